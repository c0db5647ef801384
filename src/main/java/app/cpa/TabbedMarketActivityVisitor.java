/*
 * Declares a single method through which an implementer receives a TabbedMarketActivity instance.
 */
package app.cpa;

import com.belmerix.apps.cpa.ui.TabbedMarketActivity;

public interface TabbedMarketActivityVisitor {
    void injectTabbedMarketActivity(TabbedMarketActivity parent);
}

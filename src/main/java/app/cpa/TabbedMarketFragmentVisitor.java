/*
 * Declares a single method through which an implementer receives a TabbedMarketFragment instance.
 */
package app.cpa;

import com.belmerix.apps.cpa.ui.TabbedMarketFragment;

public interface TabbedMarketFragmentVisitor {
    void injectTabbedMarketFragment(TabbedMarketFragment parent);
}

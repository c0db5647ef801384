/*
 * Declares a single method through which an implementer receives a TabbedMarketMainFragment
 * instance.
 */
package app.cpa;

import com.belmerix.apps.cpa.ui.TabbedMarketMainFragment;

public interface TabbedMarketMainFragmentVisitor {
    void injectTabbedMarketMainFragment(TabbedMarketMainFragment parent);
}

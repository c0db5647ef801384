/*
 * Declares a single method through which an implementer receives a SingleCategoryActivity
 * instance.
 */
package app.cpa;

import com.belmerix.apps.cpa.ui.SingleCategoryActivity;

public interface SingleCategoryVisitor {
    void injectSingleCategoryActivity(SingleCategoryActivity parent);
}

/*
 * Declares a single method through which an implementer receives a PlacesOverlayActivity instance.
 */
package app.launcher.visitor;

import com.belmerix.launcher3.activity.PlacesOverlayActivity;

public interface PlacesOverlayActivityVisitor {
    void injectPlacesOverlayActivity(PlacesOverlayActivity placesOverlayActivity);
}

/*
 * Declares a single method through which an implementer receives a LocationSelectActivity
 * instance.
 */
package app.launcher.visitor;

import com.belmerix.launcher3.activity.LocationSelectActivity;

public interface LocationSelectActivityVisitor {
    void injectLocationSelectActivity(LocationSelectActivity locationSelectActivity);
}

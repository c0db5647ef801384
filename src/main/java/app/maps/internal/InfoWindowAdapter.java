/*
 * Empty IInterface type that the info window binder stub implements.
 */
package app.maps.internal;

import android.os.IInterface;

public interface InfoWindowAdapter extends IInterface {
}

package app.maps.internal;

import android.os.IInterface;

/**
 * Binder callback told when the map has finished loading.
 */
public interface OnMapLoadedCallback extends IInterface {
}

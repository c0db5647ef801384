/*
 * Declares the controls of an ad video that runs in another process: play, pause, stop and mute,
 * readings of its state, length, position and aspect ratio, two control flags, and the lifecycle
 * callbacks. Each method can throw RemoteException, so callers must handle a failed or dead remote
 * side.
 */
package ads.di;

import android.os.RemoteException;

/**
 * Remote video controller of an ad: playback control, state and lifecycle callbacks.
 */
public abstract class VideoControllerStub {
    public abstract void play() throws RemoteException;

    public abstract void pause() throws RemoteException;

    public abstract void mute(boolean muted) throws RemoteException;

    public abstract boolean isMuted() throws RemoteException;

    /**
     * The state comes back as a bare int code.
     */
    public abstract int getPlaybackState() throws RemoteException;

    public abstract float getDuration() throws RemoteException;

    public abstract float getCurrentTime() throws RemoteException;

    public abstract void setCallbacks(VideoLifecycleCallbacks callbacks) throws RemoteException;

    public abstract float getAspectRatio() throws RemoteException;

    public abstract boolean isCustomControlsEnabled() throws RemoteException;

    public abstract VideoLifecycleCallbacks getCallbacks() throws RemoteException;

    public abstract boolean isClickToExpandEnabled() throws RemoteException;

    public abstract void stop() throws RemoteException;
}

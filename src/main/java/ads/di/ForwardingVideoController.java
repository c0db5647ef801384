/*
 * Video controller that passes only callback registration and lookup to a delegate
 * VideoController, and reads duration and current time from a VideoPlayer. Every other playback
 * control or query throws RemoteException. Either collaborator may be null: callback calls then do
 * nothing or return null, and the time queries return 0.
 */
package ads.di;

import android.os.RemoteException;

public final class ForwardingVideoController extends VideoControllerStub {

    /**
     * Held only around delegate callback calls; the time getters read the player without it.
     */
    public final Object lock = new Object();
    public final VideoController delegate;
    public final VideoPlayer videoController;

    public ForwardingVideoController(VideoController delegate, VideoPlayer videoController) {
        this.delegate = delegate;
        this.videoController = videoController;
    }

    @Override 
    public final void setCallbacks(VideoLifecycleCallbacks callbacks) throws RemoteException {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.setCallbacks(callbacks);
            }
        }
    }

    @Override
    public final void play() throws RemoteException {
        // Unsupported operations throw instead of returning a default, so callers must be ready to
        // catch RemoteException.
        throw new RemoteException();
    }

    @Override 
    public final void pause() throws RemoteException {
        throw new RemoteException();
    }

    @Override 
    public final void mute(boolean muted) throws RemoteException {
        throw new RemoteException();
    }

    @Override 
    public final boolean isMuted() throws RemoteException {
        throw new RemoteException();
    }

    @Override 
    public final int getPlaybackState() throws RemoteException {
        throw new RemoteException();
    }

    @Override 
    public final float getDuration() throws RemoteException {
        VideoPlayer videoController = this.videoController;
        // With no player this returns 0.0f, which callers cannot tell apart from a real zero
        // duration.
        return videoController != null ? videoController.getDuration() : 0.0f;
    }

    @Override
    public final float getCurrentTime() throws RemoteException {
        VideoPlayer videoController = this.videoController;
        return videoController != null ? videoController.getCurrentTime() : 0.0f;
    }

    @Override
    public final float getAspectRatio() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isCustomControlsEnabled() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final VideoLifecycleCallbacks getCallbacks() throws RemoteException {
        synchronized (this.lock) {
            if (this.delegate != null) {
                // Returns null when there is no delegate, the same as a delegate with no callbacks
                // set.
                return this.delegate.getCallbacks();
            }
            return null;
        }
    }

    @Override 
    public final boolean isClickToExpandEnabled() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void stop() throws RemoteException {
        throw new RemoteException();
    }
}

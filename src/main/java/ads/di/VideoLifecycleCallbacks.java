package ads.di;

/**
 * Listener for the lifecycle of an ad's video.
 */
public interface VideoLifecycleCallbacks {
}

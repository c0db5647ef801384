package ads.di;

/**
 * Holds the lifecycle callbacks of an ad's video.
 */
public interface VideoController {
    void setCallbacks(VideoLifecycleCallbacks callbacks);

    VideoLifecycleCallbacks getCallbacks();
}

package ads.di;

/**
 * The player of an ad's video, asked for its length and position in seconds.
 */
public interface VideoPlayer {
    float getDuration();

    float getCurrentTime();
}

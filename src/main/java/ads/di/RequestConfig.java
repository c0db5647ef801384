package ads.di;

/**
 * Settings of one ad request.
 */
public final class RequestConfig {
}

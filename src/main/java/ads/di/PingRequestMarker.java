package ads.di;

/**
 * Marker type of the PingRequestBuilder constructor that takes it.
 */
public final class PingRequestMarker {
}

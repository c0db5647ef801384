package ads.di;

/**
 * Ping request message: latency, deadline and retry limit, each with a presence bit.
 */
public final class PingRequest extends Message {
    public static final PingRequest DEFAULT_INSTANCE = new PingRequest();

    int presenceBits;
    long latency;
    long deadline;
    long retryLimit;
}

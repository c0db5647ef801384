/*
 * Builds a PingRequest starting from the shared default instance. Each setter copies that instance
 * before its first change, then stores the value, sets its presence bit (latency 4, deadline 8,
 * retry limit 16) and returns the builder for chaining.
 */
package ads.di;

public final class PingRequestBuilder extends MessageBuilder<PingRequest, PingRequestBuilder> implements MessageAccessor {
    public PingRequestBuilder() {
        super(PingRequest.DEFAULT_INSTANCE);
    }

    public final PingRequestBuilder setLatency(long latency) {
        // Copy the shared message before the first change.
        if (this.copyNeeded) {
            copyOnWrite();
            this.copyNeeded = false;
        }
        PingRequest request = this.instance;
        // The presence bit records that the field was set, even when the value given is 0.
        request.presenceBits |= 4;
        request.latency = latency;
        return this;
    }

    public final PingRequestBuilder setDeadline(long deadline) {
        if (this.copyNeeded) {
            copyOnWrite();
            this.copyNeeded = false;
        }
        PingRequest request = this.instance;
        request.presenceBits |= 8;
        request.deadline = deadline;
        return this;
    }

    public final PingRequestBuilder setRetryLimit(long retryLimit) {
        if (this.copyNeeded) {
            copyOnWrite();
            this.copyNeeded = false;
        }
        PingRequest request = this.instance;
        request.presenceBits |= 16;
        request.retryLimit = retryLimit;
        return this;
    }

    /**
     * The marker argument is ignored; this builds the same state as the no-argument constructor.
     */
    public PingRequestBuilder(PingRequestMarker marker) {
        super(PingRequest.DEFAULT_INSTANCE);
    }
}

package ads.di;

/**
 * Builds a message of type M, starting from a shared default instance that it copies before the
 * first change.
 */
public class MessageBuilder<M extends Message, B extends MessageBuilder<M, B>> {
    protected M instance;
    protected boolean copyNeeded = true;

    protected MessageBuilder(M defaultInstance) {
        this.instance = defaultInstance;
    }

    @SuppressWarnings("unchecked")
    protected void copyOnWrite() {
        this.instance = (M) this.instance.copy();
    }
}

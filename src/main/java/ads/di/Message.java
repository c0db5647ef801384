package ads.di;

/**
 * Base of the ad messages; a builder copies a shared message before changing it.
 */
public abstract class Message implements Cloneable {
    protected Message copy() {
        try {
            return (Message) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}

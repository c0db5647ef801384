package ads.di;

/**
 * Marks a type that gives access to a message's fields.
 */
public interface MessageAccessor {
}

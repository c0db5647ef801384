package ads.di;

/**
 * Pending result of an ad request.
 */
public interface ResultFuture<T> {
}

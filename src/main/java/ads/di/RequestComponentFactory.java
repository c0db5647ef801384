package ads.di;

/**
 * Makes the component that serves an ad request.
 */
public interface RequestComponentFactory<T> {
}

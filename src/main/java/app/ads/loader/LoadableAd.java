/*
 * Describes an ad loader that can also report whether an ad is ready and can show it.
 */
package app.ads.loader;

public interface LoadableAd extends AdLoader {
    boolean isLoaded();

    void show();
}

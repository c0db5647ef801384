/*
 * Defines a contract for an ad loader whose listener-adding and loading methods return the loader,
 * so calls can be chained.
 */
package app.ads.loader;

import androidx.lifecycle.Lifecycle;

import app.ads.wrapper.AdListener2;

public interface AdLoader {
    void destroy();

    AdLoader addListener(AdListener2 adListener);

    String getScreenName();

    boolean isLoading();

    AdLoader loadAd();

    AdLoader loadAd(Lifecycle lifecycle);
}

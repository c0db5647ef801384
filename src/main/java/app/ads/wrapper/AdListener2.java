/*
 * Base listener with empty callbacks, so subclasses override only the events they need.
 */
package app.ads.wrapper;

public class AdListener2 {
    public void onAdLoaded() {

    }
    public void onAdFailed() {

    }

    public void onAdError(int errorCode) {

    }

    public void onAdOpened() {

    }

    public void onAdClosed() {

    }
}

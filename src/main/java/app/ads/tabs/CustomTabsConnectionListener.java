/*
 * Provides callbacks for when a Custom Tabs service client connects or disconnects.
 */
package app.ads.tabs;

import androidx.browser.customtabs.CustomTabsClient;

public interface CustomTabsConnectionListener {
    void onServiceConnected(CustomTabsClient customTabsClient);

    void onServiceDisconnected();
}

// Stand-in for the MoPub IronSource mediation adapter (com.mopub.mediation:ironsource, not served):
// the network configuration MoPub instantiates at start-up. No IronSource SDK is reached, so its
// initialization reports that the adapter is unavailable and the network never fills.
package com.mopub.mobileads;

import android.content.Context;

import com.mopub.common.BaseAdapterConfiguration;
import com.mopub.common.OnNetworkInitializationFinishedListener;

import java.util.Map;

public class IronSourceAdapterConfiguration extends BaseAdapterConfiguration {

    @Override
    public String getAdapterVersion() {
        return "0";
    }

    @Override
    public String getBiddingToken(Context context) {
        return null;
    }

    @Override
    public String getMoPubNetworkName() {
        return "ironsource";
    }

    @Override
    public String getNetworkSdkVersion() {
        return "0";
    }

    @Override
    public void initializeNetwork(Context context, Map<String, String> configuration,
                                  OnNetworkInitializationFinishedListener listener) {
        listener.onNetworkInitializationFinished(IronSourceAdapterConfiguration.class,
                MoPubErrorCode.ADAPTER_NOT_FOUND);
    }
}

/*
 * A WebView whose constructor, below API 23, builds the view on a context created from an empty
 * Configuration instead of the given one. setOverScrollMode swallows and reports to Crashlytics
 * any exception whose message mentions "webview"; it rethrows any other exception.
 */
package com.belmerix.launcher3.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView (Context context, AttributeSet attrs) {
        // From API 23 on, the given context is used unchanged.
        super(Build.VERSION.SDK_INT < Build.VERSION_CODES.M ?
                context.createConfigurationContext(new Configuration()) :
                context, attrs);
    }

    @Override
    public void setOverScrollMode(int mode) {
        try {
            super.setOverScrollMode(mode);
        } catch (Exception e) {
            // report WebView-related failures, rethrow anything else
            if (!TextUtils.isEmpty(e.getMessage())
                    && e.getMessage().toLowerCase().contains("webview")) {
                FirebaseCrashlytics.getInstance().recordException(e);
            } else {
                throw e;
            }
        }
    }

}

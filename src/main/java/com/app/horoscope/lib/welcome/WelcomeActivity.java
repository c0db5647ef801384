/*
 * Entry screen for picking a zodiac sign. If a sign is already stored under KEY_HOROSCOPE_SIGN,
 * the activity forwards straight to CustomContentActivity and closes. Otherwise it shows a grid of
 * signs followed by a skip button. A tap starts an explode-and-fade transition centered on the
 * tapped view and clears the grid. When the transition ends, the choice is logged and stored, a
 * result is set and the activity finishes. Skipping stores the first sign in the array, so the
 * next launch also bypasses this screen. A privacy policy link opens its URL in a view intent.
 */
package com.app.horoscope.lib.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Explode;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.app.horoscope.lib.R;
import com.app.horoscope.lib.custom.CustomContentActivity;
import app.settings.PreferencesManager;

import app.util.AppUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * First activity shown when no zodiac sign is selected.
 */
public class WelcomeActivity extends AppCompatActivity {

    /**
     * Whether this preference key exists at all decides if the welcome screen is shown.
     */
    public static final String KEY_HOROSCOPE_SIGN = "horoscope_sign";

    @NonNull
    public static Intent createIntent(Context context) {
        return new Intent(context, WelcomeActivity.class);
    }

    /**
     * Sets up a 700 ms animated change on root: other views explode away from where the tapped
     * view sits, while the tapped view only fades. The listener is notified when the set ends.
     */
    private void explode(ViewGroup root, View targetView, Transition.TransitionListener listener) {
        final Transition explode = new Explode();
        explode.setEpicenterCallback(new Transition.EpicenterCallback() {
            @Override
            public Rect onGetEpicenter(@NonNull Transition transition) {
                final Rect bounds = new Rect();
                targetView.getGlobalVisibleRect(bounds);
                return bounds;
            }
        });
        // Excluding the tapped view, with its children, from the explode leaves it to the Fade
        // added below.
        explode.excludeTarget(targetView, true);
        TransitionSet transition = new TransitionSet()
                .setDuration(700)
                .addTransition(explode)
                .addTransition(new Fade().addTarget(targetView))
                .addListener(listener);

        // Animates changes made to root's hierarchy before the next layout. Here that change is
        // the setAdapter(null) call made right after, which removes every grid item.
        TransitionManager.beginDelayedTransition(root, transition);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context sends views inflated by this activity through ViewPump's
        // inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final PreferencesManager preferencesManager = PreferencesManager.getInstance(this);
        // Returns after finish() so no layout is set up for an activity that is closing.
        if (preferencesManager.hasKey(KEY_HOROSCOPE_SIGN)) {
            startActivity(CustomContentActivity.Companion.createIntent(this));
            finish();
            return;
        }

        setContentView(R.layout.activity_welcome);
        final ViewGroup welcome = findViewById(R.id.welcome);
        final RecyclerView zodiacs = findViewById(R.id.zodiacs_list);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // No up arrow, since this screen is reached with no sign chosen.
            actionBar.setDisplayHomeAsUpEnabled(false);
        }

        // The two arrays are read by the same index in the adapter, so the descriptions array must
        // be at least as long as the signs array.
        final String[] zodiacList = getResources().getStringArray(R.array.zodiacs);
        final String[] zodiacDescriptionList = getResources().getStringArray(R.array.zodiac_descriptions_short);
        ZodiacsGridAdapter.OnItemClickListener onItemClickListener = new ZodiacsGridAdapter.OnItemClickListener() {
            @Override
            public void onSkipClick(View v) {
                explode(welcome, v, new TransitionListenerAdapter() {
                    @Override
                    public void onTransitionEnd(@NonNull Transition transition) {
                        // Detached at once so the end callback runs only once for this transition
                        // set.
                        transition.removeListener(this);
                        // Log event
                        AppUtils.logEvent(WelcomeActivity.this, "selected_skip", null);
                        // Index 0 of the signs array is stored as the sign, and RESULT_CANCELED
                        // tells the caller the user picked nothing.
                        PreferencesManager.getInstance(WelcomeActivity.this)
                                .putString(KEY_HOROSCOPE_SIGN, getResources().getStringArray(R.array.zodiacs)[0]);
                        WelcomeActivity.this.setResult(Activity.RESULT_CANCELED);
                        WelcomeActivity.this.finish();
                    }
                });
                // Clearing the adapter is the hierarchy change the delayed transition animates;
                // the stored value and finish() wait for the end callback.
                zodiacs.setAdapter(null);
            }

            @Override
            public void onZodiacClick(View v, final String sign) {
                explode(welcome, v, new TransitionListenerAdapter() {
                    @Override
                    public void onTransitionEnd(@NonNull Transition transition) {
                        transition.removeListener(this);
                        // Log event
                        AppUtils.logEvent(WelcomeActivity.this, "selected_sign", null);
                        PreferencesManager.getInstance(WelcomeActivity.this).putString(KEY_HOROSCOPE_SIGN, sign);
                        // RESULT_OK marks a real choice, and the chosen sign string is already
                        // stored under the key.
                        WelcomeActivity.this.setResult(Activity.RESULT_OK);
                        WelcomeActivity.this.finish();
                    }
                });
                zodiacs.setAdapter(null);
            }
        };
        final ZodiacsGridAdapter adapter = new ZodiacsGridAdapter(this,
                zodiacList, zodiacDescriptionList, onItemClickListener);
        // The cast assumes the layout gives the list a GridLayoutManager. With none set, the skip
        // item gets no full-row span.
        final GridLayoutManager layoutManager = ((GridLayoutManager)zodiacs.getLayoutManager());
        if (layoutManager != null) {
            // With a span count of 3, for example, signs sit three per row and the skip item fills
            // a row of its own.
            layoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup(layoutManager.getSpanCount()));
        }
        zodiacs.setAdapter(adapter);
        findViewById(R.id.privacy_policy).setOnClickListener(v -> {
            // The URL comes from resources and is opened by whichever app handles ACTION_VIEW for
            // it.
            final String url = getString(R.string.privacy_policy_url);
            final Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(viewIntent);
        });
    }
}

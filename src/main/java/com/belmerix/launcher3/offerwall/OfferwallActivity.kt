/*
 * Shows a list of rewards priced against a coin balance stored in preferences, and connects the
 * IronSource offerwall that adds to that balance. onCreate builds the list and its adapter, then
 * initOfferwall registers the offerwall listener and waits for the view model's advertiser id
 * before initializing the SDK. Every onResume rebuilds the list from the JSON rewards passed in
 * the launching intent, using the current stored balance. Credits reported by the offerwall are
 * added to the stored balance and pushed into the adapter. grantAdFree logs an event, returns
 * RESULT_OK and closes the screen.
 */
package com.belmerix.launcher3.offerwall

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.ironsource.adapters.supersonicads.SupersonicConfig
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.OfferwallListener
import com.belmerix.launcher3.R
import com.belmerix.launcher3.ads.LifecycleAwareNativeAdView
import com.belmerix.launcher3.offerwall.adapter.RewardsAdapter
import com.belmerix.launcher3.offerwall.model.RemoteRewardItem
import com.belmerix.launcher3.offerwall.viewmodel.OfferwallViewModel
import com.belmerix.launcher3.util.FirebaseRequestsActivity
import app.settings.PreferencesManager
import timber.log.Timber

class OfferwallActivity : FirebaseRequestsActivity() {

    private val viewModel: OfferwallViewModel by viewModels()

    private lateinit var settings: PreferencesManager
    private lateinit var recyclerView: RecyclerView
    private lateinit var rewardsAdapter: RewardsAdapter

    /**
     * The balance is read from preferences each time it is needed; a missing entry counts as 0.
     */
    private fun getAccountBalance(): Int {
        return settings.getInt(OFFERWALL_ACCOUNT_BALANCE, 0)
    }

    /**
     * Runs on every resume, so the list is rebuilt with the latest stored balance. A missing extra
     * returns early and leaves the list unchanged. Malformed JSON, or any other exception, shows a
     * toast and closes the activity.
     */
    private fun getRewards() {
        try {
            val rewardsJson = intent.getStringExtra(OFFERWALL_REWARDS) ?: return
            // The extra is parsed as a JSON array of RemoteRewardItem, and the resulting list goes
            // to the adapter together with the balance.
            rewardsAdapter.setRewards(
                getAccountBalance(),
                GsonBuilder().create().fromJson(rewardsJson, Array<RemoteRewardItem>::class.java).asList()
            )
        } catch (e: Exception) {
            Timber.e(e)
            Toast.makeText(this, getString(R.string.premium_unavailable), Toast.LENGTH_LONG)
                .show()
            finish()
        }
    }

    private fun initOfferwall() {
        IronSource.setOfferwallListener(object : OfferwallListener {
            override fun onOfferwallOpened() {
                Timber.e("onOfferwallOpened")
            }

            override fun onOfferwallShowFailed(ironSourceError: IronSourceError) {
                Timber.e("onOfferwallShowFailed: %s", ironSourceError.errorMessage)
            }

            // The adapter and the stored value both receive the previously stored balance plus
            // credits. For example, a stored 40 and credits of 15 gives 55 in both places.
            // totalCredits is only logged, and every credit event returns true.
            override fun onOfferwallAdCredited(credits: Int, totalCredits: Int, totalCreditsFlag: Boolean): Boolean {
                Timber.e("onOfferwallAdCredited: %d credits, total credits: %d", credits, totalCredits)
                Toast.makeText(
                    this@OfferwallActivity,
                    getString(R.string.offer_completed_notif, credits),
                    Toast.LENGTH_LONG
                ).show()

                rewardsAdapter.updateBalance(getAccountBalance() + credits)
                // This runs after the adapter update but before any write, so it reads the same
                // old value as the line above.
                settings.putInt(OFFERWALL_ACCOUNT_BALANCE, getAccountBalance() + credits)

                return true
            }
            override fun onGetOfferwallCreditsFailed(ironSourceError: IronSourceError) {
                Timber.e("onGetOfferwallCreditsFailed: %s", ironSourceError.errorMessage)
            }

            override fun onOfferwallClosed() {
                Timber.e("onOfferwallClosed")
            }

            override fun onOfferwallAvailable(credits: Boolean) {
                Timber.e("onOfferwallAvailable: %s", credits.toString())
            }

        })

        // Client-side callbacks are enabled here, before IronSource.init runs in the observer
        // below.
        SupersonicConfig.getConfigObj().apply {
            setClientSideCallbacks(true)
        }

        // IronSource is initialized once, with the first advertiser id received
        val adId = viewModel.getAdId()
        adId.observe(this, object : Observer<String> {

            // The first value emitted, even null, becomes the user id. removeObservers then drops
            // every observer this activity has on that LiveData, so later emissions cannot trigger
            // a second init.
            override fun onChanged(t: String?) {
                Timber.d("AdvertiserId: %s", t)
                IronSource.setUserId(t)
                IronSource.init(this@OfferwallActivity, getString(R.string.ironsource_app_key), IronSource.AD_UNIT.OFFERWALL)
                adId.removeObservers(this@OfferwallActivity)
            }

        })
    }

    /**
     * The duration is sent as a string attribute through the inherited onEvent.
     */
    fun grantAdFree(minutes: Int) {
        onEvent(EVENT_AD_FREE_UNLOCKED, mapOf(ATTR_AD_FREE_DURATION to minutes.toString()))
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * settings and rewardsAdapter must be assigned before initOfferwall, whose credit callback
     * uses both. They must also be ready before onResume calls getRewards.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offerwall)

        onEvent(EVENT_ACTIVITY_CREATED)

        settings = PreferencesManager.getInstance(this)

        recyclerView = findViewById(R.id.recycler_view)
        // The ad view is looked up as nullable, so a layout without it simply skips the ad
        // request.
        findViewById<LifecycleAwareNativeAdView?>(R.id.ad_view)?.makeRequest(lifecycle)

        rewardsAdapter = RewardsAdapter()
        recyclerView.adapter = rewardsAdapter

        initOfferwall()
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }

    /**
     * IronSource resume is forwarded first, then the rewards list is reloaded.
     */
    override fun onResume() {
        super.onResume()
        IronSource.onResume(this)
        getRewards()
    }

    companion object {

        const val OFFERWALL_REWARDS = "offerwall_rewards"
        const val OFFERWALL_ACCOUNT_BALANCE = "offerwall_account_balance"

        const val ATTR_AD_FREE_DURATION = "ad_free_duration_minutes"

        const val EVENT_ACTIVITY_CREATED = "offerwall_activity_created"
        const val EVENT_EARN_MORE_COINS_BUTTON_CLICK = "offerwall_earn_more_coins_button_click"
        const val EVENT_AD_FREE_UNLOCKED = "ad_free_unlocked"

        /**
         * rewards must be a JSON array string; getRewards reads it back from the same extra key.
         */
        @JvmStatic
        fun start(context: Context, rewards: String) {
            Intent(context, OfferwallActivity::class.java).apply {
                putExtra(OFFERWALL_REWARDS, rewards)
                context.startActivity(this)
            }
        }

    }
}

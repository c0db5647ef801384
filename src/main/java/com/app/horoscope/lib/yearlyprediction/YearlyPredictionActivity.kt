/*
 * Asks the user for a birth month and day, stores them in preferences, loads a yearly prediction
 * through the view model and shows it as a list of title and report items with native ads placed
 * between them. onCreate builds the ad-wrapping adapter, observes the prediction results and then
 * calls makeInitialRequest, which either reloads the stored date or opens the date dialog.
 * Choosing a date writes the preference keys dateDay, dateMonth and isDateChosen and triggers a
 * new load. A Success result fills the list, Loading shows the progress bar, and any other result
 * shows an empty view with a restart button.
 */
package com.app.horoscope.lib.yearlyprediction

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.app.horoscope.lib.R
import com.app.horoscope.lib.articles.HoroscopeArticlesAdapter
import com.app.horoscope.lib.databinding.ActivityYearlyPredictionBinding
import app.datepicker.DatePickerWithTitle
import app.horoscope.core.domain.model.YearlyPrediction
import app.data.result.Result
import app.ads.mopub.AdRecyclerFactory
import app.ads.mopub.NativeAdLoadedListener
import app.articles.ArticlesHelper
import app.articles.ArticlesScrollListener
import app.adfree.NativeAdUtils
import app.settings.PreferencesManager
import app.ads.state.LoadState
import com.mopub.nativeads.MoPubAdRenderer
import com.mopub.nativeads.MoPubNativeAdPositioning
import com.mopub.nativeads.MoPubRecyclerAdapter
import app.util.AppUtils
import com.belmerix.launcher3.view.SpaceItemDecoration
import com.belmerix.spoco.articles.EndlessScrollListener
import dagger.hilt.android.AndroidEntryPoint
import localization.core.context.wrap.LocaleContextWrapper
import timber.log.Timber
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.LinkedList

@AndroidEntryPoint
class YearlyPredictionActivity : Hilt_YearlyPredictionActivity() {

    private val viewModel: YearlyPredictionViewModel by viewModels()
    /**
     * Today's day of month and zero-based month, set in onCreate; they are the defaults whenever
     * no date has been stored.
     */
    private var mCurDay = 0
    private var mCurMonth = 0
    private var endlessScrollListener: EndlessScrollListener? = null
    private var articlesHelper: ArticlesHelper? = null
    private var mStatus: LoadState? = null
    /**
     * Kept so the RecyclerView can use the ad wrapper as its adapter and so onDestroy can release
     * it.
     */
    private var nativeWrapper: MoPubRecyclerAdapter? = null
    lateinit var binding: ActivityYearlyPredictionBinding
    private lateinit var adapter: HoroscopeArticlesAdapter

    /**
     * Looked up again on every access rather than cached in a field.
     */
    private val settings: PreferencesManager
        get() = PreferencesManager.getInstance(this)

    inner class DateSetListener : DatePickerDialog.OnDateSetListener {
        // The picker's month is zero-based and is stored unchanged, so March is saved as 2;
        // handleDateChange adds one before loading.
        override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
            Timber.d("YearlyPrediction onDateSet start...")

            // save this information to shared prefs
            settings.putInt("dateDay", dayOfMonth)
            settings.putInt("dateMonth", month)
            // Once this flag is set, later launches skip the prompt and cancelling the dialog no
            // longer reopens it.
            settings.putBoolean("isDateChosen", true)
            handleDateChange()
        }

    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped so resources resolve through LocaleContextWrapper's locale.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase))
    }

    public override fun onDestroy() {
        if (nativeWrapper != null) {
            // The ad adapter is destroyed before the activity's own teardown runs.
            nativeWrapper!!.destroy()
        }
        super.onDestroy()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onEvent(EVENT_YEARLY_PREDICTION, null)

        adapter = HoroscopeArticlesAdapter(this, null)
        val unitId = getString(R.string.native_yearly_prediction)

        // Ads go at list positions 3 and 8, then repeat at a spacing measured from the small
        // article item layout.
        val adPositioning = MoPubNativeAdPositioning.MoPubClientPositioning()
            .addFixedPosition(3)
            .addFixedPosition(8)
            .enableRepeatingPositions(NativeAdUtils.measureAdSpacing(this, R.layout.mobile_web_article_item_small))

        val moPubAdRendererList: Array<MoPubAdRenderer<*>> = NativeAdUtils.createMediumNativeAdRenderers()
        val moPubAdapter: MoPubRecyclerAdapter =
            AdRecyclerFactory.createAdapter(this, adapter, adPositioning, *moPubAdRendererList)
        moPubAdapter.setAdLoadedListener(NativeAdLoadedListener(moPubAdapter, screenName, mFirebaseRequests))

        NativeAdUtils.initializeAds(this, moPubAdapter, unitId, false)
        nativeWrapper = moPubAdapter

        binding = ActivityYearlyPredictionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.yearlyPredictionDateButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                promptUserForDate()
            }
        })

        binding.progressBar.visibility = View.GONE
        binding.yearlyPredictionViewMoreRecyclerView.addItemDecoration(SpaceItemDecoration(AppUtils.dpToPx(8)))
        binding.yearlyPredictionViewMoreRecyclerView.setItemViewCacheSize(25)
        // The RecyclerView is given the ad wrapper rather than the plain adapter, so items set on
        // the adapter are shown with ads placed between them.
        binding.yearlyPredictionViewMoreRecyclerView.adapter = nativeWrapper

        viewModel.predictions.observe(this, object : Observer<Result<YearlyPrediction>> {
            override fun onChanged(resource: Result<YearlyPrediction>) {
                Timber.d("getYearlyPrediction  onChanged: resource = [$resource]")
                // The progress bar is visible only while the result is Loading.
                binding.progressBar.visibility =
                    if (resource is Result.Loading<*>) View.VISIBLE else View.GONE
                if (resource is Result.Success<*>) {
                    val prediction: YearlyPrediction = resource.data as YearlyPrediction
                    // Each new success first drops the previous helper and detaches its scroll
                    // listener, so a changed date does not leave an old listener attached;
                    // populateViewsWithPrediction then creates fresh ones.
                    if (articlesHelper != null) {
                        articlesHelper = null
                        if (endlessScrollListener != null) {
                            binding.yearlyPredictionViewMoreRecyclerView.removeOnScrollListener(endlessScrollListener!!)
                        }
                        endlessScrollListener = null
                    }
                    populateViewsWithPrediction(prediction)
                } else if (resource !is Result.Loading<*>) {
                    setEmptyViewVisible()
                }
            }
        })

        // Today's values are read after the observer is registered but before makeInitialRequest,
        // which relies on them as defaults.
        val today = Calendar.getInstance()
        mCurMonth = today.get(Calendar.MONTH)
        mCurDay = today.get(Calendar.DAY_OF_MONTH)

        // kick off the initial request
        makeInitialRequest()
    }

    private fun makeInitialRequest() {
        if (settings.getBoolean("isDateChosen", false)) {
            handleDateChange()
        } else {
            promptUserForDate()
        }
    }

    private fun handleDateChange() {
        Timber.d("isDateChosen - true. Refreshing")
        val day = settings.getInt("dateDay", mCurDay)
        // Converts the stored zero-based month to 1–12, so a stored 11 is sent as 12 for December;
        // the day is passed unchanged.
        val month = settings.getInt("dateMonth", mCurMonth) + 1
        viewModel.loadPrediction(day, month)
    }

    /**
     * Indexes the default locale's month names with the zero-based stored month, so month 2 and
     * day 14 give "March 14" in English; with nothing stored it falls back to month 0 and day 1.
     */
    private val dateString: String
        get() {
            val month = settings.getInt("dateMonth", 0)
            val day = settings.getInt("dateDay", 1)
            val months = DateFormatSymbols().months
            return months[month] + " " + day
        }

    private fun populateViewsWithPrediction(prediction: YearlyPrediction) {
        Timber.d("populateViewsWithPrediction starting...")

        binding.predictionContents.visibility = View.VISIBLE

        // set the views with data
        binding.personalYearSetDate.text = dateString

        // A new list is built on every call, so earlier items are not carried over.
        val entries: LinkedList<com.belmerix.spoco.articles.MobileWebArticlesAdapter.AdapterItem> = LinkedList()

        binding.refreshButton.visibility = View.GONE
        val emptyView = findViewById<View>(R.id.empty)
        emptyView.visibility = View.GONE

        val consideredYear = getString(R.string.personal_year_considered_d, prediction.consideredYear)
        val personalYearNumber = getString(R.string.personal_year_number_d, prediction.personalYearNumber)

        // The two title rows always come first, followed by one ContentItem for each report in
        // order.
        entries.add(HoroscopeArticlesAdapter.TitleItem(consideredYear, true, true))
        entries.add(HoroscopeArticlesAdapter.TitleItem(personalYearNumber, true, false))

        // The items are handed to the adapter, and the helper created, only when there is at least
        // one report; with none, the adapter keeps whatever items it already had.
        if (prediction.reports.isNotEmpty()) {
            Timber.d("listReports.size() is:  %s", prediction.reports.size)
            val len = prediction.reports.size
            for (i in 0 until len) {
                val report = prediction.reports[i]
                entries.add(HoroscopeArticlesAdapter.ContentItem(report))
            }
            adapter.setItems(entries)
            articlesHelper = ArticlesHelper(this, adapter, screenName)
            articlesHelper!!.featured = true
            // The endless-scroll listener is bound to this RecyclerView and to the new helper, and
            // the helper keeps a reference back to it.
            endlessScrollListener = EndlessScrollListener(binding.yearlyPredictionViewMoreRecyclerView, ArticlesScrollListener(articlesHelper!!))
            articlesHelper!!.scrollListener = endlessScrollListener
            binding.yearlyPredictionViewMoreRecyclerView.addOnScrollListener(endlessScrollListener!!)
            // Reload is called only after the listener has been attached to the RecyclerView.
            articlesHelper!!.reload(15)
        }
    }

    private fun promptUserForDate() {
        // The year is fixed at 1990 because only the month and day are used; the dialog opens on
        // the stored month and day, or on today's.
        val dialog = DatePickerWithTitle(
            this,
            R.style.MySpinnerDatePickerStyle,
            DateSetListener(),
            1990,
            settings.getInt("dateMonth", mCurMonth),
            settings.getInt("dateDay", mCurDay)
        )

        // prompt the user for input
        dialog.title = "Select Birth Month and Day"
        dialog.setTitle("Select Birth Month and Day")
        try {
            // hide the year column, only month and day are asked for
            val yearField = dialog.datePicker.findViewById<View>(resources.getIdentifier("year", "id", "android")) as NumberPicker?
            if (yearField != null) {
                yearField.visibility = View.GONE
            }
        } catch (e: ClassCastException) {
            Timber.d("Could not cast as NumberPicker")
        }
        // While no date has been stored, cancelling shows a toast and opens the dialog again,
        // repeating until a date is chosen.
        dialog.setOnCancelListener(object : DialogInterface.OnCancelListener {
            override fun onCancel(dialog: DialogInterface?) {
                if (!settings.getBoolean("isDateChosen", false)) {
                    Toast.makeText(
                        this@YearlyPredictionActivity,
                        "Please select a date to continue.",
                        Toast.LENGTH_SHORT
                    ).show()
                    promptUserForDate()
                }
            }
        })
        // The back key and touches outside the dialog do not dismiss it.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Returns the rewarded video ad unit id from resources.
     */
    override fun getRewardedVideoAdUnit(): String {
        return getString(R.string.rewarded_video_yearly_prediction)
    }

    override fun getInterstitialAdUnit(): String? {
        // Returns an empty string.
        return ""
    }

    /**
     * Has an empty body.
     */
    override fun runBlockedCode() {}

    /**
     * Hides the prediction contents and, unless mStatus is LOADING, shows a message: server
     * unavailable when the network is up, network unavailable when it is not.
     */
    private fun setEmptyViewVisible() {
        binding.predictionContents.visibility = View.GONE
        if (mStatus != LoadState.LOADING) {
            val isServerError = AppUtils.isNetworkAvailable(this)
            (findViewById<View>(R.id.empty_text) as TextView).setText(
                if (isServerError) R.string.server_unavailable else R.string.network_unavailable
            )
            findViewById<View>(R.id.empty).visibility = View.VISIBLE
            binding.refreshButton.setVisibility(View.VISIBLE)
            binding.refreshButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // restart the activity
                    startActivity(intent)
                    finish()
                }
            })
        } else {
            // In the LOADING state, both the empty view and the refresh button stay hidden.
            findViewById<View>(R.id.empty).visibility = View.GONE
            binding.refreshButton.visibility = View.GONE
        }
    }

    /**
     * This screen name is passed to the native ad listener and to ArticlesHelper above.
     */
    override fun getScreenName(): String {
        return "yearly"
    }


    companion object {
        /**
         * Event name logged through onEvent each time onCreate runs.
         */
        const val EVENT_YEARLY_PREDICTION = "yearly_prediction_open"
    }
}

/*
 * Hosts the lucky-items screen, whose six flip cards start a draw from their front and show the
 * answer on their back. onCreate builds a daily seed from a stored random number and the date,
 * wires each button to a ClickDispatcher, and shows a dot on the number and combo cards once a day
 * has passed since their last draw. Each generator stores its text in a result field and sets
 * index; luckyAction then hands revealAnswers(index) to the interstitial service. Seeded draws
 * repeat within a day for the same inputs, while the coin and die use unseeded Random.
 */
package com.app.horoscope.lib.luckynumbers

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.Window
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.luckynumbers.LuckyCombo
import app.util.AppUtils
import com.app.horoscope.lib.R
import com.app.horoscope.lib.databinding.ActivityLuckyMainBinding
import com.app.horoscope.lib.services.InterstitialService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.wajahatkarim3.easyflipview.EasyFlipView
import java.util.Calendar
import java.util.Collections
import java.util.Random
import javax.inject.Inject
import kotlin.math.pow
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import timber.log.Timber

/**
 * Extends a generated Hilt base, so interstitialService is injected by the time super.onCreate
 * returns and onCreate can use it.
 */
class LuckyMainActivity : Hilt_LuckyMainActivity() {
    companion object {
        /**
         * Extra that names where the screen was opened from; onCreate logs it and falls back to
         * FROM_ICON.
         */
        const val EXTRA_FROM = "from"
        const val FROM_NOTIF = "notif"
        const val FROM_ICON = "icon"
        const val FROM_CRYSTAL_BALL = "crystal_ball"
        const val FROM_SUN_SIGN_PREDICTION_ACTIVITY = "sun_sign_prediction_activity"
        const val FROM_CUSTOM_CONTENT_VIEW = "custom_content_view"

        /**
         * Preference key for the stored random number behind the daily seed; -1 marks it as not
         * yet set.
         */
        const val LUCKY_NUMBER_KEY = "pref_lucky_number_key"
        /**
         * These keys hold the local-midnight millis (from getDayMillis) of the day a number or
         * combo was last drawn; setupNotificationDots compares them with now.
         */
        const val LAST_DAILY_NUMBER = "LAST_DAILY_NUMBER"
        const val LAST_DAILY_COMBO = "LAST_DAILY_COMBO"

        /**
         * Card indices stored in index and switched on by revealAnswers; they are separate from
         * ClickDispatcher's action codes.
         */
        const val LUCKY_NUMBER_GEN = 0
        const val LUCKY_COMBO_GEN = 1
        const val LUCKY_COLOR_GEN = 2
        const val LUCKY_FLIP_GEN = 3
        const val LUCKY_ROLL_GEN = 4
        const val LUCKY_HOUR_GEN = 5

        /**
         * Type labels sent with each lucky_item_generated event.
         */
        const val LUCKY_NUMBER = "number"
        const val LUCKY_COMBO = "combo"
        const val LUCKY_COLOR = "color"
        const val LUCKY_FLIP = "flip"
        const val LUCKY_ROLL = "roll"
        const val LUCKY_HOUR = "hour"
    }

    /**
     * Card to reveal next. Each generator sets it before luckyAction, because the reveal reads it
     * only when the block runs. The initial -1 matches no branch in revealAnswers.
     */
    private var index = -1

    /**
     * Kept so onStop can dismiss them; each show call replaces the reference with the new dialog.
     */
    private var luckyNumberDialog: Dialog? = null
    private var luckyComboDialog: Dialog? = null

    internal lateinit var binding: ActivityLuckyMainBinding
    /**
     * Daily seed set in onCreate and shared by the number, combo, color and hour draws.
     */
    private var seed = 0

    //advanced lucky combos
    private var popularCombo = false
    /**
     * Big balls as plain text, followed by the small balls in a coloured span; built by
     * getPopularCombo.
     */
    internal var popularComboResult: SpannableStringBuilder? = null

    // generated answers
    internal var rollResult = -1
    internal var numberResult = ""
    private var comboResult = ""
    internal var colorResult = ""
    internal var flipResult = ""
    internal var hourResult = ""

    @Inject
    lateinit var interstitialService: InterstitialService

    /**
     * Set by getRewardedVideoAdUnit and cleared on the next onResume.
     */
    private var returningFromAd = false
    /**
     * Stops dialogs from stacking: the show methods return early while it is true, showDialog sets
     * it, and every dismissal path clears it.
     */
    private var isDialogShowing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Failures while logging the open event are caught and sent to Crashlytics, so they cannot
        // stop the screen from opening.
        try {
            // A missing intent, missing extras or a missing extra all fall back to FROM_ICON.
            val from = intent?.extras?.getString(EXTRA_FROM) ?: FROM_ICON
            onEvent(
                "lucky_open",
                mapOf(
                    "start_from" to from,
                    "screen" to getScreenName()
                )
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // The content view must be set before setupFlipViews, which finds the copy and refresh
        // buttons with findViewById.
        binding = ActivityLuckyMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Vertical fading edges on the button scroller are turned on only from API 23 (M) up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.buttonScroll.isVerticalFadingEdgeEnabled = true
        }

        setupFlipViews()
        setupNotificationDots()
        // The number is made once and then reused: -1 means nothing is stored, so a random
        // 0..999999 is drawn and committed synchronously before use.
        var luckyNumber = AppUtils.getPreferences(this).getInt(LUCKY_NUMBER_KEY, -1)
        if (luckyNumber == -1) {
            luckyNumber = Random().nextInt(1000000)
            AppUtils.getPreferences(this).edit().putInt(LUCKY_NUMBER_KEY, luckyNumber).commit()
        }
        // the seed combines the stored lucky number with the current date
        val nowMillis = System.currentTimeMillis()
        val dateValue = Instant.ofEpochMilli(nowMillis).atZone(ZoneId.systemDefault()).dayOfMonth
        val currentTimeMillis = System.currentTimeMillis()
        // This uses integer division. For example, a stored 500000 on the 10th of the month, day
        // of year 100, gives 500000 / 10 + 100 = 50100. dayOfMonth is 1..31, so the divisor is
        // never zero.
        seed = luckyNumber / dateValue +
                Instant.ofEpochMilli(currentTimeMillis).atZone(ZoneId.systemDefault()).dayOfYear
        // The ad is configured and requested only when binding.nativeAd.nativeAd is non-null.
        val nativeAd = binding.nativeAd.nativeAd
        nativeAd?.let {
            nativeAd.screen = "lucky_numbers"
            nativeAd.adUnit = getString(R.string.native_banner_lucky_numbers)
            nativeAd.makeRequest(lifecycle)
        }

        val interstitialAdUnitId: String = getString(R.string.interstitial_lucky_numbers)
        // The load is requested here, before any luckyAction call asks the same service to show an
        // interstitial.
        interstitialService.loadInterstitial(interstitialAdUnitId, getScreenName())

        isNotificationActive(312)
    }

    /**
     * Attaches one ClickDispatcher per control. Copy and refresh buttons are found by id, and the
     * six cards come from the binding; each action code decides what a click does.
     */
    private fun setupFlipViews() {
        findViewById<View>(R.id.lucky_number_copy).setOnClickListener(
            ClickDispatcher(
                ClickDispatcher.COPY_LUCKY_NUMBER,
                this
            )
        )
        findViewById<View>(R.id.lucky_combo_copy).setOnClickListener(
            ClickDispatcher(
                ClickDispatcher.COPY_LUCKY_COMBO,
                this
            )
        )
        findViewById<View>(R.id.lucky_color_copy).setOnClickListener(
            ClickDispatcher(
                ClickDispatcher.COPY_LUCKY_COLOR,
                this
            )
        )
        findViewById<View>(R.id.lucky_flip_copy).setOnClickListener(
            ClickDispatcher(
                ClickDispatcher.COPY_LUCKY_FLIP,
                this
            )
        )
        findViewById<View>(R.id.lucky_roll_copy).setOnClickListener(
            ClickDispatcher(
                ClickDispatcher.COPY_LUCKY_ROLL,
                this
            )
        )
        findViewById<View>(R.id.lucky_hour_copy).setOnClickListener(
            ClickDispatcher(
                ClickDispatcher.COPY_LUCKY_HOUR,
                this
            )
        )
        findViewById<View>(R.id.lucky_number_refresh).setOnClickListener(
            ClickDispatcher(
                ClickDispatcher.LUCKY_NUMBER_FLIPVIEW_REFRESH,
                this
            )
        )
        findViewById<View>(R.id.lucky_combo_refresh).setOnClickListener(
            ClickDispatcher(
                ClickDispatcher.LUCKY_COMBO_FLIPVIEW_REFRESH,
                this
            )
        )
        findViewById<View>(R.id.lucky_color_refresh).setOnClickListener(
            ClickDispatcher(
                ClickDispatcher.LUCKY_COLOR_FLIPVIEW_REFRESH,
                this
            )
        )
        findViewById<View>(R.id.lucky_flip_refresh).setOnClickListener(
            ClickDispatcher(
                ClickDispatcher.LUCKY_FLIP_FLIPVIEW_REFRESH,
                this
            )
        )
        findViewById<View>(R.id.lucky_roll_refresh).setOnClickListener(
            ClickDispatcher(
                ClickDispatcher.LUCKY_ROLL_FLIPVIEW_REFRESH,
                this
            )
        )
        findViewById<View>(R.id.lucky_hour_refresh).setOnClickListener(
            ClickDispatcher(
                ClickDispatcher.LUCKY_HOUR_FLIPVIEW_REFRESH,
                this
            )
        )
        binding.luckyNumberFlipView.setOnClickListener(
            ClickDispatcher(
                ClickDispatcher.LUCKY_NUMBER,
                this
            )
        )
        binding.luckyComboFlipView.setOnClickListener(
            ClickDispatcher(
                ClickDispatcher.LUCKY_COMBO,
                this
            )
        )
        binding.luckyColorFlipView.setOnClickListener(
            ClickDispatcher(
                ClickDispatcher.LUCKY_COLOR,
                this
            )
        )
        binding.luckyFlipFlipView.setOnClickListener(
            ClickDispatcher(
                ClickDispatcher.LUCKY_FLIP,
                this
            )
        )
        binding.luckyRollFlipView.setOnClickListener(
            ClickDispatcher(
                ClickDispatcher.LUCKY_ROLL,
                this
            )
        )
        binding.luckyHourFlipView.setOnClickListener(
            ClickDispatcher(
                ClickDispatcher.LUCKY_HOUR,
                this
            )
        )
    }

    /**
     * Shows a dot on the number or combo card when at least 24 hours have passed since the stored
     * day start. For example, a combo drawn at 15:00 stores that day's 00:00, so at 08:00 the next
     * day 32 hours have passed and the dot shows. A missing key reads as 0, which also shows the
     * dot.
     */
    private fun setupNotificationDots() {
        val dayInMillis: Long = 86400000
        val currentDayInMillis = System.currentTimeMillis()
        val lastDailyNumber: Long = AppUtils.getPreferences(this).getLong(LAST_DAILY_NUMBER, 0L)
        val lastDailyCombo: Long = AppUtils.getPreferences(this).getLong(LAST_DAILY_COMBO, 0L)
        if (currentDayInMillis - lastDailyCombo >= dayInMillis) {
            val view = findViewById<View>(R.id.daily_combo_notif)
            view.visibility = View.VISIBLE
        }
        if (currentDayInMillis - lastDailyNumber >= dayInMillis) {
            val view = findViewById<View>(R.id.daily_number_notif)
            view.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        if (returningFromAd) {
            returningFromAd = false
        }
    }

    /**
     * Dialogs are dismissed whenever the activity stops, and isDialogShowing is cleared so they
     * can be opened again later.
     */
    override fun onStop() {
        super.onStop()
        closeDialogs()
    }

    private fun closeDialogs() {
        if (luckyNumberDialog != null) {
            luckyNumberDialog!!.dismiss()
        }
        isDialogShowing = false
        if (luckyComboDialog != null) {
            luckyComboDialog!!.dismiss()
        }
        isDialogShowing = false
    }

    /**
     * Builds a fresh dialog unless one is already up and lets the user pick a range. On submit it
     * draws the number, hides the daily dot and stores today's start.
     */
    internal fun showLuckyNumberDialog() {
        if (isDialogShowing) return
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_generate_lucky_number)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        // Resets the flag when the dialog is cancelled by a back press or an outside touch too.
        dialog.setOnDismissListener { isDialogShowing = false }
        // Picker values run 1..3 and are shown with these labels; value v means the range 1..10^v.
        val ranges = arrayOf(
            "1-10",
            "1-100",
            "1-1000"
        )
        val rangePicker: NumberPicker = dialog.findViewById(R.id.number_picker)
        rangePicker.wrapSelectorWheel = true
        rangePicker.maxValue = ranges.size
        rangePicker.minValue = 1
        // Default 2 selects 1-100.
        rangePicker.value = 2
        rangePicker.displayedValues = ranges
        val submitButton: View = dialog.findViewById(R.id.submit_button)
        submitButton.setOnClickListener {
            index =
                LUCKY_NUMBER_GEN
            onEvent(
                "lucky_item_generated",
                mapOf("type" to LUCKY_NUMBER)
            )
            val selectedPosition = rangePicker.value
            val base = 10
            // For example, value 3 gives 10^3 = 1000, so the range is 1..1000.
            val max = base.toDouble().pow(selectedPosition).toInt()
            // nextInt(max) + 1 returns 1..max inclusive, e.g. 1..100. It is seeded, so the same
            // seed and range always give the same number.
            val random = Random(seed.toLong()).nextInt(max) + 1
            numberResult = random.toString()
            // The result and index are stored and the dialog closed before luckyAction, because
            // the reveal reads numberResult and index.
            dialog.dismiss()
            isDialogShowing = false
            luckyAction()
            val dailyNumberNotif: View = findViewById(R.id.daily_number_notif)
            dailyNumberNotif.visibility = View.INVISIBLE
            // Stores local midnight rather than the current time, so the dot returns once the next
            // day starts.
            AppUtils.getPreferences(this).putLong(LAST_DAILY_NUMBER, getDayMillis())
        }
        // showDialog sets isDialogShowing, and the dialog is kept so onStop can dismiss it.
        showDialog(dialog)
        luckyNumberDialog = dialog
    }

    /**
     * Shows the dialog only if no other is marked as showing; otherwise it just logs.
     */
    private fun showDialog(dialog: Dialog) {
        if (isDialogShowing) {
            Timber.d("dialog is already showing")
        } else {
            dialog.show()
            isDialogShowing = true
        }
    }

    /**
     * Opens on a list of preset combos. Choosing the last entry switches the same dialog to custom
     * range pickers, and close steps back from the pickers to the list before it dismisses.
     */
    internal fun showLuckyComboDialog() {
        if (isDialogShowing) return
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_generate_lucky_combo)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        // How many numbers to draw: 1..6, default 6.
        val numberPicker = dialog.findViewById<NumberPicker>(R.id.number_picker_numbers)
        numberPicker.wrapSelectorWheel = true
        numberPicker.maxValue = 6
        numberPicker.minValue = 1
        numberPicker.value = 6

        // The lower bound can be only 0 or 1; the upper bound picker below runs 10..100 with
        // default 69.
        val fromValuePicker =
            dialog.findViewById<NumberPicker>(R.id.number_picker_from_range)
        fromValuePicker.wrapSelectorWheel = true
        fromValuePicker.maxValue = 1
        fromValuePicker.minValue = 0
        fromValuePicker.value = 1

        val toValuePicker =
            dialog.findViewById<NumberPicker>(R.id.number_picker_to_range)
        toValuePicker.wrapSelectorWheel = true
        toValuePicker.maxValue = 100
        toValuePicker.minValue = 10
        toValuePicker.value = 69

        dialog.setOnDismissListener {
            isDialogShowing = false
        }
        // item is used as a list position: 0..3 choose these presets, and any other value opens
        // the custom pickers.
        val items = ArrayList<LuckyCombo>()
        items.add(LuckyCombo(R.drawable.popular_combo_balls_1))
        items.add(LuckyCombo(R.drawable.popular_combo_balls_2))
        items.add(LuckyCombo(R.drawable.popular_combo_balls_3))
        items.add(LuckyCombo(R.drawable.popular_combo_balls_4))
        items.add(LuckyCombo(R.drawable.popular_combo_custom))
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.popular_recycler_view)
        recyclerView.setHasFixedSize(true)
        val comboAdapter =
            ComboAdapter(items) comboClick@{ item ->
                index = LUCKY_COMBO_GEN
                Timber.d(item.toString())
                // Custom choice: no draw, event or timestamp happens here; those come from the
                // submit button.
                if (item !in 0..3) {
                    showCustomRanges(dialog)
                    return@comboClick
                }
                onEvent(
                    "lucky_item_generated",
                    mapOf("type" to LUCKY_COMBO)
                )

                when (item) {
                    // Arguments are the big-ball range, the small-ball range and how many small
                    // balls to draw; five big balls are always drawn.
                    0 -> handleComboAdapterNonCustom(dialog, 69, 26, 1)
                    1 -> handleComboAdapterNonCustom(dialog, 70, 25, 1)
                    2 -> handleComboAdapterNonCustom(dialog, 50, 12, 2)
                    3 -> handleComboAdapterNonCustom(dialog, 50, 10, 2)
                    else -> showCustomRanges(dialog)
                }
                // Hides the daily dot and stores today's start, as the number dialog does.
                binding.dailyComboNotif.visibility = View.INVISIBLE
                AppUtils.getPreferences(this)
                    .putLong(
                        LAST_DAILY_COMBO,
                        getDayMillis()
                    )
            }

        recyclerView.layoutManager = LinearLayoutManager(dialog.context)
        recyclerView.adapter = comboAdapter
        val closeButton = dialog.findViewById<View>(R.id.close)
        closeButton.setOnClickListener {
            // The recycler's visibility tells which page is shown. Visible means the preset list,
            // so close dismisses; otherwise close restores the list, hides the pickers and resets
            // the title.
            if (dialog.findViewById<View>(R.id.popular_recycler_view).visibility == View.VISIBLE) {
                dialog.dismiss()
                isDialogShowing = false
            } else {
                dialog.findViewById<View>(R.id.popular_recycler_view).visibility = View.VISIBLE
                dialog.findViewById<View>(R.id.number_picker_to_range).visibility = View.GONE
                dialog.findViewById<View>(R.id.to).visibility = View.GONE
                dialog.findViewById<View>(R.id.number_picker_from_range).visibility = View.GONE
                dialog.findViewById<View>(R.id.number_picker_numbers).visibility = View.GONE
                dialog.findViewById<View>(R.id.numbers_from).visibility = View.GONE
                dialog.findViewById<View>(R.id.submit_button).visibility = View.GONE
                dialog.findViewById<View>(R.id.range_view).setBackgroundColor(Color.parseColor("#aaaaaa"))
                val toolbar =
                    dialog.findViewById<View>(R.id.toolbar)
                val title =
                    toolbar.findViewById<View>(R.id.title) as TextView
                title.text = resources.getString(R.string.popular_combos_title)
            }
        }

        val submitButton = dialog.findViewById<View>(R.id.submit_button)
        submitButton.setOnClickListener {
            popularCombo = false
            index = LUCKY_COMBO_GEN
            onEvent(
                "lucky_item_generated",
                mapOf("type" to LUCKY_COMBO)
            )
            val number = numberPicker.value
            val fromValue = fromValuePicker.value
            val toValue = toValuePicker.value
            // A valid range needs from < to and number <= to - from - 1. With from 1 and to 10, up
            // to 8 numbers are allowed, and the defaults 1, 69, 6 pass (6 <= 67). A failed check
            // leaves the dialog open.
            if (fromValue >= toValue || number > toValue - fromValue - 1) {
                Timber.d("getLuckyCombo: not generating number")
                Toast.makeText(
                    dialog.context,
                    "Please select a valid range!",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Timber.d("getLuckyCombo: generating number -- to:$toValue from: $fromValue number: $number to-from ${toValue - fromValue}")
                // The seed also mixes in the picker values, so each choice gets its own fixed draw
                // for the day. For example, seed 50100 with 6 numbers from 1..69 uses Random(50100
                // + 6 + 68).
                val random = Random((seed + number + toValue - fromValue).toLong())
                val pool = ArrayList<Int>()
                // The pool holds every value from to down to from, both ends included. Its order
                // must stay fixed for the seeded shuffle to repeat.
                for (value in toValue downTo fromValue) {
                    pool.add(value)
                }
                Collections.shuffle(pool, random)
                // Takes the first number shuffled values and sorts them ascending; since the pool
                // holds each value once, none repeats.
                val result = ArrayList(pool.subList(0, number)).sorted().toList()
                Timber.d("getLuckyCombo: result: %s", result.toString())
                comboResult = result.toString()
                // List.toString gives [3, 17]; dropping the first and last characters leaves 3,
                // 17.
                comboResult = comboResult.substring(1, comboResult.length - 1)
                dialog.dismiss()
                isDialogShowing = false
                luckyAction()
                binding.dailyComboNotif.visibility = View.INVISIBLE
                AppUtils.getPreferences(this).putLong(LAST_DAILY_COMBO, getDayMillis())
            }
        }
        showDialog(dialog)
        luckyComboDialog = dialog
    }

    /**
     * Switches the combo dialog to its custom page: it hides the preset list, shows the pickers
     * and submit button, whitens the range area and sets the ranges title. The close handler
     * undoes each step. Returns the same dialog.
     */
    private fun showCustomRanges(dialog: Dialog): Dialog {
        dialog.findViewById<View>(R.id.popular_recycler_view).visibility = View.GONE
        dialog.findViewById<View>(R.id.range_view).setBackgroundColor(resources.getColor(android.R.color.white))
        dialog.findViewById<View>(R.id.number_picker_to_range).visibility = View.VISIBLE
        dialog.findViewById<View>(R.id.to).visibility = View.VISIBLE
        dialog.findViewById<View>(R.id.number_picker_from_range).visibility = View.VISIBLE
        dialog.findViewById<View>(R.id.number_picker_numbers).visibility = View.VISIBLE
        dialog.findViewById<View>(R.id.numbers_from).visibility = View.VISIBLE
        dialog.findViewById<View>(R.id.submit_button).visibility = View.VISIBLE
        val toolbar = dialog.findViewById<View>(R.id.toolbar)
        val title = toolbar.findViewById<View>(R.id.title) as TextView
        title.text = resources.getString(R.string.set_ranges_title)
        return dialog
    }

    /**
     * Draws a preset combo, then closes the dialog and clears the flag before luckyAction runs the
     * reveal.
     */
    private fun handleComboAdapterNonCustom(
        dialog: Dialog,
        bigBalls: Int,
        smallBalls: Int,
        smallBallCount: Int
    ) {
        getPopularCombo(bigBalls, smallBalls, smallBallCount)
        dialog.dismiss()
        isDialogShowing = false
        luckyAction()
    }

    /**
     * Draws five distinct big balls from 1..bigBalls and smallBallCount distinct small balls from
     * 1..smallBalls, each with its own daily seed. For example, preset 0 uses Random(seed + 73)
     * for balls 1..69 and Random(seed + 26) for one ball from 1..26.
     */
    private fun getPopularCombo(bigBalls: Int, smallBalls: Int, smallBallCount: Int) {
        Timber.d("getLuckyCombo: generating combo 5x: $bigBalls, ${smallBallCount}x: 1-$smallBalls")
        // Set here so that revealAnswers picks popularComboResult; the custom submit clears it.
        popularCombo = true

        val bigBallsRandom = Random((seed + 5 + bigBalls - 1).toLong())
        val bigBallsPool = ArrayList<Int>()
        for (ball in bigBalls downTo 1) {
            bigBallsPool.add(ball)
        }
        Collections.shuffle(bigBallsPool, bigBallsRandom)
        val bigBallsList = ArrayList(bigBallsPool.subList(0, 5)).sorted().toList()
        Timber.d("getLuckyCombo: result: %s", bigBallsList.toString())
        comboResult = bigBallsList.toString()
        comboResult = comboResult.substring(1, comboResult.length - 1)
        // The trailing separator lets the small balls be appended directly after the big ones.
        comboResult = "$comboResult, "
        popularComboResult = SpannableStringBuilder(comboResult)

        val smallBallsRandom = Random((seed + smallBallCount + smallBalls - 1).toLong())
        val smallBallsPool = ArrayList<Int>()
        for (ball in smallBalls downTo 1) {
            smallBallsPool.add(ball)
        }
        Collections.shuffle(smallBallsPool, smallBallsRandom)
        // Small balls may repeat big-ball values; only the case where all of them do is redrawn
        // below.
        var smallBallsList = ArrayList(smallBallsPool.subList(0, smallBallCount)).sorted().toList()
        var retry = 1
        // Redraws while every small ball also appears among the big balls. Each retry seeds with
        // seed + retry, so retries are deterministic too.
        while (bigBallsList.containsAll(smallBallsList)) {
            val retryRandom = Random((seed + retry + smallBallCount + smallBalls - 1).toLong())
            val retryPool = ArrayList<Int>()
            for (ball in smallBalls downTo 1) {
                retryPool.add(ball)
            }
            Collections.shuffle(retryPool, retryRandom)
            smallBallsList = ArrayList(retryPool.subList(0, smallBallCount)).sorted().toList()
            retry++
        }

        var smallBallsListString = smallBallsList.toString()
        smallBallsListString = smallBallsListString.substring(1, smallBallsListString.length - 1)

        val smallBallsListStringSpanned = SpannableString(smallBallsListString)
        // The span covers the whole small-ball text, and EXCLUSIVE_EXCLUSIVE keeps it from
        // spreading to text inserted at either end.
        smallBallsListStringSpanned.setSpan(
            ForegroundColorSpan(Color.parseColor("#0000e8")),
            0, smallBallsListStringSpanned.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // append keeps the span, so only the small balls are coloured on the card.
        popularComboResult?.append(smallBallsListStringSpanned)
    }

    internal fun showLuckyRoll() {
        onEvent(
            "lucky_item_generated",
            mapOf("type" to LUCKY_ROLL)
        )
        index = LUCKY_ROLL_GEN
        // Unseeded, so each roll can differ. There is no dialog: the card is revealed right away
        // through luckyAction.
        rollResult = Random().nextInt(6)
        luckyAction()
    }

    internal fun showLuckyColor() {
        onEvent(
            "lucky_item_generated",
            mapOf("type" to LUCKY_COLOR)
        )
        index = LUCKY_COLOR_GEN
        val colors = arrayOf(
            "Red",
            "Orange",
            "Yellow",
            "Green",
            "Blue",
            "Teal",
            "Violet",
            "Gold",
            "Grey",
            "White",
            "Black"
        )
        // Seeded with the daily seed, so the colour stays the same all day; nextInt(11) indexes
        // the 11 names.
        colorResult = colors[Random(seed.toLong()).nextInt(colors.size)]
        luckyAction()
    }

    internal fun showLuckyFlip() {
        onEvent(
            "lucky_item_generated",
            mapOf("type" to LUCKY_FLIP)
        )
        index = LUCKY_FLIP_GEN
        // Unseeded, so each tap has an even chance. revealAnswers picks the image by comparing
        // with "Heads".
        flipResult = if (Random().nextInt(2) == 0) "Heads" else "Tails"
        luckyAction()
    }

    internal fun showLuckyHour() {
        onEvent(
            "lucky_item_generated",
            mapOf("type" to LUCKY_HOUR)
        )
        index = LUCKY_HOUR_GEN
        // nextInt(12) + 1 gives an hour of 1..12.
        val hour = Random(seed.toLong()).nextInt(12) + 1
        // A second Random with the same seed starts from the same state, so AM or PM is also fixed
        // for the day.
        val time = if (Random(seed.toLong()).nextInt(2) == 0) "AM" else "PM"
        // For example, hour 7 and PM give "7 PM".
        hourResult = hour.toString() + ' ' + time
        luckyAction()
    }

    /**
     * The number and combo cards flip half a second after their text is set; the other cards flip
     * at once.
     */
    private fun delayedViewFlip(view: EasyFlipView) {
        Timber.d("delayedViewFlip: waiting .5 sec to flip card")
        mHandler.postDelayed({ view.flipTheView() }, 500)
    }

    /**
     * A null text, or a clipboard service that is missing or of another type, shows the error
     * toast instead of copying.
     */
    fun copyToClipboard(label: String, text: CharSequence?) {
        if (text != null) {
            val clipboardManager =
                getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager
            if (clipboardManager != null) {
                val clip = ClipData.newPlainText(label, text)
                clipboardManager.setPrimaryClip(clip)
                Toast.makeText(this, "Copied to clipboard!", Toast.LENGTH_SHORT).show()
                return
            }
        }
        Toast.makeText(this, "Error copying to clipboard", Toast.LENGTH_SHORT).show()
    }

    /**
     * Passes the reveal as the block for the service to run, so the card flips only when that
     * block runs. The caller must already have set index.
     */
    fun luckyAction() {
        interstitialService.showInterstitialAndRunBlockedCode(getScreenName()) {
            revealAnswers(index)
        }
    }

    /**
     * Writes the stored result onto the card's back side and flips it; an index outside the six
     * GEN values does nothing.
     */
    private fun revealAnswers(cardIndex: Int) {
        when (cardIndex) {
            LUCKY_NUMBER_GEN -> {
                binding.luckyNumberAnswer.text = numberResult
                delayedViewFlip(binding.luckyNumberFlipView)
            }

            LUCKY_COMBO_GEN -> {
                if (popularCombo) {
                    // Long preset text shrinks the font. For example, "3, 17, 22, 45, 61, 12" has
                    // 21 characters, over 20, so the size becomes 23sp.
                    if ((popularComboResult?.length ?: 0) > 20) {
                        binding.luckyComboAnswer.textSize = 23f
                    }
                    binding.luckyComboAnswer.text = popularComboResult
                } else {
                    binding.luckyComboAnswer.text = comboResult
                }

                delayedViewFlip(binding.luckyComboFlipView)
            }

            LUCKY_COLOR_GEN -> {
                binding.luckyColorAnswer.text = colorResult
                binding.luckyColorFlipView.flipTheView()
            }

            LUCKY_FLIP_GEN -> {
                binding.luckyFlipAnswer.setImageResource(if (flipResult == "Heads") R.drawable.lucky_heads else R.drawable.lucky_tails)
                binding.luckyFlipFlipView.flipTheView()
            }

            LUCKY_ROLL_GEN -> {
                binding.luckyRollAnswer.setImageResource(
                    when (rollResult) {
                        // Faces 0..5 map to die images 1..6; any other value, including -1, shows
                        // face 1.
                        0 -> R.drawable.lucky_roll_1
                        1 -> R.drawable.lucky_roll_2
                        2 -> R.drawable.lucky_roll_3
                        3 -> R.drawable.lucky_roll_4
                        4 -> R.drawable.lucky_roll_5
                        5 -> R.drawable.lucky_roll_6
                        else -> R.drawable.lucky_roll_1
                    }
                )
                binding.luckyRollFlipView.flipTheView()
            }

            LUCKY_HOUR_GEN -> {
                binding.luckyHourAnswer.text = hourResult
                binding.luckyHourFlipView.flipTheView()
            }
        }
    }

    /**
     * Screen name sent with the open event and passed to the interstitial calls.
     */
    override fun getScreenName(): String {
        return "lucky"
    }

    override fun getRewardedVideoAdUnit(): String {
            returningFromAd = true
            return getString(R.string.rewarded_video_lucky_numbers)
        }
    override fun getInterstitialAdUnit(): String = ""

    /**
     * Runs the same reveal as the block passed in luckyAction, for whichever card index is
     * current.
     */
    override fun runBlockedCode() {
        revealAnswers(index)
    }

    /**
     * Returns today's local midnight. Clearing every time-of-day field makes the recomputed time
     * use their default values, so 15:42 on a given day becomes 00:00 of that day.
     */
    private fun getDayMillis(): Long {
        val calendar = Calendar.getInstance()
        calendar.clear(Calendar.AM_PM)
        calendar.clear(Calendar.HOUR)
        calendar.clear(Calendar.HOUR_OF_DAY)
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND)
        return calendar.timeInMillis
    }
}

/*
 * Lets the user pick two zodiac signs from a grid, flies each chosen icon into its slot, then asks
 * the view model for a compatibility result and shows it as a list of report sections, with native
 * ads and articles mixed in. A grid click fills the user slot first; the next click goes through
 * firstSelectionMade, which hides the grid, requests the result and observes it. On success a
 * heart animation plays, and when it ends the interstitial service runs a block that reveals the
 * report. The userSignSelected and partnerSignSelected flags decide what clicks and back presses
 * do, and reset returns views and flags to the empty state.
 */
package com.app.horoscope.lib.compatibility

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.app.horoscope.lib.R
import com.app.horoscope.lib.articles.HoroscopeArticlesAdapter
import com.app.horoscope.lib.articles.HoroscopeArticlesAdapter.ButtonItem
import com.app.horoscope.lib.articles.HoroscopeArticlesAdapter.CompatibilityItem
import com.app.horoscope.lib.articles.HoroscopeArticlesAdapter.ContentItem
import com.app.horoscope.lib.articles.HoroscopeArticlesAdapter.TitleItem
import com.app.horoscope.lib.databinding.ActivityCompatibilityBinding
import com.app.horoscope.lib.services.InterstitialService
import com.mopub.nativeads.MoPubNativeAdPositioning.MoPubClientPositioning
import com.mopub.nativeads.MoPubRecyclerAdapter
import com.belmerix.launcher3.view.GridSpaceItemDecoration
import com.belmerix.launcher3.view.SpaceItemDecoration
import com.belmerix.spoco.articles.EndlessScrollListener
import app.customcontent.HoroscopeMenuItem
import app.util.ResourceUtils
import app.data.result.Result
import app.ads.mopub.AdRecyclerFactory
import app.ads.mopub.NativeAdLoadedListener
import app.articles.ArticlesHelper
import app.articles.ArticlesScrollListener
import app.adfree.NativeAdUtils
import app.ui.listeners.ItemClickListener
import app.launcher.ui.listeners.animation.AnimatorEndAdapter
import app.util.AppUtils
import app.shared.ui.extensions.vibrateOnSelect
import localization.core.context.wrap.LocaleContextWrapper
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class CompatibilityActivity : Hilt_CompatibilityActivity()  {

    companion object{
        const val EVENT_COMPAT_OPENED = "compat_opened"
        const val EVENT_COMPAT_GENERATED = "compat_text_generated"
        const val EVENT_COMPAT_RESET = "compat_reset"
        const val ATTR_SIGN_ONE = "attr_sign_one"
        const val ATTR_SIGN_TWO = "attr_sign_two"
    }

    /**
     * Created lazily on the first result and kept across resets, so its scroll listener is
     * attached to reportView only once.
     */
    private var articlesHelper: ArticlesHelper? = null

    /**
     * The partner flag is only set after the user flag, so both being true means a result has been
     * requested.
     */
    private var userSignSelected = false
    private var partnerSignSelected = false
    /**
     * tempItem and tempView hold the most recently clicked grid cell; firstSelectionMade reads
     * tempView, which is lateinit, so it must not run before a grid click has set it.
     */
    private var tempItem: String = ""
    private lateinit var tempView: View
    /**
     * The two chosen sign names are sent to the view model and to the generated-result analytics
     * event.
     */
    private var userZodiac: String = ""
    private var partnerZodiac: String = ""

    private lateinit var adapter: HoroscopeArticlesAdapter
    private lateinit var binding: ActivityCompatibilityBinding
    /**
     * Wraps the articles adapter so native ads can be inserted, serves as reportView's adapter,
     * and is destroyed in onDestroy.
     */
    private var nativeWrapper: MoPubRecyclerAdapter? = null
    private val viewModel: CompatibilityViewModel by viewModels()
    @Inject lateinit var interstitialService: InterstitialService

    override fun getScreenName(): String = "compatibility"

    override fun getInterstitialAdUnit(): String = getString(R.string.interstitial_compatibility_activity)

    override fun getRewardedVideoAdUnit(): String = getString(R.string.rewarded_video_compatibility)

    /**
     * Passes the base context through LocaleContextWrapper before attaching, so resources this
     * activity reads come from the wrapped context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onEvent(EVENT_COMPAT_OPENED)

        binding = ActivityCompatibilityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val zodiacs = resources.getStringArray(R.array.zodiacs).toList()

        // This local adapter is the sign grid and shadows the adapter field; it is the one bound
        // to zodiacsList below, while this.adapter holds the articles adapter.
        val adapter = ZodiacGridAdapter(this, zodiacs, object : ItemClickListener<String> {
            override fun onItemClicked(view: View, item: String, position: Int) {
                tempItem = item
                tempView = view

                // The first click fills the user slot, and the second fills the partner slot and
                // requests the result; once both flags are set, further clicks are ignored.
                if (!userSignSelected) {
                    vibrateOnSelect(24)
                    animateToContainer(binding.userSign, tempView, tempItem)
                    binding.userSignLabel.text = tempItem.uppercase(Locale.getDefault())
                    userZodiac = tempItem
                    userSignSelected = true
                } else if (!partnerSignSelected) {
                    vibrateOnSelect(24)
                    firstSelectionMade()
                }

            }
        })

        //init recycler adapter for articles
        this.adapter = HoroscopeArticlesAdapter(this, object : HoroscopeArticlesAdapter.Listener {
            override fun onResetClick() {
                onBackPressed()
            }

            override fun onCardClick(item: HoroscopeMenuItem, position: Int) {}
        })

        //init ads for articles
        val adUnitId = getString(R.string.native_compatibility_list)
        // Places the first ad at position 3, then repeats ads at a spacing measured from the small
        // article item layout.
        val positioning = MoPubClientPositioning().addFixedPosition(3)
            .enableRepeatingPositions(
                NativeAdUtils.measureAdSpacing(this, R.layout.mobile_web_article_item_small)
            )

        // The spread operator passes the renderer array as varargs to the factory, which wraps
        // this.adapter.
        val adapterWrapper = AdRecyclerFactory.createAdapter(
            this, this.adapter, positioning,
            *NativeAdUtils.createMediumNativeAdRenderers()
        )

        adapterWrapper.setAdLoadedListener(
            NativeAdLoadedListener(adapterWrapper, screenName, mFirebaseRequests)
        )
        NativeAdUtils.initializeAds(this, adapterWrapper, adUnitId, false)
        this.nativeWrapper = adapterWrapper

        findViewById<View>(R.id.user_sign_layout).setOnClickListener {
            // The user sign can be cleared by tapping only while the grid is still showing, which
            // is before the partner sign is chosen, since firstSelectionMade hides the grid.
            if (userSignSelected && binding.zodiacsList.visibility != View.INVISIBLE) {
                vibrateOnSelect(24)
                binding.userSign.setImageResource(0)
                binding.userSignLabel.text = null
                userSignSelected = false
            }
        }

        findViewById<View>(R.id.partner_sign_layout).setOnClickListener {
            // Once the report list is visible, tapping the partner slot takes the same path as the
            // back button, which resets both signs unless the heart is still animating.
            if (partnerSignSelected && binding.reportView.visibility == View.VISIBLE) {
                vibrateOnSelect(24)
                onBackPressed()
            }
        }

        val itemSpacing = AppUtils.dpToPx(8)
        binding.zodiacsList.addItemDecoration(
            GridSpaceItemDecoration(
                itemSpacing, itemSpacing, false
            )
        )
        binding.zodiacsList.adapter = adapter
        binding.reportView.addItemDecoration(SpaceItemDecoration(AppUtils.dpToPx(8)))
        binding.reportView.adapter = nativeWrapper
        binding.reportView.setItemViewCacheSize(25)

        //init banner ad
        binding.nativeAd?.apply {
            screen = screenName
            adUnit = getString(R.string.native_banner_compatibility)
            makeRequest(lifecycle)
        }

        //load interstitial
        interstitialService.loadInterstitial(interstitialAdUnit, screenName)

    }

    /**
     * Fills the partner slot from the last clicked cell, hides the grid, and starts the
     * compatibility request.
     */
    private fun firstSelectionMade() {
        vibrateOnSelect(24)
        animateToContainer(binding.partnerSign, tempView, tempItem)
        binding.partnerSignLabel.text = tempItem.uppercase(Locale.getDefault())
        partnerZodiac = tempItem
        partnerSignSelected = true
        binding.zodiacsList.visibility = View.INVISIBLE

        //request compatibility
        viewModel.getCompatibility(assets, userZodiac, partnerZodiac,
            resources.getString(R.string.default_romantic_report),
            resources.getString(R.string.default_friendship_report)
        )

        // Clearing earlier observers stops repeated calls, after a reset or through
        // runBlockedCode, from stacking observers that would each play the animation and rebuild
        // the list.
        viewModel.compatibility.removeObservers(this)
        viewModel.compatibility.observe(this) { resource ->

            if (resource is Result.Success) {
                val data = resource.data
                showCompatibilityAnimation(data.percent)
                Timber.d(
                    "getCompatibilities onChanged: resource = [$resource]"
                )
                buildCompatibilityResult(data.percent, data.overallReport, data.romanticReport, data.friendshipReport)
            }
        }
    }

    /**
     * Moves view so that it sits centred over the clicked cell, then animates its translation back
     * to zero so it appears to fly into its slot. Example: a cell at screen x 100 and 80 wide, and
     * a 60-wide slot at x 300, give translationX 100 − 300 + 40 − 30 = −190, which puts the slot's
     * centre at 140, the cell's centre.
     */
    private fun animateToContainer(view: ImageView?, parent: View?, item: String) {
        if (view == null || parent == null) {
            return
        }

        val viewOrig = IntArray(2)
        view.getLocationOnScreen(viewOrig)
        val end = intArrayOf(parent.width / 2, parent.height / 2)
        val parentOrig = IntArray(2)
        parent.getLocationOnScreen(parentOrig)

        // The icon is looked up by the lower-cased sign name as a drawable resource name.
        view.setImageResource(
           ResourceUtils.getDrawableId(resources, item.lowercase(Locale.getDefault()), packageName)
        )
        view.translationX = (parentOrig[0] - viewOrig[0] + end[0] - view.width / 2f)
        view.translationY = (parentOrig[1] - viewOrig[1] + end[1] - view.height / 2f)

        view.visibility = View.VISIBLE
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f),
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f)
        ).apply {
            // Uses the platform's long animation duration, with an overshoot so the icon briefly
            // passes its slot before settling.
            duration = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
            interpolator = OvershootInterpolator()
        }
        animator.start()
    }

    /**
     * Replaces the list with a percent item, three titled report sections and a button item, then
     * creates the articles helper if needed and reloads articles.
     */
    private fun buildCompatibilityResult(percent: Int, overall: String, romance: String, friendship: String) {
        val items = ArrayList<com.belmerix.spoco.articles.MobileWebArticlesAdapter.AdapterItem>()
        items.add(CompatibilityItem(percent))
        items.add(TitleItem("Overall", false, false))
        items.add(ContentItem(overall))
        items.add(TitleItem("Romantic", false, false))
        items.add(ContentItem(romance))
        items.add(TitleItem("Friendship", false, false))
        items.add(ContentItem(friendship))
        items.add(ButtonItem())
        adapter.items = items

        // The insert positions, featured flag and scroll listener are set only when the helper is
        // first created; later results just reload.
        if (articlesHelper == null) {
            articlesHelper = ArticlesHelper(this, adapter, screenName)
            articlesHelper!!.insertPositions = arrayListOf(3, 6)
            articlesHelper!!.featured = true
            articlesHelper!!.scrollListener = EndlessScrollListener(binding.reportView, ArticlesScrollListener(articlesHelper!!))
            binding.reportView.addOnScrollListener(articlesHelper!!.scrollListener!!)
        }

        //load articles
        articlesHelper?.reload(15)

    }

    /**
     * Returns the screen to the pick-two-signs state and clears the report list; the articles
     * helper and its scroll listener are kept.
     */
    fun reset() {
        viewModel.reset()
        binding.adFrame.visibility = View.VISIBLE
        binding.zodiacsSubtitle.visibility = View.VISIBLE
        binding.reportViewWrapper.visibility = View.INVISIBLE
        binding.heartAnimation.visibility = View.INVISIBLE
        // showCompatibilityAnimation adds a new end listener for each result, so without this
        // removal old listeners would also fire and run the interstitial block again.
        binding.heartAnimation.removeAllAnimatorListeners()
        binding.userSign.setImageResource(0)
        binding.userSign.visibility = View.INVISIBLE
        binding.userSignLabel.text = null
        binding.partnerSign.setImageResource(0)
        binding.partnerSign.visibility = View.INVISIBLE
        binding.partnerSignLabel.text = null
        adapter.items = listOf()
        binding.zodiacsList.visibility = View.VISIBLE
        TransitionManager.beginDelayedTransition(binding.reportViewWrapper)

        userSignSelected = false
        partnerSignSelected = false

        //record analytics event
        onEvent(EVENT_COMPAT_RESET)
    }

    /**
     * Back steps out one stage: with both signs chosen it resets, but it does nothing while the
     * heart is animating; with only the user sign chosen it clears that sign; otherwise the
     * activity closes normally.
     */
    override fun onBackPressed() {
        if (userSignSelected && partnerSignSelected) {
            if (!binding.heartAnimation.isAnimating) {
                reset()
            }
        } else if (userSignSelected){
            binding.userSign.setImageResource(0)
            binding.userSignLabel.text = null
            userSignSelected = false
        }else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        nativeWrapper?.destroy()
        super.onDestroy()
    }

    /**
     * Repeats the partner selection from the stored tempItem and tempView.
     */
    override fun runBlockedCode() {
        firstSelectionMade()
    }

    private fun showCompatibilityAnimation(percent: Int) {
        // Picks the heart by percent: 80–100 green, 70–79 yellow, 1–69 red, and 0 or below the
        // plain heart. Because the first branch caps at 100, a value such as 120 falls through to
        // yellow.
        val rawResId: Int = if (80 <= percent && 100 >= percent) {
            R.raw.green_heart
        } else if (70 <= percent) {
            R.raw.yellow_heart
        } else if (0 < percent) {
            R.raw.red_heart
        } else {
            R.raw.heart
        }

        binding.heartAnimation.setAnimation(rawResId)
        binding.heartAnimation.addAnimatorListener(object : AnimatorEndAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The report is revealed and the event is logged only inside the block the
                // interstitial service runs, so the list stays hidden until then.
                interstitialService.showInterstitialAndRunBlockedCode(screenName) {
                    binding.adFrame.visibility = View.GONE
                    binding.zodiacsSubtitle.visibility = View.GONE
                    binding.reportViewWrapper.visibility = View.VISIBLE
                    binding.heartAnimation.visibility = View.INVISIBLE
                    TransitionManager.beginDelayedTransition(binding.reportViewWrapper)

                    val attributes: MutableMap<String, String> =
                        HashMap()
                    attributes[ATTR_SIGN_ONE] = userZodiac
                    attributes[ATTR_SIGN_TWO] = partnerZodiac
                    onEvent(EVENT_COMPAT_GENERATED, attributes)
                }
            }
        })
        binding.heartAnimation.visibility = View.VISIBLE
        binding.heartAnimation.playAnimation()
    }

    /**
     * Shows one cell per sign name, in array order, and reports clicks with the sign name and
     * current adapter position.
     */
    class ZodiacGridAdapter(
        private val context: Context,
        private val zodiacs: List<String>, private val listener: ItemClickListener<String>
    ) : RecyclerView.Adapter<ZodiacGridAdapter.ZodiacHolder>() {

        private val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)

        override fun getItemCount(): Int {
            return zodiacs.size
        }

        override fun onBindViewHolder(holder: ZodiacHolder, position: Int) {
            val viewType = getItemViewType(position)
            if (viewType == TYPE_ZODIAC) {
                val zodiac = zodiacs[position]
                val drawableName = zodiac.lowercase(Locale.getDefault())
                var drawableResId = ResourceUtils.getDrawableId(
                    holder.itemView.resources, drawableName,
                    holder.itemView.context.packageName
                )
                // A lookup result of 0 or less means no drawable matched the name, so the generic
                // constellation icon is shown.
                if (drawableResId <= 0) {
                    drawableResId = R.drawable.ic_constellations
                }
                holder.icon.setImageResource(drawableResId)
                holder.title.text = zodiac.uppercase(Locale.getDefault())
                // The position is read when the click happens, so it stays correct if items move
                // after binding.
                holder.itemView.setOnClickListener { view ->
                    listener.onItemClicked(view, zodiac, holder.bindingAdapterPosition)
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            return TYPE_ZODIAC
        }

        /**
         * getItemViewType always returns TYPE_ZODIAC, so this exception guards only against
         * another view type being introduced.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZodiacHolder {
            if (viewType != TYPE_ZODIAC) {
                throw IllegalArgumentException("unrecognized view type, " + viewType)
            }
            val view = mLayoutInflater.inflate(R.layout.compatibility_item, parent, false)
            return ZodiacHolder(view)
        }

        //Views
        abstract class AbsHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        class ZodiacHolder(itemView: View) : AbsHolder(itemView) {
            val title: TextView = itemView.findViewById(R.id.title)
            val icon: ImageView = itemView.findViewById(R.id.icon)
        }

        companion object {
            const val TYPE_ZODIAC = 0
        }
    }
}

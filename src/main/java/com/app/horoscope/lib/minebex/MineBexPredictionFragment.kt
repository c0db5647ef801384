/*
 * Shows one day's prediction page as a list and lets the user open detail dialogs or share the
 * text. The ViewModel comes from the activity's store, so every page of the pager shares one
 * instance and one prediction LiveData, and each page observes it to feed its own
 * MineBexPredictionAdapter. The page's day comes from the EXTRA_DAY argument set by
 * MineBexPredictionPagerAdapter. That day sets the adapter's day and a biorhythm dialog's offset.
 * Tapping an item builds a dialog held in the dialog field, while sharing reads whatever
 * prediction the adapter last received.
 */
package com.app.horoscope.lib.minebex

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer

import app.data.result.Result
import app.minebex.AdapterItem
import app.minebex.BiorhythmDialog
import app.minebex.DayOffset
import app.minebex.HoroscopeExpandDialog

import com.app.horoscope.datalayer.network.models.response.Prediction
import com.app.horoscope.datalayer.network.models.response.MineBexPrediction
import com.app.horoscope.lib.R
import com.app.horoscope.lib.databinding.FragmentMineBexPredictionBinding
import com.belmerix.common_library.extensions.createViewModelLazy

import java.util.Locale

class MineBexPredictionFragment : Hilt_MineBexPredictionFragment() {

    private lateinit var binding: FragmentMineBexPredictionBinding
    /**
     * Scoped to the activity, not to this fragment, so a load started anywhere in the activity
     * updates all pages at once and the data outlives any single page.
     */
    private val viewModel: MineBexPredictionViewModel by createViewModelLazy(
        MineBexPredictionViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory })
    private lateinit var adapter: MineBexPredictionAdapter
    /**
     * Holds the last dialog opened from a list tap so onResume can close it; each tap overwrites
     * the reference.
     */
    private var dialog: Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FrameLayout {
        binding = FragmentMineBexPredictionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment, and the share item never appears.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // When the page comes back to the foreground, any dialog still open from an earlier tap is
        // closed.
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The lambda runs on an item tap: it picks a dialog by item type, styles its window and
        // shows it.
        adapter = MineBexPredictionAdapter(requireActivity()) {
            when (it) {
                is AdapterItem.PredictionItem -> {
                    dialog = HoroscopeExpandDialog(
                        requireActivity(), it.pair.first, it.pair.second)
                }
                is AdapterItem.TrendsItem -> {
                    dialog = BiorhythmDialog(requireActivity(), it.biorhythm).apply {
                        // Gives the biorhythm dialog the same day as this page; with no argument
                        // the dialog keeps its own default dayOffset.
                        requireArguments().getString(EXTRA_DAY)?.let { day -> dayOffset = DayOffset.valueOf(day) }
                    }
                }
            }
            // The window may be null, and every step below uses safe calls, so a missing window
            // only skips the styling.
            val window: Window? = dialog?.window
            val wlp: WindowManager.LayoutParams? = window?.attributes
            wlp?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                // Full screen width, height of its content, and a fully opaque dim over the
                // activity behind the dialog.
                dimAmount = 1.0f
            }
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setBackgroundDrawableResource(android.R.color.transparent)
                requestFeature(Window.FEATURE_NO_TITLE)
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            dialog?.setCancelable(true)
            dialog?.setCanceledOnTouchOutside(true)
            dialog?.show()
            // The attributes are assigned again after show, so the width, height and dim set above
            // apply to the now visible window.
            window?.attributes = wlp
        }

        // The key is set by MineBexPredictionPagerAdapter. valueOf throws on a name that is not a
        // DayOffset constant. Without the argument, the adapter keeps its own default day.
        requireArguments().getString(EXTRA_DAY)?.let {
            adapter.setDay(DayOffset.valueOf(it))
        }
        binding.recyclerView.adapter = adapter

        // Loading and Error both empty the list, so a page never shows data from an earlier
        // request while a new one runs or after it fails.
        viewModel.prediction.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is Result.Loading, is Result.Error -> {
                    adapter.clear()
                }
                is Result.Success -> {
                    adapter.setMineBexPrediction(result.data)
                }
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_sun_sign_prediction, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_share) {
            onShareHoroscope()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onShareHoroscope() {
        // Sharing uses the data the adapter holds, not the LiveData, so it stays unavailable until
        // a Success has reached this page.
        val mineBexPrediction: MineBexPrediction? = adapter.mineBexPrediction
        if (mineBexPrediction != null) {
            val sign: String? = mineBexPrediction.mineBex
            // A null sign, or one shorter than two characters, falls through to the unavailable
            // toast.
            if (!sign.isNullOrEmpty() && sign.length > 1) {
                // Only the first character is upper-cased, using the device locale: "abc" becomes
                // "Abc".
                val signName: String = sign.substring(0, 1).uppercase(Locale.getDefault()) + sign.substring(1)
                // A missing prediction is still shared, with every section text empty.
                val prediction: Prediction = mineBexPrediction.prediction ?: Prediction(
                    "", "", "", "", "", "")
                // Six labelled sections, each followed by <br><br>, so the HTML conversion below
                // turns them into separate paragraphs.
                val text: String = resources.getString(R.string.emotions) +
                        " - " +
                        prediction.emotions +
                        "<br><br>" +
                        resources.getString(R.string.health) +
                        " - " +
                        prediction.health +
                        "<br><br>" +
                        resources.getString(R.string.luck) +
                        " - " +
                        prediction.luck +
                        "<br><br>" +
                        resources.getString(R.string.personal_life) +
                        " - " +
                        prediction.personalLife +
                        "<br><br>" +
                        resources.getString(R.string.profession) +
                        " - " +
                        prediction.profession +
                        "<br><br>" +
                        resources.getString(R.string.travel) +
                        " - " +
                        prediction.travel +
                        "<br><br>"
                val shareText: String =
                    getString(R.string.share_horoscope_template, text, getString(R.string.app_name))

                // The same text is kept in two forms: shareText as raw HTML markup and htmlText as
                // styled text parsed from it.
                val htmlText: Spanned = HtmlCompat.fromHtml(shareText, HtmlCompat.FROM_HTML_MODE_COMPACT)

                val clipboardManager: ClipboardManager =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData =
                    ClipData.newHtmlText(getString(R.string.daily_horoscopes), htmlText, shareText)
                // The clipboard is set before the chooser opens, so the text is copied even when
                // no app handles the share.
                clipboardManager.setPrimaryClip(clip)

                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        "$signName - ${mineBexPrediction.predictionDate}")
                    // EXTRA_TEXT carries the styled text and EXTRA_HTML_TEXT the markup, so
                    // receiving apps can use either form.
                    intent.putExtra(Intent.EXTRA_TEXT, htmlText)
                    intent.putExtra(Intent.EXTRA_HTML_TEXT, shareText)
                    intent.type = "text/plain"
                    val chooserTitle: String = getString(R.string.share_horoscope_title)
                    // Only ActivityNotFoundException is caught, and it shows a toast in place of
                    // the chooser.
                    startActivity(Intent.createChooser(intent, chooserTitle))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        activity, R.string.share_activity_not_found, Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                Toast.makeText(
                    activity,
                    R.string.share_currently_unavailable,
                    Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(
                activity,
                R.string.share_currently_unavailable,
                Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * Must equal the key MineBexPredictionPagerAdapter puts in each page's arguments.
         */
        const val EXTRA_DAY = "day"
    }
}

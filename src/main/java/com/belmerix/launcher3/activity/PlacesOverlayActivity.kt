/*
 * Lets the user search for a place by typing and hands the chosen LocationResult back to the
 * calling activity. Each text change cancels any pending lookup. A trimmed, lowercased query of at
 * least three characters is stored in the one shared AutocompleteRunnable and posted 300 ms later
 * on the main-thread handler, which then passes it to the view model. The view model's
 * autocomplete LiveData fills the adapter. Clicking an item sets an OK result carrying that item
 * and finishes; pausing drops any query not yet sent.
 */
package com.belmerix.launcher3.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.ItemClickListener
import com.belmerix.launcher3.R
import com.belmerix.launcher3.geolocation.LocationResult
import java.util.Locale
import timber.log.Timber

class PlacesOverlayActivity : Hilt_PlacesOverlayActivity(), ItemClickListener<LocationResult> {

    private val locationSelectViewModel: LocationSelectViewModel by viewModels()

    private var adapter: LocationResultsAdapter? = null

    private var editText: EditText? = null

    private val handler = Handler(Looper.getMainLooper())

    private val autocompleteRunnable = AutocompleteRunnable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The result defaults to canceled, so backing out or tapping home reports no selection;
        // only onItemClicked replaces it.
        setResult(Activity.RESULT_CANCELED)

        adapter = LocationResultsAdapter(this, this).apply {
            // The empty view is looked up on each onChanged call, so registering before
            // setContentView is harmless; it shows only while the adapter holds zero items.
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver(){
                override fun onChanged() {
                    findViewById<View>(android.R.id.empty)?.apply {
                        visibility = if(itemCount == 0) View.VISIBLE else View.GONE
                    }
                }
            })
        }

        setContentView(R.layout.activity_places_overlay)

        findViewById<View>(android.R.id.home)?.setOnClickListener { finish() }

        editText = findViewById<EditText>(R.id.edit_text)?.also { editText ->
            editText.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Only the last text within a 300 ms pause reaches the view model: typing
                    // "par" then "pari" quickly sends just "pari".
                    handler.removeCallbacks(autocompleteRunnable)

                    // Trimmed and lowercased with the default locale, so "  Paris " becomes
                    // "paris", length 5, which passes the check below.
                    val query = s.toString().trim().lowercase(Locale.getDefault())

                    if (query.length >= 3) {
                        autocompleteRunnable.query = query

                        // debounce: query only once typing pauses
                        handler.postDelayed(autocompleteRunnable, 300)
                    } else {
                        // Below three characters the list is cleared at once, and the pending run
                        // was already removed above, so nothing is sent.
                        adapter?.setItems(emptyList())
                    }
                }

                override fun afterTextChanged(s: Editable) {
                }
            })

            editText.requestFocus()
        }

        findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            adapter = this@PlacesOverlayActivity.adapter
        }

        locationSelectViewModel.autocomplete.observe(this) { result ->
            result.apply {
                // A failure, or a success holding null, is only logged, and the list keeps its
                // previous items.
                getOrNull()?.let {
                    // A result that arrives after the text dropped below three characters is ignored.
                    if ((editText?.text?.trim()?.length ?: 0) >= 3) {
                        adapter?.setItems(it)
                    }
                } ?: run {
                    Timber.e(
                        "onCreate: error. %s",
                        (exceptionOrNull() ?: RuntimeException("autocomplete error")).message,
                    )
                }
            }
        }
    }

    override fun onItemClicked(view: View, item: LocationResult, position: Int) {
        // The caller reads the picked item from the result intent under EXTRA_LOCATION_RESULT.
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_LOCATION_RESULT, item))

        finish()
    }

    override fun onPause() {
        super.onPause()

        // Cancels a pending debounced query so none is sent while paused; the next keystroke
        // schedules one again.
        handler.removeCallbacks(autocompleteRunnable)
    }

    /**
     * One instance is reused for every keystroke; query is overwritten before each post, so run()
     * always sends the latest text.
     */
    private inner class AutocompleteRunnable : Runnable{
        var query: String? = null

        override fun run() {
            query?.let{
                locationSelectViewModel.setQuery(it)
            }
        }
    }

    companion object {
        const val EXTRA_LOCATION_RESULT = "location_result"
    }
}

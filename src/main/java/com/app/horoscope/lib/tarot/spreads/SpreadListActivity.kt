/*
 * Shows a list of seven tarot spreads and opens SpreadActivity with the tapped spread's layout,
 * fragment class and name. Each list entry is a LayoutHolder built in getAdapterList. Its flag is
 * a boolean read from the "horoscope_prefs" preferences, under the key at the same position in
 * mSpreadKeys. The tapped holder is kept in mSelectedItem and saved across recreation as a
 * Parcelable. runBlockedCode uses it to write false under that holder's key and then rebuild the
 * list.
 */
package com.app.horoscope.lib.tarot.spreads

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.MenuItem
import com.app.horoscope.lib.R
import com.app.horoscope.lib.databinding.ActivitySpreadListBinding
import com.app.horoscope.lib.tarot.AbsTarotActivity
import com.app.horoscope.lib.tarot.spreads.fragments.CareerPathSpreadFragment
import com.app.horoscope.lib.tarot.spreads.fragments.CelticCrossFragment
import com.app.horoscope.lib.tarot.spreads.fragments.HorseshoeFragment
import com.app.horoscope.lib.tarot.spreads.fragments.LoveFragment
import com.app.horoscope.lib.tarot.spreads.fragments.SingleCardFragment
import com.app.horoscope.lib.tarot.spreads.fragments.SpreadsBaseFragment
import com.app.horoscope.lib.tarot.spreads.fragments.SuccessFragment
import com.app.horoscope.lib.tarot.spreads.fragments.ThreeCardSpreadFragment
import com.belmerix.launcher3.view.SpaceItemDecoration
import app.util.AppUtils
import app.ui.listeners.ItemClickListener

class SpreadListActivity : AbsTarotActivity() {

    private lateinit var binding: ActivitySpreadListBinding
    /**
     * Positions match LayoutHolder.index: entry i is the preference key for the holder built i-th
     * in getAdapterList. Reordering either array or builder breaks the lookup in runBlockedCode.
     */
    private val mSpreadKeys = arrayOf(
        "pref_tarot_spread_single_card",
        "pref_tarot_spread_three_card",
        "pref_tarot_spread_love",
        "pref_tarot_spread_success",
        "pref_tarot_spread_career",
        "pref_tarot_spread_horseshoe",
        "pref_tarot_spread_celtic_cross",
    )

    private lateinit var mAdapter: SpreadListAdapter

    /**
     * Last tapped spread. It is set in the click listener before SpreadActivity starts and
     * restored from the saved Bundle, so runBlockedCode can still act on it after the activity is
     * recreated.
     */
    private var mSelectedItem: LayoutHolder? = null

    override fun getRewardedVideoAdUnit(): String = getString(R.string.rewarded_video_advanced_spreads)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restore runs before the adapter is built. The is-check drops any saved value that is not
        // a LayoutHolder.
        if (savedInstanceState != null) {
            val selectedItem = savedInstanceState.getParcelable<Parcelable>(SELECTED_ITEM)
            if (selectedItem is LayoutHolder) mSelectedItem = selectedItem
        }

        mAdapter = SpreadListAdapter(
            this, null,
            ItemClickListener { _, item, _ ->
                mSelectedItem = item
                // Passes the holder's layout resource id, its fragment class (sent as a
                // Serializable) and its display name under the extras "layout", "class" and
                // "spread".
                startActivity(
                    Intent(this, SpreadActivity::class.java)
                        .putExtra("layout", item.layoutResId)
                        .putExtra("class", item.clazz)
                        .putExtra("spread", item.name)
                )
            }
        )

        // One flag per key, in key order, and a key never written reads as true. With nothing
        // stored the list is seven trues, though the first holder is still built as false.
        val unlocked = mSpreadKeys.map { getRequestUnlockStatus(it) }

        mAdapter.setItems(getAdapterList(unlocked))


        binding = ActivitySpreadListBinding.inflate(layoutInflater)

        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Advanced Spreads"

        // Rows are spaced by 8dp converted to pixels.
        binding.layoutList.addItemDecoration(SpaceItemDecoration(AppUtils.dpToPx(8)))
        binding.layoutList.adapter = mAdapter


    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The Up arrow acts like the back button and consumes the event.
                onBackPressed(); true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is stored when no spread was tapped, so onCreate then leaves mSelectedItem null.
        if (mSelectedItem != null) outState.putParcelable(SELECTED_ITEM, mSelectedItem)
        super.onSaveInstanceState(outState)
    }

    /**
     * Does nothing if no spread has been tapped. Otherwise it synchronously commits false under
     * the tapped spread's key, re-reads all seven flags, rebuilds every holder and redraws the
     * tapped row. For example, tapping Love (index 2) stores false for "pref_tarot_spread_love",
     * and the rebuilt third holder carries false.
     */
    override fun runBlockedCode() {
        mSelectedItem?.let {
            val key = mSpreadKeys[it.index]
            getSharedPreferences("horoscope_prefs", Context.MODE_PRIVATE)
                .edit()
                .putBoolean(key, false)
                .commit()

            val unlocked = mSpreadKeys.map { k -> getRequestUnlockStatus(k) }

            mAdapter.setItems(getAdapterList(unlocked))

            mAdapter.notifyItemChanged(it.index)
        }
    }

    override
    fun getScreenName() = "tarot_spread"

    /**
     * Builds the holders in a fixed order. Each index is the list size before its add, so indexes
     * run 0 to 6 and match mSpreadKeys. The flag list needs at least seven entries, and its first
     * element is never read.
     */
    private fun getAdapterList(list: List<Boolean>): ArrayList<LayoutHolder> {
        val layoutList = ArrayList<LayoutHolder>()
        layoutList.add(
            LayoutHolder(
                false,
                getString(R.string.single_card),
                getString(R.string.single_card_description),
                getImageResId(getString(R.string.single_card_image_name)),
                R.layout.fragment_single_card,
                SingleCardFragment::class.java,
                layoutList.size
            )
        )

        layoutList.add(
            LayoutHolder(
                list[1],
                getString(R.string.three_card),
                getString(R.string.three_card_description),
                getImageResId(getString(R.string.three_card_image_name)),
                R.layout.fragment_three_card,
                ThreeCardSpreadFragment::class.java,
                layoutList.size
            )
        )

        layoutList.add(
            LayoutHolder(
                list[2],
                getString(R.string.love),
                getString(R.string.love_description),
                getImageResId(getString(R.string.love_image_name)),
                R.layout.fragment_love,
                LoveFragment::class.java,
                layoutList.size
            )
        )

        layoutList.add(
            LayoutHolder(
                list[3],
                getString(R.string.success),
                getString(R.string.success_description),
                getImageResId(getString(R.string.success_image_name)),
                R.layout.fragment_success,
                SuccessFragment::class.java,
                layoutList.size
            )
        )

        layoutList.add(
            LayoutHolder(
                list[4],
                getString(R.string.career),
                getString(R.string.career_description),
                getImageResId(getString(R.string.career_image_name)),
                R.layout.fragment_career_path,
                CareerPathSpreadFragment::class.java,
                layoutList.size
            )
        )

        layoutList.add(
            LayoutHolder(
                list[5],
                getString(R.string.horseshoe),
                getString(R.string.horseshoe_description),
                getImageResId(getString(R.string.horseshoe_image_name)),
                R.layout.fragment_horseshoe,
                HorseshoeFragment::class.java,
                layoutList.size
            )
        )

        layoutList.add(
            LayoutHolder(
                list[6],
                getString(R.string.celtic_cross),
                getString(R.string.celtic_cross_description),
                getImageResId(getString(R.string.celtic_cross_image_name)),
                R.layout.fragment_celtic_cross,
                CelticCrossFragment::class.java,
                layoutList.size
            )
        )

        return layoutList
    }

    private fun getImageResId(imageName: String): Int {
        // Looks up a drawable by name in this package. getIdentifier returns 0 when no such
        // drawable exists.
        return resources.getIdentifier(imageName, "drawable", packageName)
    }

    /**
     * Reads the same preferences file that runBlockedCode writes to, and defaults to true when the
     * key is absent.
     */
    private fun getRequestUnlockStatus(key: String): Boolean {
        return getSharedPreferences(
            "horoscope_prefs",
            Context.MODE_PRIVATE
        ).getBoolean(
            key, true
        )
    }

    /**
     * Row data for one spread, also carried through Bundles as a Parcelable. index is its position
     * both in the list and in mSpreadKeys.
     */
    class LayoutHolder(
        val unlocked: Boolean,
        val name: String,
        val description: String,
        val imageResId: Int,
        val layoutResId: Int,
        val clazz: Class<out SpreadsBaseFragment>,
        val index: Int
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order here must match the read order in createFromParcel. The boolean is
         * written as 1 or 0 and the class as a Serializable.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(if (unlocked) 1 else 0)
                writeString(name)
                writeString(description)
                writeInt(imageResId)
                writeInt(layoutResId)
                writeSerializable(clazz)
                writeInt(index)
            }
        }

        class ParcelCreator : Parcelable.Creator<LayoutHolder> {
            override fun createFromParcel(parcel: Parcel): LayoutHolder {
                // Reads fields in the order they were written. The !! calls throw if a string or
                // the class comes back null, and the cast to a SpreadsBaseFragment subclass is
                // unchecked.
                return LayoutHolder(
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readSerializable()!! as Class<out SpreadsBaseFragment>,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<LayoutHolder?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LayoutHolder> = ParcelCreator()

        }
    }

    companion object {
        /**
         * Bundle key for the tapped holder, shared by onSaveInstanceState and onCreate.
         */
        const val SELECTED_ITEM = "selected_item"
    }
}

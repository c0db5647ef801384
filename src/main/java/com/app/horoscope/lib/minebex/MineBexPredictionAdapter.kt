/*
 * Turns a prediction response into rows for a RecyclerView: one biorhythm trends row, then up to
 * six titled prediction texts for the chosen day. Call setDay before setMineBexPrediction, because
 * the load reads the day once to pick yesterday's, today's or tomorrow's entry. Binding reads the
 * day again, so later setDay calls change the trend ratings on rebind but leave the texts from the
 * last load. Row kind is decided by the item's class and paired with a holder type in
 * onCreateViewHolder. Every row's click reaches the listener through ItemClickListener.
 */
package com.app.horoscope.lib.minebex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.biorhythm.model.Biorhythm
import app.biorhythm.model.BiorhythmCycle
import app.minebex.AdapterItem
import app.minebex.DayOffset
import app.zodiac.ZodiacSign
import com.app.horoscope.datalayer.network.models.response.MineBexPrediction
import com.app.horoscope.datalayer.network.models.response.MineBexPredictionResponse
import com.app.horoscope.lib.R
import com.app.horoscope.lib.minebex.view.RatingView
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class MineBexPredictionAdapter(
    private val mContext: Context,
    val listener: (AdapterItem) -> Unit
) : RecyclerView.Adapter<MineBexPredictionAdapter.AbsHolder>() {
    private val mInflater: LayoutInflater

    private val mAdapterItems = ArrayList<AdapterItem>()
    /**
     * Readable from outside but only written by a load. It is null before any load, or when the
     * selected day's entry is null.
     */
    public var mineBexPrediction: MineBexPrediction? = null
        private set
    /**
     * Defaults to TODAY, so a load without setDay uses response.today.
     */
    private var mMineBexPredictionDay = DayOffset.TODAY

    init {
        mInflater = LayoutInflater.from(mContext)
    }

    private fun loadMineBexPrediction(response: MineBexPredictionResponse) {
        mAdapterItems.clear()

        val mineBex = response.mineBex

        // The !! throws if the sign is null. Upper-casing with Locale.ROOT keeps the match
        // independent of the device locale, and a name that matches no constant makes valueOf
        // throw.
        val zodiacSign =
            ZodiacSign.valueOf(mineBex!!.toUpperCase(Locale.ROOT))
        val calendar = zodiacSign.startDate
        // The sign's start date is the base time for every biorhythm cycle value computed when the
        // row is bound.
        val biorhythm = Biorhythm(calendar.timeInMillis)

        val trendsItem = AdapterItem.TrendsItem(biorhythm,false,  TYPE_PREDICTION)
        mAdapterItems.add(trendsItem)

        // Any offset other than YESTERDAY or TOMORROW falls back to today.
        mineBexPrediction = when (mMineBexPredictionDay) {
            DayOffset.YESTERDAY -> response.yesterday
            DayOffset.TOMORROW -> response.tomorrow
            else -> response.today
        }

        // With no prediction, the list keeps just the trends row, so getItemCount returns 1.
        mineBexPrediction?.prediction?.let { prediction ->

            val healthItem = AdapterItem.PredictionItem(
                pair = Pair(mContext.getString(R.string.health), prediction.health ?: ""))
            mAdapterItems.add(healthItem)

            val luckItem = AdapterItem.PredictionItem(
                pair = Pair(mContext.getString(R.string.luck), prediction.luck ?: "")
            )
            mAdapterItems.add(luckItem)


            val emotionsItem = AdapterItem.PredictionItem(
                pair = Pair(mContext.getString(R.string.emotions), prediction.emotions ?: "")
            )
            mAdapterItems.add(emotionsItem)

            val personalLifeItem = AdapterItem.PredictionItem(
                pair = Pair(mContext.getString(R.string.personal_life), prediction.personalLife ?: "")
            )
            mAdapterItems.add(personalLifeItem)


            val professionItem = AdapterItem.PredictionItem(
                pair = Pair(mContext.getString(R.string.profession), prediction.profession ?: "")
            )
            mAdapterItems.add(professionItem)


            val travelItem = AdapterItem.PredictionItem(
                pair = Pair(mContext.getString(R.string.travel), prediction.travel ?: "")
            )
            mAdapterItems.add(travelItem)
        }

        // The whole list is replaced, so a full refresh is signalled instead of per-item changes.
        notifyDataSetChanged()
    }

    /**
     * Empties the rows but keeps mineBexPrediction and the selected day.
     */
    public fun clear() {
        mAdapterItems.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mAdapterItems.size
    }

    /**
     * Every non-trends item, not just PredictionItem, maps to TYPE_PREDICTION.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mAdapterItems[position] is AdapterItem.TrendsItem) TYPE_TRENDS else TYPE_PREDICTION

    }

    /**
     * Only stores the day, without reloading or notifying. Rows already shown keep their text
     * until the next setMineBexPrediction.
     */
    public fun setDay(signPredictionDay: DayOffset) {
        this.mMineBexPredictionDay = signPredictionDay
    }

    fun setMineBexPrediction(mineBexPredictionResponse: MineBexPredictionResponse) {
        loadMineBexPrediction(mineBexPredictionResponse)
    }

    /**
     * Items of any other AdapterItem subtype are left unbound.
     */
    override fun onBindViewHolder(holder: AbsHolder, position: Int) {
        val adapterItem = mAdapterItems[position]
        when {
            adapterItem is AdapterItem.TrendsItem -> {
                // Uses the current time of day, moved one day back or forward to match the
                // selected day.
                val calendar = Calendar.getInstance()
                val predictionDay = this.mMineBexPredictionDay
                if (predictionDay == DayOffset.YESTERDAY) {
                    calendar.add(Calendar.DATE, -1)
                } else if (predictionDay == DayOffset.TOMORROW) {
                    calendar.add(Calendar.DATE, 1)
                }
                val timeInMillis = calendar.timeInMillis
                val biorhythm = adapterItem.biorhythm
                // A cycle value v becomes (v + 1) * 2.5. For example, v = -1 gives 0, v = 0 gives
                // 2.5 and v = 1 gives 5.
                val physical = (biorhythm.cycleValueAt(
                    BiorhythmCycle.PHYSICAL,
                    timeInMillis
                ) + 1) * 2.5f
                val emotional = (biorhythm.cycleValueAt(
                    BiorhythmCycle.EMOTIONAL,
                    timeInMillis
                ) + 1) * 2.5f
                val intellectual = (biorhythm.cycleValueAt(
                    BiorhythmCycle.INTELLECTUAL,
                    timeInMillis
                ) + 1) * 2.5f
                // A plain mean. For example, 5, 2.5 and 0 give 2.5.
                val overall = (physical + emotional + intellectual) / 3

                // The cast holds because getItemViewType and onCreateViewHolder pair TrendsItem
                // with TrendsHolder.
                val trendsHolder = holder as TrendsHolder
                trendsHolder.overallRating.setRating(overall)
                trendsHolder.physicalRating.setRating(physical)
                trendsHolder.emotionalRating.setRating(emotional)
                trendsHolder.intellectualRating.setRating(intellectual)
                // The listener is replaced on every bind, so a recycled view reports its current
                // item.
                holder.itemView.setOnClickListener(ItemClickListener(0, this@MineBexPredictionAdapter, adapterItem))
            }

            adapterItem is AdapterItem.PredictionItem -> {

                val pair = adapterItem.pair
                val title = pair.first
                val content = pair.second

                val contentHolder = holder as PredictionHolder
                contentHolder.title.text = title
                contentHolder.content.text = content
                holder.itemView.setOnClickListener(ItemClickListener(1, this@MineBexPredictionAdapter, adapterItem))

            }
        }
    }

    /**
     * Any viewType other than TYPE_TRENDS inflates the prediction layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsHolder {
        return if (viewType == TYPE_TRENDS) {
            val view = mInflater.inflate(R.layout.custom_content_trends_item, parent, false)
            TrendsHolder(view)
        } else {
            val view = mInflater.inflate(R.layout.custom_content_prediction_item, parent, false)
            PredictionHolder(view)
        }

    }

    /**
     * A shared base lets the adapter work with one holder type for both layouts.
     */
    open class AbsHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Child views are looked up once when the holder is created, then reused on each bind.
     */
    inner class TrendsHolder(itemView: View) : AbsHolder(itemView) {
        val overallRating: RatingView = itemView.findViewById(R.id.overall_rating)
        val physicalRating: RatingView = itemView.findViewById(R.id.physical_rating)
        val emotionalRating: RatingView = itemView.findViewById(R.id.emotional_rating)
        val intellectualRating: RatingView = itemView.findViewById(R.id.intellectual_rating)
    }

    inner class PredictionHolder(itemView: View) : AbsHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val content: TextView = itemView.findViewById(R.id.content)
    }

    companion object {

        /**
         * These are the values returned by getItemViewType and tested in onCreateViewHolder.
         */
        const val TYPE_TRENDS = 1
        const val TYPE_PREDICTION = 2
    }
}

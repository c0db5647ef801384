package app.minebex

import app.biorhythm.model.Biorhythm

/**
 * One row of the day's prediction list: the biorhythm trends row or one titled prediction.
 */
sealed class AdapterItem {
    class PredictionItem(val pair: Pair<String, String>) : AdapterItem()
    class TrendsItem(val biorhythm: Biorhythm, val expanded: Boolean, val type: Int) : AdapterItem()
}

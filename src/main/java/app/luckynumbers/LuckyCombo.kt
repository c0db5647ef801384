package app.luckynumbers

import androidx.annotation.DrawableRes

/**
 * One entry of the lucky-combo list: the picture shown for a preset or for the custom ranges.
 */
class LuckyCombo(@DrawableRes val imageRes: Int)

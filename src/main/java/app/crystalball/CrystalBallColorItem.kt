package app.crystalball

/**
 * Data class, so items with the same name, description and lock flag are equal.
 */
data class CrystalBallColorItem(val mColorName: String, val mDescription: String, val mLocked: Boolean)

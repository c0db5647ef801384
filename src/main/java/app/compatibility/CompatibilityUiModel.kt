/*
 * Holds a compatibility percentage with overall, romantic and friendship report texts.
 */
package app.compatibility

data class CompatibilityUiModel(
    val percent: Int,
    val overallReport: String,
    val romanticReport: String,
    val friendshipReport: String,
)

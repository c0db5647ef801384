/*
 * Immutable data holder pairing a string value with a boolean flag.
 */
package app.compare

data class CompareResult(
    val placeholderValue: String,
    val isEmptyConfigurablePathSegmentMatch: Boolean
)

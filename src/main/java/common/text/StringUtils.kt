package common.text

/**
 * StringBuilder helpers for hand-written toString methods.
 */
object StringUtils {

    /** A builder that starts with [prefix]. */
    @JvmStatic
    fun newBuilder(prefix: String): StringBuilder = StringBuilder(prefix)

    /** Appends [value], then [separator], then [next] to [builder]. */
    @JvmStatic
    fun appendAll(builder: StringBuilder, value: String?, separator: Char, next: String) {
        builder.append(value).append(separator).append(next)
    }
}

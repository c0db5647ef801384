/*
 * Feed sort modes, each carrying a lowercase label; the companion object is empty.
 */
package app.feed

enum class SortMode(val label: String) {
    RPM("rpm"),
    NEW("new");

    companion object
}

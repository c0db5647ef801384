/*
 * Pairs a display name and a position index with a click handler.
 */
package app.menu

import android.view.View

class ClickableItem(val name: String, val index: Int, val clickListener: View.OnClickListener)

/*
 * Menu entry item with a title, subtitle, index, count and flags, built with item type 1.
 */
package app.menu.items

import app.base.BaseItem

class MenuItem2(
        var title: String,
        var subtitle: String,
        var index: Int,
        var count: Int,
        var flags: Int
): BaseItem(1) {
}

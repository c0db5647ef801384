/*
 * Section header item that carries its own type value, built with item type 0.
 */
package app.menu.items

import app.base.BaseItem

class SectionItem(
        var type: Int
): BaseItem(0) {
}

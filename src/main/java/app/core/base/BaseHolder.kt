/*
 * An empty BaseItem subclass that passes 0 to the base constructor.
 */
package app.core.base

import app.base.BaseItem

class BaseHolder protected constructor() : BaseItem(0) {
}

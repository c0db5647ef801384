/*
 * Base for list items; the constructor takes an item type but does not keep it.
 */
package app.base

abstract class BaseItem {
    constructor(type: Int) { }
}

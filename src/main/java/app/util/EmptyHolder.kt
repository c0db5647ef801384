/*
 * A class with no members, so its instances carry no data.
 */
package app.util

class EmptyHolder {
}

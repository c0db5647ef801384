/*
 * Holds a crystal ball color's name, description and whether it is locked.
 */
package app.crystalball

data class CrystalBallColorItem(val colorName: String, val description: String, val locked: Boolean)

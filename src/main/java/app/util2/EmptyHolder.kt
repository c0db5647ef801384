package app.util2

/**
 * Has no members and carries no state.
 */
class EmptyHolder {
}

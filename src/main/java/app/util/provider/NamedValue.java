/*
 * Declares one accessor that returns an implementer's name as a string.
 */
package app.util.provider;

public interface NamedValue {
    String getName();
}

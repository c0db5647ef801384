/*
 * A filter rule that permits everything, because isAllowed always returns true.
 */
package app.filter.rule;

public class AlwaysAllowRule implements FilterRule {
    @Override
    public boolean isAllowed() {
        return true;
    }
}

/*
 * A single-method contract for a rule that reports, with no arguments, whether something is
 * allowed.
 */
package app.filter.rule;

public interface FilterRule {
    boolean isAllowed();
}

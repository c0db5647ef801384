/*
 * Pairs a numeric status code with a text label; both are set at construction.
 */
package app.stats.model;

/**
 * Status message model class
 */
public class StatusMessage {
    public int code;
    public String label;

    public StatusMessage(int code, String label) {
        this.code = code;
        this.label = label;
    }
}

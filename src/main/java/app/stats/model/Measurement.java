/*
 * Holds a named count together with a timestamp, all publicly mutable after construction.
 */
package app.stats.model;

/**
 * Measurement model class
 */
public class Measurement {

    public String name;
    public int count;
    public long timestamp;

    public Measurement(String name, int count, long time) {
        this.name = name;
        this.count = count;
        this.timestamp = time;
    }
}

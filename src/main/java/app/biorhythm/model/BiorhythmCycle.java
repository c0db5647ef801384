package app.biorhythm.model;

/**
 * The three biorhythm cycles with their periods in days.
 */
public enum BiorhythmCycle {
    PHYSICAL(23),
    EMOTIONAL(28),
    INTELLECTUAL(33);

    public final int periodDays;

    BiorhythmCycle(int periodDays) {
        this.periodDays = periodDays;
    }
}

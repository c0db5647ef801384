package app.biorhythm

import app.biorhythm.model.Biorhythm
import app.biorhythm.model.BiorhythmCycle
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.GregorianCalendar
import java.util.TimeZone

class BiorhythmTest {

    @Test
    fun cyclesFollowTheirPeriodsFromTheBaseDate() {
        val utc = TimeZone.getTimeZone("UTC")
        val base = GregorianCalendar(utc).apply { clear(); set(2018, 2, 21) }.timeInMillis
        fun at(month: Int, day: Int, hour: Int = 0) =
            GregorianCalendar(utc).apply { clear(); set(2018, month, day, hour, 0) }.timeInMillis
        val biorhythm = Biorhythm(base)

        // 23 days later the physical cycle is back at 0; 7 of 28 days is the emotional peak;
        // 24.75 of 33 days is the intellectual low.
        assertEquals(0f, biorhythm.cycleValueAt(BiorhythmCycle.PHYSICAL, at(3, 13)), 1e-4f)
        assertEquals(1f, biorhythm.cycleValueAt(BiorhythmCycle.EMOTIONAL, at(2, 28)), 1e-4f)
        assertEquals(-1f, biorhythm.cycleValueAt(BiorhythmCycle.INTELLECTUAL, at(3, 14, 18)), 1e-4f)

        // The emotional peak is drawn at the top, the start of the window at column 0.
        val points = FloatArray(8)
        biorhythm.fillCurvePoints(BiorhythmCycle.EMOTIONAL, at(2, 28), at(3, 11), 2, 10f, 110f, points)
        assertEquals(0f, points[0])
        assertEquals(10f, points[1], 1e-3f)
        assertEquals(60f, points[3], 1e-3f)
    }
}

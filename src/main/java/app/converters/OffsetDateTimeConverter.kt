/*
 * Gives Room a converter from ISO offset date-time text to OffsetDateTime. It parses with
 * ThreeTenBP's formatter and a TemporalQueryAdapter that wraps OffsetDateTimeFromFunction.
 */
package app.converters

import androidx.room.TypeConverter
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAccessor

object OffsetDateTimeConverter {

    @JvmField
    val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    object OffsetDateTimeFromFunction : Function1<TemporalAccessor, OffsetDateTime> {

        override fun invoke(temporal: TemporalAccessor): OffsetDateTime {
            return OffsetDateTime.from(temporal)
        }
    }

    @TypeConverter
    @JvmStatic
    fun parseOffsetDateTime(text: String?): OffsetDateTime? {
        // Null text maps to null. Text that does not match the offset pattern makes parse throw
        // instead of returning null.
        return if (text != null) formatter.parse(text, TemporalQueryAdapter(OffsetDateTimeFromFunction)) else null
    }
}

/*
 * Shares one ISO offset date-time formatter, exposed to Java as a static field.
 */
package app.ads.repository.format

import java.time.format.DateTimeFormatter

object DateFormats {
    @JvmField
    val isoFormatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
}

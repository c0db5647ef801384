/*
 * Lets any Kotlin function from TemporalAccessor to T serve as a ThreeTenBP TemporalQuery by
 * delegating queryFrom to it.
 */
package app.converters

import org.threeten.bp.temporal.TemporalAccessor
import org.threeten.bp.temporal.TemporalQuery

class TemporalQueryAdapter<T>(val function: Function1<TemporalAccessor, T>) : TemporalQuery<T> {
    override fun queryFrom(temporal: TemporalAccessor): T {
        return this.function(temporal)
    }
}

/*
 * Stores Joda DateTime values for DBFlow as epoch milliseconds, and writes a null DateTime as 0,
 * which reads back as the epoch.
 */
package co.taltevio.ptvtruck.database

import com.raizlabs.android.dbflow.converter.TypeConverter

import org.joda.time.DateTime

class DateTimeConverter : TypeConverter<Long, DateTime>() {

    override fun getDBValue(model: DateTime?): Long = model?.millis ?: 0

    override fun getModelValue(data: Long?): DateTime = DateTime(data)
}

/*
 * Builds a single Gson instance, exposed as a static field, that converts Joda DateTime and
 * several enum-like types through dedicated serializer or deserializer adapters. It also drops any
 * field declared as a DBFlow ModelAdapter from both serialization and deserialization.
 */
package co.taltevio.ptvtruck.utils

import co.taltevio.ptvtruck.data.network.models.AdvertisementActionType
import co.taltevio.ptvtruck.data.network.models.AdvertisementImageAspect
import co.taltevio.ptvtruck.data.network.models.ParkingPlaceCategory
import co.taltevio.ptvtruck.enums.FilterStatus
import co.taltevio.ptvtruck.enums.FriendshipStatus
import co.taltevio.ptvtruck.enums.NotificationType
import co.taltevio.ptvtruck.enums.OccupancyStatus
import co.taltevio.ptvtruck.enums.ParkingReport
import co.taltevio.ptvtruck.enums.UpdaterType
import co.taltevio.ptvtruck.models.retrofit.body.DeviceTokenType
import co.taltevio.ptvtruck.network.serializers.DateTimeTypeSerializer
import co.taltevio.ptvtruck.network.serializers.FriendshipStatusSerializer
import co.taltevio.ptvtruck.network.serializers.NotificationTypeSerializer
import co.taltevio.ptvtruck.network.serializers.OccupancyStatusSerializer
import co.taltevio.ptvtruck.network.serializers.ParkingFilterTypeSerializer
import co.taltevio.ptvtruck.network.serializers.ParkingReportStatusSerializer
import co.taltevio.ptvtruck.network.serializers.UpdaterTypeSerializer
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.raizlabs.android.dbflow.structure.ModelAdapter
import org.joda.time.DateTime

object GsonUtils {

    @JvmStatic
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(DateTime::class.java, DateTimeTypeSerializer())
        .registerTypeAdapter(FilterStatus::class.java, ParkingFilterTypeSerializer())
        .registerTypeAdapter(OccupancyStatus::class.java, OccupancyStatusSerializer())
        .registerTypeAdapter(FriendshipStatus::class.java, FriendshipStatusSerializer())
        .registerTypeAdapter(UpdaterType::class.java, UpdaterTypeSerializer())
        .registerTypeAdapter(NotificationType::class.java, NotificationTypeSerializer())
        .registerTypeAdapter(ParkingReport::class.java, ParkingReportStatusSerializer())
        .registerTypeAdapter(AdvertisementImageAspect::class.java, AdvertisementImageAspect.Deserializer())
        .registerTypeAdapter(AdvertisementActionType::class.java, AdvertisementActionType.Deserializer())
        .registerTypeAdapter(DeviceTokenType::class.java, DeviceTokenType.Deserializer())
        .registerTypeAdapter(ParkingPlaceCategory::class.java, ParkingPlaceCategory.Deserializer())
        .setExclusionStrategies(object : ExclusionStrategy {
            // Field-level rule: a field whose declared type is exactly ModelAdapter is neither
            // written to nor read from JSON. A field typed as a subclass of ModelAdapter does not
            // match this equality check.
            override fun shouldSkipField(f: FieldAttributes): Boolean {
                return f.declaredClass == ModelAdapter::class.java
            }

            // Returning false keeps every class, so the field rule above is the only exclusion.
            override fun shouldSkipClass(clazz: Class<*>): Boolean {
                return false
            }
        }).create()
}

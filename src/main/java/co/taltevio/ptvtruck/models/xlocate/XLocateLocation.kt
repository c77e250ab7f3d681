package co.taltevio.ptvtruck.models.xlocate

import com.google.gson.annotations.SerializedName

/**
 * The point XLocate looks up, sent as {"coordinate":{"point":{"x":..,"y":..}}}; x is the
 * longitude and y the latitude, passed on as the strings they arrive as.
 */
class XLocateLocation(x: String, y: String) {

    @SerializedName("coordinate")
    val coordinate = Coordinate(Point(x, y))

    class Coordinate(@SerializedName("point") val point: Point)

    /**
     * x comes before y in the constructor; swapping the arguments at a call site swaps longitude
     * and latitude.
     */
    class Point(@SerializedName("x") val x: String, @SerializedName("y") val y: String)
}

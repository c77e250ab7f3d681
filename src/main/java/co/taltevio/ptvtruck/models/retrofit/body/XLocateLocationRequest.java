/*
 * Request body that pairs a location with a caller context, each serialized by Gson under its own
 * key. The constructor fills both, and the setters let callers replace either part before the body
 * is sent.
 */
package co.taltevio.ptvtruck.models.retrofit.body;

import co.taltevio.ptvtruck.models.xlocate.CallerContext;
import co.taltevio.ptvtruck.models.xlocate.XLocateLocation;

import com.google.gson.annotations.SerializedName;

public class XLocateLocationRequest {

    @SerializedName("callerContext")
    private CallerContext callerContext;

    @SerializedName("location")
    private XLocateLocation location;

    /**
     * The coordinates arrive as strings and go to XLocateLocation unchanged; the CallerContext
     * comes from its no-argument constructor.
     */
    public XLocateLocationRequest(String latitude, String longitude) {
        this.location = new XLocateLocation(latitude, longitude);
        this.callerContext = new CallerContext();
    }

    public CallerContext getCallerContext() {
        return callerContext;
    }

    public XLocateLocation getLocation() {
        return location;
    }

    public void setCallerContext(CallerContext callerContext) {
        this.callerContext = callerContext;
    }

    public void setLocation(XLocateLocation location) {
        this.location = location;
    }
}

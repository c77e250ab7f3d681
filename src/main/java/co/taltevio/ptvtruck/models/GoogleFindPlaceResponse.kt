/*
 * Mutable, Serializable holder for a Google find-place response: a nullable status and a
 * candidates list that starts empty rather than null.
 */
package co.taltevio.ptvtruck.models

import com.example.example.Candidates
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class GoogleFindPlaceResponse : Serializable {
    @SerializedName("status")
    var status: String? = null

    @SerializedName("candidates")
    var candidates: ArrayList<Candidates> = ArrayList()
}

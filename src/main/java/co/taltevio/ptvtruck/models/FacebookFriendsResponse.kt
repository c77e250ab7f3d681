/*
 * Gson model for one page of Facebook friends, where the "data" array maps to friendProfiles and
 * "paging" carries the next-page link plus a total-count summary.
 */
package co.taltevio.ptvtruck.models

import com.google.gson.annotations.SerializedName

class FacebookFriendsResponse {

    /**
     * The setter is private, so only Gson fills this field, and it stays null when the key is
     * absent.
     */
    @SerializedName("data")
    var friendProfiles: List<FacebookFriendProfile>? = null
        private set

    @SerializedName("paging")
    var paging: Paging? = null
        private set

    class FacebookFriendProfile {

        @SerializedName("name")
        private val name: String = ""

        @SerializedName("id")
        val id: String = ""
    }

    class Paging {

        @SerializedName("summary")
        private val summary: Summary? = null

        @SerializedName("next")
        val next: String = ""
    }

    inner class Summary {

        @SerializedName("total_count")
        var totalCount: Int = 0
            private set
    }
}

/*
 * Gson model of one page of parking reviews: the JSON keys count, pagination and response fill the
 * outer fields, and the nested pagination object fills ParkingPagination. Fields are only read
 * through getters; a key absent from the JSON leaves its int at 0 and its object or list at null.
 */
package co.taltevio.ptvtruck.api.wrapper;

import co.taltevio.ptvtruck.models.retrofit.ParkingReview;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParkingReviewsResponse {
    @SerializedName("count")
    private int count;

    @SerializedName("pagination")
    private ParkingPagination parkingPagination;

    @SerializedName("response")
    private List<ParkingReview> reviews;

    /**
     * Filled from the JSON object under pagination; its count key is separate from the outer
     * count, and each missing number reads as 0.
     */
    public class ParkingPagination {
        @SerializedName("count")
        private int count;

        @SerializedName("current")
        private int current;

        @SerializedName("next")
        private int next;

        @SerializedName("pages")
        private int pages;

        @SerializedName("per_page")
        private int perPage;

        @SerializedName("previous")
        private int previous;

        public int getCount() {
            return count;
        }

        public int getCurrent() {
            return current;
        }

        public int getNext() {
            return next;
        }

        public int getPages() {
            return pages;
        }

        public int getPerPage() {
            return perPage;
        }

        public int getPrevious() {
            return previous;
        }
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns the list field itself rather than a copy, so callers share it and may get null.
     */
    public List<ParkingReview> getReviews() {
        return reviews;
    }

    public ParkingPagination getParkingPagination() {
        return parkingPagination;
    }
}

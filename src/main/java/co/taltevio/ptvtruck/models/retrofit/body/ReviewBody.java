/*
 * Builds the request body for a review. The constructor wraps the comment and rating in a nested
 * Review, which Gson writes as {"review":{"comment":..,"rating":..}}.
 */
package co.taltevio.ptvtruck.models.retrofit.body;

import com.google.gson.annotations.SerializedName;

/**
 * Holds a review's comment and star rating, sent under a "review" object.
 */
public class ReviewBody {

    @SerializedName("review")
    private Review review;

    public ReviewBody(String comment, int rating) {
        this.review = new Review(comment, rating);
    }

    public static class Review {

        @SerializedName("comment")
        private String comment;

        @SerializedName("rating")
        private int rating;

        Review(String comment, int rating) {
            this.comment = comment;
            this.rating = rating;
        }
    }
}

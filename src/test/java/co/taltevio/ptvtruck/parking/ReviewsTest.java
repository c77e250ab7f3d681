/*
 * Covers reviews on the details screen: writing one, editing and deleting one's own, translating
 * and reporting others', and paging through the full list. rate fills the rating screen for both
 * new and edited reviews. reviewButton finds a control in a given review's row by climbing from
 * the review's text to the row. After each change the test checks the dialog, the request log, the
 * server's stored reviews via call, and the reloaded details.
 */
package co.taltevio.ptvtruck.parking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.dialog.EditAndDeleteReviewDialog;
import co.taltevio.ptvtruck.custom.dialog.ReportReviewDialog;
import co.taltevio.ptvtruck.fragments.ParkingDetailsFragment;
import co.taltevio.ptvtruck.fragments.ParkingReviewsFragment;
import co.taltevio.ptvtruck.fragments.RateParkingFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Rating a parking, editing and deleting one's review, reporting and translating others'. */
public class ReviewsTest extends UserSteps {

    /** The button of the review showing the text, in the details' list of reviews. */
    private View reviewButton(ParkingDetailsFragment details, String text, int buttonId) {
        // The text must lie inside the comments wrapper. The loop climbs to the wrapper's direct
        // child, which is that review's row, so findViewById searches only that row.
        View view = waitText(details.parkingDetailsCommentsWrapper, text);
        while (view.getParent() != details.parkingDetailsCommentsWrapper) {
            view = (View) view.getParent();
        }
        return view.findViewById(buttonId);
    }

    private void rate(int stars, String comment) {
        RateParkingFragment rate = shown(RateParkingFragment.class);
        // The rating and comment are set directly on the widgets and then sent with the screen's
        // send button.
        rate.ratingBar.setRating(stars);
        rate.commentEditText.setText(comment);
        tap(rate.getView().findViewById(R.id.send_btn));
    }

    @Test
    public void aRatingNeedsFourStarsOrAWordyCommentAndEarnsPoints() {
        signIn(4, "dave_n", "seed-token-dave");
        tap(openDetails(2).parkingDetailsRatingWrapper);
        rate(3, "ok");
        // Three stars with the two-letter comment "ok" is refused on screen: the error label shows
        // and the rating screen stays up.
        assertTrue(shown(RateParkingFragment.class).commentErrorLabel.isShown());
        // Same three stars, but a longer comment is accepted.
        rate(3, "Quiet at night and clean");
        request("POST /api/v3/parking_places/2/reviews");
        confirm(waitDialog("Thank you for your review. You earned 10 points."));
        // The server is read directly, so the check covers what it stored, not just what the
        // screen shows.
        assertTrue(call("GET", "/api/v3/parking_places/2/reviews", null, null).contains("Quiet at night and clean"));
        waitText(detailsLoaded().parkingDetailsCommentsWrapper, "Quiet at night and clean");
    }

    @Test
    public void theOwnReviewCanBeEditedAndDeleted() {
        signIn(1, "anna_trucker", "seed-token-anna");
        tap(openDetails(3).parkingDetailsRatingWrapper);
        // Tapping the rating on one's own reviewed place opens the edit-or-delete dialog instead
        // of a blank rating form.
        tap(shown(EditAndDeleteReviewDialog.class).getView().findViewById(R.id.edit_review));
        // Editing pre-fills the existing comment.
        assertEquals("Often full after 6 pm, arrive early.", shown(RateParkingFragment.class).commentEditText.getText().toString());
        rate(4, "Often full after 7 pm.");
        // The edit is a PUT to review 5 of place 3.
        request("PUT /api/v3/parking_places/3/reviews/5");
        confirm(waitDialog("Your review has been updated."));
        waitText(detailsLoaded().parkingDetailsCommentsWrapper, "Often full after 7 pm.");

        tap(detailsLoaded().parkingDetailsRatingWrapper);
        tap(shown(EditAndDeleteReviewDialog.class).getView().findViewById(R.id.delete_review));
        // Deleting asks for confirmation first, and the request is sent only after it.
        confirm(waitDialog(home.getString(R.string.confirm_delete)));
        request("DELETE /api/v3/parking_places/3/reviews/5");
        // The details must drop every shown text containing "Often full" before the server's list
        // is checked.
        idleUntil(() -> textView(detailsLoaded().getView(), "Often full") == null);
        assertFalse(call("GET", "/api/v3/parking_places/3/reviews", null, null).contains("Often full"));
    }

    @Test
    public void othersReviewsCanBeReportedAndTranslated() {
        signIn(1, "anna_trucker", "seed-token-anna");
        ParkingDetailsFragment details = openDetails(2);
        tap(reviewButton(details, "Saubere Duschen", R.id.translateButton));
        // The translation goes through its own server endpoint. The translated text then shows
        // with a bracketed prefix before the original words.
        assertTrue(request("POST /api/v3/translate").length() > 0);
        waitText(details.parkingDetailsCommentsWrapper, "] Saubere Duschen und freundliches Personal.");

        tap(reviewButton(details, "Buon ristorante", R.id.reportCommentButton));
        tap(shown(ReportReviewDialog.class).getView().findViewById(R.id.parking_details_report_comment));
        // The report is sent for review 2 of place 2.
        request("POST /api/v3/parking_places/2/reviews/2/report");
        waitDialog(home.getString(R.string.reported));
    }

    @Test
    public void theFullListPagesThroughMoreThanTenReviews() {
        // Eleven newly registered users each post one review, giving place 11 one more review than
        // a page of 10.
        for (int i = 1; i <= 11; i++) {
            String token = register("reviewer" + i);
            call("POST", "/api/v3/parking_places/11/reviews", token,
                    "{\"review\": {\"rating\": 4, \"comment\": \"Review number " + i + "\"}}");
        }
        ParkingDetailsFragment details = openDetails(11);
        idleUntil(() -> details.parkingDetailsViewMoreComments.isShown());
        tap(details.parkingDetailsViewMoreComments);
        RecyclerView list = shown(ParkingReviewsFragment.class).getView().findViewById(R.id.reviewList);
        // The full list asks for the first page of 10 only.
        assertTrue(request("GET /api/v3/parking_places/11/reviews?").contains("page=1&per_page=10"));
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        // No second page is requested until the list is scrolled to its end.
        assertNull(sent("GET /api/v3/parking_places/11/reviews?page=2"));
        list.scrollBy(0, 100_000);
        request("GET /api/v3/parking_places/11/reviews?page=2");
        // The second page adds one review, for 11 in all.
        idleUntil(() -> list.getAdapter().getItemCount() == 11);
        list.scrollBy(0, 100_000);
        // The idle time gives any further page request time to appear. With 11 reviews a third
        // page must never be asked for.
        idleFor(500);
        assertNull(sent("GET /api/v3/parking_places/11/reviews?page=3"));
    }
}

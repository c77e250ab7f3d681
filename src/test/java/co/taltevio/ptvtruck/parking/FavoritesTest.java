/*
 * Tests favourites: starring and unstarring from a parking's details, listing them from the
 * drawer, a star asked for while signed out, and a star refused for a deleted account. After each
 * star the server is polled with a direct call, because the request is sent asynchronously. A star
 * refused by the server ends signed out with the stored favourite flag taken back.
 */
package co.taltevio.ptvtruck.parking;

import org.junit.Test;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.data.managers.user.CurrentUser;
import co.taltevio.ptvtruck.ui.favorites.FavoritesFragment;

import static org.junit.Assert.assertFalse;

/** Starring a parking from its details and listing the favourites from the drawer. */
public class FavoritesTest extends UserSteps {

    /**
     * Waits for the details to load first, since the favourite item acts on the loaded parking.
     */
    private void star() {
        detailsLoaded();
        chooseInToolbar(R.id.parking_favorite);
    }

    @Test
    public void aStarredPlaceIsListedInFavouritesAndCanBeUnstarred() {
        signIn(4, "dave_n", "seed-token-dave");
        openDetails(2);
        star();
        request("POST /api/v3/parking_places/2/favorite");
        // Polled because the favourite list on the server changes only after the POST has been
        // handled.
        idleUntil(() -> call("GET", "/api/v3/parking_places/favorites", "seed-token-dave", null).contains("Autohof Leipzig-Ost"));

        back();
        chooseInDrawer(R.id.menu_item_favorites);
        FavoritesFragment favorites = shown(FavoritesFragment.class);
        tapText(favorites.getView(), "Autohof Leipzig-Ost");
        // On a starred place the same toolbar item removes the star, so a DELETE is sent.
        star();
        request("DELETE /api/v3/parking_places/2/favorite");
        idleUntil(() -> !call("GET", "/api/v3/parking_places/favorites", "seed-token-dave", null).contains("Leipzig"));
    }

    @Test
    public void aStarAskedForSignedOutIsSetOnceSignedIn() {
        openDetails(3);
        star();
        // The star is kept until sign-in, then sent as this user without tapping again.
        signInOnScreen("ben@example.com", "parking123");
        request("POST /api/v3/parking_places/3/favorite");
        idleUntil(() -> call("GET", "/api/v3/parking_places/favorites", "seed-token-ben", null).contains("Truck Stop Vogtland"));
        detailsLoaded();
    }

    @Test
    public void aStarRefusedForADeletedAccountIsTakenBackAndSignsOut() {
        String token = register("fav_tester");
        // Signed in locally as the new account while it still exists on the server.
        signIn(2000, "fav_tester", token);
        openDetails(3);
        // The account is deleted behind the app's back, so the next authenticated request is
        // refused.
        call("DELETE", "/api/v3/my_profile", token, null);
        star();
        request("POST /api/v3/parking_places/3/favorite");
        idleUntil(() -> !CurrentUser.getInstance().isLoggedIn());
        // The parking id is stored as a string key; the flag must be cleared again after the
        // refusal.
        assertFalse(PreferenceHelper.isParkingFavorite("3"));
    }
}

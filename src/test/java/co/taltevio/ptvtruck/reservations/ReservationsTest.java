/*
 * Tests the reservation screens, reserving a parking place and the QR codes of reservations,
 * acting as a signed-in user through the UserSteps helpers. Web pages are checked by the address
 * their WebView last loaded, and syncs are checked by the request lines the test server logged.
 * The QR sync is expected to ask first for active and QR reservations, and later only for QR
 * changes since a stored time. That later sync happens on opening the QR screen and again after
 * the network comes back.
 */
package co.taltevio.ptvtruck.reservations;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.data.managers.preferences.SharedPreferencesStore;
import co.taltevio.ptvtruck.fragments.ParkingDetailsFragment;
import co.taltevio.ptvtruck.models.Reservation;
import co.taltevio.ptvtruck.parking.UserSteps;
import co.taltevio.ptvtruck.ui.reservations.ReservationsWrapperFragment;
import co.taltevio.ptvtruck.ui.reservations.qr.ReservationQrFragment;
import co.taltevio.ptvtruck.ui.webview.WebViewFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 12 to 14: the reservation pages, reserving a parking and the QR codes kept offline. */
public class ReservationsTest extends UserSteps {

    /** Waits for the web view under the screen to load a page, and returns its address. */
    static String loadedUrl(android.view.View screen) {
        WebView web = screen.findViewById(R.id.webView);
        // The address stays null until the view has started a load.
        idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void reservationsOpenInSixTabsOnceTheLanguageIsSent() {
        signIn(1, "anna_trucker", "seed-token-anna");
        openHome();
        chooseInDrawer(R.id.menu_item_reservations);
        ReservationsWrapperFragment reservations = shown(ReservationsWrapperFragment.class);
        assertEquals(6, ((TabLayout) reservations.getView().findViewById(R.id.reservationsTabs)).getTabCount());
        ViewPager tabs = reservations.getView().findViewById(R.id.reservationsContainer);
        // The adapter item for the selected tab is the pending list, as the status in its address
        // shows.
        Fragment pending = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(tabs.getCurrentItem());
        // The tab's view exists only once the pager has created the fragment.
        idleUntil(() -> pending.getView() != null);
        String url = loadedUrl(pending.getView());
        // The value after "language=" is not checked; only what comes before and after it.
        assertTrue(url, url.startsWith(server.origin() + "/reservations?auth_token=seed-token-anna&language=")
                && url.endsWith("&status=pending&submenu=none"));
        // The language is also sent to the profile.
        request("PUT /api/v3/my_profile");
    }

    @Test
    public void reservingAParkingOpensItsBookingForm() {
        signIn(1, "anna_trucker", "seed-token-anna");
        ParkingDetailsFragment details = openDetails(6);
        // The button appears only after the parking details have loaded.
        idleUntil(() -> details.reserveParkingButton.isShown());
        assertTrue(details.reservationFeeLabel.getText().toString().contains("20 € / night"));
        tap(details.reserveParkingButton);
        String url = loadedUrl(shown(WebViewFragment.class).getView());
        // The parking id in the form's address matches the 6 that was opened.
        assertTrue(url, url.startsWith(server.origin() + "/reservations/new?parking_place_id=6&auth_token=seed-token-anna&language="));
        request("PUT /api/v3/my_profile");
        // The profile is updated, not read, on the way to the booking form.
        assertNull(sent("GET /api/v3/my_profile"));
    }

    @Test
    public void qrCodesSyncedAtStartAreShownFromTheStoreLater() {
        signIn(1, "anna_trucker", "seed-token-anna");
        openHome();
        // "%5B%5D" is the URL-encoded "[]". The first sync asks for both the active and the
        // qr_code scopes. request returns the whole logged line here.
        assertEquals("GET /api/v3/reservations?scope%5B%5D=active&scope%5B%5D=qr_code", request("GET /api/v3/reservations"));
        chooseInDrawer(R.id.menu_item_reservations);
        shown(ReservationsWrapperFragment.class);
        chooseInToolbar(R.id.action_qr);
        ReservationQrFragment qr = shown(ReservationQrFragment.class);
        String later = request("GET /api/v3/reservations?filter%5Bsince%5D=");
        // The later sync is filtered by time and asks for QR codes only.
        assertTrue(later, later.endsWith("&scope%5B%5D=qr_code") && !later.contains("active"));
        waitText(qr.getView(), "Truck Parking München-Nord");
        waitText(qr.getView(), "KRAVAG Truck Parking Hamburg-Billbrook");
        // Reservations that were not synced as QR codes must not be listed.
        assertNull(textView(qr.getView(), "Amsterdam"));
    }

    @Test
    public void qrCodesOpenPastAStoredReservationOfAStatusNoLongerKnown() {
        signIn(1, "anna_trucker", "seed-token-anna");
        // Writes a row straight into the database with a status string the model may not know.
        FlowManager.getDatabaseForTable(Reservation.class).getWritableDatabase().execSQL(
                "INSERT INTO Reservation (id, status, title) VALUES (?, ?, ?)", 99, "EXPIRED", "Old booking");
        openHome();
        chooseInDrawer(R.id.menu_item_reservations);
        shown(ReservationsWrapperFragment.class);
        chooseInToolbar(R.id.action_qr);
        ReservationQrFragment qr = shown(ReservationQrFragment.class);
        waitText(qr.getView(), "Truck Parking München-Nord");
        // The unknown row is skipped while the rest of the list still shows.
        assertNull(textView(qr.getView(), "Old booking"));
    }

    @Test
    public void qrCodesAreSyncedAgainForChangesOnReconnect() {
        signIn(1, "anna_trucker", "seed-token-anna");
        openHome();
        request("GET /api/v3/reservations?scope%5B%5D=active");
        // A missing key reads as 0; the wait ends once the first sync has stored its time for the
        // reconnect below.
        idleUntil(() -> PreferenceManager.getDefaultSharedPreferences(home).getLong(SharedPreferencesStore.KEY_LAST_QR_RESERVATION_TIMESTAMP, 0) > 0);
        // Going offline first makes the return online a change the app can react to.
        setConnected(false);
        setConnected(true);
        String later = request("GET /api/v3/reservations?filter%5Bsince%5D=");
        assertTrue(later, later.endsWith("&scope%5B%5D=qr_code") && !later.contains("active"));
    }

    /** The phone loses or regains its network, and tells the app. */
    private void setConnected(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A Wi-Fi network with subtype 0, marked available; both of its states follow the flag.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        // Without this broadcast the app would not learn of the changed network.
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }
}

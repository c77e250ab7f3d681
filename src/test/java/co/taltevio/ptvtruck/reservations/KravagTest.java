/*
 * Covers reserving at the member-only place 8 and its gate page. For the gate, openGate sets the
 * location permission and Bluetooth state, signs in, opens reservations from the drawer and
 * follows a gate link from the current reservations tab. The tests then check the parameters the
 * gate page's URL carries, or the layout shown instead of the page. For reserving, a member goes
 * straight to the reservation web page. A non-member first passes the invitation and activation
 * screens and can reserve only after activating.
 */
package co.taltevio.ptvtruck.reservations;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.RangeNotifier;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.Map;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.fragments.ParkingDetailsFragment;
import co.taltevio.ptvtruck.parking.UserSteps;
import co.taltevio.ptvtruck.ui.reservations.ReservationsWrapperFragment;
import co.taltevio.ptvtruck.ui.reservations.kravag.KravagReservationFragment;
import co.taltevio.ptvtruck.ui.settings.kravag.activation.KravagActivationFragment;
import co.taltevio.ptvtruck.ui.settings.kravag.email.KravagEmailFragment;
import co.taltevio.ptvtruck.ui.settings.kravag.main.KravagMainFragment;
import co.taltevio.ptvtruck.ui.webview.WebViewFragment;

import static co.taltevio.ptvtruck.reservations.ReservationsTest.loadedUrl;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 15 and 16: the KRAVAG gate page with the beacons in range, and the membership gate. */
public class KravagTest extends UserSteps {

    /**
     * The link the reservation page follows. The tests compare loaded URLs with it plus the query
     * the app appends.
     */
    private static final String GATE = "https://admin.kravag-truck-parking.de/webview/tpe/gates/show?reservation=2";

    private ParkingDetailsFragment reserveAtTheKravagPlace() {
        // The reserve button is tapped only once it is shown, since it appears after the details
        // load.
        ParkingDetailsFragment details = openDetails(8);
        idleUntil(() -> details.reserveParkingButton.isShown());
        tap(details.reserveParkingButton);
        return details;
    }

    /** Taps a link to the gate on the reservation page. */
    private void followGateLink() {
        ReservationsWrapperFragment reservations = shown(ReservationsWrapperFragment.class);
        ViewPager tabs = reservations.getView().findViewById(R.id.reservationsContainer);
        // The fragment behind the reservation tab that is currently selected.
        Fragment page = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(tabs.getCurrentItem());
        loadedUrl(page.getView());
        WebView web = page.getView().findViewById(R.id.webView);
        // The page's WebViewClient is called directly with a main-frame GET for GATE, as a tap on
        // the link would do, and this leads the app to the gate screen.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(GATE); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
    }

    /** Opens the gate page from the reservations, on a phone with BLE and the given settings. */
    private KravagReservationFragment openGate(boolean locationAllowed, boolean bluetooth) {
        PTVTruckApplication app = PTVTruckApplication.getInstance();
        // Location permissions are granted only when allowed. Otherwise the gate screen has to
        // ask, which the denied-permission test answers.
        if (locationAllowed) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        // BLE support is always reported, while the adapter is on or off as the test chooses.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(bluetooth);
        signIn(1, "anna_trucker", "seed-token-anna");
        openHome();
        chooseInDrawer(R.id.menu_item_reservations);
        followGateLink();
        return shown(KravagReservationFragment.class);
    }

    @Test
    public void theGatePageLearnsOfBluetoothAndTheBeaconsInRange() {
        KravagReservationFragment gate = openGate(true, true);
        String url = loadedUrl(gate.getView());
        // Before any beacon is seen, the three beacon parameters are "undefined" and inRange is
        // false. bluetoothActive and the location authorization reflect the settings chosen in
        // openGate.
        assertTrue(url, url.equals(GATE + "&beaconUuid=undefined&beaconMajor=undefined&beaconMinor=undefined"
                + "&inRange=false&bluetoothActive=true&locationServiceAuthorization=always"));

        // The beacon's first, second and third ids become beaconUuid, beaconMajor (380) and
        // beaconMinor (7) in the URL.
        Beacon beacon = new Beacon.Builder().setId1("40106b7b-747c-c100-a320-1a2b3c4d007a").setId2("380").setId3("7")
                .setRssi(-60).setTxPower(-59).build();
        // The loop below reaches only notifiers that are already registered, so the test waits for
        // the gate screen to start ranging.
        idleUntil(() -> !BeaconManager.getInstanceForApplication(PTVTruckApplication.getInstance()).getRangingNotifiers().isEmpty());
        // The beacon service reports the gate's beacon in range.
        for (RangeNotifier notifier : BeaconManager.getInstanceForApplication(PTVTruckApplication.getInstance()).getRangingNotifiers()) {
            // The region is passed as null; only the beacon list is used to report the beacon in
            // range.
            notifier.didRangeBeaconsInRegion(Collections.singletonList(beacon), null);
        }
        WebView web = gate.getView().findViewById(R.id.webView);
        // The page is loaded again with inRange=true and the beacon's ids.
        idleUntil(() -> shadowOf(web).getLastLoadedUrl().contains("&inRange=true"));
        assertTrue(shadowOf(web).getLastLoadedUrl().contains(
                "&beaconUuid=40106b7b-747c-c100-a320-1a2b3c4d007a&beaconMajor=380&beaconMinor=7&"));
    }

    @Test
    public void aDeniedLocationPermissionKeepsTheGateClosed() {
        KravagReservationFragment gate = openGate(false, true);
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // The permission request is answered with two denials.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // With location denied, the location prompt is shown and the web page stays hidden.
        idleUntil(() -> gate.getView().findViewById(R.id.locationPermissionLayout).isShown());
        assertFalse(gate.getView().findViewById(R.id.webView).isShown());
    }

    @Test
    public void withBluetoothOffTheGateWaitsForItToBeTurnedOn() {
        KravagReservationFragment gate = openGate(true, false);
        // With the adapter off, the Bluetooth prompt replaces the page.
        idleUntil(() -> gate.getView().findViewById(R.id.bluetoothLayout).isShown());

        // The adapter is switched on before the state broadcast is sent, so whatever the broadcast
        // triggers reads Bluetooth as enabled.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        home.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        idleUntil(() -> gate.getView().findViewById(R.id.webView).isShown());
        // The page then loads with bluetoothActive=true.
        assertTrue(loadedUrl(gate.getView()).contains("&bluetoothActive=true&"));
    }

    @Test
    public void membersReserveKravagPlacesDirectly() {
        signIn(1, "anna_trucker", "seed-token-anna");
        reserveAtTheKravagPlace();
        // The profile is fetched before the reservation page opens.
        request("GET /api/v3/my_profile");
        String url = loadedUrl(shown(WebViewFragment.class).getView());
        // The reservation page URL carries the place id and the user's auth token.
        assertTrue(url, url.contains("/reservations/new?parking_place_id=8&auth_token=seed-token-anna"));
    }

    @Test
    public void othersAskForAnInvitationOrActivateAMembershipFirst() {
        signIn(4, "dave_n", "seed-token-dave");
        reserveAtTheKravagPlace();
        // A user without the membership is sent to the membership screen instead of the
        // reservation page.
        KravagMainFragment kravag = shown(KravagMainFragment.class);
        tap(kravag.getView().findViewById(R.id.requestInvitationButton));
        KravagEmailFragment email = shown(KravagEmailFragment.class);
        ((EditText) email.getView().findViewById(R.id.emailInput)).setText("dave@example.com");
        tap(email.getView().findViewById(R.id.informButton));
        // The invitation request is posted, and the sent confirmation must appear before it is
        // dismissed.
        request("POST /api/v3/communities/invitation_request");
        idleUntil(() -> email.getView().findViewById(R.id.emailSentLayout).isShown());
        tap(email.getView().findViewById(R.id.okButton));

        tap(shown(KravagMainFragment.class).getView().findViewById(R.id.activateMembershipButton));
        KravagActivationFragment activation = shown(KravagActivationFragment.class);
        EditText code = activation.getView().findViewById(R.id.activationCodeInput);
        code.setText("KRAVAG-0000");
        tap(activation.getView().findViewById(R.id.activateButton));
        // The first code is refused with a dialog, and the second is accepted.
        confirm(waitDialog("The activation code is not valid."));
        code.setText("KRAVAG-4711");
        tap(activation.getView().findViewById(R.id.activateButton));
        idleUntil(() -> activation.getView().findViewById(R.id.activatedLayout).isShown());
        // The server's profile now lists the community for this user.
        assertTrue(call("GET", "/api/v3/my_profile", "seed-token-dave", null).contains("\"communities\":[\"kravag\"]"));

        tap(activation.getView().findViewById(R.id.okButton));
        shown(KravagMainFragment.class);
        // Back from the membership screen returns to the details, which are read again before
        // reserving.
        back();
        ParkingDetailsFragment details = detailsLoaded();
        idleUntil(() -> details.reserveParkingButton.isShown());
        tap(details.reserveParkingButton);
        // After activation the reserve button leads to the reservation page for place 8.
        assertTrue(loadedUrl(shown(WebViewFragment.class).getView()).contains("/reservations/new?parking_place_id=8&"));
    }
}

package co.taltevio.ptvtruck.social;

import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.driving.DrivingBase;
import co.taltevio.ptvtruck.ui.home.HomeActivity;

import static org.robolectric.Shadows.shadowOf;

/** The social tests' way to the screens: the home screen's drawer, as the user opens them. */
abstract class SocialBase extends DrivingBase {

    /** The home screen, with the drawer item of the given id tapped; returns the screen shown. */
    static Fragment drawer(HomeActivity home, int item) {
        // Passing false opens and closes without animation, so no animation has to run out.
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.START, false);
        // Lets the drawer settle as open before the item is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        ((NavigationView) home.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(item, 0);
        // The tap starts closing the drawer; the item's screen opens once it is closed.
        drawer.closeDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Once the drawer has closed, this is the item's screen.
        return current(home);
    }

    /** Another user's action on the server, sent with that user's token. */
    static void asUser(String token, String method, String path) throws IOException {
        // Goes straight to the server, not through the app, so the app sees this user's action
        // only as server data.
        HttpURLConnection call = (HttpURLConnection) new URL(server.origin() + path).openConnection();
        call.setRequestMethod(method);
        call.setRequestProperty("Authorization", "Token token=" + token);
        // getResponseCode sends the request. Any code from 300 up fails the calling test.
        if (call.getResponseCode() >= 300) {
            throw new IOException(method + " " + path + ": " + call.getResponseCode());
        }
    }
}

package co.taltevio.ptvtruck.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import co.taltevio.ptvtruck.AppTest;
import co.taltevio.ptvtruck.ui.home.HomeActivity;
import co.taltevio.ptvtruck.ui.splash.SplashActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, as a user does: the launcher activity through the real application
 * and its graph, against the stand-in server, on into the home screen. Prints the texts on the
 * screen it reaches and saves it as target/start-screen.png. Not a test: it checks nothing.
 * Run it with the README's start command.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws IOException {
        // setup() takes the splash through create, start and resume.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] home = new Intent[1];
        // The splash starts the home screen by itself. getNextStartedActivity takes the intent off
        // the queue, so the array keeps the one the wait saw.
        idleUntil(() -> (home[0] = shadowOf(splash).getNextStartedActivity()) != null);
        // Started with the splash's own intent, so the home screen gets whatever the splash passed
        // on.
        Activity activity = Robolectric.buildActivity(HomeActivity.class, home[0]).setup().get();
        // Lets the first screens settle: their requests to the server come back in this time.
        long end = System.currentTimeMillis() + 3000;
        // Wall-clock time, not looper time: 3000 ms for real responses to arrive.
        idleUntil(() -> System.currentTimeMillis() > end);

        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // The class runs native graphics, so drawing yields real pixels. The bitmap takes the
        // decor view's laid-out size.
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is hidden, so hidden subtrees print
        // nothing.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}

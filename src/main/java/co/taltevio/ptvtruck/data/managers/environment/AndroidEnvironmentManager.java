/*
 * Checks, for a URL, whether some installed activity can handle a view intent for it.
 */
package co.taltevio.ptvtruck.data.managers.environment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Answers from the installed apps through the package manager.
 */
public class AndroidEnvironmentManager implements EnvironmentManager {

    private final Context context;

    public AndroidEnvironmentManager(Context context) {
        this.context = context;
    }

    @Override
    public boolean canResolveDownloadIntent(String url) {
        // Builds an implicit ACTION_VIEW intent; resolveActivity returns null when no activity
        // matches, which gives false.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}

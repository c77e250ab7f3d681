/*
 * Defines one call that returns a Uri for a given Context.
 */
package co.taltevio.ptvtruck.custom.apprater;

import android.content.Context;
import android.net.Uri;

public interface Market {

    Uri getMarketURI(Context context);

}

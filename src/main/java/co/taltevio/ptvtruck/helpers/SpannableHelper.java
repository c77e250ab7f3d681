/*
 * Wraps a string in a spannable that draws the whole text in one foreground colour.
 */
package co.taltevio.ptvtruck.helpers;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

public final class SpannableHelper {
    private SpannableHelper() {

    }

    @NonNull
    public static SpannableString paintText(final String text, final int color) {
        final SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        // The span covers index 0 to the full length. Exclusive-inclusive means text later
        // inserted at the end takes the colour, but text inserted at the start does not.
        spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }
}

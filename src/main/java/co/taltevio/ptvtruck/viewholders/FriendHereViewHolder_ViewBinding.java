/*
 * Assigns the five FriendHereViewHolder fields from a source view, and clears them on unbind.
 * Lookups run in order: avatar and name first, then the dot and the two texts. Each lookup is
 * required, so the first missing id stops construction with an exception naming that field.
 */
package co.taltevio.ptvtruck.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

public class FriendHereViewHolder_ViewBinding implements Unbinder {
    private FriendHereViewHolder target;

    @UiThread
    public FriendHereViewHolder_ViewBinding(FriendHereViewHolder target, View source) {
        this.target = target;

        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        // The dot is fetched without a type cast, which matches its plain View field.
        target.arrivalDepartureDot = Utils.findRequiredView(source, R.id.arrival_departure_dot, "field 'arrivalDepartureDot'");
        target.arrivesInTextView = Utils.findRequiredViewAsType(source, R.id.arrives_in_text_view, "field 'arrivesInTextView'", TextView.class);
        target.departureTextView = Utils.findRequiredViewAsType(source, R.id.departure_text_view, "field 'departureTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendHereViewHolder target = this.target;
        // Clearing twice throws. The reference is dropped before the fields are nulled, so a
        // second call is always rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatar = null;
        target.name = null;
        target.arrivalDepartureDot = null;
        target.arrivesInTextView = null;
        target.departureTextView = null;
    }
}

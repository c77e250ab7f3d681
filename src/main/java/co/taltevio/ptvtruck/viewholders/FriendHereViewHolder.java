/*
 * Holds the views of a row that shows a friend at a place: avatar, name, arrival and departure
 * texts, and a dot view. ButterKnife assigns the public fields in the constructor, and the getters
 * only return them. They become null again after the matching binding's unbind.
 */
package co.taltevio.ptvtruck.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.taltevio.ptvtruck.R;

public class FriendHereViewHolder extends RecyclerView.ViewHolder {

    /**
     * Typed as a plain View, so only generic View operations such as visibility or background
     * apply to this dot.
     */
    @BindView(R.id.arrival_departure_dot)
    public View arrivalDepartureDot;

    @BindView(R.id.arrives_in_text_view)
    public TextView arrivesInTextView;

    @BindView(R.id.departure_text_view)
    public TextView departureTextView;

    @BindView(R.id.avatar)
    public ImageView avatar;

    @BindView(R.id.name)
    public TextView name;

    public FriendHereViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Nullable
    public View getArrivalDepartureDot() {
        return arrivalDepartureDot;
    }

    @Nullable
    public TextView getArrivesInTextView() {
        return arrivesInTextView;
    }

    @Nullable
    public ImageView getAvatar() {
        return avatar;
    }

    @Nullable
    public TextView getDepartureTextView() {
        return departureTextView;
    }

    @Nullable
    public TextView getName() {
        return name;
    }
}

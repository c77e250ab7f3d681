/*
 * Shows each prediction's description in a one-line platform row and reports a click as a
 * position, so the caller looks the prediction up in its own list. The list is kept by reference:
 * the caller changes it and must notify the adapter for the rows to follow. The history flag is
 * only stored for the caller to read back, and binding ignores it.
 */
package co.taltevio.ptvtruck.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import co.taltevio.ptvtruck.interfaces.ListItemClickListener;
import co.taltevio.ptvtruck.models.GooglePlacePrediction;

import java.util.List;

/**
 * Place suggestions for the driving destination, from the search or from the search history. A
 * click hands back the row's position.
 */
public class LocationsAdapter extends RecyclerView.Adapter<LocationsAdapter.LocationViewHolder> {

    /**
     * Gives the context for inflating rows; requireContext throws if the fragment is detached when
     * a row is created.
     */
    private final Fragment fragment;
    private final List<GooglePlacePrediction> predictions;
    private final ListItemClickListener<Integer> clickListener;
    private boolean isFromHistory;

    public LocationsAdapter(@NonNull Fragment fragment, @NonNull List<GooglePlacePrediction> predictions,
                            @NonNull ListItemClickListener<Integer> clickListener) {
        this.fragment = fragment;
        this.predictions = predictions;
        this.clickListener = clickListener;
    }

    public boolean isFromHistory() {
        return isFromHistory;
    }

    public void setIsFromHistory(boolean isFromHistory) {
        this.isFromHistory = isFromHistory;
    }

    @NonNull
    @Override
    public LocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(fragment.requireContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new LocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LocationViewHolder holder, int position) {
        holder.name.setText(predictions.get(position).getDescription());
        holder.itemView.setOnClickListener(v -> {
            // Reads the position when the click happens, not the one used at bind time, because
            // rows may have moved since. NO_POSITION means the row is being removed or the layout
            // is pending, and such a click is dropped.
            int clickedPosition = holder.getAdapterPosition();
            if (clickedPosition != RecyclerView.NO_POSITION) clickListener.onListItemClick(clickedPosition);
        });
    }

    @Override
    public int getItemCount() {
        return predictions.size();
    }

    static class LocationViewHolder extends RecyclerView.ViewHolder {

        final TextView name;

        LocationViewHolder(@NonNull View itemView) {
            super(itemView);
            // text1 is the single TextView in android.R.layout.simple_list_item_1.
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}

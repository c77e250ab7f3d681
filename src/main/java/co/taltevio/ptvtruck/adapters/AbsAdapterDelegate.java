package co.taltevio.ptvtruck.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Creates and binds the rows of one view type of a list whose rows have several types.
 *
 * @param <T> the list of items the adapter shows
 */
public abstract class AbsAdapterDelegate<T> {

    /**
     * Key under which AdapterDelegatesManager stores this delegate. Delegates in one manager need
     * different types, since one with an equal type replaces the other.
     */
    private final int viewType;

    public AbsAdapterDelegate(int viewType) {
        this.viewType = viewType;
    }

    public int getItemViewType() {
        return viewType;
    }

    /**
     * Whether the item at the position is shown by this delegate.
     */
    public abstract boolean isForViewType(@NonNull T items, int position);

    @NonNull
    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    /**
     * Called with a holder made by this delegate's own onCreateViewHolder, because the manager
     * picks the delegate by the holder's view type.
     */
    public abstract void onBindViewHolder(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder holder);

    /**
     * Lets the delegate refresh state it keeps about the items.
     */
    public abstract void onDataChanged();
}

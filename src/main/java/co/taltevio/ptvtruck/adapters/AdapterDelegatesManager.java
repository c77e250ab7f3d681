package co.taltevio.ptvtruck.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps one delegate per view type and hands each row to the delegate that claims its item.
 *
 * @param <T> the list of items the adapter shows
 */
public class AdapterDelegatesManager<T> {

    private final SparseArrayCompat<AbsAdapterDelegate<T>> delegates = new SparseArrayCompat<>();

    public void addDelegate(@NonNull AbsAdapterDelegate<T> delegate) {
        // A delegate whose view type is already present replaces the earlier one.
        delegates.put(delegate.getItemViewType(), delegate);
    }

    @NonNull
    public SparseArrayCompat<AbsAdapterDelegate<T>> getDelegates() {
        return delegates;
    }

    /**
     * The type of the first delegate, in view type order, that claims the item.
     */
    public int getItemViewType(@NonNull T items, int position) {
        // SparseArrayCompat keeps keys sorted, so the lowest view type wins when several delegates
        // claim an item, not the one added first.
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(items, position)) {
                return delegates.keyAt(i);
            }
        }
        // Every item must be claimed by some delegate; an unclaimed one fails the layout.
        throw new IllegalArgumentException("No delegate for the item at position " + position);
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getDelegate(viewType).onCreateViewHolder(parent);
    }

    public void onBindViewHolder(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // The holder's own view type picks the delegate, so binding always goes to the delegate
        // that created the holder.
        getDelegate(holder.getItemViewType()).onBindViewHolder(items, position, holder);
    }

    @NonNull
    private AbsAdapterDelegate<T> getDelegate(int viewType) {
        AbsAdapterDelegate<T> delegate = delegates.get(viewType);
        if (delegate == null) {
            throw new IllegalArgumentException("No delegate for view type " + viewType);
        }
        return delegate;
    }
}

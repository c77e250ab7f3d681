/*
 * Backs a RecyclerView of bottom sheet options: each row shows an item's string resource as text
 * and its drawable resource as icon, and a tap hands that item to the click callback. The adapter
 * keeps the list it was given, not a copy, so later changes to that list appear only after the
 * usual notify calls. The holder is a non-static inner class so that it can read the adapter's
 * list and callback directly.
 */
package co.taltevio.ptvtruck.ui.shared.bottom_sheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.utils.functions.FunctionVoid1;

import java.util.List;

public class BottomSheetAdapter<ItemType extends BottomSheetItem>
        extends RecyclerView.Adapter<BottomSheetAdapter<ItemType>.BottomSheetViewHolder> {

    private List<ItemType> items;

    private FunctionVoid1<ItemType> onItemClickListener;

    public BottomSheetAdapter(List<ItemType> items,
                       FunctionVoid1<ItemType> onItemClickListener) {
        this.items = items;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BottomSheetViewHolder holder, int position) {
        ItemType item = items.get(position);
        holder.bottomSheetOptionTitle.setText(item.getItemText());
        // Both values are resource ids from BottomSheetItem, so they go through the int overloads
        // of setText and setImageResource.
        holder.bottomSheetOptionIcon.setImageResource(item.getIcon());
    }

    @NonNull
    @Override
    public BottomSheetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BottomSheetViewHolder(LayoutInflater.from(parent.getContext()).inflate(R
                .layout.list_item_bottom_sheet, parent, false));
    }

    public class BottomSheetViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bottom_sheet_option_title)
        public TextView bottomSheetOptionTitle;

        @BindView(R.id.bottom_sheet_option_icon)
        public ImageView bottomSheetOptionIcon;

        public BottomSheetViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The callback is checked once, when the holder is created; with a null callback no
            // row is clickable.
            if (onItemClickListener != null) {
                itemView.setOnClickListener(this::onItemClicked);
            }
        }

        private void onItemClicked(View view) {
            // Uses the holder's current adapter position to pick the item; a row with no position,
            // such as one being removed, is ignored.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) onItemClickListener.execute(items.get(position));
        }
    }
}

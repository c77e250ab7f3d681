/*
 * Binds the title text view of a list row through ButterKnife in the constructor, and exposes it
 * through getTitle.
 */
package co.taltevio.ptvtruck.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.taltevio.ptvtruck.R;

/**
 * Single-title row.
 */
public class TitleViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.title)
    public TextView title;

    public TitleViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Marked nullable because the field is public and can be reassigned or cleared outside this
     * class.
     */
    @Nullable
    public TextView getTitle() {
        return title;
    }
}

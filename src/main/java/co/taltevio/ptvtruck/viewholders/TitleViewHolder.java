package co.taltevio.ptvtruck.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.R;

/**
 * Single-title row; its id comes from the butterknife package R, not the app's R.
 */
public class TitleViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.title)
    public TextView title;

    public TitleViewHolder(@NonNull View itemView) {
        super(itemView);
        // Binding fails at construction if the layout lacks that title id.
        ButterKnife.bind(this, itemView);
    }

    @Nullable
    public TextView getTitle() {
        return title;
    }
}

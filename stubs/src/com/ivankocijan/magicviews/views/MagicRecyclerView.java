/* Stand-in for MagicViews 3.1.x (com.ivankocijan.magicviews), not served by any registry: a RecyclerView that asks its LoadMoreDataListener for more data when the user scrolls to the last item, once per item count (so again only after the list has grown). */
package com.ivankocijan.magicviews.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class MagicRecyclerView extends RecyclerView {

    public interface LoadMoreDataListener {
        void onLoadMoreData();
    }

    private LoadMoreDataListener loadMoreDataListener;
    private int requestedAtItemCount = -1;

    public MagicRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MagicRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MagicRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if ((dx > 0 || dy > 0) && isLastItemVisible()) {
                    int itemCount = getAdapter().getItemCount();
                    if (loadMoreDataListener != null && itemCount != requestedAtItemCount) {
                        requestedAtItemCount = itemCount;
                        loadMoreDataListener.onLoadMoreData();
                    }
                }
            }
        });
    }

    public void setLoadMoreDataListener(LoadMoreDataListener loadMoreDataListener) {
        this.loadMoreDataListener = loadMoreDataListener;
    }

    private boolean isLastItemVisible() {
        if (getAdapter() == null || getAdapter().getItemCount() == 0 || getChildCount() == 0) {
            return false;
        }
        View lastChild = getChildAt(getChildCount() - 1);
        return getChildAdapterPosition(lastChild) == getAdapter().getItemCount() - 1;
    }
}

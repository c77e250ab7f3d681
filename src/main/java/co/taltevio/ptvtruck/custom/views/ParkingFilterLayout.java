/*
 * Builds the parking filter screen as a grid: each category gets a titled wrapper holding rows of
 * up to four filter items, each item showing its status icon. Tapping an item looks up its Filter
 * by id in the category list and advances its status. getFilters and getFilterCategories therefore
 * return Filter objects whose status reflects every tap.
 */
package co.taltevio.ptvtruck.custom.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.enums.FilterStatus;
import co.taltevio.ptvtruck.models.Filter;
import co.taltevio.ptvtruck.models.FilterCategory;
import co.taltevio.ptvtruck.models.retrofit.ParkingFilter;
import co.taltevio.ptvtruck.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class ParkingFilterLayout extends BaseFilterLayout {


    /**
     * Assigned only after the super constructor has built the views, so it is null while
     * createFilterCategoryView runs; that method uses its category argument instead.
     */
    private List<FilterCategory> filterCategories;

    public ParkingFilterLayout(Context context, List<FilterCategory> filterCategories, List<ParkingFilter> parkingFilters) {
        super(context, filterCategories, parkingFilters);

        this.filterCategories = filterCategories;
    }

    /**
     * Linear search across all categories; returns the first filter with the id, or null if there
     * is none.
     */
    private Filter getFilterById(int filterId) {
        for (FilterCategory category : filterCategories) {
            for (Filter filter : category.getFilters()) {
                if (filter.getFilterId() == filterId) {
                    return filter;
                }
            }
        }
        return null;
    }

    @Override
    public void createFilterCategoryView(@NonNull final FilterCategory category, @NonNull LinearLayout categoryReceiver, @NonNull Context context) {

        // Inflated without a parent, then attached to categoryReceiver once its rows are filled.
        LinearLayout categoryWrapper = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.filter_wrapper_layout, null);
        LinearLayout rows = categoryWrapper.findViewById(R.id.linearlayout_rows);
        TextView categoryName = categoryWrapper.findViewById(R.id.textview_parking_category);
        categoryName.setText(category.getName());
        //Initialize rows inside category
        for (int j = 0; j < Math.ceil(category.getFilters().size() * 1.0 / BaseFilterLayout.ITEMS_IN_A_ROW); j++) {
            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < BaseFilterLayout.ITEMS_IN_A_ROW; i++) {
                // Index i + j * 4 is the filter's position in the category. With 6 filters, ceil(6
                // / 4.0) gives 2 rows, and the second row holds indices 4 and 5 plus two
                // placeholders; zero filters produce no rows.
                if ((i + j * BaseFilterLayout.ITEMS_IN_A_ROW) < category.getFilters().size()) {
                    // With attachToRoot false the item gets the row's layout params but is not
                    // attached; it is added explicitly below.
                    View item = LayoutInflater.from(context).inflate(R.layout.item_filter, rowLayout, false);
                    ImageView imageView = item.findViewById(R.id.imageview_filter);
                    TextView filterName = item.findViewById(R.id.textView_filter_name);
                    filterName.setText(category.getFilters().get(i + j * BaseFilterLayout.ITEMS_IN_A_ROW).getName());

                    ImageUtils.loadImage(imageView, category.getFilters().get(i + j * BaseFilterLayout.ITEMS_IN_A_ROW).getFilterStatusIcon());
                    // Stores the id rather than the Filter and resolves it on each click.
                    OnParkingFilterClickListener onParkingFilterClickListener = new OnParkingFilterClickListener(category.getFilters().get(i + j * BaseFilterLayout.ITEMS_IN_A_ROW).getFilterId());
                    item.setOnClickListener(onParkingFilterClickListener);
                    rowLayout.addView(item);
                } else {
                    // Placeholders fill the unused slots so every row has four children.
                    LayoutInflater.from(context).inflate(R.layout.empty_layout, rowLayout);
                }
            }
            rows.addView(rowLayout);
        }
        categoryReceiver.addView(categoryWrapper);
    }

    public List<FilterCategory> getFilterCategories() {
        return filterCategories;
    }

    /**
     * The list is new, but it holds the same Filter objects that the click listeners change.
     */
    @NonNull
    public List<Filter> getFilters() {
        List<Filter> filters = new ArrayList<>();
        for (FilterCategory category : filterCategories) {
            filters.addAll(category.getFilters());
        }
        return filters;
    }

    /**
     * Non-static so it can call getFilterById on the enclosing layout.
     */
    public class OnParkingFilterClickListener implements View.OnClickListener {

        private int filterId;

        public OnParkingFilterClickListener(int filterId) {
            this.filterId = filterId;
        }

        @Override
        public void onClick(@NonNull View view) {

            Filter filter = getFilterById(filterId);
            // Ignores taps whose id is no longer found in filterCategories.
            if (filter == null) {
                return;
            }

            ImageView filterImage = view.findViewById(R.id.imageview_filter);
            ImageUtils.loadImage(filterImage, filter.getIconOff());
            // Steps to the next status through FilterStatus and stores its key on the filter; only
            // the in-memory Filter changes here.
            filter.setFilterStatusId(FilterStatus.fromKey(filter.getFilterStatusId()).nextFilterStatus().getKey());
            ImageUtils.loadImage(filterImage, filter.getFilterStatusIcon());
        }
    }



    /**
     * Without parking filters, the status already on each Filter is shown unchanged.
     */
    public ParkingFilterLayout(Context context, List<FilterCategory> filterCategories) {
        super(context, filterCategories);
        this.filterCategories = filterCategories;
    }
}

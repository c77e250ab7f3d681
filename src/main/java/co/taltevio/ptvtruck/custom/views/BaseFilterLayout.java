/*
 * Base layout that inflates a filter screen and asks subclasses to build one view per filter
 * category into a shared receiver. When parking filters are supplied, their status is copied onto
 * matching Filter objects before any view is built, so subclasses render the updated status.
 */
package co.taltevio.ptvtruck.custom.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.models.Filter;
import co.taltevio.ptvtruck.models.FilterCategory;
import co.taltevio.ptvtruck.models.retrofit.ParkingFilter;

import java.util.List;

public abstract class BaseFilterLayout extends LinearLayout {

    /**
     * Grid width that subclasses use when splitting a category's filters into rows.
     */
    public static final int ITEMS_IN_A_ROW = 4;

    private List<FilterCategory> filterCategories;
    private List<ParkingFilter> parkingPlaceFilters;
    private Context context;

    public BaseFilterLayout(Context context, List<FilterCategory> filterCategories) {
        super(context);
        this.context = context;
        this.filterCategories = filterCategories;
        initUI();
    }

    /**
     * Runs before initUI in the three-argument constructor; reversing the order would render the
     * statuses from before the copy.
     */
    private void addParkingFilters() {
        for (FilterCategory category : filterCategories) {
            for (Filter filter : category.getFilters()) {
                updateFilter(filter);
            }
        }
    }

    private void initUI() {
        // Inflating with this as root attaches the layout directly into the view.
        LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.filters_layout, this);

        LinearLayout categoryReceiver = root.findViewById(R.id.linearlayout_category_receiver);
        categoryReceiver.removeAllViews();

        for (final FilterCategory category : filterCategories) {
            // Called from the constructor, so fields of a subclass are not yet assigned here; an
            // override must work from its arguments.
            createFilterCategoryView(category, categoryReceiver, context);
        }
    }

    private void updateFilter(@NonNull Filter filter) {
        // Null when the two-argument constructor was used, which leaves each filter's status as it
        // was.
        if (parkingPlaceFilters == null) {
            return;
        }
        for (ParkingFilter parkingFilter : parkingPlaceFilters) {
            // The first id match wins; a filter with no match keeps its status.
            if (parkingFilter.getFilterId() == filter.getFilterId()) {
                filter.setFilterStatusId(parkingFilter.getFilterStatus().getKey());
                break;
            }
        }
    }

    public BaseFilterLayout(Context context, List<FilterCategory> filterCategories, List<ParkingFilter> parkingFilterList) {
        super(context);

        this.context = context;
        this.filterCategories = filterCategories;
        this.parkingPlaceFilters = parkingFilterList;
        addParkingFilters();
        initUI();
    }

    /**
     * Empty here; subclasses override it to add the category's views to categoryReceiver.
     */
    public void createFilterCategoryView(FilterCategory category, LinearLayout categoryReceiver, Context context) {
    }
}

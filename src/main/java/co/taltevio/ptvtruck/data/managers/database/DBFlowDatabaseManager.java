/*
 * Stores route points, parking categories and filters in TruckDatabase through DBFlow. Route point
 * deletes and saves run as asynchronous transactions, and the listener passed in is notified from
 * the success callback. Category and filter reads and saves run synchronously on the calling
 * thread. The two save methods rebuild their tables in a fixed order: they read which ids are
 * currently active, clear the table, then write the new rows with that active state carried over.
 */
package co.taltevio.ptvtruck.data.managers.database;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.database.TruckDatabase;
import co.taltevio.ptvtruck.enums.FilterStatus;
import co.taltevio.ptvtruck.interfaces.RouteChangeListeners;
import co.taltevio.ptvtruck.models.Filter;
import co.taltevio.ptvtruck.models.FilterCategory;
import co.taltevio.ptvtruck.models.Filter_Table;
import co.taltevio.ptvtruck.models.ParkingCategory;
import co.taltevio.ptvtruck.models.ParkingCategory_Table;
import co.taltevio.ptvtruck.models.Point;
import co.taltevio.ptvtruck.utils.CollectionUtils;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;

import java.util.ArrayList;
import java.util.List;

public class DBFlowDatabaseManager implements DatabaseManager {

    @Override
    public void deleteRoutePoints(@NonNull final RouteChangeListeners.OnRouteDeletedListener deletedListener) {
        // The listener is called only from the success callback, and no error callback is set.
        FlowManager.getDatabase(TruckDatabase.class)
            .beginTransactionAsync(databaseWrapper -> SQLite.delete().from(Point.class).execute())
            .success(transaction -> deletedListener.onRouteDeleted()).build().execute();
    }

    @Override
    public void fetchRoutePoints(@NonNull QueryTransaction.QueryResultListCallback<Point> queryResultListCallback) {
        // Runs asynchronously, and the callback receives every stored point; no ordering is
        // applied here.
        SQLite.select().from(Point.class).async().queryListResultCallback(queryResultListCallback).execute();
    }

    @Override
    @NonNull
    public List<ParkingCategory> getActiveCategories() {
        // Active means the isCategoryOn column is true.
        return SQLite.select().from(ParkingCategory.class).where(ParkingCategory_Table.isCategoryOn.eq(true)).queryList();
    }

    @Override
    @NonNull
    public List<Integer> getActiveCategoriesIds() {
        // Collects the categoryTypeId of each active category in query order; no active categories
        // gives an empty list.
        List<ParkingCategory> categories = getActiveCategories();
        List<Integer> categoryIds = new ArrayList<>();

        for (ParkingCategory category : categories) {
            categoryIds.add(category.getCategoryTypeId());
        }

        return categoryIds;
    }

    @Override
    @NonNull
    public List<Integer> getActiveFiltersIds() {
        // Only AVAILABLE filters come back from getFilters, so these are the ids that
        // saveFilterCategoriesAndFilters keeps available.
        List<Filter> filters = getFilters();
        List<Integer> filterIds = new ArrayList<>();
        for (Filter filter : filters) {
            filterIds.add(filter.getFilterId());
        }
        return filterIds;
    }


    @Override
    @NonNull
    public List<ParkingCategory> getAllParkingCategories() {
        return SQLite.select().from(ParkingCategory.class).queryList();
    }

    @Override
    public int getAllParkingCategoriesSize() {
        final List<ParkingCategory> allParkingCategories = getAllParkingCategories();

        return CollectionUtils.isEmpty(allParkingCategories) ? 0 : allParkingCategories.size();
    }

    @Override
    @NonNull
    public List<ParkingCategory> getCategories() {
        // Same unfiltered query as getAllParkingCategories.
        return SQLite.select().from(ParkingCategory.class).queryList();
    }

    @Override
    @NonNull
    public List<FilterCategory> getFilterCategories() {
        return SQLite.select()
                .from(FilterCategory.class)
                .queryList();
    }

    @Override
    @NonNull
    public List<Filter> getFilters() {
        // Filters saved with the UNKNOWN status are excluded here.
        return SQLite.select()
                .from(Filter.class)
                .where(Filter_Table.filterStatusId.eq(FilterStatus.AVAILABLE.getKey()))
                .queryList();
    }

    @Override
    public boolean saveFilterCategoriesAndFilters(@NonNull List<FilterCategory> filterCategories) {
        // The ids must be read before the deletes below; otherwise every incoming filter would be
        // saved as UNKNOWN.
        final List<Integer> filterIds = getActiveFiltersIds();

        // Both tables are cleared, so any filter or category missing from the new list is dropped.
        SQLite.delete().from(Filter.class).execute();
        SQLite.delete().from(FilterCategory.class).execute();

        for (FilterCategory filterCategory : filterCategories) {
            for (Filter filter : filterCategory.getFilters()) {
                // For example, if filter 7 was AVAILABLE and arrives again, it stays AVAILABLE,
                // while a filter not previously available, say 9, is saved as UNKNOWN.
                if (filterIds.contains(filter.getFilterId())) {
                    filter.setFilterStatusId(FilterStatus.AVAILABLE.getKey());
                } else {
                    filter.setFilterStatusId(FilterStatus.UNKNOWN.getKey());
                }
                // Each filter is linked to its category before saving, so its foreign key is
                // written with the row.
                filter.filterCategoryForeignKeyContainer = filterCategory;
                filter.save();
            }
            filterCategory.save();
        }
        // Returns true on every path that completes.
        return true;
    }

    @Override
    public boolean saveOrUpdateCategories(@NonNull List<ParkingCategory> parkingCategories) {
        // Read before the delete below, for the same reason as in saveFilterCategoriesAndFilters.
        final List<Integer> categoryIds = getActiveCategoriesIds();
        // When no category was on, for example in an empty table, every incoming category is
        // switched on.
        boolean noActiveCategories = CollectionUtils.isEmpty(categoryIds);

        SQLite.delete().from(ParkingCategory.class).execute();

        for (ParkingCategory parkingCategory : parkingCategories) {
            // For example, with previously active ids {1, 3} and incoming categories 1, 2 and 3,
            // categories 1 and 3 are set on, and category 2 keeps whatever isCategoryOn value it
            // arrived with.
            if (noActiveCategories || categoryIds.contains(parkingCategory.getCategoryTypeId())) {
                parkingCategory.setCategoryOn(true);
            }
            parkingCategory.save();
        }
        return true;
    }

    @Override
    public void saveRoutePoints(final List<Point> savedPoints, @NonNull final RouteChangeListeners.OnRouteSavedListener savedListener) {
        FlowManager.getDatabase(TruckDatabase.class)
            .beginTransactionAsync(databaseWrapper -> {
                // The delete and the insert share one transaction, so the whole old route is
                // replaced by the new points.
                SQLite.delete().from(Point.class).execute();

                // Bulk insert through the Point model adapter, executed on the transaction's
                // databaseWrapper.
                FastStoreModelTransaction.insertBuilder(FlowManager.getModelAdapter(Point.class))
                    .addAll(savedPoints).build().execute(databaseWrapper);
            })
            .success(transaction -> savedListener.onRouteSaved()).build().execute();
    }

}

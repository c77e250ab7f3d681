/*
 * Static helpers over the DBFlow TruckDatabase for reservations, route points, parking categories
 * and filters. Writes run as async transactions; some of them notify a listener only from the
 * transaction's success callback. Category and filter reads use synchronous queryList on the
 * calling thread, while route points are fetched asynchronously through a callback. The two save
 * methods replace whole tables but first read the current on or available state, so the user's
 * earlier choices carry over to the new rows.
 */
package co.taltevio.ptvtruck.database;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.data.network.models.ParkingPlaceCategory;
import co.taltevio.ptvtruck.enums.FilterStatus;
import co.taltevio.ptvtruck.interfaces.ReservationsDatabaseListener;
import co.taltevio.ptvtruck.interfaces.RouteChangeListeners;
import co.taltevio.ptvtruck.models.Filter;
import co.taltevio.ptvtruck.models.FilterCategory;
import co.taltevio.ptvtruck.models.Filter_Table;
import co.taltevio.ptvtruck.models.ParkingCategory;
import co.taltevio.ptvtruck.models.ParkingCategory_Table;
import co.taltevio.ptvtruck.models.Point;
import co.taltevio.ptvtruck.models.Reservation;
import co.taltevio.ptvtruck.utils.CollectionUtils;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper {

    /**
     * Private constructor so the class is used only through its static methods.
     */
    private DatabaseHelper() {
    }

    /**
     * Removes every Reservation row in a background transaction. No callback is attached, so
     * callers cannot tell when the delete has finished.
     */
    public static void deleteReservations() {
        Transaction deleteReservations = FlowManager.getDatabase(TruckDatabase.class).beginTransactionAsync(
                databaseWrapper -> SQLite.delete().from(Reservation.class).execute()
        ).build();

        deleteReservations.execute();
    }

    /**
     * The listener is invoked only from the success callback, so it is not called if the delete
     * fails.
     */
    public static void deleteRoutePoints(@NonNull RouteChangeListeners.OnRouteDeletedListener listener) {
        Transaction deleteRoutePointsTransaction = FlowManager.getDatabase(TruckDatabase.class).beginTransactionAsync(
                databaseWrapper -> SQLite.delete().from(Point.class).execute()
        ).success(new Transaction.Success() {
            @Override
            public void onSuccess(@NonNull Transaction transaction) {
                listener.onRouteDeleted();
            }
        }).build();

        deleteRoutePointsTransaction.execute();
    }

    public static void fetchRoutePoints(@NonNull QueryTransaction.QueryResultListCallback<Point> listener) {
        // The select runs off the calling thread and hands the full list of Point rows to the
        // callback.
        SQLite.select().from(Point.class).async().queryListResultCallback(listener).execute();
    }

    @NonNull
    public static List<ParkingCategory> getActiveCategories() {
        // Synchronous query returning only rows whose isCategoryOn is true.
        return SQLite.select().from(ParkingCategory.class).where(ParkingCategory_Table.isCategoryOn.eq(true)).queryList();
    }

    @NonNull
    public static List<Integer> getActiveCategoriesIds() {
        List<ParkingCategory> onCategories = getActiveCategories();
        List<Integer> filters = new ArrayList<>();
        for (ParkingCategory category : onCategories) {
            filters.add(category.getCategoryId());
        }
        return filters;
    }

    /**
     * The ids come from getFilters, so here active means filters whose status is AVAILABLE.
     */
    @NonNull
    public static List<Integer> getActiveFiltersIds() {
        List<Filter> enabledFilters = getFilters();
        List<Integer> filters = new ArrayList<>();
        for (Filter filter : enabledFilters) {
            filters.add(filter.getFilterId());
        }
        return filters;
    }

    @NonNull
    private static List<ParkingPlaceCategory> getActiveParkingCategories() {
        List<ParkingCategory> activeCategories = getActiveCategories();
        List<ParkingPlaceCategory> categories = new ArrayList<>();
        for (ParkingCategory activeCategory : activeCategories) {
            categories.add(activeCategory.getCategory());
        }
        return categories;
    }

    public static List<ParkingCategory> getCategories() {
        return SQLite.select().from(ParkingCategory.class).queryList();
    }

    public static List<FilterCategory> getFilterCategories() {
        return SQLite.select().from(FilterCategory.class).queryList();
    }

    public static List<Filter> getFilters() {
        // Filters stored with status UNKNOWN are left out; only AVAILABLE ones are returned.
        return SQLite.select().from(Filter.class).where(Filter_Table.filterStatusId.eq(FilterStatus.AVAILABLE.getKey())).queryList();
    }

    public static List<Reservation> getReservations() {
        return SQLite.select().from(Reservation.class).queryList();
    }

    /**
     * Replaces both filter tables with the given categories inside one async transaction, keeping
     * the earlier AVAILABLE state. Example: if filters 3 and 7 were AVAILABLE and the new list
     * holds 3, 5 and 7, then 3 and 7 are saved AVAILABLE and 5 is saved UNKNOWN. A filter missing
     * from the new list is gone.
     */
    public static void saveFilterCategoriesAndFilters(@NonNull List<FilterCategory> categories) {
        Transaction insert = FlowManager.getDatabase(TruckDatabase.class).beginTransactionAsync(databaseWrapper -> {
            // Remember which filters were enabled before the tables are replaced
            List<Integer> filtersToSave = getActiveFiltersIds();
            // The ids must be read before these deletes. Reading them afterwards would give an
            // empty list and mark every filter UNKNOWN.
            SQLite.delete().from(Filter.class).execute();
            SQLite.delete().from(FilterCategory.class).execute();

            for (FilterCategory filterCategory : categories) {
                for (Filter filter : filterCategory.getFilters()) {
                    if (filtersToSave.contains(filter.getFilterId())) {
                        filter.setFilterStatusId(FilterStatus.AVAILABLE.getKey());
                    } else {
                        filter.setFilterStatusId(FilterStatus.UNKNOWN.getKey());
                    }
                    // Links each filter to its parent category before saving, so the stored row
                    // points at that category.
                    filter.filterCategoryForeignKeyContainer = filterCategory;
                    filter.save();
                }

                filterCategory.save();
            }
        }).build();

        insert.execute();
    }

    /**
     * Replaces all ParkingCategory rows in one async transaction and switches on the incoming
     * categories that were on before. Example: with A and C stored as on and A, B, C incoming, A
     * and C are set on and B keeps the value it arrived with. If nothing was on before, all three
     * are set on.
     */
    public static void saveOrUpdateCategories(@NonNull List<ParkingCategory> categories) {
        Transaction insert = FlowManager.getDatabase(TruckDatabase.class).beginTransactionAsync(databaseWrapper -> {
            List<ParkingPlaceCategory> activeCategories = getActiveParkingCategories();
            // With no active categories stored, every category is switched on
            boolean isOn = CollectionUtils.isEmpty(activeCategories);
            SQLite.delete().from(ParkingCategory.class).execute();

            for (ParkingCategory parkingCategory : categories) {
                // Matching uses contains on ParkingPlaceCategory, so it relies on that class's
                // equals. Unmatched categories are not forced off; they keep their incoming
                // isCategoryOn value.
                if (isOn || activeCategories.contains(parkingCategory.getCategory())) {
                    parkingCategory.setCategoryOn(true);
                }
                parkingCategory.save();
            }
        }).build();

        insert.execute();
    }

    /**
     * Deletes all Point rows and bulk-inserts routePoints within the same transaction, so the
     * stored route is replaced as a whole. onRouteSaved runs only after the transaction succeeds.
     */
    public static void saveRoutePoints(final List<Point> routePoints, @NonNull RouteChangeListeners.OnRouteSavedListener listener) {
        Transaction transaction = FlowManager.getDatabase(TruckDatabase.class)
                .beginTransactionAsync(databaseWrapper -> {
                    SQLite.delete().from(Point.class).execute();

                    FastStoreModelTransaction.insertBuilder(FlowManager.getModelAdapter(Point.class)).addAll(
                            routePoints
                    ).build().execute(databaseWrapper);
                })
                .success(transaction1 -> listener.onRouteSaved()).build();
        transaction.execute();
    }

    /**
     * Bulk-inserts the given reservations without clearing the table first, unlike
     * saveRoutePoints. The listener runs only on success.
     */
    public static void updateReservations(List<Reservation> reservations, @NonNull ReservationsDatabaseListener listener) {
        Transaction garageInsertTransaction = FlowManager.getDatabase(TruckDatabase.class).beginTransactionAsync(
                databaseWrapper -> FastStoreModelTransaction.insertBuilder(FlowManager.getModelAdapter(Reservation.class)).addAll(
                        reservations
                ).build().execute(databaseWrapper)

        ).success(transaction -> listener.onReservationsSaved()).build();

        garageInsertTransaction.execute();
    }
}

/*
 * Contract for local storage of route points, parking categories and filters. The route point
 * methods return nothing and report through a listener or callback. The category and filter
 * methods return their results directly. The two save methods return a boolean.
 */
package co.taltevio.ptvtruck.data.managers.database;

import co.taltevio.ptvtruck.interfaces.RouteChangeListeners;
import co.taltevio.ptvtruck.models.Filter;
import co.taltevio.ptvtruck.models.FilterCategory;
import co.taltevio.ptvtruck.models.ParkingCategory;
import co.taltevio.ptvtruck.models.Point;

import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;

import java.util.List;

public interface DatabaseManager {

    void deleteRoutePoints(RouteChangeListeners.OnRouteDeletedListener deletedListener);

    void fetchRoutePoints(QueryTransaction.QueryResultListCallback<Point> queryResultListCallback);

    List<ParkingCategory> getActiveCategories();

    List<Integer> getActiveCategoriesIds();

    List<Integer> getActiveFiltersIds();

    List<ParkingCategory> getAllParkingCategories();

    int getAllParkingCategoriesSize();

    List<ParkingCategory> getCategories();

    List<FilterCategory> getFilterCategories();

    List<Filter> getFilters();

    boolean saveFilterCategoriesAndFilters(List<FilterCategory> filterCategories);

    boolean saveOrUpdateCategories(List<ParkingCategory> parkingCategories);

    /**
     * In DBFlowDatabaseManager, savedListener fires after the previous route has been replaced.
     */
    void saveRoutePoints(List<Point> savedPoints, RouteChangeListeners.OnRouteSavedListener savedListener);

}

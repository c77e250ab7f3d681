/*
 * Shows a feature-filter editor built from the filter categories in DatabaseHelper. The Filter
 * objects inside those categories hold the current status of each feature and are changed in
 * place. onCreateView inflates the layout and reads the parking place and editing flag from the
 * arguments. onViewCreated then runs init, which loads the categories, sets each filter's status
 * and adds a ParkingFilterLayout to the container. getParkingPlace turns the categories back into
 * id/status pairs on the parking place. It therefore needs init to have run, and it needs a
 * non-null parking place.
 */
package co.taltevio.ptvtruck.fragments;

import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.views.ParkingFilterLayout;
import co.taltevio.ptvtruck.database.DatabaseHelper;
import co.taltevio.ptvtruck.di.component.AppComponent;
import co.taltevio.ptvtruck.enums.FilterStatus;
import co.taltevio.ptvtruck.models.Filter;
import co.taltevio.ptvtruck.models.FilterCategory;
import co.taltevio.ptvtruck.models.retrofit.ParkingFilter;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace;
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Lets the user choose parking features grouped by category. When editing a given parking
 * place, it starts from the parking place's current filter states. Otherwise it resets
 * every filter to UNKNOWN.
 */
public class ParkingFiltersFragment extends BaseFragment {

    /**
     * Bundle keys shared by newInstance and onCreateView.
     */
    private static final String PARKING_PLACE = "PARKING_PLACE";

    private static final String IS_PARKING_EDITING = "IS_PARKING_EDITING";

    /**
     * Null until init runs. Each init creates a new layout and adds it to the container.
     */
    @Nullable
    private ParkingFilterLayout parkingFiltersLayout;

    /**
     * Survives across onCreateView calls. The old instance is detached from its parent before a
     * new one is inflated.
     */
    private View categoriesView;

    /**
     * Replaced with a fresh list from DatabaseHelper on each init. Filter statuses are written
     * into these objects and read back by getParkingPlaceFilters.
     */
    private List<FilterCategory> filterCategories;

    private ParkingPlace parkingPlace;

    private boolean isParkingEditing = false;

    /**
     * Flattens all filters in category order, so categories holding 3 and 2 filters give a list of
     * 5 pairs. Returns null, not an empty list, when no categories are loaded, for example before
     * init.
     */
    @Nullable
    private List<ParkingFilter> getParkingPlaceFilters() {
        List<ParkingFilter> parkingPlaceFilters = new ArrayList<>();

        if (filterCategories == null || filterCategories.size() <= 0) {
            return null;
        }

        for (FilterCategory category : filterCategories) {
            for (Filter filter : category.getFilters()) {
                parkingPlaceFilters.add(new ParkingFilter(filter.getFilterId(), filter.getFilterStatus()));
            }
        }

        return parkingPlaceFilters;
    }

    private void init() {
        // A null parking place takes the non-editable path, because setEditableFilters
        // dereferences parkingPlace.
        if (isParkingEditing && parkingPlace != null) {
            initEditableUI();
        } else {
            initUI();
        }
    }

    private void initEditableUI() {
        filterCategories = DatabaseHelper.getFilterCategories();

        // Statuses must be applied before the layout is built, because the editable layout
        // receives a snapshot of them from getParkingPlaceFilters.
        setEditableFilters();

        setEditableCategoriesFragmentLayout();
    }

    private void initUI() {
        filterCategories = DatabaseHelper.getFilterCategories();

        resetFilters();

        setCategoriesFragmentLayout();
    }

    @NonNull
    public static ParkingFiltersFragment newInstance(ParkingPlace parkingPlace, boolean isParkingEditing) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(PARKING_PLACE, parkingPlace);
        bundle.putBoolean(IS_PARKING_EDITING, isParkingEditing);
        ParkingFiltersFragment parkingFiltersFragment = new ParkingFiltersFragment();
        parkingFiltersFragment.setArguments(bundle);

        return parkingFiltersFragment;
    }

    private void resetFilters() {
        for (FilterCategory category : filterCategories) {
            for (Filter filter : category.getFilters()) {
                // Every filter starts at UNKNOWN, whatever status it was loaded with.
                filter.setFilterStatusId(FilterStatus.UNKNOWN.getKey());
            }
        }
    }

    private void setCategoriesFragmentLayout() {
        parkingFiltersLayout = new ParkingFilterLayout(getActivity(), filterCategories);
        LinearLayout linearLayout = categoriesView.findViewById(R.id.parking_categories_container);
        linearLayout.addView(parkingFiltersLayout);
    }

    private void setEditableCategoriesFragmentLayout() {
        // Unlike the plain layout, this one also gets the current id/status pairs.
        parkingFiltersLayout = new ParkingFilterLayout(getActivity(), filterCategories, getParkingPlaceFilters());
        LinearLayout linearLayout = categoriesView.findViewById(R.id.parking_categories_container);
        linearLayout.addView(parkingFiltersLayout);
    }

    private void setEditableFilters() {
        List<ParkingFilter> parkingFilters = parkingPlace.getDetails().getAvailableAndUnavailableFilters(false);

        // On a null list nothing is reset, so the filters keep the statuses they were loaded with
        // from DatabaseHelper.
        if (parkingFilters == null) {
            return;
        }

        for (ParkingFilter parkingFilter : parkingFilters) {
            setFilterStatus(parkingFilter);
        }
    }

    /**
     * Scans all categories and updates every filter whose id matches. An id that matches no filter
     * is ignored.
     */
    private void setFilterStatus(@NonNull ParkingFilter parkingFilter) {
        for (FilterCategory category : filterCategories) {
            for (Filter filter : category.getFilters()) {
                if (filter.getFilterId() == parkingFilter.getFilterId()) {
                    filter.setFilterStatusId(parkingFilter.getFilterStatus().getKey());
                }
            }
        }
    }

    /**
     * Overwrites the details' filters with the statuses now held in filterCategories, UNKNOWN ones
     * included. It sets null when no categories are loaded.
     */
    public ParkingPlace getParkingPlace() {
        parkingPlace.getDetails().setFilters(getParkingPlaceFilters());
        return parkingPlace;
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        // Nothing to inject
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (categoriesView != null) {
            ViewGroup parent = (ViewGroup) categoriesView.getParent();
            if (parent != null)
                parent.removeView(categoriesView);
        }

        try {
            categoriesView = inflater.inflate(R.layout.fragment_parking_categories, container, false);
        } catch (InflateException e) {
            // On failure the field keeps its previous value, which is null on the first call, and
            // that value is returned.
            Timber.e(e);
        }
        // getArguments is expected to be set by newInstance. This runs on every onCreateView, so
        // it replaces any parking place given earlier through setParkingPlace.
        isParkingEditing = getArguments().getBoolean(IS_PARKING_EDITING, false);
        parkingPlace = getArguments().getParcelable(PARKING_PLACE);

        return categoriesView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Takes effect for init only if called after onCreateView, because onCreateView reassigns the
     * field from the arguments.
     */
    public void setParkingPlace(ParkingPlace parkingPlace) {
        this.parkingPlace = parkingPlace;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Tracks the screen each time it becomes visible while attached to an activity.
        if (isVisibleToUser && getActivity() != null) {
            trackScreen("Add/edit parking - Select features");
        }
    }
}

/*
 * Lets the user pick a parking category and, unless that category is a single parking spot, enter
 * how many places the parking has, then writes both values into a ParkingPlace. onCreateView reads
 * the editing flag from the arguments, and onViewCreated builds the category row: it either
 * selects the first category or, when editing a place already supplied, selects that place's own
 * category. The category row reports selection changes through mapDisplayListener, which hides or
 * shows the spot-count field. Callers must supply a place through setParkingPlace before calling
 * getParkingPlace, which copies the count and the selected category into it.
 */
package co.taltevio.ptvtruck.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.views.AddParkingCategoriesLayout;
import co.taltevio.ptvtruck.custom.views.CategoriesLayout;
import co.taltevio.ptvtruck.dagger.module.ParkingInformationModule;
import co.taltevio.ptvtruck.data.network.models.ParkingPlaceCategory;
import co.taltevio.ptvtruck.database.DatabaseHelper;
import co.taltevio.ptvtruck.di.component.AppComponent;
import co.taltevio.ptvtruck.helpers.KeyboardHelper;
import co.taltevio.ptvtruck.interfaces.MapDisplayListener;
import co.taltevio.ptvtruck.models.ParkingCategory;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace;
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment;

import java.util.List;

public class ParkingInformationFragment extends BaseFragment {

    private static final String BUNDLE_IS_PARKING_EDITING = "is_parking_editing";
    /**
     * Maximum number of categories offered; getCategoriesFromStorage keeps only the first two
     * stored ones.
     */
    private static final int ADD_PARKING_CATEGORIES_THRESHOLD = 2;

    private View rootView;
    /**
     * Built in init and passed to the category layout; the category methods below switch its on
     * flags.
     */
    private List<ParkingCategory> categories;

    @BindView(R.id.number_of_parking_places)
    public EditText numberOfParkingPositionsEditText;

    private ParkingPlace parkingPlace;
    /**
     * Read from the fragment arguments in onCreateView; it stays false when no arguments are set.
     */
    private boolean isParkingEditing;
    @Nullable
    private CategoriesLayout categoriesLayout;

    @NonNull
    private MapDisplayListener mapDisplayListener = new MapDisplayListener() {
        @Override
        public void onFiltersUpdated() {
            //this listener is not needed on parking fragment
        }

        @Override
        public void onCategoryChanged(ParkingCategory category) {

            // A single parking spot has exactly one place, so the count field and its label are
            // hidden and the keyboard is closed; getNumberOfParkingSpots then returns 1 for it.
            if (category.getCategory() == ParkingPlaceCategory.PARKING_SPOT) {

                numberOfParkingPositionsEditText.setVisibility(View.GONE);
                rootView.findViewById(R.id.number_of_parking_places_label).setVisibility(View.GONE);
                KeyboardHelper.hideKeyboard(getView());
            } else {
                numberOfParkingPositionsEditText.setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.number_of_parking_places_label).setVisibility(View.VISIBLE);
            }
        }
    };

    @NonNull
    private List<ParkingCategory> getCategoriesFromStorage() {
        // Keeps at most ADD_PARKING_CATEGORIES_THRESHOLD stored categories: five stored give the
        // first two, one stored stays one. subList returns a view backed by the stored list, not a
        // new list.
        List<ParkingCategory> categoriesInternal = DatabaseHelper.getCategories();
        if (categoriesInternal.size() > ADD_PARKING_CATEGORIES_THRESHOLD) {
            categoriesInternal = categoriesInternal.subList(0, ADD_PARKING_CATEGORIES_THRESHOLD);
        }

        return categoriesInternal;
    }

    /**
     * Maps the first switched-on category in the layout to its type; if none is on, or the layout
     * has no categories, the result is UNKNOWN.
     */
    private ParkingPlaceCategory getCategory() {
        ParkingCategory parkingCategory = getParkingPlaceCategory(getCategories());
        ParkingPlaceCategory category;
        if (parkingCategory != null) {
            category = parkingCategory.getCategory();
        } else {
            category = ParkingPlaceCategory.UNKNOWN;
        }
        return category;
    }

    /**
     * A hidden field means a single spot, so the result is 1. An empty field gives 0, and other
     * text is parsed, so "12" gives 12. Non-numeric text makes parseInt throw, which is the case
     * isParkingPlaceSpotNumberValid checks for.
     */
    private int getNumberOfParkingSpots() {
        if (numberOfParkingPositionsEditText.getVisibility() == View.GONE) {
            return 1;
        }
        String value = numberOfParkingPositionsEditText.getText().toString();
        if (!TextUtils.isEmpty(value)) {
            return Integer.parseInt(value);
        }

        return 0;
    }

    @Nullable
    private ParkingCategory getParkingPlaceCategory(@Nullable List<ParkingCategory> categories) {

        if (categories != null && categories.size() != 0) {

            for (ParkingCategory parkingCategory : categories) {
                if (parkingCategory.isCategoryOn()) {
                    return parkingCategory;
                }
            }
        }

        return null;
    }

    private void init() {
        // Edit mode applies only when a place was supplied before the view was created; otherwise
        // the add-flow defaults are shown.
        if (!isParkingEditing || parkingPlace == null) {
            initUI();
        } else {
            initEditableUI();
        }
    }

    private void initEditableUI() {
        // A single spot hides the count field. For other categories, a stored count of 0 or less
        // leaves the field empty rather than prefilling it with 0.
        if (parkingPlace.getDetails().getCategory() == ParkingPlaceCategory.PARKING_SPOT) {
            numberOfParkingPositionsEditText.setVisibility(View.GONE);
        } else if (parkingPlace.getDetails().getNumberOfParkingSpots() > 0) {
            numberOfParkingPositionsEditText.setText(String.valueOf(parkingPlace.getDetails().getNumberOfParkingSpots()));
        }

        categories = getCategoriesFromStorage();
        // Clears every flag first, so if the place's category is not among the first two stored
        // ones, no category ends up selected.
        for (int i = 0; i < categories.size(); i++) {
            categories.get(i).setCategoryOn(false);
        }
        setEditableCategories();
        setEditableCategoriesFragmentLayout();
    }

    private void initUI() {
        categories = getCategoriesFromStorage();

        // In the add flow the first category starts selected and all the others start off.
        resetCategories();
        setCategoriesFragmentLayout();
    }

    @NonNull
    public static ParkingInformationFragment newInstance(boolean isParkingEditing) {
        ParkingInformationFragment fragment = new ParkingInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_IS_PARKING_EDITING, isParkingEditing);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void resetCategories() {

        for (int i = 0; i < categories.size(); i++) {

            if (i == 0) {
                categories.get(0).setCategoryOn(true);
            } else {
                categories.get(i).setCategoryOn(false);
            }
        }

    }

    private void setCategoriesFragmentLayout() {
        LinearLayout categoryParentView = rootView.findViewById(R.id.category_parent_view);
        categoriesLayout = new AddParkingCategoriesLayout(getActivity(), categories, mapDisplayListener);
        categoryParentView.addView(categoriesLayout);
    }

    /**
     * Switches on every category whose type equals the place's category and switches off the rest.
     */
    private void setEditableCategories() {
        for (ParkingCategory category : categories) {

            if (category.getCategory() == parkingPlace.getDetails().getCategory()) {
                category.setCategoryOn(true);
            } else {
                category.setCategoryOn(false);
            }
        }
    }

    /**
     * Builds the layout the same way as setCategoriesFragmentLayout; each call adds one more
     * layout view to the parent.
     */
    private void setEditableCategoriesFragmentLayout() {
        LinearLayout categoryParentView = rootView.findViewById(R.id.category_parent_view);
        categoriesLayout = new AddParkingCategoriesLayout(getActivity(), categories, mapDisplayListener);
        categoryParentView.addView(categoriesLayout);
    }

    private void updateParkingPlace() {
        // Both values are read from the current UI state, not from what the place held before.
        parkingPlace.getDetails().setNumberOfParkingSpots(getNumberOfParkingSpots());
        parkingPlace.getDetails().setCategory(getCategory());
    }

    private void updateUi() {
        // There is nothing to sync in add mode or without a place. In edit mode the count is
        // refreshed only while its field is visible, then the flags are re-applied and the
        // layout's icons redrawn.
        if (parkingPlace == null || !isParkingEditing) {
            return;
        }
        if (numberOfParkingPositionsEditText.getVisibility() == View.VISIBLE) {
            numberOfParkingPositionsEditText.setText(String.valueOf(parkingPlace.getDetails().getNumberOfParkingSpots()));
        }
        setEditableCategories();
        categoriesLayout.refreshCategoriesImageViews();
    }

    public List<ParkingCategory> getCategories() {
        // Reads the layout's current list, so the result reflects the user's latest selection.
        return categoriesLayout.getCategories();
    }

    public ParkingPlace getParkingPlace() {
        // Writes the UI values into the place first; the returned object is the same instance that
        // was passed to setParkingPlace.
        updateParkingPlace();
        return parkingPlace;
    }

    @Override
    public void injectDependencies(@NonNull AppComponent appComponent) {
        appComponent.plus(new ParkingInformationModule()).inject(this);
    }

    public boolean isParkingPlaceSpotNumberValid() {
        // A hidden field needs no number. Otherwise the text must parse as an int, so empty text,
        // a decimal, or a value outside the int range is invalid.
        if (numberOfParkingPositionsEditText.getVisibility() == View.GONE) {
            return true;
        }

        try {
            Integer.parseInt(numberOfParkingPositionsEditText.getText().toString());
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_parking_information, container, false);

        // Binds the annotated field to rootView and hands the resulting unbinder to setUnbinder.
        setUnbinder(ButterKnife.bind(this, rootView));

        Bundle bundle = getArguments();

        if (bundle != null) {
            isParkingEditing = bundle.getBoolean(BUNDLE_IS_PARKING_EDITING);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public void setError() {
        // If the field already has focus, requestFocus would change nothing, so the keyboard is
        // shown directly instead.
        if (numberOfParkingPositionsEditText.hasFocus()) {
            KeyboardHelper.showKeyboard(numberOfParkingPositionsEditText);
        } else {
            numberOfParkingPositionsEditText.requestFocus();
        }
    }

    public void setParkingPlace(ParkingPlace place) {
        this.parkingPlace = place;
        updateUi();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The screen is recorded only when the fragment is shown to the user and attached to an
        // activity.
        if (isVisibleToUser && getActivity() != null) {
            trackScreen("Add/edit parking - Select category");
        }
    }
}

/*
 * Shows the restrictions step, with hazmat and border-crossing checkboxes and a next button, and
 * forwards every click to an injected presenter. newInstance packs the destination name and
 * driving time into arguments. onViewCreated reads them back and calls presenter.init, so
 * injection must be done before the view is created. The presenter calls back
 * navigateToDrivingMode, which replaces this screen with the driving-mode screen. onDestroyView
 * cancels the presenter's pending work.
 */
package co.taltevio.ptvtruck.ui.driving.driving_restrictions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.di.component.AppComponent;
import co.taltevio.ptvtruck.fragments.DrivingModeFragment;
import co.taltevio.ptvtruck.helpers.NavigationHelper;
import co.taltevio.ptvtruck.mvp.view.BaseDrivingView;
import co.taltevio.ptvtruck.ui.driving.driving_restrictions.di.DrivingRestrictionsModule;
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment;

import javax.inject.Inject;

import timber.log.Timber;

public class DrivingRestrictionsFragment extends BaseFragment implements BaseDrivingView, DrivingRestrictionsMvp.View {
    /**
     * These keys are shared by newInstance and onViewCreated; changing one side alone loses the
     * value.
     */
    private static final String ARGS_DESTINATION_NAME = "ARGS_DESTINATION_NAME";
    private static final String ARGS_DRIVING_TIME = "ARGS_DRIVING_TIME";

    @BindView(R.id.restrictions_hazmat_check)
    public AppCompatCheckBox restrictionsHazmatCheck;

    @BindView(R.id.restrictions_border_crossing_check)
    public AppCompatCheckBox restrictionsBorderCrossingCheck;

    @Inject
    public DrivingRestrictionsMvp.Presenter presenter;

    @NonNull
    public static DrivingRestrictionsFragment newInstance(String destination, long drivingTimeInSeconds) {
        Bundle args = new Bundle();
        args.putString(ARGS_DESTINATION_NAME, destination);
        args.putLong(ARGS_DRIVING_TIME, drivingTimeInSeconds);

        DrivingRestrictionsFragment fragment = new DrivingRestrictionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectDependencies(@NonNull AppComponent appComponent) {
        // Builds the restrictions subcomponent with this fragment as the view, then fills the
        // presenter field.
        appComponent.plus(new DrivingRestrictionsModule(this)).inject(this);
    }

    @Override
    public void navigateToDrivingMode() {
        // The presenter calls this after the next-button lookup ends, whether the lookup succeeded
        // or failed.
        NavigationHelper.withFragment(this)
                .setFragmentType("fragmentTypeInNavigationView")
                .replace(DrivingModeFragment.newInstance(), false);
    }

    @OnClick(R.id.restrictions_border_crossing_check)
    public void onBorderCrossingCheckClicked() {
        presenter.onBorderCrossingCheckClicked();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_driving_restrictions, container, false);
        // The ButterKnife unbinder goes to the base class so the bound checkboxes and listeners
        // can be released later.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A lookup still running after next would otherwise navigate from a screen that is gone.
        presenter.cancel();
    }

    @OnClick(R.id.restrictions_hazmat_check)
    public void onHazmatCheckClicked() {
        presenter.onHazmatCheckClicked();
    }

    @OnClick(R.id.restrictions_next_button)
    public void onNextButtonClicked() {
        presenter.onNextButtonClicked();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initializeDefaultToolbar(getString(getTitle()));

        Bundle args = getArguments();
        // Without arguments init is never called, so no destination lookup runs and the later
        // analytics event is always skipped.
        if (args != null) {
            String addressName = args.getString(ARGS_DESTINATION_NAME);
            long drivingTimeInSeconds = args.getLong(ARGS_DRIVING_TIME);
            presenter.init(addressName, drivingTimeInSeconds);
        } else {
            Timber.e("DrivingRestrictionsFragment arguments are null.");
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // After recreation the checkboxes come back checked while the new presenter's flags start
        // false, so each restored check is passed on as a click.
        if (savedInstanceState != null) {
            // For example, a hazmat box restored as checked gives one toggle, moving the presenter
            // flag from false to true.
            if (restrictionsHazmatCheck.isChecked()) {
                presenter.onHazmatCheckClicked();
            }
            if (restrictionsBorderCrossingCheck.isChecked()) {
                presenter.onBorderCrossingCheckClicked();
            }
        }
    }

    @Override
    public int getTitle() {
        // The same string resource titles the toolbar in onViewCreated.
        return R.string.start_driving_part_three;
    }
}

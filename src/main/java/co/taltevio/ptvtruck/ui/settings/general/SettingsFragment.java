/*
 * Wires the rows and controls of the settings screen and shows the values handed back through the
 * SettingsView callbacks. After injection, onViewCreated sets the row listeners, then asks the
 * presenter for init and for the counts. initUI and showParkingPlacesCount fill the views, and
 * initUI also keeps the web page address for the row click. Both callbacks read getView and do
 * nothing when the view is gone. The radio group and the three switches share one order: listener
 * off, stored value set, listener on.
 */
package co.taltevio.ptvtruck.ui.settings.general;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.constants.AppConstants;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.di.component.AppComponent;
import co.taltevio.ptvtruck.ui.settings.general.di.SettingsModule;
import co.taltevio.ptvtruck.ui.settings.language.LanguageFragment;
import co.taltevio.ptvtruck.ui.settings.privacy.SettingsPrivacyFragment;
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment;
import co.taltevio.ptvtruck.utils.IntentUtils;

import javax.inject.Inject;

/**
 * General settings from the drawer: language, distance units, map and driving-mode preferences,
 * privacy settings, and the app's web page, counts and version. Each change is saved to the
 * preference the presenter reads back in init.
 */
public class SettingsFragment extends BaseFragment implements SettingsView {

    /**
     * Must not be private, because the member injector assigns it directly; it stays null until
     * injectDependencies has run.
     */
    @Inject
    public SettingsPresenter settingsPresenter;

    /**
     * Used once per view creation to report the screen name.
     */
    @Inject
    public AnalyticsManager analyticsManager;

    /**
     * Set by initUI; opened in the browser when the web page row is tapped.
     */
    private String webPage;

    @NonNull
    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void injectDependencies(@NonNull AppComponent appComponent) {
        // Builds the settings subcomponent with this fragment as the view, then fills both
        // injected fields.
        appComponent.plus(new SettingsModule(this)).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeDefaultToolbar(getString(R.string.settings));

        // The language screen saves its choice itself; coming back re-runs init here.
        view.findViewById(R.id.settingsLanguageRow).setOnClickListener(v ->
                addFragment(LanguageFragment.newInstance(false, null), false));
        view.findViewById(R.id.settingsPrivacyRow).setOnClickListener(v ->
                addFragment(SettingsPrivacyFragment.newInstance(), false));
        view.findViewById(R.id.settingsWebPage).setOnClickListener(v -> {
            // Until initUI has run there is no address, so a tap before that does nothing.
            if (webPage != null) {
                IntentUtils.openExternalUrl(getActivity(), webPage);
            }
        });

        // init fills in the stored values, while the counts are asked for separately, so they can
        // arrive later through showParkingPlacesCount.
        settingsPresenter.init();
        settingsPresenter.getParkingPlacesCount();

        analyticsManager.sendScreenName(getActivity(), "Settings");
    }

    @Override
    public void initUI(String language_native_name, String distance, boolean isFriendsEnabled,
                       boolean isNotificationsEnabled, boolean drivingModeShouldShowParkings, String webPage,
                       String disabledPlaces, String numOfDrivers, String appVersion) {
        // A late callback after the view is gone returns here and leaves webPage unchanged.
        View root = getView();
        if (root == null) {
            return;
        }
        this.webPage = webPage;

        ((TextView) root.findViewById(R.id.settingsLanguage)).setText(language_native_name);

        // Listeners are set after the stored values, so filling the screen saves nothing.
        RadioGroup distanceUnits = root.findViewById(R.id.settingsDistanceUnits);
        distanceUnits.setOnCheckedChangeListener(null);
        // Any value other than the kilometre constant, null included, checks the miles button;
        // equals is called on the constant, so a null distance cannot throw.
        distanceUnits.check(AppConstants.KM.equals(distance) ? R.id.settingsKilometers : R.id.settingsMiles);
        // Only a change made by the user reaches this listener; it maps the checked id back to a
        // unit constant and stores it under the preferred units key.
        distanceUnits.setOnCheckedChangeListener((group, checkedId) -> PreferenceHelper.saveStringToPreferences(
                checkedId == R.id.settingsKilometers ? AppConstants.KM : AppConstants.MILES,
                AppConstants.PREFERED_DISTANCE_UNITS));

        // The friends switch writes its preference directly, while the other two go through
        // dedicated PreferenceHelper setters.
        initSwitch(root.findViewById(R.id.settingsFriendsOnMap), isFriendsEnabled,
                (button, checked) -> PreferenceHelper.saveBooleanToPreferences(checked, AppConstants.DISPLAY_FRIENDS_ON_MAP));
        initSwitch(root.findViewById(R.id.settingsSoundAlert), isNotificationsEnabled,
                (button, checked) -> PreferenceHelper.setDrivingModeSoundAlert(checked));
        initSwitch(root.findViewById(R.id.settingsShowSpots), drivingModeShouldShowParkings,
                (button, checked) -> PreferenceHelper.setShowSpotsInDrivingMode(checked));

        ((TextView) root.findViewById(R.id.settingsWebPage)).setText(webPage);
        // Reuses the count setter, so this path and the later count refresh write the same two
        // views.
        showParkingPlacesCount(disabledPlaces, numOfDrivers);
        ((TextView) root.findViewById(R.id.settingsAppVersion)).setText(appVersion);
    }

    @Override
    public void showParkingPlacesCount(String parkingPlacesCount, String numOfDrivers) {
        // The count request may finish after the view is gone.
        View root = getView();
        if (root != null) {
            ((TextView) root.findViewById(R.id.settingsParkingCount)).setText(parkingPlacesCount);
            ((TextView) root.findViewById(R.id.settingsDriversCount)).setText(numOfDrivers);
        }
    }

    /**
     * The state is set while no listener is attached, so setChecked cannot trigger a save, and the
     * listener only sees changes the user makes later.
     */
    private void initSwitch(CompoundButton compoundButton, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        compoundButton.setOnCheckedChangeListener(null);
        compoundButton.setChecked(checked);
        compoundButton.setOnCheckedChangeListener(listener);
    }
}

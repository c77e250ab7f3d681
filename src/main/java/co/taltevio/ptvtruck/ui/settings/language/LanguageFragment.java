/*
 * Shows the selectable languages, applies the tapped language at once, and on leaving sends the
 * choice to the user's profile before closing. Selection state lives in the injected presenter.
 * presenter.init() fills the list through onViewInitialized, and each tap goes through
 * presenter.onLanguageClicked, which calls back updateLanguage. Next, the toolbar arrow and back
 * all run updateProfileIfNeeded, and the presenter's onUserProfileUpdated callback then notifies
 * the listener and removes the fragment. The isInitialSelection flag marks first-run mode: it
 * hides the back arrow, keeps the Next button visible and forces a profile update even with no
 * change. onStop posts a sticky change event when needed and cancels pending presenter work.
 */
package co.taltevio.ptvtruck.ui.settings.language;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.EventBusClasses;
import co.taltevio.ptvtruck.custom.LanguageHelper;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.data.models.Language;
import co.taltevio.ptvtruck.di.component.AppComponent;
import co.taltevio.ptvtruck.ui.settings.language.di.LanguageSelectionModule;
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment;
import co.taltevio.ptvtruck.utils.IntentUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

public class LanguageFragment extends BaseFragment implements LanguageView {

    /**
     * ButterKnife fills this and languageNextButton in onCreateView; they are null before binding
     * and after the unbinder runs.
     */
    @BindView(R.id.language_list_view)
    public RecyclerView languageList;

    @BindView(R.id.language_next_button)
    public TextView languageNextButton;

    /**
     * Set by injectDependencies through the LanguageSelectionModule subcomponent, which also hands
     * this fragment to the presenter as its LanguageView.
     */
    @Inject
    public LanguageSelectionPresenter presenter;

    /**
     * Fired from onUserProfileUpdated just before the fragment removes itself.
     */
    public interface LanguageChangedListener {
        void onLanguageChanged();
    }

    private LanguageAdapter adapter;

    /**
     * Kept only in memory, so it is lost when the fragment is recreated; onCreate restores it from
     * the activity, but only in first-run mode.
     */
    private LanguageChangedListener languageChangedListener;

    private static final String ARG_INITIAL_SELECTION = "isInitialSelection";

    /**
     * Mirrored into the arguments bundle by setInitialSelection so it survives recreation.
     */
    private boolean isInitialSelection;
    /**
     * Copied from the presenter after each tap; it is true only while the selection differs from
     * the language read at init, so tapping back to the original makes it false again.
     */
    private boolean isLanguageChanged = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field value is the fallback, so a flag set earlier through the setter is
            // kept when the argument is missing.
            isInitialSelection = getArguments().getBoolean(ARG_INITIAL_SELECTION, isInitialSelection);
        }
        // A recreated fragment has lost its listener; during first-run selection it is the activity.
        if (languageChangedListener == null && isInitialSelection && getActivity() instanceof LanguageChangedListener) {
            languageChangedListener = (LanguageChangedListener) getActivity();
        }
    }

    @Override
    public void injectDependencies(@NonNull AppComponent appComponent) {
        appComponent.plus(new LanguageSelectionModule(this)).inject(this);
    }

    @Override
    public boolean onBackPressedHook() {
        // Returning true means back was handled by starting a profile update; the fragment is then
        // removed by onUserProfileUpdated rather than right away.
        return updateProfileIfNeeded();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_language, container, false);
        // The unbinder is handed to the base class, which is expected to release the bound views.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        // A sticky post keeps the event available to subscribers that register after this fragment
        // stops.
        if (isLanguageChanged) {
            EventBus.getDefault().postSticky(new EventBusClasses.LanguageChanged());
        }
        // Clearing the presenter's disposables drops a pending profile update, so its callbacks do
        // not reach a stopped fragment.
        if (presenter != null)
            presenter.cancel();
    }

    @Override
    public void onUserProfileUpdated() {
        if (languageChangedListener != null) {
            languageChangedListener.onLanguageChanged();
        }
        // The presenter calls this after both success and failure of the update, so the screen
        // closes either way.
        removeFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        // Toolbar and button are configured before init, because init calls onViewInitialized to
        // set up the list and click handlers.
        updateNextButton();
        presenter.init();

        trackScreen("Select language");
    }

    @Override
    public void onViewInitialized(@NonNull List<Language> availableLanguages) {
        languageList.setLayoutManager(new LinearLayoutManager(getContext()));
        languageList.setHasFixedSize(true);

        // The adapter gets the presenter's Language objects, so the selected flags the presenter
        // sets show up when notifyDataSetChanged runs.
        adapter = new LanguageAdapter(availableLanguages, this::onLanguageClicked);
        languageList.setAdapter(adapter);
        languageNextButton.setOnClickListener(this::onNextClicked);
    }

    @Override
    public void updateLanguage(@Nullable Language language) {
        adapter.notifyDataSetChanged();
        // The locale is applied before updateUi so the title and button text are loaded again in
        // the new language.
        LanguageHelper.setLocale(language, getContext());
        updateUi();
    }

    private void onLanguageClicked(Language language) {
        presenter.onLanguageClicked(language);
        isLanguageChanged = presenter.isLanguageChanged();
    }

    private void onNextClicked(View view) {
        // A false result means no profile update is needed, so the fragment closes at once;
        // otherwise onUserProfileUpdated closes it later.
        if (!updateProfileIfNeeded()) {
            removeFragment();
        }
    }

    private void onNavigationClicked(View view) {
        if (!updateProfileIfNeeded()) {
            removeFragment();
        }
    }

    @NonNull
    public static LanguageFragment newInstance(boolean isInitialSelection, LanguageChangedListener languageChangedListener) {
        LanguageFragment fragment = new LanguageFragment();
        // An empty arguments bundle is attached first so setInitialSelection has somewhere to
        // store its flag.
        fragment.setArguments(new Bundle());
        fragment.setLanguageChangedListener(languageChangedListener);
        fragment.setInitialSelection(isInitialSelection);
        return fragment;
    }

    private void setDefaultLanguage() {
        // Reads the language stored under "language1", applies it as the locale and writes it
        // back, confirming the stored choice when first-run mode ends without a tap.
        Language defaultLanguage = Language.fromJson(PreferenceHelper.getStringFromPreferences("language1", null));
        LanguageHelper.setLocale(defaultLanguage, requireContext());
        PreferenceHelper.saveStringToPreferences(defaultLanguage.toJson(), "language1");
    }

    public void setInitialSelection(boolean initialSelection) {
        isInitialSelection = initialSelection;
        if (getArguments() != null) {
            getArguments().putBoolean(ARG_INITIAL_SELECTION, initialSelection);
        }
    }

    public void setLanguageChangedListener(LanguageChangedListener listener) {
        languageChangedListener = listener;
    }

    private void setupNavigationIcon(@NonNull Toolbar toolbar) {
        if (isInitialSelection) {
            // First-run mode has no back arrow, so the Next button is the only way forward.
            toolbar.setNavigationIcon(null);
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            toolbar.setNavigationOnClickListener(this::onNavigationClicked);
        }
    }

    private void setupToolbar() {
        initializeDefaultToolbar(getString(R.string.language));
        Toolbar toolbar = getDefaultToolbar();
        if (toolbar != null) {
            setupNavigationIcon(toolbar);
        }
    }

    private void updateNextButton() {
        if (!isInitialSelection) {
            // Outside first-run mode the Next button is hidden and leaving goes through the arrow
            // or back.
            languageNextButton.setVisibility(View.GONE);
        }
    }

    private boolean updateProfileIfNeeded() {
        // Cases: first run with no change confirms the stored language, then refreshes and updates
        // (true); any change refreshes and updates (true); settings with no change returns false
        // so the caller closes directly.
        if (isInitialSelection && !isLanguageChanged) {
            setDefaultLanguage();
            IntentUtils.startCategoriesAndFiltersRefresh(getActivity());
            presenter.updateUserProfile();
            return true;
        } else if (isLanguageChanged) {
            IntentUtils.startCategoriesAndFiltersRefresh(getActivity());
            presenter.updateUserProfile();
            return true;
        } else {
            return false;
        }
    }

    private void updateUi() {
        // Called after setLocale so these strings are looked up again in the newly set locale.
        setTitle(getString(R.string.language));
        languageNextButton.setText(R.string.next);
    }
}

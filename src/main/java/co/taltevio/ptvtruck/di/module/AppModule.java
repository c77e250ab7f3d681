/*
 * Declares application-wide bindings for the context, current user, geocoder, beacon manager,
 * preferences store, resources, shared preferences, database manager and resource manager. The
 * context comes from PTVTruckApplication.getInstance and feeds the geocoder, preferences store,
 * resources and shared preferences, and the beacon manager depends on the preferences store.
 * Methods marked @Singleton are scoped to the component, so one instance is shared. Unscoped
 * methods run again on every injection.
 */
package co.taltevio.ptvtruck.di.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.Geocoder;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.custom.LanguageHelper;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.data.managers.ble.IBeaconManager;
import co.taltevio.ptvtruck.data.managers.ble.IBeaconManagerImpl;
import co.taltevio.ptvtruck.data.managers.database.DBFlowDatabaseManager;
import co.taltevio.ptvtruck.data.managers.database.DatabaseManager;
import co.taltevio.ptvtruck.data.managers.preferences.PreferencesStore;
import co.taltevio.ptvtruck.data.managers.preferences.SharedPreferencesStore;
import co.taltevio.ptvtruck.data.managers.resources.AndroidResourceManager;
import co.taltevio.ptvtruck.data.managers.resources.ResourceManager;
import co.taltevio.ptvtruck.data.managers.user.AuthorizedUser;
import co.taltevio.ptvtruck.data.managers.user.CurrentUser;

import com.google.gson.Gson;

import dagger.Provides;

import java.util.Locale;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {

    @Provides
    public Context provideContext() {
        // The context comes from PTVTruckApplication.getInstance, not from any caller, so it does
        // not depend on where the injection happens.
        return PTVTruckApplication.getInstance();
    }

    @Provides
    @Singleton
    @NonNull
    public AuthorizedUser provideCurrentUser() {
        // Scoped as a singleton, so every injection of AuthorizedUser in the component sees this
        // one CurrentUser.
        return new CurrentUser();
    }

    @Provides
    @NonNull
    public Geocoder provideGeoCoder(Context context) {
        // Reads the default locale when the method is called. Because the binding is unscoped,
        // later injections pick up a changed default locale.
        return new Geocoder(context, Locale.getDefault());
    }

    @Provides
    @Singleton
    @NonNull
    public IBeaconManager provideIBeaconManager(@NonNull PreferencesStore preferencesStore) {
        // Passes the application instance directly rather than the injected Context, so both
        // arguments come from getInstance.
        return new IBeaconManagerImpl(PTVTruckApplication.getInstance(), preferencesStore);
    }

    @Provides
    @Singleton
    @NonNull
    public PreferencesStore providePreferencesStore(Context context, Gson gson) {
        // Singleton scope means the context and Gson are resolved once, and every consumer,
        // including the beacon manager, shares the same store.
        return new SharedPreferencesStore(context, gson);
    }

    @Provides
    public Resources provideResources(Context context) {
        // Takes Resources from the context that LanguageHelper.applyCurrentLanguage returns, not
        // from the injected context directly. Being unscoped, it reapplies the language on each
        // injection.
        return LanguageHelper.applyCurrentLanguage(context).getResources();
    }

    @Provides
    public SharedPreferences provideSharedPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    @Singleton
    @NonNull
    public DatabaseManager providesDatabaseManager() {
        // Needs no inputs, and singleton scope shares one DBFlowDatabaseManager across the
        // component.
        return new DBFlowDatabaseManager();
    }

    @Provides
    @Singleton
    public ResourceManager provideResourceManager(AndroidResourceManager androidResourceManager) {
        // Exposes the injected AndroidResourceManager as the ResourceManager interface. No method
        // in this module provides AndroidResourceManager itself.
        return androidResourceManager;
    }
}

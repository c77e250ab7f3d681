/*
 * Keeps the signed-in TruckUser as Gson JSON in default SharedPreferences under one key, with a
 * lazily decoded in-memory copy, behind a lazily created process-wide instance. getUser checks the
 * stored JSON first, so the cached object is returned only while that key exists. setUser clears
 * the old record, the favorites and the crash-report id before writing, while updateUser only
 * overwrites the JSON. The language comes from a separate preference parsed by Language.
 */
package co.taltevio.ptvtruck.data.managers.user;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.data.models.Language;
import co.taltevio.ptvtruck.models.TruckUser;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

public class CurrentUser implements AuthorizedUser {

    private static final String PREFS_USER = "PREFS_USER";

    private static CurrentUser currentUser;

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    @Nullable
    private TruckUser user;

    public static CurrentUser getInstance() {

        if (currentUser == null) {
            currentUser = new CurrentUser();
        }

        return currentUser;
    }

    /**
     * Preferences are resolved from the application instance on first use, so the application must
     * exist before any user access.
     */
    private SharedPreferences getPrefs() {

        if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(PTVTruckApplication.getInstance());
        }

        return prefs;
    }

    public void deleteUser() {
        editor = getPrefs().edit();
        editor.remove(PREFS_USER);
        editor.apply();

        // clear a user
        FirebaseCrashlytics.getInstance().setUserId("");

        user = null;

        PreferenceHelper.removeAllFavorites();
    }

    @Override
    public String getAuthToken() {

        // Returns an empty string rather than null when no user is stored.
        if (getUser() != null) {
            return getUser().getAuthToken();
        }
        return "";
    }

    @Override
    @NonNull
    public String getLanguage() {
        // Null or empty stored language falls back to the configured default; the result joins the
        // codes, e.g. "de" and "DE" give "de_DE".
        return Language.fromJson(PreferenceHelper.getStringFromPreferences("language1", null)).getStringLanguage();
    }

    @Nullable
    public TruckUser getUser() {

        String json = getPrefs().getString(PREFS_USER, null);
        // A missing key means logged out even if an in-memory copy remains, so removal by
        // deleteUser takes effect at once.
        if (json == null) {
            return null;
        } else if (user == null) {
            user = new Gson().fromJson(json, TruckUser.class);
        }

        return user;
    }

    public boolean isLoggedIn() {
        return getUser() != null;
    }

    public void setUser(@NonNull TruckUser user) {

        this.user = user;

        // deleteUser also nulls the cached user set above, so the next getUser decodes it again
        // from the JSON written below; it clears favorites too.
        deleteUser();

        editor = getPrefs().edit();

        Gson gson = new Gson();
        String json = gson.toJson(user);

        editor.putString(PREFS_USER, json);
        editor.apply();

        FirebaseCrashlytics.getInstance().setUserId(user.getNickname());
    }

    /**
     * Unlike setUser, keeps favorites and the crash-report id and just replaces the stored JSON
     * and the cache.
     */
    public void updateUser(TruckUser user) {

        this.user = user;

        editor = getPrefs().edit();

        Gson gson = new Gson();
        String json = gson.toJson(user);

        editor.putString(PREFS_USER, json);
        editor.apply();
    }
}

/*
 * Starts the app process. onCreate stores the single instance for static access, builds the Dagger
 * component and injects the @Inject fields, then init sets up the database, date-time library,
 * crash handler, logging, network monitoring and Adjust tracking. The static getters reach the
 * injected config and endpoint through that stored instance, so they work only after onCreate has
 * run. On a configuration change each placed WidgetProvider widget receives a config-change
 * broadcast.
 */
package co.taltevio.ptvtruck.custom;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.constants.AppConstants;
import co.taltevio.ptvtruck.data.apphandlers.AppCrashHandler;
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustLifecycleCallbacks;
import co.taltevio.ptvtruck.data.managers.ble.IBeaconManager;
import co.taltevio.ptvtruck.data.managers.user.CurrentUser;
import co.taltevio.ptvtruck.di.component.AppComponent;
import co.taltevio.ptvtruck.di.component.DaggerAppComponent;
import co.taltevio.ptvtruck.interfaces.AppConfig;
import co.taltevio.ptvtruck.location.interfaces.TruckLocationManager;
import co.taltevio.ptvtruck.models.Endpoint;
import co.taltevio.ptvtruck.utils.ReleaseTree;
import co.taltevio.ptvtruck.widget.WidgetProvider;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.selderex.connectionbuddy.ConnectionBuddy;
import com.selderex.connectionbuddy.ConnectionBuddyConfiguration;

import javax.inject.Inject;
import javax.inject.Named;

import net.danlew.android.joda.JodaTimeAndroid;

import timber.log.Timber;

public class PTVTruckApplication extends Application {

    /**
     * When true, Adjust setup is skipped.
     */
    public static final boolean isKravag = false;

    @Inject
    public IBeaconManager iBeaconManager;
    @Inject
    public AppConfig appConfig;
    @Inject
    @Named(AppConstants.TRUCK_ENDPOINT_NAME)
    public Endpoint apiEndpoint;
    @Inject
    public TruckLocationManager truckLocationManager;

    private String deviceName;
    private AppComponent appComponent;
    private static PTVTruckApplication instance;

    /**
     * Stores Build.MODEL for getDeviceName; if reading it throws, the error is logged and the name
     * stays null.
     */
    private void fetchDeviceName() {
        try {
            deviceName = Build.MODEL;
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public static AppConfig getAppConfig() {
        return getInstance().appConfig;
    }

    public static Endpoint getEndpoint() {
        return getInstance().apiEndpoint;
    }

    /**
     * Null until onCreate calls setInstance, so every static helper here that goes through it
     * throws a NullPointerException before then.
     */
    public static PTVTruckApplication getInstance() {
        return instance;
    }

    private void init() {
        FlowConfig flowConfig = new FlowConfig.Builder(this).build();
        FlowManager.init(flowConfig);

        JodaTimeAndroid.init(this);

        // Replaces the process-wide handler for uncaught exceptions on threads that set none of
        // their own.
        Thread.setDefaultUncaughtExceptionHandler(new AppCrashHandler(this));

        // Timber error logging is planted only when the user's privacy settings allow error
        // reporting.
        if (PreferenceHelper.getUserPrivacySettings().getErrorReporting()) {
            Timber.plant(new ReleaseTree());
        }

        ConnectionBuddyConfiguration networkInspectorConfiguration = new ConnectionBuddyConfiguration.Builder(this).build();
        ConnectionBuddy.getInstance().init(networkInspectorConfiguration);

        fetchDeviceName();

        // Needs appComponent, which injectDependencies creates, so init must run after it.
        appComponent.analyticsManager().sendLanguage(CurrentUser.getInstance().getLanguage());
        initAdjust();
    }

    private void initAdjust() {
        if (isKravag){
            return;
        }

        AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION, true);
        // Adjust's own log output is suppressed.
        config.setLogLevel(LogLevel.SUPRESS);

        Adjust.onCreate(config);
        // The callbacks cover every activity started from here on.
        registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
    }

    private void injectDependencies() {
        appComponent = DaggerAppComponent.create();
        appComponent.inject(this);
    }

    public static boolean isTablet() {
        return getInstance().getResources().getBoolean(R.bool.is_tablet);
    }

    public static void setInstance(PTVTruckApplication instance) {
        PTVTruckApplication.instance = instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install must run here, after the base context is attached and before other code
        // loads classes from secondary dex files.
        MultiDex.install(this);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public TruckLocationManager getLocationManager() {
        return truckLocationManager;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Context context = getApplicationContext();
        Intent intent = new Intent(context, WidgetProvider.class);
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, WidgetProvider.class));

        // With no widgets placed, the array is empty and nothing is sent; otherwise one broadcast
        // goes out per widget, reusing the same Intent with its id extra overwritten before each
        // send.
        for (int id : ids) {
            intent.setAction("co.taltevio.ptvtruck.widget.ACTION_CONFIG_CHANGE");
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
            context.sendBroadcast(intent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Turns on loading vector drawables from resources through AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Set first, so static access through getInstance already works during injection and init.
        PTVTruckApplication.setInstance(this);

        injectDependencies();
        init();
    }
}

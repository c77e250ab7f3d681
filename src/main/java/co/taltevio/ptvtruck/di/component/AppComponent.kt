/*
 * Root Dagger graph for the app. The listed modules supply its bindings, and PTVTruckApplication
 * is filled from it. A few objects are exposed for direct lookup, and each screen or feature gets
 * its own child component through a plus overload or a no-argument factory method. Children see
 * all of this graph's bindings, so a type they need from a module here must not also be bound in
 * their own modules, or Dagger reports a duplicate binding at build time.
 */
package co.taltevio.ptvtruck.di.component

import co.taltevio.ptvtruck.custom.PTVTruckApplication
import co.taltevio.ptvtruck.dagger.component.CheckInComponent
import co.taltevio.ptvtruck.dagger.component.DrivingModeComponent
import co.taltevio.ptvtruck.dagger.component.FirebaseComponent
import co.taltevio.ptvtruck.dagger.component.FriendProfileComponent
import co.taltevio.ptvtruck.dagger.component.FriendsHereComponent
import co.taltevio.ptvtruck.dagger.component.MyProfileComponent
import co.taltevio.ptvtruck.dagger.component.ParkingDetailsComponent
import co.taltevio.ptvtruck.dagger.component.ParkingInformationComponent
import co.taltevio.ptvtruck.dagger.component.ParkingLocationComponent
import co.taltevio.ptvtruck.dagger.component.ParkingPublishComponent
import co.taltevio.ptvtruck.dagger.component.ParkingReportComponent
import co.taltevio.ptvtruck.dagger.component.ParkingReviewComponent
import co.taltevio.ptvtruck.dagger.component.ProfileComponent
import co.taltevio.ptvtruck.dagger.component.RateParkingComponent
import co.taltevio.ptvtruck.dagger.component.RefreshCategoriesAndFiltersComponent
import co.taltevio.ptvtruck.dagger.component.SearchUserComponent
import co.taltevio.ptvtruck.dagger.module.CheckInModule
import co.taltevio.ptvtruck.dagger.module.DrivingModeModule
import co.taltevio.ptvtruck.dagger.module.FriendProfileModule
import co.taltevio.ptvtruck.dagger.module.FriendsHereModule
import co.taltevio.ptvtruck.dagger.module.MyProfileModule
import co.taltevio.ptvtruck.dagger.module.ParkingDetailsModule
import co.taltevio.ptvtruck.dagger.module.ParkingInformationModule
import co.taltevio.ptvtruck.dagger.module.ParkingLocationModule
import co.taltevio.ptvtruck.dagger.module.ParkingPublishModule
import co.taltevio.ptvtruck.dagger.module.ParkingReportModule
import co.taltevio.ptvtruck.dagger.module.ParkingReviewModule
import co.taltevio.ptvtruck.dagger.module.ProfileModule
import co.taltevio.ptvtruck.dagger.module.RateParkingModule
import co.taltevio.ptvtruck.dagger.module.SearchUsersModule
import co.taltevio.ptvtruck.data.interactors.InteractorsModule
import co.taltevio.ptvtruck.data.managers.advertisement.PrivacyDataManagerModule
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManager
import co.taltevio.ptvtruck.di.module.ApiModule
import co.taltevio.ptvtruck.di.module.AppModule
import co.taltevio.ptvtruck.di.module.AppUpdateModule
import co.taltevio.ptvtruck.di.module.ConverterModule
import co.taltevio.ptvtruck.di.module.DefaultExecutorsModule
import co.taltevio.ptvtruck.di.module.FlavorConfigurationModule
import co.taltevio.ptvtruck.di.module.HostModule
import co.taltevio.ptvtruck.di.module.LanguagesModule
import co.taltevio.ptvtruck.di.module.ManagersModule
import co.taltevio.ptvtruck.di.module.RequestInterceptorModule
import co.taltevio.ptvtruck.di.module.SchedulersModule
import co.taltevio.ptvtruck.location.module.LocationModule
import co.taltevio.ptvtruck.map.module.MapModule
import co.taltevio.ptvtruck.ui.addparking.AddParkingComponent
import co.taltevio.ptvtruck.ui.addparking.AddParkingModule
import co.taltevio.ptvtruck.ui.driving.driving_location.di.DrivingLocationComponent
import co.taltevio.ptvtruck.ui.driving.driving_location.di.DrivingLocationModule
import co.taltevio.ptvtruck.ui.driving.driving_restrictions.di.DrivingRestrictionsComponent
import co.taltevio.ptvtruck.ui.driving.driving_restrictions.di.DrivingRestrictionsModule
import co.taltevio.ptvtruck.ui.driving.driving_time.di.DrivingTimeComponent
import co.taltevio.ptvtruck.ui.driving.driving_time.di.DrivingTimeModule
import co.taltevio.ptvtruck.ui.eula.EulaComponent
import co.taltevio.ptvtruck.ui.eula.EulaModule
import co.taltevio.ptvtruck.ui.favorites.FavoritesComponent
import co.taltevio.ptvtruck.ui.favorites.FavoritesModule
import co.taltevio.ptvtruck.ui.filters.FiltersComponent
import co.taltevio.ptvtruck.ui.filters.FiltersModule
import co.taltevio.ptvtruck.ui.friends.AddFriendsComponent
import co.taltevio.ptvtruck.ui.friends.AddFriendsModule
import co.taltevio.ptvtruck.ui.friends.FriendListComponent
import co.taltevio.ptvtruck.ui.friends.FriendListModule
import co.taltevio.ptvtruck.ui.gdpr.PrivacyComponent
import co.taltevio.ptvtruck.ui.gdpr.PrivacyModule
import co.taltevio.ptvtruck.ui.home.HomeComponent
import co.taltevio.ptvtruck.ui.home.HomeModule
import co.taltevio.ptvtruck.ui.home.map.HomeMapComponent
import co.taltevio.ptvtruck.ui.home.map.HomeMapModule
import co.taltevio.ptvtruck.ui.login.LoginChooserComponent
import co.taltevio.ptvtruck.ui.login.LoginChooserModule
import co.taltevio.ptvtruck.ui.login.SignUpChooserComponent
import co.taltevio.ptvtruck.ui.login.SignUpChooserModule
import co.taltevio.ptvtruck.ui.nearby.di.NearbyParkingComponent
import co.taltevio.ptvtruck.ui.nearby.di.NearbyParkingModule
import co.taltevio.ptvtruck.ui.notifications.NotificationsComponent
import co.taltevio.ptvtruck.ui.notifications.NotificationsModule
import co.taltevio.ptvtruck.ui.parkingdetails.ParkingMapComponent
import co.taltevio.ptvtruck.ui.parkingdetails.ParkingMapModule
import co.taltevio.ptvtruck.ui.profile.EditProfileComponent
import co.taltevio.ptvtruck.ui.profile.EditProfileModule
import co.taltevio.ptvtruck.ui.reservations.kravag.KravagReservationComponent
import co.taltevio.ptvtruck.ui.reservations.kravag.KravagReservationModule
import co.taltevio.ptvtruck.ui.reservations.qr.ReservationQrComponent
import co.taltevio.ptvtruck.ui.reservations.qr.ReservationQrModule
import co.taltevio.ptvtruck.ui.settings.general.di.SettingsComponent
import co.taltevio.ptvtruck.ui.settings.general.di.SettingsModule
import co.taltevio.ptvtruck.ui.settings.kravag.activation.KravagActivationComponent
import co.taltevio.ptvtruck.ui.settings.kravag.activation.KravagActivationModule
import co.taltevio.ptvtruck.ui.settings.kravag.email.KravagEmailComponent
import co.taltevio.ptvtruck.ui.settings.kravag.email.KravagEmailModule
import co.taltevio.ptvtruck.ui.settings.kravag.main.KravagMainComponent
import co.taltevio.ptvtruck.ui.settings.kravag.main.KravagMainModule
import co.taltevio.ptvtruck.ui.settings.language.di.LanguageSelectionComponent
import co.taltevio.ptvtruck.ui.settings.language.di.LanguageSelectionModule
import co.taltevio.ptvtruck.ui.settings.privacy.SettingsPrivacyComponent
import co.taltevio.ptvtruck.ui.settings.privacy.SettingsPrivacyModule
import co.taltevio.ptvtruck.ui.signup.SignUpComponent
import co.taltevio.ptvtruck.ui.signup.SignUpModule
import co.taltevio.ptvtruck.ui.splash.SplashComponent
import co.taltevio.ptvtruck.ui.splash.SplashModule
import co.taltevio.ptvtruck.ui.update.UpdateComponent
import co.taltevio.ptvtruck.ui.update.UpdateModule
import co.taltevio.ptvtruck.ui.webview.WebViewComponent
import co.taltevio.ptvtruck.ui.webview.WebViewModule

import com.google.gson.Gson

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AppUpdateModule::class,
        HostModule::class,
        AppModule::class,
        ConverterModule::class,
        DefaultExecutorsModule::class,
        ApiModule::class,
        FlavorConfigurationModule::class,
        MapModule::class,
        LocationModule::class,
        LanguagesModule::class,
        RequestInterceptorModule::class,
        ManagersModule::class,
        InteractorsModule::class,
        PrivacyDataManagerModule::class,
        SchedulersModule::class
    ]
)
/**
 * Dagger generates the implementation at build time. Singleton scope holds per instance only, so
 * building a second AppComponent yields a second, separate set of singletons.
 */
interface AppComponent {

    /**
     * A factory method with no parameters creates a child component. Every module of
     * FirebaseComponent must then be one Dagger can create by itself, and each call returns a new
     * child.
     */
    fun addFirebaseComponent(): FirebaseComponent
    /**
     * The same rule applies here, and each call gives a fresh RefreshCategoriesAndFiltersComponent
     * that still shares this graph's singletons.
     */
    fun addRefreshServiceComponent(): RefreshCategoriesAndFiltersComponent

    fun analyticsManager(): AnalyticsManager
    /**
     * This is requested by its own type, so a binding for AdjustAnalyticsManager itself must
     * exist, and one for AnalyticsManager alone does not satisfy it.
     */
    fun adjustAnalyticsManager(): AdjustAnalyticsManager
    /**
     * A missing Gson binding in the listed modules fails the build rather than this call at run
     * time.
     */
    fun gson(): Gson

    fun inject(application: PTVTruckApplication)

    /**
     * Each plus overload creates a child component from a module instance built by the caller, so
     * that module can carry constructor arguments, and the operator lets Kotlin callers write
     * appComponent + module. Overloads are chosen by the module's static type, so each module
     * class can appear in only one overload. These fourteen pair modules and components from the
     * dagger.module and dagger.component packages.
     */
    operator fun plus(module: CheckInModule): CheckInComponent
    operator fun plus(module: DrivingModeModule): DrivingModeComponent
    operator fun plus(module: FriendProfileModule): FriendProfileComponent
    operator fun plus(module: FriendsHereModule): FriendsHereComponent
    operator fun plus(module: MyProfileModule): MyProfileComponent
    operator fun plus(module: ParkingDetailsModule): ParkingDetailsComponent
    operator fun plus(module: ParkingInformationModule): ParkingInformationComponent
    operator fun plus(module: ParkingLocationModule): ParkingLocationComponent
    operator fun plus(module: ParkingPublishModule): ParkingPublishComponent
    operator fun plus(module: ParkingReportModule): ParkingReportComponent
    operator fun plus(module: ParkingReviewModule): ParkingReviewComponent
    operator fun plus(module: ProfileModule): ProfileComponent
    operator fun plus(module: RateParkingModule): RateParkingComponent
    operator fun plus(module: SearchUsersModule): SearchUserComponent

    /**
     * From here each pair comes from its feature's ui package. Every call creates a new child
     * instance, so objects scoped to that child live only as long as the caller keeps the returned
     * component.
     */
    operator fun plus(module: AddParkingModule): AddParkingComponent
    operator fun plus(module: DrivingLocationModule): DrivingLocationComponent
    operator fun plus(module: DrivingRestrictionsModule): DrivingRestrictionsComponent
    operator fun plus(module: DrivingTimeModule): DrivingTimeComponent
    operator fun plus(module: EulaModule): EulaComponent
    operator fun plus(module: FavoritesModule): FavoritesComponent
    operator fun plus(module: FiltersModule): FiltersComponent
    operator fun plus(module: AddFriendsModule): AddFriendsComponent
    operator fun plus(module: FriendListModule): FriendListComponent
    operator fun plus(module: PrivacyModule): PrivacyComponent
    operator fun plus(module: HomeModule): HomeComponent
    /**
     * HomeMapComponent is a child of this root, not of HomeComponent, so bindings from HomeModule
     * are not visible to it unless its own module provides them.
     */
    operator fun plus(module: HomeMapModule): HomeMapComponent
    operator fun plus(module: LoginChooserModule): LoginChooserComponent
    operator fun plus(module: SignUpChooserModule): SignUpChooserComponent
    operator fun plus(module: NearbyParkingModule): NearbyParkingComponent
    operator fun plus(module: NotificationsModule): NotificationsComponent
    /**
     * ParkingMapComponent is likewise created here beside ParkingDetailsComponent, not inside it,
     * so the two share only this graph's bindings.
     */
    operator fun plus(module: ParkingMapModule): ParkingMapComponent
    operator fun plus(module: EditProfileModule): EditProfileComponent
    /**
     * The Kravag reservation child and the three Kravag settings children below are siblings under
     * this root, and Dagger shares no bindings between them beyond those of this graph.
     */
    operator fun plus(module: KravagReservationModule): KravagReservationComponent
    operator fun plus(module: ReservationQrModule): ReservationQrComponent
    operator fun plus(module: SettingsModule): SettingsComponent
    operator fun plus(module: KravagActivationModule): KravagActivationComponent
    operator fun plus(module: KravagEmailModule): KravagEmailComponent
    operator fun plus(module: KravagMainModule): KravagMainComponent
    operator fun plus(module: LanguageSelectionModule): LanguageSelectionComponent
    operator fun plus(module: SettingsPrivacyModule): SettingsPrivacyComponent
    operator fun plus(module: SignUpModule): SignUpComponent
    /**
     * SplashComponent, like every child here, gets the singletons of the AppComponent instance it
     * is created from, so calling plus on a different instance gives different singletons.
     */
    operator fun plus(module: SplashModule): SplashComponent
    operator fun plus(module: UpdateModule): UpdateComponent
    /**
     * A component can be created from this graph only through a method declared here. Dagger
     * requires each returned type to be a subcomponent whose modules include the parameter's type.
     */
    operator fun plus(module: WebViewModule): WebViewComponent
}

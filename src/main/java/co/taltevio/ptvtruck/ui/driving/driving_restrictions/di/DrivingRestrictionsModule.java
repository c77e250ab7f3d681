/*
 * Supplies the Dagger bindings for the driving-restrictions screen: the view instance passed to
 * the constructor, and the presenter interface bound to the concrete DrivingRestricionsPresenter
 * that Dagger itself supplies.
 */
package co.taltevio.ptvtruck.ui.driving.driving_restrictions.di;

import co.taltevio.ptvtruck.ui.driving.driving_restrictions.DrivingRestricionsPresenter;
import co.taltevio.ptvtruck.ui.driving.driving_restrictions.DrivingRestrictionsMvp;

import dagger.Module;
import dagger.Provides;

@Module
public class DrivingRestrictionsModule {
    /**
     * Held for the module's lifetime and returned unchanged by every provideView call.
     */
    private DrivingRestrictionsMvp.View view;

    public DrivingRestrictionsModule(DrivingRestrictionsMvp.View view){
        this.view = view;
    }

    @Provides
    public DrivingRestrictionsMvp.View provideView(){
        return view;
    }

    @Provides
    public DrivingRestrictionsMvp.Presenter providePresenter(DrivingRestricionsPresenter presenter){
        return presenter;
    }

}

/*
 * Subcomponent with no modules of its own, so FirebaseRegistrationService is injected only from
 * bindings inherited from its parent.
 */
package co.taltevio.ptvtruck.dagger.component;

import co.taltevio.ptvtruck.receivers.FirebaseRegistrationService;

import dagger.Subcomponent;

@Subcomponent
public interface FirebaseComponent {

    void inject(FirebaseRegistrationService service);

}

/*
 * Supplies an Endpoint through Dagger's Factory interface by passing each get() call to
 * HostModule.provideTwitterEndpoint and rejecting a null result.
 */
package co.taltevio.ptvtruck.di.module;

import co.taltevio.ptvtruck.models.Endpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HostModule_ProvideTwitterEndpointFactory implements Factory<Endpoint> {

    /**
     * Every get() asks this module again, and the factory keeps no instance of its own.
     */
    private final HostModule module;

    public HostModule_ProvideTwitterEndpointFactory(HostModule module) {
        this.module = module;
    }

    @Override
    public Endpoint get() {
        return provideInstance(module);
    }

    public static HostModule_ProvideTwitterEndpointFactory create(HostModule module) {
        return new HostModule_ProvideTwitterEndpointFactory(module);
    }

    public static Endpoint provideInstance(HostModule module) {
        return proxyProvideTwitterEndpoint(module);
    }

    /**
     * checkNotNull throws a NullPointerException with this message when the module returns null,
     * so get() never hands out null.
     */
    public static Endpoint proxyProvideTwitterEndpoint(HostModule instance) {
        return Preconditions.checkNotNull(
                instance.provideTwitterEndpoint(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}

/*
 * Two javax.inject qualifiers that tell apart the OkHttpClient bindings. They are kept at runtime
 * and can be placed on provider methods and injected parameters. ApiModule marks its plain client
 * UnAuthorizedClient and its certificate-pinned client AuthorizedClient.
 */
package co.taltevio.ptvtruck.di.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

public interface ClientType {
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.PARAMETER})
    @Qualifier
    @interface UnAuthorizedClient {
    }

    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.PARAMETER})
    @Qualifier
    @interface AuthorizedClient {
    }
}

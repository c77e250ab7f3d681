/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package co.taltevio.ptvtruck.di.module;

@dagger.Module
public class AppUpdateModule {}

/*
 * Dagger module with no members, so it adds no bindings to a graph.
 */
package co.taltevio.ptvtruck.dagger.module;

@dagger.Module
public class ParkingPublishModule {

}

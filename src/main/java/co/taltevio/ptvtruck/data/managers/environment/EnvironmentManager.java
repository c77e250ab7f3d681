/*
 * A single check of whether a download intent for a URL can be resolved.
 */
package co.taltevio.ptvtruck.data.managers.environment;

public interface EnvironmentManager {

    boolean canResolveDownloadIntent(String url);

}

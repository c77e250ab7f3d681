/*
 * Exposes the current user's auth token and language code to callers.
 */
package co.taltevio.ptvtruck.data.managers.user;

public interface AuthorizedUser {

    String getAuthToken();

    String getLanguage();
}

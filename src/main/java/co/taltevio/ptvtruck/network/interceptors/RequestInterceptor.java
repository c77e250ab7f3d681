package co.taltevio.ptvtruck.network.interceptors;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.data.managers.user.AuthorizedUser;
import co.taltevio.ptvtruck.data.managers.user.CurrentUser;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the signed-in user's token and the app language to every API request. The user is read on
 * each request, so a login or logout takes effect on the next call.
 */
public class RequestInterceptor implements Interceptor {

    private static final String AUTHORIZATION = "Authorization";
    /**
     * A token "abc" gives "Token token=abc".
     */
    private static final String TOKEN_FORMAT = "Token token=%s";
    private static final String ACCEPT_LANGUAGE = "Accept-Language";

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        AuthorizedUser user = CurrentUser.getInstance();
        Request.Builder newRequestBuilder = chain.request().newBuilder();
        // Requests made before login go out without a token.
        String authToken = user.getAuthToken();
        if (!TextUtils.isEmpty(authToken)) {
            // header() replaces an Authorization already on the request instead of adding a second
            // one.
            newRequestBuilder.header(AUTHORIZATION, String.format(TOKEN_FORMAT, authToken));
        }
        // Set on every request; getLanguage must not return null, as OkHttp rejects a null header
        // value.
        newRequestBuilder.header(ACCEPT_LANGUAGE, user.getLanguage());
        return chain.proceed(newRequestBuilder.build());
    }
}

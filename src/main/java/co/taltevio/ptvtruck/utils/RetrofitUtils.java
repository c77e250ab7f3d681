/*
 * Turns failures from Retrofit calls into callbacks on an ErrorView, and parses server error
 * bodies into ResponseError objects. handleException sorts a Throwable into one of four cases:
 * network, unauthorized, server or unknown. For HTTP errors other than 401 and 403, it reads the
 * error body and passes it through getErrorObject, which uses the application's shared Gson
 * instance. logEmptyAuthTokenIfNecessary reports, without throwing, when the current user has no
 * auth token.
 */
package co.taltevio.ptvtruck.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.data.managers.user.CurrentUser;
import co.taltevio.ptvtruck.models.ResponseError;
import co.taltevio.ptvtruck.models.TruckUser;
import co.taltevio.ptvtruck.ui.shared.ErrorView;

import com.google.gson.Gson;

import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import timber.log.Timber;

public class RetrofitUtils {

    /**
     * Private constructor, because the class holds only static helpers.
     */
    private RetrofitUtils() {
    }

    @Nullable
    public static ResponseError getErrorObject(String errorString) {
        Gson gson = PTVTruckApplication.getInstance().getAppComponent().gson();
        ResponseError responseError = null;

        // A parse failure, such as malformed JSON, is logged and swallowed, so the method returns
        // null instead of throwing. handleException treats that null as an unknown error.
        try {
            responseError = gson.fromJson(errorString, ResponseError.class);
        } catch (Exception ex) {
            Timber.e(ex);
        }

        return responseError;
    }

    public static void handleException(Throwable t, @NonNull final ErrorView errorView) {
        Timber.e(t);

        // Timeouts and DNS failures both mean the server could not be reached, so they share the
        // network-error callback.
        if (t instanceof SocketTimeoutException || t instanceof UnknownHostException) {
            errorView.onNetworkError();
        } else if (t instanceof HttpException) {
            final HttpException ex = (HttpException) t;
            try {
                // Both 401 and 403 go to onUnauthorized without the error body being read.
                if (ex.code() == HttpURLConnection.HTTP_FORBIDDEN || ex.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    errorView.onUnauthorized();
                } else {
                    ResponseBody responseBody = ex.response().errorBody();
                    if (responseBody == null) {
                        errorView.onUnknownError();
                    } else {
                        // Reading the body consumes it. An IOException thrown here falls into the
                        // catch below.
                        String errorResponse = responseBody.string();
                        final ResponseError responseError = RetrofitUtils.getErrorObject(errorResponse);
                        if (responseError != null) {
                            String errorText = responseError.getErrorDescription();
                            errorView.onServerError(errorText);
                        } else {
                            errorView.onUnknownError();
                        }
                    }
                }
            } catch (Throwable iex) {
                Timber.e(iex);
                errorView.onUnknownError();
            }
        } else {
            // Every other throwable ends here, including a null t, since instanceof is false for
            // null.
            errorView.onUnknownError();
        }
    }

    public static void logEmptyAuthTokenIfNecessary(@NonNull TruckUser truckUser) {
        try {
            // Only the CurrentUser token decides whether anything is logged. The passed truckUser
            // contributes just whether its own token is present.
            if (TextUtils.isEmpty(CurrentUser.getInstance().getAuthToken())) {
                // The token itself is never logged, only whether the user has one
                String message = PTVTruckApplication.getInstance().getString(
                        R.string.user_auth_token_empty,
                        TextUtils.isEmpty(truckUser.getAuthToken()) ? "<empty>" : "<present>",
                        CurrentUser.getInstance().getUser().getNickname(),
                        CurrentUser.getInstance().getUser().getProvider());
                Timber.e(new IllegalStateException("Auth token is empty"), message);
            }
        } catch (Exception ex) {
            // Any failure while building the message is logged and ignored, for example a null
            // user from CurrentUser, so this diagnostic never propagates to the caller.
            Timber.e(ex, "Error logging empty auth token");
        }
    }
}

/*
 * OkHttp interceptor that adds HTTP Basic authorization to every request passing through it. The
 * header value is built once, when the class loads, by Base64-encoding a fixed user:token
 * credential string. Each intercept copies the request, adds the header and passes the copy down
 * the chain.
 */
package co.taltevio.ptvtruck.network.interceptors;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class XLocateRequestInterceptor implements Interceptor {

    private static final String AUTH_STRING = "xtok:XLOCATE_API_TOKEN";
    /**
     * NO_WRAP keeps the encoded value on one line, because a line break inside a header value
     * would make the header invalid.
     */
    private static final String ENCODED_CREDENTIALS_HEADER = "Basic " +
            Base64.encodeToString(AUTH_STRING.getBytes(Charset.defaultCharset()), Base64.NO_WRAP);
    private static final String AUTHORIZATION = "Authorization";

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();

        Request.Builder newRequestBuilder = request.newBuilder();
        newRequestBuilder.addHeader(AUTHORIZATION, ENCODED_CREDENTIALS_HEADER);
        // OkHttp requests are immutable, so the header is added through newBuilder and build, and
        // the rebuilt request is the one passed to proceed.
        request = newRequestBuilder.build();
        return chain.proceed(request);
    }
}

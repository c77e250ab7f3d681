package co.taltevio.ptvtruck.data.network;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;

/**
 * Class that enables adding pinned certificates from a keystore (BKS by default) to an OkHttpClient
 */
public class PinnableClientBuilder {

    private static final String BOUNCY_CASTLE = "BKS";

    /**
     * Strict host name checking stays on whether or not certificates are pinned.
     */
    private X509HostnameVerifier hostnameVerifier = SSLSocketFactory.STRICT_HOSTNAME_VERIFIER;
    private TrustManager[] trustManagers;
    private KeyManager[] keymanagers;

    /**
     * Build the actual OkHttpClient
     *
     * @return An okhttp3 client with the pinned certificates
     */
    @NonNull
    public OkHttpClient build() throws NoSuchAlgorithmException, KeyManagementException {
        return builder().build();
    }

    @NonNull
    public OkHttpClient.Builder builder() throws NoSuchAlgorithmException, KeyManagementException {
        // Null key or trust managers make SSLContext fall back to the platform defaults, so
        // without pinning this trusts the usual system CAs.
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(keymanagers, trustManagers, null);
        // The trust manager is passed alongside the socket factory so OkHttp does not have to
        // derive it from the factory.
        X509TrustManager trustManager = findX509TrustManager(trustManagers);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .hostnameVerifier(hostnameVerifier)
                .sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        return builder;
    }

    @NonNull
    private static X509TrustManager findX509TrustManager(TrustManager[] managers) throws NoSuchAlgorithmException, KeyManagementException {
        if (managers == null) {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            try {
                factory.init((KeyStore) null);
            } catch (KeyStoreException e) {
                throw new KeyManagementException(e);
            }
            managers = factory.getTrustManagers();
        }
        for (TrustManager manager : managers) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new KeyManagementException("No X509TrustManager available");
    }

    @NonNull
    private PinnableClientBuilder pinServerCertificates(InputStream certificateIS, char[] keyStorePassword) throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        return pinServerCertificates(certificateIS, keyStorePassword, BOUNCY_CASTLE);
    }

    /**
     * Pin the following certificates to this client
     *
     * @param certificateIS        The inputstream for a keystore file with certificates in them
     * @param keyStorePassword     A char[] array with the password of the keystore file
     * @param keyStoreTypeAlgoritm Key algorithm used by the keystore
     * @return This object
     */
    @NonNull
    private PinnableClientBuilder pinServerCertificates(InputStream certificateIS, char[] keyStorePassword, String keyStoreTypeAlgoritm) throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        // Only certificates in this keystore are trusted afterwards; the stream is not closed
        // here.
        KeyStore trustStore = KeyStore.getInstance(keyStoreTypeAlgoritm);
        trustStore.load(certificateIS, keyStorePassword);

        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(trustStore);
        // Replaces any earlier pinned set rather than adding to it.
        trustManagers = trustManagerFactory.getTrustManagers();
        hostnameVerifier = SSLSocketFactory.STRICT_HOSTNAME_VERIFIER;
        return this;
    }

    @NonNull
    public PinnableClientBuilder pinServerCertificates(@NonNull Resources resources, int resourceId, char[] keyStorePassword) throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException {
        // Uses the BKS keystore type by default.
        return pinServerCertificates(resources.openRawResource(resourceId), keyStorePassword);
    }

    @NonNull
    public PinnableClientBuilder pinServerCertificates(@NonNull Resources resources, int resourceId, char[] keyStorePassword, String keyStoreTypeAlgoritm) throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException {
        return pinServerCertificates(resources.openRawResource(resourceId), keyStorePassword, keyStoreTypeAlgoritm);
    }
}

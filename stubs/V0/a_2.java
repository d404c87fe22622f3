// Stand-in: minified name of the TLS helper the code passes to OkHttpClient.Builder.sslSocketFactory (socket factory and trust manager per host); uses the platform's default trust store.
package V0;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class a_2 {
    private static a_2 instance;
    private X509TrustManager trustManager;
    private SSLSocketFactory socketFactory;

    /** getInstance */
    public static synchronized a_2 b() {
        if (instance == null) instance = new a_2();
        return instance;
    }

    private synchronized void init() {
        if (socketFactory != null) return;
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) trustManager = (X509TrustManager) manager;
            }
            if (trustManager == null) throw new IllegalStateException("No X509TrustManager");
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[] {trustManager}, null);
            socketFactory = context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The socket factory for connections to host. */
    public SSLSocketFactory d(String host) {
        init();
        return socketFactory;
    }

    /** The trust manager for connections to host. */
    public X509TrustManager e(String host) {
        init();
        return trustManager;
    }
}

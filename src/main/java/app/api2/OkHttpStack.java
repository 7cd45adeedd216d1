/*
 * Makes Volley's HurlStack open each HTTP connection through an OkHttp URL factory instead of the
 * default URL.openConnection.
 */
package app.api2;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.OkUrlFactory;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import com.android.volley.toolbox.HurlStack;

public class OkHttpStack extends HurlStack {
    private final OkUrlFactory client;

    public OkHttpStack() {
        // The no-argument form wraps a new OkHttpClient with default settings.
        this(new OkUrlFactory(new OkHttpClient()));
    }

    /**
     * HurlStack calls this for each request it performs.
     */
    @Override protected HttpURLConnection createConnection(URL url) throws IOException {
        return client.open(url);
    }

    /**
     * Create a OkHttpStack that opens connections through the given factory.
     */
    public OkHttpStack(OkUrlFactory client) {
        // This fails at construction instead of on the first request.
        if (client == null) {
            throw new NullPointerException("Client must not be null.");
        }
        this.client = client;
    }
}

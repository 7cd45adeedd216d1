/*
 * Checks both of BaseErrorHandler's readers against real Retrofit responses from a LocalServer.
 * parseError is static and returns the server's msg or null. getErrorMessage runs on an instance
 * built from the Robolectric application context and falls back to R.string.server_error.
 * Robolectric supplies that context and its string resources.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.valvalix.InstaWash.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * A failed call becomes the "msg" of the server's error body; anything that cannot be read that
 * way becomes null (parseError) or the generic server error text (getErrorMessage).
 */
@RunWith(RobolectricTestRunner.class)
public class BaseErrorHandlerTest {
    interface Probe {
        @GET("probe")
        retrofit2.Call<Void> probe();
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final BaseErrorHandler handler = new BaseErrorHandler(context);
    private LocalServer server;
    private Probe api;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
        api = new Retrofit.Builder().baseUrl(server.url())
                .addConverterFactory(GsonConverterFactory.create()).build().create(Probe.class);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Replaces any earlier answer for /probe, then runs the call synchronously with execute(), so
     * the returned Response already holds the error body the handler reads.
     */
    private Response<Void> call(int status, String body) throws IOException {
        server.answer("/probe", status, body);
        return api.probe().execute();
    }

    @Test
    public void theServersMsgIsTheMessage() throws Exception {
        assertEquals("Bad code", BaseErrorHandler.parseError(call(400, "{\"msg\":\"Bad code\"}"), null));
        // Each assertion makes its own call, because an OkHttp response body is a one-shot stream
        // that the first reader consumes.
        assertEquals("Bad code", handler.getErrorMessage(call(400, "{\"msg\":\"Bad code\"}"), null));
    }

    @Test
    public void aMalformedErrorBodyGivesNoMessageOrTheServerErrorText() throws Exception {
        assertNull(BaseErrorHandler.parseError(call(500, "<html>oops</html>"), null));
        assertEquals(context.getString(R.string.server_error),
                handler.getErrorMessage(call(500, "<html>oops</html>"), null));
    }

    @Test
    public void anErrorBodyWithoutMsgGivesNoMessage() throws Exception {
        assertNull(BaseErrorHandler.parseError(call(500, "{\"code\":3}"), null));
    }

    @Test
    public void aFailureWithoutAnswerGivesTheServerErrorText() {
        // A null response paired with a throwable is what a call that never got an answer looks
        // like, as in Retrofit's onFailure.
        assertEquals(context.getString(R.string.server_error),
                handler.getErrorMessage(null, new IOException("no route")));
    }
}

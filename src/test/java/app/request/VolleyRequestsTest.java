/*
 * Sends JsonApiRequest objects through a real Volley queue to a local HTTP server. What reaches
 * the success and error listeners is recorded in two fields. send builds the URL, queues the
 * request, and pumps the main looper until a listener has fired or ten seconds have passed. The
 * tests then check those fields and the method, query and body the server last saw. setUp creates
 * a fresh server and queue for each test, and tearDown stops the queue before closing the server.
 */
package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import network.LocalServer;

/**
 * The Volley requests of the data layer: a JSON object answer reaches the listener, an HTTP error
 * or a body that is not a JSON object reaches the error listener, and GET parameters travel in
 * the query string.
 */
@RunWith(RobolectricTestRunner.class)
public class VolleyRequestsTest {
    private LocalServer server;
    private RequestQueue queue;
    /**
     * Set by the success listener and stays null until a JSON object answer arrives; together with
     * error, it ends the wait loop in send.
     */
    private JSONObject answer;
    private VolleyError error;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
        queue = Volley.newRequestQueue(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        queue.stop();
        server.close();
    }

    private void send(int method, String path, Map<String, String> params) throws InterruptedException {
        // Drops the leading slash of path before appending it to server.url(); for example,
        // "/boards/notices" is appended as "boards/notices".
        queue.add(new JsonApiRequest(method, server.url() + path.substring(1), params,
                response -> answer = response, e -> error = e, this));
        // Volley answers on the main looper; run it until one of the listeners was called.
        long end = System.currentTimeMillis() + 10_000;
        // If no listener fires within ten seconds the loop simply ends, and the test's assertions
        // then fail on the null fields.
        while (answer == null && error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep gives Volley's network thread time to post its result between idles
            // of the looper.
            Thread.sleep(10);
        }
    }

    @Test
    public void aJsonObjectAnswerReachesTheListener() throws Exception {
        server.answer("/boards/notices", 200, "{\"notices\":[{\"ID\":3}]}");

        send(Request.Method.GET, "/boards/notices", null);

        assertNull(error);
        assertEquals(3, answer.getJSONArray("notices").getJSONObject(0).getInt("ID"));
    }

    @Test
    public void getParametersAreMovedIntoTheQueryString() throws Exception {
        server.answer("/boards/events", 200, "{}");
        Map<String, String> params = new LinkedHashMap<>();
        params.put("last_tb_notice_id", "12");
        params.put("size", "20");

        send(Request.Method.GET, "/boards/events", params);

        // LinkedHashMap keeps insertion order, so the expected query string can be compared
        // exactly.
        assertEquals("last_tb_notice_id=12&size=20", server.last().query);
        assertEquals("GET", server.last().method);
    }

    @Test
    public void getParameterValuesAreEncodedInTheQueryString() throws Exception {
        server.answer("/maps/locations", 200, "{}");
        Map<String, String> params = new LinkedHashMap<>();
        params.put("query", "Teheran-ro 152 & Co");

        send(Request.Method.GET, "/maps/locations", params);

        assertNull(error);
        // Spaces become %20 and the ampersand becomes %26, so the value is not split into a second
        // parameter.
        assertEquals("query=Teheran-ro%20152%20%26%20Co", server.last().query);
    }

    @Test
    public void postParametersTravelInTheBody() throws Exception {
        server.answer("/users/sms/request", 200, "{}");
        Map<String, String> params = new LinkedHashMap<>();
        params.put("TEL", "01012345678");

        send(Request.Method.POST, "/users/sms/request", params);

        // A null query shows that nothing was added to the URL for a POST.
        assertNull(server.last().query);
        assertEquals("POST", server.last().method);
        assertTrue(server.last().body.startsWith("TEL=01012345678"));
    }

    @Test
    public void anHttpErrorReachesTheErrorListenerWithTheServersBody() throws Exception {
        server.answer("/boards/notices", 400, "{\"msg\":\"no such board\"}");

        send(Request.Method.GET, "/boards/notices", null);

        assertNull(answer);
        assertEquals(400, error.networkResponse.statusCode);
        // The error keeps the raw response bytes, which are decoded here as UTF-8 to read the
        // server's message.
        assertEquals("no such board", new JSONObject(new String(error.networkResponse.data, "UTF-8")).getString("msg"));
    }

    @Test
    public void aBodyThatIsNoJsonObjectIsAParseError() throws Exception {
        // An array is valid JSON but not an object, so it cannot become a JSONObject and the error
        // listener gets a ParseError.
        server.answer("/boards/notices", 200, "[1,2,3]");

        send(Request.Method.GET, "/boards/notices", null);

        assertNull(answer);
        assertTrue(error instanceof ParseError);
    }
}

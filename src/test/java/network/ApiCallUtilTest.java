/*
 * Drives ApiCallUtil.enqueueWithRetry against a LocalServer. An OkHttp interceptor throws
 * IOException for the first failFirst attempts, so each test sets failFirst and a retry count,
 * then waits on a latch that the shared callback releases. JUnit builds a new instance for each
 * test, so every test starts with fresh counters. The attempts counter counts every pass through
 * the interceptor, failed ones included, while server.requests counts only the attempts that
 * reached the server.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;

/**
 * A call that gets no answer is sent again up to the retry count; an HTTP answer, error or not,
 * goes to the callback at once.
 */
public class ApiCallUtilTest {
    interface Probe {
        @GET("probe")
        Call<Void> probe();
    }

    private LocalServer server;
    private final AtomicInteger attempts = new AtomicInteger();
    /**
     * Defaults to 0, so a test that leaves it unset lets every attempt through.
     */
    private int failFirst;

    private final AtomicReference<Response<Void>> response = new AtomicReference<>();
    private final AtomicReference<Throwable> failure = new AtomicReference<>();
    private final AtomicInteger callbacks = new AtomicInteger();
    /**
     * Count of one: await returns after the first callback, so a test that must rule out a second
     * callback sleeps afterwards and checks callbacks.
     */
    private final CountDownLatch done = new CountDownLatch(1);

    private final Callback<Void> callback = new Callback<Void>() {
        @Override
        public void onResponse(Call<Void> call, Response<Void> r) {
            // Both paths bump the same counter, so a value of 1 means exactly one of onResponse or
            // onFailure ran, once.
            callbacks.incrementAndGet();
            response.set(r);
            done.countDown();
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            callbacks.incrementAndGet();
            failure.set(t);
            done.countDown();
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** A client whose first failFirst attempts break off before the server is reached. */
    private Probe api() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            // The counter rises before the comparison, so with failFirst = 2 attempts 1 and 2
            // throw and attempt 3 reaches the server.
            if (attempts.incrementAndGet() <= failFirst) {
                throw new IOException("connection reset");
            }
            return chain.proceed(chain.request());
        }).build();
        return new Retrofit.Builder().baseUrl(server.url()).client(client).build().create(Probe.class);
    }

    @Test
    public void failuresAreRetriedUntilAnAnswerComes() throws Exception {
        server.answer("/probe", 200, "");
        failFirst = 2;

        ApiCallUtil.enqueueWithRetry(api().probe(), 3, callback);

        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Two thrown attempts plus the one that got through make 3, which is still within a retry
        // count of 3.
        assertEquals(3, attempts.get());
        assertEquals(200, response.get().code());
        assertNull(failure.get());
    }

    @Test
    public void afterTheLastRetryTheFailureIsReportedOnce() throws Exception {
        failFirst = 100;

        ApiCallUtil.enqueueWithRetry(api().probe(), 2, callback);

        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Gives a stray extra retry, or a second callback, time to show up after the latch opened.
        Thread.sleep(200);
        // A retry count of 2 means a first try plus two retries: 3 attempts, all thrown, before
        // one onFailure.
        assertEquals(3, attempts.get());
        assertEquals(1, callbacks.get());
        assertTrue(failure.get() instanceof IOException);
    }

    @Test
    public void anHttpErrorIsDeliveredWithoutRetry() throws Exception {
        server.answer("/probe", 500, "{\"msg\":\"down\"}");

        ApiCallUtil.enqueueWithRetry(api().probe(), 3, callback);

        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(500, response.get().code());
        // With failFirst at 0 the only attempt reached the server, and a single recorded request
        // shows the 500 was not retried.
        assertEquals(1, server.requests.size());
    }

    @Test
    public void noRetryCountMeansSingleTry() throws Exception {
        failFirst = 100;

        ApiCallUtil.enqueueWithRetry(api().probe(), 0, callback);

        assertTrue(done.await(5, TimeUnit.SECONDS));
        // A count of 0 runs only the first attempt.
        assertEquals(1, attempts.get());
        assertTrue(failure.get() instanceof IOException);
    }
}

/*
 * Builds a Retrofit client through NetworkModule against a local HTTP server and checks the
 * headers of the request the server last received. The header values come from an anonymous
 * HeaderPreferences whose token is read from a mutable field, so a test can change it between
 * calls. setUp starts a fresh server for each test that answers the area-check path with an empty
 * JSON object, and tearDown closes it.
 */
package app.base;

import static org.junit.Assert.assertEquals;

import com.valvalix.instawash.communicator.data.UserData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.area.MapAreaApi;
import app.prefs.HeaderPreferences;
import network.LocalServer;

/** Every call of a client built by NetworkModule carries the header preferences read at that moment. */
@RunWith(RobolectricTestRunner.class)
public class NetworkModuleHeadersTest {
    private LocalServer server;
    /**
     * Not final: theTokenIsReadAgainForEachCall reassigns it after the first call, and getJwt
     * returns whatever it holds at that moment.
     */
    private String token = "Baerer token-1";

    private final HeaderPreferences prefs = new HeaderPreferences() {
        @Override public String getJwt() { return token; }
        @Override public String getLang() { return "ko"; }
        @Override public String getAppVersion() { return "3.2.1"; }
        @Override public String getCountryCode() { return "KR"; }
        @Override public String getTimeZone() { return "Asia/Seoul"; }
        @Override public UserData getUserData() { return null; }
    };

    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
        server.answer("/maps/areas/check/nomap", 200, "{}");
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Builds a new module and client for each call and sends one area check. blockingFirst waits
     * until the answer is in, so the request is finished before server.last() is read.
     */
    private LocalServer.Seen call() {
        NetworkModule module = new NetworkModule();
        module.provideRetrofit(server.url(), module.provideClient(prefs))
                .create(MapAreaApi.class).getCheckAvailable("1", "2").blockingFirst();
        return server.last();
    }

    @Test
    public void everyCallCarriesTheHeaderPreferences() {
        LocalServer.Seen seen = call();

        assertEquals("Baerer token-1", seen.header("Authorization"));
        assertEquals("KR", seen.header("IW-COUNTRY-CODE"));
        assertEquals("3.2.1", seen.header("IW-App-Version"));
        assertEquals("Asia/Seoul", seen.header("IW-TIMEZONE"));
        assertEquals("ko", seen.header("accept-language"));
        // HeaderPreferences has no getter for the OS type, so this value is set by the client
        // itself.
        assertEquals("1", seen.header("IW-OS-TYPE"));
    }

    @Test
    public void theTokenIsReadAgainForEachCall() {
        call();
        // Changed between two calls, so the second request's Authorization header must show the
        // value held at request time.
        token = "Baerer token-2";

        assertEquals("Baerer token-2", call().header("Authorization"));
    }
}

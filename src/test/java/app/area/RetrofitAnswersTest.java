/*
 * Each test queues a canned answer for one path on a LocalServer and calls a Retrofit service with
 * blockingFirst. It then checks the parsed fields and what server.last() recorded of the request:
 * query string, method or body. setUp builds a fresh server and Retrofit before every test, and
 * tearDown closes the server, so answers and recorded requests do not carry over between tests.
 * The base URL is the server's own, so the paths given to answer are the ones the services call.
 */
package app.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.valvalix.instawash.communicator.data.CheckServiceAreaData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import api.factory.CheckBlackListResponse;
import apiprovider.AddressSearchResponse;
import apiprovider.GeocodeResponse;
import apiprovider.SearchAddressApiService;
import api.factory.UserAddressDetailApiService;
import app.base.ApiResponse;
import car.CarApi;
import car.CarListResponse;
import network.BaseErrorHandler;
import network.LocalServer;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit services of the data layer, on a Retrofit set up as NetworkModule sets it up (Gson
 * answers, Rx calls): the server's answers are read into the response classes under the keys the
 * server sends, requests carry their parameters where the server looks for them, and an HTTP error
 * reaches the subscriber with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitAnswersTest {
    private LocalServer server;
    private Retrofit retrofit;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
        // Without the RxJava2 adapter, Retrofit could not create the Observable-returning service
        // methods.
        retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(server.url())
                .build();
    }

    @After
    public void tearDown() {
        // Runs after every test, even one that failed an assertion.
        server.close();
    }

    @Test
    public void areaCheckIsReadUnderTheServersKeys() {
        // The keys are the server's snake_case names; the assertions check they land in the
        // camel-case getters.
        server.answer("/maps/areas/check/nomap", 200,
                "{\"service_available\":true,\"service_area\":false,\"tb_area_id\":7,\"tb_subarea_id\":3,"
                        + "\"address\":\"Gangnam\",\"msg\":\"open\"}");

        AreaCheckResponse area = retrofit.create(MapAreaApi.class).getCheckAvailable("37.5", "127.1").blockingFirst();

        assertTrue(area.isServiceAvailable());
        assertFalse(area.isServiceArea());
        assertEquals(7, area.getTbAreaId());
        assertEquals(3, area.getTbSubAreaId());
        assertEquals("Gangnam", area.getAddress());
        assertEquals("open", area.getServiceMessage());
        // LAT comes before LON, and nothing else is sent.
        assertEquals("LAT=37.5&LON=127.1", server.last().query);
    }

    @Test
    public void aBlacklistCheckWithoutAreaSendsNoAreaId() {
        // An empty answer, since only the request is checked.
        server.answer("/maps/blacklist/check", 200, "{}");

        // The null third argument must leave no area key in the query at all.
        retrofit.create(MapAreaApi.class).getCheckBlacklist("37.5", "127.1", null).blockingFirst();

        assertEquals("LAT=37.5&LON=127.1", server.last().query);
    }

    @Test
    public void serviceAreaCheckSendsPositionReservationAndTimeZone() {
        server.answer("/maps/areas/check", 200,
                "{\"service_available\":true,\"wash_outside\":true,\"address\":\"Mapo\",\"order_count\":2}");

        CheckServiceAreaData data = retrofit.create(UserAddressDetailApiService.class)
                .requestCurrentPositionIsInServiceArea(37.5, 127.25, true, "UTC").blockingFirst();

        assertTrue(data.isServiceAvailable());
        assertTrue(data.isWashOutside());
        assertEquals("Mapo", data.getAddress());
        // Doubles go out in Java's decimal form, so 127.25 appears as written, followed by the
        // flag and the time zone.
        assertEquals("LAT=37.5&LON=127.25&IS_RESERVE=true&TIMEZONE=UTC", server.last().query);
    }

    @Test
    public void blackListAnswerCarriesTheComplaintGuide() {
        server.answer("/maps/blacklist/check", 200, "{\"msg\":\"blocked\",\"complainGuideMsg\":\"call us\"}");

        CheckBlackListResponse answer = retrofit.create(UserAddressDetailApiService.class)
                .requestCheckBlackList(1.0, 2.0, 9).blockingFirst();

        assertEquals("blocked", answer.getMsg());
        assertEquals("call us", answer.getComplainGuideMsg());
        // The doubles 1.0 and 2.0 are sent as "1.0" and "2.0", not as 1 and 2; the int 9 goes as
        // TB_AREA_ID.
        assertEquals("LAT=1.0&LON=2.0&TB_AREA_ID=9", server.last().query);
    }

    @Test
    public void connectedCarsAreReadAndAConnectIsFormEncoded() {
        // Brand and user id form the path, and the car id extends it for the connect call.
        server.answer("/partners/hmg/KIA/users/5/connected/cars", 200,
                "{\"cars\":[{\"carId\":\"C1\",\"carName\":\"EV6\",\"carNickname\":\"blue\",\"carType\":\"EV\"}]}");
        server.answer("/partners/hmg/KIA/users/5/connected/cars/C1/connect", 200, "{\"msg\":\"connected\"}");
        CarApi api = retrofit.create(CarApi.class);

        CarListResponse cars = api.getCars("KIA", 5).blockingFirst();
        // Runs after getCars, so server.last() is the connect request.
        ApiResponse connected = api.connectCar("KIA", 5, "C1", 42).blockingFirst();

        assertEquals(1, cars.getCars().size());
        assertEquals("C1", cars.getCars().get(0).getCarId());
        assertEquals("EV6", cars.getCars().get(0).getCarName());
        assertEquals("connected", connected.getMsg());
        assertEquals("POST", server.last().method);
        // The info id 42 travels form-encoded in the POST body, not in the query.
        assertEquals("tbUserCarinfoId=42", server.last().body);
    }

    @Test
    public void addressSearchListsTheLocationsWithTheirPlaceIds() {
        server.answer("/maps/locations", 200,
                "{\"locations\":[{\"address\":\"Seoul Station\",\"lat\":\"37.55\",\"lng\":\"126.97\",\"place_id\":\"p-1\"}]}");
        HashMap<String, Object> query = new HashMap<>();
        // Each map entry becomes one query pair, here query=station.
        query.put("query", "station");

        AddressSearchResponse found = retrofit.create(SearchAddressApiService.class).requestSearchAddress(query).blockingFirst();

        assertEquals(1, found.getLocations().size());
        assertEquals("Seoul Station", found.getLocations().get(0).getAddress());
        // Coordinates in this answer are strings, while the place lookup below reads them as
        // numbers.
        assertEquals("37.55", found.getLocations().get(0).getLat());
        assertEquals("p-1", found.getLocations().get(0).getPlaceId());
        assertEquals("query=station", server.last().query);
    }

    @Test
    public void aPlaceIsReadAsDataGeometryLocation() {
        // The location sits three levels deep, under data, geometry and location.
        server.answer("/maps/google/p-1", 200,
                "{\"data\":{\"geometry\":{\"location\":{\"address\":\"Seoul Station\",\"lat\":37.55,\"lng\":126.97}}}}");

        GeocodeResponse place = retrofit.create(SearchAddressApiService.class).requestLocationInfoWithGoogle("p-1").blockingFirst();

        GeocodeResponse.GeoLocation location = place.getData().getGeometry().getLocation();
        assertEquals("Seoul Station", location.getAddress());
        // The 1e-9 delta compares the doubles read from JSON numbers.
        assertEquals(37.55, location.getLat(), 1e-9);
        assertEquals(126.97, location.getLng(), 1e-9);
    }

    @Test
    public void anHttpErrorReachesTheSubscriberWithTheServersMessage() {
        server.answer("/maps/areas/check/nomap", 403, "{\"msg\":\"blocked area\"}");

        try {
            // The RxJava2 adapter delivers the 403 as an HttpException error, and blockingFirst
            // rethrows it.
            retrofit.create(MapAreaApi.class).getCheckAvailable("1", "2").blockingFirst();
            fail("an HTTP error must not be delivered as an answer");
        } catch (HttpException e) {
            assertEquals(403, e.code());
            // The msg inside the 403 body must come out of parseError unchanged.
            assertEquals("blocked area", BaseErrorHandler.parseError(e.response(), null));
        }
    }
}

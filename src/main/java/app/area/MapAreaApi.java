/*
 * Retrofit interface for two GET checks that send a coordinate pair as string query parameters LAT
 * and LON.
 */
package app.area;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MapAreaApi {
    @GET("maps/areas/check/nomap")
    Observable<AreaCheckResponse> getCheckAvailable(@Query("LAT") String latitude,
                                             @Query("LON") String longitude);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null areaId sends no
     * TB_AREA_ID.
     */
    @GET("maps/blacklist/check")
    Observable<BlacklistResponse> getCheckBlacklist(
            @Query("LAT") String latitude,
            @Query("LON") String longitude,
            @Query("TB_AREA_ID") Integer areaId
    );
}

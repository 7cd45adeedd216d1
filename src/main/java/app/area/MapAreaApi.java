package app.area;

import dh.t_2;

public interface MapAreaApi {
    /**
     * Coordinates go as strings, so the caller decides their format and precision.
     */
    @el.f_2("maps/areas/check/nomap")
    t_2<AreaCheckResponse> getCheckAvailable(@el.t_2("LAT") String latitude,
                                             @el.t_2("LON") String longitude);

    /**
     * areaId is boxed, so callers may pass null.
     */
    @el.f_2("maps/blacklist/check")
    t_2<BlacklistResponse> getCheckBlacklist(
            @el.t_2("LAT") String latitude,
            @el.t_2("LON") String longitude,
            @el.t_2("TB_AREA_ID") Integer areaId
    );
}

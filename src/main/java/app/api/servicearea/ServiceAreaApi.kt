/*
 * Retrofit endpoints that read and replace an employee's service areas, both addressed by the same
 * user-id path and returned as RxJava Observables.
 */
package app.api.servicearea

import app.base.ApiResponse
import app.servicearea.ServiceAreaRequest
import app.servicearea2.ServiceAreaListResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ServiceAreaApi {
    @GET("users/api/v2/employees/{userId}/service-areas")
    fun getServiceAreas(@Path("userId") userId: Int): Observable<ServiceAreaListResponse>

    /**
     * Same path as the GET, told apart only by the HTTP method; the request object travels as the
     * body.
     */
    @POST("users/api/v2/employees/{userId}/service-areas")
    fun postServiceAreas(
        @Path("userId") userId: Int,
        @Body request: ServiceAreaRequest,
    ): Observable<ApiResponse>
}

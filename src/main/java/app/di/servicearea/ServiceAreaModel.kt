/*
 * Thin data layer over ServiceAreaApi that fetches a user's service areas and posts the selected
 * area ids wrapped in a ServiceAreaRequest body.
 */
package app.di.servicearea

import app.api.servicearea.ServiceAreaApi
import app.base.ApiResponse
import io.reactivex.Observable
import app.servicearea.ServiceAreaRequest
import app.servicearea2.ServiceAreaListResponse

class ServiceAreaModel(val apiService: ServiceAreaApi) {
    fun getServiceAreas(@retrofit2.http.Path("userId")userId:Int):Observable<ServiceAreaListResponse> =
        apiService.getServiceAreas(userId)
    fun postServiceAreas(@retrofit2.http.Path("userId")userId:Int,tbAreaIds:List<Int>):Observable<ApiResponse> =
        apiService.postServiceAreas(userId, ServiceAreaRequest(tbAreaIds))
}

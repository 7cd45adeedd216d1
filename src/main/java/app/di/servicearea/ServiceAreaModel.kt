package app.di.servicearea

import app.api.servicearea.ServiceAreaApi
import app.base.ApiResponse
import dh.t_2
import request.ServiceAreaRequest
import app.servicearea2.ServiceAreaListResponse

/**
 * Pass-through to the API; postServiceAreas wraps the area ids in a ServiceAreaRequest body.
 */
class ServiceAreaModel(val apiService: ServiceAreaApi) {
    fun getServiceAreas(@el.s_2("userId")userId:Int):t_2<ServiceAreaListResponse> =
        apiService.getServiceAreas(userId)
    fun postServiceAreas(@el.s_2("userId")userId:Int,tbAreaIds:List<Int>):t_2<ApiResponse> =
        apiService.postServiceAreas(userId, ServiceAreaRequest(tbAreaIds))
}

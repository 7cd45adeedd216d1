package app.api.servicearea

import app.base.ApiResponse
import app.servicearea.ServiceAreaRequest
import app.servicearea2.ServiceAreaListResponse
import dh.t_2
import el.a_2
import el.f_2
import el.o_2
import el.s_2

interface ServiceAreaApi {
    /**
     * Both calls share this path template, and userId fills {userId}.
     */
    @f_2("users/api/v2/employees/{userId}/service-areas")
    fun getServiceAreas(@s_2("userId") userId: Int): t_2<ServiceAreaListResponse>

    /**
     * Same path as the call above. The request object is the extra argument sent with this call.
     */
    @o_2("users/api/v2/employees/{userId}/service-areas")
    fun postServiceAreas(
        @s_2("userId") userId: Int,
        @a_2 request: ServiceAreaRequest,
    ): t_2<ApiResponse>
}

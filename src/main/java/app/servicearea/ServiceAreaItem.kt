package app.servicearea

import app.servicearea2.ServiceArea

/**
 * Row state: the area plus its changeable checked and editable flags.
 */
data class ServiceAreaItem(
    val area: ServiceArea,
    var checked: Boolean,
    var editable: Boolean
)

/*
 * Callback through which the map reports the order number of a tapped marker.
 */
package app.norlavex

interface NorlaVexListener {
    fun onMarkerClick(orderNo: String)
}

/*
 * Lists the map providers the app can choose between: Naver and Google.
 */
package com.valvalix.instawash.common.maps

enum class MapsType {
    Naver,
    Google
}

/*
 * Maps a country code to an app download link. JP and TH get their own links, while KR gets the
 * same link as every unmatched code.
 */
package app.util2

object DownloadLinks {
    fun getLink(countryCode: String): String {
        return when (countryCode) {
            "JP" -> "https://go.onelink.me/XXXX/xxx"
            "TH" -> "http://app-link.example/download"
            "KR" -> "http://download.example/download.html"
            else -> "http://download.example/download.html"
        }
    }
}

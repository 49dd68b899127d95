/*
 * Builds the connection for one test download tagged with a uid, with a 500 ms connect timeout and
 * a 1000 ms read timeout; nothing is sent until its stream is read.
 */
package registration

import java.net.HttpURLConnection
import java.net.URL

class BandwidthConnectionJob(private val checker: BandwidthChecker, private val uid: String) {
    fun openConnection(): HttpURLConnection {
        val url = URL("https://speedtest.example//bandwidth/measure/download?kb=768&uid=$uid")
        return (url.openConnection() as HttpURLConnection).apply {
            connectTimeout = 500
            readTimeout = 1000
        }
    }
}

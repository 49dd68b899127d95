/*
 * Downloads an image over HTTP on the calling thread: load opens a connection to the URL given at
 * construction and decodes the response body into a Bitmap.
 */
package app.imageloading

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.HttpURLConnection
import java.net.URL

class BitmapLoadingCoroutine(private val url: String) {
    fun load(): Bitmap? {
        val url = URL(url)
        val connection = url.openConnection() as HttpURLConnection
        connection.doInput = true
        connection.connect()
        val input = connection.inputStream
        return BitmapFactory.decodeStream(input)
    }
}

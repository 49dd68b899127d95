/*
 * Measures download speed by fetching a test file over an HTTP connection opened on the IO
 * dispatcher and dividing kilobytes received by seconds elapsed. The first result is kept in an
 * atomic field that is shared with other readers, and later calls return that stored value instead
 * of measuring again.
 */
package registration

import callbacks.BandwidthSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.roundToLong

class BandwidthChecker(mediaCache: MediaCache) : BandwidthSource {
    private val logger: org.slf4j.Logger = org.slf4j.LoggerFactory.getLogger(BandwidthChecker::class.java)
    /**
     * When the media cache holds any key, getCachedBandwidth returns 0 and never measures.
     */
    private val disabled: Boolean = mediaCache.cache.keys.size > 0
    /** The last measured bandwidth in kbps; StreamUrlProvider reads it as the stored value. */
    @JvmField
    val cachedBandwidth = AtomicLong(Long.MIN_VALUE)

    suspend fun measureBandwidth(): Long {
        val startTime = System.currentTimeMillis()
        return try {
            val uid = UUID.randomUUID().toString()
            val size = downloadTestFile(uid)
            val endTime = System.currentTimeMillis()
            // Kilobytes per second: for example, 786432 bytes in 2000 ms gives 768 / 2.0 = 384.
            val result = (size / 1024.0 / ((endTime - startTime) / 1000.0)).roundToLong()
            logger.info("Checking Bandwidth handled from $startTime to $endTime (${(endTime - startTime) / 1000.0}sec), size received: ${size / 1024.0}kb, result kbps: $result")
            result
        } catch (e: Exception) {
            val handled = System.currentTimeMillis()
            logger.warn("Exception while Checking Bandwidth after ${(handled - startTime) / 1000.0}sec, using 0", e)
            // Any failure yields 0, and getCachedBandwidth stores that 0 as a real measurement, so
            // it is not measured again.
            0L
        }
    }

    suspend fun downloadTestFile(uid: String): Int {
        val connection = withContext(Dispatchers.IO) { BandwidthConnectionJob(this@BandwidthChecker, uid).openConnection() }
        // Only opening the connection runs on Dispatchers.IO; the body is read in the caller's
        // context, and the size is the count of bytes actually read.
        val bytes = connection.inputStream.readBytes()
        return bytes.size
    }

    // A negative cached value means no measurement has been stored yet
    suspend fun getCachedBandwidth(): Long {
        if (disabled) return 0L
        if (cachedBandwidth.get() >= 0L) return cachedBandwidth.get()
        val bw = measureBandwidth()
        // If another caller stored a value while this one was measuring, that stored value is
        // returned and this measurement is dropped.
        if (cachedBandwidth.get() < 0L) {
            cachedBandwidth.set(bw)
            return bw
        }
        return cachedBandwidth.get()
    }
}

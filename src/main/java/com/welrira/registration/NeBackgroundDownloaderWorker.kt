/*
 * Downloads the resource named by the "key.url" input into the media cache as one span, unless a
 * cached span for that url already exists. It locks a span with startReadWrite, streams the HTTP
 * response into the file from startFile and commits that file; on failure it removes the span and
 * the whole resource and reports failure. clearUnfinishedSpans separately drops spans without a
 * file and clears the audio cache for the same url.
 */
package com.welrira.registration

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.media3.datasource.cache.CacheSpan as LockedSpan
import androidx.media3.datasource.cache.Cache.CacheException as SpanCacheException
import com.welrira.applifecycle.NeWorker
import R.AppHelpers
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import media.AudioSettings
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import registration.MediaCache
import app.io.IoUtils.closeQuietly
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.annotation.concurrent.ThreadSafe

@ThreadSafe
class NeBackgroundDownloaderWorker(appContext: Context, workerParameters: WorkerParameters) :
    NeWorker(appContext, workerParameters), KoinComponent {
    val logger: Logger = LoggerFactory.getLogger(NeBackgroundDownloaderWorker::class.java)
    /**
     * Resolved once through the Koin instance from getKoin; the lock keeps concurrent first
     * accesses from resolving it twice.
     */
    val lazyCacheHolder: Lazy<MediaCache> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<MediaCache>()
    }

    override fun clearUnfinishedSpans() {
        // Release and remove every span that has no file behind it
        val mediaCache: MediaCache = lazyCacheHolder.value
        // Walks every key; for each span without a file, the hole lock is released before the span
        // is removed.
        for (urlKey in mediaCache.cache.keys) {
            for (span in mediaCache.cache.getCachedSpans(urlKey)
                .filter { it.file == null }
                ) {
                mediaCache.cache.releaseHoleSpan(span)
                mediaCache.cache.removeSpan(span)
            }
        }

        val url =
            inputData.getString("key.url")
        // Skipped for a missing or empty url.
        if (url?.isNotEmpty() == true) {
            AudioSettings.clearCache(applicationContext, url)
        }
    }

    override fun downloadBackgroundVideo(): ListenableWorker.Result {
        val url =
            inputData.getString("key.url")
        // A missing or empty url fails at once, before any connection or cache work.
        if (url.isNullOrEmpty()) return ListenableWorker.Result.failure()

        val url2 = URL(url)
        val connection =
            url2.openConnection() as HttpURLConnection
        val mediaCache: MediaCache = lazyCacheHolder.value

        // Nothing to download when the url is already cached
        mediaCache.cache.getCachedSpans(url)
            .filter { it.isCached }
            .forEach { return ListenableWorker.Result.success() }

        // Lock the span while its file is being written
        val span: LockedSpan = mediaCache.cache.startReadWrite(url, 0, -1)

        // Offset 0 with length -1 leaves the length open, so the whole response goes into one file
        // for the span locked above.
        val tempOutputFile: File =
            mediaCache.cache.startFile(url, 0, -1)
        val fileOutputStream =
            FileOutputStream(tempOutputFile)
        val inputStream = connection.inputStream
        try {
            fileOutputStream.use { outputStream ->
                val buffer = ByteArray(16384)
                while (true) {
                    val readBytes =
                        inputStream.read(buffer)
                    // read returns -1 at end of stream; any other count is written as is, at most
                    // 16384 bytes per pass.
                    if (readBytes == -1) {
                        break
                    } else {
                        outputStream.write(buffer, 0, readBytes)
                    }
                }
                outputStream.flush()
            }
        } catch (e: Exception) {
            logger.warn("Error while downloading background video", e)
            mediaCache.cache.releaseHoleSpan(span)
            mediaCache.cache.removeSpan(span)
            mediaCache.cache.removeResource(url)
            return ListenableWorker.Result.failure()
        } finally {
            // The output stream is already closed by use; only the connection's input stream needs
            // closing here, on both paths.
            closeQuietly(inputStream)
        }

        return try {
            // The committed length is the file's size after the copy loop.
            mediaCache.cache.commitFile(tempOutputFile, tempOutputFile.length())
            ListenableWorker.Result.success()
        } catch (e: SpanCacheException) {
            logger.warn("Error while caching background video", e)
            // release content.
            mediaCache.cache.removeSpan(span)
            mediaCache.cache.removeResource(url)
            ListenableWorker.Result.failure()
        } catch (e: IllegalStateException) {
            logger.warn("Error while caching background video", e)
            // release content.
            mediaCache.cache.removeSpan(span)
            mediaCache.cache.removeResource(url)
            ListenableWorker.Result.failure()
        } finally {
            // At the end span must be released.
            try {
                // This release also runs after success and after the catch branches that removed
                // the span, so it may throw; that is only logged.
                mediaCache.cache.releaseHoleSpan(span)
            } catch (e: Exception) {
                logger.warn("Possibly trying to release locked span with no locked regions ", e)
            }
        }
    }

    /**
     * Every get() in this worker resolves from the app-wide Koin instance returned here.
     */
    override fun getKoin(): Koin {
        return AppHelpers.getKoinInstance()
    }
}

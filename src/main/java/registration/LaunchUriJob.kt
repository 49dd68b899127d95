/*
 * Turns the cached bandwidth into a stream URL and starts it at most once, guarded by the owner's
 * started flag. Above SDK 33 the URI is opened directly; otherwise a download is started with a
 * wrapped URI.
 */
package registration

import android.app.ForegroundServiceStartNotAllowedException
import android.net.Uri
import android.os.Build
import app.hints.TaggedWrapper
import launcher.UriLauncher
import app.permission.StartupActivity

class LaunchUriJob(private val owner: DownloadStarter, private val context: StartupActivity) {
    suspend operator fun invoke() {
        // This cast throws ClassCastException unless the owner's download callback is a
        // BandwidthChecker.
        val bandwidth = (owner.downloadCallback as BandwidthChecker).getCachedBandwidth()
        val uriStr = owner.owner.buildStreamUrl(bandwidth)
        val started = owner.started
        if (!started.get()) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk > 33) {
                UriLauncher.openUri(context, uriStr)
                started.set(true)
            } else {
                val wrapped = TaggedWrapper(Uri.parse(uriStr), 12)
                // On SDK 31 to 33 a start can be refused with
                // ForegroundServiceStartNotAllowedException; below 31 that exception type is not
                // caught.
                if (sdk >= 31) {
                    try {
                        DownloadStarter.startDownload(context, wrapped)
                    } catch (e: ForegroundServiceStartNotAllowedException) {
                        // Leave the flag unset so a later call can try again
                        started.set(false)
                        return
                    }
                } else {
                    DownloadStarter.startDownload(context, wrapped)
                }
                // Reached only when startDownload returned normally.
                started.set(true)
            }
        }
    }
}

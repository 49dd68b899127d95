package service

import android.app.Notification
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Scheduler
import org.koin.core.context.GlobalContext
import registration.VideoComponent

/**
 * The app's media3 download service base: downloads (the registration video, queued by
 * DownloadStarter with ACTION_ADD_DOWNLOAD) run on the DownloadManager of the Koin-provided
 * VideoComponent, in the foreground with a progress notification on the media3 download channel.
 * No scheduler: the downloads are not resumed by the system after the service is killed.
 */
abstract class BaseService : DownloadService(
    FOREGROUND_NOTIFICATION_ID,
    DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    CHANNEL_ID,
    androidx.media3.exoplayer.R.string.exo_download_notification_channel_name,
    0
) {

    private val notificationHelper by lazy(LazyThreadSafetyMode.NONE) {
        DownloadNotificationHelper(this, CHANNEL_ID)
    }

    override fun getDownloadManager(): DownloadManager =
        GlobalContext.get().get<VideoComponent>().loader

    override fun getScheduler(): Scheduler? = null

    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification =
        notificationHelper.buildProgressNotification(
            this, pl.welrira.market.R.mipmap.ic_launcher, null, null, downloads, notMetRequirements
        )

    companion object {
        /** Id of the foreground notification while downloads run. */
        const val FOREGROUND_NOTIFICATION_ID = 0x4E44
        /** Notification channel of the downloads. */
        const val CHANNEL_ID = "background_downloads"
    }
}

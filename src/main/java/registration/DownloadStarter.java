/*
 * Starts a background media download and prepares the state that goes with it. The constructor
 * builds a coroutine scope on the IO dispatcher limited to one block at a time and an unset
 * started flag. It also hands the Cleanable a cleanup callback bound to this object, so the
 * Cleanable must be a CleanupTask or the cast fails. startDownload is static and uses none of that
 * state: it turns the Uri held in the wrapper into a media3 DownloadRequest and sends it as an
 * add-download intent to BackgroundDownloadService.
 */
package registration;

import app.cleanup.Cleanable;
import app.cleanup.CleanupTask;
import app.cache.scope.NcsScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.offline.DownloadService;
import com.google.common.collect.ImmutableList;
import lambdas.IndexedCallback;
import media.BuildVersion;
import app.permission.StartupActivity;
import app.hints.TaggedWrapper;

import android.content.Intent;
import android.net.Uri;

import com.welrira.registration.BackgroundDownloadService;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DownloadStarter {

	public final AtomicBoolean started;
	public final NcsScope scope;

	public final BandwidthChecker downloadCallback;
	public final StreamUrlProvider owner;

	public DownloadStarter(StreamUrlProvider owner, BandwidthChecker downloadCallback, Cleanable cleanable) {
		this.owner = owner;
		this.downloadCallback = downloadCallback;
		Dispatchers dispatchers = Dispatchers.INSTANCE;
		CoroutineDispatcher job = Dispatchers.getIO().limitedParallelism(1, null);
		this.scope = new NcsScope(job);
		this.started = new AtomicBoolean(false);

		IndexedCallback cleanupCallback = new IndexedCallback(this, 12);

		((CleanupTask)cleanable).cleanupInstructions.add(cleanupCallback);

	}

	public static void startDownload(StartupActivity context, TaggedWrapper downloadUri) {
		ImmutableList emptySequence = ImmutableList.of();
		ImmutableList streamKeys = ImmutableList.of();
		Uri uri = (Uri) downloadUri.value;
		// Every call uses the same request id "background" and no stream keys.
		DownloadRequest request = new DownloadRequest.Builder("background", uri).setStreamKeys(streamKeys).build();
		String addDownloadAction = DownloadService.ACTION_ADD_DOWNLOAD;
		Intent intent = (new Intent(context, BackgroundDownloadService.class))
				.setAction("androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD")
				.putExtra("foreground", true)
				.putExtra("download_request", request)
				.putExtra("stop_reason", 0);

		// From API 26 a background app may not start a service with startService, so
		// startForegroundService is used, matching the "foreground" extra.
		if (BuildVersion.SDK_INT >= 26) {
			context.startForegroundService(intent);
		} else {
			context.startService(intent);
		}
	}
}

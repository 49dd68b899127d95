/*
 * Works out once per tracker whether the app was updated since the version code stored in
 * settings, then passes the result to listeners. detectUpdate reads the package info and the
 * stored code, builds an AppVersionStatus, publishes it in the atomic reference, and notifies the
 * listeners registered so far. addListener calls a listener at once if a status already exists;
 * otherwise it queues the listener for detectUpdate.
 */
package app.support;

import android.content.Context;
import android.content.pm.PackageInfo;

import kotlin.jvm.internal.Intrinsics;
import debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicReference;

public final class AppVersionTracker {
	public final Context context;
	public final PackagePreferenceStore settings;
	/**
	 * Listeners waiting for the first status; the linked set keeps registration order, so they are
	 * notified in that order.
	 */
	public final LinkedHashSet listeners;
	/**
	 * Null until detectUpdate first runs; once set, detectUpdate does nothing more and addListener
	 * answers immediately.
	 */
	public final AtomicReference status;

	public AppVersionTracker(Context context, PackagePreferenceStore settings) {
		this.listeners = new LinkedHashSet();
		this.status = new AtomicReference(null);
		this.context = context;
		this.settings = settings;
	}

	public final void detectUpdate() {
		try {
			if (this.status.get() == null) {
				PackageInfo pInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
				Intrinsics.checkNotNull(pInfo);
				boolean installTimeUpdated = pInfo.lastUpdateTime > pInfo.firstInstallTime;
				// A stored value of 0 or below makes the update flag false even if the install is
				// newer.
				int prevVersion = this.settings.getInt(SettingKey2.APP_LAST_VERSION_CODE);
				// The long version code is narrowed to int before comparing.
				int currentVersion = (int) pInfo.getLongVersionCode();
				// Example: stored 150, installed 160, lastUpdateTime after firstInstallTime gives
				// true; stored 0 with the same install gives false.
				boolean isUpdate = prevVersion < currentVersion && pInfo.lastUpdateTime > pInfo.firstInstallTime && prevVersion > 0;

				AppVersionStatus newStatus = new AppVersionStatus(prevVersion, currentVersion, installTimeUpdated, isUpdate);
				// The status is published before the loop, so a listener that registers another
				// listener during notification gets an immediate call instead of changing the set
				// while it is being iterated.
				this.status.set(newStatus);
				ReleaseLog releaseLog = ReleaseLogHolder.INSTANCE;
				DebugLog.print("AVC cAV " + newStatus);

				Iterator iterator = this.listeners.iterator();

				while (iterator.hasNext()) {
					((ApplicationUpdatedListener) iterator.next()).onApplicationUpdated(newStatus);
				}
			}
		} catch (Throwable thrown) {
			// Lets checked exceptions from getPackageInfo, such as NameNotFoundException,
			// propagate unchanged without a throws clause.
			throw rethrow(thrown);
		}
	}

	public final void addListener(ApplicationUpdatedListener onApplicationUpdatedListener) {
		Intrinsics.checkNotNullParameter(onApplicationUpdatedListener, "onApplicationUpdatedListener");
		AppVersionStatus currentStatus = (AppVersionStatus) this.status.get();
		ReleaseLog releaseLog = ReleaseLogHolder.INSTANCE;
		DebugLog.print("AVC rL " + onApplicationUpdatedListener + ", " + currentStatus);
		// A late listener is called right away and never stored, so removeListener only matters
		// for listeners still waiting.
		if (currentStatus != null) {
			onApplicationUpdatedListener.onApplicationUpdated(currentStatus);
		} else {
			this.listeners.add(onApplicationUpdatedListener);
		}

	}

	public final void removeListener(ApplicationUpdatedListener onApplicationUpdatedListener) {
		Intrinsics.checkNotNullParameter(onApplicationUpdatedListener, "onApplicationUpdatedListener");
		ReleaseLog releaseLog = ReleaseLogHolder.INSTANCE;
		DebugLog.print("AVC uL " + onApplicationUpdatedListener);
		this.listeners.remove(onApplicationUpdatedListener);
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is unchecked and erased, so the original throwable is thrown as it is.
		throw (T) thrown;
	}
}

/*
 * Builds and caches the ClientConfig that describes this install and device: app version, a
 * supported locale, default audio settings, hashed account names and a DeviceInfo with window
 * size, memory and Android ID. getConfig reads the APP_VARIANT preference outside the lock. Under
 * the instance monitor it then reuses cachedConfig unless that is null or its variant differs; in
 * either case buildConfig recomputes everything. buildConfig also fills the PackageInfoHolder's
 * packageInfo on first use, so later builds skip the package manager lookup.
 */
package app.core2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import app.flow.LoginType;
import app.model.ClientConfig;
import app.model.ClientConfigBuilder;
import app.model.DeviceInfo;
import app.navigation2.Placeholder;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PrefKey;
import app.settings.servicetime.ApiCompat;
import app.support.DateFormatter;
import app.support.GoogleAccounts;
import location3.MockLocationChecker;
import app.crashreport.CrashReportFields;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public final class AppConfigProvider implements ConfigProvider {
	/**
	 * Last built config; it is read and replaced only inside getConfig's synchronized block.
	 */
	public ClientConfig cachedConfig;

	public final AppPreferenceStore settings;
	public final PackageInfoHolder packageHolder;
	public final LoginNameFormatter localeInfo;
	public final Context context;

	public AppConfigProvider(AppPreferenceStore settings, PackageInfoHolder packageHolder, LoginNameFormatter localeInfo, Placeholder locationSan, Context context, MockLocationChecker mockLocationChecker) {
		this.settings = settings;
		this.packageHolder = packageHolder;
		this.localeInfo = localeInfo;
		this.context = context;
	}

	@Override
	public final ClientConfig getConfig() {
		String appVariant = this.settings.getStringOrDefault(PrefKey.APP_VARIANT, null);
		synchronized (this) {
			ClientConfig config = this.cachedConfig;
			// A changed variant forces a rebuild, so the returned config always carries the
			// variant currently stored in preferences.
			if (config == null || !DateFormatter.areEqual(config.variant, appVariant)) {
				this.cachedConfig = buildConfig(appVariant);
			}
			return this.cachedConfig;
		}
	}

	public final ClientConfig buildConfig(String appVariant) {
		PackageInfoHolder holder = this.packageHolder;
		Context ctx = holder.context;
		PackageInfo pi = holder.packageInfo;
		// The package lookup runs only while the shared holder has no PackageInfo; its result is
		// written back so every later build reuses it. A NameNotFoundException is rethrown
		// unchecked.
		if (pi == null) {
			try {
				PackageManager packageManager = ctx.getPackageManager();
				String packageName = ctx.getPackageName();
				// API 33 and up use the flags object from ApiCompat; older releases pass the plain
				// int flags 0.
				if (Build.VERSION.SDK_INT >= 33) {
					holder.packageInfo = packageManager.getPackageInfo(packageName, ApiCompat.defaultPackageInfoFlags());
				} else {
					holder.packageInfo = packageManager.getPackageInfo(packageName, 0);
				}
				pi = holder.packageInfo;
			} catch (PackageManager.NameNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}

		String appVersion = pi.versionName;

		// Fall back to English when the default language is not supported.
		Locale lc = Locale.getDefault();
		String language = lc.getLanguage();
		boolean supported = false;
		// The default language counts as supported when any known prefix starts with it; for
		// example language "de" matches a prefix "de_DE". Otherwise Locale.ENGLISH is used, whose
		// toString is "en".
		for (String tmpLocale : this.localeInfo.prefixes) {
			if (tmpLocale.startsWith(language)) {
				supported = true;
				break;
			}
		}
		if (!supported) {
			lc = Locale.ENGLISH;
		}
		String locale = lc.toString();

		String audio = VoiceManager.DEFAULT_FORMAT.name();
		String audioQuality = VoiceManager.DEFAULT_QUALITY.name();

		// Account email hashes
		String[] emailHashes = null;
		// Hashes are computed only when the EMAIL login type reports isEmail; a null account list
		// leaves emailHashes null.
		if (LoginType.EMAIL.isEmail) {
			final String[] accounts = GoogleAccounts.getGoogleAccountNames(this.context);
			if (accounts != null) {
				try {
					MessageDigest md = MessageDigest.getInstance("MD5");
					emailHashes = new String[accounts.length];
					for (int i = 0; i < accounts.length; i++) {
						md.reset();
						// Each account name is MD5-hashed and written as lowercase hex with every
						// byte padded to two digits, so byte 0x0a becomes "0a" and each hash is 32
						// characters. getBytes uses the platform default charset.
						byte[] piBytes = md.digest(accounts[i].getBytes());
						StringBuilder sb = new StringBuilder();
						for (byte b : piBytes) {
							String p = Integer.toHexString(b & 0xff);
							if (p.length() == 1) { sb.append('0'); }
							sb.append(p);
						}
						emailHashes[i] = sb.toString();
					}
				} catch (NoSuchAlgorithmException e) {
					// When MD5 is unavailable the whole array is dropped, so no partial list is
					// sent.
					GoogleAccounts.log.error("Unable to get email hashes", e);
					emailHashes = null;
				}
			}
		}

		WindowManager wm = (WindowManager)this.context.getSystemService(Context.WINDOW_SERVICE);
		Point windowBounds;
		// API 30 and up read the current window bounds; older releases read the default display's
		// metrics.
		if (Build.VERSION.SDK_INT >= 30) {
			Rect bounds = wm.getCurrentWindowMetrics().getBounds();
			windowBounds = new Point(bounds.width(), bounds.height());

		} else {
			DisplayMetrics metrics = new DisplayMetrics();
			//noinspection deprecation
			wm.getDefaultDisplay().getMetrics(metrics);
			windowBounds = new Point(metrics.widthPixels, metrics.heightPixels);
		}

		Long freeMemory = Runtime.getRuntime().freeMemory();
		Long totalMemory = Runtime.getRuntime().totalMemory();
		String androidId = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		String platform = CrashReportFields.PLATFORM_INFO;
		String fingerprint = Build.FINGERPRINT;
		String secondAndroidId = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
		DeviceInfo deviceInfo = new DeviceInfo(
			windowBounds.x, windowBounds.y,
			freeMemory,
			totalMemory,
			androidId,
			platform,
			secondAndroidId
		);
		short[] audioVariants = VoiceManager.ZERO_SHORTS;

		ClientConfigBuilder builder = new ClientConfigBuilder();
		builder.version = appVersion;
		builder.locale = locale;
		builder.audio = audio;
		builder.audioQuality = audioQuality;
		builder.audioVariants = audioVariants;
		builder.deviceCode = 917505;
		builder.emailHashes = emailHashes;
		builder.deviceInfo = deviceInfo;
		builder.variant = appVariant;
		// Checked after the builder is filled: a missing versionName or locale throws instead of
		// producing a config without them.
		if (appVersion == null || locale == null) {
			throw new NullPointerException("Required config attributes missing!");
		}
		return new ClientConfig(builder);
	}
}

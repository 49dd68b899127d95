/*
 * Gathers helpers that share one Context: loading emoji metadata on a one-thread pool, sending a
 * conversion ping, wiring the datatransport runtime, building a shortcut and an alert
 * notification, resolving variable resource fonts and choosing a MediaCodec adapter. The methods
 * do not call one another and keep no state besides the context field. Both Context constructors
 * fill that field. The no-argument constructor leaves it null, which buildComponent rejects with
 * an exception and createAdapter treats as a device without the TV feature.
 */
package notifications;

import conversion.ConversionPing;
import conversion.PingSender;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory;
import app.dispatch4.SpeedLimitJob;
import app.model.FavoriteLocation;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory;
import app.support.CompressedChunk;
import androidx.compose.ui.text.font.ResourceFont;
import app.task.PaintCache;
import androidx.compose.ui.text.font.FontVariation;
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import app.util4.AppHelpers;

import app.util4.NotificationChannels;

import kotlin.collections.CollectionsKt;

import androidx.media3.common.MimeTypes;
import androidx.media3.common.Format;

import pl.welrira.market.R;
import androidx.compose.ui.unit.AndroidDensity_androidKt;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;
import app.threads.WorkerThreadFactory;
import kotlin.jvm.internal.Intrinsics;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter;
import androidx.emoji2.text.EmojiCompat;

import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory;
import runtime.RuntimeComponent;

import com.google.android.datatransport.runtime.TransportRuntime_Factory;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;
import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;
import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory;
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;
import javax.inject.Provider;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory;

import androidx.core.app.NotificationCompat;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_PackageNameFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class NavigationNotifications implements MediaCodecAdapter.Factory, EmojiCompat.MetadataRepoLoader {
    public Context context;

    /**
     * The byte value only selects this overload, and the context is kept exactly as passed rather
     * than converted to the application context.
     */
    public NavigationNotifications(Context context, byte b) {
        this.context = context;
    }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        WorkerThreadFactory threadFactory = new WorkerThreadFactory(1);
        // A core size of 0, a maximum of 1 and an unbounded queue make jobs run one at a time on
        // at most one thread. That thread exits after 15 idle seconds, so no thread stays alive
        // once loading is done.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The job receives this object, the loader callback and the pool it runs on.
        threadPoolExecutor.execute(new SpeedLimitJob(this, callback, threadPoolExecutor, 7));
    }

    /**
     * Builds a usage-tracked, immediate ping with the given label and stores the time in whole
     * seconds; toSeconds truncates, so 1999 ms becomes 1 s. The ping is sent from a new thread, so
     * the caller does not wait for the send.
     */
    public void sendPing(long timeMillis, String label) {
        try {
            Context context2 = this.context;
            ConversionPing request = new ConversionPing();
            request.label = label;
            request.usageTracked = true;
            request.immediate = true;
            request.timestampSeconds = TimeUnit.MILLISECONDS.toSeconds(timeMillis);
            new Thread(new PingSender(context2, request, false, true, true)).start();
        } catch (Exception e) {
            Log.e("GoogleConversionReporter", "Error sending ping", e);
        }
    }

    /**
     * Wires the datatransport runtime by hand. DoubleCheck providers build their object once and
     * return it on every later get, while plain factory providers build a new object on each get.
     * Each call returns a fresh component, so two calls give two independent runtimes.
     */
    public RuntimeComponent buildComponent() {
        Context context = this.context;
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        RuntimeComponent component = new RuntimeComponent();
        component.executorProvider = DoubleCheck.provider(ExecutionModule_ExecutorFactory.create());
        Provider contextHolder = InstanceFactory.create(context);
        component.contextProvider = contextHolder;
        Provider contextFactory = CreationContextFactory_Factory.create(contextHolder, TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create());
        component.loaderProvider = DoubleCheck.provider(MetadataBackendRegistry_Factory.create(contextHolder, contextFactory));
        Provider contextProvider = component.contextProvider;
        // The schema manager provider is not cached, so each request for it builds a new one from
        // the database name and schema version.
        component.configFactory = SchemaManager_Factory.create(contextProvider, EventStoreModule_DbNameFactory.create(), EventStoreModule_SchemaVersionFactory.create());
        Provider indexedProvider = DoubleCheck.provider(EventStoreModule_PackageNameFactory.create(contextProvider));
        Provider configFactory = component.configFactory;
        // This event store is cached, and poolProvider is passed for several parameters of the
        // work scheduler, scheduler, uploader and initializer, so all of them share this one
        // store.
        Provider poolProvider = DoubleCheck.provider(SQLiteEventStore_Factory.create(TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create(), EventStoreModule_StoreConfigFactory.create(), configFactory, indexedProvider));
        component.poolProvider = poolProvider;
        Provider routeConfig = SchedulingConfigModule_ConfigFactory.create(TimeModule_EventClockFactory.create());
        Provider contextProvider2 = component.contextProvider;
        Provider contextTag = SchedulingModule_WorkSchedulerFactory.create(contextProvider2, poolProvider, routeConfig, TimeModule_UptimeClockFactory.create());
        Provider executorProvider = component.executorProvider;
        Provider loaderProvider = component.loaderProvider;
        Provider scheduler = DefaultScheduler_Factory.create(executorProvider, loaderProvider, contextTag, poolProvider, poolProvider);
        Provider uploader = Uploader_Factory.create(contextProvider2, loaderProvider, poolProvider, contextTag, executorProvider, poolProvider, TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create(), poolProvider);
        Provider packetSink = WorkInitializer_Factory.create(executorProvider, poolProvider, contextTag, poolProvider);
        // Only the runtime itself is cached; the scheduler, uploader and initializer are built
        // when it is first requested.
        component.summaryProvider = DoubleCheck.provider(TransportRuntime_Factory.create(TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create(), scheduler, uploader, packetSink));
        return component;
    }

    /**
     * Returns an unbuilt shortcut builder whose intent carries the route kind and the compressed
     * location as extras. The id is the name plus the current time in milliseconds, for example
     * "Home-123456", so shortcuts with the same name get different ids unless they are made within
     * the same millisecond.
     */
    public ShortcutInfo.Builder createShortcut(int routeKind, FavoriteLocation location, String shortcutName) {
        Intrinsics.checkNotNullParameter(shortcutName, "shortcutName");
        Intrinsics.checkNotNullParameter(location, "location");
        Context context = this.context;
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        Intent intent = new Intent(packageName.concat(".Shortcut")).addCategory("android.intent.category.DEFAULT").putExtra("shortcut.routeKind", routeKind).putExtra("shortcut.favoriteLocation", CompressedChunk.compress(location));
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        long id = System.currentTimeMillis();
        ShortcutInfo.Builder shortcutInfoBuilder = new ShortcutInfo.Builder(context, shortcutName + "-" + id);
        shortcutInfoBuilder.setIntent(intent);
        shortcutInfoBuilder.setShortLabel(shortcutName);
        shortcutInfoBuilder.setLongLabel(shortcutName);
        return shortcutInfoBuilder;
    }

    /**
     * Builds an auto-cancelling notification with the given title and text. As side effects, it
     * updates the light colour and sound of the "navi_important" channel and the vibration pattern
     * of the channelId(4) channel.
     */
    public Notification createNotification(String title, String text) {
        // Tapping the notification sends a broadcast with an empty action, restricted to this
        // app's package.
        Intent broadCastIntent = new Intent("").setPackage(this.context.getPackageName());
        Context ctx = this.context;
        NotificationCompat.Builder builder = AppHelpers.ensureNotificationChannel(ctx, 4);
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setAutoCancel(true);
        // 67108864 is PendingIntent.FLAG_IMMUTABLE, one of the mutability flags the platform
        // requires for PendingIntents from API 31.
        builder.setContentIntent(PendingIntent.getBroadcast(this.context, 0, broadCastIntent, 67108864));
        builder.setSmallIcon(R.drawable.ic_location_on_white_24dp);
        int color = this.context.getResources().getColor(R.color.colorAccent, null);
        Context ctx1 = this.context;
        NotificationManager manager = (NotificationManager) ctx1.getSystemService("notification");
        if (manager != null) {
            // Each of the three blocks looks up the manager, reads the channel, changes it and
            // registers it again under the same id.
            NotificationChannel channel = manager.getNotificationChannel("navi_important");
            channel.setLightColor(color);
            manager.createNotificationChannel(channel);
        }
        // The pattern is in milliseconds: wait 50, vibrate 100, pause 100, vibrate 100.
        long[] pattern = {50L, 100L, 100L, 100L};
        NotificationManager manager2 = (NotificationManager) this.context.getSystemService("notification");
        if (manager2 != null) {
            NotificationChannel channel2 = manager2.getNotificationChannel(NotificationChannels.channelId(4));
            channel2.setVibrationPattern(pattern);
            manager2.createNotificationChannel(channel2);
        }
        // Type 2 is RingtoneManager.TYPE_NOTIFICATION, and the sound is set to play with
        // notification usage (5) and unknown content type (0).
        final Uri defaultUri = RingtoneManager.getDefaultUri(2);
        Context mContext = this.context;
        NotificationManager manager3 = (NotificationManager) mContext.getSystemService("notification");
        if (manager3 != null) {
            NotificationChannel channel3 = manager3.getNotificationChannel("navi_important");
            channel3.setSound(defaultUri, new AudioAttributes.Builder().setUsage(5).setContentType(0).build());
            manager3.createNotificationChannel(channel3);
        }
        Notification n = builder.build();
        // 0x10 is Notification.FLAG_AUTO_CANCEL, the same flag that setAutoCancel(true) sets on
        // the builder.
        n.flags |= 0x10;
        return n;
    }

    /**
     * Returns null when font is null. Otherwise it loads the font resource and, if the font has
     * variation settings, applies them on a cached Paint and returns the typeface the Paint
     * derives; the base typeface is left unchanged.
     */
    public Typeface loadTypeface(ResourceFont font) {
        Typeface baseTypeface = null;
        if (font instanceof ResourceFont) {
            baseTypeface = ResourcesCompat.getFont(this.context, font.getResId());
            // Throws if the resource could not be loaded, so baseTypeface is non-null from here
            // on.
            Intrinsics.checkNotNull(baseTypeface);
            FontVariation.Settings variationSettings = font.getVariationSettings();
            if (baseTypeface != null && !variationSettings.getSettings().isEmpty()) {
                Paint paint = (Paint) PaintCache.PAINT.get();
                if (paint == null) {
                    paint = new Paint();
                    PaintCache.PAINT.set(paint);
                }
                paint.setTypeface(baseTypeface);
                // The settings are joined with ", " with no limit (-1), each written as a quoted
                // axis tag followed by its value resolved against the context's density, for
                // example "'wght' 700.0, 'wdth' 80.0".
                paint.setFontVariationSettings(CollectionsKt.joinToString(variationSettings.getSettings(), ", ", "", "", -1, "...", setting -> "'" + setting.getAxisName() + "' " + setting.toVariationValue(AndroidDensity_androidKt.Density(this.context))));
                baseTypeface = paint.getTypeface();
            }
        }
        return baseTypeface;
    }

    @Override
    public MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration configuration) throws IOException {
        // For example, API 33 always gets the asynchronous adapter, and API 29 gets it only when
        // the context is non-null and has the TV feature. API 30 devices without that feature, and
        // every device below API 23, get the synchronous adapter.
        int sdkInt = Util.SDK_INT;
        if (sdkInt >= 23) {
            Context context;
            // Below API 31 only Amazon TV devices on API 28+ use the asynchronous adapter.
            if (sdkInt >= 31 || ((context = this.context) != null
                    && sdkInt >= 28
                    && context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen"))) {
                // The track type is used only in the log message.
                int mediaType = MimeTypes.getTrackType(((Format) configuration.format).sampleMimeType);
                androidx.media3.common.util.Log.d("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + Util.getTrackTypeString(mediaType));
                // forceEnableAsynchronous makes the default factory skip its own version checks
                // and build the asynchronous adapter.
                return new DefaultMediaCodecAdapterFactory().forceEnableAsynchronous().createAdapter(configuration);
            }
        }
        return new SynchronousMediaCodecAdapter.Factory().createAdapter(configuration);
    }

    /**
     * Both branches store the application context, so the int value does not change the result;
     * unlike an Activity passed in, the application context stays valid for the life of the
     * process.
     */
    public NavigationNotifications(Context context, int i) {
        switch (i) {
            case 8:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context.getApplicationContext();
                return;
        }
    }

    public NavigationNotifications() {
    }
}

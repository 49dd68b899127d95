package notifications;

import app.adid.PingRequest;
import app.adid.PingTask;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import app.dispatch4.SpeedLimitJob;
import app.model.FavoriteLocation;
import app.navigation.WorkUploader;
import app.support.CompressedChunk;
import app.task.ItemSource;
import app.task.PaintCache;
import app.task.VariationSettings;
import app.util.BitmapLoader;
import app.util.BitmapPool;
import app.util.ContextTag;
import app.util.PacketSink;
import app.util4.AppHelpers;

import actions.ActionParser;

import location.LocationUtils;

import formats.MimeTypeUtil;
import formats.TrackFormat;

import pl.welrira.market.R;
import text.VariationFormatter;

import androidx.media3.common.util.Util;
import mediautil.MediaLog;
import mediautil.NamedThreadFactory;
import kotlin.jvm.internal.Intrinsics;

import mediacodec.AdapterFactory;
import mediacodec.CodecAdapter;
import mediacodec.TrackThreadSupplier;

import runtime.ExecutorFactory;
import runtime.RuntimeComponent;

import summary.SummaryViewModel;

import codecs.PlainCodec;

import emoji.MetadataLoader;

import di.SingletonProvider;
import factories.IndexedFactory;
import fonts.FontLoader;
import holders.InstanceHolder;
import inject.ValueProvider;
import navi.route.RouteConfig;
import shared.ValueHolder;

import androidx.core.app.NotificationCompat;
import androidx.databinding.h_2;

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

public final class NavigationNotifications implements AdapterFactory, MetadataLoader {
    public Context context;

    public NavigationNotifications(Context context, byte b) {
        this.context = context;
    }

    @Override
    public void load(LocationUtils callback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer", 1);
        // Zero core threads and one maximum thread, with core timeout allowed, means the single
        // worker exits after 15 idle seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new SpeedLimitJob(this, callback, threadPoolExecutor, 7));
    }

    public void sendPing(long timeMillis, String label) {
        try {
            Context context2 = this.context;
            PingRequest request = new PingRequest();
            request.label = label;
            request.trackable = true;
            request.immediate = true;
            // The timestamp is truncated to whole seconds, e.g. 1500 ms becomes 1.
            request.timestampSeconds = TimeUnit.MILLISECONDS.toSeconds(timeMillis);
            // The ping runs on its own thread, so failures inside it are not caught here; the
            // catch only covers setting up the request.
            new Thread(new PingTask(context2, request, false, true, true)).start();
        } catch (Exception e) {
            Log.e("GoogleConversionReporter", "Error sending ping", e);
        }
    }

    public RuntimeComponent buildComponent() {
        Context context = this.context;
        // The no-argument constructor leaves context null, so this guard gives a clear error
        // instead of failing later.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        RuntimeComponent component = new RuntimeComponent();
        component.executorProvider = SingletonProvider.of(ExecutorFactory.INSTANCE);
        InstanceHolder contextHolder = new InstanceHolder(context);
        component.contextProvider = contextHolder;
        IndexedFactory contextFactory = new IndexedFactory(contextHolder, 0);
        component.loaderProvider = SingletonProvider.of(new BitmapLoader(17, contextHolder, contextFactory));
        // The context holder is read back from the component so every factory below shares the
        // same instance.
        InstanceHolder contextProvider = component.contextProvider;
        component.configFactory = new IndexedFactory(contextProvider, 2);
        ValueProvider indexedProvider = SingletonProvider.of(new IndexedFactory(contextProvider, 1));
        IndexedFactory configFactory = component.configFactory;
        ValueProvider poolProvider = SingletonProvider.of(new BitmapPool(configFactory, indexedProvider));
        component.poolProvider = poolProvider;
        RouteConfig routeConfig = new RouteConfig();
        InstanceHolder contextProvider2 = component.contextProvider;
        ContextTag contextTag = new ContextTag(contextProvider2, poolProvider, routeConfig, 14);
        ValueProvider executorProvider = component.executorProvider;
        ValueProvider loaderProvider = component.loaderProvider;
        DefaultScheduler scheduler = new DefaultScheduler(executorProvider, loaderProvider, contextTag, poolProvider, poolProvider);
        WorkUploader uploader = new WorkUploader(contextProvider2, loaderProvider, poolProvider, contextTag, executorProvider, poolProvider, poolProvider, 6);
        PacketSink packetSink = new PacketSink(executorProvider, poolProvider, contextTag, poolProvider, 13);
        component.summaryProvider = SingletonProvider.of(new SummaryViewModel(scheduler, uploader, packetSink, 12));
        return component;
    }

    public ShortcutInfo.Builder createShortcut(int routeKind, FavoriteLocation location, String shortcutName) {
        Intrinsics.checkNotNullParameter(shortcutName, "shortcutName");
        Intrinsics.checkNotNullParameter(location, "location");
        Context context = this.context;
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        Intent intent = new Intent(packageName.concat(".Shortcut")).addCategory("android.intent.category.DEFAULT").putExtra("shortcut.routeKind", routeKind).putExtra("shortcut.favoriteLocation", CompressedChunk.compress(location));
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        // Appending the current time gives each call a distinct shortcut id, so repeated names
        // never overwrite an earlier shortcut.
        long id = System.currentTimeMillis();
        ShortcutInfo.Builder shortcutInfoBuilder = new ShortcutInfo.Builder(context, shortcutName + "-" + id);
        shortcutInfoBuilder.setIntent(intent);
        shortcutInfoBuilder.setShortLabel(shortcutName);
        shortcutInfoBuilder.setLongLabel(shortcutName);
        return shortcutInfoBuilder;
    }

    public Notification createNotification(String title, String text) {
        Intent broadCastIntent = new Intent("").setPackage(this.context.getPackageName());
        Context ctx = this.context;
        NotificationCompat.Builder builder = AppHelpers.ensureNotificationChannel(ctx, 4);
        builder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength(title);
        builder.mContentText = NotificationCompat.Builder.limitCharSequenceLength(text);
        // Flag 16 is auto-cancel; the same bit is set again on the built notification below.
        builder.setFlag(16, true);
        // 67108864 is PendingIntent.FLAG_IMMUTABLE, required for pending intents on newer Android
        // versions.
        builder.mContentIntent = PendingIntent.getBroadcast(this.context, 0, broadCastIntent, 67108864);
        builder.mNotification.icon = R.drawable.ic_location_on_white_24dp;
        int color = this.context.getResources().getColor(R.color.colorAccent, null);
        Context ctx1 = this.context;
        NotificationManager manager = (NotificationManager) ctx1.getSystemService("notification");
        if (manager != null) {
            // getNotificationChannel returns null for an unknown id, so this assumes the channel
            // already exists, presumably created by ensureNotificationChannel.
            NotificationChannel channel = manager.getNotificationChannel("navi_important");
            channel.setLightColor(color);
            // A channel's settings are applied by re-creating it with the same id; each of the
            // three updates repeats this lookup and re-create.
            manager.createNotificationChannel(channel);
        }
        long[] pattern = {50L, 100L, 100L, 100L};
        NotificationManager manager2 = (NotificationManager) this.context.getSystemService("notification");
        if (manager2 != null) {
            NotificationChannel channel2 = manager2.getNotificationChannel(ActionParser.channelId(4));
            channel2.setVibrationPattern(pattern);
            manager2.createNotificationChannel(channel2);
        }
        // Type 2 is RingtoneManager.TYPE_NOTIFICATION; usage 5 is USAGE_NOTIFICATION and content
        // type 0 is unknown.
        final Uri defaultUri = RingtoneManager.getDefaultUri(2);
        Context mContext = this.context;
        NotificationManager manager3 = (NotificationManager) mContext.getSystemService("notification");
        if (manager3 != null) {
            NotificationChannel channel3 = manager3.getNotificationChannel("navi_important");
            channel3.setSound(defaultUri, new AudioAttributes.Builder().setUsage(5).setContentType(0).build());
            manager3.createNotificationChannel(channel3);
        }
        Notification n = builder.build();
        n.flags |= 0x10;
        return n;
    }

    public Typeface loadTypeface(ItemSource font) {
        Typeface baseTypeface = null;
        if (font instanceof ItemSource) {
            baseTypeface = FontLoader.load(this.context, font.fontResId);
            Intrinsics.checkNotNull(baseTypeface);
            VariationSettings variationSettings = font.variations;
            // Variation settings go through a per-thread cached Paint, because
            // setFontVariationSettings derives a new Typeface only through a Paint.
            if (baseTypeface != null && !variationSettings.entries.isEmpty()) {
                Paint paint = (Paint) PaintCache.PAINT.get();
                if (paint == null) {
                    paint = new Paint();
                    PaintCache.PAINT.set(paint);
                }
                paint.setTypeface(baseTypeface);
                // The joined entries form one settings string, such as "'wght' 700", and the
                // typeface Paint derives from it is returned.
                paint.setFontVariationSettings(AppHelpers.joinValues(variationSettings.entries, null, new VariationFormatter(h_2.b(this.context), 2), 31));
                baseTypeface = paint.getTypeface();
            }
        }
        return baseTypeface;
    }

    @Override
    public CodecAdapter createAdapter(ValueHolder configuration) throws IOException {
        int sdkInt = Util.SDK_INT;
        // Below API 23 the plain synchronous adapter is always used.
        if (sdkInt >= 23) {
            Context context;
            // Below API 31 only Amazon TV devices on API 28+ use the asynchronous adapter.
            if (sdkInt >= 31 || ((context = this.context) != null
                    && sdkInt >= 28
                    && context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen"))) {
                int mediaType = MimeTypeUtil.trackTypeOf(((TrackFormat) configuration.second).sampleMimeType);
                MediaLog.debug("Creating an asynchronous MediaCodec adapter for track type " + Util.getTrackTypeString(mediaType));
                // Separate thread suppliers 0 and 1 give each track type its own callback and
                // queueing threads.
                return new BitmapPool(new TrackThreadSupplier(mediaType, 0), new TrackThreadSupplier(mediaType, 1)).createAdapter(configuration);
            }
        }
        return new PlainCodec(7).createAdapter(configuration);
    }

    public NavigationNotifications(Context context, int i) {
        // Both branches store the application context, so a held reference never keeps an Activity
        // alive.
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

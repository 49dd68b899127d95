/*
 * Acts as an index-keyed factory: each instance holds an int, and invoke returns the object that
 * index selects. Results range from Koin scopes and shared singletons to new executors, codecs and
 * a sized disk cache. An instance returns the same kind of object on every call, which suits lazy
 * initializers such as the "ANDROID_AUTO" scope lookup. Indices not listed in the switch fall
 * through to ExperimentC.
 */
package app.navigation;

import android.os.StatFs;
import kotlin.ranges.RangesKt;
import org.koin.java.KoinJavaComponent;
import android.widget.Filter;

import app.binding.BindingFactory;
import app.cache.coil.DiskCache;
import app.codec.PlainCodec;
import app.config.ConfigHolder;
import app.experiments.ExperimentA;
import app.experiments.ExperimentB;
import app.experiments.ExperimentC;
import okio.FileSystem;
import okio.Path;
import app.locals.ComposeLocalsHolder;
import app.locals.DefaultLocals;
import app.locals.LocalProviders;
import app.map.navigation.MapSheetFeatures;
import app.map.navigation.MapTab;
import app.media.SettingsStore;
import app.route.map.RouteFeatureBuilder;
import app.state.LocalKey;
import app.view.ViewUtils;
import concurrent.executors.FixedPoolExecutorService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.welrira.ui.activity.search_result_panel.SearchResultPanelScreen;
import com.welrira.variant.link4.Link4DashboardActivity;

import java.io.File;

public final class DependencyProvider implements Function0 {
    public final int index;

    public DependencyProvider(int i) {
        super();
        this.index = i;
    }

    /**
     * The settings store argument is not kept; this constructor always selects index 3.
     */
    public DependencyProvider(SettingsStore settingsStore) {
        super();
        this.index = 3;
    }

    @Override
    public final Object invoke() {
        switch(this.index) {
            case 0:
                return KoinJavaComponent.getKoin().getScope("ANDROID_AUTO");
            // All these indices resolve the Koin scope with id "MAP". If Koin has not been
            // started, they throw IllegalStateException instead of returning null.
            case 1:
            case 5:
            case 7:
            case 9:
            case 10:
            case 11:
            case 14:
            case 15:
            case 17:
            case 18:
            case 20:
                org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                if(koin == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                return koin.getScope("MAP");
            case 2:
                // Index 2 never yields a value; it always throws this IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 3:
                return ViewUtils.getInstance().value;
            case 4:
                int marker = Link4DashboardActivity.initMarker;
                return Unit.INSTANCE;
            case 6:
                return new FixedPoolExecutorService();
            case 8:
                return new RouteFeatureBuilder();
            case 12:
                LocalKey key = LocalProviders.key;
                return DefaultLocals.INSTANCE;
            case 13:
                return ComposeLocalsHolder.INSTANCE;
            case 16:
                int panelMarker = SearchResultPanelScreen.initMarker;
                org.koin.core.Koin koin2 = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                if(koin2 == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                return koin2.getScope("MAP");
            case 19:
                return new Filter.FilterResults();
            case 21:
                // Probes whether java.nio.file.Files can be loaded, returning PlainCodec(4) if so
                // and a BindingFactory otherwise.
                try {
                    Class.forName("java.nio.file.Files");
                    return new PlainCodec(4);
                }
                catch(ClassNotFoundException ignored) {
                    return new BindingFactory();
                }
            case 22:
                FileSystem fileSystem = FileSystem.SYSTEM;
                // The cache lives in a "coil3_disk_cache" folder under the system temp directory.
                // The 10 MiB default is kept if measuring fails.
                Path directory = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
                long diskCacheSize = 10485760L;
                try {
                    File root = directory.toFile();
                    root.mkdir();

                    String rootPath = root.getAbsolutePath();
                    StatFs stats = new StatFs(rootPath);

                    long blocks = stats.getBlockCountLong();
                    long blockSize = stats.getBlockSizeLong();
                    // The total size of the filesystem holding the cache folder: block size times
                    // block count.
                    long totalBytes = blockSize * blocks;
                    double cacheFactor = 0.02;
                    // Takes 2% of that total, clamped between 10 MiB (10485760) and 250 MiB
                    // (262144000). A 64 GiB volume gives about 1.37 GB, cut down to 250 MiB. A 256
                    // MiB volume gives about 5.4 MB, raised to 10 MiB.
                    diskCacheSize = RangesKt.coerceIn((long)(cacheFactor * totalBytes), 10485760L, 262144000L);
                }
                catch(Exception ignored) {
                    // keeps the default size when the disk cannot be measured
                }

                return new DiskCache(diskCacheSize, fileSystem, directory);
            case 23:
                // Yields true when isLink4UbiEnabled holds false.
                return !(Boolean)MapSheetFeatures.isLink4UbiEnabled.getValue();
            case 24:
                MapTab tab = MapTab.Home;
                // Always true; the tab read above does not affect the result.
                return true;
            case 25:
                return 100.0f;
            case 26:
                return ConfigHolder.INSTANCE;
            case 27:
                return ExperimentA.INSTANCE;
            case 28:
                return ExperimentB.INSTANCE;
            default:
                return ExperimentC.INSTANCE;
        }
    }
}

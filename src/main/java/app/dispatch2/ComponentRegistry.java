/*
 * Builds one shared registry when the class is first loaded. The first map links three classes
 * (ComponentRegistry, ReportEvent and ReportExtension) to their encoder singletons. The second map
 * has only those same keys removed from it, so it stays empty. Copies of both maps are passed,
 * with the default clock, to an ImageLoaderBuilder.
 */
package app.dispatch2;

import java.util.HashMap;

import account.sync.ImageLoaderBuilder;
import clocks.DefaultClock;
import reporting.ReportEvent;
import reporting.ReportExtension;
import com.google.android.gms.common.util.Clock;

public abstract class ComponentRegistry {
    public static final ImageLoaderBuilder registry;

    static {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        Clock clock = DefaultClock.INSTANCE;
        hashMap.put(ComponentRegistry.class, ComponentRegistryEncoder.INSTANCE);
        hashMap2.remove(ComponentRegistry.class);
        hashMap.put(ReportEvent.class, ReportEventEncoder.INSTANCE);
        hashMap2.remove(ReportEvent.class);
        hashMap.put(ReportExtension.class, ReportExtensionEncoder.INSTANCE);
        hashMap2.remove(ReportExtension.class);
        registry = new ImageLoaderBuilder(
            new HashMap(hashMap),
            new HashMap(hashMap2),
            clock);
    }
}

package app.classes;

import java.io.InputStream;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsPackageFragmentImpl;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

/**
 * Kotlin reflection's readers of Kotlin metadata, reached from Java because Kotlin code does not
 * see their factory functions in the kotlin-reflect jar.
 */
public final class KotlinClassReaders {
    private KotlinClassReaders() {
    }

    /** The class's Kotlin metadata header, or null when the class carries none that is usable. */
    public static ReflectKotlinClass readKotlinClass(Class<?> klass) {
        return ReflectKotlinClass.Factory.create(klass);
    }

    /**
     * The built-ins package fragment read from the stream; throws UnsupportedOperationException
     * when the stream's built-ins format version is not supported. The stream is closed.
     */
    public static BuiltInsPackageFragmentImpl readBuiltinsFragment(FqName fqName, StorageManager storageManager,
            ModuleDescriptor module, InputStream stream, boolean isFallback) {
        return BuiltInsPackageFragmentImpl.Companion.create(fqName, storageManager, module, stream, isFallback);
    }
}

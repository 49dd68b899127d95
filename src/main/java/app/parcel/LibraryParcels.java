package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads and makes arrays of library Parcelables (RecyclerView, Fragment, support media, material
 * date picker, flexbox, ...) through the library class's own CREATOR, looked up by class name, so
 * the library's read order is always the one used. Some of these classes are not public, hence the
 * lookup by name.
 */
final class LibraryParcels {
    private static final Map<String, Parcelable.Creator<?>> CREATORS = new ConcurrentHashMap<>();

    private LibraryParcels() {
    }

    /** The CREATOR of {@code className}; fails if the class or its CREATOR is missing. */
    static Parcelable.Creator<?> creatorOf(String className) {
        Parcelable.Creator<?> creator = CREATORS.get(className);
        if (creator == null) {
            try {
                Class<?> type = Class.forName(className, true, LibraryParcels.class.getClassLoader());
                Field field;
                try {
                    field = type.getDeclaredField("CREATOR");
                } catch (NoSuchFieldException e) {
                    field = type.getField("CREATOR");
                }
                field.setAccessible(true);
                creator = (Parcelable.Creator<?>) field.get(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No Parcelable CREATOR for " + className, e);
            }
            CREATORS.put(className, creator);
        }
        return creator;
    }

    /** One {@code className} read from {@code parcel}. */
    static Object create(String className, Parcel parcel) {
        return creatorOf(className).createFromParcel(parcel);
    }

    /** An array of {@code className} of {@code size} elements. */
    static Object[] newArray(String className, int size) {
        return creatorOf(className).newArray(size);
    }
}

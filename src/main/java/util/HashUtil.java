package util;

import java.util.Iterator;

import android.os.Bundle;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.util.reflect.TypeInfo;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/**
 * Shortcuts shared by toString methods, fragment arguments and Ktor requests.
 */
public final class HashUtil {
    private HashUtil() {
    }

    /** Appends the number and the suffix to a toString builder and finishes it. */
    public static String appendAndFinish(int value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Declares the type of the request body so the client's serializer knows what it holds. */
    public static void applyBodyType(KClass<?> type, KType kotlinType, HttpRequestBuilder request) {
        request.setBodyType(new TypeInfo(type, kotlinType));
    }

    /** A bundle holding one string under the key. */
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Same as {@link #concat}. */
    public static String o(String first, String second, String third) {
        return first + second + third;
    }

    /** Appends the four parts to the builder and returns the whole text. */
    public static String finish(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    /** The error for an element found where none was expected; names the element. */
    public static IllegalStateException unexpectedElement(Iterator<?> iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}

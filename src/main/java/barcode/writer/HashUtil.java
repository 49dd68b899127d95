/*
 * Static helpers that share no state. One group attaches, detaches, shows or hides a view
 * according to a state code. Another group gives steps for building hash codes, and another builds
 * strings with StringBuilder. Some helpers wire Koin modules, scopes and factories, and one maps
 * barcode format numbers to names. The helpers are independent of each other, except that the int
 * overload of combine delegates to combineHash.
 */
package barcode.writer;

import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.definition.BeanDefinition;

import app.calendar.jobs.ComposeColors;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import org.koin.core.qualifier.Qualifier;

import org.koin.dsl.ScopeDSL;
import qualifiers.CarrierQualifiers;
import org.koin.core.module.Module;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

import androidx.compose.ui.unit.IntOffsetKt;

import actions.ActionType;

import org.koin.core.qualifier.StringQualifier;

import app.plugins.SummaryViewModel;

public abstract class HashUtil {
/**
 * The state code is mapped through ActionType.ordinalOf. Branch 0 detaches the view, 1 attaches it
 * and makes it VISIBLE, 2 makes it GONE and 3 makes it INVISIBLE. Any other result leaves the view
 * untouched.
 */
public static final void setViewVisibility(int state, View view, ViewGroup container) {
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(container, "container");
    switch (ActionType.ordinalOf(state)) {
        case 0:
            ViewParent currentParent = view.getParent();
            // Any parent that is not a ViewGroup is treated as no parent, so in that case nothing
            // is removed.
            ViewGroup group = currentParent instanceof ViewGroup ? (ViewGroup) currentParent : null;
            if (group != null) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    view.toString();
                    group.toString();
                }
                group.removeView(view);
                return;
            }
            return;
        case 1:
            if (FragmentManager.isLoggingEnabled(2)) {
                view.toString();
            }
            ViewParent attachedParent = view.getParent();
            ViewGroup group2 = attachedParent instanceof ViewGroup ? (ViewGroup) attachedParent : null;
            // The view goes into container only when it has no ViewGroup parent. A view that
            // already sits in some other ViewGroup stays there, and it is only made visible.
            if (group2 == null) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    view.toString();
                    container.toString();
                }
                container.addView(view);
            }
            // The values 0, 8 and 4 are View.VISIBLE, View.GONE and View.INVISIBLE.
            view.setVisibility(0);
            return;
        case 2:
            if (FragmentManager.isLoggingEnabled(2)) {
                view.toString();
            }
            view.setVisibility(8);
            return;
        case 3:
            if (FragmentManager.isLoggingEnabled(2)) {
                view.toString();
            }
            view.setVisibility(4);
            return;
    }
}
/**
 * Integer.hashCode returns the value itself, so value 5, offset 7 and multiplier 31 give (5 + 7) *
 * 31 = 372. Overflow wraps without any error.
 */
public static int combineHash(int value, int offset, int multiplier) {
    return (Integer.hashCode(value) + offset) * multiplier;
}
/**
 * String.valueOf turns null into "null", so a null name adds 4 to base. Base 10 with "abc" gives
 * 13.
 */
public static int offsetLength(int base, String pathSegmentOrFileName) {
    return String.valueOf(pathSegmentOrFileName).length() + base;
}
/**
 * Registers agreementsData in the module's scope collection, then returns a qualifier named after
 * carrier's value. The pathSegments string serves only as the parameter name reported by the null
 * check.
 */
public static StringQualifier resolveAfterCheck(Module hazeCalculator, Qualifier agreementsData, String pathSegments, Qualifier carrier) {
    hazeCalculator.getScopes().add(agreementsData);
    Intrinsics.checkNotNullParameter(hazeCalculator.getScopes(), pathSegments);
    return CarrierQualifiers.named(carrier.getValue());
}
public static Bundle bundleOf(String key, String value) {
    Bundle bundle = new Bundle();
    bundle.putString(key, value);
    return bundle;
}
/**
 * The same Module instance that valueStore configured is returned, and whatever valueStore returns
 * is ignored.
 */
public static Module newAndApply(Function1 valueStore) {
    Module item = new Module();
    valueStore.invoke(item);
    return item;
}
/**
 * Returns the exception without throwing it, so the caller must throw it. A null value fails
 * earlier with NullPointerException from getClass.
 */
public static ClassCastException castFailure(java.lang.Object value) {
    value.getClass();
    return new ClassCastException();
}
/**
 * Consumes one element. An exhausted iterator throws NoSuchElementException, and a null element
 * throws NullPointerException.
 */
public static ClassCastException nextCastFailure(Iterator it) {
    it.next().getClass();
    return new ClassCastException();
}
/**
 * Mutates the caller's builder and returns everything it holds, including any text that was in it
 * before.
 */
public static String appendIntAndString(int value, String suffix, StringBuilder builder) {
    builder.append(value);
    builder.append(suffix);
    return builder.toString();
}
/**
 * The long is placed between prefix and suffix, so (42, "id=", ";") gives "id=42;". A null prefix
 * throws, because the StringBuilder(String) constructor rejects null.
 */
public static String concatIntAndString(long value, String prefix, String suffix) {
    StringBuilder builder = new StringBuilder(prefix);
    builder.append(value);
    builder.append(suffix);
    return builder.toString();
}
public static String appendLongAndString(long value, String suffix, StringBuilder builder) {
    builder.append(value);
    builder.append(suffix);
    return builder.toString();
}
public static String appendClassName(ClassReference.Companion classNamer, Class cls, StringBuilder builder) {
    builder.append(classNamer.getClassSimpleName(cls));
    return builder.toString();
}
/**
 * ("(", 3, ",", 4, ")") gives "(3,4)".
 */
public static String concatWithInts(String prefix, int barIngredientIndex, String separator, int coords, String suffix) {
    StringBuilder builder = new StringBuilder(prefix);
    builder.append(barIngredientIndex);
    builder.append(separator);
    builder.append(coords);
    builder.append(suffix);
    return builder.toString();
}
/**
 * Appending the fragment uses its toString, and a null fragment appends the text "null".
 */
public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
    StringBuilder builder = new StringBuilder(prefix);
    builder.append(fragment);
    builder.append(suffix);
    return builder.toString();
}
/**
 * A null part1 throws from the constructor, while a null part2 or part3 appends "null".
 */
public static String concatThree(String part1, String part2, String part3) {
    StringBuilder builder = new StringBuilder(part1);
    builder.append(part2);
    builder.append(part3);
    return builder.toString();
}
public static String appendThree(StringBuilder builder, String first, String second, String third) {
    builder.append(first);
    builder.append(second);
    builder.append(third);
    return builder.toString();
}
public static String appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
    builder.append(first);
    builder.append(second);
    builder.append(third);
    builder.append(fourth);
    return builder.toString();
}
/**
 * Returns the builder unfinished so that callers can keep appending to it.
 */
public static StringBuilder newBuilderWithInt(int num, String prefix, String suffix) {
    StringBuilder builder = new StringBuilder(prefix);
    builder.append(num);
    builder.append(suffix);
    return builder;
}
/**
 * Unlike the StringBuilder(String) constructor, this accepts null and starts the text with "null".
 */
public static StringBuilder newBuilderOf(String initial) {
    return new StringBuilder().append(initial);
}
public static void requireAllValid(int a, int r, int g, int b, int fifth) {
    IntOffsetKt.IntOffset(a, 0);
    IntOffsetKt.IntOffset(r, 0);
    IntOffsetKt.IntOffset(g, 0);
    IntOffsetKt.IntOffset(b, 0);
    IntOffsetKt.IntOffset(fifth, 0);
}
/**
 * Writes into the caller's builder and returns nothing, so the caller reads the result from the
 * builder.
 */
public static void appendLongValue(long value, String suffix, StringBuilder builder) {
    builder.append((Object) ComposeColors.box(value));
    builder.append(suffix);
}
/**
 * Wraps the definition in a factory that yields a single instance, and indexes it in the module
 * under its primary type.
 */
public static void registerListener(BeanDefinition owner, Module registry) {
    registry.indexPrimaryType(new SingleInstanceFactory(owner));
}
public static void validateAndAttach(Module hazeCalculator, Qualifier agreementsData, String message) {
    hazeCalculator.getScopes().add(agreementsData);
    Intrinsics.checkNotNullParameter(hazeCalculator.getScopes(), message);
}
/**
 * Runs the configuration block against a ScopeDSL bound to the given qualifier and module.
 */
public static void subscribeWith(Qualifier cacheConfig, Module hazeBuilder, Function1 exchangeRequest) {
    exchangeRequest.invoke(new ScopeDSL(cacheConfig, hazeBuilder));
}
/**
 * The controller is reset before the seek, so the seek acts on the reset state.
 */
public static void resetAndSeek(SummaryViewModel summaryViewModel, long position) {
    summaryViewModel.controller().reset();
    summaryViewModel.seekTo(position);
}
/**
 * Codes 1 to 17 follow alphabetical order, so 12 gives "QR_CODE".
 */
public static String barcodeFormatName(int format) {
    switch (format) {
        case 1:
            return "AZTEC";
        case 2:
            return "CODABAR";
        case 3:
            return "CODE_39";
        case 4:
            return "CODE_93";
        case 5:
            return "CODE_128";
        case 6:
            return "DATA_MATRIX";
        case 7:
            return "EAN_8";
        case 8:
            return "EAN_13";
        case 9:
            return "ITF";
        case 10:
            return "MAXICODE";
        case 11:
            return "PDF_417";
        case 12:
            return "QR_CODE";
        case 13:
            return "RSS_14";
        case 14:
            return "RSS_EXPANDED";
        case 15:
            return "UPC_A";
        case 16:
            return "UPC_E";
        case 17:
            return "UPC_EAN_EXTENSION";
        // Unknown codes, including 0 and negatives, return the four-letter text "null", not a null
        // reference.
        default:
            return "null";
    }
}

/** The hash step of generated hashCode methods for a long field: (Long.hashCode(value) + result) * multiplier. */
public static int combine(long value, int result, int multiplier) {
    // Long.hashCode folds the two halves as (int) (v ^ (v >>> 32)), so 1L << 32 hashes to 1. With
    // result 0 and multiplier 31 that gives 31.
    return (Long.hashCode(value) + result) * multiplier;
}

/** The same step for an int field, as {@link #combineHash}. */
public static int combine(int value, int result, int multiplier) {
    return combineHash(value, result, multiplier);
}
}

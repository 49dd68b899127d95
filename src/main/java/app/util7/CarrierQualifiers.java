/*
 * Gathers static helpers of four kinds: Kotlin reflection bridging, Android platform utilities,
 * small okio, okhttp and text helpers, and composables for a checkbox dialog, a refresh panel, map
 * tabs and a banner. javaType, parameterizedType and projectionType call one another to turn a
 * KType into a java.lang.reflect.Type. computeCaller picks the reflective Caller for a property
 * accessor and hands field-backed cases to fieldCaller; both use boundReceiver and isNotNullable.
 * checkboxDialog opens a window whose content is a DialogContent built from its arguments, and
 * checkboxDialogContent lays out the title, a list of checkboxRow items and buttonsSection, which
 * picks verticalButtons or horizontalButtons. Each composable that opens a restart group computes
 * change bits, skips when they all read unchanged, closes every group it begins, and stores a
 * restart lambda holding its own arguments; they share state only through remembered holders, and
 * the class keeps no static state.
 */
package app.util7;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;
import app.compose.ContentLambda2;
import app.compose.DispatchingFunction2;
import app.compose.DispatchingLambda;
import actions.PainterContent;
import actions.PanelRestart;
import actions.StateLambda;
import actions.TabRestart;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

import bindings.ItemClickAction;

import okio.Buffer;
import okio.ByteString;
import okio.RealBufferedSource;

import buttons.DialogButtons;

import callbacks.DismissHandler;

import reflect.BoundFieldGetter;
import reflect.BoundFieldSetter;
import callers.BoundInlineGetter;
import callers.BoundInstanceMethod;
import callers.BoundStaticCaller;
import callers.BoundStaticFieldGetter;
import callers.BoundStaticFieldSetter;
import callers.BoundStaticMethod;
import reflect.Caller;
import reflect.FieldCaller;
import reflect.FieldGetter;
import reflect.FieldSetter;
import reflect.InlineFieldGetter;
import reflect.InlineFieldSetter;
import callers.InlineGetter;
import callers.MethodCaller;
import callers.ThrowingCaller;

import chartree.CharTree;

import media.playback.ui.ButtonData;
import media.playback.ui.CheckboxDialogModel;
import media.playback.ui.CheckboxItem;
import media.playback.ui.ComposableAction;
import media.playback.ui.ConditionalInvoke;
import checkboxdialog.DialogContent;
import media.playback.ui.ForwardingComposable;
import media.playback.ui.ForwardingComposableWithFlags;
import media.playback.ui.LayoutOffsetUpdater;
import media.playback.ui.SelectedIndexCoroutine;
import media.playback.ui.SequencedAction;
import media.playback.ui.ToastMessageCoroutine;

import collections.ArrayJoins;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import collections.IndexChecks;
import kotlin.collections.CollectionsKt;
import collections.MapWrapper;
import collections.SpUnits;

import app.ui.UiUtils;

import counters.StepCounter;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor;

import dialogrestart.DialogContentRestart;

import dialogs.DismissLambdas;

import dialogwindow.DialogWindow;

import app.support.DateFormatter;

import errors.ArgumentChecker;

import exif.ExifReader;
import exif.ExifValue;

import failures.ErrorFactory;

import favourites.PointsViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.ui.text.font.FontWeight;

import frames.Frame;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import geometry.Rect2;

import graphics.BitmapImage;
import graphics.ColorValues;
import graphics.Shapes;

import app.route5.BarcodeWriter;

import okhttp3.Headers;
import okhttp3.HttpUrl;

import app.visibility.TruckBannerModel;
import app.visibility.TruckBannerRestart;

import input.SpannedHolder;

import kotlin.jvm.internal.Intrinsics;

import internals.ReflectionError;

import K2.c_2;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil;
import jvmnames.MethodSignature;

import keys.NamedKey;

import lambdas.ComposableLambdas;

import kotlin.Lazy;

import layout.Arrangements;
import layout.ColumnPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import layout.RowPolicies;
import androidx.compose.foundation.layout.Arrangement;
import layout.Spacers;

import app.poi2.GeoMath;

import locale.LayoutDirections;

import material.CheckboxControl;
import androidx.compose.material3.CheckboxColors;
import material.Dividers;
import material.ScaffoldLayout;
import app.calendar.jobs.l3;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;

import app.model.ContentHash;

import modifiers.LayoutHelpers;
import modifiers.ScrollModifiers;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

import androidx.compose.ui.node.ComposeUiNode;
import app.node.NodeSetters;

import options.Map2;

import app.favourites.ui.PageContent;
import pages.PageMode;

import androidx.compose.ui.graphics.painter.Painter;

import panels.PanelState;
import panels.PanelViewModel;
import panels.RefreshState;

import panelui.PanelBody;

import prefetch.PrefetchState;

import ranking.RankingRouteState;
import ranking.RouteStateBase;

import refresh.PullRefresh;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;

import refreshing.RefreshAction;

import reflection.ContainerImpl;
import reflection.FunctionSignature;
import reflection.JavaFieldSignature;
import reflection.JavaMethodSignature;
import reflection.JvmStaticAnnotation;
import reflection.KotlinPropertySignature;
import reflection.MappedPropertySignature;
import reflection.PropertyDescriptor;
import reflection.PropertyRef;
import reflection.SignatureMapper;

import app.support2.LocationUtils;

import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt;

import resources.ResourceComposables;

import restart.ButtonsRestart;

import route.RouteState;

import app.navigation2.RouteSettings;

import runtime.ComposeContext;
import runtime.ComposerConstants;
import runtime.EmptyMarker;
import runtime.IntHolder;
import runtime.LocalMap;
import runtime.ObservedValue;
import runtime.ReadableValue;
import runtime.RestartScope;
import runtime.RuntimeOps;

import androidx.compose.ui.layout.ContentScale;

import screen.ScreenHelpers;

import app.ui4.UiHelper;

import scroll.CanvasRestart;
import androidx.compose.foundation.ScrollState;

import segments.Segment;

import kotlin.sequences.Sequence;
import sequences.SequenceOps;

import shapes.RoundedShapes;

import signatures.MethodProto;
import signatures.PropertySignatureProto;

import sinks.Sink;
import sinks.Sink2;
import sinks.SinkWrapper;

import sizes.TextUnits;

import strings.RepeatOps;
import strings.TextOps;

import app.map.navigation.MapTab;

import androidx.compose.ui.text.SpanStyle;
import text.SpanStyleMerger;
import androidx.compose.ui.text.AnnotatedString;
import text.TextRange;
import androidx.compose.ui.text.TextStyle;

import textstyle.ForegroundStyle;
import textstyle.ForegroundStyles;
import textstyle.SolidForeground;
import textstyle.TextAlignment;

import app.theme.AppTheme;
import androidx.compose.ui.text.font.FontWeight.Companion;

import app.route.guidance.ToolbarSlots;

import tracking.DismissListener;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;

import tree.CharNode;

import kotlin.reflect.jvm.internal.impl.types.TypeUtils;

import ui.Alignments;
import androidx.compose.ui.Alignment;
import ui.ModifierMaterializer;

import units.SizePacking;

import views.ViewUtils;

import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeSet;

/**
 * Holds only static members; neither constructor stores anything, so an instance carries no state.
 */
public abstract class CarrierQualifiers {
    public CarrierQualifiers() {}

    /**
     * Converts a Kotlin KType into a java.lang.reflect.Type. A type parameter becomes a
     * TypeVariableImpl, and any classifier other than a KClass throws
     * UnsupportedOperationException. boxed picks the wrapper class (Integer rather than int) so
     * the result can stand inside generic arguments. A non-array class with arguments goes to
     * parameterizedType. An array of primitives stays a plain class. An object array may become a
     * GenericArrayTypeImpl when its element type is not itself a Class.
     */
    public static final Type javaType(KType typeRef, boolean boxed) {
        KClassifier classifier = typeRef.getClassifier();
        if (classifier instanceof KTypeParameter) {
            return new TypeVariableImpl((KTypeParameter) classifier);
        }
        if (!(classifier instanceof KClass)) {
            throw new UnsupportedOperationException("Unsupported type classifier: " + typeRef);
        }
        KClass classRef = (KClass) classifier;
        Type type;
        Class javaClass;
        if (boxed) {
            javaClass = JvmClassMappingKt.getJavaObjectType(classRef);
            type = javaClass;
        } else {
            javaClass = JvmClassMappingKt.getJavaClass(classRef);
            type = javaClass;
        }
        // An empty argument list returns the Class chosen above unchanged; for example
        // kotlin.String gives String.class.
        List arguments = typeRef.getArguments();
        if (!arguments.isEmpty()) {
            if (!javaClass.isArray()) {
                return parameterizedType(javaClass, arguments);
            }
            // Primitive arrays such as IntArray keep their plain class and skip the projection
            // handling entirely.
            if (!javaClass.getComponentType().isPrimitive()) {
                // singleOrNull gives null both for zero arguments and for more than one, so both
                // cases raise the same one-argument error.
                KTypeProjection projection = (KTypeProjection) CollectionsKt.singleOrNull(arguments);
                if (projection == null) {
                    throw new IllegalArgumentException("kotlin.Array must have exactly one type argument: " + typeRef);
                }
                KVariance variance = projection.getVariance();
                int mapped;
                // A null variance is the star projection; it is encoded as -1 so it joins the case
                // that keeps the raw array class.
                if (variance == null) {
                    mapped = -1;
                } else {
                    // The switch map is indexed by the variance ordinal and its table lives in
                    // CarrierQualifiers2, so the numbers 1, 2 and 3 tested below are its outputs,
                    // not ordinals.
                    mapped = CarrierQualifiers2.$SwitchMap$reflect$Variance[variance.ordinal()];
                }
                // Results -1 and 1 leave type as the array class, 2 and 3 resolve the element, and
                // any other value throws ArgumentChecker.
                if (mapped != -1 && mapped != 1) {
                    if (mapped != 2 && mapped != 3) {
                        throw new ArgumentChecker();
                    }
                    KType elementType = projection.getType();
                    Intrinsics.checkNotNull(elementType);
                    // The element is resolved unboxed by a recursive call, so nested arrays and
                    // generic elements go through the same logic.
                    Type elementJavaType = javaType(elementType, false);
                    // When the variance maps to 2 or 3, an element such as List<String> resolves
                    // to a ParameterizedTypeImpl and the array becomes a GenericArrayTypeImpl; for
                    // Array<String> the element is String.class and the plain String[] class is
                    // kept.
                    if (!(elementJavaType instanceof Class)) {
                        type = new GenericArrayTypeImpl(elementJavaType);
                    }
                }
            }
        }
        return type;
    }

    /**
     * Tests whether (x, y) lies in rect with every edge inclusive: for left 0, top 0, right 10 and
     * bottom 10 the corner (10, 10) is inside, while (10.5, 5) is not. The check needs left <=
     * right and top <= bottom; an inverted rect contains no point at all.
     */
    public static final boolean contains(Rect2 rect, float x, float y) {
        float left = rect.left;
        return x <= rect.right && left <= x && y <= rect.bottom && rect.top <= y;
    }

    /**
     * Builds a ParameterizedTypeImpl for javaClass, converting each Kotlin type argument with
     * projectionType. A top-level class gets a null owner and a static nested class gets its raw
     * declaring class as owner; both consume the whole argument list. A non-static inner class
     * also needs its outer class parameterized, so the arguments are split between the two levels.
     */
    public static final ParameterizedTypeImpl parameterizedType(Class javaClass, List arguments) {
        Class declaringClass = javaClass.getDeclaringClass();
        if (declaringClass == null) {
            // collectionSizeOrDefault only presizes the list, using the argument count when it is
            // known and 10 otherwise.
            ArrayList typeArguments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arguments, 10));
            Iterator iterator = arguments.iterator();
            while (iterator.hasNext()) {
                typeArguments.add(projectionType((KTypeProjection) iterator.next()));
            }
            return new ParameterizedTypeImpl(javaClass, null, typeArguments);
        }
        if (Modifier.isStatic(javaClass.getModifiers())) {
            ArrayList typeArguments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arguments, 10));
            Iterator iterator = arguments.iterator();
            while (iterator.hasNext()) {
                typeArguments.add(projectionType((KTypeProjection) iterator.next()));
            }
            return new ParameterizedTypeImpl(javaClass, declaringClass, typeArguments);
        }
        // Inner classes take their own arguments first; the rest belong to the outer class.
        int length = javaClass.getTypeParameters().length;
        // For Outer<A>.Inner<B> the arguments arrive as [B, A]; Inner declares one parameter, so
        // [A] goes here to build Outer<A>, and the recursion repeats while the owner is itself an
        // inner class. An argument list shorter than the parameter count makes subList throw.
        ParameterizedTypeImpl ownerType = parameterizedType(declaringClass, arguments.subList(length, arguments.size()));
        Iterable ownArguments = arguments.subList(0, length);
        ArrayList typeArguments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ownArguments, 10));
        for (KTypeProjection projection : (Iterable<KTypeProjection>) ownArguments) {
            typeArguments.add(projectionType(projection));
        }
        return new ParameterizedTypeImpl(javaClass, ownerType, typeArguments);
    }

    /**
     * Wraps source in a SinkWrapper inside a Frame and passes that single frame to sink.send.
     */
    public static void writeFrame(Sink sink, Sink2 source) {
        sink.send(new Frame(new SinkWrapper(source)));
    }

    /**
     * Decodes the first length bytes of data and turns the bitmap upright according to its EXIF
     * Orientation tag. A decode failure throws IllegalStateException instead of returning null.
     * The EXIF reader is given the whole array, so bytes past length are also seen by it. A
     * missing or unparseable tag counts as 1, which leaves the bitmap as decoded.
     */
    public static Bitmap decodeRotatedBitmap(int length, byte[] data) throws IOException {
        int degrees = 0;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length, null);
        if (bitmap == null) {
            throw ErrorFactory.withMessage(new IllegalStateException(), "Could not decode image data");
        }
        ExifReader exif;
        // The stream is closed right after the reader is constructed; all attribute queries
        // afterwards go to exif.
        try (InputStream stream = new ByteArrayInputStream(data)) {
            exif = new ExifReader(stream);
        }
        ExifValue orientationValue = exif.getAttribute("Orientation");
        int orientation;
        if (orientationValue != null) {
            try {
                // The value is read with the byte order the reader found in the data; a
                // NumberFormatException falls back to orientation 1.
                orientation = orientationValue.intValue(exif.byteOrder);
            } catch (NumberFormatException e) {
                orientation = 1;
            }
        } else {
            orientation = 1;
        }
        // Orientation 3 and 4 give 180 degrees, 6 and 7 give 90, 5 and 8 give 270, and 1, 2 or any
        // other value leaves degrees at 0; for example a photo tagged 6 is rotated 90 degrees
        // clockwise.
        switch (orientation) {
            case 3:
            case 4:
                degrees = 180;
                break;
            case 5:
            case 8:
                degrees = 270;
                break;
            case 6:
            case 7:
                degrees = 90;
                break;
            default:
                break;
        }
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // createBitmap applies the rotation to the full source area and returns a new bitmap,
            // whose width and height are swapped for 90 and 270 degrees; filter is false, and
            // right-angle turns move whole pixels anyway.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
        return bitmap;
    }

    /**
     * Returns the first annotation whose class maps to fqName, wrapped in a ReflectJavaAnnotation,
     * or null when none matches or the array is empty. Each annotation's Java class is turned into
     * a Kotlin ClassId and then a single dotted FqName before comparing, so a match depends on
     * that name alone, not on the Annotation instance.
     */
    public static final ReflectJavaAnnotation findAnnotation(Annotation[] annotations, FqName fqName) {
        Intrinsics.checkNotNullParameter(annotations, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        int length = annotations.length;
        int index = 0;
        Annotation annotation;
        while (true) {
            if (index >= length) {
                annotation = null;
                break;
            }
            annotation = annotations[index];
            if (Intrinsics.areEqual(ReflectClassUtilKt.getClassId(JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(annotation))).asSingleFqName(), fqName)) {
                break;
            }
            index++;
        }
        if (annotation != null) {
            return new ReflectJavaAnnotation(annotation);
        }
        return null;
    }

    /**
     * Binary search for the segment whose half-open range [start, end) holds offset. from and to
     * are inclusive indices of the part still searched, so a search of the whole list uses 0 and
     * size - 1, and the list must be sorted by start without overlaps. With [0,5), [5,9), [12,20)
     * and offset 10: middle 1 misses and 10 >= 5, so (2, 2) is searched; middle 2 misses with span
     * 0, giving null. A negative offset or empty list returns null at once.
     */
    public static Segment findSegment(int offset, ArrayList segments, int from, int to) {
        Intrinsics.checkNotNullParameter(segments, "segments");
        if (offset >= 0 && !segments.isEmpty()) {
            int span = to - from;
            // The midpoint rounds toward from: for from 2 and to 5 the span is 3 and middle is 3.
            int middle = span / 2 + from;
            Segment segment = (Segment) segments.get(middle);
            int start = segment.start;
            if (start <= offset && offset < segment.end) {
                return segment;
            }
            // An empty or inverted range means the offset lies between segments.
            if (span > 0) {
                if (offset < start) {
                    // middle is stepped past the probed segment so it is never tested again and
                    // every recursive call works on a strictly smaller range.
                    middle--;
                    return findSegment(offset, segments, from, middle);
                }
                middle++;
                return findSegment(offset, segments, middle, to);
            }
        }
        return null;
    }

    /**
     * Wraps every annotation in array order, one ReflectJavaAnnotation each; the list is presized
     * to the array length, and an empty array gives an empty list.
     */
    public static final ArrayList wrapAnnotations(Annotation[] annotations) {
        Intrinsics.checkNotNullParameter(annotations, "<this>");
        ArrayList wrapped = new ArrayList<>(annotations.length);
        for (Annotation annotation : annotations) {
            wrapped.add(new ReflectJavaAnnotation(annotation));
        }
        return wrapped;
    }

    /**
     * Returns the receiver for bound callers by passing the property's raw bound receiver and its
     * descriptor to LocationUtils.boundReceiverFor. In computeCaller and fieldCaller it is called
     * only on branches where accessor.isBound() is true.
     */
    public static final Object boundReceiver(PropertyRef accessor) {
        Intrinsics.checkNotNullParameter(accessor, "<this>");
        PropertyDescriptor property = accessor.property();
        CallableDescriptor descriptor = property.descriptor();
        return LocationUtils.boundReceiverFor(property.rawBoundReceiver, descriptor);
    }

    /**
     * Resolves the class name at index through the resolver and builds a ClassId from it, passing
     * the resolver's local-class flag for the same index so a local class keeps that marker.
     */
    public static final ClassId classId(NameResolver nameResolver, int index) {
        Intrinsics.checkNotNullParameter(nameResolver, "<this>");
        return ClassId.Companion.fromString(nameResolver.getQualifiedClassName(index), nameResolver.isLocalClassName(index));
    }

    /**
     * Looks up a cursor column by name, first as given and then wrapped in backticks, returning
     * the first non-negative index. When neither form exists it throws IllegalArgumentException
     * whose message names the column and lists the cursor's columns, for example column 'age' does
     * not exist. Available columns: followed by the joined names.
     */
    public static final int columnIndexOrThrow(Cursor c, String columnName) {
        Intrinsics.checkNotNullParameter(c, "c");
        int columnIndex = c.getColumnIndex(columnName);
        if (columnIndex < 0) {
            // The second lookup uses the same name with backticks around it, for example `age` for
            // age.
            columnIndex = c.getColumnIndex("`" + columnName + "`");
            if (columnIndex < 0) {
                columnIndex = -1;
            }
        }
        if (columnIndex >= 0) {
            return columnIndex;
        }
        String available = "unknown";
        // Reading the column names is best effort: any exception leaves the text as unknown, and
        // the IllegalArgumentException below is thrown either way.
        try {
            String[] columnNames = c.getColumnNames();
            Intrinsics.checkNotNullExpressionValue(columnNames, "c.columnNames");
            available = ArrayJoins.join(columnNames, null, null, null, null, 63);
        } catch (Exception e) {}
        throw new IllegalArgumentException(UiUtils.concat("column '", columnName, "' does not exist. Available columns: ", available));
    }

    /**
     * Returns distances.at(from) minus distances.at(to) from the state's distance table; values
     * 500 at index 2 and 120 at index 5 give 380 for (2, 5) and -380 for (5, 2). state must be a
     * RankingRouteState, or the cast throws ClassCastException.
     */
    public static float distanceBetween(int from, int to, RouteState state) {
        RouteStateBase base = (RankingRouteState) state;
        return base.distances.at(from) - base.distances.at(to);
    }

    /**
     * Converts one Kotlin type argument into a Java type argument. A null variance is the star
     * projection and maps to the shared WildcardTypeImpl.STAR. KVariance ordinals are INVARIANT 0,
     * IN 1 and OUT 2: invariant returns the type itself, IN puts it in the second WildcardTypeImpl
     * slot and OUT in the first. The type is always resolved boxed because Java generics cannot
     * hold primitives, so List<Int> becomes List<Integer>.
     */
    public static final Type projectionType(KTypeProjection projection) {
        KVariance variance = projection.getVariance();
        if (variance == null) {
            return WildcardTypeImpl.STAR;
        }
        KType type = projection.getType();
        // A KTypeProjection with a non-null variance always carries a type, so this check only
        // guards that pairing.
        Intrinsics.checkNotNull(type);
        int ordinal = variance.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new ArgumentChecker();
                }
                return new WildcardTypeImpl(javaType(type, true), null);
            }
            return new WildcardTypeImpl(null, javaType(type, true));
        }
        return javaType(type, true);
    }

    /**
     * Reads the string at index from the resolver and lets Name.guessByFirstCharacter decide
     * between an ordinary and a special name.
     */
    public static final Name name(NameResolver nameResolver, int index) {
        Intrinsics.checkNotNullParameter(nameResolver, "<this>");
        return Name.guessByFirstCharacter(nameResolver.getString(index));
    }

    /**
     * Reads the platform dimen navigation_bar_height from the android package by name. Its pixel
     * size is returned only in portrait (Configuration orientation 1) and only when the identifier
     * exists; landscape, other orientations or a missing resource give 0. The value is the
     * resource dimension, not a measured window inset.
     */
    public static int navigationBarHeight(Context context) {
        int identifier = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (context.getResources().getConfiguration().orientation == 1 && identifier > 0) {
            return context.getResources().getDimensionPixelSize(identifier);
        }
        return 0;
    }

    /**
     * Builds a short debug string from the source hash's hashCode and the distance at index 0. A
     * null state or null hash prints r:null, and a null state prints td:0.0, so describe(null)
     * returns r:null, td:0.0. A non-null state must be a RankingRouteState or the cast throws.
     */
    public static String describe(RouteState state) {
        ContentHash hash;
        Integer hashCode;
        if (state != null && (hash = ((RankingRouteState) state).source.hash) != null) {
            hashCode = hash.value.hashCode();
        } else {
            hashCode = null;
        }
        float distance = state != null ? ((RankingRouteState) state).distances.at(0) : 0.0F;
        return "r:" + hashCode + ", td:" + distance;
    }

    /**
     * Returns the selected text; TextRange.min and max order the two packed selection ends, so a
     * backwards selection from 6 to 3 still yields characters 3 to 5.
     */
    public static final AnnotatedString selectedText(SpannedHolder holder) {
        AnnotatedString text = holder.text;
        // getClass() dereferences text, so a null text fails here with NullPointerException before
        // the selection is read.
        text.getClass();
        long selection = holder.selection;
        return text.subSequence(TextRange.min(selection), TextRange.max(selection));
    }

    /**
     * Returns up to maxChars characters after the selection end, clipped at the text length: with
     * length 10, selection 3..6 and maxChars 5 the slice runs from 6 to 10, four characters. A
     * maxChars so large that the sum overflows turns the end negative, and subSequence then
     * throws.
     */
    public static final AnnotatedString textAfterSelection(SpannedHolder holder, int maxChars) {
        AnnotatedString text = holder.text;
        long selection = holder.selection;
        return text.subSequence(TextRange.max(selection), Math.min(TextRange.max(selection) + maxChars, holder.text.length()));
    }

    /**
     * Returns up to maxChars characters before the selection start, clamped at 0: with selection
     * 3..6 and maxChars 5 the start is max(0, -2) = 0, giving characters 0 to 2.
     */
    public static final AnnotatedString textBeforeSelection(SpannedHolder holder, int maxChars) {
        AnnotatedString text = holder.text;
        long selection = holder.selection;
        return text.subSequence(Math.max(0, TextRange.min(selection) - maxChars), TextRange.min(selection));
    }

    /**
     * Property-delegate getter that forwards to Lazy.getValue, so the value is computed on the
     * first read and reused afterwards; the property is only checked for null and otherwise
     * ignored.
     */
    public static final Object getLazyValue(Lazy lazyValue, kotlin.reflect.KProperty property) {
        Intrinsics.checkNotNullParameter(lazyValue, "<this>");
        Intrinsics.checkNotNullParameter(property, "p");
        return lazyValue.getValue();
    }

    /**
     * Reports whether current differs from previous by source hash, distance at index 0 or
     * progress count. A null state stands for a null hash, distance 0.0 and count 0, so null
     * against a state with a null hash, zero distance and no progress counter reads as unchanged.
     * Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. Non-null states
     * must be RankingRouteState.
     */
    public static boolean hasChanged(RouteState previous, RouteState current) {
        // A hash mismatch returns true at once without reading distances or progress.
        if (Intrinsics.areEqual(previous != null ? ((RankingRouteState) previous).source.hash : null, current != null ? ((RankingRouteState) current).source.hash : null)) {
            float currentDistance = 0.0F;
            float previousDistance = previous != null ? ((RankingRouteState) previous).distances.at(0) : 0.0F;
            if (current != null) {
                currentDistance = ((RankingRouteState) current).distances.at(0);
            }
            StepCounter previousProgress;
            int previousCount;
            if (previous != null && (previousProgress = ((RankingRouteState) previous).progress) != null) {
                previousCount = previousProgress.current();
            } else {
                previousCount = 0;
            }
            StepCounter currentProgress;
            int currentCount;
            if (current != null && (currentProgress = ((RankingRouteState) current).progress) != null) {
                currentCount = currentProgress.current();
            } else {
                currentCount = 0;
            }
            // For example equal hashes, distances 120.0 and 120.0 and counts 3 and 4 return true,
            // because only the count moved.
            if (Float.compare(previousDistance, currentDistance) == 0 && Intrinsics.compare(previousCount, currentCount) == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Keys a URL by the MD5 digest of its UTF-8 string as lowercase hex, always 32 characters;
     * URLs whose toString forms differ in any character, even only in query order, get different
     * keys.
     */
    public static String cacheKey(HttpUrl url) {
        Intrinsics.checkNotNullParameter(url, "url");
        ByteString empty = ByteString.EMPTY;
        return ByteString.Companion.encodeUtf8(url.toString()).md5().hex();
    }

    public static final NamedKey keyOf(Map2 option) {
        String lowerCase = option.toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return new NamedKey(lowerCase);
    }

    /**
     * Wraps name exactly as given, without the lowercasing that keyOf applies.
     */
    public static final NamedKey keyNamed(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new NamedKey(name);
    }

    // Reads a decimal int on its own line; the IOException is rethrown unchecked.
    public static int readInt(RealBufferedSource source) {
        try {
            try {
                // require(1) throws EOFException when the source is already exhausted, so an empty
                // stream never reaches the digit scan.
                source.require(1L);
                long position = 0L;
                Buffer buffer;
                while (true) {
                    // Each turn requests one more byte and inspects it in the buffer; position
                    // counts the bytes accepted so far.
                    long next = position + 1L;
                    boolean available = source.request(next);
                    buffer = source.bufferField;
                    // request returns false at end of stream, which ends the scan with the digits
                    // seen so far.
                    if (!available) {
                        break;
                    }
                    byte current = buffer.getByte(position);
                    // Accepted bytes are ASCII 48 to 57, the digits 0 to 9, and 45, the minus
                    // sign, only as the very first byte.
                    if (current >= 48 && current <= 57 || position == 0L && current == 45) {
                        position = next;
                        continue;
                    }
                    // A bad first byte means there is no number at all and raises
                    // NumberFormatException with the byte in hex; a bad later byte just ends the
                    // number, such as the newline in 42\n.
                    if (position == 0L) {
                        ViewUtils.assertRadix(16);
                        String hex = Integer.toString(current, 16);
                        Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
                        String message = "Expected a digit or '-' but was 0x".concat(hex);
                        throw new NumberFormatException(message);
                    }
                    break;
                }
                // The scanned bytes are already buffered, so readDecimalLong parses them with no
                // further reads; a lone minus sign still fails inside it.
                long value = buffer.readDecimalLong();
                // The rest of the line must be empty, and readUtf8LineStrict requires a newline,
                // so input that ends without one throws EOFException.
                String line = source.readUtf8LineStrict(Long.MAX_VALUE);
                // Negative values, values above Int.MAX_VALUE and trailing characters are
                // rejected: 42x\n gives the message expected an int but was "42x", and -3\n parses
                // but is refused.
                if (value < 0L || value > 2147483647L || line.length() > 0) {
                    String message = "expected an int but was \"" + value + line + "\"";
                    throw new IOException(message);
                }
                return (int) value;
            } catch (NumberFormatException e) {
                String message = e.getMessage();
                throw new IOException(message);
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the IOException, or an EOFException from require or
            // readUtf8LineStrict, without a throws clause; the throw statement only marks the end
            // of this path.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resolves a theme attribute with resolveRefs true, so a reference to another attribute or
     * resource is followed to its final value. Each call returns a fresh TypedValue, or null when
     * the theme does not define the attribute.
     */
    public static TypedValue resolveAttribute(Context context, int attribute) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attribute, value, true)) {
            return value;
        }
        return null;
    }

    /**
     * Picks the dialog's button layout: on a compact screen verticalButtons stacks the buttons,
     * otherwise horizontalButtons puts them in one row. Both receive state and the extra click
     * action unchanged. Whenever the body runs, modifier is replaced by Modifier.Companion, and
     * that value is what the restart lambda receives.
     */
    public static final void buttonsSection(CheckboxDialogModel state, androidx.compose.ui.Modifier modifier, Function0 buttonClickedAdditionalActions, ComposeContext composer, int changed) {
        Intrinsics.checkNotNullParameter(buttonClickedAdditionalActions, "buttonClickedAdditionalActions");
        composer.beginRestartGroup(-608393544);
        // Change bits: state sets 4 or 2, the modifier slot is fixed at 0x30, and the extra action
        // sets 256 or 128. The body is skipped only when the bits masked by 0x93 read 146, that is
        // 2, 16 and 128 with bit 0 clear, and the composer reports it is skipping.
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | 0x30 | (composer.changedInstance(buttonClickedAdditionalActions) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = androidx.compose.ui.Modifier.Companion;
            if (ScreenHelpers.isCompact(composer)) {
                composer.beginReplaceGroup(110158084);
                // dirty & 0x3fe drops bit 0 and keeps the three parameter slots, so the child sees
                // the same change bits for state, modifier and action.
                verticalButtons(state, buttonClickedAdditionalActions, composer, dirty & 0x3fe);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(110265251);
                horizontalButtons(state, buttonClickedAdditionalActions, composer, dirty & 0x3fe);
                composer.endGroup(false);
            }
        }
        androidx.compose.ui.Modifier finalModifier = modifier;
        // When a scope comes back, it stores a ButtonsRestart holding the same arguments and the
        // caller's original changed bits, for re-running this group.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ButtonsRestart(changed, 8, state, finalModifier, buttonClickedAdditionalActions);
        }
    }

    /**
     * Returns the attribute's boolean only when it resolves to TypedValue type 18,
     * TYPE_INT_BOOLEAN, where any non-zero data means true; a missing attribute or one of another
     * type, such as a dimension, returns defaultValue.
     */
    public static boolean resolveBoolean(Context context, int attribute, boolean defaultValue) {
        TypedValue value = resolveAttribute(context, attribute);
        if (value != null && value.type == 18) {
            return value.data != 0;
        }
        return defaultValue;
    }

    /**
     * Shows a scaffold for the points page: mode ADD_POINTS_TO_GROUP selects one title resource
     * and every other mode the other one, and the background is the theme's surface color. One
     * slot gets a PageContent lambda on viewModel and another a ContentLambda2 carrying title,
     * viewModel and mode; both are remembered under fixed keys so their instances are reused
     * across recompositions.
     */
    public static final void pageScaffold(PointsViewModel viewModel, PageMode mode, ComposeContext composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(mode, "mode");
        composer.beginRestartGroup(861515663);
        // mode is tracked by its ordinal through changedInt, so switching mode counts as a change;
        // masking with 0x13 against 18 requires both slots unchanged and bit 0 clear before
        // skipping.
        if (((changed | (composer.changed(viewModel) ? 4 : 2) | (composer.changedInt(mode.ordinal()) ? 32 : 16)) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title;
            // Each branch opens its own replace group with a distinct key and closes it before the
            // shared code, so both paths leave the group structure balanced.
            if (mode == PageMode.ADD_POINTS_TO_GROUP) {
                composer.beginReplaceGroup(-1311252726);
                title = ResourceComposables.string(2131952168, composer);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(-1311173862);
                title = ResourceComposables.string(2131952174, composer);
                composer.endGroup(false);
            }
            long background = AppTheme.current(composer).colors.surface;
            ScaffoldLayout.scaffold(null, null, null, null, ComposableLambdas.remember(-1067070744, new PageContent(viewModel, 0), composer), 0, background, 0L, null,
                    ComposableLambdas.remember(1539843360, new ContentLambda2(title, viewModel, mode, 6), composer), composer, 805330944, 431);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries viewModel, the caller's changed bits and mode, for
            // re-running this group.
            scope.updateBlock = new DispatchingFunction2(viewModel, changed, 15, mode);
        }
    }

    /**
     * Same lookup as resolveAttribute, but an absent attribute throws IllegalArgumentException
     * whose message names componentName and the attribute's resource name and points to setting it
     * in the theme or inheriting from Theme.MaterialComponents.
     */
    public static TypedValue resolveRequired(Context context, int attribute, String componentName) {
        TypedValue value = resolveAttribute(context, attribute);
        if (value == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    componentName, context.getResources().getResourceName(attribute)));
        }
        return value;
    }

    /** Same as {@link #canvas}. */
    public static final void drawCanvas(androidx.compose.ui.Modifier modifier, Function1 onDraw, runtime.Composer composer, int changed) {
        // A composer that is not a ComposeContext is wrapped in a w0.o_2 built from its real
        // field, so both kinds of caller reach the same implementation.
        ComposeContext context = composer instanceof ComposeContext ? (ComposeContext) composer : new w0.o_2(composer.real);
        canvas(modifier, onDraw, context, changed);
    }

    /**
     * Draws onDraw behind an empty Spacer that takes modifier. The modifier's change bits are
     * computed only when the caller left slot bits 1 and 2 (mask 6) at zero; otherwise the
     * caller's bits are trusted. Skipping then needs both slots unchanged and bit 0 clear, masked
     * by 0x13 against 18.
     */
    public static final void canvas(androidx.compose.ui.Modifier modifier, Function1 onDraw, ComposeContext composer, int changed) {
        composer.beginRestartGroup(-932836462);
        if (((((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) | (composer.changedInstance(onDraw) ? 32 : 16)) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Spacers.spacer(androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, onDraw), composer);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CanvasRestart(modifier, onDraw, changed);
        }
    }

    // Splits a packed long into its high and low ints.
    public static final long toSize(long packed) {
        // For 0x0000000A00000014 this passes 10 as the first int and 20 as the second.
        return SizePacking.pack((int) (packed >> 32), (int) (packed & 0xffffffffL));
    }

    /**
     * Lays out one checkbox item as a full-width row: the checkbox, then a clickable highlighted
     * label. checked, enabled and label are collected from the item's flows as state, so a new
     * value recomposes the row. A remembered line count, starting at 1 and given to the text's
     * layout callback, switches between single-line layout (vertically centered, intrinsic
     * heights) and multi-line layout (top aligned, extra top padding on the label). Toggling goes
     * through remembered actions built around onCheckedChange.
     */
    public static final void checkboxRow(CheckboxItem item, RouteSettings variant, ScrollState scrollPosition, IntHolder itemPosition, int scrollTarget, Function1 onCheckedChange, androidx.compose.ui.Modifier modifier, ComposeContext composer, int changed) {
        composer.beginRestartGroup(1550323409);
        // Slots are item 4/2, variant ordinal 32/16 with a null variant counted as -1,
        // scrollPosition 256/128, itemPosition 2048/1024 and scrollTarget 16384/8192, while
        // 0x180000 fills the modifier slot. Masked with 0x92493 the bits must equal 0x92492
        // (599186), meaning bit 0 is clear and every slot shows its unchanged bit, before the
        // composer may skip.
        int dirty = changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changedInt(variant == null ? -1 : variant.ordinal()) ? 32 : 16) | (composer.changed(scrollPosition) ? 256 : 128)
                | (composer.changed(itemPosition) ? 2048 : 1024) | (composer.changedInt(scrollTarget) ? 16384 : 8192) | 0x180000;
        androidx.compose.ui.Modifier rowModifier;
        if ((0x92493 & dirty) == 599186 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            // On a skip the caller's modifier is kept for the restart lambda; when the body runs
            // it is replaced by Modifier.Companion.
            rowModifier = modifier;
        } else {
            rowModifier = androidx.compose.ui.Modifier.Companion;
            ObservedValue checkedState = RuntimeOps.collectState(item.checked, composer, 0);
            ObservedValue enabledState = RuntimeOps.collectState(item.enabled, composer, 0);
            ReadableValue labelState = RuntimeOps.collectState(item.label, composer, 0);
            composer.beginReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                // The line count starts at 1, so the first pass uses the single-line layout until
                // onTextLayout changes it.
                remembered = RuntimeOps.intStateOf(1);
                composer.updateRememberedValue(remembered);
            }
            IntHolder lineCount = (IntHolder) remembered;
            composer.endGroup(false);
            Arrangement baseArrangement = Arrangements.base;
            Arrangement.HorizontalOrVertical rowArrangement = Arrangements.spacedRow(AppTheme.current(composer).spacing.rowGap, Alignments.start);
            // One line centers the checkbox and the text vertically; more lines align both to the
            // top.
            Alignment.Vertical verticalAlign = lineCount.intValue() == 1 ? Alignments.centerVertical : Alignments.top;
            androidx.compose.ui.Modifier fillWidth = layout.LayoutModifiers.fillMaxWidth(rowModifier, 1.0F);
            MeasurePolicy rowPolicy = RowPolicies.forRow(rowArrangement, verticalAlign, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized = ModifierMaterializer.materialize(fillWidth, composer);
            ComposeUiNode.Companion.getClass();
            Function0 factory = NodeSetters.factory;
            composer.beginReusableNode();
            // A node is created while the composer is inserting and the existing one is reused
            // otherwise; the setters below then apply measure policy, locals, key hash and
            // materialized modifier in that order.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeOps.applySetter(NodeSetters.setMeasurePolicy, rowPolicy, composer);
            RuntimeOps.applySetter(NodeSetters.setLocalMap, localMap, composer);
            Function2 keySetter = NodeSetters.setKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged hash causes no update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiUtils.updateCompositeKey(keyHash, composer, keyHash, keySetter);
            }
            RuntimeOps.applySetter(NodeSetters.setModifier, materialized, composer);
            androidx.compose.ui.Modifier checkboxBase = lineCount.intValue() == 1 ? layout.LayoutModifiers.intrinsicHeight(rowModifier, 2) : rowModifier;
            boolean checked = (Boolean) checkedState.getValue();
            CheckboxColors palette = AppTheme.current(composer).colors.checkboxColors(variant, (Boolean) enabledState.getValue(), composer);
            composer.beginReplaceGroup(-1224400529);
            // The placement callback is rebuilt when the enabled or checked state objects change,
            // or when itemPosition (dirty & 0x1c00 == 2048), scrollTarget (dirty & 0xe000 ==
            // 16384) or scrollPosition (dirty & 0x380 == 256) reports a change, so it holds the
            // current values.
            boolean positionChanged = composer.changed(enabledState) | composer.changed(checkedState) | (dirty & 0x1c00) == 2048;
            int scrollBits = dirty & 0x380;
            boolean updaterChanged = (dirty & 0xe000) == 16384 | (positionChanged | scrollBits == 256);
            Object updater = composer.rememberedValue();
            if (updaterChanged || updater == empty) {
                updater = new LayoutOffsetUpdater(scrollPosition, scrollTarget, enabledState, checkedState, itemPosition);
                composer.updateRememberedValue(updater);
            }
            Function1 onPlaced = (Function1) updater;
            composer.endGroup(false);
            // checkboxBase keeps the intrinsic-height rule for a single line, and the placement
            // callback is chained after it.
            androidx.compose.ui.Modifier checkboxModifier = checkboxBase.then(androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(rowModifier, onPlaced));
            composer.beginReplaceGroup(-1746271574);
            // The toggle lambda is rebuilt only when the item instance or scrollPosition changes.
            boolean toggleChanged = composer.changedInstance(item) | scrollBits == 256;
            Object toggle = composer.rememberedValue();
            if (toggleChanged || toggle == empty) {
                toggle = new DispatchingLambda(item, onCheckedChange, scrollPosition, 11);
                composer.updateRememberedValue(toggle);
            }
            Function1 onToggle = (Function1) toggle;
            composer.endGroup(false);
            CheckboxControl.show(checked, onToggle, checkboxModifier, false, palette, composer, 0, 40);
            composer.beginReplaceGroup(-1883268446);
            androidx.compose.ui.Modifier labelPadding;
            // Single-line labels get the same intrinsic-height rule as the checkbox; multi-line
            // labels get only the theme's checkboxTextTop as top padding.
            if (lineCount.intValue() == 1) {
                labelPadding = layout.LayoutModifiers.intrinsicHeight(rowModifier, 2);
            } else {
                labelPadding = layout.LayoutModifiers.padding(rowModifier, 0.0F, AppTheme.current(composer).spacing.checkboxTextTop, 0.0F, 0.0F, 13);
            }
            composer.endGroup(false);
            String label = (String) labelState.getValue();
            SpanStyle accentBase = AppTheme.current(composer).typography.body.spanStyle;
            long accentColor = AppTheme.current(composer).colors.variantColors(variant).accent;
            long unspecifiedUnit = TextUnits.UNSPECIFIED;
            long unspecifiedColor = ColorValues.UNSPECIFIED;
            ForegroundStyle foreground = ForegroundStyles.UNSPECIFIED;
            ForegroundStyle accentForeground;
            // 16L is compared as a sentinel color: when the variant accent equals it, the
            // unspecified foreground stays in place of a SolidForeground.
            if (accentColor != 16L) {
                accentForeground = new SolidForeground(accentColor);
            } else {
                accentForeground = foreground;
            }
            accentBase.getClass();
            // accentStyle is the body span style with only the accent foreground merged in; the
            // plain style built next does the same with onSurface, and ScreenHelpers.highlight
            // receives both for the label.
            SpanStyle accentStyle = SpanStyleMerger.merge(accentBase, accentForeground.color(), accentForeground.brush(), accentForeground.alpha(), unspecifiedUnit, null, null, null, null, null, unspecifiedUnit, null, null, null,
                    unspecifiedColor, null, null, null, null);
            SpanStyle plainBase = AppTheme.current(composer).typography.body.spanStyle;
            long textColor = AppTheme.current(composer).colors.onSurface;
            if (textColor != 16L) {
                foreground = new SolidForeground(textColor);
            }
            plainBase.getClass();
            AnnotatedString labelText = ScreenHelpers.highlight(label, accentStyle,
                    SpanStyleMerger.merge(plainBase, foreground.color(), foreground.brush(), foreground.alpha(), unspecifiedUnit, null, null, null, null, null, unspecifiedUnit, null, null, null, unspecifiedColor,
                    null, null, null, null));
            TextStyle bodyStyle = AppTheme.current(composer).typography.body;
            long lineHeight = SpUnits.sp(20);
            long labelColor = AppTheme.current(composer).colors.onSurface;
            composer.beginReplaceGroup(-1224400529);
            // The label's click action is keyed on item, checkedState and scrollPosition, so a
            // change in any of them gives a fresh ItemClickAction.
            boolean clickChanged = composer.changedInstance(item) | composer.changed(checkedState) | scrollBits == 256;
            Object click = composer.rememberedValue();
            if (clickChanged || click == empty) {
                ItemClickAction action = new ItemClickAction(item, onCheckedChange, scrollPosition, checkedState, 7);
                composer.updateRememberedValue(action);
                click = action;
            }
            Function0 onClick = (Function0) click;
            composer.endGroup(false);
            // clickable comes before the padding in the chain, so the padding lies inside the
            // clickable area.
            androidx.compose.ui.Modifier labelModifier = ui.FoundationModifiers.clickable(rowModifier, false, null, onClick, 7).then(labelPadding);
            androidx.compose.ui.text.style.TextAlign alignment = new TextAlignment(5).toTextAlign();
            composer.beginReplaceGroup(5004770);
            Object layoutCallback = composer.rememberedValue();
            // The layout callback is remembered once without keys, since lineCount is itself
            // remembered once and never replaced.
            if (layoutCallback == empty) {
                layoutCallback = new StateLambda(lineCount, 4);
                composer.updateRememberedValue(layoutCallback);
            }
            Function1 onTextLayout = (Function1) layoutCallback;
            composer.endGroup(false);
            l3.c(labelText, labelModifier, labelColor, 0L, null, 0L, alignment, lineHeight, 0, false, 0, 0, null, onTextLayout, bodyStyle, composer, 0, 1572870, 63992);
            // endGroup(true) closes the row node opened by beginReusableNode; every node opened in
            // this file is closed the same way.
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the caller's modifier on a skip and Modifier.Companion
            // otherwise, plus the original changed bits.
            scope.updateBlock = new ForwardingComposableWithFlags(item, variant, scrollPosition, itemPosition, scrollTarget, onCheckedChange, rowModifier, changed);
        }
    }

    /**
     * Collects the field names listed in all Vary headers, matching the header name
     * case-insensitively. Values are split on commas and trimmed, and the case-insensitive TreeSet
     * merges repeats while keeping the first spelling: Vary: Accept-Encoding, User-Agent plus
     * vary: accept-encoding yields {Accept-Encoding, User-Agent}. With no Vary header the shared
     * EmptySet comes back, so callers must not modify the result.
     */
    public static Set varyFields(Headers headers) {
        int size = headers.size();
        Set fields = null;
        int next;
        for (int index = 0; index < size; index = next) {
            next = index + 1;
            if ("Vary".equalsIgnoreCase(headers.name(index))) {
                String value = headers.value(index);
                // The set is created on the first Vary header, so responses without one allocate
                // nothing.
                if (fields == null) {
                    Comparator comparator = String.CASE_INSENSITIVE_ORDER;
                    Intrinsics.checkNotNullExpressionValue(comparator, "CASE_INSENSITIVE_ORDER");
                    fields = new TreeSet<>(comparator);
                }
                for (String field : (List<String>) TextOps.split(value, new char[]{','})) {
                    fields.add(TextOps.trim(field).toString());
                }
            }
        }
        if (fields == null) {
            return EmptySet.INSTANCE;
        }
        return fields;
    }

    /**
     * Hosts the panel's content in a pull-to-refresh box that fills the size with the surface
     * color. In portrait the content fills the size with medium vertical padding; in landscape it
     * takes 67% of the width with large vertical padding, and the box adds the panel's side
     * padding, which moves to the opposite edge in right-to-left layouts. Pulling runs a
     * RefreshAction on the panel's RefreshState, and the refreshing flag is read from that state
     * on each composition.
     */
    public static final void refreshPanel(int changed, PanelViewModel viewModel, PanelState panelState, ComposeContext composer) {
        composer.beginRestartGroup(-1143553396);
        int dirty;
        // Parameters arrive as changed, viewModel, panelState, but the bit slots are panelState
        // first (4/2) and viewModel second (32/16); slot bits already set by the caller are used
        // as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(panelState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(viewModel) ? 32 : 16) : dirty) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RefreshState refreshState = panelState.content.refresh;
            // Orientation comes from the LocalConfiguration composition local, so a rotation
            // recomposes this group with the other layout.
            int orientation = ((Configuration) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation;
            boolean portrait = true;
            if (orientation != 1) {
                portrait = false;
            }
            androidx.compose.ui.Modifier contentModifier;
            if (portrait) {
                composer.beginReplaceGroup(81889090);
                contentModifier = layout.LayoutModifiers.padding(layout.LayoutModifiers.fillMaxSize, 0.0F,
                        AppTheme.current(composer).spacing.medium, 0.0F, AppTheme.current(composer).spacing.medium, 5);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(82043346);
                contentModifier = layout.LayoutModifiers.padding(layout.LayoutModifiers.fillMaxWidth(layout.LayoutModifiers.fillMaxSize(androidx.compose.ui.Modifier.Companion,
                        1.0F), 0.67F), 0.0F, AppTheme.current(composer).spacing.large, 0.0F, AppTheme.current(composer).spacing.large, 5);
                composer.endGroup(false);
            }
            composer.beginReplaceGroup(556842864);
            PaddingValues contentPadding = portrait ? layout.LayoutModifiers.paddingValues(AppTheme.current(composer).spacing.panelPadding, 2)
                    : layout.LayoutModifiers.paddingValues(0.0F, 3);
            composer.endGroup(false);
            composer.beginReplaceGroup(556847803);
            PaddingValues boxPadding;
            if (portrait) {
                boxPadding = layout.LayoutModifiers.paddingValues(0.0F, 3);
            } else {
                composer.beginReplaceGroup(556849315);
                boolean rtl = LayoutDirections.isRtl(composer);
                composer.endGroup(false);
                boxPadding = rtl ? layout.LayoutModifiers.paddingValues(0.0F, 0.0F, panelState.sidePadding(), 0.0F, 11)
                        : layout.LayoutModifiers.paddingValues(panelState.sidePadding(), 0.0F, 0.0F, 0.0F, 14);
            }
            composer.endGroup(false);
            PullToRefreshState pullState = PullRefresh.rememberState(composer);
            ObservedValue listState = RuntimeOps.collectState(viewModel.listState, composer, 0);
            boolean refreshing = (Boolean) refreshState.refreshing.getValue();
            composer.beginReplaceGroup(5004770);
            // The refresh action is rebuilt only for a new RefreshState instance.
            boolean refreshChanged = composer.changedInstance(refreshState);
            Object remembered = composer.rememberedValue();
            if (refreshChanged || remembered == ComposerConstants.EMPTY) {
                remembered = new RefreshAction(refreshState, 5);
                composer.updateRememberedValue(remembered);
            }
            Function0 onRefresh = (Function0) remembered;
            composer.endGroup(false);
            // PullRefresh.box receives the refreshing flag, the action, the padded full-size
            // background, the pull state, a lambda built from refreshState, pullState and
            // listState, and a PanelBody lambda with the layout values computed above.
            PullRefresh.box(refreshing, onRefresh,
                    layout.LayoutModifiers.padding(ui.FoundationModifiers.background(layout.LayoutModifiers.fillMaxSize,
                    AppTheme.current(composer).colors.surface, Shapes.RECTANGLE), boxPadding), pullState, null, ComposableLambdas.remember(822404133, new ContentLambda2(refreshState, pullState, listState, 3), composer),
                    ComposableLambdas.remember(832174694, new PanelBody(portrait, contentModifier, contentPadding, refreshState, viewModel, panelState.sheet), composer), composer, 1769472);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores panelState, the caller's changed bits and viewModel, for
            // re-running this group.
            scope.updateBlock = new PanelRestart(panelState, changed, 11, viewModel);
        }
    }

    /**
     * Returns map wrapped together with provider. An existing MapWrapper is unwrapped first, so
     * wrappers never nest and the newest provider replaces the older one:
     * withDefault(withDefault(m, a), b) wraps m with b only.
     */
    public static Map withDefault(Map map, Function1 provider) {
        if (map instanceof MapWrapper) {
            return withDefault((Map) ((MapWrapper) map).map, provider);
        }
        return new MapWrapper(map, provider);
    }

    // Packs the first int into the high half and the second into the low half.
    public static final long packInts(int high, int low) {
        // low is masked to 32 bits because a negative int would otherwise sign-extend over the
        // high half: high 1 and low -1 give 0x00000001FFFFFFFF, whereas without the mask the
        // result would be -1.
        return low & 0xffffffffL | (long) high << 32;
    }

    /**
     * Places the buttons in one full-width row of intrinsic height, spread apart and vertically
     * centered. The optional secondary button comes first, then the primary button, both styled by
     * state.variant. Each click action is remembered and rebuilt when state or the extra action
     * changes, and for the secondary also when its ButtonData changes.
     */
    public static final void horizontalButtons(CheckboxDialogModel state, Function0 buttonClickedAdditionalActions, ComposeContext composer, int changed) {
        // Both the change check for the modifier slot and the layout use Modifier.Companion; no
        // modifier comes from the caller.
        androidx.compose.ui.Modifier root = androidx.compose.ui.Modifier.Companion;
        Intrinsics.checkNotNullParameter(buttonClickedAdditionalActions, "buttonClickedAdditionalActions");
        composer.beginRestartGroup(-646175271);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(root) ? 32 : 16;
        }
        // Slots are state 4/2, modifier 32/16 and extra action 256/128, each computed only when
        // the caller left it unset; skipping needs all three unchanged and bit 0 clear.
        int flags = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(buttonClickedAdditionalActions) ? 256 : 128) : dirty;
        if ((flags & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Vertical verticalAlign = Alignments.centerVertical;
            Arrangement.HorizontalOrVertical spread = Arrangements.spread;
            androidx.compose.ui.Modifier rowModifier = layout.LayoutModifiers.fillMaxWidth(layout.LayoutModifiers.intrinsicHeight(root, 2), 1.0F)
                    .then(root);
            MeasurePolicy rowPolicy = RowPolicies.forRow(spread, verticalAlign, composer, 54);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized = ModifierMaterializer.materialize(rowModifier, composer);
            ComposeUiNode.Companion.getClass();
            Function0 factory = NodeSetters.factory;
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeOps.applySetter(NodeSetters.setMeasurePolicy, rowPolicy, composer);
            RuntimeOps.applySetter(NodeSetters.setLocalMap, localMap, composer);
            Function2 keySetter = NodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiUtils.updateCompositeKey(keyHash, composer, keyHash, keySetter);
            }
            RuntimeOps.applySetter(NodeSetters.setModifier, materialized, composer);
            composer.beginReplaceGroup(-735843504);
            EmptyMarker empty = ComposerConstants.EMPTY;
            ButtonData secondary = state.secondaryButton;
            if (secondary != null) {
                composer.beginReplaceGroup(-1746271574);
                boolean secondaryChanged = composer.changed(secondary) | composer.changedInstance(state) | (flags & 0x380) == 256;
                Object remembered = composer.rememberedValue();
                if (secondaryChanged || remembered == empty) {
                    // The secondary action is built with tag 1 here, while verticalButtons passes
                    // 0 to the same class.
                    remembered = new SequencedAction(secondary, state, buttonClickedAdditionalActions, 1);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onSecondaryClick = (Function0) remembered;
                composer.endGroup(false);
                String secondaryLabel = secondary.label;
                DialogButtons.secondaryButton(0, 1, null, state.variant, onSecondaryClick, secondaryLabel, composer);
            }
            composer.endGroup(false);
            composer.beginReplaceGroup(-1633490746);
            boolean primaryChanged = composer.changedInstance(state) | (flags & 0x380) == 256;
            Object remembered = composer.rememberedValue();
            if (primaryChanged || remembered == empty) {
                remembered = new ConditionalInvoke(state, buttonClickedAdditionalActions, 1);
                composer.updateRememberedValue(remembered);
            }
            Function0 onPrimaryClick = (Function0) remembered;
            composer.endGroup(false);
            // state.primaryButton is read without a null check, so every state passed here must
            // provide a primary button.
            DialogButtons.primaryButton(null, true, onPrimaryClick, state.primaryButton.label, state.variant, false, null, composer, 48, 97);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ForwardingComposable with tag 1 carries state, the extra action and the original
            // changed bits for the restart.
            scope.updateBlock = new ForwardingComposable(state, buttonClickedAdditionalActions, changed, 1);
        }
    }

    /**
     * Runs a subcomposed layout from a remembered b_2 instance built from prefetchState, modifier,
     * measurePolicy and the provider state. itemProvider is wrapped by RuntimeOps.rememberLatest,
     * so the remembered instance holds that observed holder rather than the provider itself.
     * Skipping needs four slots unchanged (4/2, 32/16, 256/128, 2048/1024) and bit 0 clear, masked
     * by 0x493 against 1170.
     */
    public static final void itemLayout(ItemProviderFactory itemProvider, androidx.compose.ui.Modifier modifier, PrefetchState prefetchState, Function2 measurePolicy, ComposeContext composer, int changed) {
        composer.beginRestartGroup(2002163445);
        if ((((composer.changedInstance(itemProvider) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | (composer.changed(prefetchState) ? 256 : 128) | (composer.changedInstance(measurePolicy) ? 2048 : 1024))
                & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ObservedValue providerState = RuntimeOps.rememberLatest(itemProvider, composer);
            LayoutHelpers.subcompose(ComposableLambdas.remember(-1488997347, new androidx.compose.foundation.lazy.layout.b_2(prefetchState, modifier, measurePolicy, providerState), composer), composer, 6);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda ToolbarSlots carries all four arguments and the original changed
            // bits.
            scope.updateBlock = new ToolbarSlots(itemProvider, modifier, prefetchState, measurePolicy, changed);
        }
    }

    /** Same as {@link #tabContent(MapTab, ComposeContext, int)}. */
    public static final void TabContent(MapTab tab, ComposeContext composer, int changed) {
        tabContent(tab, composer, changed);
    }

    /**
     * Shows the screen for the selected tab by ordinal: 0, 1 and 2 each call a different screen
     * composable with its default arguments, and any further ordinal shows nothing. Only the
     * ordinal is tracked, so skipping needs its slot unchanged (bits & 3 == 2).
     */
    public static final void tabContent(MapTab tab, ComposeContext composer, int changed) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        composer.beginRestartGroup(-945432350);
        if ((((composer.changedInt(tab.ordinal()) ? 4 : 2) | changed) & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int ordinal = tab.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // The empty branch still opens and closes its own replace group, so every
                        // ordinal leaves exactly one group at this position.
                        composer.beginReplaceGroup(1020721570);
                        composer.endGroup(false);
                    } else {
                        composer.beginReplaceGroup(1020584209);
                        UiHelper.tertiaryTabScreen(null, null, null, null, composer, 0, 15);
                        composer.endGroup(false);
                    }
                } else {
                    composer.beginReplaceGroup(1020668188);
                    GeoMath.secondaryTabScreen(null, null, composer, 0);
                    composer.endGroup(false);
                }
            } else {
                composer.beginReplaceGroup(1020508414);
                ResourceComposables.primaryTabScreen(null, null, null, composer, 0);
                composer.endGroup(false);
            }
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TabRestart(tab, changed, 9);
        }
    }

    /**
     * Draws the dialog body as one column, 320 wide on compact screens and 480 otherwise, wrapping
     * its height up to 800: a promo logo or the title, an optional divider, a weighted scrolling
     * list with the description and one checkboxRow per item, then the buttons. Remembered
     * IntHolders keep the scroll offset, the divider position and each item's position, shared by
     * the rows, the selected-index effect and the dismiss action. When toastVisible reads true a
     * toast is shown and toastRequest is reset to false.
     */
    public static final void checkboxDialogContent(CheckboxDialogModel state, Arrangement.HorizontalOrVertical checkboxesVerticalArrangement, boolean showDivider, Function0 onDismissAction,
            ComposeContext composer, int changed) {
        Intrinsics.checkNotNullParameter(checkboxesVerticalArrangement, "checkboxesVerticalArrangement");
        Intrinsics.checkNotNullParameter(onDismissAction, "onDismissAction");
        composer.beginRestartGroup(-252545347);
        // Slots are state 4/2, arrangement 32/16, showDivider 256/128 and onDismissAction
        // 2048/1024; masked by 0x493 they must read 1170 before skipping.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(checkboxesVerticalArrangement) ? 32 : 16) | (composer.changedBoolean(showDivider) ? 256 : 128)
                | (composer.changedInstance(onDismissAction) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float dialogWidth = ScreenHelpers.isCompact(composer) ? 320 : 480;
            Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            ObservedValue toastState = RuntimeOps.collectState(state.toastVisible, composer, 0);
            Boolean toastShown = (Boolean) toastState.getValue();
            toastShown.getClass();
            composer.beginReplaceGroup(-1746271574);
            // The toast effect reruns whenever toastShown changes, and its coroutine is rebuilt
            // when the state object, state instance or context changes.
            boolean toastChanged = composer.changed(toastState) | composer.changedInstance(state) | composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (toastChanged || remembered == empty) {
                remembered = new ToastMessageCoroutine(state, context, toastState, null);
                composer.updateRememberedValue(remembered);
            }
            Function2 toastEffect = (Function2) remembered;
            composer.endGroup(false);
            RuntimeOps.runEffect(toastEffect, toastShown, composer);
            Arrangement baseArrangement = Arrangements.base;
            float columnSpacing = AppTheme.current(composer).spacing.medium;
            Alignment.Vertical topAlign = Alignments.top;
            Arrangement.HorizontalOrVertical columnArrangement = Arrangements.spacedColumn(columnSpacing, topAlign);
            Alignment.Horizontal centerAlign = Alignments.centerHorizontal;
            ReadableValue toastValue = toastState;
            androidx.compose.ui.Modifier root = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier sizedModifier = layout.LayoutModifiers.wrapContentHeight(layout.LayoutModifiers.width(root, dialogWidth), 2);
            float zero = 0;
            // heightIn caps the column at 800 with no minimum, and the dialog padding is applied
            // after the size rules, so it lies inside those bounds.
            androidx.compose.ui.Modifier dialogModifier = layout.LayoutModifiers.padding(layout.LayoutModifiers.heightIn(sizedModifier, zero, 800),
                    AppTheme.current(composer).spacing.dialogPadding);
            MeasurePolicy columnPolicy = ColumnPolicies.forColumn(columnArrangement, centerAlign, composer, 48);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized = ModifierMaterializer.materialize(dialogModifier, composer);
            ComposeUiNode.Companion.getClass();
            Function0 factory = NodeSetters.factory;
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeOps.applySetter(NodeSetters.setMeasurePolicy, columnPolicy, composer);
            RuntimeOps.applySetter(NodeSetters.setLocalMap, localMap, composer);
            Function2 keySetter = NodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiUtils.updateCompositeKey(keyHash, composer, keyHash, keySetter);
            }
            RuntimeOps.applySetter(NodeSetters.setModifier, materialized, composer);
            composer.beginReplaceGroup(1849434622);
            Object dividerRemembered = composer.rememberedValue();
            if (dividerRemembered == empty) {
                // The divider position starts at Integer.MIN_VALUE and is handed to the divider's
                // placement callback and to the dismiss action.
                dividerRemembered = RuntimeOps.intStateOf(Integer.MIN_VALUE);
                composer.updateRememberedValue(dividerRemembered);
            }
            IntHolder dividerPosition = (IntHolder) dividerRemembered;
            // The scroll offset holder, starting at 0, is remembered in a group opened through
            // UiUtils.restartReplaceGroup under the same key as the one before.
            Object scrollRemembered = UiUtils.restartReplaceGroup(1849434622, composer, false);
            if (scrollRemembered == empty) {
                scrollRemembered = RuntimeOps.intStateOf(0);
                composer.updateRememberedValue(scrollRemembered);
            }
            IntHolder scrollOffset = (IntHolder) scrollRemembered;
            composer.endGroup(false);
            // A new ScrollState is built from the remembered offset on every composition, so the
            // offset holder is the lasting record of the scroll position.
            ScrollState scrollPosition = new ScrollState(scrollOffset.intValue());
            composer.beginReplaceGroup(-1205914863);
            Iterable items = state.items;
            ArrayList itemPositions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            // One position holder per item, each starting at -1, is remembered in item order;
            // itemPositions stays index-aligned with items, which the row loop relies on when it
            // calls get(index).
            for (CheckboxItem item : (Iterable<CheckboxItem>) items) {
                composer.beginReplaceGroup(1849434622);
                Object positionRemembered = composer.rememberedValue();
                if (positionRemembered == empty) {
                    positionRemembered = RuntimeOps.intStateOf(-1);
                    composer.updateRememberedValue(positionRemembered);
                }
                IntHolder itemPosition = (IntHolder) positionRemembered;
                composer.endGroup(false);
                itemPositions.add(itemPosition);
            }
            composer.endGroup(false);
            composer.beginReplaceGroup(-1746271574);
            // The dismiss action is rebuilt only when onDismissAction's slot reports a change,
            // dirty & 0x1c00 == 2048.
            int dismissChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object dismissRemembered = composer.rememberedValue();
            if (dismissChanged != 0 || dismissRemembered == empty) {
                dismissRemembered = new DismissLambdas(onDismissAction, dividerPosition, scrollOffset, 7);
                composer.updateRememberedValue(dismissRemembered);
            }
            Function0 dismissAction = (Function0) dismissRemembered;
            composer.endGroup(false);
            ObservedValue selectedState = RuntimeOps.collectState(state.selectedIndex, composer, 0);
            RouteSettings variant = state.variant;
            // A logo resource is chosen only when the variant exists and has a promotion;
            // otherwise logoRes is null and the title text is drawn instead.
            Integer logoRes = variant != null && variant.promotion != null ? Integer.valueOf(2131231306) : null;
            Integer selectedIndex = ((Number) selectedState.getValue()).intValue();
            composer.beginReplaceGroup(-1746271574);
            // The selected-index effect reruns when the selected value changes, and its coroutine
            // holds itemPositions, the selected state and the scroll offset holder.
            boolean indexChanged = composer.changed(selectedState) | composer.changedInstance(itemPositions);
            Object indexRemembered = composer.rememberedValue();
            if (indexChanged || indexRemembered == empty) {
                indexRemembered = new SelectedIndexCoroutine(itemPositions, selectedState, scrollOffset, null);
                composer.updateRememberedValue(indexRemembered);
            }
            Function2 indexEffect = (Function2) indexRemembered;
            composer.endGroup(false);
            RuntimeOps.runEffect(indexEffect, selectedIndex, composer);
            // Both promoEnabled and a logo resource are needed for the 147 by 24 logo row;
            // otherwise the title is drawn centered in semi-bold with the theme's title style.
            if (state.promoEnabled && logoRes != null) {
                composer.beginReplaceGroup(1272080543);
                Arrangement logoBase = Arrangements.base;
                Arrangement.HorizontalOrVertical logoArrangement = Arrangements.spacedRow(zero, centerAlign);
                Alignment.Vertical logoAlign = Alignments.centerVertical;
                androidx.compose.ui.Modifier logoRowModifier = layout.LayoutModifiers.wrapContentSize(root, null, 3);
                MeasurePolicy logoPolicy = RowPolicies.forRow(logoArrangement, logoAlign, composer, 54);
                int logoKeyHash = composer.compoundKeyHash;
                LocalMap logoLocalMap = composer.currentLocalMap();
                androidx.compose.ui.Modifier logoMaterialized = ModifierMaterializer.materialize(logoRowModifier, composer);
                ComposeUiNode.Companion.getClass();
                Function0 logoFactory = NodeSetters.factory;
                composer.beginReusableNode();
                if (composer.inserting) {
                    composer.createNode(logoFactory);
                } else {
                    composer.useNode();
                }
                RuntimeOps.applySetter(NodeSetters.setMeasurePolicy, logoPolicy, composer);
                RuntimeOps.applySetter(NodeSetters.setLocalMap, logoLocalMap, composer);
                Function2 logoKeySetter = NodeSetters.setKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), logoKeyHash)) {
                    UiUtils.updateCompositeKey(logoKeyHash, composer, logoKeyHash, logoKeySetter);
                }
                RuntimeOps.applySetter(NodeSetters.setModifier, logoMaterialized, composer);
                Painter painter = c_2.G(logoRes, 0, composer);
                ContentScale fit = ContentScale.Companion.getFit();
                LayoutHelpers.image(painter, "Promo variant title logo",
                        layout.LayoutModifiers.height(layout.LayoutModifiers.width(root, 147), 24),
                        null, fit, 0.0F, null, composer, 25008, 104);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(1272726242);
                TextStyle titleStyle = AppTheme.current(composer).typography.title;
                FontWeight semiBold = FontWeight.Companion.getSemiBold();
                long titleColor = AppTheme.current(composer).colors.onSurface;
                androidx.compose.ui.text.style.TextAlign centered = new TextAlignment(3).toTextAlign();
                l3.b(state.title, null, titleColor, 0L, semiBold, null, 0L, centered, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 64986);
                composer.endGroup(false);
            }
            composer.beginReplaceGroup(-1205860100);
            // The divider is 163 wide and reports its placement through a StateLambda on
            // dividerPosition, remembered once without keys.
            if (showDivider) {
                androidx.compose.ui.Modifier dividerModifier = layout.LayoutModifiers.width(root, 163);
                composer.beginReplaceGroup(5004770);
                Object placedRemembered = composer.rememberedValue();
                if (placedRemembered == empty) {
                    placedRemembered = new StateLambda(dividerPosition, 5);
                    composer.updateRememberedValue(placedRemembered);
                }
                Function1 onDividerPlaced = (Function1) placedRemembered;
                composer.endGroup(false);
                Dividers.horizontal(dividerModifier.then(androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(root, onDividerPlaced)), 1, AppTheme.current(composer).colors.divider, composer, 48, 0);
            }
            composer.endGroup(false);
            Arrangement listBase = Arrangements.base;
            Arrangement.HorizontalOrVertical listArrangement = Arrangements.spacedColumn(AppTheme.current(composer).spacing.medium, topAlign);
            androidx.compose.ui.Modifier scrollModifier = ScrollModifiers.verticalScroll(root, scrollPosition, 14);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Weight 1 gives the scrolling list the column's leftover height, with the title above
            // and the buttons below keeping their own size.
            androidx.compose.ui.Modifier listModifier = scrollModifier.then(new LayoutWeightElement(1.0F, false));
            MeasurePolicy listPolicy = ColumnPolicies.forColumn(listArrangement, centerAlign, composer, 48);
            int listKeyHash = composer.compoundKeyHash;
            LocalMap listLocalMap = composer.currentLocalMap();
            androidx.compose.ui.Modifier listMaterialized = ModifierMaterializer.materialize(listModifier, composer);
            ComposeUiNode.Companion.getClass();
            Function0 listFactory = NodeSetters.factory;
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(listFactory);
            } else {
                composer.useNode();
            }
            Function2 measureSetter = NodeSetters.setMeasurePolicy;
            RuntimeOps.applySetter(measureSetter, listPolicy, composer);
            Function2 localMapSetter = NodeSetters.setLocalMap;
            RuntimeOps.applySetter(localMapSetter, listLocalMap, composer);
            Function2 listKeySetter = NodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), listKeyHash)) {
                UiUtils.updateCompositeKey(listKeyHash, composer, listKeyHash, listKeySetter);
            }
            Function2 modifierSetter = NodeSetters.setModifier;
            RuntimeOps.applySetter(modifierSetter, listMaterialized, composer);
            SpanStyle accentBase = AppTheme.current(composer).typography.body.spanStyle;
            long accentColor = AppTheme.current(composer).colors.variantColors(variant).accent;
            long unspecifiedUnit = TextUnits.UNSPECIFIED;
            long unspecifiedColor = ColorValues.UNSPECIFIED;
            ForegroundStyle foreground = ForegroundStyles.UNSPECIFIED;
            ForegroundStyle accentForeground;
            if (accentColor != 16L) {
                accentForeground = new SolidForeground(accentColor);
            } else {
                accentForeground = foreground;
            }
            accentBase.getClass();
            SpanStyle accentStyle = SpanStyleMerger.merge(accentBase, accentForeground.color(), accentForeground.brush(), accentForeground.alpha(), unspecifiedUnit, null, null, null, null, null, unspecifiedUnit, null, null, null,
                    unspecifiedColor, null, null, null, null);
            SpanStyle plainBase = AppTheme.current(composer).typography.body.spanStyle;
            long textColor = AppTheme.current(composer).colors.onSurface;
            if (textColor != 16L) {
                foreground = new SolidForeground(textColor);
            }
            plainBase.getClass();
            SpanStyle plainStyle = SpanStyleMerger.merge(plainBase, foreground.color(), foreground.brush(), foreground.alpha(), unspecifiedUnit, null, null, null, null, null, unspecifiedUnit, null, null, null,
                    unspecifiedColor, null, null, null, null);
            AnnotatedString description = ScreenHelpers.highlight(state.description, accentStyle, plainStyle);
            TextStyle bodyStyle = AppTheme.current(composer).typography.body;
            long lineHeight = SpUnits.sp(20);
            l3.c(description, null, AppTheme.current(composer).colors.onSurface, 0L, null, 0L, new TextAlignment(5).toTextAlign(), lineHeight, 0, false, 0, 0, null, null, bodyStyle, composer, 0, 6,
                    129530);
            // The arrangement's change bits (dirty & 0x70) are shifted into forColumn's first
            // slot: a changed arrangement, 32, becomes 4 and an unchanged one, 16, becomes 2,
            // giving 0x34 or 0x32 once 0x30 is added for the alignment slot.
            MeasurePolicy checkboxPolicy = ColumnPolicies.forColumn(checkboxesVerticalArrangement, centerAlign, composer, (dirty & 0x70 | 0x180) >> 3 & 0xe | 0x30);
            int checkboxKeyHash = composer.compoundKeyHash;
            LocalMap checkboxLocalMap = composer.currentLocalMap();
            androidx.compose.ui.Modifier checkboxMaterialized = ModifierMaterializer.materialize(root, composer);
            composer.beginReusableNode();
            if (composer.inserting) {
                // The checkbox column reuses the factory and the setters already fetched for the
                // list column.
                composer.createNode(listFactory);
            } else {
                composer.useNode();
            }
            RuntimeOps.applySetter(measureSetter, checkboxPolicy, composer);
            RuntimeOps.applySetter(localMapSetter, checkboxLocalMap, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), checkboxKeyHash)) {
                UiUtils.updateCompositeKey(checkboxKeyHash, composer, checkboxKeyHash, listKeySetter);
            }
            RuntimeOps.applySetter(modifierSetter, checkboxMaterialized, composer);
            composer.beginReplaceGroup(1405631383);
            int index = 0;
            for (Object element : items) {
                int nextIndex = index + 1;
                // index turns negative only after more than Integer.MAX_VALUE items;
                // IndexChecks.throwIndexOverflow reports that case.
                if (index < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
                CheckboxItem item = (CheckboxItem) element;
                IntHolder itemPosition = (IntHolder) itemPositions.get(index);
                int dividerValue = dividerPosition.intValue();
                composer.beginReplaceGroup(5004770);
                Object checkRemembered = composer.rememberedValue();
                IntHolder offsetHolder;
                if (checkRemembered == empty) {
                    // Each item's change callback is a StateLambda over the shared scroll offset,
                    // remembered once per item slot.
                    checkRemembered = new StateLambda(offsetHolder = scrollOffset, 6);
                    composer.updateRememberedValue(checkRemembered);
                } else {
                    offsetHolder = scrollOffset;
                }
                Function1 onCheckedChange = (Function1) checkRemembered;
                composer.endGroup(false);
                // dividerValue becomes each row's scrollTarget, and 196608 (0x30000) fills the
                // onCheckedChange slot bits; the modifier passed is null because the row replaces
                // it with Modifier.Companion.
                checkboxRow(item, state.variant, scrollPosition, itemPosition, dividerValue, onCheckedChange, null, composer, 196608);
                index = nextIndex;
                scrollOffset = offsetHolder;
            }
            composer.endGroup(false);
            // These two closes end the checkbox column and then the scrolling list, the reverse of
            // their opening order.
            composer.endGroup(true);
            composer.endGroup(true);
            Arrangement.HorizontalOrVertical centered = Arrangements.centered;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, false);
            MeasurePolicy buttonPolicy = RowPolicies.forRow(centered, topAlign, composer, 54);
            int buttonKeyHash = composer.compoundKeyHash;
            LocalMap buttonLocalMap = composer.currentLocalMap();
            androidx.compose.ui.Modifier buttonMaterialized = ModifierMaterializer.materialize(weight, composer);
            ComposeUiNode.Companion.getClass();
            Function0 buttonFactory = NodeSetters.factory;
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(buttonFactory);
            } else {
                composer.useNode();
            }
            RuntimeOps.applySetter(NodeSetters.setMeasurePolicy, buttonPolicy, composer);
            RuntimeOps.applySetter(NodeSetters.setLocalMap, buttonLocalMap, composer);
            Function2 buttonKeySetter = NodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), buttonKeyHash)) {
                UiUtils.updateCompositeKey(buttonKeyHash, composer, buttonKeyHash, buttonKeySetter);
            }
            RuntimeOps.applySetter(NodeSetters.setModifier, buttonMaterialized, composer);
            // Only state's slot bits (dirty & 0xe) are forwarded, and the dismiss action built
            // above is passed as the extra click action.
            buttonsSection(state, null, dismissAction, composer, dirty & 0xe);
            composer.endGroup(true);
            composer.beginReplaceGroup(-1205779044);
            // When toastVisible reads true, a non-blank message is shown as a long toast: on API
            // 30 and above a plain text toast, below it a custom toast with the inflated, styled
            // view, since Toast custom views are deprecated from API 30. toastRequest is set to
            // false afterwards whether or not a message was shown.
            if ((Boolean) toastValue.getValue()) {
                String message = state.toastMessage();
                if (!TextOps.isBlank(message)) {
                    Context toastContext = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
                    View view = LayoutInflater.from(toastContext).inflate(2131558769, null);
                    TextView textView = (TextView) view.findViewById(2131363524);
                    ViewUtils.applyToastStyle(textView);
                    textView.setText(message);
                    (Build.VERSION.SDK_INT >= 30 ? Toast.makeText(toastContext, message, 1) : UiUtils.customToast(toastContext, 1, view))
                            .show();
                }
                Boolean hidden = Boolean.FALSE;
                MutableStateFlow toastRequest = state.toastRequest;
                toastRequest.getClass();
                toastRequest.setValue(hidden);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DialogContentRestart(state, checkboxesVerticalArrangement, showDivider, onDismissAction, changed, 4);
        }
    }

    /**
     * Opens the checkbox dialog window and fills it with a DialogContent built from state, the
     * column arrangement, showDivider and onDismissAction. The defaults mask resolves omitted
     * arguments: bit 2 makes the listener null, bit 8 picks a medium spaced column arrangement
     * from the theme, bit 0x10 turns showDivider off and bit 0x20 turns dismissOnClickOutside off.
     * Dismissal goes through a remembered DismissHandler built from onDismissAction and the
     * listener.
     */
    public static final void checkboxDialog(Function0 onDismissAction, DismissListener dismissListener, CheckboxDialogModel state, Arrangement.HorizontalOrVertical arrangement, boolean showDivider, boolean dismissOnClickOutside,
            ComposeContext composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onDismissAction, "onDismissAction");
        composer.beginRestartGroup(1063813466);
        int dirty = (composer.changedInstance(onDismissAction) ? 4 : 2) | changed;
        int listenerDefault = defaults & 2;
        int withListener;
        DismissListener listener;
        if (listenerDefault != 0) {
            withListener = dirty | 0x30;
            listener = dismissListener;
        } else {
            listener = dismissListener;
            withListener = dirty | (composer.changedInstance(dismissListener) ? 32 : 16);
        }
        int flags = withListener | (composer.changedInstance(state) ? 256 : 128);
        Arrangement.HorizontalOrVertical columnArrangement;
        // The arrangement's change bits are 2048 or 1024 only when the caller left the slot unset;
        // a defaulted arrangement always counts as unchanged, 1024.
        if ((changed & 0xc00) == 0) {
            int arrangementBits;
            if ((defaults & 8) == 0) {
                columnArrangement = arrangement;
                if (composer.changed(arrangement)) {
                    arrangementBits = 2048;
                } else {
                    arrangementBits = 1024;
                }
            } else {
                columnArrangement = arrangement;
                arrangementBits = 1024;
            }
            flags |= arrangementBits;
        } else {
            columnArrangement = arrangement;
        }
        int dividerDefault = defaults & 0x10;
        if (dividerDefault != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= composer.changedBoolean(showDivider) ? 16384 : 8192;
        }
        int outsideDefault = defaults & 0x20;
        if (outsideDefault != 0) {
            flags |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            flags |= composer.changedBoolean(dismissOnClickOutside) ? 131072 : 65536;
        }
        int one = 1;
        // Masked by 0x12493 the bits must read 74898 (0x12492), bit 0 clear and six slots
        // unchanged, before the body may be skipped.
        if ((flags & 0x12493) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.beginDefaults();
            // Bit 0 of changed with valid defaults skips the defaults group and keeps the
            // arguments as received; otherwise each defaulted argument is replaced below.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // Clearing 0x1c00 drops the arrangement slot bits because its value comes from
                    // the default, not from the caller.
                    flags &= ~0x1c00;
                }
            } else {
                if (listenerDefault != 0) {
                    listener = null;
                }
                if ((defaults & 8) != 0) {
                    Arrangement baseArrangement = Arrangements.base;
                    columnArrangement = Arrangements.spacedColumn(AppTheme.current(composer).spacing.medium, Alignments.top);
                    flags &= ~0x1c00;
                }
                if (dividerDefault != 0) {
                    showDivider = false;
                }
                if (outsideDefault != 0) {
                    dismissOnClickOutside = false;
                }
            }
            composer.endDefaults();
            composer.beginReplaceGroup(-1633490746);
            // The handler is rebuilt when onDismissAction's slot reads 4 or the listener's slot
            // reads 32.
            int handlerChanged = ((flags & 0xe) == 4 ? 1 : 0) | ((flags & 0x70) != 32 ? 0 : one);
            Object remembered = composer.rememberedValue();
            if (handlerChanged != 0 || remembered == ComposerConstants.EMPTY) {
                remembered = new DismissHandler(12, onDismissAction, listener);
                composer.updateRememberedValue(remembered);
            }
            Function0 onDismiss = (Function0) remembered;
            composer.endGroup(false);
            // flags >> 12 & 0x70 moves the dismissOnClickOutside slot (bits 16 to 18) into slot 1:
            // a changed value, 0x20000, becomes 32; 0xc00 fills the content slot.
            DialogWindow.show(onDismiss, dismissOnClickOutside, false, ComposableLambdas.remember(692149339, new DialogContent(state, columnArrangement, showDivider, onDismissAction), composer), composer,
                    flags >> 12 & 0x70 | 0xc00, 4);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart keeps the resolved listener and arrangement together with the caller's
            // changed bits and defaults mask.
            scope.updateBlock = new ComposableAction(onDismissAction, listener, state, columnArrangement, showDivider, dismissOnClickOutside, changed, defaults);
        }
    }

    /**
     * Stacks the buttons in a centered column of intrinsic width with large spacing: the primary
     * button first at full width, then the optional secondary at full width, so both take the
     * width of the widest button. Click actions are remembered as in horizontalButtons, here built
     * with tag 0. The modifier slot is checked against Modifier.Companion, which is also the only
     * modifier used.
     */
    public static final void verticalButtons(CheckboxDialogModel state, Function0 buttonClickedAdditionalActions, ComposeContext composer, int changed) {
        androidx.compose.ui.Modifier root = androidx.compose.ui.Modifier.Companion;
        Intrinsics.checkNotNullParameter(buttonClickedAdditionalActions, "buttonClickedAdditionalActions");
        composer.beginRestartGroup(-1938119971);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(root) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(buttonClickedAdditionalActions) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement baseArrangement = Arrangements.base;
            Arrangement.HorizontalOrVertical columnArrangement = Arrangements.spacedColumn(AppTheme.current(composer).spacing.large, Alignments.top);
            Alignment.Horizontal centerAlign = Alignments.centerHorizontal;
            androidx.compose.ui.Modifier columnModifier = layout.LayoutModifiers.intrinsicWidth(root).then(root);
            MeasurePolicy columnPolicy = ColumnPolicies.forColumn(columnArrangement, centerAlign, composer, 48);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized = ModifierMaterializer.materialize(columnModifier, composer);
            ComposeUiNode.Companion.getClass();
            Function0 factory = NodeSetters.factory;
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeOps.applySetter(NodeSetters.setMeasurePolicy, columnPolicy, composer);
            RuntimeOps.applySetter(NodeSetters.setLocalMap, localMap, composer);
            Function2 keySetter = NodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiUtils.updateCompositeKey(keyHash, composer, keyHash, keySetter);
            }
            RuntimeOps.applySetter(NodeSetters.setModifier, materialized, composer);
            androidx.compose.ui.Modifier primaryModifier = layout.LayoutModifiers.fillMaxWidth(root, 1.0F);
            composer.beginReplaceGroup(-1633490746);
            boolean stateChanged = composer.changedInstance(state);
            // actionBits reads 256 when the extra action changed; it keys both the primary and the
            // secondary click actions.
            int actionBits = dirty & 0x380;
            boolean primaryChanged = stateChanged | actionBits == 256;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (primaryChanged || remembered == empty) {
                remembered = new ConditionalInvoke(state, buttonClickedAdditionalActions, 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 onPrimaryClick = (Function0) remembered;
            composer.endGroup(false);
            DialogButtons.primaryButton(primaryModifier, true, onPrimaryClick, state.primaryButton.label, state.variant, false, null, composer, 54, 96);
            composer.beginReplaceGroup(816396546);
            ButtonData secondary = state.secondaryButton;
            if (secondary != null) {
                androidx.compose.ui.Modifier secondaryModifier = layout.LayoutModifiers.fillMaxWidth(root, 1.0F);
                composer.beginReplaceGroup(-1746271574);
                boolean secondaryChanged = composer.changed(secondary) | composer.changedInstance(state) | actionBits == 256;
                Object secondaryRemembered = composer.rememberedValue();
                if (secondaryChanged || secondaryRemembered == empty) {
                    secondaryRemembered = new SequencedAction(secondary, state, buttonClickedAdditionalActions, 0);
                    composer.updateRememberedValue(secondaryRemembered);
                }
                Function0 onSecondaryClick = (Function0) secondaryRemembered;
                composer.endGroup(false);
                String secondaryLabel = secondary.label;
                DialogButtons.secondaryButton(6, 0, secondaryModifier, state.variant, onSecondaryClick, secondaryLabel, composer);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ForwardingComposable(state, buttonClickedAdditionalActions, changed, 0);
        }
    }

    /**
     * Shows the banner image, fading in and out with a spring, driven by
     * truckBannerModel.isVisible(). The image is a square bitmap painter whose side is size
     * converted from dp to pixels, and the container is sized to size and decorated with the
     * theme's banner shape. Whenever defaults are evaluated size is replaced by the theme's
     * bannerSize; only a run with bit 0 set and valid defaults keeps the value passed in.
     */
    public static final void truckBanner(TruckBannerModel truckBannerModel, androidx.compose.ui.Modifier modifier, float size, ComposeContext composer, int changed) {
        Intrinsics.checkNotNullParameter(truckBannerModel, "truckBannerModel");
        composer.beginRestartGroup(1897654299);
        // 0x80 fixes the size slot at its unchanged bit, so only the model and modifier decide the
        // skip.
        if ((((composer.changed(truckBannerModel) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | 0x80) & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.beginDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                size = AppTheme.current(composer).dimensions.bannerSize;
            }
            composer.endDefaults();
            boolean visible = truckBannerModel.isVisible();
            int sizePx = DateFormatter.dpToPx(size, (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()));
            BitmapImage image = ScreenHelpers.bitmapPainter(2131231897, sizePx, sizePx, composer, 6);
            ui.AnimatedVisibilities.AnimatedVisibility(visible,
                    LayoutHelpers.decorate(layout.LayoutModifiers.size(modifier, size), AppTheme.current(composer).shapes.banner, RoundedShapes.DEFAULT, 0L, 24),
                    EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow, null), 0.0F), EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow, null), 0.0F), null, ComposableLambdas.remember(251706099, new PainterContent(image, 8), composer), composer, 200064,
                    16);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores the model, modifier, the resolved size and the original
            // changed bits.
            scope.updateBlock = new TruckBannerRestart(truckBannerModel, modifier, size, changed);
        }
    }

    /**
     * Chooses the reflective Caller that reads (isGetter true) or writes a property.
     * Local-signature properties get ThrowingCaller. Otherwise the mapped JVM signature decides: a
     * Kotlin property looks for its accessor method, then an inline-class unbox method or its
     * backing field; a Java field goes to fieldCaller; Java getter or setter methods and mapped
     * signatures call those methods. Bound references pass boundReceiver to their callers.
     */
    public static final Caller computeCaller(PropertyRef accessor, boolean isGetter) {
        if (ContainerImpl.LOCAL_SIGNATURE.matches(accessor.property().signature)) {
            return ThrowingCaller.INSTANCE;
        }
        ClassId rootId = SignatureMapper.ROOT_ID;
        android.support.v4.media.session.b_2 signature = SignatureMapper.mapSignature(accessor.property().descriptor());
        Caller caller;
        if (signature instanceof KotlinPropertySignature) {
            KotlinPropertySignature kotlinSignature = (KotlinPropertySignature) signature;
            PropertySignatureProto proto = kotlinSignature.proto;
            Method method = null;
            MethodProto accessorProto;
            if (isGetter) {
                // Bit 4 of the signature flags gates the getter proto and bit 8 the setter proto;
                // without that bit accessorProto stays null and the lookup falls back below.
                if ((proto.flags & 4) == 4) {
                    accessorProto = proto.getter;
                } else {
                    accessorProto = null;
                }
            } else if ((proto.flags & 8) == 8) {
                accessorProto = proto.setter;
            } else {
                accessorProto = null;
            }
            if (accessorProto != null) {
                ContainerImpl container = accessor.property().container;
                int nameIndex = accessorProto.nameIndex;
                NameResolver nameResolver = kotlinSignature.nameResolver;
                // The method is found by the name and JVM descriptor strings read from the
                // resolver, so only an exact descriptor match is returned.
                method = container.findMethod(nameResolver.getString(nameIndex), nameResolver.getString(accessorProto.descIndex));
            }
            if (method == null) {
                // An internal underlying property of an inline class is read through that class's
                // unbox method; a missing Java class for the container throws ReflectionError, and
                // a bound reference calls the method on the bound receiver.
                if (InlineClassesUtilsKt.isUnderlyingPropertyOfInlineClass(accessor.property().descriptor()) && Intrinsics.areEqual(accessor.property().descriptor().visibility(), DescriptorVisibilities.INTERNAL)) {
                    Class inlineClass = LocationUtils.javaClassOf(accessor.property().descriptor().containingDeclaration());
                    if (inlineClass == null) {
                        throw new ReflectionError("Underlying property of inline class " + accessor.property() + " should have a field", 2);
                    }
                    Method unboxMethod = LocationUtils.unboxMethod(inlineClass, accessor.property().descriptor());
                    caller = accessor.isBound() ? new BoundInlineGetter(unboxMethod, boundReceiver(accessor))
                            : new InlineGetter(unboxMethod, java.util.Collections.singletonList(unboxMethod.getDeclaringClass()));
                } else {
                    // Otherwise the backing field comes from the property's lazy javaField; with
                    // no field either, ReflectionError reports that neither accessors nor a field
                    // exist.
                    Field field = (Field) ((Lazy) accessor.property().javaField).getValue();
                    if (field == null) {
                        throw new ReflectionError("No accessors or field is found for property " + accessor.property(), 2);
                    }
                    caller = fieldCaller(accessor, isGetter, field);
                }
            } else {
                // Instance accessors get BoundInstanceMethod or MethodCaller(0). Static accessors
                // split on @JvmStatic: BoundStaticMethod or MethodCaller(1) when it is present,
                // BoundStaticCaller with the receiver or MethodCaller(2) when it is absent.
                caller = !Modifier.isStatic(method.getModifiers())
                        ? accessor.isBound() ? new BoundInstanceMethod(method, boundReceiver(accessor)) : new MethodCaller(method, 0)
                        : accessor.property().descriptor().annotations().hasAnnotation(JvmStaticAnnotation.FQ_NAME) ? accessor.isBound() ? new BoundStaticMethod(method) : new MethodCaller(method, 1)
                        : accessor.isBound() ? new BoundStaticCaller(method, false, boundReceiver(accessor)) : new MethodCaller(method, 2);
            }
        } else if (signature instanceof JavaFieldSignature) {
            caller = fieldCaller(accessor, isGetter, ((JavaFieldSignature) signature).field);
        } else {
            if (!(signature instanceof JavaMethodSignature)) {
                if (!(signature instanceof MappedPropertySignature)) {
                    throw new ArgumentChecker();
                }
                FunctionSignature accessorSignature;
                if (isGetter) {
                    // The mapped getter signature is used without a null check, while a missing
                    // setter signature throws ReflectionError.
                    accessorSignature = ((MappedPropertySignature) signature).getterSignature;
                } else {
                    accessorSignature = ((MappedPropertySignature) signature).setterSignature;
                    if (accessorSignature == null) {
                        throw new ReflectionError("No setter found for property " + accessor.property(), 2);
                    }
                }
                ContainerImpl container = accessor.property().container;
                MethodSignature methodSignature = accessorSignature.signature;
                String descriptor = methodSignature.descriptor;
                Method method = container.findMethod(methodSignature.name, descriptor);
                if (method == null) {
                    throw new ReflectionError("No accessor found for property " + accessor.property(), 2);
                }
                Modifier.isStatic(method.getModifiers());
                // This branch returns its caller directly, without the LocationUtils.wrapCaller
                // step the Kotlin, Java field and Java method branches go through.
                if (accessor.isBound()) {
                    return new BoundInstanceMethod(method, boundReceiver(accessor));
                }
                return new MethodCaller(method, 0);
            }
            Method method;
            if (isGetter) {
                method = ((JavaMethodSignature) signature).getterMethod;
            } else {
                JavaMethodSignature javaSignature = (JavaMethodSignature) signature;
                method = javaSignature.setterMethod;
                if (method == null) {
                    throw new ReflectionError("No source found for setter of Java method property: " + javaSignature.getterMethod, 2);
                }
            }
            caller = accessor.isBound() ? new BoundInstanceMethod(method, boundReceiver(accessor)) : new MethodCaller(method, 0);
        }
        // The Kotlin, Java field and Java method branches all end here, wrapped with the
        // accessor's own descriptor.
        return LocationUtils.wrapCaller(caller, accessor.accessorDescriptor(), false);
    }

    /**
     * Array classes are named from the last class in the chain ComponentTypes.NEXT generates from
     * the type, followed by "[]" once per element SequenceOps.count finds in that chain; the chain
     * is walked twice, once for the last element and once for the count. Other classes use
     * getName, and any other Type its toString.
     */
    public static final String typeName(Type type) {
        if (type instanceof Class) {
            Class javaClass = (Class) type;
            if (javaClass.isArray()) {
                Sequence componentTypes = SequenceOps.generate(ComponentTypes.NEXT, type);
                StringBuilder builder = new StringBuilder();
                Iterator iterator = componentTypes.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Sequence is empty.");
                }
                Object last = iterator.next();
                while (iterator.hasNext()) {
                    last = iterator.next();
                }
                return builder.append(((Class) last).getName()).append(RepeatOps.repeat(SequenceOps.count(componentTypes), "[]")).toString();
            }
            return javaClass.getName();
        }
        return type.toString();
    }

    /**
     * Builds a character tree from entries whose length and per-position character come from the
     * two functions. It first finds the longest entry, which makes an empty list throw
     * NoSuchElementException, and any entry of length 0 throws IllegalArgumentException.
     * addChildren then groups the entries starting from position 0, and the children list is
     * trimmed to size.
     */
    public static CharTree buildCharTree(List from, Function1 length, Function2 charAt) {
        Intrinsics.checkNotNullParameter(from, "from");
        Iterator iterator = from.iterator();
        Object longest;
        if (!iterator.hasNext()) {
            longest = null;
        } else {
            longest = iterator.next();
            if (iterator.hasNext()) {
                Comparable longestLength = (Comparable) length.invoke(longest);
                do {
                    Object candidate = iterator.next();
                    Comparable candidateLength = (Comparable) length.invoke(candidate);
                    // Strict < keeps the first of equal lengths: lengths 3, 5 and 5 select the
                    // second entry.
                    if (longestLength.compareTo(candidateLength) < 0) {
                        longest = candidate;
                        longestLength = candidateLength;
                    }
                } while (iterator.hasNext());
            }
        }
        if (longest == null) {
            throw new NoSuchElementException("Unable to build char tree from an empty list");
        }
        ((Number) length.invoke(longest)).intValue();
        if (!from.isEmpty()) {
            Iterator entries = from.iterator();
            while (entries.hasNext()) {
                // Every entry needs length at least 1 because addChildren reads the character at
                // depth 0 of each one.
                if (((Number) length.invoke(entries.next())).intValue() == 0) {
                    throw new IllegalArgumentException("There should be no empty entries");
                }
            }
        }
        ArrayList children = new ArrayList<>();
        addChildren(children, from, 0, length, charAt);
        children.trimToSize();
        EmptyList noEntries = EmptyList.INSTANCE;
        new CharNode('\0', noEntries, children);
        return new CharTree();
    }

    /**
     * Appends one CharNode per distinct character at depth, in first-seen order since groups is a
     * LinkedHashMap. Each node keeps the entries that end exactly at depth + 1 and gets children,
     * recursively, from the entries that continue past it. For entries a, ab and ac at depth 0
     * this gives one node 'a' holding [a], with children 'b' holding [ab] and 'c' holding [ac].
     */
    public static void addChildren(ArrayList nodes, List entries, int depth, Function1 length, Function2 charAt) {
        LinkedHashMap groups = new LinkedHashMap<>();
        for (Object entry : entries) {
            Character character = (Character) charAt.invoke(entry, depth);
            // getClass() makes a null character from charAt fail right here with
            // NullPointerException.
            character.getClass();
            Object group = groups.get(character);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(character, group);
            }
            ((List) group).add(entry);
        }
        for (Map.Entry group : (Set<Map.Entry>) groups.entrySet()) {
            char charValue = (Character) group.getKey();
            Iterable members = (List) group.getValue();
            int nextDepth = depth + 1;
            ArrayList children = new ArrayList<>();
            ArrayList longer = new ArrayList<>();
            for (Object member : members) {
                // Entries ending at this node are left out of the recursion, so charAt is only
                // asked for positions below each entry's length and the depth is bounded by the
                // longest entry.
                if (((Number) length.invoke(member)).intValue() > nextDepth) {
                    longer.add(member);
                }
            }
            addChildren(children, longer, nextDepth, length, charAt);
            // Trimming drops spare list capacity, since each node keeps its children list.
            children.trimToSize();
            ArrayList complete = new ArrayList<>();
            for (Object member : members) {
                if (((Number) length.invoke(member)).intValue() == nextDepth) {
                    complete.add(member);
                }
            }
            nodes.add(new CharNode(charValue, complete, children));
        }
    }

    /**
     * Throws IllegalArgumentException naming the value, for example count (-1) must be >= 0; zero
     * passes.
     */
    public static void checkNonNegative(long value, String name) {
        if (value < 0L) {
            throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
        }
    }

    public static final Caller fieldCaller(PropertyRef accessor, boolean isGetter, Field field) {
        DeclarationDescriptor descriptor = accessor.property().descriptor();
        DeclarationDescriptor container = descriptor.getContainingDeclaration();
        Intrinsics.checkNotNullExpressionValue(container, "getContainingDeclaration(...)");
        staticCheck: {
            // Companion fields of interfaces and annotations are accessed through the instance.
            if (DescriptorUtils.isCompanionObject(container)) {
                DeclarationDescriptor outer = container.getContainingDeclaration();
                if (!DescriptorUtils.isInterface(outer) && !DescriptorUtils.isAnnotationClass(outer)
                        || descriptor instanceof DeserializedPropertyDescriptor && JvmProtoBufUtil.isMovedFromInterfaceCompanion(((DeserializedPropertyDescriptor) descriptor).getProto())) {
                    // break leaves the labelled block and continues with the instance-field code
                    // below.
                    break staticCheck;
                }
            }
            if (Modifier.isStatic(field.getModifiers())) {
                if (accessor.property().descriptor().annotations().hasAnnotation(JvmStaticAnnotation.FQ_NAME)) {
                    if (isGetter) {
                        if (accessor.isBound()) {
                            return new BoundStaticFieldGetter(field, false);
                        }
                        // The trailing int of InlineFieldGetter and InlineFieldSetter is 1 for
                        // @JvmStatic static fields, 2 for other static fields and 0 for instance
                        // fields.
                        return new InlineFieldGetter(field, true, 1);
                    }
                    if (accessor.isBound()) {
                        boolean notNullable = isNotNullable(accessor);
                        return new BoundStaticFieldSetter(field, notNullable, false);
                    }
                    boolean notNullable = isNotNullable(accessor);
                    return new InlineFieldSetter(field, notNullable, true, 1);
                }
                if (isGetter) {
                    return new InlineFieldGetter(field, false, 2);
                }
                boolean notNullable = isNotNullable(accessor);
                return new InlineFieldSetter(field, notNullable, false, 2);
            }
        }
        if (isGetter) {
            if (accessor.isBound()) {
                Object receiver = boundReceiver(accessor);
                return new BoundFieldGetter(field, receiver);
            }
            Intrinsics.checkNotNullParameter(field, "field");
            return new InlineFieldGetter(field, true, 0);
        }
        if (accessor.isBound()) {
            boolean notNullable = isNotNullable(accessor);
            Object receiver = boundReceiver(accessor);
            return new BoundFieldSetter(field, notNullable, receiver);
        }
        boolean notNullable = isNotNullable(accessor);
        Intrinsics.checkNotNullParameter(field, "field");
        return new InlineFieldSetter(field, notNullable, true, 0);
    }

    public static final boolean isNotNullable(PropertyRef accessor) {
        // True when the property's declared type is not nullable, for example String rather than
        // String?.
        return !TypeUtils.isNullableType(accessor.property().descriptor().getType());
    }

    /**
     * The int argument is not stored, so this builds the same empty object as the no-argument
     * constructor.
     */
    public CarrierQualifiers(int ignored) {}

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, propagates
        // unchanged; the RuntimeException return type only lets callers write throw sneakyThrow(e)
        // so that path visibly ends.
        throw (T) thrown;
    }

    /**
     * {@link #verticalButtons} under the name its restart lambda (ForwardingComposable, variant 0)
     * calls; the composer is the app composer the restart scope passes.
     */
    public static final void CheckboxDialog(CheckboxDialogModel state, Function0 buttonClickedAdditionalActions, runtime.Composer composer, int changed) {
        // The cast throws ClassCastException for a composer that is not a ComposeContext, unlike
        // drawCanvas, which wraps such a composer.
        verticalButtons(state, buttonClickedAdditionalActions, (ComposeContext) composer, changed);
    }

    /** {@link #horizontalButtons} under the name its restart lambda (ForwardingComposable, variant 1) calls. */
    public static final void CheckboxDialogButtons(CheckboxDialogModel state, Function0 buttonClickedAdditionalActions, runtime.Composer composer, int changed) {
        horizontalButtons(state, buttonClickedAdditionalActions, (ComposeContext) composer, changed);
    }

    /**
     * {@link #buttonsSection} under the name its restart lambda (SwitchingLambda, kind 8) calls,
     * with the minified composer.
     */
    public static final void renderCheckboxDialog(CheckboxDialogModel state, androidx.compose.ui.Modifier modifier, Function0 buttonClickedAdditionalActions, w0.o_2 composer, int changed) {
        buttonsSection(state, modifier, buttonClickedAdditionalActions, composer, changed);
    }

    /** {@link #tabContent} under the name its restart lambda (SwitchLambda, case 9) calls. */
    public static final void MapTabContent(MapTab tab, runtime.Composer composer, int changed) {
        // As with CheckboxDialog, the composer must already be a ComposeContext or the cast
        // throws.
        tabContent(tab, (ComposeContext) composer, changed);
    }
}

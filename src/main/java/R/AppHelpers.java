/*
 * Static helpers used across the app: identity checks for route warnings and people, Compose
 * composables that wrap map and Android views, stream reading, float packing, bitmap rendering
 * from drawables, and Kotlin reflection helpers that build class ids and types. Most methods are
 * independent and keep no state. The exception is cachedPainter, which keeps its newest result in
 * the static HazeConfig.last. The composables share one pattern: open a restart group, fold each
 * parameter's change status into a bit set, and skip when nothing changed and the composer allows
 * it. Otherwise they remember lambdas once per call site and emit content, and the restart block
 * re-runs the same call with the original arguments. readAllBytes reads into a queue of growing
 * buffers and hands them to joinChunks to stitch into one array.
 */
package R;

import app.compose.AppSetup;
import app.compose.DispatchLambda;
import app.compose.MapScreensKt;
import app.compose.MapViewComposables;

import units.CacheConfig;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import units.UnitBoxes;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl;

import app.model.RouteWarning;

import app.compose.lambdas.ComposableCallLambda;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;

import collections.CollectionAdders;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import collections.ListUtils;
import collections.MapUtils;

import app.map.StepDispatcher;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

import groups.GroupSteps;

import androidx.compose.ui.graphics.GraphicsContext;

import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;

import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PrefKey;
import app.settings.prefs.PreferenceStore;

import painting.PainterCache;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.app.Person;

import kotlin.reflect.KClassifier;
import kotlin.reflect.KProperty0;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import layouts.ConstrainedBox;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import androidx.compose.foundation.layout.Arrangement;

import kotlin.collections.builders.ListBuilder;

import androidx.compose.ui.layout.Measurable;


import locals.CompositionLocals;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import textcache.HazeConfig;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;

import androidx.compose.ui.text.font.FontFamily;

import runtime.ComposeCounter;
import runtime.ComposeScope;
import runtime.ComposeState;
import runtime.ComposeUtils;
import runtime.ComposeValueType;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerEmptyKey;
import runtime.MutableState;
import runtime.ScopeHolder;

import app.support.StringUtils;

import app.route.tracking2.RouteData;

import sharedutils.SharedFunctions;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import v4.FeatureEntry;
import v4.FeatureItem;
import v4.FeatureRegistry;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.StandardClassIds;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName;

import java.io.InputStream;

import org.slf4j.Logger;

import com.google.firebase.messaging.FirebaseMessaging;

import tokentasks.TokenRunnable;

import app.map.startup.CallbackDispatcher;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import helpers.Helpers;

import net.torbeto.RequestRetrier;
import net.torbeto.ResultListener;

import app.ui.binding.DispatchingFunction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose2.BoxConstraintsContentLambda;
import app.compose2.ScaffoldContentLambda;

import resourceimage.ResourceImageLambda;

import app.ui.actions.ValueTransformLambda;

import app.favourites.FavouriteListItemModel;

import graphics.IconGraphic;

import animation.AnimatedVisibilityHelper;

import app.ui.components.PairContent;

import app.theme.ThemeAccess;

import constraints.DimensionHolder;
import androidx.constraintlayout.compose.Measurer;

import dimensions.DimensionSpec;

import androidx.constraintlayout.core.state.ConstraintReference;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import app.flow.Flavor;
import appconfig.UniqueKey;

import textvalues.TextValue;

import sizing.ScaleMode;
import sizing.TargetSize;

import drawables.DrawableSizes;

import utilities.UtilityFunctions;

import scopes.NodeGroup;
import scopes.PoiList;
import scopes.ResultNodes;

import smalllists.UbiSession;

import nickname.NicknameInput;
import nickname.NicknameListenerBase;
import nickname.NicknameTaskFactory;
import nickname.NicknameUserListener;

import app.permission.ServiceBoundActivity;

import kotlin.reflect.jvm.internal.KClassifierImpl;
import kotlin.reflect.jvm.internal.KTypeImpl;

import whenmappings.WhenMappings;

import errors.ArgumentChecker;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

import urlvalues.NameCodec;
import urlvalues.ValueBuilder;
import urlvalues.ValueMap;
import urlvalues.ValueMapImpl;
import urlvalues.ValueSource;

import valuebuilders.ValuesBuilderBase;

import kotlinx.coroutines.CoroutineScope;


/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class AppHelpers {
    public static Boolean enabledFlag;
    public static PainterCache sharedCache;

    /**
     * Two warnings count as the same here when their locations are equal by equals and their type
     * ids match; the receiver's location must be non-null, since equals is called on it.
     * sameWarning further down compares ids instead of locations.
     */
    public static final boolean sameIdentity(RouteWarning route, RouteWarning other) {
        Intrinsics.checkNotNullParameter(route, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        return route.location.equals(other.location) && route.typeId == other.typeId;
    }

    /**
     * Compares the warnings held by two route data objects; only the first argument is
     * null-checked, so a null second argument fails when its warning is read.
     */
    public static final boolean sameIdentityOf(RouteData hazeCalculator, RouteData hazeCalculator2) {
        Intrinsics.checkNotNullParameter(hazeCalculator, "<this>");
        return sameIdentity(hazeCalculator.getRouteWarning(), hazeCalculator2.getRouteWarning());
    }

    /**
     * Returns a config matching the layout direction, text style, density value and font resolver,
     * in three steps. First it reuses the caller's config, then the process-wide HazeConfig.last,
     * and only then builds a new one. Style is compared by equality, direction and resolver by
     * identity, and density by exact float equality, so any density change, however small, forces
     * a rebuild. Font scale is stored in the new config but not compared.
     */
    public static HazeConfig cachedPainter(HazeConfig hazeConfig, LayoutDirection tripViewModelContract, TextStyle layoutNode, Density densityScope, FontFamily.Resolver floatingIconHost) {
        if (hazeConfig != null && tripViewModelContract == hazeConfig.layoutDirection && Intrinsics.areEqual(layoutNode, hazeConfig.style) && densityScope.getDensity() == hazeConfig.density.density && floatingIconHost == hazeConfig.fontResolver) {
            return hazeConfig;
        }
        // HazeConfig.last is static and shared by every caller, so two call sites that alternate
        // between configs keep replacing each other's cached entry.
        HazeConfig last = HazeConfig.last;
        if (last != null && tripViewModelContract == last.layoutDirection && Intrinsics.areEqual(layoutNode, last.style) && densityScope.getDensity() == last.density.density && floatingIconHost == last.fontResolver) {
            return last;
        }
        // The style is stored with its defaults resolved for the direction, so a later
        // Intrinsics.areEqual check against the caller's unresolved style can differ even when the
        // inputs are the same.
        TextStyle resolvedStyle = TextStyleKt.resolveDefaults(layoutNode, tripViewModelContract);
        float density = densityScope.getDensity();
        float fontScale = densityScope.getFontScale();
        CacheConfig cacheConfig = new CacheConfig(density, fontScale);
        // The new config becomes HazeConfig.last before it is returned, so the next call with the
        // same inputs hits the second check.
        return HazeConfig.last = new HazeConfig(tripViewModelContract, resolvedStyle, cacheConfig, floatingIconHost);
    }

    /**
     * Treats the long as two packed floats, width in the high 32 bits and height in the low 32,
     * and returns the packed center point of that size.
     */
    public static final long sizeCenter(long size) {
        // this packed value marks an unspecified size
        if (size == 9205357640488583168L) {
            throw new IllegalStateException("Size is unspecified");
        }
        // Each half is unpacked with intBitsToFloat and divided by two. For example, a size of 100
        // by 40 becomes the offset (50, 20), packed again by SharedFunctions.packOffset.
        return SharedFunctions.packOffset(Float.intBitsToFloat((int) (size >> 32)) / 2.0F,
                Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0F);
    }

    /**
     * Reads the global Koin context without starting it, so this must run after the application
     * has started Koin; before that it throws instead of returning null.
     */
    public static Koin getKoinInstance() {
        Koin koinApp = GlobalContext.INSTANCE.getOrNull();
        if (koinApp == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return koinApp;
    }

    /**
     * Reads the first line of the classpath resource car-app-api.level and parses it as the car
     * API level. A missing resource or an I/O failure becomes an IllegalStateException.
     */
    public static int readCarApiLevel() {
        ClassLoader classLoader = AppHelpers.class.getClassLoader();
        Objects.requireNonNull(classLoader);
        InputStream resourceAsStream = classLoader.getResourceAsStream("car-app-api.level");
        if (resourceAsStream == null) {
            throw new IllegalStateException("Car API level file car-app-api.level not found");
        }
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(resourceAsStream);
            // If the file is empty, readLine returns null and parseInt throws
            // NumberFormatException; non-numeric text fails the same way, not with
            // IllegalStateException.
            String line = new BufferedReader(inputStreamReader).readLine();
            int parsedInt = Integer.parseInt(line);
            // Only levels 1 to 7 inclusive are accepted; for example, a file containing 8 fails
            // with the line's text in the message.
            if (parsedInt < 1 || parsedInt > 7) {
                throw new IllegalStateException("Unrecognized Car API level: " + line);
            }
            return parsedInt;
        } catch (IOException e) {
            throw new IllegalStateException("Unable to read Car API level file");
        }
    }

    /**
     * Hash that pairs with sameDescriptor: a null person hashes to 0, a person with a key hashes
     * by the key alone, and otherwise name, URI, bot flag and importance are hashed together.
     */
    public static int hashOf(Person person) {
        if (person == null) {
            return 0;
        }
        // The key takes precedence, so two people with the same key hash the same even when their
        // other fields differ, matching the key comparison in sameDescriptor.
        String key = person.getKey();
        if (key != null) {
            return key.hashCode();
        }
        Boolean isBot = person.isBot();
        Boolean isImportant = person.isImportant();
        return Objects.hash(person.getName(), person.getUri(), isBot, isImportant);
    }

    /**
     * Looks up every registered feature entry whose public name equals the given string and
     * answers true as soon as one entry is supported. A name with no entries throws rather than
     * returning false.
     */
    public static boolean isFeatureSupported(String feature) {
        FeatureEntry featureEntry = FeatureRegistry.registeredFeature;
        Iterator it = Collections.unmodifiableSet(FeatureEntry.allFeatures)
                .iterator();
        HashSet hashSet = new HashSet();

        // All matches are collected first, so a name registered under several API kinds is checked
        // against each of them.
        while (it.hasNext()) {
            FeatureItem item = (FeatureItem) it.next();
            if (((FeatureEntry) item).publicName.equals(feature)) {
                hashSet.add(item);
            }
        }

        if (!hashSet.isEmpty()) {
            for (FeatureItem item : (HashSet<FeatureItem>) hashSet) {
                FeatureEntry entry = (FeatureEntry) item;
                // Kinds 0, 1 and 3 to 6 are treated as always available and return immediately.
                // Kind 2 is never available through this switch and goes on to the WebView check
                // below.
                switch (entry.apiKind) {
                    case 0:
                    case 1:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        return true;
                    case 2:
                        break;
                    // Any other kind is available on SDK 33 and up; below that, it falls through
                    // to the WebView check like kind 2.
                    default:
                        if (Build.VERSION.SDK_INT < 33) {
                            break;
                        }

                        return true;

                }

                // Entries that fail the switch can still be supported by the WebView itself; only
                // when every matching entry fails both checks does the method return false.
                if (entry.isSupportedByWebView()) {
                    return true;
                }
            }

            return false;
        } else {
            throw new RuntimeException("Unknown feature ".concat(feature));
        }
    }

    /**
     * Only the exact strings GET and HEAD count as safe; the match is case-sensitive, so "get" or
     * any other method, such as POST, returns true.
     */
    public static final boolean isUnsafeMethod(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        if (method.equals("GET")) return false;
        if (method.equals("HEAD")) return false;
        return true;
    }

    public static final String toJvmSignature(ClassDescriptor classDescriptor, String jvmDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        Intrinsics.checkNotNullParameter(jvmDescriptor, "jvmDescriptor");
        // Kotlin built-ins that have a Java counterpart use the Java class's internal name. All
        // other classes get an internal name computed from the descriptor with the default
        // type-mapping configuration.
        ClassId javaClassId = JavaToKotlinClassMap.INSTANCE.mapKotlinToJava(DescriptorUtils.getFqName(classDescriptor));
        String str;
        if (javaClassId != null) {
            str = JvmClassName.byClassId(javaClassId).getInternalName();
        } else {
            str = kotlin.reflect.jvm.internal.impl.load.kotlin.DescriptorBasedTypeSignatureMappingKt.computeInternalName(classDescriptor, TypeMappingConfigurationImpl.INSTANCE);
        }
        Intrinsics.checkNotNullParameter(str, "internalName");
        return str + "." + jvmDescriptor;
    }

    /**
     * Reads the stream to its end into one array, reading into a queue of chunks that grow in size
     * instead of one buffer that is copied on every resize. The stream is not closed here, and the
     * result can hold at most 2147483639 bytes.
     */
    public static byte[] readAllBytes(InputStream source) throws IOException {
        ArrayDeque chunks = new ArrayDeque<>(20);
        // highestOneBit(0) is 0, so the clamp yields the floor of 128 bytes for the first chunk.
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int total = 0;
        // 2147483639 is eight below Integer.MAX_VALUE and caps the total. Each chunk is trimmed so
        // that the total never passes it.
        while (total < 2147483639) {
            int chunkSize = Math.min(bufferSize, 2147483639 - total);
            byte[] chunk = new byte[chunkSize];
            chunks.add(chunk);
            int offset = 0;
            while (offset < chunkSize) {
                int read = source.read(chunk, offset, chunkSize - offset);
                // At end of stream, the chunks so far are joined into an array of exactly total
                // bytes, and the unfilled tail of the last chunk is dropped. An empty stream gives
                // a zero-length array.
                if (read == -1) {
                    return joinChunks(chunks, total);
                }
                offset += read;
                total += read;
            }
            // grow the next buffer fourfold while small, then twofold
            long nextSize = (long) bufferSize * (bufferSize < 4096 ? 4 : 2);
            // Worked sequence: 128, 512, 2048, 8192, then 16384, 32768 and so on, doubling from
            // 4096 upward. The long arithmetic keeps the product from overflowing before it is
            // clamped to an int.
            if (nextSize > 2147483647L) {
                bufferSize = Integer.MAX_VALUE;
                continue;
            }
            if (nextSize < -2147483648L) {
                bufferSize = Integer.MIN_VALUE;
                continue;
            }
            bufferSize = (int) nextSize;
        }

        // Once the cap is filled, one more byte is read. End of stream means the input fit
        // exactly; any further byte means the input cannot fit in one array.
        if (source.read() == -1) {
            return joinChunks(chunks, 2147483639);
        } else {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
    }

    /**
     * Makes sure an FCM token is fetched. With z set, the stored token is discarded and a new one
     * is always requested. Without z, a request is made only when no non-blank token is stored;
     * otherwise the method does nothing.
     */
    public static final void refreshFcmToken(Context context, Logger logger, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logger, "logger");
        PreferenceStore preferences = new AppPreferenceStore(context);
        if (z || StringUtils.isNullOrBlank(preferences.getString(PrefKey.FIREBASE_TOKEN))) {
            if (z) {
                // Removing the stored value first means a failed refresh leaves no stale token
                // behind.
                preferences.remove(PrefKey.FIREBASE_TOKEN);
            }
            try {
                FirebaseMessaging firebaseMessaging;
                // getInstance is called while holding the FirebaseMessaging class lock, so
                // concurrent callers don't race on it.
                synchronized (FirebaseMessaging.class) {
                    firebaseMessaging = FirebaseMessaging.getInstance();
                }
                TaskCompletionSource source = new TaskCompletionSource<>();
                // The runnable is run on the calling thread, and its result reaches the listeners
                // below through the completion source's task.
                TokenRunnable fetchToken = new TokenRunnable(5, firebaseMessaging, source);
                fetchToken.run();
                Task task = source.getTask();
                AppSetup onToken = new AppSetup(context, 1);
                // On success, the token goes to the AppSetup handler through a CallbackDispatcher;
                // on failure, the logger wrapped in its own dispatcher receives it. Listeners are
                // attached after run, and a task that has already completed still calls them.
                task.addOnSuccessListener(new CallbackDispatcher(onToken, 2));
                task.addOnFailureListener(new CallbackDispatcher(logger, 3));
                return;
            } catch (Throwable exception) {
                logger.error("[FCM] Exception", exception);
                ReleaseLog releaseLog = ReleaseLogHolder.instance;
                Helpers.logDebug("tTGAUFTI " + exception);
                return;
            }
        }
    }

    /**
     * Requires the listener to be a RequestRetrier, or the cast throws ClassCastException; the
     * false argument is passed unchanged to asCompletableFuture.
     */
    public static CompletableFuture asFuture(ResultListener result) {
        return ((RequestRetrier) result).asCompletableFuture(false);
    }

    /**
     * Composable that shows the map view only while condition is true; when it is false, the group
     * is still opened and closed, so recomposition stays consistent.
     */
    public static final void renderOptional(Modifier composeRef, boolean condition, Composer composer, int i) {
        composer.startRestartGroup(1011187899);
        // Each parameter contributes a changed or unchanged bit (4 or 2 for the modifier, 32 or 16
        // for the flag) on top of the caller's bits in i.
        int dirty = (composer.changed(composeRef) ? 4 : 2) | i | (composer.changed(condition) ? 32 : 16);
        // If the masked bits say neither argument changed and the composer is skipping, the body
        // is not run again.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (condition) {
            MapViewComposables a3 = MapViewComposables.INSTANCE;
            composer.startReplaceGroup(1849434622);
            // The factory lambda is created once at this call site and then reused from the slot
            // table on every recomposition, since nothing invalidates it.
            Object composable = composer.rememberedValue();
            if (composable == ComposerEmpty.EMPTY) {
                composable = new StepDispatcher(27);
                composer.updateRememberedValue(composable);
            }
            Function1 factory = (Function1) composable;
            composer.endGroup(false);
            // The modifier's change bits are passed through in the low bits together with fixed
            // flags for the remaining arguments.
            a3.mapView(dirty & 14 | 3456, 2, composeRef, null, factory, composer);
        }

        // The restart scope gets a lambda holding the original arguments, so the runtime can
        // re-run this function by itself when state it read changes.
        ComposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DispatchingFunction(composeRef, condition, i, 1);
        }
    }

    /**
     * Composable that lays out three slots inside a constrained box using three modifiers and
     * three content lambdas. Bit 4 of i2 means the third modifier was not given and defaults to
     * Modifier.Companion.
     */
    public static final void renderSlots(Modifier composeRef, Modifier composeRef2, Modifier composeRef3, ComposableLambda dispatcher, ComposableLambda dispatcher2, ComposableLambda dispatcher3, Composer composer, int i, int i2) {
        composer.startRestartGroup(1439083493);
        int dirty;
        // When the caller passed no status for the second modifier in i, its change is checked
        // here; otherwise the caller's bits are trusted.
        if ((i & 48) == 0) {
            dirty = i | (composer.changed(composeRef2) ? 32 : 16);
        } else {
            dirty = i;
        }
        int thirdDefault = i2 & 4;
        Modifier resolvedThird;
        // The third modifier counts as unchanged when it is defaulted; otherwise it is compared.
        // The body is skipped only when the combined bits show no change and the composer is
        // skipping.
        if (((thirdDefault != 0 ? dirty | 384 : dirty | (composer.changed(composeRef3) ? 256 : 128)) & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedThird = composeRef3;
        } else {
            if (thirdDefault != 0) {
                resolvedThird = Modifier.Companion;
            } else {
                resolvedThird = composeRef3;
            }
            // Two int states, both starting at 0, are remembered in separate groups and handed to
            // the content lambda. They persist across recompositions and are shared by the slots
            // that read or write them.
            composer.startReplaceGroup(1849434622);
            Object first = composer.rememberedValue();
            ComposerEmptyKey empty = ComposerEmpty.EMPTY;
            if (first == empty) {
                first = ComposeUtils.mutableIntStateOf(0);
                composer.updateRememberedValue(first);
            }
            ComposeCounter firstCounter = (ComposeCounter) first;
            Object second = GroupSteps.restartReplaceGroup(1849434622, composer, false);
            if (second == empty) {
                second = ComposeUtils.mutableIntStateOf(0);
                composer.updateRememberedValue(second);
            }
            ComposeCounter secondCounter = (ComposeCounter) second;
            composer.endGroup(false);
            // The content lambda is wrapped in a composable lambda with a fixed key, so the same
            // lambda instance is reused across recompositions of this call.
            ConstrainedBox.render(composeRef, null, ComposableLambdas.composableLambda(-817167409, new BoxConstraintsContentLambda(composeRef2, resolvedThird, dispatcher3, firstCounter, dispatcher, secondCounter, dispatcher2), composer), composer, 3078);
        }

        // The restart block stores the resolved third modifier, so a restart re-runs with the
        // default already applied.
        ComposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScaffoldContentLambda(composeRef, composeRef2, resolvedThird, dispatcher, dispatcher2, dispatcher3, i, i2);
        }
    }

    /**
     * Composable that shows drawable resource i inside the map view wrapper, building both the
     * view and its updates from the current context's resources.
     */
    public static final void renderResourceImage(int i, Modifier modifier, Composer composer, int i2) {
        composer.startRestartGroup(1816807453);
        // The modifier slot always gets a fixed value rather than a change check, so only i and
        // the caller's bits decide whether the body is skipped.
        int dirty = (composer.changed(i) ? 4 : 2) | i2 | 48;
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier base = Modifier.Companion;
            Resources resources = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
            MapViewComposables a3 = MapViewComposables.INSTANCE;
            composer.startReplaceGroup(-1633490746);
            boolean resourcesChanged = composer.changedInstance(resources);
            int resourceBits = dirty & 14;
            // The factory is rebuilt when the resources object changes or when i changed (bit
            // value 4 from the check above); otherwise the remembered one is reused.
            boolean factoryInvalid = resourcesChanged | resourceBits == 4;
            Object factory = composer.rememberedValue();
            ComposerEmptyKey empty = ComposerEmpty.EMPTY;
            if (factoryInvalid || factory == empty) {
                factory = new ResourceImageLambda(resources, i, 0);
                composer.updateRememberedValue(factory);
            }
            Function1 factoryFunction = (Function1) factory;
            composer.endGroup(false);
            // The update lambda uses the same keys, so factory and update always see the same
            // resources and id.
            composer.startReplaceGroup(-1633490746);
            boolean updateInvalid = composer.changedInstance(resources) | resourceBits == 4;
            Object update = composer.rememberedValue();
            if (updateInvalid || update == empty) {
                update = new ResourceImageLambda(resources, i, 1);
                composer.updateRememberedValue(update);
            }
            Function1 updateFunction = (Function1) update;
            composer.endGroup(false);
            // The view is always built on Modifier.Companion; the caller's modifier is not passed
            // to mapView.
            a3.mapView(3078, 0, base, factoryFunction, updateFunction, composer);
            // After a full run, the restart lambda below receives Modifier.Companion, while after
            // a skip it keeps the original modifier.
            modifier = base;
        }

        // Reinvokes with the resource id, the caller's flags and the modifier value at this point.
        ComposeScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new ComposableCallLambda(i, i2, modifier);
        }
    }

    /**
     * Lazy list composable: a LazyColumn when {@code vertical} is true, else a LazyRow, with the
     * list state, content padding, fling behaviour, scroll switch, alignments and arrangements
     * given (a null alignment or arrangement takes the list's default: top/start). The list is
     * never laid out in reverse. The content builds the items on the LazyListScope.
     * (This was the Compose foundation's internal LazyList, inlined; it now calls the public
     * LazyColumn/LazyRow, which remember their item provider, semantics, measure policy and
     * beyond-bounds state themselves.)
     */
    public static final void renderLazyList(Modifier composeRef, LazyListState state, androidx.compose.foundation.layout.PaddingValues contentPadding, boolean vertical, FlingBehavior flingBehavior, boolean userScrollEnabled, Alignment.Horizontal horizontalAlignment, Arrangement.Vertical verticalArrangement, Alignment.Vertical verticalAlignment, Arrangement.Horizontal horizontalArrangement, Function1 content, Composer composer, int i, int i2, int i3) {
        // Only the pair along the matching axis is used: a column takes verticalArrangement and
        // horizontalAlignment, and a row takes horizontalArrangement and verticalAlignment.
        if (vertical) {
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(composeRef, state, contentPadding, false,
                    verticalArrangement != null ? verticalArrangement : Arrangement.INSTANCE.getTop(),
                    horizontalAlignment != null ? horizontalAlignment : Alignment.Companion.getStart(),
                    flingBehavior, userScrollEnabled, content, composer.real, 0, 0);
        } else {
            androidx.compose.foundation.lazy.LazyDslKt.LazyRow(composeRef, state, contentPadding, false,
                    horizontalArrangement != null ? horizontalArrangement : Arrangement.INSTANCE.getStart(),
                    verticalAlignment != null ? verticalAlignment : Alignment.Companion.getTop(),
                    flingBehavior, userScrollEnabled, content, composer.real, 0, 0);
        }
    }

    /**
     * Composable that embeds an Android view only while z is true, with a factory remembered once
     * per call site; its change handling matches renderOptional.
     */
    public static final void renderAndroidView(Modifier composeRef, boolean z, Composer composer, int i) {
        composer.startRestartGroup(-206103616);
        int i2 = (composer.changed(composeRef) ? 4 : 2) | i | (composer.changed(z) ? 32 : 16);
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (z) {
            composer.startReplaceGroup(1849434622);
            Object composeRef2 = composer.rememberedValue();
            if (composeRef2 == ComposerEmpty.EMPTY) {
                composeRef2 = new StepDispatcher(26);
                composer.updateRememberedValue(composeRef2);
            }
            Function1 factory = (Function1) composeRef2;
            composer.endGroup(false);
            // The modifier's change bits are shifted three places and masked before being passed
            // on with fixed flags.
            ui.AndroidViews.AndroidView(i2 << 3 & 112 | 6, 4, composeRef, factory, null, composer);
        }

        ComposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DispatchingFunction(composeRef, z, i, 0);
        }
    }

    /**
     * Composable that always shows the map view with a remembered factory; with only one
     * parameter, only the low two bits decide whether it is skipped.
     */
    public static final void renderPlaceholder(Modifier composeRef, Composer composer, int i) {
        composer.startRestartGroup(1412209375);
        int i2 = (composer.changed(composeRef) ? 4 : 2) | i;
        if ((i2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MapViewComposables a3 = MapViewComposables.INSTANCE;
            composer.startReplaceGroup(1849434622);
            Object composable = composer.rememberedValue();
            if (composable == ComposerEmpty.EMPTY) {
                // Created once and kept in the slot table, so the map view receives the same
                // factory instance on every recomposition.
                composable = new ValueTransformLambda(5);
                composer.updateRememberedValue(composable);
            }
            Function1 factory = (Function1) composable;
            composer.endGroup(false);
            a3.mapView(i2 & 14 | 3456, 2, composeRef, null, factory, composer);
        }

        ComposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DispatchLambda(composeRef, i, 5);
        }
    }

    /**
     * Composable for one favourite-list entry with two action icons. The item is compared by
     * equality and the icons by instance identity.
     */
    public static final void renderItem(FavouriteListItemModel entryItem, IconGraphic firstAction, IconGraphic secondAction, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(entryItem, "itemModel");
        composer.startRestartGroup(-1373940638);
        int i2 = (composer.changed(entryItem) ? 4 : 2)
                | i
                | (composer.changedInstance(firstAction) ? 32 : 16)
                | (composer.changedInstance(secondAction) ? 256 : 128);
        // Skips only when the item and both icons are unchanged and the composer allows skipping.
        if ((i2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the status bits for the three parameters are forwarded; the caller's higher
            // bits are dropped.
            AnimatedVisibilityHelper.renderEntry(entryItem, firstAction, secondAction, composer, i2 & 1022);
        }

        ComposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PairContent(entryItem, firstAction, secondAction, i, 1);
        }
    }

    /**
     * Packs two floats into one long, y in the high 32 bits and y2 in the low 32, the layout that
     * sizeCenter unpacks.
     */
    public static final long packFloats(float y, float y2) {
        long high = Float.floatToRawIntBits(y);
        // The mask is needed because a negative float's bits sign-extend when widened and would
        // overwrite the high half.
        return Float.floatToRawIntBits(y2) & 0xffffffffL | high << 32;
    }

    /**
     * Class id in the base Kotlin package for the given short name; for example, "Int" gives
     * kotlin.Int.
     */
    public static final ClassId rootClassId(String packageName) {
        FqName rootPackage = StandardClassIds.INSTANCE.getBASE_KOTLIN_PACKAGE();
        return new ClassId(rootPackage, Name.identifier(packageName));
    }

    /**
     * Builds the same id as rootClassId: the short name in the base Kotlin package.
     */
    public static final ClassId kotlinClassId(String packageName) {
        FqName kotlinPackage = StandardClassIds.INSTANCE.getBASE_KOTLIN_PACKAGE();
        return new ClassId(kotlinPackage, Name.identifier(packageName));
    }

    /**
     * Builds a map from each value to its key, keeping the source map's order. When two keys share
     * a value, the later entry wins.
     */
    public static final void invertMap(LinkedHashMap linkedHashMap) {
        Iterable entries = (Iterable) linkedHashMap.entrySet();
        // Capacity is sized from the entry count using the map-capacity rule and never falls below
        // 16.
        int capacity = MapUtils.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map inverted = new LinkedHashMap<>(initialCapacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            Object key = entry.getKey();
            inverted.put(entry.getValue(), key);
        }
    }

    /**
     * Width modifier for one side of an edge. The padding is the theme's edge padding, capped at
     * half the width, so the two sides never overlap. The leading side is as wide as the padding;
     * the trailing side fills the rest and is offset by the padding.
     */
    public static final Modifier computeEdgePadding(float width, boolean leading, Composer composer) {
        Modifier fillModifierCompanion = Modifier.Companion;
        composer.startReplaceGroup(-657060768);
        float themePadding = ThemeAccess.current(composer).dimens.edgePadding;
        Dp themeDp = UnitBoxes.dp(themePadding);
        Dp halfWidth = UnitBoxes.dp(0.5F * width);
        // For example, width 40 with a theme padding of 16 keeps 16, so leading is 16 wide and
        // trailing is 24 wide at offset 16. With width 20 the padding drops to 10.
        float padding = (Float.compare(themeDp.getValue(), halfWidth.getValue()) > 0 ? halfWidth : themeDp).getValue();
        Modifier result = layout.LayoutModifiers.offset(leading ? 0 : padding, 0.0F, 2,
                layout.LayoutModifiers.width(fillModifierCompanion, leading ? padding : width - padding));
        composer.endGroup(false);
        return result;
    }

    /**
     * Appends the array class's short name to the given name in the array's package; for example,
     * "Int" gives kotlin.IntArray.
     */
    public static final ClassId nestedClassIdOf(Name name) {
        ClassId arrayClassId = StandardClassIds.INSTANCE.getArray();
        FqName packageName = arrayClassId.getPackageFqName();
        return new ClassId(packageName, Name.identifier(name.asString().concat(arrayClassId.getShortClassName().asString())));
    }

    /**
     * Class id in java.lang for the given short name; for example, "Integer" gives
     * java.lang.Integer.
     */
    public static final ClassId javaClassId(String packageName) {
        FqName javaPackage = new FqName("java.lang");
        return new ClassId(javaPackage, Name.identifier(packageName));
    }

    /**
     * Prefixes U to the class's short name in the base Kotlin package; for example, IntArray gives
     * kotlin.UIntArray and Int gives kotlin.UInt.
     */
    public static final ClassId unsignedArrayClassId(ClassId classId) {
        FqName rootPackage = StandardClassIds.INSTANCE.getBASE_KOTLIN_PACKAGE();
        return new ClassId(rootPackage, Name.identifier("U".concat(classId.getShortClassName().asString())));
    }

    /**
     * Equality that pairs with hashOf: two nulls are equal and null never equals a person. When
     * both keys are missing, the other fields are compared; otherwise only the keys are.
     */
    public static boolean sameDescriptor(Person person, Person person2) {
        if (person == null && person2 == null) {
            return true;
        }
        if (person == null || person2 == null) {
            return false;
        }
        // Names are compared through toString, so two different CharSequence types holding the
        // same text count as equal.
        if (person.getKey() == null && person2.getKey() == null) {
            if (Objects.equals(Objects.toString(person.getName()), Objects.toString(person2.getName())) && Objects.equals(person.getUri(), person2.getUri()) && Objects.equals(person.isBot(), person2.isBot()) && Objects.equals(person.isImportant(), person2.isImportant())) {
                return true;
            }
            return false;
        }
        // If only one person has a key, the keys differ and the result is false.
        return Objects.equals(person.getKey(), person2.getKey());
    }

    /**
     * Mutates the holder's spec in place, setting a fixed dp width and clearing its symbol, and
     * returns the same holder for chaining.
     */
    public static final DimensionHolder withFixedWidth(DimensionHolder holder, float width) {
        DimensionSpec spec = holder.spec;
        spec.fixedValue = UnitBoxes.dp(width);
        spec.symbol = null;
        return holder;
    }

    /**
     * Links each measurable to the constraint reference (and its widget) with the same id. A measurable
     * without a layout id gets a fresh UniqueKey, so it gets a reference of its own.
     */
    public static final void bindMeasurables(Measurer measurer, List list) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Measurable measurable = (Measurable) list.get(i);
            Object id = androidx.compose.ui.layout.LayoutIdKt.getLayoutId(measurable);
            if (id == null) {
                measurable.getParentData();
                id = new UniqueKey();
            }
            ConstraintReference widget = androidx.constraintlayout.compose.MeasurerStates.constraints(measurer, id.toString());
            if (widget != null) {
                widget.setView(measurable);
                ConstraintWidget frame = widget.getConstraintWidget();
                if (frame != null) {
                    frame.setCompanionWidget(measurable);
                }
            }
            measurable.getParentData();
        }
    }

    /**
     * Wraps the text unchanged in a new TextValue; the receiver must be non-null.
     */
    public static final TextValue fromString(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        return new TextValue(text);
    }

    /**
     * Stitches the queue's chunks into one array of exactly size bytes, removing chunks as it
     * goes. All chunks except possibly the last must be full, as readAllBytes leaves them.
     */
    public static byte[] joinChunks(ArrayDeque arrayDeque, int size) {
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }
        byte[] chunk = (byte[]) arrayDeque.remove();
        // When a single chunk holds everything, it is returned without copying.
        if (chunk.length == size) {
            return chunk;
        }
        int remaining = size - chunk.length;
        // copyOf truncates or zero-pads the first chunk to size. If the first chunk is longer than
        // size, remaining is negative and the loop below does not run.
        byte[] copyOf = Arrays.copyOf(chunk, size);
        // For example, chunks of 128 and 512 bytes with size 300: the first 128 bytes are kept and
        // 172 bytes are copied from the second chunk at offset 128.
        while (remaining > 0) {
            chunk = (byte[]) arrayDeque.remove();
            int min = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, copyOf, size - remaining, min);
            remaining -= min;
        }
        return copyOf;
    }

    /**
     * Returns a bitmap for the drawable. A BitmapDrawable's own bitmap is reused when its config
     * already matches and its size is acceptable; otherwise the drawable is drawn into a new
     * bitmap scaled to the target size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, TargetSize size, ScaleMode scale, boolean allowInexactSize) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // A null or HARDWARE config is treated as ARGB_8888 on both paths, so the fast path
            // and the new bitmap agree.
            if (bitmap.getConfig()
                    == (config != null && config != Bitmap.Config.HARDWARE ? config : Bitmap.Config.ARGB_8888)) {
                if (allowInexactSize) {
                    return bitmap;
                }
                // The packed destination holds the width in its high 32 bits and the height in its
                // low 32. The bitmap is reused only when the multiplier is exactly 1.0.
                long destination = UtilityFunctions.destinationSize(bitmap.getWidth(), bitmap.getHeight(), size, scale, TargetSize.original);
                if (UtilityFunctions.sizeMultiplier(bitmap.getWidth(), bitmap.getHeight(), (int) (destination >> 32), (int) (destination & 0xffffffffL), scale) == 1.0) {
                    return bitmap;
                }
            }
        }

        // mutate keeps the bounds change below from affecting other drawables that share this
        // one's state.
        Drawable mutated = drawable.mutate();
        int width = DrawableSizes.width(mutated);
        // A drawable with no intrinsic width or height uses 512 for that side.
        int height = 512;
        if (width <= 0) {
            width = 512;
        }
        int intrinsicHeight = DrawableSizes.height(mutated);
        if (intrinsicHeight > 0) {
            height = intrinsicHeight;
        }
        long destination = UtilityFunctions.destinationSize(width, height, size, scale, TargetSize.original);
        double multiplier = UtilityFunctions.sizeMultiplier(width, height, (int) (destination >> 32), (int) (0xffffffffL & destination), scale);
        // For example, an intrinsic size of 100 by 50 with a multiplier of 2.0 gives a 200 by 100
        // bitmap.
        int bitmapWidth = Helpers.roundToInt(width * multiplier);
        int bitmapHeight = Helpers.roundToInt(multiplier * height);
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                config == null || config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : config);
        // The current bounds are saved and restored after drawing, so the drawable keeps its
        // layout for other callers.
        Rect bounds = mutated.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        mutated.setBounds(0, 0, bitmapWidth, bitmapHeight);
        mutated.draw(new Canvas(bitmap));
        mutated.setBounds(left, top, right, bottom);
        return bitmap;
    }

    /**
     * Combines several lists into one, dropping empty ones and flattening groups by one level.
     * With nothing left, it returns the shared empty value; with one, that list itself; with more,
     * a new group named debugName.
     */
    public static PoiList combineNamed(String debugName, List list) {
        Intrinsics.checkNotNullParameter(debugName, "debugName");
        UbiSession ubiSession = new UbiSession();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            PoiList scope = (PoiList) it.next();
            // The empty value is recognized by identity only.
            if (scope != ResultNodes.empty) {
                // A group's members are added as they are, without being checked against the empty
                // value or flattened further.
                if (scope instanceof NodeGroup) {
                    CollectionAdders.addAll(ubiSession, ((NodeGroup) scope).members);
                } else {
                    ubiSession.add(scope);
                }
            }
        }

        PoiList result = ResultNodes.empty;

        int size = ubiSession.size;
        if (size != 0) {
            if (size != 1) {
                result = new NodeGroup(debugName, (PoiList[]) ubiSession.toArray(new PoiList[0]));
            } else {
                result = (PoiList) ubiSession.get(0);
            }
        }

        return result;
    }

    /**
     * Picks the nickname handler for the build. When the PLAY flavor is active, the factory
     * variant is used whatever nicknamePlayStore says; otherwise the flag chooses between the
     * user-listener variant and the base one.
     */
    public static final NicknameListenerBase createNicknameHandler(ServiceBoundActivity activity, NicknameInput nicknameListener, boolean nicknamePlayStore) {
        Intrinsics.checkNotNullParameter(nicknameListener, "nicknameListener");
        if (Flavor.PLAY.active) {
            return new NicknameTaskFactory(activity, nicknameListener);
        }

        if (nicknamePlayStore) {
            return new NicknameUserListener(activity, nicknameListener);
        } else {
            return new NicknameListenerBase(activity, nicknameListener);
        }
    }

    /**
     * Builds a reflected Kotlin type from a classifier, its type arguments and nullability. Only
     * classifiers that expose a descriptor are supported; any other kind throws an internal
     * reflection error.
     */
    public static final KTypeImpl createSimpleType(KClassifier classifier, List arguments, boolean nullable, List annotations) {
        Intrinsics.checkNotNullParameter(classifier, "<this>");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        KClassifierImpl withDescriptor;
        if (classifier instanceof KClassifierImpl) {
            withDescriptor = (KClassifierImpl) classifier;
        } else {
            withDescriptor = null;
        }
        if (withDescriptor != null) {
            ClassifierDescriptor descriptor = withDescriptor.getDescriptor();
            if (descriptor != null) {
                TypeConstructor typeConstructor = descriptor.getTypeConstructor();
                Intrinsics.checkNotNullExpressionValue(typeConstructor, "getTypeConstructor(...)");
                List parameters = typeConstructor.getParameters();
                Intrinsics.checkNotNullExpressionValue(parameters, "getParameters(...)");
                // The argument count must equal the declared type parameter count; for example, a
                // class with two parameters given one argument throws.
                if (parameters.size() != arguments.size()) {
                    String message = "Class declares " + parameters.size() + " type parameters, but " + arguments.size()
                            + " were provided.";
                    throw new IllegalArgumentException(message);
                }
                TypeAttributes attributes;
                if (annotations.isEmpty()) {
                    attributes = TypeAttributes.Companion.getEmpty();
                } else {
                    attributes = TypeAttributes.Companion.getEmpty();
                }
                List typeParameters = typeConstructor.getParameters();
                Intrinsics.checkNotNullExpressionValue(typeParameters, "getParameters(...)");
                // Each argument becomes a projection in order, so index i pairs with the class's
                // i-th type parameter.
                ArrayList projections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arguments, 10));
                Iterator iterator = arguments.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // The index guard throws before a wrapped-around index could be used.
                    if (index < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    KTypeProjection projection = (KTypeProjection) item;
                    KTypeImpl argumentType = (KTypeImpl) projection.getType();
                    KotlinType kotlinType;
                    if (argumentType != null) {
                        kotlinType = argumentType.getType();
                    } else {
                        kotlinType = null;
                    }
                    KVariance variance = projection.getVariance();
                    int mapped;
                    // A null variance means a star projection. Mapped values 1, 2 and 3 become
                    // invariant, in and out projections, and each requires a non-null argument
                    // type. Any other mapped value throws.
                    if (variance == null) {
                        mapped = -1;
                    } else {
                        mapped = WhenMappings.$SwitchMap$reflection$KVariance[variance.ordinal()];
                    }
                    kotlin.reflect.jvm.internal.impl.types.TypeProjection entry;
                    if (mapped != -1) {
                        if (mapped != 1) {
                            if (mapped != 2) {
                                if (mapped != 3) {
                                    throw new ArgumentChecker();
                                }
                                Variance outVariance = Variance.OUT_VARIANCE;
                                Intrinsics.checkNotNull(kotlinType);
                                entry = new TypeProjectionImpl(outVariance, kotlinType);
                            } else {
                                Variance inVariance = Variance.IN_VARIANCE;
                                Intrinsics.checkNotNull(kotlinType);
                                entry = new TypeProjectionImpl(inVariance, kotlinType);
                            }
                        } else {
                            Variance invariant = Variance.INVARIANT;
                            Intrinsics.checkNotNull(kotlinType);
                            entry = new TypeProjectionImpl(invariant, kotlinType);
                        }
                    } else {
                        // A star projection is built from the type parameter at the same position,
                        // so no argument type is needed.
                        Object parameter = typeParameters.get(index);
                        Intrinsics.checkNotNullExpressionValue(parameter, "get(...)");
                        entry = new kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl((TypeParameterDescriptor) parameter);
                    }
                    projections.add(entry);
                    index = nextIndex;
                }
                // The result is a simple type with the built projections and the requested
                // nullability, wrapped without a Java type provider.
                SimpleType simpleType = KotlinTypeFactory.simpleType(attributes, typeConstructor, projections, nullable);
                return new KTypeImpl(simpleType, null);
            }
        }
        String message = "Cannot create type for an unsupported classifier: " + classifier + " (" + String.valueOf(classifier.getClass())
                + ")";
        throw new KotlinReflectionInternalError(message);
    }

    /**
     * Copies every name and its values from the source into a new value map, decoding each name
     * and each value with NameCodec. Names and values use different flag arguments.
     */
    public static final ValueMap readAnnotationValues(ValueSource source) {
        ValuesBuilderBase result = new ValueBuilder(1);
        for (String name : (Set<String>) source.names()) {
            Iterable values = source.getAll(name);
            // A name with no value list is treated as having no values, so it is still appended,
            // with an empty list.
            if (values == null) {
                values = EmptyList.INSTANCE;
            }
            String decodedName = NameCodec.decode(0, 0, 15, name);
            ArrayList decodedValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
            for (String value : (Iterable<String>) values) {
                decodedValues.add(NameCodec.decode(0, 0, 11, value));
            }
            // Values are appended under the decoded name, so two raw names that decode to the same
            // text have their values merged.
            result.appendAll(decodedName, decodedValues);
        }
        Map collected = (Map) result.values;
        Intrinsics.checkNotNullParameter(collected, "values");
        return new ValueMapImpl(collected);
    }

    /**
     * Converts a dimension resource from pixels to dp with the current density; for example, 48
     * pixels at density 3.0 gives 16.
     */
    public static final float getDimensionDensityScaled(int i, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Density densityScope = (Density) composer.consume(CompositionLocals.LocalDensity);
        return context.getResources().getDimension(i) / densityScope.getDensity();
    }

    /**
     * Whether two route warnings are the same warning: the same id and type. Either may be null;
     * two nulls count as the same.
     */
    public static boolean sameWarning(app.model.RouteWarning first, app.model.RouteWarning second) {
        // Reference equality also covers two nulls, before the null check below.
        if (first == second) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        return first.id == second.id && first.typeId == second.typeId;
    }

    /**
     * Caps a dimension (e.g. fillToConstraints) at dp dp; the dimension is changed in place and
     * returned.
     */
    public static androidx.constraintlayout.compose.Dimension atMost(androidx.constraintlayout.compose.Dimension dimension, int dp) {
        return DimensionLimits.atMost(dimension, dp);
    }

    /** The dimension resource {@code id} in dp, as the composable reads it (Compose's dimensionResource). */
    public static float dimension(int id, runtime.Composer composer) {
        return androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(id, composer.real, 0);
    }
}

/*
 * Groups many unrelated one-argument functions behind one class, with mode choosing among them.
 * They cover date and number-text checks, Context-based view factories, route-mode icon and label
 * lookups, serializer lookup for a KClass, consent extraction, a map-sheet flag update, and
 * handlers that only null-check their argument. Each instance serves exactly one mode, so callers
 * depend on the number they pass to the constructor.
 */
package app.ui.actions;

import android.content.Context;

import androidx.databinding.ObservableField;

import app.attention.NotificationConsentType;
import app.delay.Response;
import app.errors.ResponseErrorException;
import app.favourites.SyviBexListItemModel;
import app.favourites.FavouriteListItem;
import app.favourites.TargetSyviBexListItemModel;
import app.flow.Flavor;
import app.map.cbmenu.OptionsMenuView;
import app.map.cbmenu.ReportMenuView;
import app.map.navigation.MapSheetFeatures;
import app.map.overlay.MapOverlayView;
import app.map.panel.PanelState;
import app.menu.MenuFilter;
import app.model.ConsentPrompt;
import app.navigation2.RouteMode;
import app.navigation2.RouteProfile;
import app.navigation2.RouteSettings;
import app.ui.AlternativesBarView;
import app.ui.RoadInfoView;
import app.ui.ViewModelConstraintLayout;

import com.welrira.net.protocol.response.ConsentsResponse;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PlatformKt;

public final class ValueTransformLambda implements Function1 {

    public final int mode;

    public ValueTransformLambda(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                Instant instant = (Instant) obj;
                Intrinsics.checkNotNullParameter(instant, "instant");
                // Reads the device clock through System.currentTimeMillis, so the answer depends
                // on when it is called.
                Date date = new Date(System.currentTimeMillis());
                // True when the instant is at or after the start of today, truncated to days in
                // UTC. An instant one second before that midnight gives false.
                return Boolean.valueOf(!instant.isBefore(date.toInstant().truncatedTo(ChronoUnit.DAYS)));
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "newValue");
                String string = StringsKt.trim((CharSequence) str).toString();
                // The pattern matches text that has at least two separator groups after leading
                // digits, and the result is negated. "1..", "1.5." and "-2,3,4" are rejected,
                // while "1.5" and " 12,5 " (after trim) are accepted. The pattern is compiled on
                // every call.
                Pattern patternCompile = Pattern.compile("(-)?[0-9]+(\\.|,)+[0-9]*(\\.|,)+.*");
                Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
                Intrinsics.checkNotNullParameter(string, "input");
                // Text without leading digits, including an empty string after trim, matches
                // nothing and is therefore accepted.
                return Boolean.valueOf(!patternCompile.matcher(string).matches());
            case 2:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                // Accepts any non-null string.
                return Boolean.TRUE;
            case 3:
                // Cases 3 to 7 and 15 each build a new view for the given Context on every call.
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                return new ReportMenuView(context);
            case 4:
                Context context2 = (Context) obj;
                Intrinsics.checkNotNullParameter(context2, "it");
                return new OptionsMenuView(context2);
            case 5:
                Context context3 = (Context) obj;
                Intrinsics.checkNotNullParameter(context3, "context");
                return new AlternativesBarView(context3);
            case 6:
                Context context4 = (Context) obj;
                Intrinsics.checkNotNullParameter(context4, "context");
                return new ViewModelConstraintLayout(context4);
            case 7:
                Context context5 = (Context) obj;
                Intrinsics.checkNotNullParameter(context5, "context");
                return new RoadInfoView(context5);
            case 8:
                // instanceof also covers subclasses and gives false for null.
                return Boolean.valueOf(((Exception) obj) instanceof ResponseErrorException);
            case 9:
                RouteSettings routeSettings = (RouteSettings) obj;
                RouteMode defaultMode = RouteMode.DEFAULT;
                // Returns a fixed integer whatever the argument; the same constant is case 11's
                // fallback.
                return 2131231962;
            case 10:
                RouteSettings routeSettings2 = (RouteSettings) obj;
                RouteProfile profile2;
                RouteMode mode2;
                // Falls back to RouteMode.DEFAULT when the settings, their profile or its mode is
                // null, then returns that mode's iconRes. Case 12 uses the same chain for
                // labelRes.
                if (routeSettings2 == null || (profile2 = routeSettings2.profile) == null || (mode2 = profile2.mode) == null) {
                    mode2 = RouteMode.DEFAULT;
                }
                return mode2.iconRes;
            case 11:
                RouteSettings routeSettings3 = (RouteSettings) obj;
                RouteProfile profile3;
                int iconRes = 2131231962;
                // Returns the second constant only when settings, profile and mode are all
                // present; otherwise it returns the constant case 9 returns.
                if (routeSettings3 != null && (profile3 = routeSettings3.profile) != null && profile3.mode != null) {
                    iconRes = 2131231641;
                } else {
                    RouteMode defaultMode3 = RouteMode.DEFAULT;
                }
                return iconRes;
            case 12:
                RouteSettings routeSettings4 = (RouteSettings) obj;
                RouteProfile profile4;
                RouteMode mode4;
                if (routeSettings4 == null || (profile4 = routeSettings4.profile) == null || (mode4 = profile4.mode) == null) {
                    mode4 = RouteMode.DEFAULT;
                }
                return mode4.labelRes;
            case 13:
                Boolean bool = (Boolean) obj;
                // Identity on a Boolean; unboxing throws on null.
                bool.booleanValue();
                return bool;
            case 14:
                ((Boolean) obj).getClass();
                // Any non-null Boolean yields TRUE; the argument's value is never consulted.
                MenuFilter menuFilter = PanelState.menuFilter;
                return Boolean.TRUE;
            case 15:
                Context context6 = (Context) obj;
                Intrinsics.checkNotNullParameter(context6, "it");
                return new MapOverlayView(context6);
            case 16:
                KClass kClass = (KClass) obj;
                Intrinsics.checkNotNullParameter(kClass, "it");
                // Uses the class's own serializer if one is found. Otherwise an interface gets a
                // PolymorphicSerializer and anything else yields null.
                KSerializer serializer = SerializersKt.serializerOrNull(kClass);
                KSerializer result = null;
                if (serializer == null) {
                    if (PlatformKt.isInterface(kClass)) {
                        result = new PolymorphicSerializer(kClass);
                    }
                } else {
                    result = serializer;
                }
                return result;
            case 17:
                KClass kClass2 = (KClass) obj;
                Intrinsics.checkNotNullParameter(kClass2, "it");
                KSerializer serializer2 = SerializersKt.serializerOrNull(kClass2);
                if (serializer2 == null) {
                    if (PlatformKt.isInterface(kClass2)) {
                        serializer2 = new PolymorphicSerializer(kClass2);
                    } else {
                        serializer2 = null;
                    }
                }
                // Same lookup as case 16, but a found serializer is wrapped so it also accepts
                // null values; when no serializer is found the result is still null.
                return serializer2 != null ? BuiltinSerializersKt.getNullable(serializer2) : null;
            case 18:
                ObservableField observableField = (ObservableField) obj;
                Intrinsics.checkNotNullParameter(observableField, "variant");
                // The flag is true only when Flavor.GOOGLE reports isGoogle and the field holds
                // the very RouteSettings.UBI_VARIANT object, compared by reference with ==.
                boolean ubiEnabled = Flavor.GOOGLE.isGoogle && observableField.get() == RouteSettings.UBI_VARIANT;
                // The result is stored into MapSheetFeatures.isLink4UbiEnabled as a side effect;
                // the function itself returns Unit.
                MapSheetFeatures.isLink4UbiEnabled.setValue(Boolean.valueOf(ubiEnabled));
                return unit;
            case 19:
                // Cases 19 and 20 both halve the value: 3.0 gives 1.5.
                return Float.valueOf(((Float) obj).floatValue() * 0.5f);
            case 20:
                return Float.valueOf(((Float) obj).floatValue() / 2);
            case 21:
                ConsentsResponse consentsResponse = (ConsentsResponse) obj;
                // getConsents must not return null, or checkNotNullExpressionValue throws.
                Intrinsics.checkNotNullParameter(consentsResponse, "userConsentsResponse");
                ConsentPrompt[] consents = consentsResponse.getConsents();
                Intrinsics.checkNotNullExpressionValue(consents, "getConsents(...)");
                ArrayList arrayList = new ArrayList();
                // Keeps consents whose identifier is "live_localization", in array order; calling
                // equals on the literal tolerates a null identifier.
                for (ConsentPrompt consentPrompt : consents) {
                    if ("live_localization".equals(consentPrompt.identifier)) {
                        arrayList.add(consentPrompt);
                    }
                }
                // Each kept consent is wrapped in a Response, and only the first is returned, or
                // null if none matched.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(new Response((ConsentPrompt) it.next()));
                }
                return (Response) CollectionsKt.firstOrNull(arrayList2);
            case 22:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                // Maps every non-null string to NotificationConsentType.UNKNOWN.
                return NotificationConsentType.UNKNOWN;
            case 23:
                // Cases 23 to 26, 28 and the default only reject a null argument and return Unit.
                Intrinsics.checkNotNullParameter((TargetSyviBexListItemModel) obj, "it");
                return unit;
            case 24:
                Intrinsics.checkNotNullParameter((TargetSyviBexListItemModel) obj, "it");
                return unit;
            case 25:
                Intrinsics.checkNotNullParameter((TargetSyviBexListItemModel) obj, "it");
                return unit;
            case 26:
                Intrinsics.checkNotNullParameter((TargetSyviBexListItemModel) obj, "it");
                return unit;
            case 27:
                TargetSyviBexListItemModel targetSyviBexListItemModel = (TargetSyviBexListItemModel) obj;
                Intrinsics.checkNotNullParameter(targetSyviBexListItemModel, "it");
                return targetSyviBexListItemModel.id;
            case 28:
                Intrinsics.checkNotNullParameter((SyviBexListItemModel) obj, "it");
                return unit;
            default:
                Intrinsics.checkNotNullParameter((FavouriteListItem) obj, "it");
                return unit;
        }
    }
}

/*
 * Bundles up to five captured arguments plus an int and, when invoked with a Composer and an int,
 * calls one of seven composables chosen by variant, casting each slot back to the type that
 * composable expects. Each constructor decides which slot holds which argument, so a constructor
 * and the invoke branch for its variant must agree on the slot layout. The second invoke argument
 * is unboxed but otherwise ignored, the stored flags are passed with bit 0 set through
 * ComposeUtils.changedBits, and every branch returns Unit.
 */
package app.route.guidance;

import app.dashboard.ui.RankingScreens;
import app.navigation2.RouteSettings;
import app.route5.WarningState;
import app.ui3.UiHelpers;
import app.vehicle.form.VehicleSettingsStore;
import app.vehicle.form.VehicleTab;
import base.AuthInterceptor;
import base.ComposeOption;
import kotlin.Unit;
import runtime.ComposeUtils;
import runtime.Composer;
import debug.DebugLog;
import belvador.ui.BelvaDorItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import app.reminders.ReminderController;
import androidx.compose.ui.Modifier;
import views.ViewUtils;

import java.util.Date;

public final class ComposeLambda implements Function2 {
    // Selects which composable invoke() calls.
    public final int variant;
    public final Object fifth;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;
    /**
     * Integer supplied by the creator; each branch ORs in 1 before handing it to changedBits, so 4
     * becomes 5 and 5 stays 5.
     */
    public final int flags;

    /**
     * Used for variant 1: two interceptors, a Function1, a Function0 and RouteSettings are stored
     * in slots first to fifth in that order.
     */
    public ComposeLambda(AuthInterceptor authInterceptor, AuthInterceptor authInterceptor2, Function1 function1, Function0 function0, RouteSettings routeSettings, int i) {
        this.variant = 1;
        this.first = authInterceptor;
        this.second = authInterceptor2;
        this.third = function1;
        this.fourth = function0;
        this.fifth = routeSettings;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The slots are not passed in storage order: fourth comes before third, so the
                // Function0 that the last constructor stores in fourth becomes the third argument.
                RankingScreens.WarningCard((Modifier) this.first, (WarningState) this.second, (Function0) this.fourth, (Function0) this.third, (Function0) this.fifth, composer, ComposeUtils.changedBits(this.flags | 1));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                androidx.databinding.h_2.c((AuthInterceptor) this.first, (AuthInterceptor) this.second, (Function1) this.third, (Function0) this.fourth, (RouteSettings) this.fifth, composer2, ComposeUtils.changedBits(this.flags | 1));
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ViewUtils.VehicleTabRow((VehicleTab) this.second, (VehicleTab) this.fourth, (Modifier) this.first, (RouteSettings) this.third, (Function1) this.fifth, composer3, ComposeUtils.changedBits(this.flags | 1));
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                ViewUtils.VehicleSettingsContent((PaddingValues) this.first, (VehicleSettingsStore) this.second, (ReminderController) this.third, (RouteSettings) this.fifth, (Function0) this.fourth, composer4, ComposeUtils.changedBits(this.flags | 1));
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                ViewUtils.VehicleFormScreen((Function0) this.fourth, (VehicleSettingsStore) this.first, (Function0) this.third, (String) this.second, (RouteSettings) this.fifth, composer5, ComposeUtils.changedBits(this.flags | 1));
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                DebugLog.DateSection((Date) this.first, (RouteSettings) this.second, (Function0) this.fourth, (Function1) this.third, (Function1) this.fifth, composer6, ComposeUtils.changedBits(this.flags | 1));
                break;
            default:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                UiHelpers.BelvaDorTab((BelvaDorItem) this.second, (BelvaDorItem) this.fourth, (Modifier) this.first, (RouteSettings) this.third, (Function1) this.fifth, composer7, ComposeUtils.changedBits(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for variant 4; the String goes into second and the store into first, matching the casts
     * in the variant 4 branch.
     */
    public ComposeLambda(Function0 function0, VehicleSettingsStore vehicleSettingsStore, Function0 function02, String str, RouteSettings routeSettings, int i) {
        this.variant = 4;
        this.fourth = function0;
        this.first = vehicleSettingsStore;
        this.third = function02;
        this.second = str;
        this.fifth = routeSettings;
        this.flags = i;
    }

    /**
     * Used for variant 3; the Function0 goes into fourth and RouteSettings into fifth, and the
     * branch passes them in swapped order.
     */
    public ComposeLambda(PaddingValues paddingValues, VehicleSettingsStore vehicleSettingsStore, ReminderController reminderController, RouteSettings routeSettings, Function0 function0, int i) {
        this.variant = 3;
        this.first = paddingValues;
        this.second = vehicleSettingsStore;
        this.third = reminderController;
        this.fifth = routeSettings;
        this.fourth = function0;
        this.flags = i;
    }

    /**
     * The caller supplies the variant; the parameters fit variant 2 (two VehicleTab values) and
     * the default branch (two BelvaDorItem values), which any variant outside 0 to 5 reaches. The
     * two objects go into second and fourth, and the modifier into first.
     */
    public ComposeLambda(Object obj, Object obj2, Modifier composeRef, RouteSettings routeSettings, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.second = obj;
        this.fourth = obj2;
        this.first = composeRef;
        this.third = routeSettings;
        this.fifth = function1;
        this.flags = i;
    }

    /**
     * The caller supplies the variant; the parameters fit variants 0 and 5. The ComposeOption
     * slots are cast to Function0 in variant 0 and to Function1 in variant 5, so the objects
     * passed must implement those interfaces or the cast throws ClassCastException.
     */
    public ComposeLambda(Object obj, Object obj2, Function0 function0, ComposeOption composeOption, ComposeOption composeOption2, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.fourth = function0;
        this.third = composeOption;
        this.fifth = composeOption2;
        this.flags = i;
    }
}

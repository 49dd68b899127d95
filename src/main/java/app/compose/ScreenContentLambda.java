/*
 * Composes one of fifteen screen fragments chosen by kind, with target holding the object that
 * fragment needs. The fragments include dialog hosts, icons, activity scaffolds, favourite labels
 * and leading icons, a plan-route button, trip details and a banner web view. Each branch casts
 * target to the type its case expects, so a mismatched pairing fails with ClassCastException when
 * invoked. Every branch first tests the changed flags in o1: when their low two bits equal 2 and
 * composer.y() is true, only composer.L() runs; otherwise the content is composed. The result of
 * every branch is Unit.
 */
package app.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.actions.ActivityActionLambda;
import app.banner.BannerType;
import app.banner.BannerTypes;
import app.compose.DashboardContentLambda;
import app.dialog.DialogViewModel;
import app.favourites.SyviBexListItemModel;
import app.favourites.FavouriteListItemModel;
import app.favourites.GroupSelectableFavouritesModel;
import app.favourites.SelectableFavouriteListItemModel;
import app.favourites.TargetSyviBexListItemModel;
import app.favourites.ui.FavouriteItems;
import app.favourites.ui.FavouritesTab;
import nickname.NicknameAddPresenter;
import app.permissions.BatteryPromptSingletons;
import app.planning.PlanRouteSingletons;
import app.presenter.RoutePlanningPresenter;
import app.shared.BannerViewModel;
import app.shared.MethodReferenceLambda;
import app.theme.ThemeAccess;
import app.trips.TripDetailsScreens;
import app.ui.CommonComposables;
import app.vehicle.MyVehiclesViewModel;
import app.vehicle.VehicleActionLambda;
import app.vehicle.VehicleScreens;
import app.vehicle.form.VehicleSettingsStore;
import app.galbezo.VariantBannerWebClient;

import com.welrira.permissions.BatteryOptimizationPromptActivity;
import com.welrira.ubi.ui.TripDetailsFragment;
import com.welrira.ubi.variant.VariantBannerWebViewActivity;
import com.welrira.variant.link4.Link4DashboardActivity;
import com.welrira.vehicle.mvvm.ui.MyVehiclesActivity;

import app.calendar.jobs.V0_2;
import androidx.compose.material3.FloatingActionButtonElevation;
import app.calendar.jobs.h1_2;
import app.calendar.jobs.k2_2;
import app.calendar.jobs.l1_2;
import app.calendar.jobs.l3;
import androidx.compose.material3.Shapes;
import app.calendar.jobs.p2_2;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Values 0 to 13 select a specific case, and any other value, such as 14, falls through to the
     * banner web view branch.
     */
    public final int kind;
    /**
     * Its runtime type must match the case; for example, kind 4 needs a MyVehiclesActivity and
     * kind 7 a FavouritesTab.
     */
    public final Object target;

    public ScreenContentLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // These locals are shared by all branches: the empty Modifier used as a base chain, the
        // w0.l_2.a marker compared with composer.H() results, and the Unit that each branch
        // returns.
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        w0.P_2 empty = w0.l_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                {
                    w0.o_2 composer = (w0.o_2) o;
                    // This guard repeats in all fifteen branches. For example, o1 of 2 or 6 (low
                    // bits 10) with composer.y() true skips drawing, while o1 of 3 always draws.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.y()) {
                        composer.L();
                    } else {
                        // Kind 0 passes the DialogViewModel target straight to
                        // MapScreensKt.DialogHost.
                        MapScreensKt.DialogHost((DialogViewModel) target, composer, 0);
                    }
                    return unit;
                }
            case 1:
                {
                    w0.o_2 composer = (w0.o_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.y()) {
                        composer.L();
                    } else {
                        // Kind 1 takes the painter from ButtonsData.rightResourceId and sizes it
                        // as a square of the theme's iconSize.
                        androidx.compose.ui.graphics.painter.Painter painter = MapScreensKt.iconPainter(((ButtonsData) target).rightResourceId, composer);
                        long tint = app.calendar.jobs.ComposeColors.Unspecified;
                        l1_2.a(painter, "My right Icon", layout.LayoutModifiers.size(modifier,
                                ThemeAccess.currentTheme(composer).dimensions.iconSize), tint, composer, 3120, 0);
                    }
                    return unit;
                }
            case 2:
                {
                    w0.o_2 composer = (w0.o_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.y()) {
                        composer.L();
                    } else {
                        Link4DashboardActivity activity = (Link4DashboardActivity) target;
                        // Kind 2 obtains three MutableState holders through w0.d_2.v from the view
                        // model's items, header and status flows. It hands all three to
                        // DashboardContentLambda kind 0, whose composable lambda is the second
                        // argument of k2_2.a.
                        androidx.compose.runtime.MutableState items = w0.d_2.v(activity.getViewModel().itemsFlow, composer, 0);
                        androidx.compose.runtime.MutableState header = w0.d_2.v(activity.getViewModel().headerFlow, composer, 0);
                        androidx.compose.runtime.MutableState status = w0.d_2.v(activity.getViewModel().statusFlow, composer, 0);
                        androidx.compose.ui.Modifier fillMaxSize = layout.LayoutModifiers.fillMaxSize;
                        androidx.compose.foundation.layout.WindowInsets insets = androidx.compose.foundation.layout.WindowInsets_androidKt.getSystemBars(androidx.compose.foundation.layout.WindowInsets.Companion, composer.real, 0);
                        androidx.compose.foundation.layout.WindowInsets insets1 = androidx.compose.foundation.layout.WindowInsets_androidKt.getDisplayCutout(androidx.compose.foundation.layout.WindowInsets.Companion, composer.real, 0);
                        // The union takes the larger of system bars and display cutout on each
                        // side, so content clears both; for example, a 24 top bar and a 32 cutout
                        // give 32.
                        androidx.compose.foundation.layout.WindowInsets contentInsets = androidx.compose.foundation.layout.WindowInsetsKt.union(insets, insets1);
                        k2_2.a(fillMaxSize, E0.i_2.b(-785348914,
                                new DashboardContentLambda(activity, items, header, status, 0), composer), null, null,
                                null, 0, 0L, 0L, contentInsets,
                                E0.i_2.b(-1218186535, new ActivityContentLambda(activity, 2), composer), composer,
                                805306422, 252);
                    }
                    return unit;
                }
            case 3:
                {
                    w0.o_2 composer = (w0.o_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.y()) {
                        composer.L();
                    } else {
                        androidx.compose.material3.ColorScheme scheme = ThemeAccess.currentTheme(composer).colors.scheme;
                        // In kind 3, the top and bottom bars are fixed lambdas from
                        // BatteryPromptSingletons and the background is the theme scheme's
                        // background colour. The body is ActivityContentLambda kind 3 on the
                        // prompt activity.
                        androidx.compose.runtime.internal.ComposableLambda topBar = BatteryPromptSingletons.topBar;
                        androidx.compose.runtime.internal.ComposableLambda bottomBar = BatteryPromptSingletons.bottomBar;
                        androidx.compose.runtime.internal.ComposableLambda content = E0.i_2.b(1686716918,
                                new ActivityContentLambda((BatteryOptimizationPromptActivity) target, 3), composer);
                        k2_2.a(null, topBar, bottomBar, null, null, 0, app.calendar.jobs.ColorSchemes.background(scheme), 0L, null, content, composer,
                                805306800, 441);
                    }
                    return unit;
                }
            case 4:
                {
                    w0.o_2 composer = (w0.o_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.y()) {
                        composer.L();
                    } else {
                        MyVehiclesActivity activity = (MyVehiclesActivity) target;
                        MyVehiclesViewModel viewModel = activity.getViewModel();
                        VehicleSettingsStore settingsStore = activity.getSettingsStore();
                        composer.R(5004770);
                        boolean changed = composer.h(activity);
                        Object remembered = composer.H();
                        // Kind 4 builds a VehicleActionLambda(activity, 1) only when
                        // composer.h(activity) is true or composer.H() returns the empty marker;
                        // otherwise the stored object is used as onAction.
                        if (changed || remembered == empty) {
                            remembered = new VehicleActionLambda(activity, 1);
                            composer.b0(remembered);
                        }
                        kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) remembered;
                        composer.p(false);
                        VehicleScreens.MyVehiclesScreen(viewModel, settingsStore, onAction, composer, 0);
                    }
                    return unit;
                }
            case 5:
                {
                    w0.o_2 composer = (w0.o_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.y()) {
                        composer.L();
                    } else {
                        NicknameAddPresenter presenter = (NicknameAddPresenter) target;
                        // Kind 5 shows at most one text. A non-empty message wins; otherwise a
                        // non-empty nickname is shown full width and aligned to the end; with both
                        // empty nothing is drawn, though composer.R and composer.p(false) are
                        // still called.
                        if (((String) presenter.message.getValue()).length() > 0) {
                            composer.R(171153536);
                            l3.b((String) presenter.message.getValue(), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, ThemeAccess.currentTheme(composer).typography.body, composer, 0,
                                    0, 65534);
                            composer.p(false);
                        } else {
                            androidx.compose.runtime.MutableState nickname = presenter.nickname;
                            // For example, message "" with nickname "Van" reaches this branch,
                            // while a message of "Taken" hides the nickname whatever its value.
                            if (((String) nickname.getValue()).length() > 0) {
                                composer.R(171450888);
                                String value = (String) nickname.getValue();
                                androidx.compose.ui.text.TextStyle style = ThemeAccess.currentTheme(composer).typography.body;
                                androidx.compose.ui.Modifier fillWidth = layout.LayoutModifiers.fillMaxWidth(modifier, 1.0F);
                                androidx.compose.ui.Alignment.Horizontal alignment = ui.Alignments.END;
                                l3.b(value, fillWidth.then(new HorizontalAlignElement(alignment)), 0L, 0L, null, null,
                                        0L, new textstyle.TextAlignment(6).toTextAlign(), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65020);
                                composer.p(false);
                            } else {
                                composer.R(171819912);
                                composer.p(false);
                            }
                        }
                    }
                    return unit;
                }
            case 6:
                {
                    w0.o_2 composer = (w0.o_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.y()) {
                        composer.L();
                    } else {
                        // Kinds 6, 8 and 10 make the same IconLabel call with one drawable
                        // resource. They differ only in the model whose name is shown:
                        // SelectableFavouriteListItemModel, TargetSyviBexListItemModel or
                        // FavouriteListItemModel.
                        CommonComposables.IconLabel(2131231211, ((SelectableFavouriteListItemModel) target).name,
                                composer, 6, 0);
                    }
                    return unit;
                }
            case 7:
                {
                    w0.o_2 composer = (w0.o_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.y()) {
                        composer.L();
                    } else {
                        FavouritesTab favourites = FavouritesTab.FAVOURITES;
                        FavouritesTab tab = (FavouritesTab) target;
                        // In kind 7, the FAVOURITES tab composes nothing and GROUPS shows the
                        // string from R6.b_2.M. Any other tab value throws
                        // NoWhenBranchMatchedException.
                        if (tab != favourites) {
                            if (tab != FavouritesTab.GROUPS) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            l3.b(R6.b_2.M(2131952159, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                    0, null, null, composer, 0, 0, 131070);
                        }
                    }
                    return unit;
                }
            case 8:
                {
                    w0.o_2 composer = (w0.o_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.y()) {
                        composer.L();
                    } else {
                        CommonComposables.IconLabel(2131231211, ((TargetSyviBexListItemModel) target).name,
                                composer, 6, 0);
                    }
                    return unit;
                }
            case 9:
                {
                    w0.o_2 composer = (w0.o_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.y()) {
                        composer.L();
                    } else {
                        GroupSelectableFavouritesModel model = (GroupSelectableFavouritesModel) target;
                        // Kinds 9 and 11 pass the model's leadingIcon and leadingColor to
                        // FavouriteItems.LeadingContent, for a group model and a
                        // SyviBexListItemModel respectively.
                        FavouriteItems.LeadingContent(model.leadingIcon, model.leadingColor, composer, 0);
                    }
                    return unit;
                }
            case 10:
                {
                    w0.o_2 composer = (w0.o_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.y()) {
                        composer.L();
                    } else {
                        CommonComposables.IconLabel(2131231211, ((FavouriteListItemModel) target).name, composer, 6,
                                0);
                    }
                    return unit;
                }
            case 11:
                {
                    w0.o_2 composer = (w0.o_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.y()) {
                        composer.L();
                    } else {
                        SyviBexListItemModel model = (SyviBexListItemModel) target;
                        FavouriteItems.LeadingContent(model.leadingIcon, model.leadingColor, composer, 0);
                    }
                    return unit;
                }
            case 12:
                {
                    w0.o_2 composer = (w0.o_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.y()) {
                        composer.L();
                    } else {
                        composer.R(5004770);
                        RoutePlanningPresenter presenter = (RoutePlanningPresenter) target;
                        boolean changed = composer.h(presenter);
                        Object remembered = composer.H();
                        // Kind 12 uses a bound reference to presenter.onPlanNewRouteClicked as the
                        // click handler. It is rebuilt only when composer.h(presenter) is true or
                        // the stored value is the empty marker, and it is later cast from
                        // KFunction to Function0 for h1_2.a.
                        if (changed || remembered == empty) {
                            MethodReferenceLambda reference = new MethodReferenceLambda(0, presenter,
                                    RoutePlanningPresenter.class, "onPlanNewRouteClicked", "onPlanNewRouteClicked()V",
                                    0, 28);
                            composer.b0(reference);
                            remembered = reference;
                        }
                        kotlin.reflect.KFunction onPlanNewRoute = (kotlin.reflect.KFunction) remembered;
                        composer.p(false);
                        androidx.compose.material3.ColorScheme containerScheme = ThemeAccess.currentTheme(composer).colors.scheme;
                        androidx.compose.material3.ColorScheme contentScheme = ThemeAccess.currentTheme(composer).colors.scheme;
                        // the theme shape is copied with all corners replaced
                        androidx.compose.foundation.shape.CornerBasedShape themeShape = ((Shapes) composer.k(p2_2.a)).getSmall();
                        // The integer CornerSize overload is a percentage of the shape's smaller
                        // side, so a 56 by 140 button gets corners of about 15.7 on all four
                        // corners.
                        androidx.compose.foundation.shape.CornerSize corner = androidx.compose.foundation.shape.CornerSizeKt.CornerSize(28);
                        androidx.compose.foundation.shape.RoundedCornerShape shape = new androidx.compose.foundation.shape.RoundedCornerShape(corner, corner, corner, corner);
                        FloatingActionButtonElevation elevation = V0_2.a();
                        // Container and content colours are the scheme's primary and onPrimary,
                        // and the text and icon are fixed lambdas from PlanRouteSingletons.
                        h1_2.a(PlanRouteSingletons.text, PlanRouteSingletons.icon, (kotlin.jvm.functions.Function0) onPlanNewRoute, null,
                                false, shape, app.calendar.jobs.ColorSchemes.primary(containerScheme), app.calendar.jobs.ColorSchemes.onPrimary(contentScheme), elevation, composer, 54, 536);
                    }
                    return unit;
                }
            case 13:
                {
                    w0.o_2 composer = (w0.o_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.y()) {
                        composer.L();
                    } else {
                        // Kind 13 gives the trip details screen the fragment's own view model.
                        TripDetailsScreens.TripDetailsScreen(((TripDetailsFragment) target).getViewModel(), composer,
                                0);
                    }
                    return unit;
                }
            default:
                {
                    w0.o_2 composer = (w0.o_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.y()) {
                        composer.L();
                    } else {
                        VariantBannerWebViewActivity activity = (VariantBannerWebViewActivity) target;
                        String name = activity.getBannerName();
                        // The default branch resolves the banner type from the activity's banner
                        // name through BannerTypes.fromName, before the view model check.
                        BannerType bannerType = BannerTypes.fromName(name);
                        BannerViewModel viewModel = activity.viewModel;
                        // The activity view model must already be set before this body runs; if it
                        // is null an exception is raised via kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException naming "viewModel".
                        if (viewModel == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // The web client is constructed on every run of this body. onAction, by
                        // contrast, is built as ActivityActionLambda kind 14 only when
                        // composer.h(activity) is true or the empty marker is returned.
                        VariantBannerWebClient webClient = new VariantBannerWebClient(activity);
                        composer.R(5004770);
                        boolean changed = composer.h(activity);
                        Object remembered = composer.H();
                        if (changed || remembered == empty) {
                            remembered = new ActivityActionLambda(activity, 14);
                            composer.b0(remembered);
                        }
                        kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) remembered;
                        composer.p(false);
                        CommonComposables.VariantBannerScreen(bannerType, viewModel, webClient, activity.bannerState,
                                onAction, composer, 0);
                    }
                    return unit;
                }
        }
    }
}

package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Collections;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Helpers shared by the map screens' composables, called in their compiled form (with the
 * {@link Composer} passed explicitly). Only the helpers are here; the map screen composables of
 * this facade (MapScreen, MapCardSurface, LoadingOverlay, ...) are not written yet.
 */
public final class MapScreensKt {
    private MapScreensKt() {
    }

    /** Hosts the map and panel views of the map screens (ResponseUtil.MapViewComposables, PanelContainer). */
    public static final ViewHost viewHost = new ViewHost();

    /** Plain text as an {@link AnnotatedString}, for messages that take styled text. */
    public static AnnotatedString toAnnotatedString(String text) {
        return new AnnotatedString(text, Collections.emptyList(), Collections.emptyList());
    }

    /** The current value of a boolean state flow; the calling composition follows its changes. */
    public static boolean collectAsBoolean(StateFlow<Boolean> state, Composer composer) {
        // Context argument left at its default (mask bit 1): the composition's own context.
        Boolean value = SnapshotStateKt.collectAsState(state, null, composer, 0, 1).getValue();
        return value != null && value;
    }

    /** The painter of a drawable resource. */
    public static Painter painterResource(int resId, Composer composer) {
        return PainterResources_androidKt.painterResource(resId, composer, 0);
    }

    /** Same as {@link #painterResource(int, Composer)}. */
    public static Painter drawableToPainter(int resId, Composer composer) {
        return painterResource(resId, composer);
    }

    /**
     * A size in dp as text units that ignore the user's font scale (dp divided by the font scale,
     * in sp), so text of this size keeps the same size on screen as a dp-sized view.
     */
    public static long dpToTextUnit(float dp, runtime.Composer composer) {
        Density density = (Density) composer.real.consume(CompositionLocalsKt.getLocalDensity());
        return TextUnitKt.getSp(dp / density.getFontScale());
    }

    /** The style's font size taken as dp, as in {@link #dpToTextUnit(float, runtime.Composer)}. */
    public static long dpToTextUnit(TextStyle style, runtime.Composer composer) {
        long fontSize;
        try {
            fontSize = (long) FontSizeGetter.HANDLE.invoke(style);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
        // A packed TextUnit keeps its float value in the low 32 bits.
        return dpToTextUnit(Float.intBitsToFloat((int) fontSize), composer);
    }

    /**
     * TextStyle.fontSize, whose compiled getter has a name Java cannot spell; looked up on first
     * use, so the other helpers here do not depend on it.
     */
    private static final class FontSizeGetter {
        static final MethodHandle HANDLE = find();

        private static MethodHandle find() {
            try {
                return MethodHandles.publicLookup().findVirtual(TextStyle.class, "getFontSize-XSAIIZE",
                        MethodType.methodType(long.class));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("TextStyle.fontSize not found", e);
            }
        }
    }

    /** Same as {@link #painterResource(int, Composer)}, for the app's composer. */
    public static Painter painterResource(int resId, runtime.Composer composer) {
        return painterResource(resId, composer.real);
    }

    /** Same as {@link #painterResource(int, Composer)}, for the app's composer. */
    public static Painter drawableToPainter(int resId, runtime.Composer composer) {
        return painterResource(resId, composer.real);
    }

    /** An empty box of {@code width} x {@code height} dp ({@link MapScreenParts#SizedBox}). */
    public static void SizedBox(float width, float height, androidx.compose.ui.Modifier modifier, runtime.Composer composer, int changed) {
        MapScreenParts.SizedBox(width, height, modifier, composer.real, changed);
    }

    /**
     * The map's toast panel: the current toast of {@code toasts} as a snackbar (nothing for a null
     * controller) ({@link app.toast2.ToastPanelView#ToastPanel}).
     */
    public static void MapPanel(app.toast2.ToastController toasts, runtime.Composer composer, int changed) {
        app.toast2.ToastPanelView.ToastPanel(toasts, composer.real, 0);
    }

    /**
     * The map's toast panel showing {@code toast}, the current toast of {@code toasts}: the same
     * panel as {@link #MapPanel}, which reads the toast from its controller.
     */
    public static void MapPanelContent(app.toast2.ToastModel toast, app.toast2.ToastController toasts, w0.o_2 composer, int changed) {
        MapPanel(toasts, composer, changed);
    }

    /** One place row of the search card: its label and an editable place text ({@link SearchFields#SearchField}). */
    public static void SearchField(androidx.compose.ui.Modifier modifier, app.presenter.PlaceItemState state, w0.o_2 composer, int changed) {
        SearchFields.SearchField(modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, state, composer.real, changed & 0x1);
    }

    /**
     * The map activity's overlay content (the map's empty state: only the toast panel, if Koin
     * provides a toast controller) ({@link MapOverlayContent#MapOverlay}).
     */
    public static void EmptyState(int changed, runtime.Composer composer) {
        MapOverlayContent.MapOverlay(composer.real, changed);
    }

    /** A progress indicator centred in {@code modifier}'s bounds, over the map while it loads. */
    public static void LoadingOverlay(androidx.compose.ui.Modifier modifier, w0.o_2 composer, int changed) {
        ModifierOnlyComposables.loadingOverlay(modifier, composer.real, changed);
    }

    /** The bar under the map content, {@code width} dp wide ({@link MapBarDialogViews#MapBottomBar}). */
    public static void renderBottomBar(float width, Composer composer, int changed) {
        MapBarDialogViews.MapBottomBar(width, composer, 0);
    }

    /** Same as {@link #renderBottomBar(float, Composer, int)}, for callers passing the app's composer. */
    public static void renderBottomBar(float width, runtime.Composer composer, int changed) {
        MapBarDialogViews.MapBottomBar(width, composer.real, 0);
    }

    /** The one-line text dialog of {@code viewModel} ({@link MapBarDialogViews#OneLineTextDialog}). */
    public static void DialogHost(app.dialog.DialogViewModel viewModel, runtime.Composer composer, int changed) {
        MapBarDialogViews.OneLineTextDialog(viewModel, composer.real, 0);
    }

    /** The text field of that dialog ({@link MapBarDialogViews#OneLineTextField}). */
    public static void DialogTitle(app.dialog.DialogViewModel viewModel, runtime.Composer composer, int changed) {
        MapBarDialogViews.OneLineTextField(viewModel, composer.real, 0);
    }

    /** Same as {@link #DialogHost(app.dialog.DialogViewModel, runtime.Composer, int)}, for callers passing the minified composer. */
    public static void DialogHost(app.dialog.DialogViewModel viewModel, w0.o_2 composer, int changed) {
        MapBarDialogViews.OneLineTextDialog(viewModel, composer.real, 0);
    }

    /** The painter of the drawable {@code resId}, for callers passing the minified composer. */
    public static Painter iconPainter(Integer resId, w0.o_2 composer) {
        return painterResource(resId, composer.real);
    }

    /** An empty styled box at the style's z-index ({@link ItemCardViews#ZIndexedBox}). */
    public static void zIndexedBox(float horizontalPadding, float verticalPadding, ContentStyle style, w0.o_2 composer, int changed) {
        ItemCardViews.ZIndexedBox(horizontalPadding, verticalPadding, style, composer.real, 0);
    }

    /** The card of one place row ({@link ItemCardViews#ItemCard}). */
    public static void ItemCard(float horizontalPadding, float verticalPadding, ContentStyle style, androidx.compose.ui.Modifier modifier, app.presenter.PlaceItemState state, w0.o_2 composer, int changed) {
        ItemCardViews.ItemCard(horizontalPadding, verticalPadding, style, modifier, state, composer.real, 0);
    }

    /**
     * The surface behind a map card ({@link ItemCardViews#MapCardSurface}); {@code config} is the
     * search model the card belongs to (not read here); bit 1 of {@code defaults} = default modifier.
     */
    public static void MapCardSurface(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, ChunkDecoderBase priority, Object config, w0.o_2 composer, int changed, int defaults) {
        if ((defaults & 1) != 0 || modifier == null) {
            modifier = androidx.compose.ui.Modifier.Companion;
        }
        ItemCardViews.MapCardSurface(modifier, start, top, end, bottom, priority, composer.real, 0);
    }

    /**
     * The modifier of an overlay drawn over the map (banners, panels, the bottom bar): padded by the
     * navigation bar's insets so it stays clear of the system bar. {@code interactive} (whether
     * the overlay takes clicks) does not change the padding.
     */
    public static androidx.compose.ui.Modifier withMapOverlayBarPadding(androidx.compose.ui.Modifier modifier, boolean interactive,
            runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }

    /** A square gap of {@code size} dp between items of a row or column. */
    public static void Gap(float size, runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(
                layout.LayoutModifiers.size(androidx.compose.ui.Modifier.Companion, size), composer.real, 0);
    }

    /**
     * The suggestion banner over the map: the current suggestion of {@code controller}
     * ({@link SuggestionBanners#SuggestionBanner}); bit 1 of {@code defaults} = default modifier.
     */
    public static void SuggestionList(androidx.compose.ui.Modifier modifier, alternatives.NavigationController controller,
            w0.o_2 composer, int changed, int defaults) {
        if ((defaults & 1) != 0 || modifier == null) {
            modifier = androidx.compose.ui.Modifier.Companion;
        }
        SuggestionBanners.SuggestionBanner(modifier, controller, composer.real, 0);
    }

    /** The painter of a direction arrow drawable {@code resId} (the turn icon of a place on the route). */
    public static Painter directionPainter(int resId, runtime.Composer composer) {
        return painterResource(resId, composer.real);
    }

    /** {@link #MapCardSurface(androidx.compose.ui.Modifier, float, float, float, float, ChunkDecoderBase, Object, w0.o_2, int, int)} for callers passing the app's composer. */
    public static void MapCardSurface(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, ChunkDecoderBase priority, Object config, runtime.Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0 || modifier == null) {
            modifier = androidx.compose.ui.Modifier.Companion;
        }
        // No layer given (bit 6 of defaults): the card keeps the lowest (default) layer.
        if ((defaults & 32) != 0 || priority == null) {
            priority = ChunkDecoderBase.Lowest;
        }
        ItemCardViews.MapCardSurface(modifier, start, top, end, bottom, priority, composer.real, 0);
    }

    /**
     * The debug overlay of the map: the app's release log ({@link ModifierOnlyComposables#releaseLog})
     * in a box of {@code width} x {@code height} dp.
     */
    public static void DebugAndroidView(float width, float height, androidx.compose.ui.Modifier modifier, runtime.Composer composer, int changed) {
        ModifierOnlyComposables.releaseLog(layout.LayoutModifiers.size(modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, width, height),
                composer.real, changed);
    }
}

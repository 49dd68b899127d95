package app.ui4;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.plugins.annotation.AnnotationManager;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;
import com.welrira.ubi.belvador.protocol.TTUbiTripRatingStyleSettings;

import android.content.res.Resources;

import app.map.MapSymbolViewModel;

/**
 * View helpers of the dialogs, menus and map screens: an HTML message view for dialogs, a plain
 * list of labels for menu dialogs, trip-rating texts in the rating style, a location dot on the
 * map, and formatted debug logging.
 */
public final class UiHelper {

    /** Layout of the HTML message dialog: a vertical layout holding the message text view. */
    private static final int HTML_MESSAGE_LAYOUT = 2131558993;
    /** The message text view of that layout. */
    private static final int MESSAGE_VIEW = 2131362265;

    private UiHelper() {
    }

    /**
     * Inflates the HTML message view with {@code html} shown as styled text; links in it can be
     * followed, and {@code onClick}, when given, is called when the text is tapped.
     */
    public static View inflateTextViewWithClick(Context context, String html, View.OnClickListener onClick) {
        View view = LayoutInflater.from(context).inflate(HTML_MESSAGE_LAYOUT, null);
        TextView messageView = view.findViewById(MESSAGE_VIEW);
        messageView.setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        if (onClick != null) {
            messageView.setOnClickListener(onClick);
        }
        return view;
    }

    /** A list view of {@code labels}, one simple text row each, for a menu dialog. */
    public static AdapterView<ListAdapter> createListView(Context context, String[] labels) {
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, labels));
        return listView;
    }

    /**
     * A trip-rating text read as HTML and drawn in the text colour of the rating style; without
     * a style the text keeps its own colours.
     */
    public static Spanned formatTripRatingText(String text, TTUbiTripRatingStyleSettings settings, Resources resources) {
        Spanned html = Html.fromHtml(text == null ? "" : text, Html.FROM_HTML_MODE_LEGACY);
        if (settings == null) {
            return html;
        }
        SpannableString styled = new SpannableString(html);
        styled.setSpan(new ForegroundColorSpan(settings.getTextColor()), 0, styled.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return styled;
    }

    /**
     * Adds the local dot icon at {@code position} to the map's route symbols, next to the local
     * pin; nothing is drawn while the map's symbol managers are not set up.
     */
    public static void addLocationDotMarker(MapSymbolViewModel viewModel, LatLng position) {
        AnnotationManager manager = viewModel.routeHazeManager;
        if (manager != null) {
            manager.create(new SymbolOptions().withLatLng(position).withIconImage("local_dot_icon").withIconAnchor("center"));
        }
    }

    /** Logs {@code String.format(format, args)} at debug level, when debug logging is on for the tag. */
    public static void logDebugFormat(String tag, String format, Object... args) {
        String fullTag = "TransportRuntime." + tag;
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, args));
        }
    }

    /**
     * Draws one dashboard offer tile's banner: the offer's icon, then its name (read from the
     * string resource {@code offer.nameId}). Recomposes when {@code offer} changes; a restarted call
     * runs again through ComposableCallLambda case 0.
     */
    public static void renderOfferBanner(app.dashboard.OfferData offer, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer c = composer.startRestartGroup(-1189432067);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= c.changed(offer) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(offer.iconId, c, 0);
            androidx.compose.foundation.ImageKt.Image(icon, null, androidx.compose.ui.Modifier.Companion,
                    androidx.compose.ui.Alignment.Companion.getCenter(), androidx.compose.ui.layout.ContentScale.Companion.getFit(),
                    1.0f, null, c, 48, 0);
            Context context = (Context) c.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            String name = context.getString(offer.nameId);
            // All text parameters but the text itself keep their defaults (bits 1..16 of the mask).
            app.calendar.jobs.l3.b(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    runtime.Composer.of(c), 0, 0, 131070);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.compose.lambdas.ComposableCallLambda(offer, changed, 0));
        }
    }

    /** The offer's banner as a screen's content, inside {@code padding} ({@link OfferContent#render}). */
    public static void renderOfferContent(androidx.compose.foundation.layout.PaddingValues padding, app.dashboard.OfferData offer,
            w0.o_2 composer, int changed) {
        OfferContent.render(padding, offer, composer, changed);
    }

    /** Shimmering list-row placeholders while a list loads (see LoadingPlaceholders.shimmerRows). */
    public static void renderShimmerRows(int changed, androidx.compose.runtime.Composer composer) {
        LoadingPlaceholders.shimmerRows(changed, composer);
    }

    /** A shimmering card placeholder while a card loads (see LoadingPlaceholders.loadingSkeleton). */
    public static void renderLoadingSkeleton(int changed, androidx.compose.runtime.Composer composer) {
        LoadingPlaceholders.loadingSkeleton(changed, composer);
    }

    /**
     * The top bar of a Compose screen (see {@link TopBars#TopBar}): {@code title}, an optional
     * {@code subtitle} under it and a navigation button calling {@code onBack}, drawn as a close icon
     * when {@code closeIcon}. In {@code defaults} bit 2 leaves out the subtitle and bit 4 picks the
     * back arrow, as for the Kotlin default arguments.
     */
    public static void renderTopBar(String title, String subtitle, boolean closeIcon,
            kotlin.jvm.functions.Function0 onBack, w0.o_2 composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            subtitle = null;
        }
        if ((defaults & 4) != 0) {
            closeIcon = false;
        }
        TopBars.TopBar(title, subtitle, closeIcon, (kotlin.jvm.functions.Function0<kotlin.Unit>) onBack, composer.real, changed);
    }

    /** The header row of a partner screen ({@link UiHelperComposables#Header}), for the app's composer. */
    public static void header(float horizontalPadding, float verticalPadding, app.navigation2.RouteSettings variant,
            kotlin.jvm.functions.Function0 onBack, runtime.Composer composer, int changed) {
        UiHelperComposables.Header(horizontalPadding, verticalPadding, variant, onBack, composer.real, 0);
    }

    /** The special offer popup's banner ({@link SpecialOfferBanner#SpecialOfferBanner}), for the app's composer. */
    public static void renderSpecialOfferBanner(app.dashboard.SpecialOfferPopupData popup, kotlin.jvm.functions.Function0 onDismiss,
            runtime.Composer composer, int changed) {
        SpecialOfferBanner.SpecialOfferBanner(popup, onDismiss, composer.real, 0);
    }

    /**
     * The row of a favourites group in the BelvaDor list: its icon and name, highlighted while
     * {@code highlighted}; a tap calls the group's click callback.
     */
    public static void renderBelvaDorSection(app.favourites.SyviBexListItemModel item, androidx.compose.ui.graphics.painter.Painter icon,
            boolean highlighted, w0.o_2 composer, int changed) {
        BelvaDorSections.groupRow(item, icon, highlighted, composer.real, changed);
    }

    /** {@code first} and {@code second} side by side, half the width each. */
    @SuppressWarnings("unchecked")
    public static void renderTwoColumnLayout(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda first,
            androidx.compose.runtime.internal.ComposableLambda second, w0.o_2 composer, int changed) {
        TwoColumnLayouts.twoColumns(modifier, (kotlin.jvm.functions.Function2) first, (kotlin.jvm.functions.Function2) second, composer.real, changed);
    }

    /** One offer's screen inside {@code padding}: its banner, title and subtitle ({@link OfferScreens#offerScreen}). */
    public static void renderOfferScreen(androidx.compose.foundation.layout.PaddingValues padding, app.dashboard.DashboardViewModel2 viewModel,
            app.dashboard.OfferData offer, w0.o_2 composer, int changed) {
        OfferScreens.offerScreen(padding, offer, composer.real, changed);
    }

    /** The favourites / groups tab row of the favourites card (FavouritesWidgets.TabRow). */
    public static void TabRow(androidx.compose.ui.Modifier modifier, app.favourites.ui.FavouritesTab selectedTab,
            app.presenter.FavouritesCallbacks callbacks, runtime.Composer composer, int changed) {
        app.favourites.ui.FavouritesWidgets.TabRow(modifier, selectedTab, callbacks, composer, changed);
    }

    /** One tab of the favourites card; {@code onSelected} gets the tab when it is chosen. */
    public static void TabItem(androidx.compose.ui.Modifier modifier, app.favourites.ui.FavouritesTab tab, boolean selected,
            kotlin.jvm.functions.Function1 onSelected, runtime.Composer composer, int changed) {
        app.favourites.ui.FavouritesWidgets.TabItem(modifier, tab, selected, onSelected, composer, changed);
    }

    /** A column with the header content above the list content (both column-scoped composable lambdas). */
    public static void ListWithHeader(androidx.compose.ui.Modifier modifier, Object header, Object content,
            runtime.Composer composer, int changed) {
        app.favourites.ui.FavouritesWidgets.ListWithHeader(modifier, header, content, composer, changed);
    }

    /** {@link #renderTopBar(String, String, boolean, kotlin.jvm.functions.Function0, w0.o_2, int, int)} for any app composer. */
    public static void renderTopBar(String title, String subtitle, boolean closeIcon,
            kotlin.jvm.functions.Function0 onBack, runtime.Composer composer, int changed, int defaults) {
        w0.o_2 appComposer = composer instanceof w0.o_2 ? (w0.o_2) composer : new w0.o_2(composer.real);
        renderTopBar(title, subtitle, closeIcon, onBack, appComposer, changed, defaults);
    }

    /** The favourites card's list section: the saved locations of {@code callbacks}, scrolled by {@code listState}. */
    public static void renderContentSection(app.presenter.FavouritesCallbacks callbacks,
            androidx.compose.foundation.lazy.LazyListState listState, runtime.Composer composer, int changed) {
        app.dashboard.ui.ItemLists.ItemList(callbacks.getFavouritesState(), listState, composer, changed);
    }

    /**
     * One tab of the favourites card (app.dashboard.DashboardItems.kt FavouritesSection): a tap
     * passes the tab to onSelect. The changed flags are not passed on (0).
     */
    public static void favouritesSection(androidx.compose.ui.Modifier modifier, app.favourites.ui.FavouritesTab tab, boolean selected,
            kotlin.jvm.functions.Function1 onSelect, runtime.Composer composer, int changed) {
        app.dashboard.DashboardItemsKt.FavouritesSection(modifier, tab, selected, onSelect, composer.real, 0);
    }
}

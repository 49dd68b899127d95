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
}

/*
 * Sends a search phrase, a reference location and the current suggestions as one protocol request
 * through the JobExecutor, and shows a toast when nothing is sent. A null location shows the
 * no-results toast. A query equal to lastQuery shows a different toast and is not sent again.
 * Otherwise lastQuery is updated, each suggestion is formatted into a string for the request's
 * results array, and the request is submitted.
 */
package app.search2;

import account.sync.SimpleRequestJobI;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import app.chunk.DataChunk;
import debug.DebugFormat;
import app.jobs.JobExecutor;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import app.pointlist.PointListItem;
import app.stats.ActivityEventHandler;
import app.ui.UiUtils;
import app.view.ViewUtils;
import com.welrira.net.protocol.request.ProtocolRequest65648;
import com.welrira.net.protocol.response.ProtocolResponse131184;
import geo.Coordinate;
import geo.FixedCoordinate;

import java.util.ArrayList;
import java.util.List;

public final class SuggestionLoader {
    /**
     * Null until the first send, and str.equals(null) is false, so the first query always goes
     * through.
     */
    public String lastQuery;
    public final Context context;
    public final JobExecutor requestSender;

    public SuggestionLoader(Context context2, JobExecutor jobExecutor) {
        this.context = context2;
        this.requestSender = jobExecutor;
    }

    public final void loadSuggestions(String str, Coordinate coordinate, List list) {
        // This check comes before the repeat check and leaves lastQuery unchanged. The same query
        // can therefore still be sent once a location is available.
        if (coordinate == null) {
            showNoResults();
            return;
        }
        String str2 = this.lastQuery;
        Context context2 = this.context;
        if (str.equals(str2)) {
            // The same query was already sent; only a toast is shown
            String string = context2.getResources().getString(2131952561);
            View inflate = LayoutInflater.from(context2).inflate(2131558769, null);
            TextView textView = (TextView) inflate.findViewById(2131363524);
            ViewUtils.applyTextStyle(textView);
            textView.setText(string);
            (Build.VERSION.SDK_INT >= 30 ? Toast.makeText(context2, string, 0) : UiUtils.makeToast(context2, 0, inflate)).show();
            return;
        }
        // Recorded before the request is built, so the next call with the same text is turned away
        // by the check above.
        this.lastQuery = str;
        // A null list is sent as an empty results array.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        List<PointListItem> list2 = list;
        // The list is pre-sized from the input's size, falling back to 10 for a non-Collection
        // iterable.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (PointListItem pointListItem : list2) {
            // Each item becomes label and secondary text inside parentheses, for example "(Park,
            // Main St)".
            arrayList.add(DebugFormat.startBuilder("(", pointListItem.label, ", ").append(pointListItem.secondaryText).append(")").toString());
        }
        ProtocolRequest65648 protocolRequest65648 = new ProtocolRequest65648();
        DataChunk rootChunk = protocolRequest65648.getRootChunk();
        rootChunk.putString(str, "search.phrase");
        // The coordinate is packed into a single long through FixedCoordinate before being stored.
        rootChunk.putLong(FixedCoordinate.from(coordinate).pack(), "ref.location");
        rootChunk.putStrings((String[]) arrayList.toArray(new String[0]), "results");
        // The request is wrapped with the expected response class ProtocolResponse131184. An
        // ActivityEventHandler built with this loader is passed alongside it.
        this.requestSender.submitJob(new ActivityEventHandler(this, 1), new SimpleRequestJobI(protocolRequest65648, ProtocolResponse131184.class), null);
    }

    public final void showNoResults() {
        Context context2 = this.context;
        // Uses the same styled toast layout and version switch as the repeat-query case, with a
        // different string.
        String string = context2.getResources().getString(2131952563);
        View inflate = LayoutInflater.from(context2).inflate(2131558769, null);
        TextView textView = (TextView) inflate.findViewById(2131363524);
        ViewUtils.applyTextStyle(textView);
        textView.setText(string);
        (Build.VERSION.SDK_INT >= 30 ? Toast.makeText(context2, string, 0) : UiUtils.makeToast(context2, 0, inflate)).show();
    }
}

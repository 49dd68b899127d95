package sharing;

import android.app.Activity;
import android.content.Intent;

import app.pointlist.PointListItem;

import java.util.List;

/**
 * Shares a list of places as plain text (one place name per line) through the system share sheet.
 */
public final class ShareDialog {

    private ShareDialog() {
    }

    /** Opens the share sheet for the given PointListItems; an empty list shares nothing. */
    public static void show(Activity activity, List<?> items) {
        StringBuilder text = new StringBuilder();
        for (Object item : items) {
            String label = item instanceof PointListItem ? ((PointListItem) item).label : String.valueOf(item);
            if (label == null || label.isEmpty()) {
                continue;
            }
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(label);
        }
        if (text.length() == 0) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(send, null));
    }
}

/*
 * Shows a list of routes, copying the given list into the adapter so that later changes to the
 * caller's list are not seen. Each row comes from the base adapter, and for RouteRepresentation
 * items its text is replaced by the route's name.
 */
package app.core.ui.screens.menus.settings.debug;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import com.welrira.services.context.ContextService;
import com.welrira.services.map.RouteRepresentation;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the stored routes by name.
 */
public class StoredRoutesAdapter extends ArrayAdapter<Object> {
    private final int textViewId;

    public StoredRoutesAdapter(Context context, ContextService service, int layout, int textViewId, List<?> routes) {
        super(context, layout, textViewId, new ArrayList<Object>(routes));
        this.textViewId = textViewId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup group) {
        View view = super.getView(position, convertView, group);
        Object item = getItem(position);
        TextView text = (TextView) view.findViewById(textViewId);
        // Other item types keep the text the base adapter set, and a row without that view id is
        // left as it is.
        if (text != null && item instanceof RouteRepresentation) {
            text.setText(((RouteRepresentation) item).getRouteName());
        }
        return view;
    }
}

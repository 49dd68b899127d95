/*
 * List item that reports the fixed view type 6 on every call.
 */
package app.gps;

import routes.ListItem;

public final class Priority6Provider implements ListItem {
    public int getViewType(){
        return 6;
    }
}

package app.core.ui.icons;

import java.util.ArrayList;
import java.util.List;

/**
 * The icons of one category, by icon id.
 */
public class IconTable {
    public final List<Object> icons = new ArrayList<>();

    public int size() {
        return icons.size();
    }
}

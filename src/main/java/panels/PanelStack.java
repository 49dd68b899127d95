package panels;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The panels shown over the map, newest last. */
public class PanelStack {
    public final List<PanelRequest> shown = new ArrayList<>();

    /** Shows a panel (once per type), removing the listed types first. */
    public void show(PanelRequest request, boolean animate, List<PanelType> replaced) {
        for (PanelType type : replaced) {
            dismiss(new PanelType[]{type}, animate);
        }
        dismiss(new PanelType[]{request.panelType}, false);
        shown.add(request);
    }

    /** Removes every shown panel of the given types. */
    public void dismiss(PanelType[] types, boolean animate) {
        List<PanelType> list = Arrays.asList(types);
        shown.removeIf(r -> list.contains(r.panelType));
    }
}

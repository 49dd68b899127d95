package panels;

/** A request to show a panel of a type, with two optional extras; the int is the caller's flag bits (14 = both extras and the last option left at their defaults). */
public class PanelRequest {
    public final PanelType panelType;
    public final Object extra1;
    public final Object extra2;
    public final int flags;

    public PanelRequest(PanelType panelType, Object extra1, Object extra2, int flags) {
        this.panelType = panelType;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.flags = flags;
    }
}

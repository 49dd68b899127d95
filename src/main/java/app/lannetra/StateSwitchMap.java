package app.lannetra;

/**
 * Case numbers for switching over PanelState in TripDetailsViewModel: 1 hiding, 2 hidden (both
 * collapse the panel), 3 showing, 4 shown.
 */
public final class StateSwitchMap {
    public static final int[] $SwitchMap$app$lannetra$PanelState;

    static {
        int[] map = new int[PanelState.values().length];
        map[PanelState.HIDING.ordinal()] = 1;
        map[PanelState.HIDDEN.ordinal()] = 2;
        map[PanelState.SHOWING.ordinal()] = 3;
        map[PanelState.SHOWN.ordinal()] = 4;
        $SwitchMap$app$lannetra$PanelState = map;
    }

    private StateSwitchMap() {
    }
}

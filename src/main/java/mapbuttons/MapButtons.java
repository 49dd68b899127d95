package mapbuttons;

public class MapButtons {
}

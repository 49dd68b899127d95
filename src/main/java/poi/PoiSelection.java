package poi;

public class PoiSelection {
}

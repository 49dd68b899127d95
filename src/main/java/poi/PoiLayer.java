package poi;

public class PoiLayer {
}

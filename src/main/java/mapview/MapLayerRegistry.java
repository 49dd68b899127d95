package mapview;

public class MapLayerRegistry {
}

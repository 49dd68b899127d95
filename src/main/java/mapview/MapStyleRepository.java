package mapview;

public class MapStyleRepository {
}

package mapview;

public class MapPaddingProvider {
}

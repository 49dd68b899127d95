package mapscreen;

public class MapSettingsSource {
}

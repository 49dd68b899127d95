package regions;

public class RegionSettings {
}

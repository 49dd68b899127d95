package prefs;

public class FeatureFlags {
}

package prefs;

public class UnitFormatter {
}

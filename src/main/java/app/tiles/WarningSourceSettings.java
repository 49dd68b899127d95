package app.tiles;

/**
 * Settings of the source that warnings come from. The route tracking config only keeps a
 * reference to it beside its position source, so no members are needed yet.
 */
public interface WarningSourceSettings {
}

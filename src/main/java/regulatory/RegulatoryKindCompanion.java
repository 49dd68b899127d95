package regulatory;

/** Companion of app.ui.RegulatoryKind; lookups by name go through RegulatoryKind.values(). */
public final class RegulatoryKindCompanion {
}

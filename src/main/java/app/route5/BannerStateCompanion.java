package app.route5;

/**
 * Companion holder of belvador.ui.BannerState, read by Kotlin-compiled callers before the
 * constants.
 */
public final class BannerStateCompanion {
}

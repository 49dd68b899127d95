package app.branding

/** Brands the app's screens can be drawn in; the id keys the brand's assets (see brandAssets). */
enum class AppBrand(val id: String) {
    DEFAULT("default")
}

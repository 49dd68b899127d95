package app.resources

import pl.welrira.market.R

/** Drawables of one brand. */
class BrandAssets(val logoRes: Int)

/** The assets of the brand with the given id; unknown ids get the default brand's. */
fun brandAssets(id: String): BrandAssets = when (id) {
    else -> BrandAssets(R.mipmap.ic_launcher)
}

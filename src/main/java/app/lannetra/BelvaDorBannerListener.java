/*
 * Marker interface with no methods, implemented by BelvaDorBanner.
 */
package app.lannetra;

public interface BelvaDorBannerListener {
}

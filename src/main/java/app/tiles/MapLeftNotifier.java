/*
 * MapLeftListener subtype adding nothing; TileRequestManager casts it to MapLeftEventSource to
 * register.
 */
package app.tiles;

public interface MapLeftNotifier extends MapLeftListener {
}

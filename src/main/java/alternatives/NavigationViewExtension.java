/*
 * Adds no members; it is DaytimeListener under this package's name.
 */
package alternatives;

import app.light.DaytimeListener;

public interface NavigationViewExtension extends DaytimeListener {

}

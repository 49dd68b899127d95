/*
 * Owns one WeakHashSet, created with the holder and never replaced.
 */
package app.route5;

import app.collections.WeakHashSet;

public final class ResourceHolder {
    public final WeakHashSet resourceCache = new WeakHashSet();
}

/*
 * Contract for choosing a marker's icon pair, given a selection flag, and its colour for an item.
 */
package app.lannetra;

public interface MarkerResolver {
    kotlin.Pair resolveIcon(Object obj, boolean z);
    Object resolveColor(Object obj);
}

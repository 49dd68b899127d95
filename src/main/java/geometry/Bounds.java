/*
 * Read access to a rectangle's four edges as doubles. Nothing here enforces any order between the
 * edges.
 */
package geometry;

public interface Bounds {
double getLeft();
double getTop();
double getRight();
double getBottom();
}

/*
 * Lets an item report an integer kind through one method.
 */
package app.pointlist;

public interface KindProvider {
    int getKind();
}

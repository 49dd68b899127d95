/*
 * Exposes the RouteType of whatever object implements it.
 */
package app.route5;

public interface HasType {

    RouteType getType();
}

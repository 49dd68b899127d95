/*
 * Light controller type; adds nothing beyond the daytime-switch callback.
 */
package app.light;

public interface LightController extends DaytimeListener {
}

/*
 * A RawResponse that can also report whether it is enabled.
 */
package app.delay;

public interface ToggleMenuItem extends RawResponse {
    boolean isEnabled();
}

/*
 * Component that can be enabled or disabled, asked whether it is running, and reset.
 */
package app.support;

public interface Switchable {

    boolean isEnabled();

    void setEnabled(boolean enabled);

    boolean isRunning();

    void reset();

}

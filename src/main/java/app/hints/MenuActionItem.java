/*
 * Contract for menu entries that expose an action ID and a target group ID.
 */
package app.hints;

public interface MenuActionItem {
    int getActionID();

    int getTargetGroupID();
}

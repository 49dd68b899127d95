/*
 * The four offer sections, used as keys in the per-section state maps.
 */
package app.dashboard;

public enum DashboardSection {
    PROPERTY
    ,VEHICLE
    ,TRAVEL
    ,LINK4MAMA;
}

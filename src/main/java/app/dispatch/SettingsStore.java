/*
 * Empty subtype of Refreshable; LegacyDataMigrator implements it through its refresh method.
 */
package app.dispatch;

import app.core2.Refreshable;

public interface SettingsStore extends Refreshable
{
}

/*
 * Immutable row that pairs a legacy settings key with its target SettingKey2 and with the type
 * code refresh uses to convert the stored value.
 */
package app.dispatch;

import app.settings.prefs.SettingKey2;

public final class SettingDescriptor
{
  public final String key;
  public final int typeCode;
  public final SettingKey2 settingId;

  public SettingDescriptor(int typeCode, SettingKey2 settingId, String key)
  {
    this.key = key;
    this.typeCode = typeCode;
    this.settingId = settingId;
  }
}

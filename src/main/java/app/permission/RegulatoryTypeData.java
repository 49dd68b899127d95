package app.permission;

import com.welrira.net.protocol.request.SettingsRequest2;

/**
 * An additional regulatory consent the user can give: the flow screen shown for it, the EULA
 * setting it accepts on the server and its regulatory type (an int enum, see EnumNames).
 */
public enum RegulatoryTypeData {
    MY_CT(FlowMode.MY_CT, SettingsRequest2.Setting.MY_CT, 1),
    MY_DRIVING_STYLE(FlowMode.MY_DRIVING_STYLE, SettingsRequest2.Setting.DRIVING_STYLE, 2),
    MY_CT_WITH_DRIVING_STYLE(FlowMode.MY_CT_WITH_DRIVING_STYLE, SettingsRequest2.Setting.MY_CT, 3);

    public final FlowMode mode;
    public final SettingsRequest2.Setting eulaType;
    public final int regulatoryType;

    RegulatoryTypeData(FlowMode mode, SettingsRequest2.Setting eulaType, int regulatoryType) {
        this.mode = mode;
        this.eulaType = eulaType;
        this.regulatoryType = regulatoryType;
    }
}

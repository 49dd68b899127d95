package app.ui;

import app.permission.RegulatoryTypeData;
import app.settings.prefs.SettingKey2;
import regulatory.RegulatoryKindCompanion;

/**
 * A consent checkbox kind: the preference it mirrors, the regulatory screen opened to turn it on
 * (with its request code), and the title, question and dialog type of the confirmation shown
 * before turning it off. The order matches the regulatoryKind XML attribute (0 is DEFAULT).
 */
public enum RegulatoryKind {
    DEFAULT(SettingKey2.CT_WITH_DRIVING_STYLE_AGREEMENT, RegulatoryTypeData.MY_CT_WITH_DRIVING_STYLE, 7682,
            pl.welrira.market.R.string.my_ct_title, pl.welrira.market.R.string.my_ct_off_question, 1),
    MY_CT(SettingKey2.INDIVIDUAL_CT_AGREEMENT, RegulatoryTypeData.MY_CT, 7680,
            pl.welrira.market.R.string.my_ct_title, pl.welrira.market.R.string.my_ct_off_question, 1),
    MY_DRIVING_STYLE(SettingKey2.DRIVING_STYLE_AGREEMENT, RegulatoryTypeData.MY_DRIVING_STYLE, 7681,
            pl.welrira.market.R.string.my_driving_style_title, pl.welrira.market.R.string.my_driving_style_off_question, 2),
    /** Same consent as MY_DRIVING_STYLE, with the confirmation used by Play-only builds. */
    MY_DRIVING_STYLE_ALT(SettingKey2.DRIVING_STYLE_AGREEMENT, RegulatoryTypeData.MY_DRIVING_STYLE, 7681,
            pl.welrira.market.R.string.my_driving_style_off, pl.welrira.market.R.string.my_driving_style_off_question, 3);

    public static final RegulatoryKindCompanion Companion = new RegulatoryKindCompanion();

    public final SettingKey2 key;
    /** Regulatory screen opened to give the consent; targetScreen is the same value. */
    public final RegulatoryTypeData type;
    public final RegulatoryTypeData targetScreen;
    /** Request code the screen is started with; targetKey is the same value. */
    public final int code;
    public final int targetKey;
    /** Confirmation title; titleResId is the same value. */
    public final int titleRes;
    public final int titleResId;
    /** Confirmation question; messageResId is the same value. */
    public final int messageRes;
    public final int messageResId;
    /** ConfirmDialogFragment type (an int enum); dialogType is the same value. */
    public final int dialogStyle;
    public final int dialogType;

    RegulatoryKind(SettingKey2 key, RegulatoryTypeData type, int code, int titleRes, int messageRes, int dialogStyle) {
        this.key = key;
        this.type = type;
        this.targetScreen = type;
        this.code = code;
        this.targetKey = code;
        this.titleRes = titleRes;
        this.titleResId = titleRes;
        this.messageRes = messageRes;
        this.messageResId = messageRes;
        this.dialogStyle = dialogStyle;
        this.dialogType = dialogStyle;
    }
}

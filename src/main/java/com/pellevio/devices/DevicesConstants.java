/*
 * Integer codes for device families and individual device models. A model code keeps its family in
 * the upper 16 bits and a model number in the lower 16, so ANDing it with FAMILY_MASK yields its
 * FAMILY_ constant: DEV_SAMSUNG_S8500 (0x000B0010) & 0xFFFF0000 gives 0x000B0000, which is
 * FAMILY_SAMSUNG. The interface holds constants only and does no lookup itself.
 */
package com.pellevio.devices;

public interface DevicesConstants {

	// Upper 16 bits of a device code identify its family
	public static final int FAMILY_MASK = 0xFFFF0000;

	/**
	 * Family values keep the low 16 bits zero and differ in the upper 16, so masking a model code
	 * reproduces exactly one family constant.
	 */
	public static final int FAMILY_NOKIA_S40 = 0x00020000;

	public static final int FAMILY_NOKIA_S60 = 0x00060000;

	public static final int FAMILY_WINDOWS_PHONE = 0x00150000;

	public static final int FAMILY_ALCATEL = 0x00110000;

	public static final int FAMILY_ANDROID = 0x000E0000;
	
	public static final int FAMILY_GIGABYTE = 0x00120000;

	public static final int FAMILY_HUAWEI = 0x000F0000;

	public static final int FAMILY_LG = 0x000D0000;

	public static final int FAMILY_SAMSUNG = 0x000B0000;
	
	public static final int FAMILY_SONY = 0x00140000;

	public static final int FAMILY_SONYERICSSON = 0x00050000;

	public static final int FAMILY_ZTE = 0x00100000;

	public static final int FAMILY_MOTOROLA = 0x00030000;

	public static final int FAMILY_WTK = 0x00010000;

	public static final int FAMILY_BENQ = 0x000C0000;

	public static final int FAMILY_APPLE = 0x00160000;

	public static final int FAMILY_BLACKBERRY = 0x00090000;
	
	public static final int FAMILY_TRAK = 0x00130000;
	
	public static final int FAMILY_SIEMENS = 0x00040000;
	
	public static final int FAMILY_POCKET_PC = 0x000A0000;

	/**
	 * A model code joins the family bits with a low 16-bit model number, and that low half tells
	 * models apart only within a family: DEV_NOKIA_6230i (0x00020001) and DEV_WTK2_2 (0x00010001)
	 * both end in 0x0001.
	 */
	public static final int DEV_NOKIA_6230i = 0x00020001;

	public static final int DEV_WTK2_2 = 0x00010001;
	
	public static final int DEV_MICROEMULATOR = 0x00010002;
	
	public static final int DEV_SONYERICSSON_JP5 = 0x00050001;

	public static final int DEV_SONYERICSSON_JP6 = 0x00050002;

	public static final int DEV_SONYERICSSON_JP7 = 0x00050003;

	public static final int DEV_SONYERICSSON_JP8 = 0x00050005;

	public static final int DEV_SONYERICSSON_C702 = 0x00050006;

	/**
	 * Low halves follow no name order: JP3 is 0x0004, while JP7 is 0x0003 and JP8 is 0x0005, so
	 * comparing them says nothing about model generation.
	 */
	public static final int DEV_SONYERICSSON_JP3 = 0x00050004;

	public static final int DEV_SONYERICSSON_X1 = 0x00050007;

	public static final int DEV_SONYERICSSON_S60 = 0x00050008;
	
	public static final int DEV_SONYERICSSON_X10 = 0x00050009;
	
	public static final int DEV_SONYERICSSON_X10_MP = 0x0005000A;
	
	public static final int DEV_SONYERICSSON_ELM = 0x0005000B;
	
	public static final int DEV_MOTO_V3X = 0x00030002;
	
	public static final int DEV_MOTO_Z8 = 0x00030004;

	public static final int DEV_MOTO_CLIQ = 0x00030005;
	
	public static final int DEV_MOTO_MILESTONE = 0x00030006;
	
	public static final int DEV_MOTO_FLIPOUT = 0x00030007;
	
	public static final int DEV_NOKIA_GEN_S40_LD = 0x00020002;

	public static final int DEV_NOKIA_GEN_S40_SD = 0x00020003;

	public static final int DEV_NOKIA_GEN_S40_HD = 0x00020004;

	public static final int DEV_NOKIA_S60_HIGH_DENSITY = 0x00060002;

	public static final int DEV_NOKIA_GENERIC_S60 = 0x00060003;

	public static final int DEV_NOKIA_S60_SYMBIAN_9_LOW_DENSITY_SD = 0x00060005;

	public static final int DEV_NOKIA_S60_SYMBIAN_9_HIGH_DENSITY = 0x00060004;

	public static final int DEV_NOKIA_S60_SYMBIAN_9_LOW_DENSITY_LD = 0x00060007;

	public static final int DEV_NOKIA_S60_SYMBIAN_9_2_SLIDER = 0x00060008;

	public static final int DEV_NOKIA_S60_SYMBIAN_9_2 = 0x00060006;

	public static final int DEV_NOKIA_S60_SYMBIAN_9_HD_QWERTY = 0x0006000A;
	
	public static final int DEV_NOKIA_S60_SYMBIAN_9_3 = 0x0006000B;
	
	public static final int DEV_NOKIA_S60_SYMBIAN_9_2_COMPACT_QWERTY = 0x00060009;
	
	public static final int DEV_WINDOWS_PHONE_7 = 0x00150001;

	/**
	 * Windows Mobile and HTC codes carry upper half 0x000A, so masking them yields
	 * FAMILY_POCKET_PC; of the codes shown, only DEV_WINDOWS_PHONE_7 masks to
	 * FAMILY_WINDOWS_PHONE.
	 */
	public static final int DEV_WINDOWS_MOBILE_5 = 0x000A0001;

	public static final int DEV_WINDOWS_MOBILE_5_J9 = 0x000A0002;

	public static final int DEV_WINDOWS_MOBILE_6_PROXY = 0x000A0003;

	public static final int DEV_WINDOWS_MOBILE_6_PROXY_HD = 0x000A0005;

	public static final int DEV_HTC_TOUCH_PRO_2 = 0x000A0004;
	
	public static final int DEV_HTC_HD2 = 0x000A0006;
	
	public static final int DEV_HTC_TOUCH_2 = 0x000A0007;

	public static final int DEV_BLACKBERRY_9700 = 0x00090003;
	public static final int DEV_BLACKBERRY_9800 = 0x00090004;
	public static final int DEV_BLACKBERRY_8700G = 0x00090001;
	public static final int DEV_BLACKBERRY_8800 = 0x00090002;

	/**
	 * Across these 24 lines the Samsung low halves use each value from 0x0001 to 0x0018 exactly
	 * once, though not in listing order, so the next unused one is 0x0019.
	 */
	public static final int DEV_SAMSUNG_U600 = 0x000B0001;
	public static final int DEV_SAMSUNG_I550 = 0x000B0002;
	public static final int DEV_SAMSUNG_F480 = 0x000B0003;
	public static final int DEV_SAMSUNG_M8800 = 0x000B0004;
	public static final int DEV_SAMSUNG_S7350 = 0x000B0005;
	public static final int DEV_SAMSUNG_U900 = 0x000B0006;
	public static final int DEV_SAMSUNG_S8300 = 0x000B0007;
	public static final int DEV_SAMSUNG_OMNIA_HD = 0x000B0008;
	public static final int DEV_SAMSUNG_S8000 = 0x000B0009;
	public static final int DEV_SAMSUNG_G810 = 0x000B000A;
	public static final int DEV_SAMSUNG_I7500 = 0x000B000B;
	public static final int DEV_SAMSUNG_OMNIA_II = 0x000B000C;
	public static final int DEV_SAMSUNG_QWERTY = 0x000B000D;
	public static final int DEV_SAMSUNG_S5230 = 0x000B000E;
	public static final int DEV_SAMSUNG_S8500 = 0x000B0010;
	public static final int DEV_SAMSUNG_S5620 = 0x000B000F;
	public static final int DEV_SAMSUNG_OMNIA_LITE = 0x000B0015;
	public static final int DEV_SAMSUNG_I9000 = 0x000B0011;
	public static final int DEV_SAMSUNG_BADA_LD = 0x000B0012;
	public static final int DEV_SAMSUNG_BADA_LD_QWERTY = 0x000B0013;
	public static final int DEV_SAMSUNG_B2710 = 0x000B0014;
	public static final int DEV_SAMSUNG_BADA_2_0 = 0x000B0018;
	public static final int DEV_SAMSUNG_OMNIA_PRO = 0x000B0016;
	public static final int DEV_SAMSUNG_GALAXY = 0x000B0017;
	
	public static final int DEV_ZTE_ANDROID = 0x00100001;
	
	/**
	 * Its upper half is zero, so FAMILY_MASK reduces it to 0, which matches no family constant; it
	 * does not follow the family and model layout.
	 */
	public static final int GPS_LOCATION_API = 0x00000003;

	public static final int DEV_LG_KC910 = 0x000D0001;

	public static final int DEV_LG_GT505 = 0x000D0002;
	
	public static final int DEV_LG_ANDROID = 0x000D0003;
	
	public static final int DEV_LG_GD880 = 0x000D0004;
	
	public static final int DEV_HUAWEI_U7510 = 0x000F0001;
	
	public static final int DEV_HUAWEI_ANDROID = 0x000F0002;
	
	public static final int DEV_ALCATEL_ANDROID = 0x00110001;
	
	public static final int DEV_GIGABYTE_ANDROID = 0x00120001;
	
	public static final int DEV_TRAK_ANDROID = 0x00130001;
	
	public static final int DEV_SONY_ANDROID = 0x00140001;
	
	/**
	 * Only these three generic codes mask to FAMILY_ANDROID; maker-specific Android codes mask to
	 * their maker's family, as DEV_LG_ANDROID (0x000D0003) gives FAMILY_LG.
	 */
	public static final int DEV_ANDROID_GENERIC = 0x000E0001;
	public static final int DEV_ANDROID_GENERIC_CHACHA = 0x000E0003;
	public static final int DEV_ANDROID_GENERIC_QWERTY = 0x000E0002;
	
	public static final int DEV_BENQ_EF81 = 0x000C0001;
	
}

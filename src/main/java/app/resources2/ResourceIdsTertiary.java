package app.resources2;

/**
 * Each field is named id_ plus the hex of its own value, and all values share the upper half
 * 0x7f0d. For example, 0x7f0d001c = 0x7f0d0000 (2131558400) + 0x1c (28) = 2131558428. That upper
 * half is 131072 above the 0x7f0b group, and every low part is below 0x10000, so no value here can
 * equal one declared under 0x7f0a or 0x7f0b. The fields are not final. Code can reassign them,
 * they are not compile-time constants, and they cannot serve as switch case labels.
 */
public abstract class ResourceIdsTertiary {
	/**
	 * This is the lowest value in the class. Entries are in ascending order.
	 */
	public static int id_7f0d001c = 2131558428;
	public static int id_7f0d001d = 2131558429;
	public static int id_7f0d001e = 2131558430;
	public static int id_7f0d001f = 2131558431;
	public static int id_7f0d0020 = 2131558432;
	public static int id_7f0d0021 = 2131558433;
	public static int id_7f0d0022 = 2131558434;
	public static int id_7f0d0023 = 2131558435;
	public static int id_7f0d0024 = 2131558436;
	public static int id_7f0d0025 = 2131558437;
	public static int id_7f0d0026 = 2131558438;
	public static int id_7f0d0027 = 2131558439;
	public static int id_7f0d0028 = 2131558440;
	public static int id_7f0d0029 = 2131558441;
	public static int id_7f0d002a = 2131558442;
	public static int id_7f0d002b = 2131558443;
	public static int id_7f0d002c = 2131558444;
	public static int id_7f0d002d = 2131558445;
	public static int id_7f0d002e = 2131558446;
	public static int id_7f0d002f = 2131558447;
	public static int id_7f0d0030 = 2131558448;
	public static int id_7f0d0031 = 2131558449;
	public static int id_7f0d0032 = 2131558450;
	public static int id_7f0d0033 = 2131558451;
	public static int id_7f0d0034 = 2131558452;
	public static int id_7f0d0035 = 2131558453;
	public static int id_7f0d0036 = 2131558454;
	public static int id_7f0d0037 = 2131558455;
	public static int id_7f0d0038 = 2131558456;
	public static int id_7f0d0039 = 2131558457;
	public static int id_7f0d003a = 2131558458;
	public static int id_7f0d003b = 2131558459;
	public static int id_7f0d003c = 2131558460;
	public static int id_7f0d003d = 2131558461;
	public static int id_7f0d003e = 2131558462;
	public static int id_7f0d003f = 2131558463;
	public static int id_7f0d0040 = 2131558464;
	public static int id_7f0d0041 = 2131558465;
	public static int id_7f0d0042 = 2131558466;
	public static int id_7f0d0043 = 2131558467;
	public static int id_7f0d0044 = 2131558468;
	public static int id_7f0d0045 = 2131558469;
	public static int id_7f0d0046 = 2131558470;
	public static int id_7f0d0047 = 2131558471;
	public static int id_7f0d0048 = 2131558472;
	public static int id_7f0d0049 = 2131558473;
	public static int id_7f0d004a = 2131558474;
	public static int id_7f0d004b = 2131558475;
	public static int id_7f0d004c = 2131558476;
	public static int id_7f0d004d = 2131558477;
	public static int id_7f0d004e = 2131558478;
	public static int id_7f0d004f = 2131558479;
	public static int id_7f0d0050 = 2131558480;
	public static int id_7f0d0051 = 2131558481;
	public static int id_7f0d0052 = 2131558482;
	public static int id_7f0d0053 = 2131558483;
	public static int id_7f0d0054 = 2131558484;
	public static int id_7f0d0055 = 2131558485;
	public static int id_7f0d0056 = 2131558486;
	/**
	 * The 23 values from 0x0057 to 0x006d have no field. 0x006e is 110, giving 2131558510.
	 */
	public static int id_7f0d006e = 2131558510;
	public static int id_7f0d006f = 2131558511;
	public static int id_7f0d0070 = 2131558512;
	public static int id_7f0d0071 = 2131558513;
	public static int id_7f0d0072 = 2131558514;
	public static int id_7f0d0073 = 2131558515;
	public static int id_7f0d0074 = 2131558516;
	public static int id_7f0d0075 = 2131558517;
	public static int id_7f0d0076 = 2131558518;
	public static int id_7f0d0077 = 2131558519;
	public static int id_7f0d0078 = 2131558520;
	public static int id_7f0d0079 = 2131558521;
	public static int id_7f0d007a = 2131558522;
	public static int id_7f0d007b = 2131558523;
	public static int id_7f0d007c = 2131558524;
	public static int id_7f0d007d = 2131558525;
	public static int id_7f0d007e = 2131558526;
	public static int id_7f0d007f = 2131558527;
	public static int id_7f0d0080 = 2131558528;
	public static int id_7f0d0081 = 2131558529;
	public static int id_7f0d0082 = 2131558530;
	public static int id_7f0d0083 = 2131558531;
	public static int id_7f0d0084 = 2131558532;
	public static int id_7f0d0085 = 2131558533;
	public static int id_7f0d0086 = 2131558534;
	public static int id_7f0d0087 = 2131558535;
	public static int id_7f0d0088 = 2131558536;
	public static int id_7f0d0089 = 2131558537;
	public static int id_7f0d008a = 2131558538;
	public static int id_7f0d008b = 2131558539;
	public static int id_7f0d008c = 2131558540;
	public static int id_7f0d008d = 2131558541;
	public static int id_7f0d008e = 2131558542;
	/**
	 * 0x008f to 0x0091 are absent. 0x0092 is 146, giving 2131558546.
	 */
	public static int id_7f0d0092 = 2131558546;
	public static int id_7f0d0093 = 2131558547;
	public static int id_7f0d0094 = 2131558548;
	public static int id_7f0d0095 = 2131558549;
	public static int id_7f0d0096 = 2131558550;
	public static int id_7f0d0097 = 2131558551;
	public static int id_7f0d0098 = 2131558552;
	public static int id_7f0d0099 = 2131558553;
	public static int id_7f0d009a = 2131558554;
	public static int id_7f0d009b = 2131558555;
	public static int id_7f0d009c = 2131558556;
	public static int id_7f0d009d = 2131558557;
	public static int id_7f0d009e = 2131558558;
	public static int id_7f0d009f = 2131558559;
	public static int id_7f0d00a0 = 2131558560;
	public static int id_7f0d00a1 = 2131558561;
	public static int id_7f0d00a2 = 2131558562;
	public static int id_7f0d00a3 = 2131558563;
	public static int id_7f0d00a4 = 2131558564;
	public static int id_7f0d00a5 = 2131558565;
	public static int id_7f0d00a6 = 2131558566;
	public static int id_7f0d00a7 = 2131558567;
	public static int id_7f0d00a8 = 2131558568;
	public static int id_7f0d00a9 = 2131558569;
	public static int id_7f0d00aa = 2131558570;
	public static int id_7f0d00ab = 2131558571;
	public static int id_7f0d00ac = 2131558572;
	public static int id_7f0d00ad = 2131558573;
	public static int id_7f0d00ae = 2131558574;
	public static int id_7f0d00af = 2131558575;
	public static int id_7f0d00b0 = 2131558576;
	public static int id_7f0d00b1 = 2131558577;
	/**
	 * 0x00b2 (2131558578) has no field, so the step from the previous entry is 2.
	 */
	public static int id_7f0d00b3 = 2131558579;
	public static int id_7f0d00b4 = 2131558580;
	public static int id_7f0d00b5 = 2131558581;
	public static int id_7f0d00b6 = 2131558582;
	public static int id_7f0d00b7 = 2131558583;
	public static int id_7f0d00b9 = 2131558585;
	public static int id_7f0d00ba = 2131558586;
	public static int id_7f0d00bb = 2131558587;
	public static int id_7f0d00bc = 2131558588;
	public static int id_7f0d00bd = 2131558589;
	public static int id_7f0d00be = 2131558590;
	public static int id_7f0d00bf = 2131558591;
	public static int id_7f0d00c0 = 2131558592;
	public static int id_7f0d00c1 = 2131558593;
	public static int id_7f0d00c2 = 2131558594;
	public static int id_7f0d00c3 = 2131558595;
	/**
	 * 108 values are skipped after 0x00c3. 0x0130 is 304, giving 2131558400 + 304 = 2131558704.
	 */
	public static int id_7f0d0130 = 2131558704;
	public static int id_7f0d0131 = 2131558705;
	public static int id_7f0d0132 = 2131558706;
	public static int id_7f0d0133 = 2131558707;
	public static int id_7f0d0134 = 2131558708;
	public static int id_7f0d0135 = 2131558709;
}

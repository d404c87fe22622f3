package app.resources2;

/**
 * Each field is named id_ plus eight hex digits that spell its own decimal value. For example,
 * 0x7f0a0043 = 0x7f0a0000 (2131361792) + 0x43 (67) = 2131361859. Every value here shares the upper
 * half 0x7f0a, and only the low 16 bits differ. A new or edited entry must keep the name and the
 * value in step, because nothing checks that they match. The class is abstract only so it cannot
 * be created with new; every member is static. The fields are not final, so any code can reassign
 * them, after which the name no longer matches the value. Because they are not final, they are
 * also not compile-time constants. Callers read them at run time instead of having the number
 * copied into their own class files, and they cannot be used as switch case labels.
 */
public abstract class ResourceIdsPrimary {
	/**
	 * This is the lowest value in the class. Declarations run in strictly ascending order, which
	 * keeps a missing or duplicated entry easy to spot.
	 */
	public static int id_7f0a0043 = 2131361859;
	public static int id_7f0a0044 = 2131361860;
	public static int id_7f0a0045 = 2131361861;
	public static int id_7f0a0046 = 2131361862;
	public static int id_7f0a0047 = 2131361863;
	public static int id_7f0a0048 = 2131361864;
	public static int id_7f0a0049 = 2131361865;
	public static int id_7f0a004a = 2131361866;
	public static int id_7f0a004b = 2131361867;
	public static int id_7f0a004c = 2131361868;
	public static int id_7f0a004d = 2131361869;
	public static int id_7f0a004e = 2131361870;
	public static int id_7f0a004f = 2131361871;
	public static int id_7f0a0050 = 2131361872;
	public static int id_7f0a0051 = 2131361873;
	/**
	 * No field exists for 0x7f0a0052 (2131361874). The sequence has gaps, so a field's place in
	 * the list is not its offset from the first entry. Reading the value from a neighbour plus a
	 * count would give the wrong number.
	 */
	public static int id_7f0a0053 = 2131361875;
	public static int id_7f0a0054 = 2131361876;
	public static int id_7f0a0056 = 2131361878;
	public static int id_7f0a0057 = 2131361879;
	public static int id_7f0a0058 = 2131361880;
	public static int id_7f0a0059 = 2131361881;
	public static int id_7f0a005a = 2131361882;
	public static int id_7f0a005b = 2131361883;
	public static int id_7f0a005c = 2131361884;
	public static int id_7f0a005d = 2131361885;
	public static int id_7f0a005e = 2131361886;
	public static int id_7f0a005f = 2131361887;
	/**
	 * Two values are skipped here, 0x0060 and 0x0061. The step from 0x005f (2131361887) to 0x0062
	 * (2131361890) is therefore 3.
	 */
	public static int id_7f0a0062 = 2131361890;
	public static int id_7f0a0063 = 2131361891;
	public static int id_7f0a0064 = 2131361892;
	public static int id_7f0a0065 = 2131361893;
	public static int id_7f0a0066 = 2131361894;
	public static int id_7f0a006a = 2131361898;
	public static int id_7f0a006d = 2131361901;
	public static int id_7f0a0074 = 2131361908;
	public static int id_7f0a0075 = 2131361909;
	public static int id_7f0a0076 = 2131361910;
	public static int id_7f0a0077 = 2131361911;
	public static int id_7f0a0078 = 2131361912;
	public static int id_7f0a0079 = 2131361913;
	public static int id_7f0a007b = 2131361915;
	public static int id_7f0a007c = 2131361916;
	public static int id_7f0a007d = 2131361917;
	public static int id_7f0a007e = 2131361918;
	public static int id_7f0a007f = 2131361919;
	public static int id_7f0a0080 = 2131361920;
	public static int id_7f0a0081 = 2131361921;
	public static int id_7f0a0082 = 2131361922;
	public static int id_7f0a0083 = 2131361923;
	public static int id_7f0a0084 = 2131361924;
	/**
	 * Six values, 0x0085 to 0x008a, are absent. The step from 0x0084 (2131361924) to 0x008b
	 * (2131361931) is 7.
	 */
	public static int id_7f0a008b = 2131361931;
	public static int id_7f0a008c = 2131361932;
	public static int id_7f0a008d = 2131361933;
	public static int id_7f0a008e = 2131361934;
	public static int id_7f0a008f = 2131361935;
	public static int id_7f0a0090 = 2131361936;
	public static int id_7f0a0091 = 2131361937;
	public static int id_7f0a0092 = 2131361938;
	public static int id_7f0a0093 = 2131361939;
	public static int id_7f0a0094 = 2131361940;
	public static int id_7f0a0096 = 2131361942;
	public static int id_7f0a009b = 2131361947;
	public static int id_7f0a009c = 2131361948;
	public static int id_7f0a009d = 2131361949;
	public static int id_7f0a00a1 = 2131361953;
	public static int id_7f0a00a2 = 2131361954;
	public static int id_7f0a00a9 = 2131361961;
	public static int id_7f0a00aa = 2131361962;
	public static int id_7f0a00ac = 2131361964;
	public static int id_7f0a00ad = 2131361965;
	public static int id_7f0a00ae = 2131361966;
	public static int id_7f0a00af = 2131361967;
	public static int id_7f0a00b0 = 2131361968;
	public static int id_7f0a00b2 = 2131361970;
	public static int id_7f0a00b3 = 2131361971;
	public static int id_7f0a00b4 = 2131361972;
	public static int id_7f0a00b5 = 2131361973;
	public static int id_7f0a00b6 = 2131361974;
	public static int id_7f0a00b7 = 2131361975;
	public static int id_7f0a00b8 = 2131361976;
	public static int id_7f0a00bd = 2131361981;
	public static int id_7f0a00c1 = 2131361985;
	public static int id_7f0a00c2 = 2131361986;
	public static int id_7f0a00c3 = 2131361987;
	public static int id_7f0a00c4 = 2131361988;
	public static int id_7f0a00c5 = 2131361989;
	public static int id_7f0a00c6 = 2131361990;
	public static int id_7f0a00c8 = 2131361992;
	public static int id_7f0a00c9 = 2131361993;
	public static int id_7f0a00cb = 2131361995;
	public static int id_7f0a00ce = 2131361998;
	public static int id_7f0a00d3 = 2131362003;
	public static int id_7f0a00d7 = 2131362007;
	public static int id_7f0a00d8 = 2131362008;
	public static int id_7f0a00d9 = 2131362009;
	public static int id_7f0a00da = 2131362010;
	public static int id_7f0a00db = 2131362011;
	public static int id_7f0a00dd = 2131362013;
	public static int id_7f0a00de = 2131362014;
	public static int id_7f0a00df = 2131362015;
	public static int id_7f0a00e0 = 2131362016;
	public static int id_7f0a00e2 = 2131362018;
	public static int id_7f0a00e5 = 2131362021;
	public static int id_7f0a00e6 = 2131362022;
	public static int id_7f0a00e8 = 2131362024;
	public static int id_7f0a00e9 = 2131362025;
	public static int id_7f0a00eb = 2131362027;
	public static int id_7f0a00ef = 2131362031;
	public static int id_7f0a00f4 = 2131362036;
	public static int id_7f0a00f5 = 2131362037;
	public static int id_7f0a00f6 = 2131362038;
	public static int id_7f0a00f7 = 2131362039;
	public static int id_7f0a00f8 = 2131362040;
	public static int id_7f0a00f9 = 2131362041;
	public static int id_7f0a00fa = 2131362042;
	public static int id_7f0a00fc = 2131362044;
	public static int id_7f0a00fd = 2131362045;
	public static int id_7f0a00fe = 2131362046;
	public static int id_7f0a00ff = 2131362047;
	/**
	 * The low part carries past 0xff. 0x00ff is 255, giving 2131362047, and 0x0101 is 257, giving
	 * 2131362049. 0x0100 (2131362048) has no field.
	 */
	public static int id_7f0a0101 = 2131362049;
	public static int id_7f0a0102 = 2131362050;
	public static int id_7f0a0103 = 2131362051;
	public static int id_7f0a0104 = 2131362052;
	public static int id_7f0a0105 = 2131362053;
	public static int id_7f0a0106 = 2131362054;
	public static int id_7f0a0107 = 2131362055;
	public static int id_7f0a0108 = 2131362056;
	public static int id_7f0a0109 = 2131362057;
	public static int id_7f0a010e = 2131362062;
	public static int id_7f0a0110 = 2131362064;
	public static int id_7f0a0111 = 2131362065;
	public static int id_7f0a0112 = 2131362066;
	public static int id_7f0a0113 = 2131362067;
	public static int id_7f0a0114 = 2131362068;
	public static int id_7f0a0115 = 2131362069;
	public static int id_7f0a0116 = 2131362070;
	public static int id_7f0a0117 = 2131362071;
	public static int id_7f0a011d = 2131362077;
	public static int id_7f0a0126 = 2131362086;
	public static int id_7f0a0128 = 2131362088;
	/**
	 * 0x0130 is 304, so the value is 2131361792 + 304 = 2131362096.
	 */
	public static int id_7f0a0130 = 2131362096;
	public static int id_7f0a0131 = 2131362097;
	public static int id_7f0a0138 = 2131362104;
	public static int id_7f0a013a = 2131362106;
	public static int id_7f0a013d = 2131362109;
	public static int id_7f0a013e = 2131362110;
	public static int id_7f0a013f = 2131362111;
	public static int id_7f0a0140 = 2131362112;
	public static int id_7f0a0141 = 2131362113;
	public static int id_7f0a0142 = 2131362114;
	public static int id_7f0a0144 = 2131362116;
	public static int id_7f0a0145 = 2131362117;
	public static int id_7f0a0146 = 2131362118;
	public static int id_7f0a0152 = 2131362130;
	public static int id_7f0a0157 = 2131362135;
	public static int id_7f0a0158 = 2131362136;
	public static int id_7f0a0159 = 2131362137;
	public static int id_7f0a015a = 2131362138;
	public static int id_7f0a015b = 2131362139;
	public static int id_7f0a015c = 2131362140;
	public static int id_7f0a015d = 2131362141;
	public static int id_7f0a015e = 2131362142;
	public static int id_7f0a015f = 2131362143;
	public static int id_7f0a0160 = 2131362144;
	public static int id_7f0a0161 = 2131362145;
	public static int id_7f0a0162 = 2131362146;
	public static int id_7f0a016c = 2131362156;
	public static int id_7f0a016d = 2131362157;
	public static int id_7f0a016e = 2131362158;
	public static int id_7f0a0172 = 2131362162;
	public static int id_7f0a0173 = 2131362163;
	public static int id_7f0a0174 = 2131362164;
	public static int id_7f0a0178 = 2131362168;
	public static int id_7f0a0179 = 2131362169;
	public static int id_7f0a017a = 2131362170;
	public static int id_7f0a017e = 2131362174;
	public static int id_7f0a0181 = 2131362177;
	public static int id_7f0a0182 = 2131362178;
	public static int id_7f0a0183 = 2131362179;
	public static int id_7f0a0184 = 2131362180;
	public static int id_7f0a0185 = 2131362181;
	public static int id_7f0a0186 = 2131362182;
	public static int id_7f0a0187 = 2131362183;
	public static int id_7f0a0188 = 2131362184;
	public static int id_7f0a0189 = 2131362185;
	public static int id_7f0a018a = 2131362186;
	public static int id_7f0a018b = 2131362187;
	public static int id_7f0a018d = 2131362189;
	public static int id_7f0a018e = 2131362190;
	public static int id_7f0a018f = 2131362191;
	public static int id_7f0a0190 = 2131362192;
	public static int id_7f0a0191 = 2131362193;
	public static int id_7f0a0192 = 2131362194;
	public static int id_7f0a0197 = 2131362199;
	public static int id_7f0a0198 = 2131362200;
	public static int id_7f0a0199 = 2131362201;
	public static int id_7f0a019f = 2131362207;
	public static int id_7f0a01a0 = 2131362208;
	public static int id_7f0a01a3 = 2131362211;
	public static int id_7f0a01a4 = 2131362212;
	public static int id_7f0a01a6 = 2131362214;
	public static int id_7f0a01aa = 2131362218;
	public static int id_7f0a01ab = 2131362219;
	public static int id_7f0a01ac = 2131362220;
	public static int id_7f0a01ad = 2131362221;
	public static int id_7f0a01ae = 2131362222;
	public static int id_7f0a01b1 = 2131362225;
	public static int id_7f0a01b2 = 2131362226;
	public static int id_7f0a01b3 = 2131362227;
	public static int id_7f0a01b4 = 2131362228;
	public static int id_7f0a01b5 = 2131362229;
	public static int id_7f0a01b6 = 2131362230;
	public static int id_7f0a01b7 = 2131362231;
	public static int id_7f0a01b8 = 2131362232;
	public static int id_7f0a01b9 = 2131362233;
	public static int id_7f0a01bb = 2131362235;
	public static int id_7f0a01be = 2131362238;
	public static int id_7f0a01c2 = 2131362242;
	public static int id_7f0a01c5 = 2131362245;
	public static int id_7f0a01c7 = 2131362247;
	public static int id_7f0a01c8 = 2131362248;
	public static int id_7f0a01c9 = 2131362249;
	public static int id_7f0a01ca = 2131362250;
	public static int id_7f0a01cb = 2131362251;
	public static int id_7f0a01cd = 2131362253;
	public static int id_7f0a01ce = 2131362254;
	public static int id_7f0a01d0 = 2131362256;
	public static int id_7f0a01d2 = 2131362258;
	public static int id_7f0a01d3 = 2131362259;
	public static int id_7f0a01d6 = 2131362262;
	public static int id_7f0a01da = 2131362266;
	public static int id_7f0a01db = 2131362267;
	public static int id_7f0a01e3 = 2131362275;
	public static int id_7f0a01e4 = 2131362276;
	public static int id_7f0a01e5 = 2131362277;
	public static int id_7f0a01e7 = 2131362279;
	public static int id_7f0a01e8 = 2131362280;
	public static int id_7f0a01e9 = 2131362281;
	public static int id_7f0a01ea = 2131362282;
	public static int id_7f0a01eb = 2131362283;
	public static int id_7f0a01ec = 2131362284;
	public static int id_7f0a01ed = 2131362285;
	public static int id_7f0a01ee = 2131362286;
	public static int id_7f0a01ef = 2131362287;
	public static int id_7f0a01f0 = 2131362288;
	public static int id_7f0a01f1 = 2131362289;
	public static int id_7f0a01f2 = 2131362290;
	public static int id_7f0a01f5 = 2131362293;
	public static int id_7f0a01f6 = 2131362294;
	public static int id_7f0a01f7 = 2131362295;
	public static int id_7f0a01f8 = 2131362296;
	public static int id_7f0a01f9 = 2131362297;
	public static int id_7f0a01fa = 2131362298;
	public static int id_7f0a01fb = 2131362299;
	public static int id_7f0a01fd = 2131362301;
	/**
	 * 0x0215 is 533, so the value is 2131361792 + 533 = 2131362325. The entries on either side sit
	 * 24 below and 47 above, so gaps can be wide as well as single.
	 */
	public static int id_7f0a0215 = 2131362325;
	/**
	 * 46 values are skipped between 0x0215 and 0x0244. 0x0244 is 580, giving 2131362372.
	 */
	public static int id_7f0a0244 = 2131362372;
	public static int id_7f0a0245 = 2131362373;
	public static int id_7f0a0246 = 2131362374;
	public static int id_7f0a0248 = 2131362376;
	public static int id_7f0a0249 = 2131362377;
	public static int id_7f0a024a = 2131362378;
	public static int id_7f0a024d = 2131362381;
	public static int id_7f0a0255 = 2131362389;
	public static int id_7f0a0257 = 2131362391;
	public static int id_7f0a0258 = 2131362392;
	public static int id_7f0a0259 = 2131362393;
	public static int id_7f0a025a = 2131362394;
	public static int id_7f0a025b = 2131362395;
	public static int id_7f0a025c = 2131362396;
	public static int id_7f0a025d = 2131362397;
	public static int id_7f0a0276 = 2131362422;
	public static int id_7f0a0277 = 2131362423;
	public static int id_7f0a0278 = 2131362424;
	public static int id_7f0a0279 = 2131362425;
	public static int id_7f0a027c = 2131362428;
	public static int id_7f0a027d = 2131362429;
	public static int id_7f0a027e = 2131362430;
	public static int id_7f0a0286 = 2131362438;
	public static int id_7f0a0287 = 2131362439;
	public static int id_7f0a0289 = 2131362441;
	public static int id_7f0a028a = 2131362442;
	public static int id_7f0a028c = 2131362444;
	public static int id_7f0a028d = 2131362445;
	public static int id_7f0a0290 = 2131362448;
	public static int id_7f0a0291 = 2131362449;
	public static int id_7f0a0295 = 2131362453;
	public static int id_7f0a0296 = 2131362454;
	public static int id_7f0a0297 = 2131362455;
	public static int id_7f0a0298 = 2131362456;
	public static int id_7f0a0299 = 2131362457;
	public static int id_7f0a029a = 2131362458;
	public static int id_7f0a029b = 2131362459;
	public static int id_7f0a029c = 2131362460;
	public static int id_7f0a029d = 2131362461;
	public static int id_7f0a029e = 2131362462;
	public static int id_7f0a029f = 2131362463;
	public static int id_7f0a02a0 = 2131362464;
	public static int id_7f0a02a3 = 2131362467;
	public static int id_7f0a02a4 = 2131362468;
	/**
	 * 0x02b3 follows 0x02a4 after 14 unused values. 0x02b3 is 691, giving 2131362483.
	 */
	public static int id_7f0a02b3 = 2131362483;
	public static int id_7f0a02b4 = 2131362484;
	public static int id_7f0a02b5 = 2131362485;
	public static int id_7f0a02b6 = 2131362486;
	public static int id_7f0a02b7 = 2131362487;
	public static int id_7f0a02b8 = 2131362488;
	public static int id_7f0a02b9 = 2131362489;
	public static int id_7f0a02ba = 2131362490;
	public static int id_7f0a02bb = 2131362491;
	public static int id_7f0a02bc = 2131362492;
	public static int id_7f0a02bd = 2131362493;
	public static int id_7f0a02be = 2131362494;
	public static int id_7f0a02bf = 2131362495;
	public static int id_7f0a02c0 = 2131362496;
	public static int id_7f0a02c1 = 2131362497;
	public static int id_7f0a02c2 = 2131362498;
	public static int id_7f0a02c3 = 2131362499;
	public static int id_7f0a02c4 = 2131362500;
	public static int id_7f0a02c5 = 2131362501;
	public static int id_7f0a02c6 = 2131362502;
	public static int id_7f0a02c7 = 2131362503;
	public static int id_7f0a02c8 = 2131362504;
	public static int id_7f0a02ce = 2131362510;
	public static int id_7f0a02d3 = 2131362515;
	public static int id_7f0a02d4 = 2131362516;
	public static int id_7f0a02d5 = 2131362517;
	public static int id_7f0a02d6 = 2131362518;
	public static int id_7f0a02d7 = 2131362519;
	public static int id_7f0a02db = 2131362523;
	public static int id_7f0a02de = 2131362526;
	public static int id_7f0a02df = 2131362527;
	public static int id_7f0a02e0 = 2131362528;
	public static int id_7f0a02e1 = 2131362529;
	public static int id_7f0a02e2 = 2131362530;
	public static int id_7f0a02e3 = 2131362531;
	public static int id_7f0a02e4 = 2131362532;
	public static int id_7f0a02e5 = 2131362533;
	public static int id_7f0a02e6 = 2131362534;
	public static int id_7f0a02e7 = 2131362535;
	public static int id_7f0a02e8 = 2131362536;
	public static int id_7f0a02e9 = 2131362537;
	public static int id_7f0a02ea = 2131362538;
	public static int id_7f0a02eb = 2131362539;
	public static int id_7f0a02ec = 2131362540;
	public static int id_7f0a02ee = 2131362542;
	public static int id_7f0a02f1 = 2131362545;
	public static int id_7f0a02f3 = 2131362547;
	public static int id_7f0a02f4 = 2131362548;
	public static int id_7f0a02f8 = 2131362552;
	public static int id_7f0a02f9 = 2131362553;
	public static int id_7f0a02fb = 2131362555;
	public static int id_7f0a02fc = 2131362556;
	public static int id_7f0a02fd = 2131362557;
	public static int id_7f0a02fe = 2131362558;
	public static int id_7f0a02ff = 2131362559;
	public static int id_7f0a0300 = 2131362560;
	public static int id_7f0a0301 = 2131362561;
	public static int id_7f0a0302 = 2131362562;
	public static int id_7f0a0305 = 2131362565;
	public static int id_7f0a0306 = 2131362566;
	public static int id_7f0a0307 = 2131362567;
	public static int id_7f0a0309 = 2131362569;
	public static int id_7f0a030b = 2131362571;
	public static int id_7f0a030d = 2131362573;
	public static int id_7f0a030e = 2131362574;
	public static int id_7f0a030f = 2131362575;
	public static int id_7f0a0310 = 2131362576;
	public static int id_7f0a0311 = 2131362577;
	public static int id_7f0a0312 = 2131362578;
	public static int id_7f0a0313 = 2131362579;
	public static int id_7f0a0314 = 2131362580;
	public static int id_7f0a0315 = 2131362581;
	public static int id_7f0a0316 = 2131362582;
	public static int id_7f0a0317 = 2131362583;
	public static int id_7f0a0318 = 2131362584;
	public static int id_7f0a0319 = 2131362585;
	public static int id_7f0a031a = 2131362586;
	public static int id_7f0a031b = 2131362587;
	public static int id_7f0a031c = 2131362588;
	public static int id_7f0a031e = 2131362590;
	public static int id_7f0a031f = 2131362591;
	public static int id_7f0a0320 = 2131362592;
	public static int id_7f0a0321 = 2131362593;
	public static int id_7f0a0322 = 2131362594;
	public static int id_7f0a0323 = 2131362595;
	public static int id_7f0a0324 = 2131362596;
	public static int id_7f0a032a = 2131362602;
	public static int id_7f0a0330 = 2131362608;
	public static int id_7f0a0331 = 2131362609;
	public static int id_7f0a0332 = 2131362610;
	public static int id_7f0a033c = 2131362620;
	public static int id_7f0a0344 = 2131362628;
	public static int id_7f0a0347 = 2131362631;
	public static int id_7f0a0349 = 2131362633;
	public static int id_7f0a034b = 2131362635;
	public static int id_7f0a034c = 2131362636;
	public static int id_7f0a034d = 2131362637;
	public static int id_7f0a034e = 2131362638;
	public static int id_7f0a034f = 2131362639;
	public static int id_7f0a0355 = 2131362645;
	public static int id_7f0a0356 = 2131362646;
	public static int id_7f0a0357 = 2131362647;
	public static int id_7f0a0358 = 2131362648;
	public static int id_7f0a0359 = 2131362649;
	public static int id_7f0a035d = 2131362653;
	public static int id_7f0a035f = 2131362655;
	public static int id_7f0a0360 = 2131362656;
	public static int id_7f0a0361 = 2131362657;
	public static int id_7f0a0362 = 2131362658;
	public static int id_7f0a0363 = 2131362659;
	public static int id_7f0a0364 = 2131362660;
	public static int id_7f0a036a = 2131362666;
	public static int id_7f0a036b = 2131362667;
	public static int id_7f0a036d = 2131362669;
	public static int id_7f0a0373 = 2131362675;
	/**
	 * 0x0389 is 905, giving 2131362697. That is 22 above the previous entry 0x0373 (2131362675).
	 */
	public static int id_7f0a0389 = 2131362697;
	public static int id_7f0a038c = 2131362700;
	public static int id_7f0a038d = 2131362701;
	public static int id_7f0a038e = 2131362702;
	public static int id_7f0a038f = 2131362703;
	public static int id_7f0a0392 = 2131362706;
	public static int id_7f0a0395 = 2131362709;
	public static int id_7f0a0396 = 2131362710;
	public static int id_7f0a03a6 = 2131362726;
	public static int id_7f0a03a7 = 2131362727;
	public static int id_7f0a03a8 = 2131362728;
	public static int id_7f0a03a9 = 2131362729;
	public static int id_7f0a03aa = 2131362730;
	public static int id_7f0a03ab = 2131362731;
	public static int id_7f0a03ac = 2131362732;
	public static int id_7f0a03ad = 2131362733;
	public static int id_7f0a03ae = 2131362734;
	public static int id_7f0a03af = 2131362735;
	public static int id_7f0a03b1 = 2131362737;
	public static int id_7f0a03b2 = 2131362738;
	public static int id_7f0a03b3 = 2131362739;
	public static int id_7f0a03b4 = 2131362740;
	public static int id_7f0a03be = 2131362750;
	public static int id_7f0a03c0 = 2131362752;
	public static int id_7f0a03c7 = 2131362759;
	public static int id_7f0a03c8 = 2131362760;
	public static int id_7f0a03c9 = 2131362761;
	public static int id_7f0a03ca = 2131362762;
	public static int id_7f0a03ce = 2131362766;
	public static int id_7f0a03cf = 2131362767;
	public static int id_7f0a03d1 = 2131362769;
	public static int id_7f0a03d3 = 2131362771;
	public static int id_7f0a03d4 = 2131362772;
	public static int id_7f0a03d7 = 2131362775;
	public static int id_7f0a03d8 = 2131362776;
	public static int id_7f0a03d9 = 2131362777;
	public static int id_7f0a03da = 2131362778;
	public static int id_7f0a03db = 2131362779;
	public static int id_7f0a03dc = 2131362780;
	public static int id_7f0a03de = 2131362782;
	public static int id_7f0a03df = 2131362783;
	public static int id_7f0a03eb = 2131362795;
	public static int id_7f0a03ec = 2131362796;
	public static int id_7f0a03ed = 2131362797;
	public static int id_7f0a03ef = 2131362799;
	public static int id_7f0a03f3 = 2131362803;
	public static int id_7f0a03f4 = 2131362804;
	public static int id_7f0a03f5 = 2131362805;
	public static int id_7f0a03f6 = 2131362806;
	public static int id_7f0a03f8 = 2131362808;
	public static int id_7f0a03f9 = 2131362809;
	public static int id_7f0a03fa = 2131362810;
	public static int id_7f0a03fb = 2131362811;
	public static int id_7f0a03fc = 2131362812;
	public static int id_7f0a03fd = 2131362813;
	public static int id_7f0a03fe = 2131362814;
	public static int id_7f0a03ff = 2131362815;
	/**
	 * Here the low part reaches 0x0400, which is 1024, giving 2131362816.
	 */
	public static int id_7f0a0400 = 2131362816;
	public static int id_7f0a0401 = 2131362817;
	public static int id_7f0a0402 = 2131362818;
	public static int id_7f0a0403 = 2131362819;
	public static int id_7f0a0404 = 2131362820;
	public static int id_7f0a0405 = 2131362821;
	public static int id_7f0a0406 = 2131362822;
	public static int id_7f0a0407 = 2131362823;
	public static int id_7f0a040a = 2131362826;
	public static int id_7f0a0413 = 2131362835;
	public static int id_7f0a0414 = 2131362836;
	public static int id_7f0a0415 = 2131362837;
	public static int id_7f0a0416 = 2131362838;
	public static int id_7f0a0417 = 2131362839;
	public static int id_7f0a0418 = 2131362840;
	public static int id_7f0a0419 = 2131362841;
	public static int id_7f0a041b = 2131362843;
	public static int id_7f0a041c = 2131362844;
	public static int id_7f0a0427 = 2131362855;
	public static int id_7f0a0428 = 2131362856;
	public static int id_7f0a0429 = 2131362857;
	public static int id_7f0a042a = 2131362858;
	/**
	 * 0x0438 is 1080, giving 2131362872. The 13 values from 0x042b to 0x0437 have no field.
	 */
	public static int id_7f0a0438 = 2131362872;
	/**
	 * This is the highest value in the class. 0x0439 is 1081, giving 2131362873. The low part
	 * stays far below 0xffff, so the upper half 0x7f0a holds for every field.
	 */
	public static int id_7f0a0439 = 2131362873;
}

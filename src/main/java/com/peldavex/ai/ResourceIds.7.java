package com.peldavex.ai;

/**
 * Holds resource IDs as int constants in the 0xPPTTEEEE form Android uses: package byte, type
 * byte, then entry. Every ID here has package 0x7f, the app's own. The type byte separates the
 * groups: 0x12 for Style, 0x03 for the attributes listed in Styleable, and 0x14 for Xml. These are
 * static final int fields with literal values, so Java inlines them into calling classes at
 * compile time. A changed value therefore reaches only code that is recompiled against it. The
 * values must match the packaged resource table, or a lookup resolves a different resource or
 * throws Resources.NotFoundException.
 */
public final class ResourceIds {

	/**
	 * Style IDs, all of type 0x12. They rise with the names but skip values, for example
	 * 0x7f120009 to 0x7f120128 and 0x7f12031f to 0x7f1203fb. An ID therefore cannot be computed
	 * from a neighbour's ID or from its position in this list.
	 */
	public static final class Style {
		// aapt resource value: 0x7f120009
		public static final int AppTheme = 0x7f120009;

		// aapt resource value: 0x7f120128
		public static final int ButtonStyle = 0x7f120128;

		// aapt resource value: 0x7f12012c
		public static final int CommonButtonStyle = 0x7f12012c;

		// aapt resource value: 0x7f12012d
		public static final int CommonButtonStyleLight = 0x7f12012d;

		// aapt resource value: 0x7f12012e
		public static final int CommonButtonStyleR14 = 0x7f12012e;

		// aapt resource value: 0x7f12012f
		public static final int CommonButtonStyleR24 = 0x7f12012f;

		// aapt resource value: 0x7f120130
		public static final int CommonCancelButtonStyle = 0x7f120130;

		// aapt resource value: 0x7f120131
		public static final int CommonEditTextStyle = 0x7f120131;

		// aapt resource value: 0x7f120132
		public static final int CommonSettingEditTextStyle = 0x7f120132;

		// aapt resource value: 0x7f120133
		public static final int CommonStrokeButtonStyle = 0x7f120133;

		// aapt resource value: 0x7f120134
		public static final int CountdownViewStyle = 0x7f120134;

		// aapt resource value: 0x7f120136
		public static final int EditTextRoundedStyle = 0x7f120136;

		// aapt resource value: 0x7f120137
		public static final int EditTextRoundedStylePTB10 = 0x7f120137;

		// aapt resource value: 0x7f120138
		public static final int EditTextStyle = 0x7f120138;

		// aapt resource value: 0x7f12013b
		public static final int FullScreenTheme = 0x7f12013b;

		// aapt resource value: 0x7f12013c
		public static final int HorizontalLineStyle = 0x7f12013c;

		// aapt resource value: 0x7f120163
		public static final int PlotSettingChapterButtonStyle = 0x7f120163;

		// aapt resource value: 0x7f120164
		public static final int RectButtonStyle = 0x7f120164;

		// aapt resource value: 0x7f1201ae
		public static final int ShapeEditTextRounded2Style = 0x7f1201ae;

		// aapt resource value: 0x7f1201af
		public static final int ShapeEditTextRoundedStyle = 0x7f1201af;

		// aapt resource value: 0x7f1201b1
		public static final int ShapeTextViewBtnSolidSelectedColor = 0x7f1201b1;

		// aapt resource value: 0x7f1201b2
		public static final int ShapeViewBgCr2a2b2eR12 = 0x7f1201b2;

		// aapt resource value: 0x7f1201b3
		public static final int ShapeViewBgCr2a2b2eR12BtnSolidSelectedColor = 0x7f1201b3;

		// aapt resource value: 0x7f1201b4
		public static final int ShapeViewBgCr2a2b2eR16 = 0x7f1201b4;

		// aapt resource value: 0x7f1201b5
		public static final int ShapeViewBgCr2a2b2eR16BtnSolidSelectedColor = 0x7f1201b5;

		// aapt resource value: 0x7f1201b6
		public static final int ShapeViewBgCr2a2b2eR8 = 0x7f1201b6;

		// aapt resource value: 0x7f1201b7
		public static final int ShapeViewBgCr374151R12 = 0x7f1201b7;

		// aapt resource value: 0x7f1201b8
		public static final int ShapeViewBgCr393a3eR16 = 0x7f1201b8;

		// aapt resource value: 0x7f1201b9
		public static final int ShapeViewBgCr393a3eR24 = 0x7f1201b9;

		// aapt resource value: 0x7f1201ba
		public static final int ShapeViewBgCr414347R10 = 0x7f1201ba;

		// aapt resource value: 0x7f1201bb
		public static final int ShapeViewBgCr414347R12 = 0x7f1201bb;

		// aapt resource value: 0x7f1201bc
		public static final int ShapeViewBgCra05cffR14 = 0x7f1201bc;

		// aapt resource value: 0x7f1201bd
		public static final int ShapeViewBgCra05cffR14BtnSolidSelectedColor = 0x7f1201bd;

		// aapt resource value: 0x7f1201be
		public static final int ShapeViewBgCra05cffR24 = 0x7f1201be;

		// aapt resource value: 0x7f1201bf
		public static final int ShapeViewBgCra05cffR24BtnSolidSelectedColor = 0x7f1201bf;

		// aapt resource value: 0x7f1201c0
		public static final int ShapeViewBgCra05cffR6 = 0x7f1201c0;

		// aapt resource value: 0x7f1201c1
		public static final int ShapeViewBgCra05cffR6BtnSolidSelectedColor = 0x7f1201c1;

		// aapt resource value: 0x7f1201c2
		public static final int ShapeViewBgCra05cffR6BtnSolidSelectedColorLight = 0x7f1201c2;

		// aapt resource value: 0x7f1201c3
		public static final int ShapeViewBgCrf3f4f6R8 = 0x7f1201c3;

		// aapt resource value: 0x7f1201c4
		public static final int ShapeViewBgCrf93551R24 = 0x7f1201c4;

		// aapt resource value: 0x7f1201c5
		public static final int ShapeViewBgCrf93551R24BtnSolidSelectedColor = 0x7f1201c5;

		// aapt resource value: 0x7f1201c6
		public static final int ShapeViewBgCrf93551R24BtnStrokeSelectedColor = 0x7f1201c6;

		// aapt resource value: 0x7f1201c7
		public static final int ShapeViewBgStrokeCrf93551R24 = 0x7f1201c7;

		// aapt resource value: 0x7f1201c8
		public static final int ShapeViewBgWhite20R24 = 0x7f1201c8;

		// aapt resource value: 0x7f1201c9
		public static final int ShapeViewBgWhite20R24BtnSolidSelectedColor = 0x7f1201c9;

		// aapt resource value: 0x7f1201ca
		public static final int ShapeViewBgWhiteR12 = 0x7f1201ca;

		// aapt resource value: 0x7f1201cc
		public static final int SolidColorTransparentSelector = 0x7f1201cc;

		// aapt resource value: 0x7f1201cd
		public static final int SplashTheme = 0x7f1201cd;

		// aapt resource value: 0x7f120276
		public static final int TextCr111827 = 0x7f120276;

		// aapt resource value: 0x7f120277
		public static final int TextCr11182770 = 0x7f120277;

		// aapt resource value: 0x7f120278
		public static final int TextCr11182770Sp10 = 0x7f120278;

		// aapt resource value: 0x7f120279
		public static final int TextCr11182770Sp14 = 0x7f120279;

		// aapt resource value: 0x7f12027a
		public static final int TextCr111827Sp10 = 0x7f12027a;

		// aapt resource value: 0x7f12027b
		public static final int TextCr111827Sp11 = 0x7f12027b;

		// aapt resource value: 0x7f12027c
		public static final int TextCr111827Sp12 = 0x7f12027c;

		// aapt resource value: 0x7f12027d
		public static final int TextCr111827Sp13 = 0x7f12027d;

		// aapt resource value: 0x7f12027e
		public static final int TextCr111827Sp14 = 0x7f12027e;

		// aapt resource value: 0x7f12027f
		public static final int TextCr111827Sp14Bold = 0x7f12027f;

		// aapt resource value: 0x7f120280
		public static final int TextCr111827Sp16 = 0x7f120280;

		// aapt resource value: 0x7f120281
		public static final int TextCr111827Sp16Bold = 0x7f120281;

		// aapt resource value: 0x7f120282
		public static final int TextCr111827Sp17 = 0x7f120282;

		// aapt resource value: 0x7f120283
		public static final int TextCr111827Sp17Bold = 0x7f120283;

		// aapt resource value: 0x7f120284
		public static final int TextCr111827Sp18 = 0x7f120284;

		// aapt resource value: 0x7f120285
		public static final int TextCr111827Sp18Bold = 0x7f120285;

		// aapt resource value: 0x7f120286
		public static final int TextCr111827Sp20 = 0x7f120286;

		// aapt resource value: 0x7f120287
		public static final int TextCr111827Sp20Bold = 0x7f120287;

		// aapt resource value: 0x7f120288
		public static final int TextCr111827Sp24 = 0x7f120288;

		// aapt resource value: 0x7f120289
		public static final int TextCr111827Sp24Bold = 0x7f120289;

		// aapt resource value: 0x7f12028a
		public static final int TextCr111827Sp25 = 0x7f12028a;

		// aapt resource value: 0x7f12028b
		public static final int TextCr15BB69 = 0x7f12028b;

		// aapt resource value: 0x7f12028c
		public static final int TextCr15BB69Sp10 = 0x7f12028c;

		// aapt resource value: 0x7f12028d
		public static final int TextCr15BB69Sp12 = 0x7f12028d;

		// aapt resource value: 0x7f12028e
		public static final int TextCr1e1f21 = 0x7f12028e;

		// aapt resource value: 0x7f12028f
		public static final int TextCr1e1f21Sp16 = 0x7f12028f;

		// aapt resource value: 0x7f120290
		public static final int TextCr1e1f21Sp16Bold = 0x7f120290;

		// aapt resource value: 0x7f120291
		public static final int TextCr1f2937 = 0x7f120291;

		// aapt resource value: 0x7f120292
		public static final int TextCr1f2937Sp14 = 0x7f120292;

		// aapt resource value: 0x7f120293
		public static final int TextCr1f2937Sp16 = 0x7f120293;

		// aapt resource value: 0x7f120294
		public static final int TextCr1f2937Sp18 = 0x7f120294;

		// aapt resource value: 0x7f120295
		public static final int TextCr1f2937Sp18Bold = 0x7f120295;

		// aapt resource value: 0x7f120296
		public static final int TextCr1f2937Sp20 = 0x7f120296;

		// aapt resource value: 0x7f120297
		public static final int TextCr1f2937Sp20Bold = 0x7f120297;

		// aapt resource value: 0x7f120298
		public static final int TextCr1f2937Sp24 = 0x7f120298;

		// aapt resource value: 0x7f120299
		public static final int TextCr1f2937Sp24Bold = 0x7f120299;

		// aapt resource value: 0x7f12029a
		public static final int TextCr292 = 0x7f12029a;

		// aapt resource value: 0x7f12029b
		public static final int TextCr292Sp16 = 0x7f12029b;

		// aapt resource value: 0x7f12029c
		public static final int TextCr292Sp16Bold = 0x7f12029c;

		// aapt resource value: 0x7f12029d
		public static final int TextCr333 = 0x7f12029d;

		// aapt resource value: 0x7f12029e
		public static final int TextCr33385 = 0x7f12029e;

		// aapt resource value: 0x7f12029f
		public static final int TextCr33385Sp16 = 0x7f12029f;

		// aapt resource value: 0x7f1202a0
		public static final int TextCr333Sp12 = 0x7f1202a0;

		// aapt resource value: 0x7f1202a1
		public static final int TextCr333Sp13 = 0x7f1202a1;

		// aapt resource value: 0x7f1202a2
		public static final int TextCr333Sp14 = 0x7f1202a2;

		// aapt resource value: 0x7f1202a3
		public static final int TextCr333Sp16 = 0x7f1202a3;

		// aapt resource value: 0x7f1202a4
		public static final int TextCr333Sp17 = 0x7f1202a4;

		// aapt resource value: 0x7f1202a5
		public static final int TextCr333Sp17Bold = 0x7f1202a5;

		// aapt resource value: 0x7f1202a6
		public static final int TextCr333Sp22 = 0x7f1202a6;

		// aapt resource value: 0x7f1202a7
		public static final int TextCr333Sp22Bold = 0x7f1202a7;

		// aapt resource value: 0x7f1202a8
		public static final int TextCr374151 = 0x7f1202a8;

		// aapt resource value: 0x7f1202a9
		public static final int TextCr374151Sp12 = 0x7f1202a9;

		// aapt resource value: 0x7f1202aa
		public static final int TextCr374151Sp14 = 0x7f1202aa;

		// aapt resource value: 0x7f1202ab
		public static final int TextCr5a5a5c = 0x7f1202ab;

		// aapt resource value: 0x7f1202ac
		public static final int TextCr5a5a5cSp10 = 0x7f1202ac;

		// aapt resource value: 0x7f1202ad
		public static final int TextCr5a5a5cSp10Bold = 0x7f1202ad;

		// aapt resource value: 0x7f1202ae
		public static final int TextCr5a5a5cSp13 = 0x7f1202ae;

		// aapt resource value: 0x7f1202af
		public static final int TextCr60a5fa = 0x7f1202af;

		// aapt resource value: 0x7f1202b0
		public static final int TextCr60a5faSp14 = 0x7f1202b0;

		// aapt resource value: 0x7f1202b1
		public static final int TextCr60a5faSp14Bold = 0x7f1202b1;

		// aapt resource value: 0x7f1202b2
		public static final int TextCr644f4f = 0x7f1202b2;

		// aapt resource value: 0x7f1202b3
		public static final int TextCr644f4fSp11 = 0x7f1202b3;

		// aapt resource value: 0x7f1202b4
		public static final int TextCr644f4fSp12 = 0x7f1202b4;

		// aapt resource value: 0x7f1202b5
		public static final int TextCr666 = 0x7f1202b5;

		// aapt resource value: 0x7f1202b6
		public static final int TextCr666Sp12 = 0x7f1202b6;

		// aapt resource value: 0x7f1202b7
		public static final int TextCr666Sp13 = 0x7f1202b7;

		// aapt resource value: 0x7f1202b8
		public static final int TextCr666Sp14 = 0x7f1202b8;

		// aapt resource value: 0x7f1202b9
		public static final int TextCr6b7280 = 0x7f1202b9;

		// aapt resource value: 0x7f1202ba
		public static final int TextCr6b7280Sp12 = 0x7f1202ba;

		// aapt resource value: 0x7f1202bb
		public static final int TextCr6b7280Sp13 = 0x7f1202bb;

		// aapt resource value: 0x7f1202bc
		public static final int TextCr6b7280Sp14 = 0x7f1202bc;

		// aapt resource value: 0x7f1202bd
		public static final int TextCr7574f5 = 0x7f1202bd;

		// aapt resource value: 0x7f1202be
		public static final int TextCr7574f5Sp12 = 0x7f1202be;

		// aapt resource value: 0x7f1202bf
		public static final int TextCr797a7c = 0x7f1202bf;

		// aapt resource value: 0x7f1202c0
		public static final int TextCr797a7cSp10 = 0x7f1202c0;

		// aapt resource value: 0x7f1202c1
		public static final int TextCr797a7cSp11 = 0x7f1202c1;

		// aapt resource value: 0x7f1202c2
		public static final int TextCr797a7cSp12 = 0x7f1202c2;

		// aapt resource value: 0x7f1202c3
		public static final int TextCr797a7cSp12Bold = 0x7f1202c3;

		// aapt resource value: 0x7f1202c4
		public static final int TextCr797a7cSp13 = 0x7f1202c4;

		// aapt resource value: 0x7f1202c5
		public static final int TextCr797a7cSp14 = 0x7f1202c5;

		// aapt resource value: 0x7f1202c6
		public static final int TextCr999 = 0x7f1202c6;

		// aapt resource value: 0x7f1202c7
		public static final int TextCr999Sp10 = 0x7f1202c7;

		// aapt resource value: 0x7f1202c8
		public static final int TextCr9ca3af = 0x7f1202c8;

		// aapt resource value: 0x7f1202c9
		public static final int TextCr9ca3afSp10 = 0x7f1202c9;

		// aapt resource value: 0x7f1202ca
		public static final int TextCr9ca3afSp12 = 0x7f1202ca;

		// aapt resource value: 0x7f1202cb
		public static final int TextCr9ca3afSp13 = 0x7f1202cb;

		// aapt resource value: 0x7f1202cc
		public static final int TextCr9ca3afSp14 = 0x7f1202cc;

		// aapt resource value: 0x7f1202cd
		public static final int TextCra05cff = 0x7f1202cd;

		// aapt resource value: 0x7f1202ce
		public static final int TextCra05cffSp11 = 0x7f1202ce;

		// aapt resource value: 0x7f1202cf
		public static final int TextCra05cffSp12 = 0x7f1202cf;

		// aapt resource value: 0x7f1202d0
		public static final int TextCra05cffSp14 = 0x7f1202d0;

		// aapt resource value: 0x7f1202d1
		public static final int TextCra05cffSp14Bold = 0x7f1202d1;

		// aapt resource value: 0x7f1202d2
		public static final int TextCra5a5a6 = 0x7f1202d2;

		// aapt resource value: 0x7f1202d3
		public static final int TextCra5a5a6Sp11 = 0x7f1202d3;

		// aapt resource value: 0x7f1202d4
		public static final int TextCra5a5a6Sp12 = 0x7f1202d4;

		// aapt resource value: 0x7f1202d5
		public static final int TextCra5a5a6Sp13 = 0x7f1202d5;

		// aapt resource value: 0x7f1202d6
		public static final int TextCra5a5a6Sp14 = 0x7f1202d6;

		// aapt resource value: 0x7f1202d7
		public static final int TextCrb35aff = 0x7f1202d7;

		// aapt resource value: 0x7f1202d8
		public static final int TextCrb35affSp13 = 0x7f1202d8;

		// aapt resource value: 0x7f1202d9
		public static final int TextCrb35affSp17 = 0x7f1202d9;

		// aapt resource value: 0x7f1202da
		public static final int TextCrb35affSp17Bold = 0x7f1202da;

		// aapt resource value: 0x7f1202db
		public static final int TextCrc1abff = 0x7f1202db;

		// aapt resource value: 0x7f1202dc
		public static final int TextCrc1abffSp20 = 0x7f1202dc;

		// aapt resource value: 0x7f1202dd
		public static final int TextCrd1d5db = 0x7f1202dd;

		// aapt resource value: 0x7f1202de
		public static final int TextCrd1d5dbSp14 = 0x7f1202de;

		// aapt resource value: 0x7f1202df
		public static final int TextCrdc26 = 0x7f1202df;

		// aapt resource value: 0x7f1202e0
		public static final int TextCrdc26Sp12 = 0x7f1202e0;

		// aapt resource value: 0x7f1202e1
		public static final int TextCrdc26Sp14 = 0x7f1202e1;

		// aapt resource value: 0x7f1202e2
		public static final int TextCrf3f4f6 = 0x7f1202e2;

		// aapt resource value: 0x7f1202e3
		public static final int TextCrf3f4f6Sp10 = 0x7f1202e3;

		// aapt resource value: 0x7f1202e4
		public static final int TextCrf93551 = 0x7f1202e4;

		// aapt resource value: 0x7f1202e5
		public static final int TextCrf93551Sp11 = 0x7f1202e5;

		// aapt resource value: 0x7f1202e6
		public static final int TextCrf93551Sp12 = 0x7f1202e6;

		// aapt resource value: 0x7f1202e7
		public static final int TextCrf93551Sp14 = 0x7f1202e7;

		// aapt resource value: 0x7f1202e8
		public static final int TextCrf93551Sp14Bold = 0x7f1202e8;

		// aapt resource value: 0x7f1202e9
		public static final int TextCrf93551Sp16 = 0x7f1202e9;

		// aapt resource value: 0x7f1202ea
		public static final int TextCrf93551Sp16Bold = 0x7f1202ea;

		// aapt resource value: 0x7f1202eb
		public static final int TextCrf93551Sp20 = 0x7f1202eb;

		// aapt resource value: 0x7f1202ec
		public static final int TextCrf93551Sp20Bold = 0x7f1202ec;

		// aapt resource value: 0x7f1202ed
		public static final int TextCrfa31 = 0x7f1202ed;

		// aapt resource value: 0x7f1202ee
		public static final int TextCrfa31Sp11 = 0x7f1202ee;

		// aapt resource value: 0x7f1202ef
		public static final int TextCrfa31Sp12 = 0x7f1202ef;

		// aapt resource value: 0x7f1202f0
		public static final int TextCrfa31Sp14 = 0x7f1202f0;

		// aapt resource value: 0x7f1202f1
		public static final int TextCrfa31Sp14Bold = 0x7f1202f1;

		// aapt resource value: 0x7f1202f2
		public static final int TextCrfa31Sp18 = 0x7f1202f2;

		// aapt resource value: 0x7f1202f3
		public static final int TextCrfa31Sp18Bold = 0x7f1202f3;

		// aapt resource value: 0x7f1202f4
		public static final int TextCrffffff = 0x7f1202f4;

		// aapt resource value: 0x7f1202f5
		public static final int TextCrffffffSp12 = 0x7f1202f5;

		// aapt resource value: 0x7f1202f6
		public static final int TextCrffffffSp14 = 0x7f1202f6;

		// aapt resource value: 0x7f1202f7
		public static final int TextCrffffffSp16 = 0x7f1202f7;

		// aapt resource value: 0x7f1202f8
		public static final int TextWhite = 0x7f1202f8;

		// aapt resource value: 0x7f1202f9
		public static final int TextWhite45 = 0x7f1202f9;

		// aapt resource value: 0x7f1202fa
		public static final int TextWhite45Sp11 = 0x7f1202fa;

		// aapt resource value: 0x7f1202fb
		public static final int TextWhite50 = 0x7f1202fb;

		// aapt resource value: 0x7f1202fc
		public static final int TextWhite50Sp10 = 0x7f1202fc;

		// aapt resource value: 0x7f1202fd
		public static final int TextWhite50Sp12 = 0x7f1202fd;

		// aapt resource value: 0x7f1202fe
		public static final int TextWhite50Sp12Bold = 0x7f1202fe;

		// aapt resource value: 0x7f1202ff
		public static final int TextWhite75 = 0x7f1202ff;

		// aapt resource value: 0x7f120300
		public static final int TextWhite75Sp10 = 0x7f120300;

		// aapt resource value: 0x7f120301
		public static final int TextWhite75Sp11 = 0x7f120301;

		// aapt resource value: 0x7f120302
		public static final int TextWhite75Sp12 = 0x7f120302;

		// aapt resource value: 0x7f120303
		public static final int TextWhite75Sp13 = 0x7f120303;

		// aapt resource value: 0x7f120304
		public static final int TextWhite75Sp14 = 0x7f120304;

		// aapt resource value: 0x7f120305
		public static final int TextWhite75Sp15 = 0x7f120305;

		// aapt resource value: 0x7f120306
		public static final int TextWhite75Sp16 = 0x7f120306;

		// aapt resource value: 0x7f120307
		public static final int TextWhite75Sp9 = 0x7f120307;

		// aapt resource value: 0x7f120308
		public static final int TextWhiteSp10 = 0x7f120308;

		// aapt resource value: 0x7f120309
		public static final int TextWhiteSp10Bold = 0x7f120309;

		// aapt resource value: 0x7f12030a
		public static final int TextWhiteSp12 = 0x7f12030a;

		// aapt resource value: 0x7f12030b
		public static final int TextWhiteSp12Bold = 0x7f12030b;

		// aapt resource value: 0x7f12030c
		public static final int TextWhiteSp13 = 0x7f12030c;

		// aapt resource value: 0x7f12030d
		public static final int TextWhiteSp13Bold = 0x7f12030d;

		// aapt resource value: 0x7f12030e
		public static final int TextWhiteSp14 = 0x7f12030e;

		// aapt resource value: 0x7f12030f
		public static final int TextWhiteSp14Bold = 0x7f12030f;

		// aapt resource value: 0x7f120310
		public static final int TextWhiteSp15 = 0x7f120310;

		// aapt resource value: 0x7f120311
		public static final int TextWhiteSp15Bold = 0x7f120311;

		// aapt resource value: 0x7f120312
		public static final int TextWhiteSp16 = 0x7f120312;

		// aapt resource value: 0x7f120313
		public static final int TextWhiteSp16Bold = 0x7f120313;

		// aapt resource value: 0x7f120314
		public static final int TextWhiteSp17 = 0x7f120314;

		// aapt resource value: 0x7f120315
		public static final int TextWhiteSp17Bold = 0x7f120315;

		// aapt resource value: 0x7f120316
		public static final int TextWhiteSp18 = 0x7f120316;

		// aapt resource value: 0x7f120317
		public static final int TextWhiteSp18Bold = 0x7f120317;

		// aapt resource value: 0x7f120318
		public static final int TextWhiteSp20 = 0x7f120318;

		// aapt resource value: 0x7f120319
		public static final int TextWhiteSp20Bold = 0x7f120319;

		// aapt resource value: 0x7f12031a
		public static final int TextWhiteSp22 = 0x7f12031a;

		// aapt resource value: 0x7f12031b
		public static final int TextWhiteSp24 = 0x7f12031b;

		// aapt resource value: 0x7f12031c
		public static final int TextWhiteSp24Bold = 0x7f12031c;

		// aapt resource value: 0x7f12031d
		public static final int TextWhiteSp26Bold = 0x7f12031d;

		// aapt resource value: 0x7f12031e
		public static final int TextWhiteSp28Bold = 0x7f12031e;

		// aapt resource value: 0x7f12031f
		public static final int TextWhiteSp36Bold = 0x7f12031f;

		// aapt resource value: 0x7f1203fb
		public static final int VerticalLineStyle = 0x7f1203fb;
	}

	/**
	 * Each int[] lists the attribute IDs for one styleable group. Each Group_attr constant is that
	 * attribute's position in its group's array, so a TypedArray obtained with the array is read
	 * at that index. The index constants and the array order must change together. If only one
	 * side is reordered, a read returns a neighbouring attribute instead. Every array is in
	 * ascending ID order, which obtainStyledAttributes expects.
	 */
	public static final class Styleable {
		/**
		 * These are array indices, not resource IDs, and must never be passed where a resource ID
		 * is expected. An attribute name shared between groups has the same index only when the
		 * groups match. corner_radius is 0 in all four round groups, but cornerRadius is 3 in
		 * LotteryView and 5 in WaveformView.
		 */
		public static final int AttachButton_customIsAttach = 0;
		public static final int AttachButton_customIsDrag = 1;
		public static final int CollapsibleTextView_ctv_collapseDrawable = 0;
		public static final int CollapsibleTextView_ctv_collapseText = 1;
		public static final int CollapsibleTextView_ctv_collapseTextColor = 2;
		public static final int CollapsibleTextView_ctv_drawablePaddingLeft = 3;
		public static final int CollapsibleTextView_ctv_drawablePaddingRight = 4;
		public static final int CollapsibleTextView_ctv_ellipsisText = 5;
		public static final int CollapsibleTextView_ctv_expandDrawable = 6;
		public static final int CollapsibleTextView_ctv_expandText = 7;
		public static final int CollapsibleTextView_ctv_expandTextColor = 8;
		public static final int CollapsibleTextView_ctv_maxCollapsedLines = 9;
		public static final int CollapsibleTextView_ctv_showDrawableOnly = 10;
		public static final int CollapsibleTextView_ctv_showTextAndDrawable = 11;
		public static final int ExpandableTextView_etv_EllipsisHint = 0;
		public static final int ExpandableTextView_etv_EnableToggle = 1;
		public static final int ExpandableTextView_etv_GapToExpandHint = 2;
		public static final int ExpandableTextView_etv_GapToShrinkHint = 3;
		public static final int ExpandableTextView_etv_InitState = 4;
		public static final int ExpandableTextView_etv_MaxLinesOnShrink = 5;
		public static final int ExpandableTextView_etv_ToExpandHint = 6;
		public static final int ExpandableTextView_etv_ToExpandHintColor = 7;
		public static final int ExpandableTextView_etv_ToExpandHintColorBgPressed = 8;
		public static final int ExpandableTextView_etv_ToExpandHintShow = 9;
		public static final int ExpandableTextView_etv_ToShrinkHint = 10;
		public static final int ExpandableTextView_etv_ToShrinkHintColor = 11;
		public static final int ExpandableTextView_etv_ToShrinkHintColorBgPressed = 12;
		public static final int ExpandableTextView_etv_ToShrinkHintShow = 13;
		/**
		 * The android_ prefixed name is the platform attribute and the unprefixed one is the app's
		 * attribute. Both indices are valid only on a TypedArray obtained with FontWeightTextView.
		 */
		public static final int FontWeightTextView_android_textFontWeight = 0;
		public static final int FontWeightTextView_textFontWeight = 1;
		public static final int FontWeightValueTextView_fontWeightValue = 0;
		public static final int LotteryView_lv_animationDuration = 0;
		public static final int LotteryView_lv_autoStartLottery = 1;
		public static final int LotteryView_lv_autoStopLottery = 2;
		public static final int LotteryView_lv_cornerRadius = 3;
		public static final int LotteryView_lv_enableBreathAnimation = 4;
		public static final int LotteryView_lv_iconTextSpacing = 5;
		public static final int LotteryView_lv_itemBackgroundColor = 6;
		public static final int LotteryView_lv_itemSpacing = 7;
		public static final int LotteryView_lv_lotteryButtonDrawable = 8;
		public static final int LotteryView_lv_manualLoopDuration = 9;
		public static final int LotteryView_lv_maskColor = 10;
		public static final int LotteryView_lv_selectedItemBackgroundColor = 11;
		public static final int LotteryView_lv_textColor = 12;
		public static final int LotteryView_lv_textSize = 13;
		public static final int PassWordLayout_box_bg_color = 0;
		public static final int PassWordLayout_box_draw_type = 1;
		public static final int PassWordLayout_box_input_color = 2;
		public static final int PassWordLayout_box_no_input_color = 3;
		public static final int PassWordLayout_draw_box_line_size = 4;
		public static final int PassWordLayout_draw_txt_is_blot = 5;
		public static final int PassWordLayout_draw_txt_size = 6;
		public static final int PassWordLayout_input_line_color = 7;
		public static final int PassWordLayout_interval_width = 8;
		public static final int PassWordLayout_is_show_input_line = 9;
		public static final int PassWordLayout_item_height = 10;
		public static final int PassWordLayout_item_width = 11;
		public static final int PassWordLayout_pass_inputed_type = 12;
		public static final int PassWordLayout_pass_leng = 13;
		public static final int PassWordLayout_text_input_color = 14;
		public static final int RoundCornerBlurView_corner_radius = 0;
		public static final int RoundCornerBlurView_left_bottom_corner_radius = 1;
		public static final int RoundCornerBlurView_left_top_corner_radius = 2;
		public static final int RoundCornerBlurView_right_bottom_corner_radius = 3;
		public static final int RoundCornerBlurView_right_top_corner_radius = 4;
		public static final int RoundCornerFrameLayout_corner_radius = 0;
		public static final int RoundCornerImageView_corner_radius = 0;
		public static final int RoundCornerImageView_left_bottom_corner_radius = 1;
		public static final int RoundCornerImageView_left_top_corner_radius = 2;
		public static final int RoundCornerImageView_right_bottom_corner_radius = 3;
		public static final int RoundCornerImageView_right_top_corner_radius = 4;
		public static final int RoundFrameLayout_corner_radius = 0;
		public static final int RoundFrameLayout_left_bottom_corner_radius = 1;
		public static final int RoundFrameLayout_left_top_corner_radius = 2;
		public static final int RoundFrameLayout_right_bottom_corner_radius = 3;
		public static final int RoundFrameLayout_right_top_corner_radius = 4;
		public static final int ScaleRulerView_edgeLineHeight = 0;
		public static final int ScaleRulerView_edgeLinePadding = 1;
		public static final int ScaleRulerView_indicatorMargin = 2;
		public static final int ScaleRulerView_lineColor = 3;
		public static final int ScaleRulerView_lineHeight = 4;
		public static final int ScaleRulerView_lineRadius = 5;
		public static final int ScaleRulerView_lineSpacing = 6;
		public static final int ScaleRulerView_lineWidth = 7;
		public static final int ScaleRulerView_maxValue = 8;
		public static final int ScaleRulerView_minValue = 9;
		public static final int ScaleRulerView_rulerBackgroundColor = 10;
		public static final int ScaleRulerView_rulerCornerRadius = 11;
		public static final int ScaleRulerView_step = 12;
		public static final int ScaleRulerView_textColor = 13;
		public static final int ScaleRulerView_textSize = 14;
		public static final int ScaleRulerView_thumbColor = 15;
		public static final int ScaleRulerView_thumbHeight = 16;
		public static final int ScaleRulerView_thumbRadius = 17;
		public static final int ScaleRulerView_thumbWidth = 18;
		public static final int WaveformView_autoFillBarCount = 0;
		public static final int WaveformView_barColor = 1;
		public static final int WaveformView_barCount = 2;
		public static final int WaveformView_barSpacing = 3;
		public static final int WaveformView_barWidth = 4;
		public static final int WaveformView_cornerRadius = 5;
		public static final int WaveformView_mappingModel = 6;
		public static final int WaveformView_maxBarHeight = 7;
		public static final int WaveformView_maxDecibel = 8;
		public static final int WaveformView_minBarHeight = 9;
		public static final int WaveformView_minDecibel = 10;
		public static final int max_width_style_maxWidth = 0;

		/**
		 * Two IDs, read at AttachButton_customIsAttach (0) and AttachButton_customIsDrag (1).
		 */
		public static final int[] AttachButton = {0x7f0301ae, 0x7f0301af};

		/**
		 * Twelve consecutive IDs, 0x7f03019a to 0x7f0301a5, matching indices 0 to 11. For example,
		 * ctv_maxCollapsedLines at 9 reads 0x7f0301a3.
		 */
		public static final int[] CollapsibleTextView = {0x7f03019a, 0x7f03019b, 0x7f03019c, 0x7f03019d,
				0x7f03019e, 0x7f03019f, 0x7f0301a0, 0x7f0301a1, 0x7f0301a2, 0x7f0301a3, 0x7f0301a4, 0x7f0301a5};

		/**
		 * Fourteen consecutive IDs, 0x7f03020f to 0x7f03021c, matching indices 0
		 * (etv_EllipsisHint) to 13 (etv_ToShrinkHintShow).
		 */
		public static final int[] ExpandableTextView = {0x7f03020f, 0x7f030210, 0x7f030211, 0x7f030212,
				0x7f030213, 0x7f030214, 0x7f030215, 0x7f030216, 0x7f030217, 0x7f030218, 0x7f030219, 0x7f03021a,
				0x7f03021b, 0x7f03021c};

		/**
		 * The first ID has package byte 0x01, which marks a platform attribute. It sorts ahead of
		 * the app's 0x7f IDs and so takes index 0 (FontWeightTextView_android_textFontWeight). The
		 * app's own textFontWeight is at index 1, and the two are read separately.
		 */
		public static final int[] FontWeightTextView = {0x01010585, 0x7f030613};

		/**
		 * A single ID, read at FontWeightValueTextView_fontWeightValue, which is 0.
		 */
		public static final int[] FontWeightValueTextView = {0x7f030271};

		/**
		 * Fourteen consecutive IDs for indices 0 to 13. For example, lv_textSize at 13 reads
		 * 0x7f03038e.
		 */
		public static final int[] LotteryView = {0x7f030381, 0x7f030382, 0x7f030383, 0x7f030384, 0x7f030385,
				0x7f030386, 0x7f030387, 0x7f030388, 0x7f030389, 0x7f03038a, 0x7f03038b, 0x7f03038c, 0x7f03038d,
				0x7f03038e};

		/**
		 * Fifteen IDs for indices 0 to 14, not contiguous, so index n is not the first ID plus n.
		 * box_draw_type at 1 reads 0x7f0300b4, but draw_box_line_size at 4 reads 0x7f0301d7.
		 */
		public static final int[] PassWordLayout = {0x7f0300b3, 0x7f0300b4, 0x7f0300b5, 0x7f0300b6, 0x7f0301d7,
				0x7f0301d8, 0x7f0301d9, 0x7f0302b6, 0x7f0302b8, 0x7f0302bd, 0x7f0302db, 0x7f0302dc, 0x7f03044a,
				0x7f03044b, 0x7f030623};

		/**
		 * The first ID, 0x7f030190, is the corner_radius attribute shared with
		 * RoundCornerFrameLayout, RoundCornerImageView and RoundFrameLayout. This group,
		 * RoundCornerImageView and RoundFrameLayout list the same five IDs in the same order, so
		 * their indices 0 to 4 agree.
		 */
		public static final int[] RoundCornerBlurView = {0x7f030190, 0x7f03034c, 0x7f03034d, 0x7f0304bd,
				0x7f0304be};

		/**
		 * Holds only the shared corner_radius ID, so index 0 is the only valid index for a
		 * TypedArray obtained with this array. The left_ and right_ corner indices 1 to 4 from the
		 * other round groups do not apply to it.
		 */
		public static final int[] RoundCornerFrameLayout = {0x7f030190};

		/**
		 * Same five IDs and order as RoundCornerBlurView. A change here has to be mirrored in the
		 * matching RoundCornerImageView_ indices.
		 */
		public static final int[] RoundCornerImageView = {0x7f030190, 0x7f03034c, 0x7f03034d, 0x7f0304bd,
				0x7f0304be};

		/**
		 * Same five IDs and order as RoundCornerBlurView. A change here has to be mirrored in the
		 * matching RoundFrameLayout_ indices.
		 */
		public static final int[] RoundFrameLayout = {0x7f030190, 0x7f03034c, 0x7f03034d, 0x7f0304bd,
				0x7f0304be};

		/**
		 * Nineteen IDs for indices 0 (edgeLineHeight) to 18 (thumbWidth). The IDs are not
		 * contiguous: maxValue at 8 reads 0x7f0303d4, and minValue at 9 reads 0x7f0303e8.
		 */
		public static final int[] ScaleRulerView = {0x7f0301ec, 0x7f0301ed, 0x7f0302b2, 0x7f030352, 0x7f030354,
				0x7f030355, 0x7f030357, 0x7f030359, 0x7f0303d4, 0x7f0303e8, 0x7f0304c4, 0x7f0304c5, 0x7f0305aa,
				0x7f03060e, 0x7f030621, 0x7f03062a, 0x7f03062c, 0x7f030630, 0x7f030636};

		/**
		 * Eleven IDs for indices 0 to 10. For example, mappingModel at 6 reads 0x7f030391, and
		 * minDecibel at 10 reads 0x7f0303e3.
		 */
		public static final int[] WaveformView = {0x7f030043, 0x7f030073, 0x7f030074, 0x7f030076, 0x7f030078,
				0x7f03018a, 0x7f030391, 0x7f0303cc, 0x7f0303cf, 0x7f0303e2, 0x7f0303e3};

		/**
		 * A single ID, read at max_width_style_maxWidth, which is 0. The group name is used in
		 * lower case as it stands.
		 */
		public static final int[] max_width_style = {0x7f0303d6};
	}

	/**
	 * XML resource IDs of type 0x14. The entries skip 0x7f140000 and 0x7f140002, so the three
	 * values are not consecutive.
	 */
	public static final class Xml {
		// aapt resource value: 0x7f140001
		public static final int file_paths = 0x7f140001;

		// aapt resource value: 0x7f140003
		public static final int network_security_config = 0x7f140003;

		// aapt resource value: 0x7f140004
		public static final int new_config = 0x7f140004;
	}
}

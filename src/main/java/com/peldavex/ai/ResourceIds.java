/*
 * Holds the integer ids of an Android app's resources as public static final fields, sorted into
 * nested classes by kind of resource. There is no logic here beyond field initialisers: other code
 * reads a field and passes the number to a resource or view API, which looks up what that id
 * names. Styleable pairs int arrays of attribute ids with index constants that give each
 * attribute's position in its array, so the arrays, the index constants and the matching
 * AttrResources values have to stay in step. The int fields are compile-time constants, so javac
 * copies their values into every class that reads them. A changed value therefore reaches only
 * classes compiled again afterwards, while the Styleable int[] arrays are read at run time.
 */
package com.peldavex.ai;

/**
 * Final outer class used only as a namespace: callers write ResourceIds.Kind.name. The same simple
 * name can appear in several nested classes with different values, so the qualifying class decides
 * which resource is meant. For example, black is 2131034145 in ColorResources and 2131230848 in
 * ViewIds. A static import of both classes' members on demand makes an unqualified black
 * ambiguous, and javac rejects that use.
 */
public final class ResourceIds {
    /**
     * Apart from the shake pair, the names come as in/out pairs for bottom, left, right and top,
     * plus slide_up and slide_down. The two halves of a pair are one apart: left_in_activity is
     * 2130772013 and left_out_activity is 2130772014. A call that takes two of these ids in a
     * fixed argument order gets the other behaviour if the pair is passed swapped, and nothing in
     * the numbers catches that.
     */
    public static final class AnimResources {
        public static final int bottom_in_activity = 2130771988;
        public static final int bottom_out_activity = 2130771989;
        public static final int left_in_activity = 2130772013;
        public static final int left_out_activity = 2130772014;
        public static final int right_in_activity = 2130772028;
        public static final int right_out_activity = 2130772029;
        /**
         * shake_anim and shake_interpolator are separate ids, 2130772030 and 2130772031. A call
         * that takes one kind of resource has to be given the matching one of the two.
         */
        public static final int shake_anim = 2130772030;
        public static final int shake_interpolator = 2130772031;
        public static final int slide_down = 2130772032;
        public static final int slide_up = 2130772033;
        public static final int top_in_activity = 2130772042;
        public static final int top_out_activity = 2130772043;
    }

    /**
     * These values are independent literals, not references: several of them appear again in hex
     * inside Styleable's arrays. For example, customIsAttach here is 2130903470, and 2130903470 is
     * the 0x7f0301ae at index 0 of Styleable.AttachButton. Editing a value here does not change
     * the array entry, and editing the array does not change this field, so the two must be
     * changed together.
     */
    public static final class AttrResources {
        /**
         * autoFillBarCount, barColor, barCount, barSpacing and barWidth are the first five entries
         * of Styleable.WaveformView, at indices 0 to 4. Their values ascend in the same order:
         * barColor 2130903155 is 0x7f030073 at index 1.
         */
        public static final int autoFillBarCount = 2130903107;
        public static final int barColor = 2130903155;
        public static final int barCount = 2130903156;
        public static final int barSpacing = 2130903158;
        public static final int barWidth = 2130903160;
        /**
         * The four box_ ids, 2130903219 to 2130903222, are consecutive and fill indices 0 to 3 of
         * Styleable.PassWordLayout. In hex they are 0x7f0300b3 to 0x7f0300b6.
         */
        public static final int box_bg_color = 2130903219;
        public static final int box_draw_type = 2130903220;
        public static final int box_input_color = 2130903221;
        public static final int box_no_input_color = 2130903222;
        /**
         * cornerRadius (2130903434) and corner_radius (2130903440) are two separate attributes.
         * Styleable.WaveformView lists cornerRadius at index 5. The round-corner arrays list
         * corner_radius at index 0. A value set under one spelling is not returned for a view
         * whose array lists the other.
         */
        public static final int cornerRadius = 2130903434;
        public static final int corner_radius = 2130903440;
        /**
         * The twelve ctv_ ids run one apart from 2130903450 to 2130903461, in the same order as
         * the CollapsibleTextView index constants 0 to 11. ctv_collapseDrawable at 2130903450 sits
         * at index 0, and ctv_showTextAndDrawable at 2130903461 sits at index 11.
         */
        public static final int ctv_collapseDrawable = 2130903450;
        public static final int ctv_collapseText = 2130903451;
        public static final int ctv_collapseTextColor = 2130903452;
        public static final int ctv_drawablePaddingLeft = 2130903453;
        public static final int ctv_drawablePaddingRight = 2130903454;
        public static final int ctv_ellipsisText = 2130903455;
        public static final int ctv_expandDrawable = 2130903456;
        public static final int ctv_expandText = 2130903457;
        public static final int ctv_expandTextColor = 2130903458;
        public static final int ctv_maxCollapsedLines = 2130903459;
        public static final int ctv_showDrawableOnly = 2130903460;
        public static final int ctv_showTextAndDrawable = 2130903461;
        /**
         * customIsAttach and customIsDrag are the only two entries of Styleable.AttachButton, at
         * indices 0 and 1.
         */
        public static final int customIsAttach = 2130903470;
        public static final int customIsDrag = 2130903471;
        /**
         * The three draw_ ids, 2130903511 to 2130903513, fill indices 4 to 6 of
         * Styleable.PassWordLayout, right after the four box_ entries.
         */
        public static final int draw_box_line_size = 2130903511;
        public static final int draw_txt_is_blot = 2130903512;
        public static final int draw_txt_size = 2130903513;
        /**
         * edgeLineHeight and edgeLinePadding are indices 0 and 1 of Styleable.ScaleRulerView. That
         * array takes nineteen ids from this class, from edgeLineHeight through thumbWidth.
         */
        public static final int edgeLineHeight = 2130903532;
        public static final int edgeLinePadding = 2130903533;
        /**
         * The fourteen etv_ ids run one apart from 2130903567 to 2130903580 and map to
         * ExpandableTextView indices 0 to 13 in listed order. etv_InitState at 2130903571 is index
         * 4.
         */
        public static final int etv_EllipsisHint = 2130903567;
        public static final int etv_EnableToggle = 2130903568;
        public static final int etv_GapToExpandHint = 2130903569;
        public static final int etv_GapToShrinkHint = 2130903570;
        public static final int etv_InitState = 2130903571;
        public static final int etv_MaxLinesOnShrink = 2130903572;
        public static final int etv_ToExpandHint = 2130903573;
        public static final int etv_ToExpandHintColor = 2130903574;
        public static final int etv_ToExpandHintColorBgPressed = 2130903575;
        public static final int etv_ToExpandHintShow = 2130903576;
        public static final int etv_ToShrinkHint = 2130903577;
        public static final int etv_ToShrinkHintColor = 2130903578;
        public static final int etv_ToShrinkHintColorBgPressed = 2130903579;
        public static final int etv_ToShrinkHintShow = 2130903580;
        /**
         * fontWeightValue is the single entry of Styleable.FontWeightValueTextView, so its index
         * constant is 0.
         */
        public static final int fontWeightValue = 2130903665;
        /**
         * indicatorMargin, 2130903730, is index 2 of Styleable.ScaleRulerView. It sits between the
         * edgeLine pair and the line* group because the array is ordered by value.
         */
        public static final int indicatorMargin = 2130903730;
        /**
         * input_line_color, interval_width and is_show_input_line fill PassWordLayout indices 7, 8
         * and 9. item_height and item_width below fill indices 10 and 11.
         */
        public static final int input_line_color = 2130903734;
        public static final int interval_width = 2130903736;
        public static final int is_show_input_line = 2130903741;
        public static final int item_height = 2130903771;
        public static final int item_width = 2130903772;
        /**
         * left_bottom_corner_radius and left_top_corner_radius take indices 1 and 2 in the
         * RoundCornerBlurView, RoundCornerImageView and RoundFrameLayout arrays. corner_radius
         * takes index 0, and the two right_ ids take 3 and 4.
         */
        public static final int left_bottom_corner_radius = 2130903884;
        public static final int left_top_corner_radius = 2130903885;
        /**
         * lineColor, lineHeight, lineRadius, lineSpacing and lineWidth are ScaleRulerView indices
         * 3 to 7. lineSpacing here, 2130903895, is 0x7f030357 at index 6.
         */
        public static final int lineColor = 2130903890;
        public static final int lineHeight = 2130903892;
        public static final int lineRadius = 2130903893;
        public static final int lineSpacing = 2130903895;
        public static final int lineWidth = 2130903897;
        /**
         * The fourteen lv_ ids, 2130903937 to 2130903950, are consecutive and make up
         * Styleable.LotteryView in order. lv_maskColor, 2130903947, is index 10.
         */
        public static final int lv_animationDuration = 2130903937;
        public static final int lv_autoStartLottery = 2130903938;
        public static final int lv_autoStopLottery = 2130903939;
        public static final int lv_cornerRadius = 2130903940;
        public static final int lv_enableBreathAnimation = 2130903941;
        public static final int lv_iconTextSpacing = 2130903942;
        public static final int lv_itemBackgroundColor = 2130903943;
        public static final int lv_itemSpacing = 2130903944;
        public static final int lv_lotteryButtonDrawable = 2130903945;
        public static final int lv_manualLoopDuration = 2130903946;
        public static final int lv_maskColor = 2130903947;
        public static final int lv_selectedItemBackgroundColor = 2130903948;
        public static final int lv_textColor = 2130903949;
        public static final int lv_textSize = 2130903950;
        /**
         * mappingModel is index 6 of Styleable.WaveformView, between cornerRadius and
         * maxBarHeight.
         */
        public static final int mappingModel = 2130903953;
        /**
         * maxBarHeight, maxDecibel, minBarHeight and minDecibel are WaveformView indices 7, 8, 9
         * and 10. maxValue and minValue go to ScaleRulerView indices 8 and 9 instead. maxWidth is
         * the only entry of Styleable.max_width_style.
         */
        public static final int maxBarHeight = 2130904012;
        public static final int maxDecibel = 2130904015;
        public static final int maxValue = 2130904020;
        public static final int maxWidth = 2130904022;
        public static final int minBarHeight = 2130904034;
        public static final int minDecibel = 2130904035;
        public static final int minValue = 2130904040;
        /**
         * pass_inputed_type and pass_leng are PassWordLayout indices 12 and 13. text_input_color,
         * further down, closes that array at index 14.
         */
        public static final int pass_inputed_type = 2130904138;
        public static final int pass_leng = 2130904139;
        /**
         * right_bottom_corner_radius and right_top_corner_radius are indices 3 and 4 of each of
         * the three five-entry round-corner arrays.
         */
        public static final int right_bottom_corner_radius = 2130904253;
        public static final int right_top_corner_radius = 2130904254;
        /**
         * rulerBackgroundColor and rulerCornerRadius are ScaleRulerView indices 10 and 11.
         */
        public static final int rulerBackgroundColor = 2130904260;
        public static final int rulerCornerRadius = 2130904261;
        /**
         * As a worked example, step is 2130904490, and 0x7f0305aa is 2130706432 plus 1442 plus
         * 1450 = 2130904490. That is the value at position 12 of Styleable.ScaleRulerView, which
         * is why ScaleRulerView_step is 12.
         */
        public static final int step = 2130904490;
        /**
         * textColor and textSize are ScaleRulerView indices 13 and 14. textFontWeight, 2130904595,
         * is 0x7f030613, the second entry of FontWeightTextView at index 1.
         */
        public static final int textColor = 2130904590;
        public static final int textFontWeight = 2130904595;
        public static final int textSize = 2130904609;
        /**
         * text_input_color, 2130904611, is 0x7f030623, the last PassWordLayout entry at index 14.
         */
        public static final int text_input_color = 2130904611;
        /**
         * thumbColor, thumbHeight, thumbRadius and thumbWidth fill ScaleRulerView indices 15 to
         * 18. thumbWidth, 2130904630, is the array's last and largest value.
         */
        public static final int thumbColor = 2130904618;
        public static final int thumbHeight = 2130904620;
        public static final int thumbRadius = 2130904624;
        public static final int thumbWidth = 2130904630;
    }

    /**
     * The values ascend in listed order, which is text order rather than numeric order of the
     * suffixes. black5 is listed after black45, so its value 2131034154 lies between black45
     * (2131034153) and black50 (2131034155). The white series follows the same pattern.
     */
    public static final class ColorResources {
        public static final int black = 2131034145;
        public static final int black10 = 2131034146;
        public static final int black15 = 2131034147;
        public static final int black20 = 2131034148;
        public static final int black25 = 2131034149;
        public static final int black30 = 2131034150;
        public static final int black35 = 2131034151;
        public static final int black40 = 2131034152;
        public static final int black45 = 2131034153;
        public static final int black5 = 2131034154;
        public static final int black50 = 2131034155;
        public static final int black55 = 2131034156;
        public static final int black60 = 2131034157;
        public static final int black65 = 2131034158;
        public static final int black70 = 2131034159;
        public static final int black75 = 2131034160;
        public static final int black80 = 2131034161;
        public static final int black85 = 2131034162;
        public static final int black90 = 2131034163;
        public static final int black95 = 2131034164;
        /**
         * blue is 2131034165, and the next entry, color_bg_float_view, is 2131034184. Values in
         * this class are one apart only within runs, so neighbouring names cannot be reached by
         * adding 1 to an id.
         */
        public static final int blue = 2131034165;
        public static final int color_bg_float_view = 2131034184;
        public static final int common_accent_color = 2131034185;
        public static final int common_button_disable_color = 2131034186;
        public static final int common_button_disable_color_bb = 2131034187;
        public static final int common_button_pressed_color = 2131034188;
        public static final int common_cancel_bg_color = 2131034189;
        public static final int common_cancel_text_color = 2131034190;
        public static final int common_confirm_bg_color = 2131034191;
        public static final int common_confirm_text_color = 2131034192;
        public static final int common_icon_color = 2131034204;
        public static final int common_line_color = 2131034205;
        public static final int common_primary_color = 2131034206;
        public static final int common_primary_dark_color = 2131034207;
        public static final int common_text_color = 2131034208;
        public static final int common_text_hint_color = 2131034209;
        public static final int common_window_background_color = 2131034210;
        /**
         * The cr_ entries run one apart from cr22 at 2131034211 to cr_ffffff at 2131034376, one
         * value per name in the listed order. A name here is only a key: the numbers say nothing
         * about the colour each one resolves to.
         */
        public static final int cr22 = 2131034211;
        public static final int cr_066fff = 2131034212;
        public static final int cr_0F1231 = 2131034213;
        public static final int cr_111827 = 2131034214;
        public static final int cr_111827_20 = 2131034215;
        public static final int cr_111827_70 = 2131034216;
        public static final int cr_111827_80 = 2131034217;
        public static final int cr_111827_90 = 2131034218;
        public static final int cr_111_75 = 2131034219;
        public static final int cr_130730 = 2131034220;
        public static final int cr_15BB69 = 2131034221;
        public static final int cr_15BB69_20 = 2131034222;
        public static final int cr_191a1c = 2131034223;
        public static final int cr_1d2029 = 2131034224;
        public static final int cr_1e1f21 = 2131034225;
        public static final int cr_1e1f21_85 = 2131034226;
        public static final int cr_1e81 = 2131034227;
        public static final int cr_1f2937 = 2131034228;
        public static final int cr_22c55e = 2131034229;
        public static final int cr_282b32 = 2131034230;
        public static final int cr_282b34 = 2131034231;
        public static final int cr_292 = 2131034232;
        public static final int cr_292f3d = 2131034233;
        public static final int cr_2a2b2e = 2131034234;
        public static final int cr_2d_60 = 2131034235;
        public static final int cr_333 = 2131034236;
        public static final int cr_333_30 = 2131034237;
        public static final int cr_333_85 = 2131034238;
        public static final int cr_338bff = 2131034239;
        public static final int cr_34334a_90 = 2131034240;
        public static final int cr_374151 = 2131034241;
        public static final int cr_374151_60 = 2131034242;
        public static final int cr_393a3e = 2131034243;
        public static final int cr_3b3c40 = 2131034244;
        public static final int cr_3b82f6 = 2131034245;
        public static final int cr_414144 = 2131034246;
        public static final int cr_4143 = 2131034247;
        public static final int cr_414347 = 2131034248;
        public static final int cr_444 = 2131034249;
        public static final int cr_474b = 2131034250;
        public static final int cr_480808_66 = 2131034251;
        public static final int cr_494B50 = 2131034252;
        public static final int cr_4a4752 = 2131034253;
        public static final int cr_4b5563 = 2131034254;
        public static final int cr_4b5563_70 = 2131034255;
        public static final int cr_4d = 2131034256;
        public static final int cr_502e80 = 2131034257;
        public static final int cr_5197 = 2131034258;
        public static final int cr_555 = 2131034259;
        public static final int cr_58 = 2131034260;
        public static final int cr_5a5a5c = 2131034261;
        public static final int cr_5d61 = 2131034262;
        public static final int cr_60a5fa = 2131034263;
        public static final int cr_6147fc = 2131034264;
        public static final int cr_644f4f = 2131034265;
        public static final int cr_6544fc = 2131034266;
        public static final int cr_6544fc_50 = 2131034267;
        public static final int cr_666 = 2131034268;
        public static final int cr_666_10 = 2131034269;
        public static final int cr_6a_66 = 2131034270;
        public static final int cr_6b26e4 = 2131034271;
        public static final int cr_6b7280 = 2131034272;
        public static final int cr_6b7280_10 = 2131034273;
        public static final int cr_70_51 = 2131034274;
        public static final int cr_7277 = 2131034275;
        public static final int cr_73 = 2131034276;
        public static final int cr_743bff = 2131034277;
        public static final int cr_743bff_20 = 2131034278;
        public static final int cr_7574f5 = 2131034279;
        public static final int cr_78 = 2131034280;
        public static final int cr_797a7c = 2131034281;
        public static final int cr_7b36fd = 2131034282;
        public static final int cr_809753ff = 2131034283;
        public static final int cr_8d86 = 2131034284;
        public static final int cr_9347ff = 2131034285;
        public static final int cr_934aff = 2131034286;
        public static final int cr_935fff = 2131034287;
        public static final int cr_954aff = 2131034288;
        public static final int cr_959698 = 2131034289;
        public static final int cr_964fff = 2131034290;
        public static final int cr_977 = 2131034291;
        public static final int cr_9982f4 = 2131034292;
        public static final int cr_999 = 2131034293;
        public static final int cr_9ca3af = 2131034294;
        public static final int cr_9f5bfd = 2131034295;
        public static final int cr_9f7 = 2131034296;
        public static final int cr_a05cff = 2131034297;
        public static final int cr_a05cff_10 = 2131034298;
        public static final int cr_a05cff_20 = 2131034299;
        public static final int cr_a05cff_40 = 2131034300;
        public static final int cr_a05cff_5 = 2131034301;
        public static final int cr_a171f7 = 2131034302;
        public static final int cr_a47 = 2131034303;
        public static final int cr_a594ff = 2131034304;
        public static final int cr_a5a5a6 = 2131034305;
        public static final int cr_a99bc0 = 2131034306;
        public static final int cr_ac7cef = 2131034307;
        public static final int cr_afa7cb = 2131034308;
        public static final int cr_b078ff = 2131034309;
        public static final int cr_b27bff = 2131034310;
        public static final int cr_b35aff = 2131034311;
        public static final int cr_b682ff = 2131034312;
        public static final int cr_bc = 2131034313;
        public static final int cr_be_20 = 2131034314;
        public static final int cr_c1abff = 2131034315;
        public static final int cr_c69 = 2131034316;
        public static final int cr_c7a4ff = 2131034317;
        public static final int cr_c7b = 2131034318;
        public static final int cr_c8_55 = 2131034319;
        public static final int cr_caa8f9 = 2131034320;
        public static final int cr_ccc = 2131034321;
        public static final int cr_ce3737 = 2131034322;
        public static final int cr_d0ac = 2131034323;
        public static final int cr_d1d5db = 2131034324;
        public static final int cr_d1d5db_20 = 2131034325;
        public static final int cr_d5ccff = 2131034326;
        public static final int cr_d7b9ff = 2131034327;
        public static final int cr_d9 = 2131034328;
        public static final int cr_d9_50 = 2131034329;
        public static final int cr_d9c1ff = 2131034330;
        public static final int cr_db4d = 2131034331;
        public static final int cr_dc26 = 2131034332;
        public static final int cr_dc26_10 = 2131034333;
        public static final int cr_dd65f3 = 2131034334;
        public static final int cr_df = 2131034335;
        public static final int cr_df0808 = 2131034336;
        public static final int cr_e1 = 2131034337;
        public static final int cr_e5e7eb = 2131034338;
        public static final int cr_e6bf = 2131034339;
        public static final int cr_ecdeff = 2131034340;
        public static final int cr_ecdeff_5 = 2131034341;
        public static final int cr_ece5f5 = 2131034342;
        public static final int cr_ee = 2131034343;
        public static final int cr_eedfff = 2131034344;
        public static final int cr_eee93 = 2131034345;
        public static final int cr_ef4444 = 2131034346;
        public static final int cr_ef58 = 2131034347;
        public static final int cr_ef9936 = 2131034348;
        public static final int cr_f0 = 2131034349;
        public static final int cr_f1f2f4 = 2131034350;
        public static final int cr_f2 = 2131034351;
        public static final int cr_f2365c = 2131034352;
        public static final int cr_f3 = 2131034353;
        public static final int cr_f3ca = 2131034354;
        public static final int cr_f3f3f4 = 2131034355;
        public static final int cr_f3f4f6 = 2131034356;
        public static final int cr_f4 = 2131034357;
        public static final int cr_f5eeff = 2131034358;
        public static final int cr_f6f8fc = 2131034359;
        public static final int cr_f8 = 2131034360;
        public static final int cr_f83651_20 = 2131034361;
        public static final int cr_f93551 = 2131034362;
        public static final int cr_f93551_10 = 2131034363;
        public static final int cr_f93551_50 = 2131034364;
        public static final int cr_f93551_75 = 2131034365;
        public static final int cr_f9bb35 = 2131034366;
        public static final int cr_f9f5ff = 2131034367;
        public static final int cr_fa2424 = 2131034368;
        public static final int cr_fa31 = 2131034369;
        public static final int cr_fa31_10 = 2131034370;
        public static final int cr_fa31_20 = 2131034371;
        public static final int cr_fa31_35 = 2131034372;
        public static final int cr_fe5151 = 2131034373;
        public static final int cr_fef08a = 2131034374;
        public static final int cr_ff9753ff = 2131034375;
        public static final int cr_ffffff = 2131034376;
        /**
         * dark_transparent, light_transparent and transparent are three different ids: 2131034377,
         * 2131034430 and 2131035064.
         */
        public static final int dark_transparent = 2131034377;
        public static final int gold = 2131034424;
        public static final int gray = 2131034425;
        public static final int green = 2131034426;
        public static final int light_transparent = 2131034430;
        public static final int orange = 2131034953;
        public static final int panda = 2131034954;
        public static final int pass_view_rect_input = 2131034955;
        public static final int pink = 2131034962;
        public static final int purple = 2131034971;
        public static final int red = 2131034972;
        public static final int regi_line_color = 2131034973;
        public static final int shimmer_color = 2131034980;
        public static final int text_highlight_color = 2131035061;
        public static final int transparent = 2131035064;
        /**
         * The white series runs one apart from white at 2131035104 to white95 at 2131035124. It
         * includes white79 at 2131035120, between white75 and white80. yellow follows at
         * 2131035125.
         */
        public static final int white = 2131035104;
        public static final int white10 = 2131035105;
        public static final int white15 = 2131035106;
        public static final int white20 = 2131035107;
        public static final int white25 = 2131035108;
        public static final int white30 = 2131035109;
        public static final int white35 = 2131035110;
        public static final int white40 = 2131035111;
        public static final int white45 = 2131035112;
        public static final int white5 = 2131035113;
        public static final int white50 = 2131035114;
        public static final int white55 = 2131035115;
        public static final int white60 = 2131035116;
        public static final int white65 = 2131035117;
        public static final int white70 = 2131035118;
        public static final int white75 = 2131035119;
        public static final int white79 = 2131035120;
        public static final int white80 = 2131035121;
        public static final int white85 = 2131035122;
        public static final int white90 = 2131035123;
        public static final int white95 = 2131035124;
        public static final int yellow = 2131035125;
    }

    /**
     * Only three ids, from a value range of their own. The separate Dimen class further down holds
     * two more ids in a different range, 2131296258 and up, so the two classes are not
     * interchangeable.
     */
    public static final class DimenResources {
        public static final int button_circle_size = 2131099732;
        public static final int dialog_ui_round_size = 2131099793;
        public static final int line_size = 2131100194;
    }
    // From the piece that began:

    public static final class DrawableIds {
        /**
         * DrawableIds values ascend in listed order from 2131165357. Selector names and the images
         * they are named after are separate ids: checkbox_selector is 2131165414 and
         * checkbox_checked_ic is 2131165407. Passing one where the other is meant picks a
         * different resource.
         */
        public static final int add_ic = 2131165357;
        public static final int add_my_role_icon = 2131165358;
        public static final int add_role_create_label_icon = 2131165359;
        public static final int add_role_create_timbre_icon = 2131165360;
        public static final int arrows_bottom_ic = 2131165361;
        public static final int arrows_end_ic = 2131165362;
        public static final int arrows_left_ic = 2131165363;
        public static final int arrows_right_create_voice_enter_icon = 2131165364;
        public static final int arrows_right_ic = 2131165365;
        public static final int arrows_top_ic = 2131165366;
        public static final int avatar_camera_ic = 2131165367;
        public static final int avatar_placeholder_ic = 2131165368;

        public static final int back_black_icon = 2131165371;
        public static final int back_white_icon = 2131165372;

        public static final int bg_popup_with_arrow = 2131165376;

        public static final int button_circle_selector = 2131165385;
        public static final int button_rect_selector = 2131165386;
        public static final int buy_memory_add_icon = 2131165387;
        public static final int buy_memory_add_reduce_icon = 2131165388;
        public static final int camera_ic = 2131165389;
        public static final int chat_bg_add_icon = 2131165390;
        public static final int chat_bg_check_icon = 2131165391;
        public static final int chat_bg_replace_icon = 2131165392;
        public static final int chat_home_introduce_details_icon = 2131165393;
        public static final int chat_home_introduce_plot_icon = 2131165394;
        public static final int chat_msg_send_ic = 2131165395;
        public static final int chat_pop_menu_copy = 2131165396;
        public static final int chat_pop_menu_forward = 2131165397;
        public static final int chat_pop_menu_memory_icon = 2131165398;
        public static final int chat_pop_menu_message_backtracking = 2131165399;
        public static final int chat_pop_menu_message_rebuild = 2131165400;
        public static final int chat_pop_menu_message_rewrite = 2131165401;
        public static final int chat_pop_menu_text_delete_icon = 2131165402;
        public static final int chat_pop_menu_text_withdraw_icon = 2131165403;
        /**
         * Each checkbox size suffix is its own id. checkbox_checked_14_ic, _16_ic and _20_ic are
         * 2131165404, 2131165405 and 2131165406, so the size is chosen by which constant is used.
         */
        public static final int checkbox_checked_14_ic = 2131165404;
        public static final int checkbox_checked_16_ic = 2131165405;
        public static final int checkbox_checked_20_ic = 2131165406;
        public static final int checkbox_checked_ic = 2131165407;
        public static final int checkbox_checked_red_ic = 2131165408;
        public static final int checkbox_disable_14_ic = 2131165409;
        public static final int checkbox_disable_16_ic = 2131165410;
        public static final int checkbox_disable_20_ic = 2131165411;
        public static final int checkbox_disable_ic = 2131165412;
        public static final int checkbox_disable_red_ic = 2131165413;
        public static final int checkbox_selector = 2131165414;
        public static final int checkbox_selector_14 = 2131165415;
        public static final int checkbox_selector_16 = 2131165416;
        public static final int checkbox_selector_20 = 2131165417;
        public static final int checkbox_selector_red = 2131165418;
        public static final int close_dialog_ic = 2131165419;
        public static final int close_home_synopsis_icon = 2131165420;
        public static final int close_little_icon = 2131165421;
        public static final int close_role_create_label_icon = 2131165422;
        public static final int close_role_create_timbre_2_icon = 2131165423;
        public static final int close_role_create_timbre_3_icon = 2131165424;
        public static final int close_role_create_timbre_icon = 2131165425;
        public static final int close_tips_ic = 2131165426;
        public static final int closed_popup_icon = 2131165427;
        public static final int comment_liked_ic = 2131165428;
        public static final int comment_reply_to_ic = 2131165429;
        public static final int comment_un_liked_ic = 2131165430;

        public static final int compound_normal_14_ic = 2131165452;
        public static final int compound_normal_16_ic = 2131165453;
        public static final int compound_normal_20_ic = 2131165454;
        public static final int compound_normal_ic = 2131165455;
        public static final int compound_normal_red_ic = 2131165456;
        public static final int countdown_color_selector = 2131165457;
        public static final int create_agent_add_icon = 2131165458;
        public static final int create_agent_icon = 2131165459;
        public static final int create_group_chat_icon = 2131165460;
        public static final int create_group_delete_icon = 2131165461;
        public static final int create_group_opening_add_icon = 2131165462;
        public static final int create_group_role_user_create_icon = 2131165463;
        public static final int create_group_text_mention_icon = 2131165464;
        public static final int create_group_user_80_img = 2131165465;
        public static final int create_voice_choice_icon = 2131165466;
        public static final int create_voice_choice_tick_icon = 2131165467;
        public static final int crent_enter_icon = 2131165468;
        public static final int custom_seekbar_progress = 2131165469;
        public static final int custom_seekbar_thumb = 2131165470;

        public static final int empty_follow_ic = 2131165476;
        public static final int empty_message_ic = 2131165477;
        public static final int fonts_adjust_icon = 2131165478;
        public static final int fonts_default_icon = 2131165479;

        public static final int group_chat_icon = 2131165485;
        public static final int guide_indicator_onboarding_selected_icon = 2131165486;
        public static final int guide_indicator_onboarding_unselected_icon = 2131165487;
        public static final int home_chat_more_enter_icon = 2131165488;
        public static final int home_chat_more_group_icon = 2131165489;
        public static final int home_chat_more_icon = 2131165490;
        public static final int home_chat_more_mode_hot_img = 2131165491;
        public static final int home_chat_not_selected_icon = 2131165492;
        public static final int home_chat_resend_icon = 2131165493;
        public static final int home_chat_selected_disable_icon = 2131165494;
        public static final int home_chat_selected_icon = 2131165495;
        /**
         * home_chat_selector and the other home_*_selector entries are distinct from their
         * numbered twins such as home_message_selector2 (2131165519 against 2131165518). Each name
         * resolves to its own resource.
         */
        public static final int home_chat_selector = 2131165496;
        public static final int home_chat_share_icon = 2131165497;
        public static final int home_create_not_selected_icon = 2131165498;
        public static final int home_create_not_selected_icon2 = 2131165499;
        public static final int home_enter_icon = 2131165500;
        public static final int home_follow_disabled_icon = 2131165501;
        public static final int home_follow_icon = 2131165502;
        public static final int home_function_more_icon = 2131165503;
        public static final int home_function_more_picture_icon = 2131165504;
        public static final int home_function_more_report_icon = 2131165505;
        public static final int home_function_more_restart_icon = 2131165506;
        public static final int home_function_more_share_icon = 2131165507;
        public static final int home_function_more_shield_icon = 2131165508;
        public static final int home_home_selected_icon = 2131165509;
        public static final int home_home_selector = 2131165510;
        public static final int home_inspiration_icon = 2131165511;
        public static final int home_introduce_title_trim_left_img = 2131165512;
        public static final int home_introduce_title_trim_right_img = 2131165513;
        public static final int home_keep_chat_icon = 2131165514;
        public static final int home_message_not_selected_icon = 2131165515;
        public static final int home_message_not_selected_icon2 = 2131165516;
        public static final int home_message_selected_icon2 = 2131165517;
        public static final int home_message_selector = 2131165518;
        public static final int home_message_selector2 = 2131165519;
        public static final int home_messages_icon = 2131165520;
        public static final int home_mode_info_right_ic = 2131165521;
        public static final int home_mode_limited_icon = 2131165522;
        public static final int home_mode_questions_icon = 2131165523;
        public static final int home_mode_selected_icon = 2131165524;
        public static final int home_mode_vip_exclusive_icon = 2131165525;
        public static final int home_mode_vip_freechat_icon = 2131165526;
        public static final int home_mode_vip_share_icon = 2131165527;
        public static final int home_model_icon_ic = 2131165528;
        public static final int home_my_not_selected_icon = 2131165529;
        public static final int home_my_not_selected_icon2 = 2131165530;
        public static final int home_my_selected_icon2 = 2131165531;
        public static final int home_my_selector = 2131165532;
        public static final int home_my_selector2 = 2131165533;
        public static final int home_not_selected_icon = 2131165534;
        public static final int home_share_chat_icon = 2131165535;
        public static final int home_square_not_selected_icon = 2131165536;
        public static final int home_square_not_selected_icon2 = 2131165537;
        public static final int home_square_selected_icon2 = 2131165538;
        public static final int home_square_selector = 2131165539;
        public static final int home_square_selector2 = 2131165540;
        public static final int home_tip_details_icon = 2131165541;
        public static final int home_tip_write_icon = 2131165542;
        public static final int hort_icon = 2131165543;

        public static final int image_error_ic = 2131165563;
        public static final int image_loading_ic = 2131165564;
        public static final int image_preview_indicator = 2131165565;
        public static final int info_ic = 2131165566;

        public static final int launch_page_logo_img = 2131165568;
        public static final int launch_page_logo_img_ic = 2131165569;
        public static final int limited_right_icon = 2131165570;
        public static final int login_close_icon = 2131165571;
        public static final int lottery_no_record_img = 2131165572;

        public static final int member_check_icon = 2131165594;
        public static final int member_diamond_icon = 2131165595;
        public static final int member_exclusive_icon = 2131165596;
        public static final int member_model_icon = 2131165597;
        public static final int member_role_icon = 2131165598;
        public static final int member_speed_limit_icon = 2131165599;
        public static final int member_voice_icon = 2131165600;
        public static final int memory_book_memory_icon = 2131165601;
        public static final int message_interaction_all_icon = 2131165602;
        public static final int message_interaction_comment_2_icon = 2131165603;
        public static final int message_interaction_comment_icon = 2131165604;
        public static final int message_interaction_expand_icon = 2131165605;
        public static final int message_interaction_get_icon = 2131165606;
        public static final int message_interaction_get_like_icon = 2131165607;
        public static final int message_interaction_like_icon = 2131165608;
        public static final int message_interaction_selected_icon = 2131165609;
        public static final int message_interaction_send_icon = 2131165610;
        public static final int message_notification_ic = 2131165611;

        public static final int my_animation_icon = 2131165649;
        public static final int my_candy_detail_icon = 2131165650;
        public static final int my_cs_icon = 2131165651;
        public static final int my_diamond_enter_icon = 2131165652;
        public static final int my_invitation_enter_icon = 2131165653;
        public static final int my_invitation_rule_bg = 2131165654;
        public static final int my_invitation_rule_icon = 2131165655;
        public static final int my_invite_page_copy_icon = 2131165656;
        public static final int my_invite_page_enter_icon = 2131165657;
        public static final int my_invite_page_rule_icon = 2131165658;
        public static final int my_lottery_icon = 2131165659;
        public static final int my_lottery_title_img = 2131165660;
        public static final int my_name_edit_icon = 2131165661;
        public static final int my_role_message_icon = 2131165662;
        public static final int my_role_more_icon = 2131165663;
        public static final int my_role_promotion_recommend_icon = 2131165664;
        public static final int my_set_icon = 2131165665;
        public static final int my_sign_in_bg = 2131165666;
        public static final int my_signin_icon = 2131165667;
        public static final int my_uid_copy_icon = 2131165668;
        public static final int my_vip_icon = 2131165669;
        public static final int my_vip_open_icon = 2131165670;
        public static final int my_vip_unopen_icon = 2131165671;

        public static final int one_key_login_btn_bg = 2131165685;
        public static final int one_key_login_btn_normal = 2131165686;
        public static final int one_key_login_btn_press = 2131165687;
        public static final int one_key_login_btn_unable = 2131165688;
        public static final int page_background_color = 2131165689;

        public static final int pay_succeed_ic = 2131165696;
        public static final int plot_create_role_role_edit_icon = 2131165697;
        public static final int plot_create_text_mention_icon = 2131165698;
        public static final int progress_gradient_bg = 2131165699;
        public static final int radiobutton_checked_ic = 2131165700;
        public static final int radiobutton_disable_ic = 2131165701;
        public static final int radiobutton_selector = 2131165702;
        public static final int rank_all_normal = 2131165703;
        public static final int rank_month_normal = 2131165704;
        public static final int rank_press = 2131165705;
        /**
         * ranking_list_enter_icon here is 2131165706. Drawable2 also has a
         * ranking_list_enter_icon, but with the value 2131623972. Which resource is loaded depends
         * on whether the name is qualified with DrawableIds or Drawable2.
         */
        public static final int ranking_list_enter_icon = 2131165706;
        public static final int ranking_list_rule_icon = 2131165707;

        public static final int reboot_ic = 2131165711;
        public static final int role_center_back_1_icon = 2131165712;
        public static final int role_center_back_2_icon = 2131165713;
        public static final int role_center_chat_enter_icon = 2131165714;
        public static final int role_center_follow_icon = 2131165715;
        public static final int role_center_gender_female_icon = 2131165716;
        public static final int role_center_gender_male_icon = 2131165717;
        public static final int role_center_gender_other_icon = 2131165718;
        public static final int role_center_prologue_icon = 2131165719;
        public static final int role_center_share_1_icon = 2131165720;
        public static final int role_center_share_2_icon = 2131165721;
        public static final int role_center_synopsis_decoration_icon = 2131165722;
        public static final int role_center_underline_icon = 2131165723;
        public static final int role_create_figure_left_icon = 2131165724;
        public static final int role_create_figure_selected_img = 2131165725;
        public static final int role_create_gender_selected_disable_icon = 2131165726;
        public static final int role_create_gender_selected_female_icon = 2131165727;
        public static final int role_create_gender_selected_icon = 2131165728;
        public static final int role_create_gender_selected_male_icon = 2131165729;
        public static final int role_create_gender_selected_other_icon = 2131165730;
        public static final int role_create_gender_unselected_icon = 2131165731;
        public static final int role_create_gendert_selector = 2131165732;
        public static final int role_create_generate_icon = 2131165733;
        public static final int role_create_image_add_icon = 2131165734;
        public static final int role_create_profile_cropping_icon = 2131165735;
        public static final int role_create_style_selected_img = 2131165736;
        public static final int role_create_timbre_set_icon = 2131165737;
        public static final int role_create_timbre_thumb_icon = 2131165738;
        public static final int role_create_trim_icon = 2131165739;
        public static final int role_create_voice_hot2_icon = 2131165740;
        public static final int role_create_voice_hot3_icon = 2131165741;
        public static final int role_create_voice_hot_icon = 2131165742;
        public static final int role_create_voice_play_icon = 2131165743;
        public static final int roll_accent_bg = 2131165744;
        public static final int shape_1f2937_12 = 2131165745;
        public static final int shape_374151_4 = 2131165746;
        public static final int shape_9982f4_9 = 2131165747;
        public static final int shape_c398ff_4 = 2131165748;
        public static final int shape_d9_12 = 2131165749;
        public static final int shape_ranking_one = 2131165750;
        public static final int shape_ranking_three = 2131165751;
        public static final int shape_ranking_two = 2131165752;
        public static final int share_ic = 2131165754;
        public static final int splash_background = 2131165755;
        public static final int splash_icon = 2131165756;
        public static final int square_search_icon = 2131165757;
        public static final int status_empty_ic = 2131165758;
        public static final int status_error_ic = 2131165759;
        public static final int status_network_ic = 2131165760;

        public static final int succeed_ic = 2131165909;
        public static final int teen_mode_ic = 2131165910;

        public static final int tips_error_ic = 2131165912;
        public static final int tips_finish_ic = 2131165913;
        public static final int tips_warn_risk_ic = 2131165914;
        public static final int tips_warning_ic = 2131165915;
        /**
         * toast_success_ic and toast_wait_ic are drawable ids. Layout2 has toast_success and
         * toast_wait, and StringIds has toast_wait, each with its own value, so the suffix and the
         * qualifying class both matter.
         */
        public static final int toast_success_ic = 2131165916;
        public static final int toast_wait_ic = 2131165917;

        public static final int transparent_image = 2131165920;
        public static final int transparent_selector = 2131165921;

        public static final int video_brightness_high_ic = 2131165941;
        public static final int video_brightness_low_ic = 2131165942;
        public static final int video_brightness_medium_ic = 2131165943;
        public static final int video_lock_close_ic = 2131165944;
        public static final int video_lock_open_ic = 2131165945;
        public static final int video_progress_ball_bg = 2131165946;
        public static final int video_progress_bg = 2131165947;
        public static final int video_schedule_forward_ic = 2131165948;
        public static final int video_schedule_rewind_ic = 2131165949;
        public static final int video_volume_high_ic = 2131165950;
        public static final int video_volume_low_ic = 2131165951;
        public static final int video_volume_medium_ic = 2131165952;
        public static final int video_volume_mute_ic = 2131165953;
        public static final int videocam_ic = 2131165954;
        public static final int vip_page_candy_timeout_icon = 2131165955;
        public static final int vip_page_permission_icon = 2131165956;
        public static final int vip_page_vip2_img = 2131165957;
        public static final int vip_page_vip_expire_img = 2131165958;
        public static final int vip_page_vip_img = 2131165959;
        public static final int vip_temporary_img_ic = 2131165960;
        public static final int voice_progress_bg = 2131165961;
    }

    /**
     * A view is found by findViewById only under the exact id its layout assigned. Many names here
     * differ only in camelCase versus snake_case, and each spelling is a separate id with its own
     * value. Looking up one spelling does not find a view tagged with the other.
     */
    public static final class ViewIds {
        /**
         * ablBar is 2131230743 and abl_bar is 2131230744. These are two ids, not one, so a lookup
         * has to use the spelling the layout uses.
         */
        public static final int ablBar = 2131230743;
        public static final int abl_bar = 2131230744;
        public static final int arrow = 2131230824;
        public static final int avatar = 2131230832;
        public static final int back = 2131230833;
        public static final int backView = 2131230834;
        public static final int banner = 2131230836;
        public static final int bar = 2131230839;
        /**
         * black here is a view id, 2131230848, unrelated to ColorResources.black at 2131034145.
         * bold and the other weight names below are view ids in this class as well.
         */
        public static final int black = 2131230848;
        public static final int blurView = 2131230850;
        public static final int blurViewInput = 2131230851;
        public static final int bold = 2131230852;
        public static final int btnCommit = 2131230875;
        public static final int btn_guide_complete = 2131230876;
        public static final int calendarDayText = 2131230886;
        public static final int calendarRecyclerView = 2131230887;
        public static final int cbCheck = 2131230898;
        public static final int cbCheckbox = 2131230899;
        public static final int cb_image_select_check = 2131230900;

        public static final int ci_image_preview_indicator = 2131230914;

        public static final int close = 2131230922;
        public static final int codeLayout = 2131230924;
        public static final int conLive = 2131230930;
        public static final int content = 2131230937;
        /**
         * ctlBar (2131230951) and ctl_bar (2131230952) are distinct ids, like the ablBar pair
         * above.
         */
        public static final int ctlBar = 2131230951;
        public static final int ctl_bar = 2131230952;
        public static final int cvAiListLayout = 2131230957;
        public static final int cvBody = 2131230958;
        public static final int cvCancel = 2131230959;
        public static final int cvParent = 2131230960;
        public static final int cvResendCountdown = 2131230961;
        public static final int cvResetCountdown = 2131230962;
        public static final int cvValueIndicatorLayout = 2131230963;
        public static final int cv_guide_indicator = 2131230964;
        public static final int cv_player_view_message = 2131230965;
        public static final int cv_ui_layout = 2131230966;

        public static final int defaultModel = 2131230985;

        public static final int dialog_root = 2131230997;

        public static final int dl_crash_drawer = 2131231005;

        public static final int draggableView = 2131231016;

        /**
         * The edt camelCase ids, 2131231023 to 2131231032, and the edt_ snake_case ids, 2131231033
         * to 2131231037, are separate sets. For example, edtInput is 2131231026 but edt_input is
         * 2131231034.
         */
        public static final int edtContact = 2131231023;
        public static final int edtContent = 2131231024;
        public static final int edtImageDescription = 2131231025;
        public static final int edtInput = 2131231026;
        public static final int edtIntroduction = 2131231027;
        public static final int edtName = 2131231028;
        public static final int edtNum = 2131231029;
        public static final int edtOpenRemark = 2131231030;
        public static final int edtSearch = 2131231031;
        public static final int edtSettings = 2131231032;
        public static final int edt_content = 2131231033;
        public static final int edt_input = 2131231034;
        public static final int edt_name = 2131231035;
        public static final int edt_personality_signature = 2131231036;
        public static final int edt_setting = 2131231037;

        public static final int etCode = 2131231049;
        public static final int etEmail = 2131231050;
        public static final int etImageCaptcha = 2131231051;
        public static final int etLoginPassword = 2131231052;
        public static final int etLoginPasswordAgain = 2131231053;
        public static final int etPhone = 2131231054;
        public static final int et_code = 2131231059;
        public static final int expand = 2131231068;
        public static final int expandableLayout = 2131231074;
        public static final int exponentialEnhanced = 2131231078;
        public static final int extraBold = 2131231079;
        public static final int extraLight = 2131231080;
        public static final int fab_image_select_floating = 2131231081;
        public static final int fab_video_select_floating = 2131231082;

        public static final int flAvatar = 2131231094;
        public static final int flBtnAddSound = 2131231095;
        public static final int flBtnAvatar = 2131231096;
        public static final int flBtnCover = 2131231097;
        public static final int flBtnCoverAdd = 2131231098;
        public static final int flBtnCrop = 2131231099;
        public static final int flBtnSelAi = 2131231100;
        public static final int flBtnSettingAuthStatus = 2131231101;
        public static final int flChatMessages = 2131231102;
        public static final int flCheck = 2131231103;
        public static final int flImageAdd = 2131231104;
        public static final int flInputImage = 2131231105;
        public static final int flList = 2131231106;
        public static final int flLotteryLayout = 2131231107;
        public static final int flMember = 2131231108;
        public static final int flMore = 2131231109;
        public static final int flMsgContent = 2131231110;
        public static final int flParent = 2131231111;
        public static final int flPlay = 2131231112;
        public static final int flPlayAudition = 2131231113;
        public static final int flPlayCollapse = 2131231114;
        public static final int flPlayRemixingItem = 2131231115;
        public static final int flSoundRemixingOne = 2131231116;
        public static final int flToChat = 2131231117;
        public static final int flUser = 2131231118;
        public static final int flUserBottomLittleContainer = 2131231119;
        public static final int fl_avatar = 2131231120;
        public static final int fl_body = 2131231121;
        public static final int fl_image_select_check = 2131231122;
        public static final int fl_parent = 2131231123;
        public static final int fl_top = 2131231124;
        public static final int fl_ui_cancel = 2131231125;
        public static final int fl_video_select_check = 2131231126;
        public static final int fold = 2131231131;
        /**
         * fragmentContainer (2131231135) and fragment_container (2131231136) are different ids. A
         * fragment transaction aimed at one does not reach a container declared with the other.
         */
        public static final int fragmentContainer = 2131231135;
        public static final int fragment_container = 2131231136;
        public static final int giftImg = 2131231142;

        public static final int hlHint = 2131231163;
        public static final int hl_browser_hint = 2131231164;
        public static final int hl_hint = 2131231165;
        public static final int hl_image_select_hint = 2131231166;
        public static final int hl_status_hint = 2131231167;
        public static final int hl_video_select_hint = 2131231168;
        public static final int img = 2131231190;
        public static final int imgInvite = 2131231191;
        public static final int imgInviteShare = 2131231192;
        public static final int imgRanking = 2131231193;
        public static final int imgUidCopy = 2131231194;

        public static final int ivAdd = 2131231210;
        public static final int ivAnimationIcon = 2131231211;
        public static final int ivAvatar = 2131231212;
        public static final int ivBannerImage = 2131231213;
        public static final int ivBannerImage2 = 2131231214;

        /**
         * ivBtnBack is 2131231215, while iv_btn_back is 2131231293. The ivBtn and iv_btn families
         * are separate ids.
         */
        public static final int ivBtnBack = 2131231215;
        public static final int ivBtnBackShare = 2131231216;
        public static final int ivBtnChatMore = 2131231217;
        public static final int ivBtnChatShareForward = 2131231218;
        public static final int ivBtnClose = 2131231219;
        public static final int ivBtnCloseItem = 2131231220;
        public static final int ivBtnCollapse = 2131231221;
        public static final int ivBtnCollapse2 = 2131231222;
        public static final int ivBtnContinueChat = 2131231223;
        public static final int ivBtnCs = 2131231224;
        public static final int ivBtnDel = 2131231225;
        public static final int ivBtnDelOpenRemark = 2131231226;
        public static final int ivBtnDetails = 2131231227;
        public static final int ivBtnEdit = 2131231228;
        public static final int ivBtnFollow = 2131231229;
        public static final int ivBtnGroupChatMore = 2131231230;
        public static final int ivBtnImageDel = 2131231231;
        public static final int ivBtnInputImageClose = 2131231232;
    /*
    * Holder of the app's resource id constants.
    */
        public static final int ivBtnInputMore = 2131231233;
        public static final int ivBtnInspiration = 2131231234;
        public static final int ivBtnLottery = 2131231235;
        public static final int ivBtnMember = 2131231236;
        public static final int ivBtnMessageStatus = 2131231237;
        public static final int ivBtnMore = 2131231238;
        public static final int ivBtnPermanentMemoryQuestions = 2131231239;
        public static final int ivBtnQuestions = 2131231240;
        public static final int ivBtnReplace = 2131231241;
        public static final int ivBtnRule = 2131231242;
        public static final int ivBtnSend = 2131231243;
        public static final int ivBtnSetting = 2131231244;
        public static final int ivBtnShare = 2131231245;
        public static final int ivBtnVoice = 2131231246;
        public static final int ivBtnWrite = 2131231247;
        public static final int ivCaptcha = 2131231248;
        public static final int ivChatBg = 2131231249;
        public static final int ivChatGroupAiAvatar = 2131231250;
        public static final int ivChecked = 2131231251;
        public static final int ivContentImage = 2131231252;
        public static final int ivCover = 2131231253;
        public static final int ivEmptyTip = 2131231254;
        public static final int ivExpand = 2131231255;
        public static final int ivFollow = 2131231256;
        public static final int ivFree = 2131231257;
        public static final int ivGroup = 2131231258;
        public static final int ivGroupDesAiAvatar = 2131231259;
        public static final int ivGroupIntroAiAvatar = 2131231260;
        public static final int ivHalfYearVip = 2131231261;
        public static final int ivIcon = 2131231262;
        public static final int ivImage = 2131231263;
        public static final int ivImageAdd = 2131231264;
        public static final int ivImageBg = 2131231265;
        public static final int ivInputImage = 2131231266;
        public static final int ivLevel = 2131231267;
        public static final int ivLogo = 2131231268;
        public static final int ivLotteryItemImage = 2131231269;
        public static final int ivMaskView = 2131231270;
        public static final int ivMember = 2131231271;
        public static final int ivMessageAiAvatar = 2131231272;
        public static final int ivMonthVip = 2131231273;
        public static final int ivPlayAudition = 2131231274;
        public static final int ivPlayCollapse = 2131231275;
        public static final int ivPlayRemixingItem = 2131231276;
        public static final int ivPlotIcon = 2131231277;
        public static final int ivPlotTag = 2131231278;
        public static final int ivSelected = 2131231279;
        public static final int ivSex = 2131231280;
        public static final int ivTabBtnLoginCodeLine = 2131231281;
        public static final int ivTabBtnLoginPasswordLine = 2131231282;
        public static final int ivTabSlidingIcon = 2131231283;
        public static final int ivTitleAvatar = 2131231284;
        public static final int ivTitleEnter = 2131231285;
        public static final int ivUserBottomLittleAvatar = 2131231286;
        public static final int ivVip = 2131231287;
        public static final int iv_album_icon = 2131231288;
        public static final int iv_avatar = 2131231289;
        public static final int iv_avatar_camera = 2131231290;
        public static final int iv_bg = 2131231291;
        public static final int iv_bg_image = 2131231292;
        public static final int iv_btn_back = 2131231293;
        public static final int iv_btn_close = 2131231294;
        public static final int iv_btn_copy = 2131231295;
        public static final int iv_btn_send = 2131231296;
        public static final int iv_checked = 2131231297;
        public static final int iv_close = 2131231298;
        public static final int iv_code = 2131231299;
        public static final int iv_crash_info = 2131231300;
        public static final int iv_crash_restart = 2131231301;
        public static final int iv_crash_share = 2131231302;
        public static final int iv_expandable = 2131231303;
        public static final int iv_home_navigation_icon = 2131231304;
        public static final int iv_icon = 2131231305;
        public static final int iv_image = 2131231306;
        public static final int iv_image_select_image = 2131231307;
        public static final int iv_liked = 2131231308;
        public static final int iv_logo = 2131231309;
        public static final int iv_name_reply = 2131231310;
        public static final int iv_play = 2131231311;
        public static final int iv_player_view_control = 2131231312;
        public static final int iv_player_view_left = 2131231313;
        public static final int iv_player_view_lock = 2131231314;
        public static final int iv_splash_debug = 2131231315;
        public static final int iv_status_icon = 2131231316;
        public static final int iv_status_retry = 2131231317;
        public static final int iv_status_text = 2131231318;
        public static final int iv_tips_icon = 2131231319;
        public static final int iv_title_avatar = 2131231320;
        public static final int iv_video_select_check = 2131231321;
        public static final int iv_video_select_image = 2131231322;
        public static final int lavAudioView = 2131231327;
        /**
         * lavLoading is 2131231328 and lav_loading is 2131231332, again distinct despite matching
         * words.
         */
        public static final int lavLoading = 2131231328;
        public static final int lavSoundLottieAudition = 2131231329;
        public static final int lavSoundLottieCollapse = 2131231330;
        public static final int lavSoundLottieRemixingItem = 2131231331;
        public static final int lav_loading = 2131231332;
        public static final int lav_player_view_lottie = 2131231333;
        public static final int lav_sound_lottie = 2131231334;
        public static final int layout = 2131231335;
        public static final int layout3 = 2131231336;
        public static final int layoutAuthor = 2131231337;
        public static final int layoutId = 2131231338;
        public static final int layoutPeople = 2131231339;
        public static final int layoutTop = 2131231340;
        public static final int leftLayout = 2131231345;
        public static final int light = 2131231349;
        public static final int limitLayout = 2131231350;
        public static final int limitTv = 2131231351;
        public static final int llAgreement = 2131231358;
        public static final int llAuthor = 2131231359;
        public static final int llAvatarContent = 2131231360;
        public static final int llBody = 2131231361;
        public static final int llBottom = 2131231362;
        public static final int llBottomRecharge = 2131231363;
        public static final int llBtnAudio = 2131231364;
        public static final int llBtnCandyDetail = 2131231365;
        public static final int llBtnCode = 2131231366;
        public static final int llBtnCodeCopy = 2131231367;
        public static final int llBtnCreate = 2131231368;
        public static final int llBtnDiamondLayoutTab = 2131231369;
        public static final int llBtnEdit = 2131231370;
        public static final int llBtnFail = 2131231371;
        public static final int llBtnFailOne = 2131231372;
        public static final int llBtnFollow = 2131231373;
        public static final int llBtnGenerate = 2131231374;
        public static final int llBtnInviteTotal = 2131231375;
        public static final int llBtnLottery = 2131231376;
        public static final int llBtnResendCode = 2131231377;
        public static final int llBtnShowPop = 2131231378;
        public static final int llBtnSign = 2131231379;
        public static final int llBtnSignIn = 2131231380;
        public static final int llBtnSoundRemixingAudition = 2131231381;
        public static final int llBtnTab = 2131231382;
        public static final int llBtnTab2 = 2131231383;
        public static final int llBtnTalked = 2131231384;
        public static final int llBtnTempCredit2 = 2131231385;
        public static final int llBtnVip = 2131231386;
        public static final int llBtnVipTabLayout = 2131231387;
        public static final int llDiamondLayout = 2131231388;
        public static final int llEmail = 2131231389;
        public static final int llEmpty = 2131231390;
        public static final int llEmptyRecord = 2131231391;
        public static final int llFailReason = 2131231392;
        public static final int llImageDescription = 2131231393;
        public static final int llInput = 2131231394;
        public static final int llIntroductionTitle = 2131231395;
        public static final int llLayoutEnd = 2131231396;
        public static final int llLayoutInput = 2131231397;
        public static final int llLoading = 2131231398;
        public static final int llLoginCode = 2131231399;
        public static final int llLoginPassword = 2131231400;
        public static final int llMore = 2131231401;
        public static final int llName = 2131231402;
        public static final int llNum = 2131231403;
        public static final int llParent = 2131231404;
        public static final int llPhone = 2131231405;
        public static final int llSoundRemixing = 2131231406;
        public static final int llTips = 2131231407;
        public static final int llUserBottomList = 2131231408;
        public static final int llUserBottomLittle = 2131231409;
        public static final int llVipLayout = 2131231410;
        public static final int ll_bottom = 2131231411;
        public static final int ll_btn_empty = 2131231412;
        public static final int ll_btn_expand = 2131231413;
        public static final int ll_btn_expandable = 2131231414;
        public static final int ll_btn_fold = 2131231415;
        public static final int ll_btn_info = 2131231416;
        public static final int ll_btn_liked = 2131231417;
        public static final int ll_crash_bar = 2131231418;
        public static final int ll_crash_info = 2131231419;
        public static final int ll_expand = 2131231420;
        public static final int ll_name = 2131231421;
        public static final int ll_notification = 2131231422;
        public static final int ll_player_view_bottom = 2131231423;
        public static final int ll_player_view_top = 2131231424;
        public static final int ll_send_parent = 2131231425;
        public static final int ll_tag = 2131231426;
        public static final int ll_ui_container = 2131231427;
        public static final int logarithmic = 2131231436;
        public static final int lotteryView = 2131231438;
        public static final int medium = 2131231469;
        public static final int monthYearText = 2131231477;
        public static final int nestedScrollView = 2131231520;
        public static final int normal = 2131231530;
        public static final int nsv_body = 2131231536;
        public static final int number = 2131231537;
        public static final int passLayout = 2131231554;
        public static final int pb_browser_progress = 2131231563;
        public static final int pb_update_progress = 2131231564;
        public static final int piecewisePower = 2131231567;
        public static final int playerView = 2131231569;
        public static final int pmvInputImageProgressMask = 2131231570;
        public static final int pv_video_play_view = 2131231586;
        public static final int questionView = 2131231587;
        public static final int rankingLevel = 2131231590;
        public static final int rbCheck = 2131231592;
        /**
         * rbSexMan, rbSexOther and rbSexWoman (2131231593 to 2131231595) are distinct from
         * rb_sex_man, rb_sex_other and rb_sex_woman (2131231598 to 2131231600). Code that reads a
         * checked id from a group compares against whichever set that group's layout uses.
         */
        public static final int rbSexMan = 2131231593;
        public static final int rbSexOther = 2131231594;
        public static final int rbSexWoman = 2131231595;
        public static final int rb_album_check = 2131231596;
        public static final int rb_check = 2131231597;
        public static final int rb_sex_man = 2131231598;
        public static final int rb_sex_other = 2131231599;
        public static final int rb_sex_woman = 2131231600;
        public static final int recyclerView = 2131231605;
        public static final int rflContainer = 2131231610;
        /**
         * rgSex (2131231611) and rg_sex (2131231612) are separate group ids that pair with the two
         * radio-button sets above.
         */
        public static final int rgSex = 2131231611;
        public static final int rg_sex = 2131231612;
        public static final int rightLayout = 2131231614;
        public static final int rlBody = 2131231621;
        public static final int rlBtnDiamond = 2131231622;
        public static final int rlBtnPopularize = 2131231623;
        public static final int rlBtnVip = 2131231624;
        public static final int rlMessageContentLayout = 2131231625;
        public static final int rlParent = 2131231626;
        /**
         * rlRefresh (2131231627) and rl_refresh (2131231633) are distinct ids.
         */
        public static final int rlRefresh = 2131231627;
        public static final int rlSoundRemixing = 2131231628;
        public static final int rlTitle = 2131231629;
        public static final int rlTitleShare = 2131231630;
        public static final int rl_data = 2131231631;
        public static final int rl_parent = 2131231632;
        public static final int rl_refresh = 2131231633;
        public static final int rl_top = 2131231634;
        public static final int rvAiListLayout = 2131231641;
        public static final int rvCategoryList = 2131231642;
        public static final int rvChatMessages = 2131231643;
        public static final int rvComments = 2131231644;
        public static final int rvCreateChatMenuDialogList = 2131231645;
        public static final int rvExperienceCardList = 2131231646;
        public static final int rvGridView = 2131231647;
        public static final int rvGridViewList = 2131231648;
        public static final int rvGroupAiList = 2131231649;
        public static final int rvGroupDesAiList = 2131231650;
        public static final int rvInspirationList = 2131231651;
        public static final int rvIntroductionAiList = 2131231652;
        /**
         * rvList is 2131231653 and rv_list is 2131231669. rvTab and rv_tab, and rvGridView and
         * rv_grid_view, are further such pairs.
         */
        public static final int rvList = 2131231653;
        public static final int rvLiveContainer = 2131231654;
        public static final int rvMemberList = 2131231655;
        public static final int rvNavigation = 2131231656;
        public static final int rvOpenRemarkList = 2131231657;
        public static final int rvRechargeList = 2131231658;
        public static final int rvSoundRemixingList = 2131231659;
        public static final int rvSoundRemixingSetList = 2131231660;
        public static final int rvStyleList = 2131231661;
        public static final int rvTab = 2131231662;
        public static final int rvTagList = 2131231663;
        public static final int rvTags = 2131231664;
        public static final int rvUserBottomList = 2131231665;
        public static final int rv_album_list = 2131231666;
        public static final int rv_grid_view = 2131231667;
        public static final int rv_image_select_list = 2131231668;
        public static final int rv_list = 2131231669;
        public static final int rv_questions_list = 2131231670;
        public static final int rv_reason_list = 2131231671;
        public static final int rv_tab = 2131231672;
        public static final int rv_video_select_list = 2131231673;
        public static final int sbBgAnim = 2131231679;
        public static final int sbChatBgSetting = 2131231680;
        public static final int sbChatModelSel = 2131231681;
        public static final int sbChatTextSizeSetting = 2131231682;
        public static final int sbIdentitySettingsContent = 2131231683;
        public static final int sbIdentitySettingsName = 2131231684;
        public static final int sbIdentitySettingsSex = 2131231685;
        public static final int sbMemory = 2131231686;
        public static final int sbMemoryBook = 2131231687;
        public static final int sbProgress = 2131231688;
        public static final int sb_account_cancellation = 2131231689;
        public static final int sb_check_update = 2131231690;
        public static final int sb_man_switch = 2131231691;
        public static final int sb_other_switch = 2131231692;
        public static final int sb_phone = 2131231693;
        public static final int sb_player_view_progress = 2131231694;
        public static final int sb_setting_about = 2131231695;
        public static final int sb_setting_account_management = 2131231696;
        public static final int sb_setting_agreement = 2131231697;
        public static final int sb_setting_authentication = 2131231698;
        public static final int sb_setting_feedback = 2131231699;
        public static final int sb_setting_invitation_code = 2131231700;
        public static final int sb_setting_language = 2131231701;
        public static final int sb_setting_login_password = 2131231702;
        public static final int sb_setting_privacy_agreement = 2131231703;
        public static final int sb_setting_setting_exit = 2131231704;
        public static final int sb_setting_switch = 2131231705;
        public static final int sb_setting_switch_audio = 2131231706;
        public static final int sb_setting_switch_layout = 2131231707;
        public static final int sb_setting_switch_layout_audio = 2131231708;
        public static final int sb_setting_teen_mode = 2131231709;
        public static final int sb_version_number = 2131231710;
        public static final int sb_woman_switch = 2131231711;
        public static final int scaleRuler = 2131231713;
        public static final int searchLayout = 2131231721;
        public static final int seekBar = 2131231747;
        public static final int semiBold = 2131231755;
        public static final int sflAudioButton = 2131231756;
        public static final int sflBody = 2131231757;
        public static final int sflBtnBuy = 2131231758;
        public static final int sflBtnChatMemoryNumAdd = 2131231759;
        public static final int sflBtnChatMemoryNumReduce = 2131231760;
        public static final int sflBtnFollow = 2131231761;
        public static final int sflBtnSearch = 2131231762;
        public static final int sflBtnVipHalfYearLayout = 2131231763;
        public static final int sflBtnVipMonthLayout = 2131231764;
        public static final int sflExperienceCard = 2131231765;
        public static final int sflLayoutInput = 2131231766;
        public static final int sflLayoutInputBottom = 2131231767;
        public static final int sflLoginPassword = 2131231768;
        public static final int sflLoginPasswordAgain = 2131231769;
        public static final int sflParent = 2131231770;
        public static final int sflTags = 2131231771;
        public static final int sfl_btn_add = 2131231772;
        public static final int shrink = 2131231782;
        public static final int sigmoid = 2131231783;
        public static final int sivBtnQuestions = 2131231785;
        public static final int siv_btn_del = 2131231786;
        public static final int siv_btn_image = 2131231787;
        public static final int slRefresh = 2131231791;
        public static final int sl_browser_refresh = 2131231792;
        public static final int sllBody = 2131231794;
        public static final int sllBtnIdentitySettings = 2131231795;
        public static final int sllBtnTitle = 2131231796;
        public static final int sllBtnToChat = 2131231797;
        public static final int sllCancel = 2131231798;
        public static final int sllChatGroupAiParent = 2131231799;
        public static final int sllFailReason = 2131231800;
        public static final int sllParent = 2131231801;
        public static final int sllRechargeCategory = 2131231802;
        public static final int sllRecordLayout = 2131231803;
        public static final int smartStackedAvatars = 2131231804;
        public static final int srlBody = 2131231826;
        public static final int srlBottom = 2131231827;
        public static final int srlMsgContentBgLayout = 2131231828;
        public static final int srlParent = 2131231829;
        public static final int srlTitle = 2131231830;
        public static final int srl_content = 2131231831;
        /**
         * string1 to string4 here are view ids, 2131231847 to 2131231850, not entries of
         * StringIds. Passing one to a string lookup asks for a resource under a view id.
         */
        public static final int string1 = 2131231847;
        public static final int string2 = 2131231848;
        public static final int string3 = 2131231849;
        public static final int string4 = 2131231850;
        public static final int stvBtnBuyExperienceCard = 2131231859;
        public static final int stvBtnBuyTypeTab = 2131231860;
        public static final int stvBtnBuyTypeTab2 = 2131231861;
        public static final int stvBtnLike = 2131231862;
        public static final int stvBtnReplyComment = 2131231863;
        public static final int stvBtnStatus = 2131231864;
        public static final int stvMaskView = 2131231865;
        public static final int stvShowTitle = 2131231866;
        public static final int stvStatus = 2131231867;
        public static final int stv_btn_save = 2131231868;
        public static final int stv_btn_update_close = 2131231869;
        public static final int stv_btn_update_now = 2131231870;
        public static final int stv_status = 2131231871;
        public static final int stv_status2 = 2131231872;
        public static final int svTitleBg = 2131231876;
        public static final int switchAutoPlayAudio = 2131231878;
        public static final int switchBgAnim = 2131231879;
        public static final int switchChatNightMode = 2131231880;
        public static final int switchPermanentMemory = 2131231881;
        /**
         * tbTitle (2131231896) and tb_title (2131231897) are distinct ids.
         */
        public static final int tbTitle = 2131231896;
        public static final int tb_title = 2131231897;
        public static final int thin = 2131231925;
        public static final int title = 2131231927;
        public static final int titleImg = 2131231929;
        public static final int topLayout = 2131231947;
        public static final int tv1 = 2131231964;
        public static final int tv2 = 2131231965;
        public static final int tv3 = 2131231966;
        public static final int tvAddSound = 2131231967;
        public static final int tvAllNum = 2131231968;
        public static final int tvAudioTime = 2131231969;
        public static final int tvAuthorName = 2131231970;
        public static final int tvBalanceNum = 2131231971;
        public static final int tvBtn = 2131231972;
        public static final int tvBtnAdd = 2131231973;
        public static final int tvBtnAddOpenRemark = 2131231974;
        public static final int tvBtnAnim = 2131231975;
        public static final int tvBtnBuy = 2131231976;
        public static final int tvBtnCancel = 2131231977;
        public static final int tvBtnCandyDes = 2131231978;
        public static final int tvBtnChangeImage = 2131231979;
        public static final int tvBtnCheckbox = 2131231980;
        public static final int tvBtnConfirm = 2131231981;
        public static final int tvBtnDel = 2131231982;
        public static final int tvBtnEdit = 2131231983;
        public static final int tvBtnGridViewEdit = 2131231984;
        public static final int tvBtnInvite = 2131231985;
        public static final int tvBtnMemoryNumAdd = 2131231986;
        public static final int tvBtnPasswordForget = 2131231987;
        public static final int tvBtnPay = 2131231988;
        public static final int tvBtnRecharge = 2131231989;
        public static final int tvBtnRest = 2131231990;
        public static final int tvBtnSeeDes = 2131231991;
        public static final int tvBtnShare = 2131231992;
        public static final int tvBtnSubmit = 2131231993;
        public static final int tvBtnTabAll = 2131231994;
        public static final int tvBtnTabExpired = 2131231995;
        public static final int tvBtnTabIncome = 2131231996;
        public static final int tvBtnTabSpending = 2131231997;
        public static final int tvBuyNum = 2131231998;
        public static final int tvByAi = 2131231999;
        public static final int tvByMe = 2131232000;
        public static final int tvCategoryNum = 2131232001;
        public static final int tvChatGroupAiName = 2131232002;
        public static final int tvCode = 2131232003;
        public static final int tvContent = 2131232004;
        public static final int tvContentBtn = 2131232005;
        public static final int tvContentCollapse = 2131232006;
        public static final int tvContentNum = 2131232007;
        public static final int tvCreateNum = 2131232008;
        public static final int tvCredit2 = 2131232009;
        public static final int tvCurrency = 2131232010;
        public static final int tvCurrentBg = 2131232011;
        public static final int tvDefault = 2131232012;
        public static final int tvDiamondLayoutTab = 2131232013;
        public static final int tvDiamondNum = 2131232014;
        public static final int tvDiamondTitle = 2131232015;
        public static final int tvDraggableViewContent = 2131232016;
        public static final int tvEmptyTip = 2131232017;
        public static final int tvExperienceCard = 2131232018;
        public static final int tvExpireTime = 2131232019;
        public static final int tvExplain = 2131232020;
        public static final int tvFailReason = 2131232021;
        public static final int tvFailReasonContent = 2131232022;
        public static final int tvFailReasonTitle = 2131232023;
        public static final int tvFailTip = 2131232024;
        public static final int tvFailTipRebuild = 2131232025;
        public static final int tvFailTitle = 2131232026;
        public static final int tvFanNum = 2131232027;
        public static final int tvFollow = 2131232028;
        public static final int tvFollowNum = 2131232029;
        public static final int tvFollowedNum = 2131232030;
        public static final int tvFreeNum = 2131232031;
        public static final int tvFriendsNum = 2131232032;
        public static final int tvGridViewTitleNum = 2131232033;
        public static final int tvGroupDesAiName = 2131232034;
        public static final int tvHalfYearVipNum = 2131232035;
        public static final int tvHalfYearVipTitle = 2131232036;
        public static final int tvIdentitySettingsTitle = 2131232037;
        public static final int tvImageDescriptionNum = 2131232038;
        public static final int tvInputImageProgressMask = 2131232039;
        public static final int tvIntroduction = 2131232040;
        public static final int tvIntroductionNikeName = 2131232041;
        public static final int tvIntroductionNum = 2131232042;
        public static final int tvIntroductionTitleName = 2131232043;
        public static final int tvInvite = 2131232044;
        public static final int tvInviteTotal = 2131232045;
        public static final int tvLimitHour = 2131232046;
        public static final int tvLimitMinute = 2131232047;
        public static final int tvLimitMoney = 2131232048;
        public static final int tvLimitSecond = 2131232049;
        public static final int tvLittle = 2131232050;
        public static final int tvLoadingProgress = 2131232051;
        public static final int tvLotteryButtonViewContent = 2131232052;
        public static final int tvLotteryItemContent = 2131232053;
        public static final int tvMember = 2131232054;
        public static final int tvMemberCount = 2131232055;
        public static final int tvMemoryNum = 2131232056;
        public static final int tvMessageGroupAiName = 2131232057;
        public static final int tvMessageMessage = 2131232058;
        public static final int tvMessageNum = 2131232059;
    /*
    * This file holds one section of the resource id class. It lists the generated
    * constants for views, integer values, layouts, drawables, raw resources and strings.
    */
        public static final int tvMoney = 2131232060;
        public static final int tvMoneyVip = 2131232061;
        public static final int tvMoneyVipNo = 2131232062;
        public static final int tvMonthVipNum = 2131232063;
        public static final int tvMonthVipTitle = 2131232064;
        public static final int tvMsgNum = 2131232065;
        public static final int tvName = 2131232066;
        public static final int tvNameAudition = 2131232067;
        public static final int tvNameCollapse = 2131232068;
        public static final int tvNameEnd = 2131232069;
        public static final int tvNameItem = 2131232070;
        public static final int tvNameNum = 2131232071;
        public static final int tvNameStart = 2131232072;
        public static final int tvNum = 2131232073;
        public static final int tvNumBalance = 2131232074;
        public static final int tvNumContent = 2131232075;
        public static final int tvNumMax = 2131232076;
        public static final int tvNumPerm = 2131232077;
        public static final int tvNumTemp = 2131232078;
        public static final int tvNumber = 2131232079;
        public static final int tvOnly = 2131232080;
        public static final int tvOpenRemark = 2131232081;
        public static final int tvOpenRemarkDuration = 2131232082;
        public static final int tvOpenRemarkNum = 2131232083;
        public static final int tvOtherSettingTitle = 2131232084;
        public static final int tvPayNum = 2131232085;
        public static final int tvPeople = 2131232086;
        public static final int tvPersonalitySignature = 2131232087;
        public static final int tvPersonalitySignatureNum = 2131232088;
        public static final int tvPopularize = 2131232089;
        public static final int tvPosition = 2131232090;
        public static final int tvPrice = 2131232091;
        public static final int tvPrivacyAgreement = 2131232092;
        public static final int tvPrizeTime = 2131232093;
        public static final int tvProgress = 2131232094;
        public static final int tvPurchasedImpressionsNum = 2131232095;
        public static final int tvRechargeAgreement = 2131232096;
        public static final int tvRight = 2131232097;
        public static final int tvSettingAuthStatus = 2131232098;
        public static final int tvSettingsNum = 2131232099;
        public static final int tvShare = 2131232100;
        public static final int tvShareNumber = 2131232101;
        public static final int tvShareRule = 2131232102;
        public static final int tvShowPrice = 2131232103;
        public static final int tvShowTitle = 2131232104;
        public static final int tvSoundRemixingOneName = 2131232105;
        public static final int tvSoundRemixingTips = 2131232106;
        public static final int tvSpace1 = 2131232107;
        public static final int tvSpace2 = 2131232108;
        public static final int tvStatus = 2131232109;
        public static final int tvStatusExposure = 2131232110;
        public static final int tvString = 2131232111;
        public static final int tvTabBtnLoginCode = 2131232112;
        public static final int tvTabBtnLoginPassword = 2131232113;
        public static final int tvTabSlidingTitle = 2131232114;
        public static final int tvTabTitle = 2131232115;
        public static final int tvTabTitle2 = 2131232116;
        public static final int tvTagNum = 2131232117;
        public static final int tvTags = 2131232118;
        public static final int tvTalkedNum = 2131232119;
        public static final int tvTempCredit2 = 2131232120;
        public static final int tvTime = 2131232121;
        public static final int tvTips = 2131232122;
        public static final int tvTipsVip = 2131232123;
        public static final int tvTipsVipNo = 2131232124;
        /**
         * tvTitle is 2131232125 and tv_title is 2131232186. They are one concept spelled two ways,
         * and each has its own value.
         */
        public static final int tvTitle = 2131232125;
        public static final int tvTitleName = 2131232126;
        public static final int tvTransfer = 2131232127;
        public static final int tvUid = 2131232128;
        public static final int tvUidCode = 2131232129;
        public static final int tvUnread = 2131232130;
        public static final int tvUserAgreement = 2131232131;
        public static final int tvUserBottomLittleName = 2131232132;
        public static final int tvValueIndicator = 2131232133;
        public static final int tvVipHalfYearPrice = 2131232134;
        public static final int tvVipHalfYearPriceCurrency = 2131232135;
        public static final int tvVipHalfYearTitle = 2131232136;
        public static final int tvVipLayoutTab = 2131232137;
        public static final int tvVipMonthPrice = 2131232138;
        public static final int tvVipMonthPriceCurrency = 2131232139;
        public static final int tvVipMonthTitle = 2131232140;
        public static final int tvVipNotTips = 2131232141;
        public static final int tvVipNum = 2131232142;
        public static final int tvVipNumTips = 2131232143;
        public static final int tvVipTitle = 2131232144;
        public static final int tv_about_content = 2131232145;
        public static final int tv_album_name = 2131232146;
        public static final int tv_album_remark = 2131232147;
        public static final int tv_btn_cancel_account = 2131232148;
        public static final int tv_btn_confirm = 2131232149;
        public static final int tv_btn_steps_next = 2131232150;
        public static final int tv_btn_submit = 2131232151;
        public static final int tv_code = 2131232152;
        public static final int tv_content = 2131232153;
        public static final int tv_content_num = 2131232154;
        public static final int tv_crash_info = 2131232155;
        public static final int tv_crash_message = 2131232156;
        public static final int tv_crash_title = 2131232157;
        public static final int tv_expandable = 2131232158;
        public static final int tv_image_preview_indicator = 2131232159;
        public static final int tv_input_message = 2131232160;
        public static final int tv_input_num = 2131232161;
        public static final int tv_like_num = 2131232162;
        public static final int tv_message_message = 2131232163;
        public static final int tv_name = 2131232164;
        public static final int tv_name_num = 2131232165;
        public static final int tv_name_num_max = 2131232166;
        public static final int tv_name_reply = 2131232167;
        public static final int tv_new_version = 2131232168;
        public static final int tv_personality_signature = 2131232169;
        public static final int tv_player_view_message = 2131232170;
        public static final int tv_player_view_play_time = 2131232171;
        public static final int tv_player_view_title = 2131232172;
        public static final int tv_player_view_total_time = 2131232173;
        /**
         * tv_setting_num is 2131232175, two above tv_player_view_total_time at 2131232173, so ids
         * here are not always one apart. Do not compute a neighbour's id by arithmetic.
         */
        public static final int tv_setting_num = 2131232175;
        public static final int tv_setting_num_max = 2131232176;
        public static final int tv_tab_design_title = 2131232177;
        public static final int tv_tab_sliding_title = 2131232178;
        public static final int tv_tag_author = 2131232179;
        public static final int tv_tag_author2 = 2131232180;
        public static final int tv_tag_own = 2131232181;
        public static final int tv_tag_own2 = 2131232182;
        public static final int tv_tag_top = 2131232183;
        public static final int tv_time = 2131232184;
        public static final int tv_tips_message = 2131232185;
        public static final int tv_title = 2131232186;
        public static final int tv_title_name = 2131232187;
        public static final int tv_ui_cancel = 2131232188;
        public static final int tv_ui_confirm = 2131232189;
        public static final int tv_ui_title = 2131232190;
        public static final int tv_update_details = 2131232191;
        public static final int tv_update_name = 2131232192;
        public static final int tv_update_progress = 2131232193;
        public static final int tv_video_select_duration = 2131232194;
        public static final int tv_video_select_size = 2131232195;
        public static final int tv_wait_message = 2131232196;
        public static final int userId = 2131232205;
        public static final int userName = 2131232206;
        public static final int userRegisterName = 2131232207;
        public static final int vBodyBg = 2131232208;
        public static final int vBtnPlayCollapse = 2131232209;
        public static final int vBtnPlayRemixingItem = 2131232210;
        public static final int vChatNightModeMark = 2131232211;
        public static final int vDiamondLayoutTab = 2131232212;
        public static final int vEmpty = 2131232213;
        public static final int vLine = 2131232214;
        public static final int vLine2 = 2131232215;
        public static final int vLine3 = 2131232216;
        public static final int vLineOpenRemark = 2131232217;
        public static final int vMaskView = 2131232218;
        public static final int vMessageGroupAiLine = 2131232219;
        public static final int vTabBtnLoginCode = 2131232220;
        public static final int vTabBtnLoginPassword = 2131232221;
        public static final int vTabLine = 2131232222;
        public static final int vTabLine2 = 2131232223;
        public static final int vTabSlidingLine = 2131232224;
        public static final int vTopLine = 2131232225;
        public static final int vVipLayoutTab = 2131232226;
        public static final int v_btn_play = 2131232227;
        public static final int v_line = 2131232228;
        public static final int v_tab_design_line = 2131232229;
        public static final int v_tab_sliding_line = 2131232230;
        public static final int v_ui_line = 2131232231;
        public static final int valueText = 2131232232;
        /**
         * vpPager (2131232245), vp_pager (2131232248), vp_guide_pager and vp_image_preview_pager
         * are four separate pager ids.
         */
        public static final int vpPager = 2131232245;
        public static final int vp_guide_pager = 2131232246;
        public static final int vp_image_preview_pager = 2131232247;
        public static final int vp_pager = 2131232248;
        public static final int vv_player_view_video = 2131232249;
        public static final int wvAudioWave = 2131232270;
        public static final int wv_browser_view = 2131232271;

    }

    /**
     * Two ids in the 2131296258 to 2131296318 range, apart from DimenResources' 2131099732 to
     * 2131100194. A field from this class selects a different kind of resource entry than one from
     * DimenResources with a similar name.
     */
    public static final class Dimen {
        public static final int activity_anim_duration = 2131296258;
        public static final int sms_code_length = 2131296318;
    }

    /**
     * The layout ids ascend in listed order from 2131427356. A layout is chosen by value alone, so
     * group_create_ai_settings_activity (2131427458) and group_create_ai_settings_old_activity
     * (2131427459) name two separate layouts, and swapping the constant swaps the layout.
     */
    public static final class Layout2 {
        public static final int about_activity = 2131427356;
        public static final int account_cancel_activity = 2131427357;
        public static final int account_management_activity = 2131427358;
        public static final int activity_ranking = 2131427359;
        public static final int activity_viptransfer = 2131427360;
        public static final int adapter_ranking = 2131427361;
        public static final int add_sound_activity = 2131427362;
        public static final int add_sound_fragment = 2131427363;
        public static final int add_sound_list_fragment = 2131427364;
        public static final int add_sound_list_item = 2131427365;
        public static final int add_sound_remixing_item = 2131427366;
        public static final int add_sound_remixing_set_item = 2131427367;
        public static final int agree_privacy_policy_dialog = 2131427368;
        public static final int agreement_layout = 2131427369;
        public static final int ai_create_activity = 2131427370;
        public static final int ai_create_activity_body = 2131427371;
        public static final int ai_create_image_activity = 2131427372;
        public static final int ai_list_sel_dialog = 2131427373;
        public static final int ai_list_sel_dialog_item = 2131427374;
        public static final int ai_popularize_activity = 2131427375;
        public static final int ai_popularize_item = 2131427376;
        public static final int ai_popularize_sel_activity = 2131427377;
        public static final int album_dialog = 2131427378;
        public static final int album_item = 2131427379;
        public static final int authentication_activity = 2131427380;
        public static final int author_personal_data_activity = 2131427381;
        public static final int banner_info_activity = 2131427382;
        public static final int browser_activity = 2131427385;
        public static final int browser_fragment = 2131427386;
        public static final int buy_memory_dialog = 2131427388;
        public static final int candy_des_activity = 2131427389;
        public static final int candy_des_list_fragment = 2131427390;
        public static final int candy_des_list_item = 2131427391;
        public static final int change_chat_font_size_activity = 2131427392;
        public static final int chat_activity = 2131427393;
        public static final int chat_bg_setting_dialog = 2131427394;
        public static final int chat_bg_setting_dialog_item = 2131427395;
        public static final int chat_fragment = 2131427396;
        public static final int chat_group_ai_list_item = 2131427397;
        public static final int chat_input_more_menu_dialog = 2131427398;
        public static final int chat_input_more_menu_dialog_item = 2131427399;
        public static final int chat_inspiration_item = 2131427400;
        public static final int chat_messages_audio_and_text_item = 2131427401;
        public static final int chat_messages_group_introduction_item = 2131427402;
        public static final int chat_messages_image_and_text_item = 2131427403;
        public static final int chat_messages_image_item = 2131427404;
        public static final int chat_messages_introduction_item = 2131427405;
        public static final int chat_messages_menu_popup_item = 2131427406;
        public static final int chat_messages_notice_item = 2131427407;
        public static final int chat_messages_popup = 2131427408;
        public static final int chat_messages_text_item = 2131427409;
        public static final int chat_messages_tips_item = 2131427410;
        public static final int chat_model_sel_activity = 2131427411;
        public static final int chat_model_sel_item = 2131427412;
        public static final int chat_more_right_slide_dialog = 2131427413;
        public static final int chat_rebuild_dialog = 2131427414;
        public static final int chat_rebuild_item = 2131427415;
        public static final int chat_rewrite_dialog = 2131427416;
        public static final int comment_folding_item = 2131427417;
        public static final int comment_fragment = 2131427418;
        public static final int comment_loading_item = 2131427419;
        public static final int comment_primary_item = 2131427420;
        public static final int comment_secondary_item = 2131427421;
        public static final int common_details_dialog = 2131427422;
        public static final int compliance_dialog = 2131427423;
        public static final int crash_activity = 2131427424;
        public static final int create_chat_menu_dialog = 2131427425;
        public static final int create_chat_menu_dialog_item = 2131427426;
        public static final int custom_one_key_login_view = 2131427428;
        public static final int daily_sign_activity = 2131427429;
        public static final int daily_sign_item = 2131427430;
        public static final int draggable_layout = 2131427446;
        public static final int enter_invitation_code_activity = 2131427447;
        public static final int faq_dialogfragment = 2131427448;
        public static final int faq_dialogfragment_item = 2131427449;
        public static final int feedback_activity = 2131427450;
        public static final int fragment_ranking_list = 2131427451;
        public static final int full_image_dialog = 2131427452;
        public static final int full_image_dialog_item = 2131427453;
        public static final int group_ai_sel_dialog = 2131427455;
        public static final int group_ai_sel_dialog_item = 2131427456;
        public static final int group_create_activity = 2131427457;
        public static final int group_create_ai_settings_activity = 2131427458;
        public static final int group_create_ai_settings_old_activity = 2131427459;
        public static final int group_create_grid_ai_item = 2131427460;
        public static final int group_create_open_remark_ai_item = 2131427461;
        public static final int group_create_open_remark_item = 2131427462;
        public static final int group_introduction_ai_item = 2131427463;
        public static final int guide_activity = 2131427464;
        public static final int guide_item = 2131427465;
        public static final int home_activity = 2131427466;
        public static final int home_fragment = 2131427467;
        public static final int home_navigation_item = 2131427468;
        public static final int image_crop_activity = 2131427469;
        public static final int image_preview_activity = 2131427470;
        public static final int image_preview_item = 2131427471;
        public static final int image_select_activity = 2131427472;
        public static final int image_select_item = 2131427473;
        public static final int input_comment_dialog = 2131427474;
        public static final int input_dialog = 2131427475;
        public static final int input_memory_book_dialog = 2131427476;
        public static final int input_memory_book_dialog_item = 2131427477;
        public static final int invite_activity = 2131427478;
        public static final int invite_day_dialog = 2131427479;
        public static final int invite_dialog = 2131427480;
        public static final int invite_dialog_item = 2131427481;
        public static final int invite_list_activity = 2131427482;
        public static final int invite_list_item = 2131427483;
        public static final int layout_default_item_skeleton = 2131427484;
        public static final int layout_shimmer = 2131427485;
        public static final int layout_user_bottom_little = 2131427486;
        public static final int limit_vip_dialog = 2131427487;
        public static final int login_code_activity = 2131427488;
        public static final int login_email_activity = 2131427489;
        public static final int login_one_key_activity = 2131427490;
        public static final int login_phone_activity = 2131427491;
        public static final int lottery_activity = 2131427492;
        public static final int lottery_records_item = 2131427493;
        public static final int lottery_view_button = 2131427494;
        public static final int lottery_view_highlight = 2131427495;
        public static final int lottery_view_item = 2131427496;
        public static final int member_activity = 2131427516;
        public static final int member_experience_card_list_item = 2131427517;
        public static final int member_list_item = 2131427518;
        public static final int member_order_activity = 2131427519;
        public static final int member_order_list_item = 2131427520;
        public static final int member_recharge_list_item = 2131427521;
        public static final int memory_book_activity = 2131427522;
        public static final int memory_book_item = 2131427523;
        public static final int menu_dialog = 2131427524;
        public static final int menu_popup = 2131427525;
        public static final int menu_popup_item = 2131427526;
        public static final int message_common_dialog = 2131427527;
        public static final int message_dialog = 2131427528;
        public static final int message_fragment = 2131427529;
        public static final int message_list_fragment = 2131427530;
        public static final int message_list_item = 2131427531;
        public static final int message_list_popup = 2131427532;
        public static final int message_list_popup_item = 2131427533;
        public static final int message_system_activity = 2131427534;
        public static final int message_system_item = 2131427535;
        public static final int messages_interactive_activity = 2131427536;
        public static final int messages_interactive_item = 2131427537;
        public static final int messages_system_des_activity = 2131427538;
        public static final int mine_fragment = 2131427539;
        public static final int mine_fragment_body = 2131427540;
        public static final int mine_list_fragment = 2131427541;
        public static final int mine_list_fragment_item = 2131427542;
        public static final int mine_talke_and_follow_list_fragment = 2131427543;
        public static final int mine_talked_and_follow_activity = 2131427544;
        public static final int mine_talked_and_follow_list_fragment_item = 2131427545;
        public static final int nine_grid_item = 2131427578;
        public static final int notification_permissions_dialog = 2131427581;
        public static final int password_forget_activity = 2131427586;
        public static final int password_teen_mode_activity = 2131427587;
        public static final int pay_dialog = 2131427588;
        public static final int pay_dialog_item = 2131427589;
        public static final int pay_succeed_dialog = 2131427590;
        public static final int personal_data_activity = 2131427592;
        public static final int recharge_agreement_layout = 2131427593;
        public static final int report_activity = 2131427594;
        public static final int return_reward_dialog = 2131427595;
        public static final int role_details_activity = 2131427596;
        public static final int role_details_fragment = 2131427597;
        public static final int role_group_details_ai_item = 2131427598;
        public static final int role_group_details_fragment = 2131427599;
        public static final int role_tag_item = 2131427600;
        public static final int role_tags_dialog = 2131427601;
        public static final int role_tags_dialog_category_item = 2131427602;
        public static final int role_tags_dialog_header_tag = 2131427603;
        public static final int role_tags_dialog_header_tag_item = 2131427604;
        public static final int role_tags_dialog_tag_item = 2131427605;
        public static final int search_activity = 2131427606;
        public static final int sel_questions_item = 2131427607;
        public static final int sel_reason_item = 2131427608;
        public static final int sel_role_category_item = 2131427609;
        public static final int sel_style_item = 2131427610;
        public static final int setting_activity = 2131427614;
        public static final int setting_auth_status_dialog = 2131427615;
        public static final int setting_auth_status_item = 2131427616;
        public static final int share_ai_activity = 2131427617;
        public static final int share_forward_activity = 2131427618;
        public static final int share_invite_activity = 2131427619;
        public static final int splash_activity = 2131427620;
        public static final int square_fragment = 2131427622;
        public static final int square_fragment_body = 2131427623;
        public static final int square_list_fragment = 2131427624;
        public static final int square_list_fragment_item = 2131427625;
        public static final int tab_item_design = 2131427674;
        public static final int tab_item_design_custom = 2131427675;
        public static final int tab_item_design_custom_square = 2131427676;
        public static final int tab_item_mine = 2131427677;
        public static final int tab_item_sliding = 2131427678;
        public static final int tab_item_sliding_custom = 2131427679;
        public static final int tag_add_sound_item = 2131427680;
        public static final int tag_item = 2131427681;
        public static final int tag_role_details_item = 2131427682;
        public static final int teen_mode_activity = 2131427683;
        public static final int teen_mode_dialog = 2131427684;
        public static final int teen_mode_item = 2131427685;
        public static final int tips_dialog = 2131427686;
        /**
         * toast_success and toast_wait here are layout ids. StringIds.toast_wait is 2131821760 and
         * Layout2.toast_wait is 2131427688, so the qualifying class picks between a string and a
         * layout.
         */
        public static final int toast_success = 2131427687;
        public static final int toast_wait = 2131427688;
        public static final int ui_common_dialog = 2131427696;
        public static final int ui_dialog = 2131427697;
        public static final int update_dialog = 2131427698;
        public static final int user_bottom_list_item = 2131427699;
        public static final int user_identity_settings_activity = 2131427700;
        public static final int video_play_activity = 2131427701;
        public static final int video_select_activity = 2131427702;
        public static final int video_select_item = 2131427703;
        public static final int voice_cloning_dialog = 2131427704;
        public static final int wait_dialog = 2131427705;
        public static final int widget_player_view = 2131427707;
        public static final int widget_status_layout = 2131427708;

    }

    /**
     * A second drawable group whose values, 2131623936 to 2131623979, lie in a range apart from
     * DrawableIds. Where a name appears in both classes, such as ranking_list_enter_icon, the two
     * values differ.
     */
    public static final class Drawable2 {
        public static final int avatar_message_ic = 2131623936;
        public static final int chat_bg_frame_img = 2131623937;
        public static final int dialog_close = 2131623938;
        public static final int dialog_limit_title = 2131623939;
        public static final int guide_page_img_1 = 2131623940;
        public static final int guide_page_img_2 = 2131623941;
        public static final int guide_page_img_3 = 2131623942;
        public static final int home_mode_diamond_icon = 2131623943;
        public static final int launcher_ic = 2131623944;
        public static final int limit_vip_button = 2131623945;
        public static final int limited_time_vip = 2131623946;
        public static final int member_bg_ic = 2131623947;
        public static final int my_check_in_icon = 2131623948;
        public static final int my_diamond_bg = 2131623949;
        public static final int my_gift_img = 2131623950;
        public static final int my_invitation_bg = 2131623951;
        public static final int my_invite_img = 2131623952;
        public static final int my_invite_page_bg_1 = 2131623953;
        public static final int my_invite_page_bg_2 = 2131623954;
        public static final int my_invite_page_star_left_icon = 2131623955;
        public static final int my_invite_page_star_right_icon = 2131623956;
        public static final int my_invite_page_title_bg_1 = 2131623957;
        public static final int my_invite_page_title_bg_2 = 2131623958;
        public static final int my_lottery_bg = 2131623959;
        public static final int my_lottery_bg2 = 2131623960;
        public static final int my_lottery_no_open_img = 2131623961;
        public static final int my_member_bg = 2131623962;
        public static final int my_regression_friend = 2131623963;
        public static final int my_regression_offer_bg = 2131623964;
        public static final int my_reward_gift_img = 2131623965;
        public static final int overall_situation_bg = 2131623966;
        public static final int ranking_img_one = 2131623969;
        public static final int ranking_img_three = 2131623970;
        public static final int ranking_img_two = 2131623971;
        public static final int ranking_list_enter_icon = 2131623972;
        public static final int ranking_list_heat_icon = 2131623973;
        public static final int ranking_tv_one = 2131623974;
        public static final int ranking_tv_three = 2131623975;
        public static final int ranking_tv_two = 2131623976;
        public static final int sign_up_success_img = 2131623977;
        public static final int upgrade_img = 2131623978;
        public static final int vip_diamond_icon = 2131623979;

    }

    /**
     * Raw resource ids ascend from 2131755008. On Android, Resources.openRawResource takes such an
     * id and returns an InputStream over the resource's bytes. The caller must close that stream.
     */
    public static final class Raw {
        public static final int chat_loading = 2131755008;
        public static final int home_voice_loading = 2131755011;
        public static final int home_voice_play = 2131755012;
        public static final int loading = 2131755013;
        public static final int loading3 = 2131755014;
        public static final int progress = 2131755015;
        public static final int sound_wave = 2131755016;
        public static final int welcome = 2131755017;

    }

    /**
     * String ids ascend from 2131820571. Resources.getString(int) returns the text, and
     * getString(int, Object...) formats it with arguments. The class body mixes decimal and hex
     * literals, but they are one ascending series, shown at the boundaries below.
     */
    public static final class StringIds {
        public static final int about_copyright = 2131820571;
        public static final int about_love_ai = 2131820572;
        public static final int account_cancellation = 2131820573;
        public static final int account_management = 2131820574;
        public static final int adapter_Sign_in_reward = 2131820575;
        public static final int adapter_add_tags = 2131820576;

    /* Resource ids of the app. */

  /* String resource ids. */
    // @formatter:off
    public static final int adapter_ai_normal                 = 0x7f110021;
    /**
     * This hex block carries on the decimal series above it: 0x7f110022 is 2130706432 plus 1114146
     * = 2131820578, two above adapter_add_tags at 2131820576. Despite its shallower indentation,
     * the block is still inside the StringIds braces, so it is referred to as
     * StringIds.adapter_ai_normal1.
     */
    public static final int adapter_ai_normal1                = 0x7f110022;
    public static final int adapter_ai_normal2                = 0x7f110023;
    public static final int adapter_ainm                      = 0x7f110024;
    public static final int adapter_audit                     = 0x7f110025;
    public static final int adapter_chat_content              = 0x7f110026;
    public static final int adapter_collected                 = 0x7f110027;
    public static final int adapter_diamond                   = 0x7f110028;
    public static final int adapter_diamond_message           = 0x7f110029;
    public static final int adapter_event_gift                = 0x7f11002a;
    public static final int adapter_feedback                  = 0x7f11002b;
    public static final int adapter_free_limit                = 0x7f11002c;
    public static final int adapter_frequency                 = 0x7f11002d;
    public static final int adapter_frozen                    = 0x7f11002e;
    public static final int adapter_get                       = 0x7f11002f;
    public static final int adapter_invasion_of_privacy       = 0x7f110030;
    public static final int adapter_liked                     = 0x7f110031;
    public static final int adapter_liked_comment             = 0x7f110032;
    public static final int adapter_liked_my_comment          = 0x7f110033;
    public static final int adapter_man                       = 0x7f110034;
    public static final int adapter_more_details              = 0x7f110035;
    public static final int adapter_reply                     = 0x7f110036;
    public static final int adapter_reply_comment             = 0x7f110037;
    public static final int adapter_review_failed             = 0x7f110038;
    public static final int adapter_sound_fast                = 0x7f110039;
    public static final int adapter_sound_slow                = 0x7f11003a;
    public static final int adapter_sound_txt1                = 0x7f11003b;
    public static final int adapter_sound_txt2                = 0x7f11003c;
    public static final int adapter_stop_promoting            = 0x7f11003d;
    public static final int adapter_update                    = 0x7f11003e;
    public static final int adapter_women                     = 0x7f11003f;
    public static final int agree_content1                    = 0x7f110040;
    public static final int agree_registration                = 0x7f110041;
    public static final int agree_title                       = 0x7f110042;
    public static final int ai_advanced_setup                 = 0x7f110043;
    public static final int ai_agent_create_success           = 0x7f110044;
    public static final int ai_agent_error                    = 0x7f110045;
    public static final int ai_agent_error_string             = 0x7f110046;
    public static final int ai_agent_supplement               = 0x7f110047;
    public static final int ai_agent_title                    = 0x7f110048;
    public static final int ai_agent_update_success           = 0x7f110049;
    public static final int ai_attention_string               = 0x7f11004a;
    public static final int ai_bean_custom                    = 0x7f11004b;
    public static final int ai_bean_style                     = 0x7f11004c;
    public static final int ai_being_promoted                 = 0x7f11004d;
    public static final int ai_button_buy                     = 0x7f11004e;
    public static final int ai_buy_diamond                    = 0x7f11004f;
    public static final int ai_character_design               = 0x7f110050;
    public static final int ai_character_design_string        = 0x7f110051;
    public static final int ai_complete_title                 = 0x7f110052;
    public static final int ai_confirm_number                 = 0x7f110053;
    public static final int ai_continue_promote               = 0x7f110054;
    public static final int ai_create                         = 0x7f110055;
    public static final int ai_create_again                   = 0x7f110056;
    public static final int ai_create_an_agent                = 0x7f110057;
    public static final int ai_create_custom_content          = 0x7f110058;
    public static final int ai_create_describe                = 0x7f110059;
    public static final int ai_create_error                   = 0x7f11005a;
    public static final int ai_create_error_string            = 0x7f11005b;
    public static final int ai_create_number                  = 0x7f11005c;
    public static final int ai_customer_service               = 0x7f11005d;
    public static final int ai_design_content                 = 0x7f11005e;
    public static final int ai_dialogue_information           = 0x7f11005f;
    public static final int ai_diamond_balance                = 0x7f110060;
    public static final int ai_editing_agent                  = 0x7f110061;
    public static final int ai_exposure_content               = 0x7f110062;
    public static final int ai_frozen                         = 0x7f110063;
    public static final int ai_gender                         = 0x7f110064;
    public static final int ai_generate_animations            = 0x7f110065;
    public static final int ai_go_buy_diamonds                = 0x7f110066;
    public static final int ai_image_describe                 = 0x7f110067;
    public static final int ai_image_describe_hint            = 0x7f110068;
    public static final int ai_image_refer                    = 0x7f110069;
    public static final int ai_image_size                     = 0x7f11006a;
    public static final int ai_intro                          = 0x7f11006b;
    public static final int ai_intro_string                   = 0x7f11006c;
    public static final int ai_invisibility                   = 0x7f11006d;
    public static final int ai_loading                        = 0x7f11006e;
    public static final int ai_message_string                 = 0x7f11006f;
    public static final int ai_mixed                          = 0x7f110070;
    public static final int ai_name                           = 0x7f110071;
    public static final int ai_name_string                    = 0x7f110072;
    public static final int ai_no_diamonds                    = 0x7f110073;
    public static final int ai_only_me                        = 0x7f110074;
    public static final int ai_open_for_discussion            = 0x7f110075;
    public static final int ai_other_agent                    = 0x7f110076;
    public static final int ai_people_distinguish             = 0x7f110077;
    public static final int ai_people_distinguish_string      = 0x7f110078;
    public static final int ai_people_tag                     = 0x7f110079;
    public static final int ai_people_tag_string              = 0x7f11007a;
    public static final int ai_permission_setting             = 0x7f11007b;
    public static final int ai_plot_private                   = 0x7f11007c;
    public static final int ai_plot_public                    = 0x7f11007d;
    public static final int ai_prologue                       = 0x7f11007e;
    public static final int ai_prologue_string                = 0x7f11007f;
    public static final int ai_purchase_exposure              = 0x7f110080;
    public static final int ai_purchased_exposure_string      = 0x7f110081;
    public static final int ai_scope_title                    = 0x7f110082;
    public static final int ai_select_agent                   = 0x7f110083;
    public static final int ai_select_style                   = 0x7f110084;
    public static final int ai_talked_string                  = 0x7f110085;
    public static final int ai_timeout                        = 0x7f110086;
    public static final int ai_title_image                    = 0x7f110087;
    public static final int ai_title_promotion                = 0x7f110088;
    public static final int ai_to_submit                      = 0x7f110089;
    public static final int ai_update_describe                = 0x7f11008a;
    public static final int ai_upload_failed                  = 0x7f11008b;
    public static final int ai_upload_failed_again            = 0x7f11008c;
    public static final int ai_voice                          = 0x7f11008d;
    public static final int ai_voice_string                   = 0x7f11008e;
    public static final int ai_will_private                   = 0x7f11008f;
    public static final int ai_will_public                    = 0x7f110090;
    /**
     * app_name is 0x7f110095, and the previous entry, ai_will_public, is 0x7f110090. As in the
     * other classes, the values rise in listed order but are not always consecutive.
     */
    public static final int app_name                          = 0x7f110095;
    public static final int app_welcome                       = 0x7f110096;
    public static final int authentication_off                = 0x7f110098;
    public static final int authentication_on                 = 0x7f110099;
    public static final int author_agent                      = 0x7f11009a;
    public static final int author_card                       = 0x7f11009b;
    public static final int author_certification              = 0x7f11009c;
    public static final int author_real_name                  = 0x7f11009d;
    public static final int author_string1                    = 0x7f11009e;
    public static final int author_string2                    = 0x7f11009f;
    public static final int author_string3                    = 0x7f1100a0;
    public static final int author_string4                    = 0x7f1100a1;
    public static final int author_type                       = 0x7f1100a2;
    public static final int camera_image_error                = 0x7f1100b6;
    public static final int camera_launch_fail                = 0x7f1100b7;
    public static final int cancel_your_account               = 0x7f1100b8;
    public static final int cancellation_risk_warning         = 0x7f1100b9;
    public static final int cancellation_risk_warning_content1 = 0x7f1100ba;
    public static final int cancellation_risk_warning_content2 = 0x7f1100bb;
    public static final int cancellation_risk_warning_content3 = 0x7f1100bc;
    public static final int cancellation_risk_warning_content4 = 0x7f1100bd;
    public static final int cancellation_risk_warning_content5 = 0x7f1100be;
    public static final int cancellation_risk_warning_content6 = 0x7f1100bf;
    public static final int cancellation_risk_warning_content7 = 0x7f1100c0;
    public static final int cancellation_risk_warning_content8 = 0x7f1100c1;
    public static final int cancellation_risk_warning_dialog1 = 0x7f1100c2;
    public static final int cancellation_risk_warning_dialog2 = 0x7f1100c3;
    public static final int cancellation_risk_warning_dialog3 = 0x7f1100c4;
    public static final int cancellation_risk_warning_dialog4 = 0x7f1100c5;
    public static final int chat_adjust_font_size             = 0x7f1100c9;
    public static final int chat_adjust_font_size_format      = 0x7f1100ca;
    public static final int chat_adjust_font_size_messages_sent_by_ai = 0x7f1100cb;
    public static final int chat_adjust_font_size_messages_sent_by_me = 0x7f1100cc;
    public static final int chat_adjust_font_size_restore_default = 0x7f1100cd;
    public static final int chat_adjust_font_size_title       = 0x7f1100ce;
    public static final int chat_background_animation         = 0x7f1100cf;
    public static final int chat_buy_chat_memory_num_dialog_all = 0x7f1100d0;
    public static final int chat_buy_chat_memory_num_dialog_all_default = 0x7f1100d1;
    public static final int chat_buy_chat_memory_num_dialog_balance = 0x7f1100d2;
    public static final int chat_buy_chat_memory_num_dialog_balance_default = 0x7f1100d3;
    public static final int chat_buy_chat_memory_num_dialog_buy_num = 0x7f1100d4;
    public static final int chat_buy_chat_memory_num_dialog_content = 0x7f1100d5;
    public static final int chat_buy_chat_memory_num_dialog_content_default = 0x7f1100d6;
    public static final int chat_buy_chat_memory_num_dialog_content_group = 0x7f1100d7;
    public static final int chat_buy_chat_memory_num_dialog_current = 0x7f1100d8;
    public static final int chat_buy_chat_memory_num_dialog_current_num = 0x7f1100d9;
    public static final int chat_buy_chat_memory_num_dialog_current_num_default = 0x7f1100da;
    public static final int chat_buy_chat_memory_num_dialog_success = 0x7f1100db;
    public static final int chat_buy_chat_memory_num_dialog_title = 0x7f1100dc;
    public static final int chat_model_sel_member             = 0x7f1100dd;
    public static final int chat_model_sel_member_no          = 0x7f1100de;
    public static final int chat_model_sel_vip_format         = 0x7f1100df;
    public static final int chat_model_title                  = 0x7f1100e0;
    public static final int chat_msg_backtrack                = 0x7f1100e1;
    public static final int chat_msg_backtrack_content        = 0x7f1100e2;
    public static final int chat_msg_backtrack_failed         = 0x7f1100e3;
    public static final int chat_msg_backtrack_success        = 0x7f1100e4;
    public static final int chat_msg_backtrack_title          = 0x7f1100e5;
    public static final int chat_msg_connective_out           = 0x7f1100e6;
    public static final int chat_msg_copy                     = 0x7f1100e7;
    public static final int chat_msg_create_failed            = 0x7f1100e8;
    public static final int chat_msg_delete_confirm           = 0x7f1100e9;
    public static final int chat_msg_delete_content           = 0x7f1100ea;
    public static final int chat_msg_delete_content1          = 0x7f1100eb;
    public static final int chat_msg_delete_content2          = 0x7f1100ec;
    public static final int chat_msg_diamond_content          = 0x7f1100ed;
    public static final int chat_msg_expand_comments          = 0x7f1100ee;
    public static final int chat_msg_expand_more              = 0x7f1100ef;
    public static final int chat_msg_file_failed              = 0x7f1100f0;
    public static final int chat_msg_first_hint               = 0x7f1100f1;
    public static final int chat_msg_friendly_comments        = 0x7f1100f2;
    public static final int chat_msg_go                       = 0x7f1100f3;
    public static final int chat_msg_input                    = 0x7f1100f4;
    public static final int chat_msg_insufficient_diamond     = 0x7f1100f5;
    public static final int chat_msg_loaded                   = 0x7f1100f6;
    public static final int chat_msg_loading                  = 0x7f1100f7;
    public static final int chat_msg_memory                   = 0x7f1100f8;
    public static final int chat_msg_memory_success           = 0x7f1100f9;
    public static final int chat_msg_not_data                 = 0x7f1100fa;
    public static final int chat_msg_open_vip                 = 0x7f1100fb;
    public static final int chat_msg_operation                = 0x7f1100fc;
    public static final int chat_msg_permissions              = 0x7f1100fd;
    public static final int chat_msg_reboot                   = 0x7f1100fe;
    public static final int chat_msg_regenerate               = 0x7f1100ff;
    public static final int chat_msg_remind                   = 0x7f110100;
    public static final int chat_msg_reply_comments           = 0x7f110101;
    public static final int chat_msg_reply_failed             = 0x7f110102;
    public static final int chat_msg_request_error            = 0x7f110103;
    public static final int chat_msg_restart                  = 0x7f110104;
    public static final int chat_msg_restart_failed           = 0x7f110105;
    public static final int chat_msg_restart_failed2          = 0x7f110106;
    public static final int chat_msg_rewrite                  = 0x7f110107;
    public static final int chat_msg_share                    = 0x7f110108;
    public static final int chat_msg_system_details           = 0x7f110109;
    public static final int chat_msg_system_error             = 0x7f11010a;
    public static final int chat_msg_withdraw                 = 0x7f11010b;
    public static final int chat_msg_withdraw_content         = 0x7f11010c;
    public static final int chat_msg_withdraw_failed          = 0x7f11010d;
    public static final int chat_msg_withdraw_success         = 0x7f11010e;
    public static final int chat_msg_withdraw_title           = 0x7f11010f;
    public static final int chat_night_mode                   = 0x7f110110;
    public static final int chat_prompt                       = 0x7f110111;
    public static final int chat_record_error                 = 0x7f110112;
    public static final int chat_save_choose                  = 0x7f110113;
    public static final int chat_select_one_img               = 0x7f110114;
    public static final int chat_select_picture               = 0x7f110115;
    public static final int chat_time_today                   = 0x7f110116;
    public static final int chat_verification                 = 0x7f110117;
    public static final int check_update                      = 0x7f110118;
    public static final int common_agree                      = 0x7f11011d;
    public static final int common_cancel                     = 0x7f11011e;
    public static final int common_code_error_hint            = 0x7f11011f;
    public static final int common_code_input_hint            = 0x7f110120;
    public static final int common_code_send                  = 0x7f110121;
    public static final int common_code_send_hint             = 0x7f110122;
    public static final int common_confirm                    = 0x7f110123;
    public static final int common_crash_hint                 = 0x7f110124;
    public static final int common_day                        = 0x7f110125;
    public static final int common_email_input_hint           = 0x7f110126;
    public static final int common_enter_email_code_hint      = 0x7f110127;
    public static final int common_enter_the_graphical_verification_code = 0x7f110128;
    public static final int common_group_chat                 = 0x7f110138;
    public static final int common_hour                       = 0x7f110139;
    public static final int common_image_captcha_input_error  = 0x7f11013a;
    public static final int common_image_code_error_hint      = 0x7f11013b;
    public static final int common_loading                    = 0x7f11013c;
    public static final int common_minute                     = 0x7f11013d;
    public static final int common_month                      = 0x7f11013e;
    public static final int common_network_error              = 0x7f11013f;
    public static final int common_network_hint               = 0x7f110140;
    public static final int common_no_more_data               = 0x7f110141;
    public static final int common_permission_activity_recognition = 0x7f110143;
    public static final int common_permission_alert           = 0x7f110144;
    public static final int common_permission_calendar        = 0x7f110145;
    public static final int common_permission_call_log        = 0x7f110146;
    public static final int common_permission_camera          = 0x7f110147;
    public static final int common_permission_contacts        = 0x7f110148;
    public static final int common_permission_fail_1          = 0x7f110149;
    public static final int common_permission_fail_2          = 0x7f11014a;
    public static final int common_permission_fail_3          = 0x7f11014b;
    public static final int common_permission_fail_4          = 0x7f11014c;
    public static final int common_permission_goto            = 0x7f11014d;
    public static final int common_permission_install         = 0x7f11014e;
    public static final int common_permission_location        = 0x7f11014f;
    public static final int common_permission_location_background = 0x7f110150;
    public static final int common_permission_microphone      = 0x7f110151;
    public static final int common_permission_notification    = 0x7f110152;
    public static final int common_permission_phone           = 0x7f110153;
    public static final int common_permission_sensors         = 0x7f110154;
    public static final int common_permission_setting         = 0x7f110155;
    public static final int common_permission_sms             = 0x7f110156;
    public static final int common_permission_storage         = 0x7f110157;
    public static final int common_permission_window          = 0x7f110158;
    public static final int common_phone_input_error          = 0x7f110159;
    public static final int common_phone_input_hint           = 0x7f11015a;
    public static final int common_second                     = 0x7f11015b;
    public static final int common_step_commit                = 0x7f11015e;
    public static final int common_step_complete              = 0x7f11015f;
    public static final int common_step_next                  = 0x7f110160;
    public static final int common_unknown_error              = 0x7f110161;
    public static final int common_video_error_not_support    = 0x7f110162;
    public static final int common_video_error_supplement     = 0x7f110163;
    public static final int common_video_error_unknown        = 0x7f110164;
    public static final int common_web_call_phone_allow       = 0x7f110165;
    public static final int common_web_call_phone_reject      = 0x7f110166;
    public static final int common_web_call_phone_title       = 0x7f110167;
    public static final int common_web_location_permission_allow = 0x7f110168;
    public static final int common_web_location_permission_reject = 0x7f110169;
    public static final int common_web_location_permission_title = 0x7f11016a;
    public static final int common_web_ssl_error_allow        = 0x7f11016b;
    public static final int common_web_ssl_error_reject       = 0x7f11016c;
    public static final int common_web_ssl_error_title        = 0x7f11016d;
    public static final int common_year                       = 0x7f11016e;
    public static final int compliance_dialog_tips            = 0x7f11016f;
    public static final int compliance_dialog_title           = 0x7f110170;
    public static final int confirm                           = 0x7f110171;
    public static final int create_add_sound_library_1        = 0x7f110173;
    public static final int create_add_sound_library_2        = 0x7f110174;
    public static final int create_add_sound_toast            = 0x7f110175;
    public static final int create_chat_menu_dialog_ai        = 0x7f110176;
    public static final int create_chat_menu_dialog_ai_content = 0x7f110177;
    public static final int create_chat_menu_dialog_group     = 0x7f110178;
    public static final int create_chat_menu_dialog_group_content = 0x7f110179;
    public static final int create_chat_menu_dialog_tips      = 0x7f11017a;
    public static final int create_chat_menu_dialog_title     = 0x7f11017b;
    public static final int crop_avatar                       = 0x7f11017c;
    public static final int crop_ing                          = 0x7f11017d;
    public static final int crop_title                        = 0x7f11017e;
    public static final int date_day_short                    = 0x7f11017f;
    public static final int date_hour_short                   = 0x7f110180;
    public static final int date_minute_short                 = 0x7f110181;
    public static final int date_month_short                  = 0x7f110182;
    public static final int date_second_short                 = 0x7f110183;
    public static final int date_year_short                   = 0x7f110184;
    public static final int date_yesterday                    = 0x7f110185;
    public static final int dialog_about_memory               = 0x7f110189;
    public static final int dialog_add_book_title             = 0x7f11018a;
    public static final int dialog_add_tags_string            = 0x7f11018b;
    public static final int dialog_agent_model                = 0x7f11018c;
    public static final int dialog_auto_voice                 = 0x7f11018d;
    public static final int dialog_background_setting         = 0x7f11018e;
    public static final int dialog_book_rules                 = 0x7f11018f;
    public static final int dialog_buy_content                = 0x7f110190;
    public static final int dialog_buy_title                  = 0x7f110191;
    public static final int dialog_chat_background_setting    = 0x7f110192;
    public static final int dialog_common_title               = 0x7f110193;
    public static final int dialog_content                    = 0x7f110194;
    public static final int dialog_current_background         = 0x7f110195;
    public static final int dialog_custom_tag                 = 0x7f110196;
    public static final int dialog_default                    = 0x7f110197;
    public static final int dialog_delete                     = 0x7f110198;
    public static final int dialog_delete_agent               = 0x7f110199;
    public static final int dialog_diamonds_cancel            = 0x7f11019a;
    public static final int dialog_diamonds_confirm           = 0x7f11019b;
    public static final int dialog_draft_cancel               = 0x7f11019c;
    public static final int dialog_draft_content              = 0x7f11019d;
    public static final int dialog_draft_sure                 = 0x7f11019e;
    public static final int dialog_draft_title                = 0x7f11019f;
    public static final int dialog_edit_hint                  = 0x7f1101a0;
    public static final int dialog_follow                     = 0x7f1101a1;
    public static final int dialog_forwarding                 = 0x7f1101a2;
    public static final int dialog_fqa                        = 0x7f1101a3;
    public static final int dialog_global_setting             = 0x7f1101a4;
    public static final int dialog_invite_rules               = 0x7f1101a5;
    public static final int dialog_memory                     = 0x7f1101a6;
    public static final int dialog_mind_you                   = 0x7f1101a7;
    public static final int dialog_mind_you_content           = 0x7f1101a8;
    public static final int dialog_mine_call                  = 0x7f1101a9;
    public static final int dialog_mine_call_ai               = 0x7f1101aa;
    public static final int dialog_mine_gander_ai             = 0x7f1101ab;
    public static final int dialog_mine_identity              = 0x7f1101ac;
    public static final int dialog_mine_other                 = 0x7f1101ad;
    public static final int dialog_mine_setting               = 0x7f1101ae;
    public static final int dialog_mine_setting2              = 0x7f1101af;
    public static final int dialog_more_functions             = 0x7f1101b0;
    public static final int dialog_news                      = 0x7f1101b1;
    public static final int dialog_operation                 = 0x7f1101b2;
    public static final int dialog_operation_content         = 0x7f1101b3;
    public static final int dialog_paying                    = 0x7f1101b4;
    public static final int dialog_paying_now                = 0x7f1101b5;
    public static final int dialog_paying_title              = 0x7f1101b6;
    public static final int dialog_paying_type               = 0x7f1101b7;
    public static final int dialog_people                    = 0x7f1101b8;
    public static final int dialog_personal_content          = 0x7f1101b9;
    public static final int dialog_personal_title            = 0x7f1101ba;
    public static final int dialog_regenerate                = 0x7f1101bb;
    public static final int dialog_restart_session           = 0x7f1101bc;
    public static final int dialog_rewrite                   = 0x7f1101bd;
    public static final int dialog_save                      = 0x7f1101be;
    public static final int dialog_send_pictures             = 0x7f1101bf;
    public static final int dialog_teen_content              = 0x7f1101c0;
    public static final int dialog_teenager_close            = 0x7f1101c1;
    public static final int dialog_teenager_content          = 0x7f1101c2;
    public static final int dialog_tip_off                   = 0x7f1101c3;
    public static final int dialog_update_name               = 0x7f1101c4;
    public static final int dialog_update_progress           = 0x7f1101c5;
    public static final int dialog_voice_content             = 0x7f1101c6;
    public static final int dialog_voice_long                = 0x7f1101c7;
    public static final int dialog_voice_style               = 0x7f1101c8;
    public static final int dialog_voice_title               = 0x7f1101c9;
    public static final int draw_deadline_for_collection     = 0x7f1101ca;
    public static final int draw_deadlines                   = 0x7f1101cb;
    public static final int draw_not_start                   = 0x7f1101cc;
    public static final int draw_null                        = 0x7f1101cd;
    public static final int draw_record                      = 0x7f1101ce;
    public static final int draw_rules                       = 0x7f1101cf;
    public static final int draw_title                       = 0x7f1101d0;
    public static final int empty_follow_tips                = 0x7f1101d2;
    public static final int empty_message_tips               = 0x7f1101d3;
    public static final int empty_message_tips_2             = 0x7f1101d4;
    public static final int feedback                         = 0x7f1101de;
    public static final int feedback_tv_content1             = 0x7f1101df;
    public static final int feedback_tv_string1              = 0x7f1101e0;
    public static final int feedback_tv_string2              = 0x7f1101e1;
    public static final int feedback_tv_string3              = 0x7f1101e2;
    public static final int feedback_tv_string4              = 0x7f1101e3;
    public static final int fragment_agent_bg                = 0x7f1101e4;
    public static final int fragment_agent_delete            = 0x7f1101e5;
    public static final int fragment_agent_delete_answer     = 0x7f1101e6;
    public static final int fragment_agent_delete_content    = 0x7f1101e7;
    public static final int fragment_agent_delete_error      = 0x7f1101e8;
    public static final int fragment_agent_delete_title      = 0x7f1101e9;
    public static final int fragment_animation               = 0x7f1101ea;
    public static final int fragment_animation_audit         = 0x7f1101eb;
    public static final int fragment_animation_wait          = 0x7f1101ec;
    public static final int fragment_delete_chat             = 0x7f1101ed;
    public static final int fragment_profile_string          = 0x7f1101ee;
    public static final int fragment_prompt                  = 0x7f1101ef;
    public static final int fragment_search_hint             = 0x7f1101f0;
    public static final int fragment_top                     = 0x7f1101f1;
    public static final int fragment_top_chat                = 0x7f1101f2;
    public static final int fragment_unpinned                = 0x7f1101f3;
    public static final int gander_man                       = 0x7f1101f4;
    public static final int gander_other                     = 0x7f1101f5;
    public static final int gander_women                     = 0x7f1101f6;
    public static final int group_chat_introduction          = 0x7f1101f8;
    public static final int group_create                     = 0x7f1101f9;
    public static final int group_create_add_one_more        = 0x7f1101fa;
    public static final int group_create_cover               = 0x7f1101fb;
    public static final int group_create_cover_hint          = 0x7f1101fc;
    public static final int group_create_info_basic          = 0x7f1101fd;
    public static final int group_create_info_other          = 0x7f1101fe;
    public static final int group_create_introduction        = 0x7f1101ff;
    public static final int group_create_introduction_hint   = 0x7f110200;
    public static final int group_create_introduction_tips   = 0x7f110201;
    public static final int group_create_invite_join         = 0x7f110202;
    public static final int group_create_members_default     = 0x7f110203;
    public static final int group_create_members_edit        = 0x7f110204;
    public static final int group_create_members_format      = 0x7f110205;
    public static final int group_create_mention             = 0x7f110206;
    public static final int group_create_name               = 0x7f110207;
    public static final int group_create_name_hint          = 0x7f110208;
    public static final int group_create_please_add         = 0x7f110209;
    public static final int group_create_select_member      = 0x7f11020a;
    public static final int group_create_select_member_hint = 0x7f11020b;
    public static final int group_create_settings           = 0x7f11020c;
    public static final int group_create_settings_hint      = 0x7f11020d;
    public static final int group_create_settings_tips      = 0x7f11020e;
    public static final int group_create_success            = 0x7f11020f;
    /**
     * group_create_tag, 0x7f110210, is 2131821072. That is one below group_create_user at
     * 2131821073, where the decimal literals resume, so the series continues unbroken across the
     * change of notation.
     */
    public static final int group_create_tag               = 0x7f110210;
    // @formatter:on
        public static final int group_create_user = 2131821073;
        public static final int group_create_user_hint = 2131821074;
        public static final int group_create_user_setting = 2131821075;
        public static final int group_create_user_setting_hint = 2131821076;
        public static final int group_create_user_setting_name = 2131821077;
        public static final int group_create_user_setting_name_hint = 2131821078;
        public static final int group_create_user_setting_sex = 2131821079;
        public static final int group_delete = 2131821080;
        public static final int group_delete_answer = 2131821081;
        public static final int group_delete_content = 2131821082;
        public static final int group_delete_success = 2131821083;
        public static final int group_edit = 2131821084;
        public static final int group_edit_success = 2131821085;
        public static final int group_setting = 2131821086;
        public static final int group_tab_titile = 2131821087;
        public static final int group_tips_dialog_content = 2131821088;
        public static final int group_tips_dialog_content_list1 = 2131821089;
        public static final int group_tips_dialog_content_list2 = 2131821090;
        public static final int group_tips_dialog_title = 2131821091;
        public static final int guide_string = 2131821092;
        public static final int hint = 2131821094;
        public static final int home_exit_hint = 2131821095;
        public static final int http_data_explain_error = 2131821096;
        public static final int http_loading = 2131821097;
        public static final int http_network_error = 2131821098;
        public static final int http_request_cancel = 2131821099;
        public static final int http_response_error = 2131821100;
        public static final int http_response_md5_error = 2131821101;
        public static final int http_response_null_body = 2131821102;
        public static final int http_server_error = 2131821103;
        public static final int http_server_out_time = 2131821104;
        public static final int http_token_error = 2131821105;
        public static final int http_unknown_error = 2131821106;
        public static final int image_crop_error_not_support = 2131821108;
        public static final int image_load_error = 2131821109;
        public static final int image_select_all = 2131821110;
        public static final int image_select_error = 2131821111;
        public static final int image_select_max_hint = 2131821112;
        public static final int image_select_title = 2131821113;
        public static final int image_select_total = 2131821114;
        public static final int invite_friend_now = 2131821118;
        public static final int invite_friend_title = 2131821119;
        public static final int invite_friend_to_vip = 2131821120;
        public static final int invite_input_code = 2131821121;
        public static final int invite_list_content1 = 2131821122;
        public static final int invite_list_content2 = 2131821123;
        public static final int invite_list_content3 = 2131821124;
        public static final int invite_list_content4 = 2131821125;
        public static final int invite_my_code = 2131821126;
        public static final int invite_rules = 2131821127;
        public static final int invite_rules_content = 2131821128;
        public static final int invite_string1 = 2131821129;
        public static final int invite_string2 = 2131821130;
        public static final int invite_string3 = 2131821131;
        public static final int invite_string4 = 2131821132;
        public static final int invite_title = 2131821133;
        public static final int invite_tv_hint = 2131821134;
        public static final int invite_tv_success = 2131821135;
        public static final int invite_tv_success_string = 2131821136;
        public static final int language_title = 2131821138;
        public static final int language_type = 2131821139;
        public static final int login_button = 2131821140;
        public static final int login_code_content = 2131821141;
        public static final int login_code_content2 = 2131821142;
        public static final int login_code_title = 2131821143;
        public static final int login_content = 2131821144;
        public static final int login_email_title = 2131821145;
        public static final int login_login_error = 2131821146;
        public static final int login_password_btn_tips = 2131821147;
        public static final int login_password_hint = 2131821148;
        public static final int login_privacy_policy = 2131821149;
        public static final int login_tab_code = 2131821150;
        public static final int login_tab_password = 2131821151;
        public static final int login_try = 2131821152;
        public static final int login_try_code = 2131821153;
        public static final int login_user_agreement = 2131821155;
        public static final int manager_audio_max = 2131821167;
        public static final int manager_checked = 2131821168;
        public static final int manager_error = 2131821169;
        public static final int manager_login = 2131821170;
        public static final int member_item1 = 2131821193;
        public static final int member_item2 = 2131821194;
        public static final int member_item3 = 2131821195;
        public static final int member_item4 = 2131821196;
        public static final int member_item5 = 2131821197;
        public static final int member_item6 = 2131821198;
        public static final int member_item7 = 2131821199;
        public static final int member_rule = 2131821200;
        public static final int member_string = 2131821201;
        public static final int memory_num_add = 2131821202;
        public static final int message_all_title = 2131821203;
        public static final int message_likes = 2131821204;
        public static final int message_received = 2131821205;
        public static final int message_send = 2131821206;
        public static final int message_system_title = 2131821207;
        public static final int mine_ai = 2131821208;
        public static final int mine_ai_number = 2131821209;
        public static final int mine_ai_preference = 2131821210;
        public static final int mine_attention = 2131821211;
        public static final int mine_content1 = 2131821212;
        public static final int mine_diamond_details = 2131821213;
        public static final int mine_draw = 2131821214;
        public static final int mine_edit_materials = 2131821215;
        public static final int mine_follow = 2131821216;
        public static final int mine_free_create = 2131821217;
        public static final int mine_group = 2131821218;
        public static final int mine_group_number = 2131821219;
        public static final int mine_have_talked = 2131821220;
        public static final int mine_invitation_with_prizes = 2131821221;
        public static final int mine_invited_friends = 2131821222;
        public static final int mine_nike_name = 2131821223;
        public static final int mine_personalized_signature = 2131821224;
        public static final int mine_share = 2131821225;
        public static final int mine_sign_in = 2131821226;
        public static final int mine_talked = 2131821227;
        public static final int mine_vip = 2131821228;
        public static final int mine_vip_activate_immediately = 2131821229;
        public static final int mine_vip_diamond_recharge_title = 2131821230;
        public static final int mine_vip_half_year_title = 2131821231;
        public static final int mine_vip_member_perpetual = 2131821232;
        public static final int mine_vip_month_title = 2131821233;
        public static final int mine_vip_monthly_only = 2131821234;
        public static final int mine_vip_queen_expires = 2131821235;
        public static final int mine_vip_queen_expires_tips = 2131821236;
        public static final int mine_vip_sub_title = 2131821237;
        public static final int name_intro_string = 2131821300;
        public static final int new_version = 2131821302;
        public static final int password_forget_again = 2131821306;
        public static final int password_forget_title = 2131821307;
        public static final int pay_content = 2131821313;
        public static final int permission_avatar_content = 2131821314;
        public static final int permission_string = 2131821315;
        public static final int privacy_policy = 2131821316;
        public static final int ranking_all_content = 2131821319;
        public static final int ranking_all_str = 2131821320;
        public static final int ranking_month_content = 2131821321;
        public static final int ranking_month_str = 2131821322;
        public static final int ranking_ok = 2131821323;
        public static final int ranking_rules_title = 2131821324;
        public static final int ranking_title = 2131821325;
        public static final int real_name_authentication = 2131821326;
        public static final int recharge = 2131821327;
        public static final int registration_agreement = 2131821328;
        public static final int select_max_hint = 2131821333;
        public static final int select_min_hint = 2131821334;
        public static final int select_people_title = 2131821335;
        public static final int setting_enable_acceleration = 2131821337;
        public static final int setting_exit = 2131821338;
        public static final int setting_hint_invitation_code = 2131821339;
        public static final int setting_login_password_hint = 2131821340;
        public static final int setting_login_password_title = 2131821341;
        public static final int setting_switch_the_sound_mode = 2131821342;
        public static final int setting_tv_invitation_code = 2131821343;
        public static final int share_invite_content1 = 2131821344;
        public static final int share_invite_content2 = 2131821345;
        public static final int share_invite_content3 = 2131821346;
        public static final int share_invite_content4 = 2131821347;
        public static final int share_invite_content5 = 2131821348;
        public static final int share_invite_content6 = 2131821349;
        public static final int share_invite_content7 = 2131821350;
        public static final int sign_daily_signed = 2131821353;
        public static final int sign_friday = 2131821354;
        public static final int sign_monday = 2131821355;
        public static final int sign_saturday = 2131821356;
        public static final int sign_sunday = 2131821357;
        public static final int sign_thursday = 2131821358;
        public static final int sign_title = 2131821359;
        public static final int sign_tuesday = 2131821360;
        public static final int sign_wednesday = 2131821361;
        public static final int sound_all = 2131821362;
        public static final int sound_listen = 2131821363;
        public static final int sound_man = 2131821364;
        public static final int sound_man_gander = 2131821365;
        public static final int sound_select_three = 2131821366;
        public static final int sound_select_three_string = 2131821367;
        public static final int sound_title = 2131821368;
        public static final int sound_tv_test = 2131821369;
        public static final int sound_tv_women = 2131821370;
        public static final int sound_women = 2131821371;
        public static final int sound_women_gander = 2131821372;
        public static final int status_layout_error_network = 2131821376;
        public static final int status_layout_error_request = 2131821377;
        public static final int status_layout_no_data = 2131821378;
        public static final int status_layout_retry = 2131821379;
        public static final int subscribe = 2131821699;
        public static final int teen_mode = 2131821702;
        public static final int title_accounts = 2131821704;
        public static final int title_setting = 2131821705;
        public static final int toast_alipay = 2131821706;
        public static final int toast_audio_error = 2131821707;
        public static final int toast_buy_success = 2131821708;
        public static final int toast_change_success = 2131821709;
        public static final int toast_code_error = 2131821710;
        public static final int toast_completing = 2131821711;
        public static final int toast_confirm_success = 2131821712;
        public static final int toast_confirm_success2 = 2131821713;
        public static final int toast_copied = 2131821714;
        public static final int toast_download_success = 2131821715;
        public static final int toast_draw_insufficient = 2131821716;
        public static final int toast_draw_not_found = 2131821717;
        public static final int toast_draw_success = 2131821718;
        public static final int toast_email_error = 2131821719;
        public static final int toast_failure = 2131821720;
        public static final int toast_file_corruption = 2131821721;
        public static final int toast_go_down = 2131821722;
        public static final int toast_group_ai_tips = 2131821723;
        public static final int toast_id_number = 2131821724;
        public static final int toast_mine_create_error = 2131821725;
        public static final int toast_no_data = 2131821726;
        public static final int toast_no_memory = 2131821727;
        public static final int toast_null = 2131821728;
        public static final int toast_pay_error = 2131821729;
        public static final int toast_pay_error2 = 2131821730;
        public static final int toast_pay_error_http = 2131821731;
        public static final int toast_pay_error_result = 2131821732;
        public static final int toast_pay_error_string = 2131821733;
        public static final int toast_pay_normal = 2131821734;
        public static final int toast_pay_success = 2131821735;
        public static final int toast_paying = 2131821736;
        public static final int toast_paying2 = 2131821737;
        public static final int toast_paying_error3 = 2131821738;
        public static final int toast_paying_error4 = 2131821739;
        public static final int toast_paying_error5 = 2131821740;
        public static final int toast_paying_error_string2 = 2131821741;
        public static final int toast_paying_success = 2131821742;
        public static final int toast_question_error = 2131821743;
        public static final int toast_question_error2 = 2131821744;
        public static final int toast_read_error = 2131821745;
        public static final int toast_refunded = 2131821746;
        public static final int toast_replying = 2131821747;
        public static final int toast_request_error = 2131821748;
        public static final int toast_setting_success = 2131821749;
        public static final int toast_sign_success = 2131821750;
        public static final int toast_switch = 2131821751;
        public static final int toast_switch_success = 2131821752;
        public static final int toast_tag_error = 2131821753;
        public static final int toast_tag_select = 2131821754;
        public static final int toast_teach_me = 2131821755;
        public static final int toast_unknown_error = 2131821756;
        public static final int toast_update_name = 2131821757;
        public static final int toast_user_cancel = 2131821758;
        public static final int toast_user_cancel2 = 2131821759;
        public static final int toast_wait = 2131821760;
        public static final int toast_waite = 2131821761;
        public static final int toast_waiting = 2131821762;
        public static final int toast_your_name = 2131821763;
        public static final int transfer_commit = 2131821764;
        public static final int transfer_content1 = 2131821765;
        public static final int transfer_content2 = 2131821766;
        public static final int transfer_content3 = 2131821767;
        public static final int transfer_title = 2131821768;
        public static final int transfer_vip_error = 2131821769;
        public static final int transfer_vip_success = 2131821770;
        public static final int tv_about = 2131821771;
        public static final int tv_agree = 2131821772;
        public static final int tv_ai_content = 2131821773;
        public static final int tv_ai_content2 = 2131821774;
        public static final int tv_ai_content3 = 2131821775;
        public static final int tv_ai_setting = 2131821776;
        public static final int tv_author = 2131821777;
        public static final int tv_cancel = 2131821778;
        public static final int tv_chat_at = 2131821779;
        public static final int tv_close_need1 = 2131821780;
        public static final int tv_close_need2 = 2131821781;
        public static final int tv_comment = 2131821782;
        public static final int tv_comment_string = 2131821783;
        public static final int tv_confirm_pass = 2131821784;
        public static final int tv_confirm_pass_error = 2131821785;
        public static final int tv_contraction = 2131821786;
        public static final int tv_download = 2131821787;
        public static final int tv_expand = 2131821788;
        public static final int tv_fans = 2131821789;
        public static final int tv_focus_success = 2131821790;
        public static final int tv_followed = 2131821791;
        public static final int tv_hint_input = 2131821792;
        public static final int tv_id_number = 2131821793;
        public static final int tv_id_number_input = 2131821794;
        public static final int tv_id_setting = 2131821795;
        public static final int tv_input_pass = 2131821796;
        public static final int tv_invite_code_string = 2131821797;
        public static final int tv_limit_time = 2131821798;
        public static final int tv_limit_title1 = 2131821799;
        public static final int tv_limit_title2 = 2131821800;
        public static final int tv_limit_title3 = 2131821801;
        public static final int tv_limit_title4 = 2131821802;
        public static final int tv_login_out = 2131821803;
        public static final int tv_message = 2131821804;
        public static final int tv_money_string = 2131821805;
        public static final int tv_money_string2 = 2131821806;
        public static final int tv_my_gander = 2131821807;
        public static final int tv_my_setting = 2131821808;
        public static final int tv_open_need1 = 2131821809;
        public static final int tv_open_need2 = 2131821810;
        public static final int tv_real_name = 2131821811;
        public static final int tv_reward = 2131821812;
        public static final int tv_search = 2131821813;
        public static final int tv_setting_pass = 2131821814;
        public static final int tv_string1 = 2131821815;
        public static final int tv_teenager_close = 2131821816;
        public static final int tv_teenager_normal = 2131821817;
        public static final int tv_teenager_open = 2131821818;
        public static final int tv_teenager_press = 2131821819;
        public static final int tv_to_chat = 2131821820;
        public static final int tv_understand = 2131821821;
        public static final int update_content = 2131821830;
        public static final int update_no = 2131821831;
        public static final int update_no_update = 2131821832;
        /**
         * update_notification_channel_id is an int id of a string resource, not the channel string
         * itself. An API that wants the channel id as a String needs getString applied to this
         * constant first.
         */
        public static final int update_notification_channel_id = 2131821833;
        public static final int update_notification_channel_name = 2131821834;
        public static final int update_now = 2131821835;
        public static final int update_permission_hint = 2131821836;
        public static final int update_status_failed = 2131821837;
        public static final int update_status_running = 2131821838;
        public static final int update_status_start = 2131821839;
        public static final int update_status_successful = 2131821840;
        public static final int update_title = 2131821841;
        public static final int update_upgrade = 2131821842;
        public static final int update_yes = 2131821843;
        public static final int utils_author = 2131821844;
        public static final int utils_consumption = 2131821845;
        public static final int utils_consumption_anim = 2131821846;
        public static final int utils_diamond_ceiling_string = 2131821847;
        public static final int utils_diamond_day_string = 2131821848;
        public static final int utils_diamond_message_string = 2131821849;
        public static final int utils_diamond_string = 2131821850;
        public static final int utils_file_error = 2131821851;
        public static final int utils_file_exist = 2131821852;
        public static final int utils_pay = 2131821853;
        public static final int utils_restart = 2131821854;
        public static final int utils_send_type1 = 2131821855;
        public static final int utils_send_type2 = 2131821856;
        public static final int utils_send_type3 = 2131821857;
        public static final int utils_send_type4 = 2131821858;
        public static final int utils_send_type5 = 2131821859;
        public static final int utils_user = 2131821860;
        public static final int utils_view_more = 2131821861;
        public static final int version_number = 2131821862;
        public static final int video_select_all = 2131821863;
        public static final int video_select_error = 2131821864;
        public static final int video_select_max_hint = 2131821865;
        public static final int video_select_title = 2131821866;
        public static final int video_select_total = 2131821867;
        public static final int vip_about_book = 2131821868;
        public static final int vip_about_book_title = 2131821869;
        public static final int vip_active = 2131821870;
        public static final int vip_agree = 2131821871;
        public static final int vip_agree_rules = 2131821872;
        public static final int vip_all_diamonds = 2131821873;
        public static final int vip_buy_diamonds = 2131821874;
        public static final int vip_buy_now = 2131821875;
        public static final int vip_buy_one_month = 2131821876;
        public static final int vip_buy_six_months = 2131821877;
        public static final int vip_buy_title = 2131821878;
        public static final int vip_card_over = 2131821879;
        public static final int vip_confirm_delete = 2131821880;
        public static final int vip_content1 = 2131821881;
        public static final int vip_content2 = 2131821882;
        public static final int vip_content3 = 2131821883;
        public static final int vip_create_memories = 2131821884;
        public static final int vip_deletion = 2131821885;
        public static final int vip_deletion_content = 2131821886;
        public static final int vip_details = 2131821887;
        public static final int vip_details_money = 2131821888;
        public static final int vip_details_permanent_diamond = 2131821889;
        public static final int vip_details_table1 = 2131821890;
        public static final int vip_details_table2 = 2131821891;
        public static final int vip_details_table3 = 2131821892;
        public static final int vip_details_table4 = 2131821893;
        public static final int vip_diamond = 2131821894;
        public static final int vip_diamond_title = 2131821895;
        public static final int vip_edit = 2131821896;
        public static final int vip_exclusive_for_newcomers = 2131821897;
        public static final int vip_limit_diamonds = 2131821898;
        public static final int vip_list1 = 2131821899;
        public static final int vip_list2 = 2131821900;
        public static final int vip_list3 = 2131821901;
        public static final int vip_list4 = 2131821902;
        public static final int vip_list5 = 2131821903;
        public static final int vip_list6 = 2131821904;
        public static final int vip_list7 = 2131821905;
        public static final int vip_one_month_content = 2131821906;
        public static final int vip_open_title = 2131821907;
        public static final int vip_recharge_now = 2131821908;
        public static final int vip_six_month_content = 2131821909;
        public static final int vip_time_over = 2131821910;
        public static final int vip_transfer = 2131821911;
        public static final int web_title = 2131821913;
        public static final int xml_cancelled = 2131821914;
        public static final int xml_create_img = 2131821915;
        public static final int xml_description = 2131821916;
        public static final int xml_evidence = 2131821917;
        public static final int xml_pay_success = 2131821918;
        public static final int xml_question = 2131821919;
        public static final int xml_reporting = 2131821920;
        public static final int xml_user_vip = 2131821921;
    }
    // From the piece that began:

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
	 * Each int[] lists the attribute ids of one custom view, ascending by value. The int constant
	 * named View_attr gives that attribute's position in the array. When obtainStyledAttributes is
	 * called with one of these arrays, the returned TypedArray keeps array order, so reading at a
	 * View_attr index yields that attribute's value, or the getter's default when the layout
	 * leaves it unset. Reordering an array without renumbering its index constants makes reads
	 * land on the wrong attribute.
	 */
	public static final class Styleable {
		/**
		 * AttachButton indices 0 and 1 point at 0x7f0301ae and 0x7f0301af, which equal
		 * AttrResources.customIsAttach (2130903470) and customIsDrag (2130903471).
		 */
		public static final int AttachButton_customIsAttach = 0;
		public static final int AttachButton_customIsDrag = 1;
		/**
		 * CollapsibleTextView indices 0 to 11 follow the attribute names in text order, which here
		 * is also value order. For example, index 9, ctv_maxCollapsedLines, reads entry
		 * 0x7f0301a3, which is AttrResources 2130903459.
		 */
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
		/**
		 * ExpandableTextView indices 0 to 13 cover the fourteen consecutive etv_ ids. For example,
		 * index 5, etv_MaxLinesOnShrink, reads 0x7f030214, which is 2130903572.
		 */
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
		 * Index 0 of FontWeightTextView is the array's first value, 0x01010585, which is below the
		 * app's 0x7f range and has no counterpart in AttrResources. Because the array is ordered
		 * by value, that entry comes before the app's own textFontWeight at index 1.
		 */
		public static final int FontWeightTextView_android_textFontWeight = 0;
		public static final int FontWeightTextView_textFontWeight = 1;
		/**
		 * FontWeightValueTextView holds one entry, so its only index is 0.
		 */
		public static final int FontWeightValueTextView_fontWeightValue = 0;
		/**
		 * LotteryView indices 0 to 13 map to lv_animationDuration through lv_textSize. For
		 * example, index 8, lv_lotteryButtonDrawable, reads 0x7f030389, which is AttrResources
		 * 2130903945.
		 */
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
		/**
		 * PassWordLayout has fifteen indices over values that are not consecutive. The ids jump
		 * from box_no_input_color (0x7f0300b6) to draw_box_line_size (0x7f0301d7), yet the indices
		 * stay consecutive at 3 and 4, because an index counts positions in the array, not
		 * distance between values.
		 */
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
		/**
		 * RoundCornerBlurView, RoundCornerImageView and RoundFrameLayout each use the same five
		 * ids in the same order, so their index constants share numbers 0 to 4. The arrays are
		 * nonetheless three separate objects, and a change to one leaves the others as they are.
		 */
		public static final int RoundCornerBlurView_corner_radius = 0;
		public static final int RoundCornerBlurView_left_bottom_corner_radius = 1;
		public static final int RoundCornerBlurView_left_top_corner_radius = 2;
		public static final int RoundCornerBlurView_right_bottom_corner_radius = 3;
		public static final int RoundCornerBlurView_right_top_corner_radius = 4;
		/**
		 * RoundCornerFrameLayout reads only corner_radius, at index 0. The four per-corner
		 * attributes are not in its array, so they are not returned for it.
		 */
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
		/**
		 * ScaleRulerView has nineteen indices, 0 to 18, in value order. That order mixes name
		 * groups: indicatorMargin at index 2 falls between edgeLinePadding and lineColor. Check a
		 * new attribute's value before choosing its index.
		 */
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
		/**
		 * WaveformView indices 0 to 10. Index 5 is cornerRadius, 0x7f03018a, which equals
		 * AttrResources 2130903434, not the corner_radius that the round-corner arrays use.
		 */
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
		/**
		 * max_width_style has a single entry, maxWidth, at index 0. Its array is named in
		 * snake_case, unlike the other arrays here.
		 */
		public static final int max_width_style_maxWidth = 0;

		/**
		 * Two entries, the customIsAttach and customIsDrag ids, in that order, matching
		 * AttachButton_customIsAttach = 0 and AttachButton_customIsDrag = 1.
		 */
		public static final int[] AttachButton = {0x7f0301ae, 0x7f0301af};

		/**
		 * Twelve consecutive ids, 0x7f03019a to 0x7f0301a5, equal to AttrResources 2130903450 to
		 * 2130903461. Their positions match the CollapsibleTextView_ index constants 0 to 11.
		 */
		public static final int[] CollapsibleTextView = {0x7f03019a, 0x7f03019b, 0x7f03019c, 0x7f03019d,
				0x7f03019e, 0x7f03019f, 0x7f0301a0, 0x7f0301a1, 0x7f0301a2, 0x7f0301a3, 0x7f0301a4, 0x7f0301a5};

		/**
		 * Fourteen consecutive ids, 0x7f03020f to 0x7f03021c, equal to the etv_ values 2130903567
		 * to 2130903580.
		 */
		public static final int[] ExpandableTextView = {0x7f03020f, 0x7f030210, 0x7f030211, 0x7f030212,
				0x7f030213, 0x7f030214, 0x7f030215, 0x7f030216, 0x7f030217, 0x7f030218, 0x7f030219, 0x7f03021a,
				0x7f03021b, 0x7f03021c};

		/**
		 * The first entry is the only one outside the app's 0x7f range. The second, 0x7f030613, is
		 * AttrResources.textFontWeight, 2130904595.
		 */
		public static final int[] FontWeightTextView = {0x01010585, 0x7f030613};

		/**
		 * The single entry 0x7f030271 equals AttrResources.fontWeightValue, 2130903665.
		 */
		public static final int[] FontWeightValueTextView = {0x7f030271};

		/**
		 * Fourteen consecutive ids, 0x7f030381 to 0x7f03038e, equal to the lv_ values 2130903937
		 * to 2130903950.
		 */
		public static final int[] LotteryView = {0x7f030381, 0x7f030382, 0x7f030383, 0x7f030384, 0x7f030385,
				0x7f030386, 0x7f030387, 0x7f030388, 0x7f030389, 0x7f03038a, 0x7f03038b, 0x7f03038c, 0x7f03038d,
				0x7f03038e};

		/**
		 * Fifteen ids in four runs: box_ (0x7f0300b3 to 0x7f0300b6), draw_ (0x7f0301d7 to
		 * 0x7f0301d9), the input, interval, is_show and item ids, then pass_ and text_input_color.
		 * The position of each matches its PassWordLayout_ index constant.
		 */
		public static final int[] PassWordLayout = {0x7f0300b3, 0x7f0300b4, 0x7f0300b5, 0x7f0300b6, 0x7f0301d7,
				0x7f0301d8, 0x7f0301d9, 0x7f0302b6, 0x7f0302b8, 0x7f0302bd, 0x7f0302db, 0x7f0302dc, 0x7f03044a,
				0x7f03044b, 0x7f030623};

		/**
		 * Five ids: corner_radius (0x7f030190), the two left_ corner radii (0x7f03034c,
		 * 0x7f03034d) and the two right_ corner radii (0x7f0304bd, 0x7f0304be). They equal
		 * AttrResources 2130903440, 2130903884, 2130903885, 2130904253 and 2130904254.
		 */
		public static final int[] RoundCornerBlurView = {0x7f030190, 0x7f03034c, 0x7f03034d, 0x7f0304bd,
				0x7f0304be};

		/**
		 * Only corner_radius, 0x7f030190, which is 2130903440.
		 */
		public static final int[] RoundCornerFrameLayout = {0x7f030190};

		/**
		 * Same five values as RoundCornerBlurView in the same order, held in a separate array.
		 */
		public static final int[] RoundCornerImageView = {0x7f030190, 0x7f03034c, 0x7f03034d, 0x7f0304bd,
				0x7f0304be};

		/**
		 * Same five values again, as a third separate array, indexed by the RoundFrameLayout_
		 * constants 0 to 4.
		 */
		public static final int[] RoundFrameLayout = {0x7f030190, 0x7f03034c, 0x7f03034d, 0x7f0304bd,
				0x7f0304be};

		/**
		 * Nineteen ascending ids, from edgeLineHeight (0x7f0301ec, 2130903532) to thumbWidth
		 * (0x7f030636, 2130904630). The entry at position 12, 0x7f0305aa, is step, which matches
		 * ScaleRulerView_step = 12.
		 */
		public static final int[] ScaleRulerView = {0x7f0301ec, 0x7f0301ed, 0x7f0302b2, 0x7f030352, 0x7f030354,
				0x7f030355, 0x7f030357, 0x7f030359, 0x7f0303d4, 0x7f0303e8, 0x7f0304c4, 0x7f0304c5, 0x7f0305aa,
				0x7f03060e, 0x7f030621, 0x7f03062a, 0x7f03062c, 0x7f030630, 0x7f030636};

		/**
		 * Eleven ascending ids, from autoFillBarCount (0x7f030043, 2130903107) to minDecibel
		 * (0x7f0303e3, 2130904035). cornerRadius, 0x7f03018a, sits at position 5.
		 */
		public static final int[] WaveformView = {0x7f030043, 0x7f030073, 0x7f030074, 0x7f030076, 0x7f030078,
				0x7f03018a, 0x7f030391, 0x7f0303cc, 0x7f0303cf, 0x7f0303e2, 0x7f0303e3};

		/**
		 * The one entry, 0x7f0303d6, equals AttrResources.maxWidth, 2130904022.
		 */
		public static final int[] max_width_style = {0x7f0303d6};
    }

	/**
	 * Ids of XML resources, written in hex with the same value notation as Style. On Android,
	 * Resources.getXml takes such an id and returns a parser over the compiled XML, and the caller
	 * must close that parser when done.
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

package com.peldavex.ai;

/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant. The
 * compiler copies the value into each class that reads it. Changing a number here has no effect on
 * already-compiled callers until they are rebuilt too. Because they are constants, the fields can
 * also serve as switch case labels.
 */
public final class ResourceIds {
    /**
     * Values rise in declaration order, but not in steps of one. For example, bottom_out_activity
     * is 2130771989 and the next field, left_in_activity, is 2130772013, a gap of 24. Never derive
     * one id from another by adding an offset; always read the named field.
     */
    public static final class AnimResources {
        /**
         * The in/out pairs sit on consecutive numbers: bottom_in is 2130771988 and bottom_out is
         * 2130771989. That adjacency holds only inside each pair, not between pairs.
         */
        public static final int bottom_in_activity = 2130771988;
        public static final int bottom_out_activity = 2130771989;
        public static final int left_in_activity = 2130772013;
        public static final int left_out_activity = 2130772014;
        public static final int right_in_activity = 2130772028;
        public static final int right_out_activity = 2130772029;
        /**
         * shake_anim and shake_interpolator are two distinct ids, 2130772030 and 2130772031.
         * Passing one where the other is expected still compiles, since both are plain ints.
         */
        public static final int shake_anim = 2130772030;
        public static final int shake_interpolator = 2130772031;
        public static final int slide_down = 2130772032;
        public static final int slide_up = 2130772033;
        public static final int top_in_activity = 2130772042;
        public static final int top_out_activity = 2130772043;
    }

    /**
     * All ids in this group start with 2130903 or 2130904, a range separate from the other nested
     * classes. Every field is a plain int, so the compiler cannot stop an attribute id being
     * passed where a color or dimension id is expected. The group of the field is the only guard.
     */
    public static final class AttrResources {
        public static final int autoFillBarCount = 2130903107;
        public static final int barColor = 2130903155;
        public static final int barCount = 2130903156;
        public static final int barSpacing = 2130903158;
        public static final int barWidth = 2130903160;
        public static final int box_bg_color = 2130903219;
        public static final int box_draw_type = 2130903220;
        public static final int box_input_color = 2130903221;
        public static final int box_no_input_color = 2130903222;
        /**
         * cornerRadius (2130903434) and corner_radius (2130903440) are different constants despite
         * the similar names. The same holds for lv_cornerRadius and rulerCornerRadius below. Code
         * that reads one will not see a value stored under another.
         */
        public static final int cornerRadius = 2130903434;
        public static final int corner_radius = 2130903440;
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
        public static final int customIsAttach = 2130903470;
        public static final int customIsDrag = 2130903471;
        public static final int draw_box_line_size = 2130903511;
        public static final int draw_txt_is_blot = 2130903512;
        public static final int draw_txt_size = 2130903513;
        public static final int edgeLineHeight = 2130903532;
        public static final int edgeLinePadding = 2130903533;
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
        public static final int fontWeightValue = 2130903665;
        public static final int indicatorMargin = 2130903730;
        public static final int input_line_color = 2130903734;
        public static final int interval_width = 2130903736;
        public static final int is_show_input_line = 2130903741;
        public static final int item_height = 2130903771;
        public static final int item_width = 2130903772;
        /**
         * The four per-corner radius fields are separate ids from the single
         * cornerRadius/corner_radius fields above. A lookup by one does not cover the others.
         */
        public static final int left_bottom_corner_radius = 2130903884;
        public static final int left_top_corner_radius = 2130903885;
        public static final int lineColor = 2130903890;
        public static final int lineHeight = 2130903892;
        public static final int lineRadius = 2130903893;
        public static final int lineSpacing = 2130903895;
        public static final int lineWidth = 2130903897;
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
        public static final int mappingModel = 2130903953;
        public static final int maxBarHeight = 2130904012;
        public static final int maxDecibel = 2130904015;
        public static final int maxValue = 2130904020;
        public static final int maxWidth = 2130904022;
        public static final int minBarHeight = 2130904034;
        public static final int minDecibel = 2130904035;
        public static final int minValue = 2130904040;
        /**
         * pass_inputed_type and pass_leng are used as they are spelled; renaming either changes
         * every call site that names it.
         */
        public static final int pass_inputed_type = 2130904138;
        public static final int pass_leng = 2130904139;
        public static final int right_bottom_corner_radius = 2130904253;
        public static final int right_top_corner_radius = 2130904254;
        public static final int rulerBackgroundColor = 2130904260;
        public static final int rulerCornerRadius = 2130904261;
        /**
         * The field named step is one short, generic name inside this group. Outside
         * AttrResources, the same name could belong to a different constant in another group.
         */
        public static final int step = 2130904490;
        public static final int textColor = 2130904590;
        public static final int textFontWeight = 2130904595;
        public static final int textSize = 2130904609;
        public static final int text_input_color = 2130904611;
        public static final int thumbColor = 2130904618;
        public static final int thumbHeight = 2130904620;
        public static final int thumbRadius = 2130904624;
        public static final int thumbWidth = 2130904630;
    }

    /**
     * Order within this group follows the names sorted as text, not by any numeric suffix. The
     * number rises one per entry except where names are skipped, such as after
     * common_confirm_text_color (2131034192) to common_icon_color (2131034204).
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
        /**
         * black5 falls between black45 (2131034153) and black50 (2131034155) because names sort
         * character by character. Code that assumes black5 has the lowest id in the series will go
         * wrong. The same ordering applies to white5 below.
         */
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
        public static final int blue = 2131034165;
        /**
         * color_bg_float_view through cr_ffffff run without gaps from 2131034184 to 2131034376.
         * Inserting a name in that sorted range would shift every later number by one.
         */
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
         * The cr_ names mix upper- and lower-case hex-like suffixes, as in cr_0F1231 and
         * cr_494B50. Sorting puts digits before letters, so cr_494B50 (2131034252) comes before
         * cr_4a4752 (2131034253).
         */
        public static final int cr22 = 2131034211;
        public static final int cr_066fff = 2131034212;
        public static final int cr_0F1231 = 2131034213;
        public static final int cr_111827 = 2131034214;
        /**
         * A suffix after a second underscore, as in cr_111827_20, marks a separate constant with
         * its own id. It is not computed from the base entry cr_111827 at run time.
         */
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
         * dark_transparent and light_transparent (2131034377 and 2131034430) are separate from
         * transparent (2131035064). The three are not interchangeable ints.
         */
        public static final int dark_transparent = 2131034377;
        public static final int gold = 2131034424;
        public static final int gray = 2131034425;
        public static final int green = 2131034426;
        public static final int light_transparent = 2131034430;
        /**
         * The jump from light_transparent (2131034430) to orange (2131034953) is 523. Ids in this
         * group are not dense, so a range check between two known ids does not mean every value in
         * between is declared here.
         */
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
        public static final int white = 2131035104;
        public static final int white10 = 2131035105;
        public static final int white15 = 2131035106;
        public static final int white20 = 2131035107;
        public static final int white25 = 2131035108;
        public static final int white30 = 2131035109;
        public static final int white35 = 2131035110;
        public static final int white40 = 2131035111;
        public static final int white45 = 2131035112;
        /**
         * white5 sits after white45 and before white50, for the same text-sort reason as black5.
         */
        public static final int white5 = 2131035113;
        public static final int white50 = 2131035114;
        public static final int white55 = 2131035115;
        public static final int white60 = 2131035116;
        public static final int white65 = 2131035117;
        public static final int white70 = 2131035118;
        public static final int white75 = 2131035119;
        /**
         * white79 is the only entry in this series whose suffix is not a multiple of five. Code
         * that loops over the white series in steps of five will not reach it.
         */
        public static final int white79 = 2131035120;
        public static final int white80 = 2131035121;
        public static final int white85 = 2131035122;
        public static final int white90 = 2131035123;
        public static final int white95 = 2131035124;
        public static final int yellow = 2131035125;
    }

    /**
     * The dimension ids start with 2131099 or 2131100, above every color id. A value of 2131099732
     * or more therefore never matches a ColorResources field.
     */
    public static final class DimenResources {
        /**
         * button_circle_size (2131099732), dialog_ui_round_size (2131099793) and line_size
         * (2131100194) are far apart numerically. Only these three names are declared in this
         * group.
         */
        public static final int button_circle_size = 2131099732;
        public static final int dialog_ui_round_size = 2131099793;
        public static final int line_size = 2131100194;
    }
}

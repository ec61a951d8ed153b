/*
 * Holds integer resource ids and attribute tables for a set of custom widgets, grouped by kind
 * into nested classes for attribute ids, drawables, view ids, strings and styleable data. Nothing
 * here runs: every field is either a compile-time int constant or a static int array. Because of
 * that, code that reads the ints gets the values copied in at compile time and must be rebuilt if
 * a value changes. Styleable ties the groups together: each array lists the attribute ids for one
 * widget, and each index constant gives a position in that array.
 */
package com.peldavex.widget;

public final class WidgetResources {
    /**
     * Attribute ids, in alphabetical name order with rising values. Each of them also appears in
     * exactly one Styleable array, so changing one here means changing that array too.
     */
    public static final class Attr {
        /**
         * The twenty bar_ ids run without gaps from 2130903161 to 2130903180. For example,
         * bar_leftDrawable plus 19 gives bar_rightTextSize, the same order that the SettingBar
         * index constants 0 to 19 follow.
         */
        public static final int bar_leftDrawable = 2130903161;
        public static final int bar_leftDrawablePadding = 2130903162;
        public static final int bar_leftDrawableSize = 2130903163;
        public static final int bar_leftDrawableTint = 2130903164;
        public static final int bar_leftText = 2130903165;
        public static final int bar_leftTextColor = 2130903166;
        public static final int bar_leftTextHint = 2130903167;
        public static final int bar_leftTextSize = 2130903168;
        public static final int bar_lineDrawable = 2130903169;
        public static final int bar_lineMargin = 2130903170;
        public static final int bar_lineSize = 2130903171;
        public static final int bar_lineVisible = 2130903172;
        public static final int bar_rightDrawable = 2130903173;
        public static final int bar_rightDrawablePadding = 2130903174;
        public static final int bar_rightDrawableSize = 2130903175;
        public static final int bar_rightDrawableTint = 2130903176;
        public static final int bar_rightText = 2130903177;
        public static final int bar_rightTextColor = 2130903178;
        public static final int bar_rightTextHint = 2130903179;
        public static final int bar_rightTextSize = 2130903180;
        public static final int drawableHeight = 2130903516;
        public static final int drawableWidth = 2130903524;
        public static final int errorColor = 2130903558;
        public static final int fillDrawable = 2130903615;
        public static final int grade = 2130903675;
        public static final int gradeCount = 2130903676;
        public static final int gradeHeight = 2130903677;
        public static final int gradeSpace = 2130903678;
        public static final int gradeStep = 2130903679;
        public static final int gradeWidth = 2130903680;
        public static final int halfDrawable = 2130903683;
        public static final int inputRegex = 2130903733;
        public static final int normalDrawable = 2130904113;
        public static final int pb_animDuration = 2130904151;
        public static final int pb_lineColor = 2130904152;
        public static final int pb_lineSize = 2130904153;
        public static final int progressColor = 2130904182;
        public static final int progressStyle = 2130904183;
        public static final int regexType = 2130904234;
        public static final int scaleRatio = 2130904264;
        public static final int sizeRatio = 2130904391;
        public static final int succeedColor = 2130904504;
        public static final int triangle = 2130904698;
    }
    /**
     * Drawable ids with rising values; the three rating_star ids are consecutive, as are
     * password_off_ic and password_on_ic.
     */
    public static final class Drawable2 {
        public static final int input_delete_ic = 2131165567;
        public static final int login_close_icon = 2131165571;
        public static final int password_off_ic = 2131165690;
        public static final int password_on_ic = 2131165691;
        public static final int rating_star_fill_ic = 2131165708;
        public static final int rating_star_half_ic = 2131165709;
        public static final int rating_star_off_ic = 2131165710;
    }
    /**
     * View ids in name order with rising values; none of these numbers occurs in Attr or in any
     * Styleable array.
     */
    public static final class Id {
        public static final int chinese = 2131230912;
        public static final int count = 2131230945;
        public static final int decimal = 2131230983;
        public static final int english = 2131231045;
        public static final int half = 2131231158;
        public static final int idCard = 2131231180;
        public static final int loading = 2131231432;
        public static final int mobile = 2131231475;
        public static final int name = 2131231509;
        public static final int noChinese = 2131231525;
        public static final int nonnull = 2131231529;
        public static final int number = 2131231537;
        public static final int one = 2131231543;
        public static final int progress = 2131231582;
    }
    public static final class StringRes {
        public static final int login_try_string = 2131821154;
    }
    /**
     * Each index constant named Widget_attribute is the position of that attribute's id in the
     * array of the same widget. For example, SettingBar_bar_lineSize = 10 selects SettingBar[10],
     * which is 2130903171, the same value as Attr.bar_lineSize. Many constants share a value such
     * as 0 because each one indexes a different array.
     */
    public static final class Styleable {
        /**
         * CustomViewStub's array has a single entry, so its only index is 0; that entry is not one
         * of the Attr values.
         */
        public static final int CustomViewStub_android_layout = 0;
        /**
         * Index 0 is drawableHeight and index 1 is drawableWidth because 2130903516 comes before
         * 2130903524 in the DrawableTextView array.
         */
        public static final int DrawableTextView_drawableHeight = 0;
        public static final int DrawableTextView_drawableWidth = 1;
        public static final int PlayButton_pb_animDuration = 0;
        public static final int PlayButton_pb_lineColor = 1;
        public static final int PlayButton_pb_lineSize = 2;
        public static final int RatioFrameLayout_sizeRatio = 0;
        public static final int RegexEditText_inputRegex = 0;
        public static final int RegexEditText_regexType = 1;
        public static final int ScaleImageView_scaleRatio = 0;
        public static final int SettingBar_bar_leftDrawable = 0;
        public static final int SettingBar_bar_leftDrawablePadding = 1;
        public static final int SettingBar_bar_leftDrawableSize = 2;
        public static final int SettingBar_bar_leftDrawableTint = 3;
        public static final int SettingBar_bar_leftText = 4;
        public static final int SettingBar_bar_leftTextColor = 5;
        public static final int SettingBar_bar_leftTextHint = 6;
        public static final int SettingBar_bar_leftTextSize = 7;
        public static final int SettingBar_bar_lineDrawable = 8;
        public static final int SettingBar_bar_lineMargin = 9;
        public static final int SettingBar_bar_lineSize = 10;
        public static final int SettingBar_bar_lineVisible = 11;
        public static final int SettingBar_bar_rightDrawable = 12;
        public static final int SettingBar_bar_rightDrawablePadding = 13;
        public static final int SettingBar_bar_rightDrawableSize = 14;
        public static final int SettingBar_bar_rightDrawableTint = 15;
        public static final int SettingBar_bar_rightText = 16;
        public static final int SettingBar_bar_rightTextColor = 17;
        public static final int SettingBar_bar_rightTextHint = 18;
        public static final int SettingBar_bar_rightTextSize = 19;
        public static final int SimpleRatingBar_fillDrawable = 0;
        public static final int SimpleRatingBar_grade = 1;
        public static final int SimpleRatingBar_gradeCount = 2;
        public static final int SimpleRatingBar_gradeHeight = 3;
        public static final int SimpleRatingBar_gradeSpace = 4;
        public static final int SimpleRatingBar_gradeStep = 5;
        public static final int SimpleRatingBar_gradeWidth = 6;
        public static final int SimpleRatingBar_halfDrawable = 7;
        public static final int SimpleRatingBar_normalDrawable = 8;
        /**
         * These indices are not in declaration order; they follow the ascending ids in the array.
         * So textSize is 1, while triangle, the only Attr id and the largest value, is 8.
         */
        public static final int SlantedTextView_android_colorBackground = 0;
        public static final int SlantedTextView_android_gravity = 4;
        public static final int SlantedTextView_android_paddingHorizontal = 6;
        public static final int SlantedTextView_android_paddingVertical = 7;
        public static final int SlantedTextView_android_text = 5;
        public static final int SlantedTextView_android_textColor = 3;
        public static final int SlantedTextView_android_textSize = 1;
        public static final int SlantedTextView_android_textStyle = 2;
        public static final int SlantedTextView_triangle = 8;
        public static final int SubmitButton_errorColor = 0;
        public static final int SubmitButton_progressColor = 1;
        public static final int SubmitButton_progressStyle = 2;
        public static final int SubmitButton_succeedColor = 3;
        /**
         * Index 0 is enabled and index 1 is checked, although checked is declared first, because
         * 16842766 precedes 16843014 in the SwitchButton array.
         */
        public static final int SwitchButton_android_checked = 1;
        public static final int SwitchButton_android_enabled = 0;
        /**
         * Every array below is sorted in ascending order, and positions match the index constants
         * above. Inserting an id therefore shifts every later index for that widget by one.
         */
        public static final int[] CustomViewStub = {
                16842994
        };
        public static final int[] DrawableTextView = {
                2130903516, 2130903524
        };
        public static final int[] PlayButton = {
                2130904151, 2130904152, 2130904153
        };
        public static final int[] RatioFrameLayout = {
                2130904391
        };
        public static final int[] RegexEditText = {
                2130903733, 2130904234
        };
        public static final int[] ScaleImageView = {
                2130904264
        };
        /**
         * Twenty consecutive Attr ids, so position i holds 2130903161 + i.
         */
        public static final int[] SettingBar = {
                2130903161, 2130903162, 2130903163, 2130903164, 2130903165, 2130903166, 2130903167, 2130903168, 2130903169, 2130903170, 2130903171, 2130903172, 2130903173, 2130903174, 2130903175, 2130903176, 2130903177, 2130903178, 2130903179, 2130903180
        };
        /**
         * normalDrawable sits last at index 8 because its id, 2130904113, is the largest of the
         * nine.
         */
        public static final int[] SimpleRatingBar = {
                2130903615, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903683, 2130904113
        };
        /**
         * Eight ids outside Attr come first, in ascending order, followed by Attr.triangle at
         * index 8.
         */
        public static final int[] SlantedTextView = {
                16842801, 16842901, 16842903, 16842904, 16842927, 16843087, 16844093, 16844094, 2130904698
        };
        /**
         * errorColor has the smallest id and so is index 0; succeedColor has the largest and is
         * index 3.
         */
        public static final int[] SubmitButton = {
                2130903558, 2130904182, 2130904183, 2130904504
        };
        public static final int[] SwitchButton = {
                16842766, 16843014
        };
    }
}

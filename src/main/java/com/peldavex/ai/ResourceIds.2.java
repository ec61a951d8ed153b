package com.peldavex.ai;

/**
 * Every field is public static final with a literal initializer, so each is a compile-time
 * constant that javac copies into any class that reads it. A changed value has no effect on
 * already compiled callers until they are rebuilt as well, so edit this file together with
 * everything that uses it.
 */
public final class ResourceIds {

    /**
     * Entries are listed in ascending name order, and their values rise in the same order. No two
     * entries share a value, so these constants can all serve as case labels in one switch without
     * a duplicate-label compile error.
     */
    public static final class DrawableIds {
        /**
         * Drawable values run from 2131165357 here up to 2131165961 for voice_progress_bg. All of
         * them are below the smallest ViewIds value, 2131230743. Because the two ranges do not
         * overlap, an int from one class never equals an int from the other.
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

        /**
         * Values are not contiguous. avatar_placeholder_ic is 2131165368 and this one is
         * 2131165371, so two numbers are skipped. Always refer to an entry by name. Adding an
         * offset to one constant to reach another can give a number that belongs to no entry or to
         * an unrelated one.
         */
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
         * Size variants are separate constants with consecutive values: _14 is 2131165404, _16 is
         * 2131165405 and _20 is 2131165406. The unsuffixed and _red forms come after them rather
         * than at a fixed step, so choose a variant by name, not by arithmetic.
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
        public static final int home_chat_selector = 2131165496;
        public static final int home_chat_share_icon = 2131165497;
        public static final int home_create_not_selected_icon = 2131165498;
        /**
         * The trailing 2 is part of the name, not an index. home_create_not_selected_icon is
         * 2131165498 and this entry is 2131165499, and the same holds for the other ...2 entries
         * below.
         */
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
        /**
         * The shape_ suffixes exist only in the names. Nothing in this file reads them, and each
         * value is an identifier like every other entry.
         */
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
     * Entries are ordered by name in character-code order, so an upper-case letter sorts before
     * '_' (ablBar comes before abl_bar). Values rise in that order and are unique within this
     * class, so they can share one switch as case labels.
     */
    public static final class ViewIds {
        /**
         * ablBar and abl_bar differ only in naming style but hold different values, 2131230743 and
         * 2131230744. They are not interchangeable, so a caller has to use the exact spelling it
         * means.
         */
        public static final int ablBar = 2131230743;
        public static final int abl_bar = 2131230744;
        public static final int arrow = 2131230824;
        public static final int avatar = 2131230832;
        public static final int back = 2131230833;
        public static final int backView = 2131230834;
        public static final int banner = 2131230836;
        public static final int bar = 2131230839;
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
         * ctlBar is 2131230951 and ctl_bar is 2131230952; as with ablBar and abl_bar, they are
         * distinct constants.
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
         * Several pairs here differ only in style, such as edtContent/edt_content,
         * edtInput/edt_input and edtName/edt_name. Each name in a pair holds its own value.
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

        /**
         * etCode is 2131231049 and et_code is 2131231059, ten apart with other entries between
         * them. The camel-case and underscore forms of a name are not always adjacent, so neither
         * can be derived from the other.
         */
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
         * fragmentContainer is 2131231135 and fragment_container is 2131231136. Pick the one whose
         * exact spelling is meant, since the values differ.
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
    }
}

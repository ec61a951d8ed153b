package com.peldavex.ai;

/**
 * This file holds one section of the resource id class. It lists the generated
 * constants for views, integer values, layouts, drawables, raw resources and strings.
 */
public final class ResourceIds {
    /**
     * Each nested class keeps its values in its own numeric block, and the blocks shown here do
     * not overlap: view ids stay between 2131232060 and 2131232271, and the string ids start at
     * 2131820571. A value therefore names one entry in one class, and no id from one class equals
     * an id from another.
     */
    public static final class ViewIds {
        /**
         * All fields are static final int set from literals, so they are compile-time constants.
         * Java copies them into every class that reads them and allows them as switch case labels.
         * If a value changes here, every user must be recompiled, or it keeps the old number.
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
        /**
         * tvSpace1 and tvSpace2 are two separate ids, 2131232107 and 2131232108. A view found by
         * one is never returned by the other.
         */
        public static final int tvSpace1 = 2131232107;
        public static final int tvSpace2 = 2131232108;
        public static final int tvStatus = 2131232109;
        public static final int tvStatusExposure = 2131232110;
        public static final int tvString = 2131232111;
        public static final int tvTabBtnLoginCode = 2131232112;
        public static final int tvTabBtnLoginPassword = 2131232113;
        public static final int tvTabSlidingTitle = 2131232114;
        public static final int tvTabTitle = 2131232115;
        /**
         * Numbered names sort right after their base name, so tvTabTitle (2131232115) is directly
         * followed by tvTabTitle2 (2131232116).
         */
        public static final int tvTabTitle2 = 2131232116;
        public static final int tvTagNum = 2131232117;
        public static final int tvTags = 2131232118;
        public static final int tvTalkedNum = 2131232119;
        public static final int tvTempCredit2 = 2131232120;
        public static final int tvTime = 2131232121;
        public static final int tvTips = 2131232122;
        public static final int tvTipsVip = 2131232123;
        public static final int tvTipsVipNo = 2131232124;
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
        /**
         * Within this class the values rise in plain character-code order of the names. Upper-case
         * letters sort before '_', so tvVipTitle (2131232144) comes before tv_about_content
         * (2131232145). A new name therefore cannot be given the next free number at the end
         * without breaking that order.
         */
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
        /**
         * tv_name (2131232164) and tvName (2131232066) are different constants with different
         * values. Two layouts that use the two spellings produce ids that do not match, and a
         * lookup with the wrong spelling does not find the view.
         */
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
         * The step from tv_player_view_total_time (2131232173) to this entry is 2, not 1.
         * Neighbouring ids cannot be computed from one another by adding one; use the named
         * constant instead.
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
        /**
         * The values jump here by 9, from tv_wait_message (2131232196) to userId (2131232205). The
         * numbers are not dense, so a range check such as "between tvMoney and wv_browser_view" is
         * not a valid test that an int is one of these view ids.
         */
        public static final int userId = 2131232205;
        public static final int userName = 2131232206;
        public static final int userRegisterName = 2131232207;
        /**
         * Names beginning with 'v' followed by an upper-case letter sort before 'v_', which is why
         * vBodyBg to vVipLayoutTab come ahead of v_btn_play (2131232227).
         */
        public static final int vBodyBg = 2131232208;
        public static final int vBtnPlayCollapse = 2131232209;
        public static final int vBtnPlayRemixingItem = 2131232210;
        public static final int vChatNightModeMark = 2131232211;
        public static final int vDiamondLayoutTab = 2131232212;
        public static final int vEmpty = 2131232213;
        /**
         * vLine (2131232214) and v_line (2131232228) are distinct ids, in the same way as tvName
         * and tv_name.
         */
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
        /**
         * valueText (2131232232) sorts after v_ui_line because 'a' follows '_' in character order.
         * The next entry, vpPager, is 13 higher at 2131232245.
         */
        public static final int valueText = 2131232232;
        public static final int vpPager = 2131232245;
        public static final int vp_guide_pager = 2131232246;
        public static final int vp_image_preview_pager = 2131232247;
        public static final int vp_pager = 2131232248;
        public static final int vv_player_view_video = 2131232249;
        public static final int wvAudioWave = 2131232270;
        public static final int wv_browser_view = 2131232271;

    }

    /**
     * The two fields hold ids from this class's own block, not the quantities their names
     * describe. 2131296318 is the key for sms_code_length, not a length. Read the actual number
     * through a resource lookup, not by using this constant directly.
     */
    public static final class Dimen {
        public static final int activity_anim_duration = 2131296258;
        /**
         * The gap to activity_anim_duration is 60 (2131296318 - 2131296258), so these two ids
         * cannot be treated as consecutive either.
         */
        public static final int sms_code_length = 2131296318;
    }

    /**
     * Layout ids follow the same name-order rule as the view ids, but in a separate block from
     * 2131427356 to 2131427708. A layout id passed where a view id is expected matches no view in
     * this list.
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
        /**
         * The "_old_" variant has its own id (2131427459), one above
         * group_create_ai_settings_activity (2131427458). The two constants refer to separate
         * entries and are not interchangeable.
         */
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
     * Drawable ids run from 2131623936, and the first entry takes the lowest value in the block.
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
        /**
         * Order goes by the letters of the name, not by the meaning of a word, so "three"
         * (2131623970) sorts before "two" (2131623971). Code that ranks items by comparing these
         * ids gets one, three, two, not one, two, three.
         */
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
     * Raw ids begin at 2131755008. The next entry is 3 higher, at 2131755011, so these values are
     * not consecutive either.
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
     * String ids keep the same character-code order as the other classes.
     */
    public static final class StringIds {
        public static final int about_copyright = 2131820571;
        public static final int about_love_ai = 2131820572;
        public static final int account_cancellation = 2131820573;
        public static final int account_management = 2131820574;
        /**
         * The upper-case 'S' sorts before 'a', so adapter_Sign_in_reward (2131820575) comes ahead
         * of adapter_add_tags (2131820576). Keep the name exactly as written, because a lower-case
         * spelling is a different name.
         */
        public static final int adapter_Sign_in_reward = 2131820575;
        public static final int adapter_add_tags = 2131820576;

    }



}

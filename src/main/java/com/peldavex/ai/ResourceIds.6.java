package com.peldavex.ai;

/**
 * Holds only int constants. Each is a static final int set from a literal, so the Java compiler
 * copies its value into every class that reads it. A changed value reaches those classes only when
 * they are recompiled too.
 */
public final class ResourceIds {
    /**
     * Ids of string resources. Names are listed in ascending order and the values ascend with
     * them. The values are not contiguous, so never work out one id by adding an offset to
     * another; always name the constant.
     */
    public static final class StringIds {
        /**
         * All values here are positive and no two constants share one. Because each is a
         * compile-time constant, any set of them can be used as case labels in one switch without
         * a duplicate-label error.
         */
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
        /**
         * guide_string is 2131821092 and hint below it is 2131821094, so guide_string + 1 is not
         * hint. Gaps like this recur through the list.
         */
        public static final int guide_string = 2131821092;
        public static final int hint = 2131821094;
        public static final int home_exit_hint = 2131821095;
        public static final int http_data_explain_error = 2131821096;
        public static final int http_loading = 2131821097;
        public static final int http_network_error = 2131821098;
        public static final int http_request_cancel = 2131821099;
        public static final int http_response_error = 2131821100;
        /**
         * Like every entry here, this only identifies message text. The check that leads to
         * showing it lives wherever the id is used.
         */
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
        /**
         * member_item1 to member_item7 run consecutively from 2131821193 to 2131821199. The same
         * holds for vip_list1 to vip_list7 and invite_list_content1 to invite_list_content4. Code
         * that steps through such a series by offset relies on that run staying unbroken, so
         * listing the constants by name is the sturdier choice.
         */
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
        /**
         * The weekday ids follow name order, not week order. sign_monday is 2131821355 and
         * sign_tuesday is 2131821360, with sign_saturday, sign_sunday, sign_thursday and
         * sign_title in between. Map a day index to its id through an explicit table, never by
         * arithmetic from sign_monday.
         */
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
        /**
         * The values jump here from 2131821379 to 2131821699, the widest gap in this list.
         * Ordering by value still matches ordering by name across it.
         */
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
         * This is the int id of a string, not the notification channel id itself. Resolve the
         * string it refers to before using it as a channel id.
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
        /**
         * This is the id of a string, not a version number. Comparing it with a version value
         * would compare against 2131821862.
         */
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
}

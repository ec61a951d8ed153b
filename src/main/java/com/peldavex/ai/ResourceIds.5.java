package com.peldavex.ai;

/** Resource ids of the app. */
public final class ResourceIds {

  /** String resource ids. */
  public static final class StringIds {
    // @formatter:off
    public static final int adapter_ai_normal                 = 0x7f110021;
    /**
     * Each value follows the Android resource id layout. The top byte 0x7f marks the app's own
     * package, the next byte is the resource type, and the low 16 bits are the entry index. Every
     * constant here shares the 0x7f11 prefix, so only the low half differs. For example,
     * 0x7f110022 is entry 0x0022, one after the 0x0021 of adapter_ai_normal.
     */
    public static final int adapter_ai_normal1                = 0x7f110022;
    /**
     * These are static final int literals, so they are compile-time constants and javac copies the
     * number into every class that reads them. A changed value reaches a caller only when that
     * caller is recompiled. The literals can also serve as switch case labels, which a value
     * computed at run time could not.
     */
    public static final int adapter_ai_normal2                = 0x7f110023;
    /**
     * The values are fixed literals, not read from the generated resource table. Each one must
     * equal the id the resource build assigns to the string of the same name. If the app's string
     * resources are renumbered and this table is not updated, a lookup such as getString returns a
     * different string for a stale id. An id with no string behind it makes Resources throw
     * NotFoundException.
     */
    public static final int adapter_ainm                      = 0x7f110024;
    /**
     * The ids rise in step with the alphabetical order of the names. So adding, removing or
     * renaming a string resource that sorts before an entry can move that entry's id. Entries
     * further down this list are the ones most exposed to such a shift.
     */
    public static final int adapter_audit                     = 0x7f110025;
    /**
     * No two constants share a value. Two names holding the same id would always resolve to the
     * same text, so a copied line must get its own id, not its neighbour's.
     */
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
     * The ids jump here from 0x7f110090 to 0x7f110095, skipping 0x91 to 0x94. The gap is kept
     * exactly as the build gave it, and no number in between is free to hand to a new constant by
     * choice.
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
    /**
     * The ids jump from 0x7f1100a2 to 0x7f1100b6, leaving the 19 entry numbers 0xa3 through 0xb5
     * out of this table. Alphabetical order still holds across the gap: author_type sorts before
     * camera_image_error.
     */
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
    /**
     * The ids skip from 0x7f1100c5 to 0x7f1100c9, leaving 0xc6 to 0xc8 unassigned in this table.
     */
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
    /**
     * The ids skip from 0x7f110118 to 0x7f11011d, leaving the four numbers 0x119 to 0x11c out of
     * this table.
     */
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
    /**
     * This is the widest jump in the table, from 0x7f110128 to 0x7f110138. It skips the 15 entry
     * numbers 0x129 through 0x137 between the graphical-code hint and group chat.
     */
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
    /**
     * The ids skip one number here, 0x7f110142, between common_no_more_data and the permission
     * entries.
     */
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
    /**
     * The ids skip from 0x7f11015b to 0x7f11015e, leaving out 0x15c and 0x15d.
     */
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
    /**
     * confirm and common_confirm are separate resources with their own ids. Even if both texts
     * read the same, changing one leaves the other as it is.
     */
    public static final int confirm                           = 0x7f110171;
    /**
     * The ids skip one number, 0x7f110172, between confirm and the create_add_sound entries.
     */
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
    /**
     * The ids skip from 0x7f110185 to 0x7f110189, leaving 0x186 to 0x188 out of this table.
     */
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
    /**
     * The ids skip one number, 0x7f1101d1, between draw_title and the empty_ entries.
     */
    public static final int empty_follow_tips                = 0x7f1101d2;
    public static final int empty_message_tips               = 0x7f1101d3;
    public static final int empty_message_tips_2             = 0x7f1101d4;
    /**
     * The ids skip from 0x7f1101d4 to 0x7f1101de, leaving out the nine numbers 0x1d5 through
     * 0x1dd.
     */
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
    /**
     * The ids skip one number, 0x7f1101f7, between gander_women and group_chat_introduction.
     */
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
     * This is the highest id listed, 0x7f110210. A constant added for a name that sorts after
     * group_create_tag would take whatever higher id the build gives it, so the value must be
     * copied from the build, not derived by adding one.
     */
    public static final int group_create_tag               = 0x7f110210;
    // @formatter:on
  }
}

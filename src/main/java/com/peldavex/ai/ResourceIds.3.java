package com.peldavex.ai;

/**
 * Holder of the app's resource id constants.
 */
public final class ResourceIds {
    /**
     * Every field here is a static final int set from a literal, so it is a compile-time constant:
     * javac copies the number into each class that reads it, and a changed value reaches a caller
     * only when that caller is recompiled. All values in this class are distinct, and they rise
     * strictly in the same order as the field names sorted by character code. Uppercase letters
     * sort before the underscore, so ivBtnInputMore through ivVip come before iv_album_icon, and
     * rgSex comes before rg_sex. A new entry keeps both orders only if it gets a number between
     * its neighbours' values.
     */
    public static final class ViewIds {
        /**
         * This is the lowest value in the class, and tvMessageNum's 2131232059 is the highest, so
         * the whole list covers a span of 826. Each literal must fit in an int. The top value
         * leaves 2147483647 - 2131232059 = 16,251,588 of headroom, and a literal past
         * Integer.MAX_VALUE does not compile.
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
        /**
         * iv_checked and ivChecked are separate fields with different numbers, 2131231297 and
         * 2131231251. The same holds for the other camelCase and underscore pairs in this class,
         * such as ivIcon and iv_icon, rgSex and rg_sex, and tbTitle and tb_title. Code that looks
         * up or compares by one of them does not match the other.
         */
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
        /**
         * The values jump here from 2131231322 to 2131231327, so 2131231323 through 2131231326
         * belong to no field in this class. Similar jumps occur elsewhere, such as 2131231340 to
         * 2131231345 before leftLayout. Reusing one of those numbers for a new name keeps the
         * values unique only if nothing else already holds it.
         */
        public static final int lavAudioView = 2131231327;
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
        public static final int rbSexMan = 2131231593;
        public static final int rbSexOther = 2131231594;
        public static final int rbSexWoman = 2131231595;
        public static final int rb_album_check = 2131231596;
        public static final int rb_check = 2131231597;
        public static final int rb_sex_man = 2131231598;
        public static final int rb_sex_other = 2131231599;
        /**
         * The rb_sex_* fields are 2131231598 through 2131231600, and the matching rbSex* fields
         * are 2131231593 through 2131231595. Each group runs in the same name order, Man, Other,
         * Woman, but the two groups share no number.
         */
        public static final int rb_sex_woman = 2131231600;
        public static final int recyclerView = 2131231605;
        public static final int rflContainer = 2131231610;
        public static final int rgSex = 2131231611;
        /**
         * rg_sex is 2131231612, one above rgSex's 2131231611. Two fields with equal values could
         * not both appear as case labels in one switch, because duplicate labels are a compile
         * error. Keeping the values unique keeps such a switch compiling.
         */
        public static final int rg_sex = 2131231612;
        public static final int rightLayout = 2131231614;
        public static final int rlBody = 2131231621;
        public static final int rlBtnDiamond = 2131231622;
        public static final int rlBtnPopularize = 2131231623;
        public static final int rlBtnVip = 2131231624;
        public static final int rlMessageContentLayout = 2131231625;
        public static final int rlParent = 2131231626;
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
         * string1 through string4 are int fields like every other field in this class. They take
         * the four consecutive values 2131231847 through 2131231850.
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
        public static final int tbTitle = 2131231896;
        public static final int tb_title = 2131231897;
        public static final int thin = 2131231925;
        public static final int title = 2131231927;
        public static final int titleImg = 2131231929;
        public static final int topLayout = 2131231947;
        /**
         * From tv1 (2131231964) to tvMessageNum (2131232059), the values rise by exactly 1 per
         * line: 96 names for 96 consecutive numbers. This run has no free number between any two
         * neighbours. A name added inside it cannot keep the ascending order unless every later
         * value moves up.
         */
        public static final int tv1 = 2131231964;
        public static final int tv2 = 2131231965;
        public static final int tv3 = 2131231966;
        public static final int tvAddSound = 2131231967;
        public static final int tvAllNum = 2131231968;
        public static final int tvAudioTime = 2131231969;
        public static final int tvAuthorName = 2131231970;
        public static final int tvBalanceNum = 2131231971;
        /**
         * tvBtn is a prefix of the names that follow it, such as tvBtnAdd. Under character-code
         * order a shorter prefix sorts first, so its value, 2131231972, is the lowest among the
         * tvBtn names.
         */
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
        /**
         * tvFollowedNum follows tvFollowNum because 'N' sorts before 'e' by character code. Their
         * values, 2131232029 and 2131232030, follow that same order.
         */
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
    }

}

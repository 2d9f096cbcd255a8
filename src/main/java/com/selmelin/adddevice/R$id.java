/*
 * Maps 699 identifier names to fixed int values, one public static final int field per name, with
 * no methods and no mutable state. Each field is set from an int literal, so it is a compile-time
 * constant: Java copies the value into every class that reads it when that class is compiled, and
 * reading one does not even initialize this class. Fields are listed in case-sensitive
 * character-code order of their names. Each value is larger than the one above it, so no two names
 * share a value. Callers only read these fields and never write them.
 */
package com.selmelin.adddevice;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated, and every use goes through the class name, as in R$id.ALT. The dollar sign is a
 * legal Java identifier character, so the name is used exactly as written. The fields are plain
 * ints rather than an enum, so the compiler accepts any int where one of these is expected. A
 * value from another table, or a hand-typed number, compiles without complaint, and nothing here
 * checks it.
 */
public final class R$id {
    /**
     * ALT holds the smallest value, 2131296256. Names that start with a capital come first because
     * the order compares character codes, and every capital letter (65 to 90) sorts before every
     * lowercase one (97 to 122). If a value here changes, classes already compiled against the old
     * one keep the old literal until they are recompiled, so every reader must be rebuilt together
     * with this class.
     */
    public static final int ALT = 2131296256;
    /**
     * BOTTOM_END (2131296257) comes before BOTTOM_START (2131296258) because 'E' precedes 'S' at
     * the first character where they differ. The two values differ by exactly one, but that comes
     * only from their sort position, not from any link between the names.
     */
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    /**
     * BaseQuickAdapter_databinding_support follows BOTTOM_START even though its second letter is
     * lowercase. At that second character, 'O' (79) is compared with 'a' (97), and the capital is
     * lower. The four BaseQuickAdapter_ names hold the consecutive values 2131296259 through
     * 2131296262.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296259;
    public static final int BaseQuickAdapter_dragging_support = 2131296260;
    public static final int BaseQuickAdapter_swiping_support = 2131296261;
    public static final int BaseQuickAdapter_viewholder_support = 2131296262;
    public static final int CTRL = 2131296263;
    /**
     * ChangeApMode (2131296264) and ChangeApModeFragment (2131296265) share a prefix but are
     * separate ints, so a test for one never matches the other. The shorter name sorts first
     * because a string that is the start of another orders before it.
     */
    public static final int ChangeApMode = 2131296264;
    public static final int ChangeApModeFragment = 2131296265;
    public static final int FUNCTION = 2131296266;
    public static final int META = 2131296267;
    public static final int NO_DEBUG = 2131296268;
    /**
     * Values need not be consecutive: NO_DEBUG holds 2131296268 and ResetCamera, the next field,
     * holds 2131296270. Code must never reach a neighbouring name by adding one to a value or
     * subtracting one from it.
     */
    public static final int ResetCamera = 2131296270;
    public static final int SHIFT = 2131296271;
    public static final int SHOW_ALL = 2131296272;
    public static final int SHOW_PATH = 2131296273;
    public static final int SHOW_PROGRESS = 2131296274;
    public static final int SYM = 2131296275;
    public static final int ScanQrCode = 2131296276;
    public static final int SearchDevice = 2131296277;
    public static final int TOP_END = 2131296278;
    public static final int TOP_START = 2131296279;
    /**
     * WifiConfigurationPre (2131296283) and WifiConfigurationScan (2131296284) close the run of
     * names that start with a capital. The next field, accelerate, jumps to 2131296291 and is the
     * first name that starts with a lowercase letter.
     */
    public static final int WifiConfigurationPre = 2131296283;
    public static final int WifiConfigurationScan = 2131296284;
    public static final int accelerate = 2131296291;
    public static final int accessibility_action_clickable_span = 2131296292;
    /**
     * The accessibility_custom_action_ suffixes sort as text, not as numbers: _0, _1, then _10
     * through _19, then _2, _20 and so on. So _1 holds 2131296294, _10 holds 2131296295 and _2
     * holds 2131296305. Adding a suffix to the _0 value gives the wrong field: 2131296293 + 2 is
     * 2131296295, which is _10, not _2.
     */
    public static final int accessibility_custom_action_0 = 2131296293;
    public static final int accessibility_custom_action_1 = 2131296294;
    public static final int accessibility_custom_action_10 = 2131296295;
    public static final int accessibility_custom_action_11 = 2131296296;
    public static final int accessibility_custom_action_12 = 2131296297;
    public static final int accessibility_custom_action_13 = 2131296298;
    public static final int accessibility_custom_action_14 = 2131296299;
    public static final int accessibility_custom_action_15 = 2131296300;
    public static final int accessibility_custom_action_16 = 2131296301;
    public static final int accessibility_custom_action_17 = 2131296302;
    public static final int accessibility_custom_action_18 = 2131296303;
    public static final int accessibility_custom_action_19 = 2131296304;
    public static final int accessibility_custom_action_2 = 2131296305;
    public static final int accessibility_custom_action_20 = 2131296306;
    public static final int accessibility_custom_action_21 = 2131296307;
    public static final int accessibility_custom_action_22 = 2131296308;
    public static final int accessibility_custom_action_23 = 2131296309;
    public static final int accessibility_custom_action_24 = 2131296310;
    public static final int accessibility_custom_action_25 = 2131296311;
    public static final int accessibility_custom_action_26 = 2131296312;
    public static final int accessibility_custom_action_27 = 2131296313;
    public static final int accessibility_custom_action_28 = 2131296314;
    public static final int accessibility_custom_action_29 = 2131296315;
    public static final int accessibility_custom_action_3 = 2131296316;
    public static final int accessibility_custom_action_30 = 2131296317;
    public static final int accessibility_custom_action_31 = 2131296318;
    public static final int accessibility_custom_action_4 = 2131296319;
    public static final int accessibility_custom_action_5 = 2131296320;
    public static final int accessibility_custom_action_6 = 2131296321;
    public static final int accessibility_custom_action_7 = 2131296322;
    public static final int accessibility_custom_action_8 = 2131296323;
    /**
     * The 32 accessibility_custom_action_ fields fill the unbroken range 2131296293 to 2131296324,
     * which is exactly 32 values. A range check over the whole group must use _0 as its low end
     * and _9 as its high end. _31 holds 2131296318 and lies inside the range, so stopping at _31
     * would leave out _4 through _9.
     */
    public static final int accessibility_custom_action_9 = 2131296324;
    /**
     * action0 (2131296328) comes before actionDown because the digit '0' (48) has a lower code
     * than 'D' (68). actionDown, actionDownUp and actionUp follow at 2131296329 to 2131296331,
     * with actionDown ahead of actionDownUp because it is a prefix of it.
     */
    public static final int action0 = 2131296328;
    public static final int actionDown = 2131296329;
    public static final int actionDownUp = 2131296330;
    public static final int actionUp = 2131296331;
    /**
     * The eleven action_ names with a capital right after the underscore take the consecutive
     * values 2131296332 to 2131296342. Each is its own constant:
     * action_ChangeApMode_to_ResetCamera equals neither ChangeApMode (2131296264) nor ResetCamera
     * (2131296270), even though both names appear inside it.
     */
    public static final int action_ChangeApMode_to_ResetCamera = 2131296332;
    public static final int action_ChangeApMode_to_SearchDevice = 2131296333;
    public static final int action_ChangeApMode_to_WifiConfiguration = 2131296334;
    public static final int action_ResetCamera_to_SearchDevice = 2131296335;
    public static final int action_ResetCamera_to_WifiConfiguration = 2131296336;
    public static final int action_ScanQrCodeFragment_to_ChangeApMode = 2131296337;
    public static final int action_SearchDevice_to_ChangeApMode = 2131296338;
    public static final int action_SearchDevice_to_WifiConfiguration = 2131296339;
    public static final int action_WifiConfigurationPre_to_ChangeApMode = 2131296340;
    public static final int action_WifiConfigurationPre_to_WifiConfigurationSetup = 2131296341;
    public static final int action_WifiConfigurationScan_to_wifiConfigurationSetup = 2131296342;
    /**
     * action_bar comes after every action_ name with a capital after the underscore, because 'b'
     * (98) sorts above 'W' (87). Its value, 2131296349, starts a run of sixteen consecutive values
     * that ends with action_mode_close_button at 2131296364.
     */
    public static final int action_bar = 2131296349;
    public static final int action_bar_activity_content = 2131296350;
    public static final int action_bar_container = 2131296351;
    public static final int action_bar_root = 2131296352;
    public static final int action_bar_spinner = 2131296353;
    public static final int action_bar_subtitle = 2131296354;
    public static final int action_bar_title = 2131296355;
    public static final int action_container = 2131296356;
    public static final int action_context_bar = 2131296357;
    public static final int action_divider = 2131296358;
    public static final int action_image = 2131296359;
    public static final int action_menu_divider = 2131296360;
    public static final int action_menu_presenter = 2131296361;
    public static final int action_mode_bar = 2131296362;
    public static final int action_mode_bar_stub = 2131296363;
    public static final int action_mode_close_button = 2131296364;
    /**
     * action_setDeviceName_to_setTimeZone (2131296372) and action_setTimeZone_to_formatStorage
     * (2131296373) are distinct from setDeviceName (2131297394), setTimeZone (2131297395) and
     * formatStorage (2131296724) further down. Matching on one of these never matches another.
     */
    public static final int action_setDeviceName_to_setTimeZone = 2131296372;
    public static final int action_setTimeZone_to_formatStorage = 2131296373;
    public static final int action_text = 2131296377;
    /**
     * action_wifiConfigurationSetupFragment_to_ChangeApMode (2131296379) sorts ahead of
     * action_wifiConfigurationSetup_to_initDevice (2131296380). After the shared text
     * wifiConfigurationSetup, 'F' (70) is compared with '_' (95), and the capital is lower.
     */
    public static final int action_wifiConfigurationSetupFragment_to_ChangeApMode = 2131296379;
    public static final int action_wifiConfigurationSetup_to_initDevice = 2131296380;
    public static final int actions = 2131296381;
    public static final int activity_chooser_view_content = 2131296382;
    public static final int add = 2131296383;
    public static final int alarm_src = 2131296387;
    public static final int alertTitle = 2131296398;
    public static final int aligned = 2131296400;
    public static final int all = 2131296401;
    public static final int allStates = 2131296402;
    public static final int always = 2131296403;
    public static final int animateToEnd = 2131296404;
    public static final int animateToStart = 2131296405;
    public static final int antiClockwise = 2131296406;
    public static final int anticipate = 2131296407;
    public static final int app_bar_layout = 2131296409;
    public static final int appbar = 2131296411;
    public static final int arc = 2131296412;
    public static final int asConfigured = 2131296414;
    public static final int async = 2131296415;
    public static final int auto = 2131296427;
    public static final int autoComplete = 2131296428;
    public static final int autoCompleteToEnd = 2131296429;
    public static final int autoCompleteToStart = 2131296430;
    public static final int barrier = 2131296438;
    public static final int base_webview = 2131296439;
    public static final int baseline = 2131296440;
    public static final int beginning = 2131296442;
    public static final int bestChoice = 2131296443;
    public static final int blocking = 2131296444;
    public static final int both_month_week_view = 2131296445;
    public static final int bottom = 2131296446;
    public static final int bounce = 2131296448;
    /**
     * The btn_ values run from 2131296458 to 2131296487 in uneven steps, so each one must be read
     * by name. btn_divider (2131296463) and btn_divider1 (2131296464) are adjacent only because
     * the shorter name is a prefix of the longer.
     */
    public static final int btn_cancel = 2131296458;
    public static final int btn_check = 2131296459;
    public static final int btn_confirm = 2131296460;
    public static final int btn_continue = 2131296461;
    public static final int btn_divider = 2131296463;
    public static final int btn_divider1 = 2131296464;
    public static final int btn_format = 2131296466;
    public static final int btn_got = 2131296467;
    public static final int btn_neg = 2131296473;
    public static final int btn_next = 2131296474;
    public static final int btn_pos = 2131296476;
    public static final int btn_reconfigure = 2131296477;
    public static final int btn_retry = 2131296480;
    public static final int btn_save_qr_code = 2131296482;
    public static final int btn_try_again = 2131296487;
    /**
     * button1, button2 and button3 hold 2131296489 to 2131296491. buttonPanel follows at
     * 2131296492 because the digit '3' (51) sorts below 'P' (80). button_group comes last at
     * 2131296493 because '_' (95) is above 'P'.
     */
    public static final int button1 = 2131296489;
    public static final int button2 = 2131296490;
    public static final int button3 = 2131296491;
    public static final int buttonPanel = 2131296492;
    public static final int button_group = 2131296493;
    public static final int calendar_dialog = 2131296498;
    public static final int calendar_view = 2131296499;
    public static final int callMeasure = 2131296500;
    public static final int cancel_action = 2131296506;
    public static final int cancel_button = 2131296507;
    public static final int carryVelocity = 2131296508;
    /**
     * center, center_horizontal and center_vertical hold 2131296520 to 2131296522. A name always
     * sorts before any longer name that begins with it, so center leads its group.
     */
    public static final int center = 2131296520;
    public static final int center_horizontal = 2131296521;
    public static final int center_vertical = 2131296522;
    public static final int chain = 2131296523;
    public static final int checkbox = 2131296529;
    public static final int checked = 2131296531;
    public static final int chinese = 2131296533;
    public static final int chip = 2131296534;
    public static final int chip1 = 2131296535;
    public static final int chip2 = 2131296536;
    public static final int chip3 = 2131296537;
    public static final int chip_group = 2131296538;
    public static final int chronometer = 2131296541;
    public static final int circle_center = 2131296542;
    public static final int city_name_tv = 2131296543;
    public static final int clear_text = 2131296553;
    /**
     * clip_horizontal (2131296554) and clip_vertical (2131296555) come just before clockwise
     * (2131296556). Comparing "cli" with "clo" puts 'i' (105) below 'o' (111).
     */
    public static final int clip_horizontal = 2131296554;
    public static final int clip_vertical = 2131296555;
    public static final int clockwise = 2131296556;
    public static final int closest = 2131296559;
    public static final int collapseActionView = 2131296561;
    public static final int confirm_button = 2131296565;
    public static final int constraint = 2131296567;
    public static final int container = 2131296568;
    public static final int content = 2131296572;
    public static final int contentPanel = 2131296573;
    public static final int content_rv = 2131296575;
    public static final int contiguous = 2131296576;
    public static final int continuousVelocity = 2131296577;
    public static final int coordinator = 2131296578;
    public static final int cos = 2131296579;
    public static final int count = 2131296580;
    public static final int counterclockwise = 2131296581;
    public static final int currentState = 2131296587;
    public static final int custom = 2131296589;
    public static final int customPanel = 2131296590;
    public static final int cut = 2131296592;
    public static final int dataBinding = 2131296594;
    public static final int date_picker_actions = 2131296596;
    public static final int decelerate = 2131296601;
    public static final int decelerateAndComplete = 2131296602;
    /**
     * decode, decode_failed and decode_succeeded hold the three consecutive values 2131296603 to
     * 2131296605. Because they are constant expressions, all three can be case labels of one
     * switch over an int. The compiler would reject such a switch if two of them ever held the
     * same value.
     */
    public static final int decode = 2131296603;
    public static final int decode_failed = 2131296604;
    public static final int decode_succeeded = 2131296605;
    public static final int decor_content_parent = 2131296606;
    public static final int default_activity_button = 2131296607;
    public static final int default_mode = 2131296608;
    public static final int deltaRelative = 2131296612;
    public static final int design_bottom_sheet = 2131296614;
    public static final int design_menu_item_action_area = 2131296615;
    public static final int design_menu_item_action_area_stub = 2131296616;
    public static final int design_menu_item_text = 2131296617;
    public static final int design_navigation_view = 2131296618;
    public static final int dialog_button = 2131296631;
    public static final int dialog_get_verification_code = 2131296632;
    public static final int dialog_progress = 2131296633;
    public static final int disableHome = 2131296636;
    public static final int disabled = 2131296640;
    public static final int disjoint = 2131296641;
    public static final int divider = 2131296642;
    /**
     * The eight drag names run from dragAnticlockwise to dragUp in the order of the letter after
     * "drag" and take the consecutive values 2131296650 to 2131296657. The run ends before
     * dropdown_menu because "dra" sorts below "dro", with 'a' (97) against 'o' (111).
     */
    public static final int dragAnticlockwise = 2131296650;
    public static final int dragClockwise = 2131296651;
    public static final int dragDown = 2131296652;
    public static final int dragEnd = 2131296653;
    public static final int dragLeft = 2131296654;
    public static final int dragRight = 2131296655;
    public static final int dragStart = 2131296656;
    public static final int dragUp = 2131296657;
    public static final int dropdown_menu = 2131296658;
    /**
     * easeIn, easeInOut and easeOut hold 2131296659 to 2131296661. easeIn comes first as a prefix
     * of easeInOut, and easeInOut precedes easeOut because 'I' (73) is below 'O' (79).
     */
    public static final int easeIn = 2131296659;
    public static final int easeInOut = 2131296660;
    public static final int easeOut = 2131296661;
    public static final int east = 2131296662;
    public static final int edit_content = 2131296667;
    public static final int edit_message = 2131296669;
    public static final int edit_password = 2131296670;
    public static final int edit_query = 2131296671;
    public static final int edit_ssid = 2131296672;
    public static final int edit_title = 2131296673;
    public static final int elastic = 2131296674;
    public static final int end = 2131296676;
    public static final int endToStart = 2131296677;
    public static final int end_padder = 2131296678;
    public static final int english = 2131296680;
    public static final int enterAlways = 2131296681;
    public static final int enterAlwaysCollapsed = 2131296682;
    public static final int et_device_name = 2131296685;
    public static final int et_input = 2131296687;
    public static final int et_password_input = 2131296688;
    public static final int exitUntilCollapsed = 2131296690;
    public static final int expand = 2131296691;
    public static final int expand_activities_button = 2131296692;
    public static final int expanded_menu = 2131296694;
    public static final int fade = 2131296695;
    public static final int fill = 2131296697;
    public static final int fill_horizontal = 2131296698;
    public static final int fill_vertical = 2131296699;
    public static final int filled = 2131296700;
    public static final int first_day_of_month = 2131296712;
    public static final int fixed = 2131296714;
    public static final int flip = 2131296719;
    public static final int floating = 2131296720;
    public static final int forever = 2131296722;
    public static final int formatStorage = 2131296724;
    public static final int fragment_container = 2131296725;
    public static final int fragment_container_view_tag = 2131296726;
    public static final int frameContent = 2131296728;
    public static final int frost = 2131296731;
    public static final int ghost_view = 2131296735;
    public static final int ghost_view_holder = 2131296736;
    public static final int glide_custom_view_target_tag = 2131296737;
    public static final int gone = 2131296740;
    public static final int grid = 2131296743;
    public static final int group_divider = 2131296749;
    public static final int guideline = 2131296752;
    public static final int header_title = 2131296764;
    public static final int high = 2131296767;
    public static final int home = 2131296770;
    public static final int homeAsUp = 2131296771;
    public static final int honorRequest = 2131296773;
    public static final int horizontal_only = 2131296774;
    public static final int icon = 2131296780;
    public static final int icon_group = 2131296781;
    public static final int ifRoom = 2131296783;
    public static final int ignore = 2131296784;
    public static final int ignoreRequest = 2131296785;
    public static final int image = 2131296790;
    public static final int immediateStop = 2131296793;
    public static final int included = 2131296797;
    public static final int info = 2131296798;
    public static final int initDeviceActivity = 2131296799;
    public static final int invisible = 2131296800;
    public static final int inward = 2131296805;
    public static final int italic = 2131296808;
    /**
     * item1 to item4 hold 2131296809 to 2131296812, but the next field,
     * item_touch_helper_previous_elevation, holds 2131296844. A further item value therefore
     * cannot be made by adding one to item4.
     */
    public static final int item1 = 2131296809;
    public static final int item2 = 2131296810;
    public static final int item3 = 2131296811;
    public static final int item4 = 2131296812;
    public static final int item_touch_helper_previous_elevation = 2131296844;
    /**
     * ivTorch (2131296848) sorts before every iv_ name because 'T' (84) is below '_' (95). The iv_
     * fields that follow start at 2131296853 and are spaced unevenly: iv_pic, iv_pic1 and iv_pic2
     * sit at 2131296920 to 2131296922, but iv_reset is at 2131296930.
     */
    public static final int ivTorch = 2131296848;
    public static final int iv_alarm_close = 2131296853;
    public static final int iv_arrow = 2131296857;
    public static final int iv_blinking = 2131296861;
    public static final int iv_delete = 2131296874;
    public static final int iv_device = 2131296879;
    public static final int iv_end = 2131296889;
    public static final int iv_pic = 2131296920;
    public static final int iv_pic1 = 2131296921;
    public static final int iv_pic2 = 2131296922;
    public static final int iv_reset = 2131296930;
    public static final int iv_right_icon = 2131296931;
    public static final int iv_searching = 2131296933;
    public static final int iv_select = 2131296936;
    public static final int iv_setup_failed = 2131296939;
    public static final int iv_simple = 2131296943;
    public static final int iv_start = 2131296949;
    public static final int iv_storage = 2131296951;
    public static final int iv_tip = 2131296955;
    public static final int iv_type = 2131296956;
    public static final int jumpToEnd = 2131296963;
    public static final int jumpToStart = 2131296964;
    public static final int labeled = 2131296966;
    public static final int last_select_day = 2131296968;
    public static final int last_select_day_ignore_current = 2131296969;
    public static final int launch_product_query = 2131296970;
    public static final int layout = 2131296971;
    /**
     * The layout_ values run from 2131296973 to 2131297012. Within them,
     * layout_storage_format_finish (2131297006) comes before layout_storage_formatting
     * (2131297007) because, after the shared "format", '_' (95) is below 't' (116).
     */
    public static final int layout_blinking = 2131296973;
    public static final int layout_connecting = 2131296976;
    public static final int layout_empty = 2131296982;
    public static final int layout_end = 2131296983;
    public static final int layout_failed = 2131296984;
    public static final int layout_format_tip = 2131296986;
    public static final int layout_formatting = 2131296987;
    public static final int layout_loading_failed = 2131296991;
    public static final int layout_middle = 2131296992;
    public static final int layout_not_blinking = 2131296994;
    public static final int layout_reset = 2131296996;
    public static final int layout_searching = 2131296998;
    public static final int layout_start = 2131297003;
    public static final int layout_storage_detected = 2131297005;
    public static final int layout_storage_format_finish = 2131297006;
    public static final int layout_storage_formatting = 2131297007;
    public static final int layout_storage_no_detected = 2131297008;
    public static final int layout_successful = 2131297009;
    public static final int layout_tips = 2131297012;
    public static final int left = 2131297016;
    public static final int leftToRight = 2131297017;
    public static final int line = 2131297020;
    /**
     * line1 and line3 hold the adjacent values 2131297021 and 2131297022. The digits in a name say
     * nothing about its value; only the name's sort position does.
     */
    public static final int line1 = 2131297021;
    public static final int line3 = 2131297022;
    public static final int linear = 2131297023;
    public static final int list = 2131297024;
    public static final int listMode = 2131297025;
    public static final int list_item = 2131297026;
    public static final int ll_dialog = 2131297040;
    public static final int ll_input = 2131297044;
    public static final int ll_pdf_loader = 2131297046;
    public static final int ll_week = 2131297051;
    public static final int load_more_load_complete_view = 2131297052;
    public static final int load_more_load_end_view = 2131297053;
    public static final int load_more_load_fail_view = 2131297054;
    public static final int load_more_loading_view = 2131297055;
    public static final int loading_progress = 2131297057;
    public static final int loading_text = 2131297059;
    public static final int loading_tv = 2131297060;
    public static final int low = 2131297071;
    public static final int masked = 2131297077;
    public static final int match_constraint = 2131297078;
    public static final int match_parent = 2131297079;
    /**
     * The nineteen material_ fields fill 2131297080 to 2131297098 without a break.
     * material_clock_period_am_button precedes material_clock_period_pm_button by one because 'a'
     * sorts below 'p'.
     */
    public static final int material_clock_display = 2131297080;
    public static final int material_clock_face = 2131297081;
    public static final int material_clock_hand = 2131297082;
    public static final int material_clock_period_am_button = 2131297083;
    public static final int material_clock_period_pm_button = 2131297084;
    public static final int material_clock_period_toggle = 2131297085;
    public static final int material_hour_text_input = 2131297086;
    public static final int material_hour_tv = 2131297087;
    public static final int material_label = 2131297088;
    public static final int material_minute_text_input = 2131297089;
    public static final int material_minute_tv = 2131297090;
    public static final int material_textinput_timepicker = 2131297091;
    public static final int material_timepicker_cancel_button = 2131297092;
    public static final int material_timepicker_container = 2131297093;
    public static final int material_timepicker_edit_text = 2131297094;
    public static final int material_timepicker_mode_button = 2131297095;
    public static final int material_timepicker_ok_button = 2131297096;
    public static final int material_timepicker_view = 2131297097;
    public static final int material_value_index = 2131297098;
    public static final int media_actions = 2131297099;
    public static final int medium = 2131297100;
    public static final int message = 2131297101;
    public static final int messageText = 2131297102;
    public static final int middle = 2131297114;
    public static final int mini = 2131297115;
    public static final int mobile = 2131297116;
    /**
     * mode24 and mode48 precede mode_all because both '2' (50) and '4' (52) are below '_' (95).
     * Together with mode_all, mode_fix and mode_only_current, the five mode fields fill 2131297118
     * to 2131297122.
     */
    public static final int mode24 = 2131297118;
    public static final int mode48 = 2131297119;
    public static final int mode_all = 2131297120;
    public static final int mode_fix = 2131297121;
    public static final int mode_only_current = 2131297122;
    public static final int mon = 2131297124;
    public static final int month = 2131297125;
    public static final int month_grid = 2131297126;
    public static final int month_ic_left = 2131297127;
    public static final int month_ic_right = 2131297128;
    public static final int month_navigation_bar = 2131297129;
    public static final int month_navigation_fragment_toggle = 2131297130;
    public static final int month_navigation_next = 2131297131;
    public static final int month_navigation_previous = 2131297132;
    public static final int month_title = 2131297133;
    public static final int motion_base = 2131297134;
    /**
     * The 23 mtrl_ fields, from mtrl_anchor_parent to mtrl_view_tag_bottom_padding, fill
     * 2131297139 to 2131297161 without a break. The mtrl_calendar_ names come before
     * mtrl_card_checked_layer_id because "cal" sorts below "car", with 'l' (108) against 'r'
     * (114).
     */
    public static final int mtrl_anchor_parent = 2131297139;
    public static final int mtrl_calendar_day_selector_frame = 2131297140;
    public static final int mtrl_calendar_days_of_week = 2131297141;
    public static final int mtrl_calendar_frame = 2131297142;
    public static final int mtrl_calendar_main_pane = 2131297143;
    public static final int mtrl_calendar_months = 2131297144;
    public static final int mtrl_calendar_selection_frame = 2131297145;
    public static final int mtrl_calendar_text_input_frame = 2131297146;
    public static final int mtrl_calendar_year_selector_frame = 2131297147;
    public static final int mtrl_card_checked_layer_id = 2131297148;
    public static final int mtrl_child_content_container = 2131297149;
    public static final int mtrl_internal_children_alpha_tag = 2131297150;
    public static final int mtrl_motion_snapshot_view = 2131297151;
    public static final int mtrl_picker_fullscreen = 2131297152;
    public static final int mtrl_picker_header = 2131297153;
    public static final int mtrl_picker_header_selection_text = 2131297154;
    public static final int mtrl_picker_header_title_and_selection = 2131297155;
    public static final int mtrl_picker_header_toggle = 2131297156;
    public static final int mtrl_picker_text_input_date = 2131297157;
    public static final int mtrl_picker_text_input_range_end = 2131297158;
    public static final int mtrl_picker_text_input_range_start = 2131297159;
    public static final int mtrl_picker_title_text = 2131297160;
    public static final int mtrl_view_tag_bottom_padding = 2131297161;
    public static final int multi_mode = 2131297162;
    public static final int multiply = 2131297163;
    public static final int name = 2131297164;
    /**
     * nav_controller_view_tag, nav_host_fragment and nav_host_fragment_container hold 2131297165
     * to 2131297167. nav_host_fragment comes before nav_host_fragment_container as its prefix, and
     * the two values have no link beyond that order.
     */
    public static final int nav_controller_view_tag = 2131297165;
    public static final int nav_host_fragment = 2131297166;
    public static final int nav_host_fragment_container = 2131297167;
    public static final int nav_init_device = 2131297168;
    public static final int navigation_bar_item_icon_view = 2131297170;
    public static final int navigation_bar_item_labels_group = 2131297171;
    public static final int navigation_bar_item_large_label_view = 2131297172;
    public static final int navigation_bar_item_small_label_view = 2131297173;
    public static final int navigation_header_container = 2131297176;
    public static final int negativeBtn = 2131297180;
    public static final int negativeLayout = 2131297181;
    public static final int network_tips = 2131297183;
    public static final int never = 2131297184;
    public static final int neverCompleteToEnd = 2131297185;
    public static final int neverCompleteToStart = 2131297186;
    /**
     * noState (2131297195) sorts before none (2131297196): at the third character, 'S' (83) is
     * compared with 'n' (110).
     */
    public static final int noState = 2131297195;
    public static final int none = 2131297196;
    public static final int nonnull = 2131297197;
    public static final int normal = 2131297198;
    public static final int north = 2131297199;
    public static final int notification_background = 2131297200;
    public static final int notification_main_column = 2131297201;
    public static final int notification_main_column_container = 2131297202;
    public static final int off = 2131297204;
    public static final int on = 2131297205;
    public static final int onAttachStateChangeListener = 2131297206;
    public static final int onDateChanged = 2131297207;
    public static final int only_month_view = 2131297209;
    public static final int only_week_view = 2131297210;
    public static final int open_torch = 2131297211;
    public static final int outline = 2131297212;
    public static final int outward = 2131297213;
    public static final int overshoot = 2131297214;
    public static final int packed = 2131297215;
    public static final int parallax = 2131297217;
    public static final int parent = 2131297218;
    public static final int parentPanel = 2131297219;
    public static final int parentRelative = 2131297220;
    public static final int parent_matrix = 2131297221;
    public static final int password_toggle = 2131297224;
    public static final int path = 2131297225;
    public static final int pathRelative = 2131297226;
    public static final int pdf_page_iv = 2131297229;
    public static final int pdf_root_view = 2131297230;
    public static final int pdf_view = 2131297231;
    public static final int percent = 2131297233;
    public static final int permissionIcon = 2131297234;
    public static final int permissionText = 2131297235;
    public static final int permissionsLayout = 2131297236;
    public static final int pic_card_view = 2131297244;
    public static final int pin = 2131297245;
    public static final int position = 2131297256;
    public static final int positiveBtn = 2131297257;
    public static final int positiveLayout = 2131297258;
    public static final int postLayout = 2131297260;
    public static final int previewView = 2131297264;
    public static final int progress_bind = 2131297278;
    public static final int progress_circular = 2131297279;
    public static final int progress_horizontal = 2131297280;
    public static final int progress_view = 2131297281;
    public static final int quit = 2131297283;
    public static final int radio = 2131297284;
    public static final int range_mode = 2131297285;
    public static final int rectangles = 2131297295;
    public static final int recycler = 2131297298;
    public static final int reload_tv = 2131297323;
    public static final int restart_preview = 2131297327;
    public static final int return_scan_result = 2131297328;
    public static final int reverseSawtooth = 2131297329;
    public static final int right = 2131297330;
    public static final int rightToLeft = 2131297331;
    public static final int right_icon = 2131297332;
    public static final int right_side = 2131297333;
    public static final int rounded = 2131297338;
    public static final int row_index_key = 2131297339;
    /**
     * rv_device_name (2131297343), rv_result (2131297348) and rv_type (2131297350) are spaced
     * unevenly, so no offset between them can be relied on.
     */
    public static final int rv_device_name = 2131297343;
    public static final int rv_result = 2131297348;
    public static final int rv_type = 2131297350;
    public static final int sat = 2131297351;
    public static final int save_non_transition_alpha = 2131297352;
    public static final int save_overlay_view = 2131297353;
    public static final int sawtooth = 2131297355;
    public static final int scale = 2131297356;
    public static final int scan_explain_tv_1 = 2131297357;
    public static final int scan_explain_tv_2 = 2131297358;
    public static final int screen = 2131297360;
    public static final int scroll = 2131297361;
    public static final int scrollIndicatorDown = 2131297362;
    public static final int scrollIndicatorUp = 2131297363;
    public static final int scrollView = 2131297364;
    public static final int scrollable = 2131297365;
    /**
     * The search_ fields run from search_badge at 2131297368 to search_voice_btn at 2131297379 in
     * uneven steps; search_go_btn (2131297373) is followed by search_mag_icon at 2131297375.
     * search_time_zone_et (2131297378) sorts between search_src_text and search_voice_btn because
     * 's' < 't' < 'v'.
     */
    public static final int search_badge = 2131297368;
    public static final int search_bar = 2131297369;
    public static final int search_button = 2131297370;
    public static final int search_close_btn = 2131297371;
    public static final int search_edit_frame = 2131297372;
    public static final int search_go_btn = 2131297373;
    public static final int search_mag_icon = 2131297375;
    public static final int search_plate = 2131297376;
    public static final int search_src_text = 2131297377;
    public static final int search_time_zone_et = 2131297378;
    public static final int search_voice_btn = 2131297379;
    public static final int select_dialog_listview = 2131297383;
    public static final int select_layout = 2131297385;
    public static final int selected = 2131297390;
    public static final int selection_type = 2131297392;
    /**
     * setDeviceName (2131297394) and setTimeZone (2131297395) sit among the lowercase s names.
     * setDeviceName comes first because 'D' (68) is below 'T' (84).
     */
    public static final int setDeviceName = 2131297394;
    public static final int setTimeZone = 2131297395;
    public static final int sharedValueSet = 2131297400;
    public static final int sharedValueUnset = 2131297401;
    public static final int shortcut = 2131297402;
    public static final int showCustom = 2131297403;
    public static final int showHome = 2131297404;
    public static final int showTitle = 2131297405;
    public static final int shrink = 2131297407;
    public static final int sin = 2131297408;
    public static final int single_mode = 2131297409;
    public static final int skip_other_way_to_add = 2131297411;
    public static final int skipped = 2131297412;
    public static final int slide = 2131297413;
    public static final int slide_block = 2131297414;
    public static final int snackbar_action = 2131297419;
    public static final int snackbar_text = 2131297420;
    public static final int snap = 2131297421;
    public static final int south = 2131297428;
    public static final int spacer = 2131297429;
    public static final int special_effects_controller_view_tag = 2131297430;
    public static final int spline = 2131297431;
    public static final int split_action_bar = 2131297432;
    public static final int spread = 2131297433;
    public static final int spread_inside = 2131297434;
    public static final int spring = 2131297435;
    public static final int square = 2131297436;
    public static final int src_atop = 2131297437;
    public static final int src_in = 2131297438;
    public static final int src_over = 2131297439;
    public static final int standard = 2131297440;
    public static final int start = 2131297441;
    public static final int startHorizontal = 2131297442;
    public static final int startToEnd = 2131297443;
    public static final int startVertical = 2131297444;
    public static final int staticLayout = 2131297447;
    public static final int staticPostLayout = 2131297448;
    public static final int status_bar_latest_event_content = 2131297449;
    public static final int statusbarutil_fake_status_bar_view = 2131297450;
    public static final int statusbarutil_translucent_view = 2131297451;
    public static final int stop = 2131297452;
    public static final int stretch = 2131297456;
    public static final int submenuarrow = 2131297461;
    public static final int submit_area = 2131297462;
    public static final int sun = 2131297463;
    public static final int surfaceView = 2131297465;
    public static final int tabMode = 2131297470;
    /**
     * The thirteen tag_ fields fill 2131297474 to 2131297486 without a break. tag_accessibility_
     * names lead because 'a' is the lowest letter after the shared "tag_".
     */
    public static final int tag_accessibility_actions = 2131297474;
    public static final int tag_accessibility_clickable_spans = 2131297475;
    public static final int tag_accessibility_heading = 2131297476;
    public static final int tag_accessibility_pane_title = 2131297477;
    public static final int tag_on_apply_window_listener = 2131297478;
    public static final int tag_on_receive_content_listener = 2131297479;
    public static final int tag_on_receive_content_mime_types = 2131297480;
    public static final int tag_screen_reader_focusable = 2131297481;
    public static final int tag_state_description = 2131297482;
    public static final int tag_transition_group = 2131297483;
    public static final int tag_unhandled_key_event_manager = 2131297484;
    public static final int tag_unhandled_key_listeners = 2131297485;
    public static final int tag_window_insets_animation_callback = 2131297486;
    public static final int test_checkbox_android_button_tint = 2131297492;
    public static final int test_checkbox_app_button_tint = 2131297493;
    public static final int test_radiobutton_android_button_tint = 2131297494;
    public static final int test_radiobutton_app_button_tint = 2131297495;
    /**
     * After text (2131297496) come text2, textSpacerNoButtons, textSpacerNoTitle, textWatcher, the
     * text_input_ names and then the textinput_ names. They follow the code of the fifth
     * character: '2' (50), 'S' (83), 'W' (87), '_' (95) and 'i' (105).
     */
    public static final int text = 2131297496;
    public static final int text2 = 2131297497;
    public static final int textSpacerNoButtons = 2131297499;
    public static final int textSpacerNoTitle = 2131297500;
    public static final int textWatcher = 2131297503;
    public static final int text_input_end_icon = 2131297504;
    public static final int text_input_error_icon = 2131297505;
    public static final int text_input_start_icon = 2131297506;
    public static final int textinput_counter = 2131297507;
    public static final int textinput_error = 2131297508;
    public static final int textinput_helper_text = 2131297510;
    public static final int textinput_placeholder = 2131297511;
    public static final int textinput_prefix_text = 2131297512;
    public static final int textinput_suffix_text = 2131297513;
    public static final int time = 2131297516;
    public static final int time_settings_rv = 2131297522;
    public static final int time_zone_tv = 2131297523;
    public static final int title = 2131297527;
    public static final int titleDividerNoCustom = 2131297528;
    public static final int title_template = 2131297532;
    public static final int toolbar = 2131297536;
    public static final int top = 2131297537;
    public static final int topPanel = 2131297538;
    public static final int torch_tv = 2131297541;
    public static final int touch_outside = 2131297545;
    /**
     * The five transition_ fields fill 2131297548 to 2131297552. transition_scene_layoutid_cache
     * comes before transition_transform because 's' sorts below 't'.
     */
    public static final int transition_current_scene = 2131297548;
    public static final int transition_layout_save = 2131297549;
    public static final int transition_position = 2131297550;
    public static final int transition_scene_layoutid_cache = 2131297551;
    public static final int transition_transform = 2131297552;
    public static final int triangle = 2131297553;
    public static final int tv_ap_name = 2131297560;
    public static final int tv_check_network = 2131297566;
    public static final int tv_device_no_found = 2131297569;
    public static final int tv_end = 2131297581;
    public static final int tv_error_text = 2131297582;
    public static final int tv_failed = 2131297583;
    public static final int tv_failed_tips = 2131297584;
    public static final int tv_format_finish_title = 2131297589;
    public static final int tv_give_name = 2131297591;
    public static final int tv_guide_title1 = 2131297593;
    public static final int tv_guide_title2 = 2131297594;
    public static final int tv_message = 2131297606;
    public static final int tv_name = 2131297610;
    public static final int tv_net_tips = 2131297611;
    public static final int tv_new_sd_explain = 2131297612;
    public static final int tv_new_sd_title = 2131297613;
    public static final int tv_note = 2131297615;
    public static final int tv_pic_time = 2131297617;
    public static final int tv_progress = 2131297619;
    public static final int tv_prompt = 2131297620;
    public static final int tv_reset_tips = 2131297622;
    public static final int tv_simple = 2131297639;
    public static final int tv_status = 2131297644;
    public static final int tv_successful = 2131297645;
    /**
     * tv_tips (2131297647), tv_tips2 (2131297649) and tv_tips3 (2131297650) come before tv_title
     * (2131297651). The prefix tv_tips leads, '2' precedes '3', and "tip" sorts below "tit"
     * because 'p' (112) is below 't' (116).
     */
    public static final int tv_tips = 2131297647;
    public static final int tv_tips2 = 2131297649;
    public static final int tv_tips3 = 2131297650;
    public static final int tv_title = 2131297651;
    public static final int tv_type = 2131297652;
    public static final int tv_waiting = 2131297659;
    public static final int tv_wifi_name = 2131297660;
    public static final int unchecked = 2131297661;
    public static final int uniform = 2131297662;
    public static final int unlabeled = 2131297663;
    public static final int up = 2131297664;
    public static final int useLogo = 2131297670;
    /**
     * utvBottomIconView, utvLeftIconView, utvRightIconView and utvTopIconView hold 2131297673 to
     * 2131297676, ordered by their capitals B, L, R and T.
     */
    public static final int utvBottomIconView = 2131297673;
    public static final int utvLeftIconView = 2131297674;
    public static final int utvRightIconView = 2131297675;
    public static final int utvTopIconView = 2131297676;
    public static final int vertical_only = 2131297682;
    /**
     * view_offset_helper (2131297694) and view_transition (2131297696) come before the three
     * view_tree_ names at 2131297697 to 2131297699, because "tra" sorts below "tre".
     * view_underscore follows at 2131297700.
     */
    public static final int view_offset_helper = 2131297694;
    public static final int view_transition = 2131297696;
    public static final int view_tree_lifecycle_owner = 2131297697;
    public static final int view_tree_saved_state_registry_owner = 2131297698;
    public static final int view_tree_view_model_store_owner = 2131297699;
    public static final int view_underscore = 2131297700;
    public static final int viewfinderView = 2131297701;
    public static final int visible = 2131297702;
    public static final int visible_removing_fragment_view_tag = 2131297704;
    /**
     * vp_month (2131297705) and vp_week (2131297707) differ by two, so one cannot be derived from
     * the other by adding one.
     */
    public static final int vp_month = 2131297705;
    public static final int vp_week = 2131297707;
    public static final int vv_viewfinderView = 2131297708;
    public static final int waiting_layout = 2131297709;
    public static final int waiting_tv = 2131297710;
    public static final int web_view_content = 2131297719;
    public static final int west = 2131297720;
    public static final int wifiConfigurationSetupFragment = 2131297722;
    public static final int withText = 2131297723;
    public static final int withinBounds = 2131297724;
    public static final int wrap = 2131297725;
    public static final int wrap_content = 2131297726;
    public static final int wrap_content_constrained = 2131297727;
    public static final int x_left = 2131297728;
    public static final int x_right = 2131297729;
    public static final int year = 2131297730;
    public static final int year_ic_left = 2131297731;
    public static final int year_ic_right = 2131297732;
    /**
     * zero_corner_chip holds the largest value, 2131297733. Its distance from ALT is 2131297733 −
     * 2131296256 = 1477, so the 699 fields spread over 1478 possible values. Every value is
     * positive and fits in an int, below Integer.MAX_VALUE (2147483647).
     */
    public static final int zero_corner_chip = 2131297733;

    /**
     * The private constructor has an empty body and stops any code outside the class from calling
     * new R$id(). Without it, Java would supply a default constructor with the class's public
     * access, and the class could then be instantiated.
     */
    private R$id() {
    }
}

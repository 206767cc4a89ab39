/*
 * Declares a fixed table of 885 named int constants whose values run one by one from 0x7f0a0000 up
 * to 0x7f0a0374 in declaration order. The names are sorted by plain character codes, not by
 * dictionary order. So every name that starts with an uppercase letter comes before every name
 * that starts with a lowercase one, and digits and underscores sort by their codes rather than by
 * number. The class holds no state and no behaviour: other code reads the fields directly. Each
 * field is a compile-time constant, so javac copies its number into every class that uses it, and
 * a changed value only reaches those classes once they are recompiled.
 */
package com.branemex.lift;

public final class R$id {
  /**
   * The private constructor, together with the final modifier, means the class can never be
   * instantiated or subclassed. Its fields are reached only through the class name, for example
   * R$id.ALT, and the dollar sign is a legal character in a Java identifier.
   */
  private R$id() {}

  /**
   * ALT is first and holds the lowest value. Each later field is exactly one higher than the one
   * above it, so subtracting 0x7f0a0000 gives a field's zero-based position, for example
   * 0x7f0a0021 minus 0x7f0a0000 is 33. No two values are equal, so any group of these fields can
   * serve together as case labels in one switch without a duplicate-label compile error.
   */
  public static final int ALT = 0x7f0a0000;

  public static final int BLOCK = 0x7f0a0001;

  /**
   * BOTH sorts before BOTTOM because the fourth characters differ and 'H' (72) is below 'T' (84).
   * BOTTOM then precedes BOTTOM_END and BOTTOM_START, because a name that is a prefix of a longer
   * one always sorts first.
   */
  public static final int BOTH = 0x7f0a0002;

  public static final int BOTTOM = 0x7f0a0003;

  public static final int BOTTOM_END = 0x7f0a0004;

  public static final int BOTTOM_START = 0x7f0a0005;

  /**
   * This name follows BOTTOM_START even though "Ba" would come first in dictionary order. The
   * second characters decide it: 'O' is 79 and 'a' is 97.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f0a0006;

  public static final int BaseQuickAdapter_dragging_support = 0x7f0a0007;

  public static final int BaseQuickAdapter_swiping_support = 0x7f0a0008;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0009;

  public static final int CTRL = 0x7f0a000a;

  public static final int FUNCTION = 0x7f0a000b;

  /**
   * FixedBehind comes after FUNCTION by the same rule: at the second character, uppercase 'U' (85)
   * is lower than lowercase 'i' (105).
   */
  public static final int FixedBehind = 0x7f0a000c;

  public static final int FixedFront = 0x7f0a000d;

  public static final int LEFT = 0x7f0a000e;

  public static final int META = 0x7f0a000f;

  /**
   * MatchLayout lands after META because 'E' (69) is below 'a' (97), even though both names start
   * with 'M'.
   */
  public static final int MatchLayout = 0x7f0a0010;

  public static final int NONE = 0x7f0a0011;

  public static final int NORMAL = 0x7f0a0012;

  public static final int NO_DEBUG = 0x7f0a0013;

  public static final int RIGHT = 0x7f0a0014;

  public static final int SELECT = 0x7f0a0015;

  public static final int SHIFT = 0x7f0a0016;

  public static final int SHOW_ALL = 0x7f0a0017;

  public static final int SHOW_PATH = 0x7f0a0018;

  public static final int SHOW_PROGRESS = 0x7f0a0019;

  public static final int SYM = 0x7f0a001a;

  /**
   * Scale and the lowercase scale further down are two separate fields, holding 0x7f0a001b and
   * 0x7f0a027d. Java identifiers are case-sensitive, so using one in place of the other compiles
   * without complaint and yields the other number.
   */
  public static final int Scale = 0x7f0a001b;

  /**
   * TOP and the lowercase top are also distinct, holding 0x7f0a001c and 0x7f0a0315. The same holds
   * for the pairs BOTTOM/bottom, LEFT/left, RIGHT/right, NONE/none and NORMAL/normal.
   */
  public static final int TOP = 0x7f0a001c;

  public static final int TOP_END = 0x7f0a001d;

  public static final int TOP_START = 0x7f0a001e;

  /**
   * TRIANGLE precedes Translate because at the third character 'I' (73) is below 'a' (97). The
   * lowercase triangle is another field with its own value, 0x7f0a0326.
   */
  public static final int TRIANGLE = 0x7f0a001f;

  /**
   * Translate is the last name that starts with an uppercase letter. The 33 fields from ALT to
   * here hold offsets 0 through 0x20.
   */
  public static final int Translate = 0x7f0a0020;

  /**
   * accelerate is the first name that starts with a lowercase letter. Its offset of 0x21 (33)
   * equals the count of uppercase-led names before it.
   */
  public static final int accelerate = 0x7f0a0021;

  public static final int accessibility_action_clickable_span = 0x7f0a0022;

  public static final int accessibility_custom_action_0 = 0x7f0a0023;

  /**
   * accessibility_custom_action_1 is followed directly by _10 through _19, not by _2. The names
   * are compared character by character, so "1" followed by another digit still starts with '1'.
   */
  public static final int accessibility_custom_action_1 = 0x7f0a0024;

  /**
   * The number in these names does not match the offset from _0. For example, _10 sits at
   * 0x7f0a0025, two steps after _0 at 0x7f0a0023, while _2 further down sits at 0x7f0a002f, twelve
   * steps after _0.
   */
  public static final int accessibility_custom_action_10 = 0x7f0a0025;

  public static final int accessibility_custom_action_11 = 0x7f0a0026;

  public static final int accessibility_custom_action_12 = 0x7f0a0027;

  public static final int accessibility_custom_action_13 = 0x7f0a0028;

  public static final int accessibility_custom_action_14 = 0x7f0a0029;

  public static final int accessibility_custom_action_15 = 0x7f0a002a;

  public static final int accessibility_custom_action_16 = 0x7f0a002b;

  public static final int accessibility_custom_action_17 = 0x7f0a002c;

  public static final int accessibility_custom_action_18 = 0x7f0a002d;

  public static final int accessibility_custom_action_19 = 0x7f0a002e;

  /**
   * _2 appears only after all ten two-digit names _10 to _19, and _3 likewise waits until _20 to
   * _29 have been listed.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a002f;

  public static final int accessibility_custom_action_20 = 0x7f0a0030;

  public static final int accessibility_custom_action_21 = 0x7f0a0031;

  public static final int accessibility_custom_action_22 = 0x7f0a0032;

  public static final int accessibility_custom_action_23 = 0x7f0a0033;

  public static final int accessibility_custom_action_24 = 0x7f0a0034;

  public static final int accessibility_custom_action_25 = 0x7f0a0035;

  public static final int accessibility_custom_action_26 = 0x7f0a0036;

  public static final int accessibility_custom_action_27 = 0x7f0a0037;

  public static final int accessibility_custom_action_28 = 0x7f0a0038;

  public static final int accessibility_custom_action_29 = 0x7f0a0039;

  public static final int accessibility_custom_action_3 = 0x7f0a003a;

  public static final int accessibility_custom_action_30 = 0x7f0a003b;

  public static final int accessibility_custom_action_31 = 0x7f0a003c;

  /**
   * After _31, the single-digit names _4 to _9 finish the run. The last of them, _9, holds
   * 0x7f0a0042, 31 steps after _0, although its suffix is 9.
   */
  public static final int accessibility_custom_action_4 = 0x7f0a003d;

  public static final int accessibility_custom_action_5 = 0x7f0a003e;

  public static final int accessibility_custom_action_6 = 0x7f0a003f;

  public static final int accessibility_custom_action_7 = 0x7f0a0040;

  public static final int accessibility_custom_action_8 = 0x7f0a0041;

  public static final int accessibility_custom_action_9 = 0x7f0a0042;

  /**
   * action, action0 and action_bar follow one another because the bare name is a prefix of the
   * other two, and '0' (48) sorts below '_' (95).
   */
  public static final int action = 0x7f0a0043;

  public static final int action0 = 0x7f0a0044;

  public static final int action_bar = 0x7f0a0045;

  public static final int action_bar_activity_content = 0x7f0a0046;

  public static final int action_bar_container = 0x7f0a0047;

  public static final int action_bar_root = 0x7f0a0048;

  public static final int action_bar_spinner = 0x7f0a0049;

  public static final int action_bar_subtitle = 0x7f0a004a;

  public static final int action_bar_title = 0x7f0a004b;

  public static final int action_container = 0x7f0a004c;

  public static final int action_context_bar = 0x7f0a004d;

  public static final int action_divider = 0x7f0a004e;

  public static final int action_image = 0x7f0a004f;

  public static final int action_menu_divider = 0x7f0a0050;

  public static final int action_menu_presenter = 0x7f0a0051;

  public static final int action_mode_bar = 0x7f0a0052;

  public static final int action_mode_bar_stub = 0x7f0a0053;

  public static final int action_mode_close_button = 0x7f0a0054;

  public static final int action_text = 0x7f0a0055;

  public static final int actions = 0x7f0a0056;

  public static final int activity_chooser_view_content = 0x7f0a0057;

  public static final int activity_main = 0x7f0a0058;

  public static final int ad_full_id = 0x7f0a0059;

  public static final int ad_screen = 0x7f0a005a;

  public static final int ad_small_id = 0x7f0a005b;

  public static final int ad_time = 0x7f0a005c;

  public static final int add = 0x7f0a005d;

  public static final int address = 0x7f0a005e;

  public static final int alertTitle = 0x7f0a005f;

  public static final int aligned = 0x7f0a0060;

  public static final int all = 0x7f0a0061;

  public static final int allsize_textview = 0x7f0a0062;

  public static final int always = 0x7f0a0063;

  public static final int animateToEnd = 0x7f0a0064;

  public static final int animateToStart = 0x7f0a0065;

  public static final int app_video_brightness = 0x7f0a0066;

  public static final int app_video_brightness_box = 0x7f0a0067;

  public static final int app_video_brightness_icon = 0x7f0a0068;

  public static final int appsize_textview = 0x7f0a0069;

  public static final int asConfigured = 0x7f0a006a;

  public static final int async = 0x7f0a006b;

  public static final int auto = 0x7f0a006c;

  public static final int autoComplete = 0x7f0a006d;

  public static final int autoCompleteToEnd = 0x7f0a006e;

  public static final int autoCompleteToStart = 0x7f0a006f;

  public static final int back = 0x7f0a0070;

  public static final int back_tiny = 0x7f0a0071;

  public static final int backgroundView = 0x7f0a0072;

  public static final int banner_indicator_container = 0x7f0a0073;

  public static final int barrier = 0x7f0a0074;

  public static final int baseline = 0x7f0a0075;

  public static final int basic_info = 0x7f0a0076;

  public static final int beginOnFirstDraw = 0x7f0a0077;

  public static final int beginning = 0x7f0a0078;

  public static final int bj = 0x7f0a0079;

  public static final int bj_times = 0x7f0a007a;

  public static final int blocking = 0x7f0a007b;

  public static final int bottom = 0x7f0a007c;

  public static final int bottom_line = 0x7f0a007d;

  public static final int bottom_progressbar = 0x7f0a007e;

  public static final int bottom_sheet = 0x7f0a007f;

  public static final int bounce = 0x7f0a0080;

  public static final int btnCancel = 0x7f0a0081;

  public static final int btnSubmit = 0x7f0a0082;

  public static final int building_no = 0x7f0a0083;

  public static final int buttonPanel = 0x7f0a0084;

  public static final int calendar_view = 0x7f0a0085;

  public static final int camera = 0x7f0a0086;

  public static final int cancel = 0x7f0a0087;

  public static final int cancel_action = 0x7f0a0088;

  public static final int cancel_bg = 0x7f0a0089;

  public static final int cancel_button = 0x7f0a008a;

  public static final int cancel_imageview = 0x7f0a008b;

  public static final int capture_layout = 0x7f0a008c;

  public static final int center = 0x7f0a008d;

  public static final int centerCrop = 0x7f0a008e;

  public static final int centerInside = 0x7f0a008f;

  public static final int center_horizontal = 0x7f0a0090;

  public static final int center_vertical = 0x7f0a0091;

  public static final int cfl_manyidu = 0x7f0a0092;

  public static final int chain = 0x7f0a0093;

  public static final int chains = 0x7f0a0094;

  public static final int chart = 0x7f0a0095;

  public static final int checkbox = 0x7f0a0096;

  public static final int checked = 0x7f0a0097;

  public static final int chevron = 0x7f0a0098;

  public static final int child_exist = 0x7f0a0099;

  public static final int child_type = 0x7f0a009a;

  public static final int chip = 0x7f0a009b;

  public static final int chip1 = 0x7f0a009c;

  public static final int chip2 = 0x7f0a009d;

  public static final int chip3 = 0x7f0a009e;

  public static final int chip_group = 0x7f0a009f;

  public static final int chronometer = 0x7f0a00a0;

  public static final int city = 0x7f0a00a1;

  public static final int cl_account_top = 0x7f0a00a2;

  public static final int cl_day = 0x7f0a00a3;

  public static final int cl_info = 0x7f0a00a4;

  public static final int cl_real = 0x7f0a00a5;

  /**
   * cl_video precedes clear because '_' (95) is below 'e' (101) at the third character. An
   * underscore sorts after every digit and uppercase letter and before every lowercase letter.
   */
  public static final int cl_video = 0x7f0a00a6;

  public static final int clear = 0x7f0a00a7;

  public static final int clear_text = 0x7f0a00a8;

  public static final int clip_horizontal = 0x7f0a00a9;

  public static final int clip_vertical = 0x7f0a00aa;

  public static final int collapseActionView = 0x7f0a00ab;

  public static final int community = 0x7f0a00ac;

  public static final int community_list = 0x7f0a00ad;

  public static final int community_search = 0x7f0a00ae;

  public static final int company_name = 0x7f0a00af;

  public static final int confirm = 0x7f0a00b0;

  public static final int confirm_button = 0x7f0a00b1;

  public static final int confirm_image = 0x7f0a00b2;

  public static final int container = 0x7f0a00b3;

  public static final int content = 0x7f0a00b4;

  public static final int contentPanel = 0x7f0a00b5;

  public static final int content_container = 0x7f0a00b6;

  public static final int content_layout = 0x7f0a00b7;

  public static final int content_textview = 0x7f0a00b8;

  public static final int coordinator = 0x7f0a00b9;

  public static final int cos = 0x7f0a00ba;

  public static final int current = 0x7f0a00bb;

  public static final int custom = 0x7f0a00bc;

  public static final int customPanel = 0x7f0a00bd;

  public static final int custom_toast_msg = 0x7f0a00be;

  public static final int cut = 0x7f0a00bf;

  public static final int dataBinding = 0x7f0a00c0;

  public static final int date_picker = 0x7f0a00c1;

  public static final int date_picker_actions = 0x7f0a00c2;

  public static final int day = 0x7f0a00c3;

  public static final int day_pv = 0x7f0a00c4;

  public static final int day_tv = 0x7f0a00c5;

  public static final int deal_way = 0x7f0a00c6;

  public static final int decelerate = 0x7f0a00c7;

  public static final int decelerateAndComplete = 0x7f0a00c8;

  public static final int decor_content_parent = 0x7f0a00c9;

  public static final int default_activity_button = 0x7f0a00ca;

  public static final int delete_item = 0x7f0a00cb;

  public static final int deltaRelative = 0x7f0a00cc;

  public static final int desc_job = 0x7f0a00cd;

  public static final int design_bottom_sheet = 0x7f0a00ce;

  public static final int design_menu_item_action_area = 0x7f0a00cf;

  public static final int design_menu_item_action_area_stub = 0x7f0a00d0;

  public static final int design_menu_item_text = 0x7f0a00d1;

  public static final int design_navigation_view = 0x7f0a00d2;

  public static final int dialog = 0x7f0a00d3;

  public static final int dialog_button = 0x7f0a00d4;

  public static final int dialog_content = 0x7f0a00d5;

  public static final int dialog_title = 0x7f0a00d6;

  public static final int dimensions = 0x7f0a00d7;

  public static final int direct = 0x7f0a00d8;

  public static final int disableHome = 0x7f0a00d9;

  public static final int disablePostScroll = 0x7f0a00da;

  public static final int disableScroll = 0x7f0a00db;

  public static final int dismissView = 0x7f0a00dc;

  public static final int disposable = 0x7f0a00dd;

  public static final int distance = 0x7f0a00de;

  public static final int divider = 0x7f0a00df;

  public static final int dot = 0x7f0a00e0;

  public static final int download_info_progress = 0x7f0a00e1;

  public static final int dragDown = 0x7f0a00e2;

  public static final int dragEnd = 0x7f0a00e3;

  public static final int dragLeft = 0x7f0a00e4;

  public static final int dragRight = 0x7f0a00e5;

  public static final int dragStart = 0x7f0a00e6;

  public static final int dragUp = 0x7f0a00e7;

  public static final int dropdown_menu = 0x7f0a00e8;

  public static final int duration_image_tip = 0x7f0a00e9;

  public static final int duration_progressbar = 0x7f0a00ea;

  public static final int easeIn = 0x7f0a00eb;

  public static final int easeInOut = 0x7f0a00ec;

  public static final int easeOut = 0x7f0a00ed;

  public static final int edit_query = 0x7f0a00ee;

  public static final int empty_view_button = 0x7f0a00ef;

  public static final int empty_view_detail = 0x7f0a00f0;

  public static final int empty_view_loading = 0x7f0a00f1;

  public static final int empty_view_title = 0x7f0a00f2;

  public static final int enable_service_text = 0x7f0a00f3;

  public static final int end = 0x7f0a00f4;

  public static final int end_padder = 0x7f0a00f5;

  public static final int enterAlways = 0x7f0a00f6;

  public static final int enterAlwaysCollapsed = 0x7f0a00f7;

  public static final int et_account = 0x7f0a00f8;

  public static final int et_confirm_password = 0x7f0a00f9;

  public static final int et_evaluation = 0x7f0a00fa;

  public static final int et_issue = 0x7f0a00fb;

  public static final int et_new_password = 0x7f0a00fc;

  public static final int et_original_password = 0x7f0a00fd;

  public static final int et_password = 0x7f0a00fe;

  public static final int et_phone_number = 0x7f0a00ff;

  public static final int et_search = 0x7f0a0100;

  public static final int et_verification_code = 0x7f0a0101;

  public static final int exitUntilCollapsed = 0x7f0a0102;

  public static final int exo_ad_overlay = 0x7f0a0103;

  public static final int exo_artwork = 0x7f0a0104;

  public static final int exo_basic_controls = 0x7f0a0105;

  public static final int exo_bottom_bar = 0x7f0a0106;

  public static final int exo_buffering = 0x7f0a0107;

  public static final int exo_center_view = 0x7f0a0108;

  public static final int exo_center_view_background = 0x7f0a0109;

  public static final int exo_check = 0x7f0a010a;

  public static final int exo_content_frame = 0x7f0a010b;

  public static final int exo_controller = 0x7f0a010c;

  public static final int exo_controller_placeholder = 0x7f0a010d;

  public static final int exo_duration = 0x7f0a010e;

  public static final int exo_embedded_transport_controls = 0x7f0a010f;

  public static final int exo_error_message = 0x7f0a0110;

  public static final int exo_extra_controls = 0x7f0a0111;

  public static final int exo_extra_controls_scroll_view = 0x7f0a0112;

  public static final int exo_ffwd = 0x7f0a0113;

  public static final int exo_ffwd_with_amount = 0x7f0a0114;

  public static final int exo_fullscreen = 0x7f0a0115;

  public static final int exo_icon = 0x7f0a0116;

  public static final int exo_main_text = 0x7f0a0117;

  public static final int exo_minimal_controls = 0x7f0a0118;

  public static final int exo_next = 0x7f0a0119;

  public static final int exo_overflow_hide = 0x7f0a011a;

  public static final int exo_overflow_show = 0x7f0a011b;

  public static final int exo_overlay = 0x7f0a011c;

  public static final int exo_pause = 0x7f0a011d;

  public static final int exo_play = 0x7f0a011e;

  public static final int exo_play_pause = 0x7f0a011f;

  public static final int exo_position = 0x7f0a0120;

  public static final int exo_prev = 0x7f0a0121;

  public static final int exo_progress = 0x7f0a0122;

  public static final int exo_progress_placeholder = 0x7f0a0123;

  public static final int exo_repeat_toggle = 0x7f0a0124;

  public static final int exo_rew = 0x7f0a0125;

  public static final int exo_rew_with_amount = 0x7f0a0126;

  public static final int exo_settings = 0x7f0a0127;

  public static final int exo_settings_listview = 0x7f0a0128;

  public static final int exo_shuffle = 0x7f0a0129;

  public static final int exo_shutter = 0x7f0a012a;

  public static final int exo_sub_text = 0x7f0a012b;

  public static final int exo_subtitle = 0x7f0a012c;

  public static final int exo_subtitles = 0x7f0a012d;

  public static final int exo_text = 0x7f0a012e;

  public static final int exo_time = 0x7f0a012f;

  public static final int exo_time_interpunct = 0x7f0a0130;

  public static final int exo_track_selection_view = 0x7f0a0131;

  public static final int exo_vr = 0x7f0a0132;

  public static final int expand_activities_button = 0x7f0a0133;

  public static final int expanded_menu = 0x7f0a0134;

  public static final int fade = 0x7f0a0135;

  public static final int fault_name = 0x7f0a0136;

  public static final int fault_record = 0x7f0a0137;

  public static final int fault_time = 0x7f0a0138;

  public static final int fill = 0x7f0a0139;

  public static final int fill_horizontal = 0x7f0a013a;

  public static final int fill_vertical = 0x7f0a013b;

  public static final int filled = 0x7f0a013c;

  public static final int finish = 0x7f0a013d;

  public static final int finish_time = 0x7f0a013e;

  public static final int first_switch = 0x7f0a013f;

  public static final int fit = 0x7f0a0140;

  public static final int fitBottomStart = 0x7f0a0141;

  public static final int fitCenter = 0x7f0a0142;

  public static final int fitEnd = 0x7f0a0143;

  public static final int fitStart = 0x7f0a0144;

  public static final int fitToContents = 0x7f0a0145;

  public static final int fitXY = 0x7f0a0146;

  public static final int fixed = 0x7f0a0147;

  public static final int fixed_height = 0x7f0a0148;

  public static final int fixed_width = 0x7f0a0149;

  public static final int flip = 0x7f0a014a;

  public static final int floating = 0x7f0a014b;

  public static final int flow_duties = 0x7f0a014c;

  public static final int flow_faults = 0x7f0a014d;

  public static final int flow_options = 0x7f0a014e;

  public static final int flow_phenomenon = 0x7f0a014f;

  public static final int flow_phenomenons = 0x7f0a0150;

  public static final int focusCrop = 0x7f0a0151;

  public static final int forever = 0x7f0a0152;

  public static final int fouce_view = 0x7f0a0153;

  public static final int fr_fragment_container = 0x7f0a0154;

  public static final int full_id = 0x7f0a0155;

  public static final int fullscreen = 0x7f0a0156;

  public static final int ghost_view = 0x7f0a0157;

  public static final int ghost_view_holder = 0x7f0a0158;

  public static final int gone = 0x7f0a0159;

  public static final int gr = 0x7f0a015a;

  public static final int gr_times = 0x7f0a015b;

  public static final int graph = 0x7f0a015c;

  public static final int graph_wrap = 0x7f0a015d;

  public static final int grid_view = 0x7f0a015e;

  public static final int group_divider = 0x7f0a015f;

  public static final int group_list_item_accessoryView = 0x7f0a0160;

  public static final int group_list_item_detailTextView = 0x7f0a0161;

  public static final int group_list_item_holder_after_title = 0x7f0a0162;

  public static final int group_list_item_holder_before_accessory = 0x7f0a0163;

  public static final int group_list_item_imageView = 0x7f0a0164;

  public static final int group_list_item_textView = 0x7f0a0165;

  public static final int group_list_item_tips_dot = 0x7f0a0166;

  public static final int group_list_item_tips_new = 0x7f0a0167;

  public static final int group_list_section_header_textView = 0x7f0a0168;

  public static final int groups = 0x7f0a0169;

  public static final int hideable = 0x7f0a016a;

  public static final int hms_message_text = 0x7f0a016b;

  public static final int hms_progress_bar = 0x7f0a016c;

  public static final int hms_progress_text = 0x7f0a016d;

  public static final int home = 0x7f0a016e;

  public static final int homeAsUp = 0x7f0a016f;

  public static final int honorRequest = 0x7f0a0170;

  public static final int horizontal = 0x7f0a0171;

  public static final int hour = 0x7f0a0172;

  public static final int hour_pv = 0x7f0a0173;

  public static final int hour_text = 0x7f0a0174;

  public static final int icon = 0x7f0a0175;

  public static final int icon_group = 0x7f0a0176;

  public static final int ifRoom = 0x7f0a0177;

  public static final int ignore = 0x7f0a0178;

  public static final int ignoreRequest = 0x7f0a0179;

  public static final int image = 0x7f0a017a;

  public static final int image1 = 0x7f0a017b;

  public static final int image2 = 0x7f0a017c;

  public static final int image3 = 0x7f0a017d;

  public static final int image_community = 0x7f0a017e;

  public static final int image_flash = 0x7f0a017f;

  public static final int image_photo = 0x7f0a0180;

  public static final int image_switch = 0x7f0a0181;

  public static final int include = 0x7f0a0182;

  public static final int income = 0x7f0a0183;

  public static final int incompressible = 0x7f0a0184;

  public static final int info = 0x7f0a0185;

  public static final int info_1 = 0x7f0a0186;

  public static final int info_2 = 0x7f0a0187;

  public static final int info_3 = 0x7f0a0188;

  public static final int info_4 = 0x7f0a0189;

  public static final int info_5 = 0x7f0a018a;

  public static final int info_6 = 0x7f0a018b;

  public static final int info_7 = 0x7f0a018c;

  public static final int inspection_item = 0x7f0a018d;

  public static final int invisible = 0x7f0a018e;

  public static final int italic = 0x7f0a018f;

  public static final int item = 0x7f0a0190;

  public static final int item_touch_helper_previous_elevation = 0x7f0a0191;

  public static final int iv_tab_icon = 0x7f0a0192;

  public static final int iv_verification_code = 0x7f0a0193;

  public static final int jcameraview = 0x7f0a0194;

  public static final int jumpToEnd = 0x7f0a0195;

  public static final int jumpToStart = 0x7f0a0196;

  public static final int jump_ad = 0x7f0a0197;

  public static final int labeled = 0x7f0a0198;

  public static final int largeLabel = 0x7f0a0199;

  public static final int layout = 0x7f0a019a;

  public static final int layout_bottom = 0x7f0a019b;

  public static final int layout_top = 0x7f0a019c;

  public static final int left = 0x7f0a019d;

  public static final int left_center = 0x7f0a019e;

  /**
   * The lift_ names appear in character order. lift_number comes before lift_number_bottom and
   * lift_number_top because it is their common prefix, and those two are split by 'b' (98) versus
   * 't' (116).
   */
  public static final int lift_address_code = 0x7f0a019f;

  public static final int lift_brand = 0x7f0a01a0;

  public static final int lift_list = 0x7f0a01a1;

  public static final int lift_model = 0x7f0a01a2;

  public static final int lift_no = 0x7f0a01a3;

  public static final int lift_number = 0x7f0a01a4;

  public static final int lift_number_bottom = 0x7f0a01a5;

  public static final int lift_number_top = 0x7f0a01a6;

  public static final int lift_profile = 0x7f0a01a7;

  public static final int lift_status = 0x7f0a01a8;

  public static final int line = 0x7f0a01a9;

  public static final int line1 = 0x7f0a01aa;

  public static final int line2 = 0x7f0a01ab;

  public static final int line3 = 0x7f0a01ac;

  public static final int line_view = 0x7f0a01ad;

  public static final int linear = 0x7f0a01ae;

  public static final int list = 0x7f0a01af;

  public static final int listMode = 0x7f0a01b0;

  public static final int list_item = 0x7f0a01b1;

  /**
   * The plain ll_1 to ll_7 come first, then ll_search, then ll_statistic_1 to ll_statistic_8.
   * Every digit (48 to 57) sorts below the letter 's' (115).
   */
  public static final int ll_1 = 0x7f0a01b2;

  public static final int ll_2 = 0x7f0a01b3;

  public static final int ll_3 = 0x7f0a01b4;

  public static final int ll_4 = 0x7f0a01b5;

  public static final int ll_5 = 0x7f0a01b6;

  public static final int ll_6 = 0x7f0a01b7;

  public static final int ll_7 = 0x7f0a01b8;

  public static final int ll_search = 0x7f0a01b9;

  public static final int ll_statistic_1 = 0x7f0a01ba;

  public static final int ll_statistic_2 = 0x7f0a01bb;

  public static final int ll_statistic_3 = 0x7f0a01bc;

  public static final int ll_statistic_4 = 0x7f0a01bd;

  public static final int ll_statistic_5 = 0x7f0a01be;

  public static final int ll_statistic_6 = 0x7f0a01bf;

  public static final int ll_statistic_7 = 0x7f0a01c0;

  public static final int ll_statistic_8 = 0x7f0a01c1;

  public static final int ll_tap = 0x7f0a01c2;

  public static final int ll_top = 0x7f0a01c3;

  public static final int load_more_load_end_view = 0x7f0a01c4;

  public static final int load_more_load_fail_view = 0x7f0a01c5;

  public static final int load_more_loading_view = 0x7f0a01c6;

  public static final int loading = 0x7f0a01c7;

  public static final int loading_progress = 0x7f0a01c8;

  public static final int loading_text = 0x7f0a01c9;

  public static final int local_view_container = 0x7f0a01ca;

  public static final int location = 0x7f0a01cb;

  public static final int lock_screen = 0x7f0a01cc;

  public static final int main = 0x7f0a01cd;

  public static final int map_view = 0x7f0a01ce;

  public static final int masked = 0x7f0a01cf;

  public static final int media_actions = 0x7f0a01d0;

  public static final int message = 0x7f0a01d1;

  public static final int messageText = 0x7f0a01d2;

  public static final int middle = 0x7f0a01d3;

  public static final int min = 0x7f0a01d4;

  public static final int mini = 0x7f0a01d5;

  public static final int mini_content_protection = 0x7f0a01d6;

  public static final int minute_pv = 0x7f0a01d7;

  public static final int minute_text = 0x7f0a01d8;

  public static final int monitor_box = 0x7f0a01d9;

  public static final int monitor_info = 0x7f0a01da;

  public static final int month = 0x7f0a01db;

  public static final int month_grid = 0x7f0a01dc;

  public static final int month_navigation_bar = 0x7f0a01dd;

  public static final int month_navigation_fragment_toggle = 0x7f0a01de;

  public static final int month_navigation_next = 0x7f0a01df;

  public static final int month_navigation_previous = 0x7f0a01e0;

  public static final int month_pv = 0x7f0a01e1;

  public static final int month_title = 0x7f0a01e2;

  public static final int motion_base = 0x7f0a01e3;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a01e4;

  public static final int mtrl_calendar_days_of_week = 0x7f0a01e5;

  public static final int mtrl_calendar_frame = 0x7f0a01e6;

  public static final int mtrl_calendar_main_pane = 0x7f0a01e7;

  public static final int mtrl_calendar_months = 0x7f0a01e8;

  public static final int mtrl_calendar_selection_frame = 0x7f0a01e9;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a01ea;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a01eb;

  public static final int mtrl_card_checked_layer_id = 0x7f0a01ec;

  public static final int mtrl_child_content_container = 0x7f0a01ed;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a01ee;

  public static final int mtrl_motion_snapshot_view = 0x7f0a01ef;

  public static final int mtrl_picker_fullscreen = 0x7f0a01f0;

  public static final int mtrl_picker_header = 0x7f0a01f1;

  public static final int mtrl_picker_header_selection_text = 0x7f0a01f2;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a01f3;

  public static final int mtrl_picker_header_toggle = 0x7f0a01f4;

  public static final int mtrl_picker_text_input_date = 0x7f0a01f5;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a01f6;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a01f7;

  public static final int mtrl_picker_title_text = 0x7f0a01f8;

  public static final int multiply = 0x7f0a01f9;

  public static final int mzbanner_vp = 0x7f0a01fa;

  public static final int name = 0x7f0a01fb;

  public static final int name_layout = 0x7f0a01fc;

  public static final int name_textview = 0x7f0a01fd;

  public static final int navigation_header_container = 0x7f0a01fe;

  public static final int negativeBtn = 0x7f0a01ff;

  public static final int negativeLayout = 0x7f0a0200;

  public static final int never = 0x7f0a0201;

  public static final int new_phone_number = 0x7f0a0202;

  public static final int nj = 0x7f0a0203;

  public static final int nj_times = 0x7f0a0204;

  public static final int noScroll = 0x7f0a0205;

  /**
   * none holds 0x7f0a0206 and its uppercase twin NONE holds 0x7f0a0011. Only the exact spelling
   * picks the right one.
   */
  public static final int none = 0x7f0a0206;

  public static final int normal = 0x7f0a0207;

  public static final int notice_list = 0x7f0a0208;

  public static final int notification_background = 0x7f0a0209;

  public static final int notification_main_column = 0x7f0a020a;

  public static final int notification_main_column_container = 0x7f0a020b;

  public static final int num_1 = 0x7f0a020c;

  public static final int num_2 = 0x7f0a020d;

  public static final int num_3 = 0x7f0a020e;

  public static final int off = 0x7f0a020f;

  public static final int old_exist = 0x7f0a0210;

  public static final int on = 0x7f0a0211;

  public static final int onAttachStateChangeListener = 0x7f0a0212;

  public static final int onDateChanged = 0x7f0a0213;

  public static final int one = 0x7f0a0214;

  public static final int options1 = 0x7f0a0215;

  public static final int options2 = 0x7f0a0216;

  public static final int options3 = 0x7f0a0217;

  public static final int optionspicker = 0x7f0a0218;

  public static final int outline = 0x7f0a0219;

  public static final int outmost_container = 0x7f0a021a;

  public static final int packed = 0x7f0a021b;

  public static final int pager = 0x7f0a021c;

  public static final int parallax = 0x7f0a021d;

  public static final int parent = 0x7f0a021e;

  public static final int parentPanel = 0x7f0a021f;

  public static final int parentRelative = 0x7f0a0220;

  public static final int parent_matrix = 0x7f0a0221;

  public static final int password_toggle = 0x7f0a0222;

  public static final int path = 0x7f0a0223;

  public static final int pathRelative = 0x7f0a0224;

  public static final int pdfView = 0x7f0a0225;

  public static final int peekHeight = 0x7f0a0226;

  public static final int people_hurt = 0x7f0a0227;

  public static final int people_hurt1 = 0x7f0a0228;

  public static final int percent = 0x7f0a0229;

  public static final int permissionIcon = 0x7f0a022a;

  public static final int permissionText = 0x7f0a022b;

  public static final int permissionsLayout = 0x7f0a022c;

  public static final int person_image = 0x7f0a022d;

  public static final int person_level = 0x7f0a022e;

  public static final int person_name = 0x7f0a022f;

  public static final int phenomenon = 0x7f0a0230;

  public static final int photo = 0x7f0a0231;

  public static final int photo_time = 0x7f0a0232;

  public static final int pin = 0x7f0a0233;

  public static final int position = 0x7f0a0234;

  public static final int positiveBtn = 0x7f0a0235;

  public static final int positiveLayout = 0x7f0a0236;

  public static final int postLayout = 0x7f0a0237;

  public static final int preview_layout = 0x7f0a0238;

  public static final int privacy = 0x7f0a0239;

  public static final int profile_name = 0x7f0a023a;

  public static final int program_list = 0x7f0a023b;

  public static final int program_name = 0x7f0a023c;

  public static final int progress = 0x7f0a023d;

  public static final int progress_circular = 0x7f0a023e;

  public static final int progress_horizontal = 0x7f0a023f;

  public static final int progress_info = 0x7f0a0240;

  public static final int progress_text = 0x7f0a0241;

  public static final int project_name = 0x7f0a0242;

  public static final int publish = 0x7f0a0243;

  public static final int publish_task = 0x7f0a0244;

  public static final int publish_time = 0x7f0a0245;

  public static final int qmui_bottom_sheet_cancel = 0x7f0a0246;

  public static final int qmui_bottom_sheet_title = 0x7f0a0247;

  public static final int qmui_click_debounce_action = 0x7f0a0248;

  public static final int qmui_click_timestamp = 0x7f0a0249;

  public static final int qmui_dialog_content_id = 0x7f0a024a;

  public static final int qmui_dialog_edit_input = 0x7f0a024b;

  public static final int qmui_dialog_edit_right_icon = 0x7f0a024c;

  public static final int qmui_dialog_operator_layout_id = 0x7f0a024d;

  public static final int qmui_dialog_title_id = 0x7f0a024e;

  public static final int qmui_do_not_intercept_keyboard_inset = 0x7f0a024f;

  public static final int qmui_popup_close_btn_id = 0x7f0a0250;

  public static final int qmui_skin_adapter = 0x7f0a0251;

  public static final int qmui_skin_apply_listener = 0x7f0a0252;

  public static final int qmui_skin_current = 0x7f0a0253;

  public static final int qmui_skin_default_attr_provider = 0x7f0a0254;

  public static final int qmui_skin_skip_for_maker = 0x7f0a0255;

  public static final int qmui_skin_value = 0x7f0a0256;

  public static final int qmui_tab_segment_item_id = 0x7f0a0257;

  public static final int qmui_topbar_item_left_back = 0x7f0a0258;

  public static final int qmui_view_can_not_cache_tag = 0x7f0a0259;

  public static final int qmui_view_offset_helper = 0x7f0a025a;

  public static final int qmui_window_inset_keyboard_area_consumer = 0x7f0a025b;

  public static final int radio = 0x7f0a025c;

  public static final int ratio = 0x7f0a025d;

  public static final int rb_no = 0x7f0a025e;

  public static final int rb_yes = 0x7f0a025f;

  public static final int reason = 0x7f0a0260;

  public static final int rectangles = 0x7f0a0261;

  public static final int refresh = 0x7f0a0262;

  public static final int refresh_layout = 0x7f0a0263;

  public static final int remote_view_container = 0x7f0a0264;

  public static final int report_phone = 0x7f0a0265;

  public static final int report_submit3 = 0x7f0a0266;

  public static final int reverseSawtooth = 0x7f0a0267;

  public static final int rg_yes_no = 0x7f0a0268;

  public static final int right = 0x7f0a0269;

  public static final int right_icon = 0x7f0a026a;

  public static final int right_side = 0x7f0a026b;

  public static final int rounded = 0x7f0a026c;

  public static final int row_index_key = 0x7f0a026d;

  public static final int rtv_msg_tip = 0x7f0a026e;

  public static final int rv_check = 0x7f0a026f;

  public static final int rv_checks = 0x7f0a0270;

  public static final int rv_deal = 0x7f0a0271;

  public static final int rv_info = 0x7f0a0272;

  public static final int rv_list = 0x7f0a0273;

  public static final int rv_reason = 0x7f0a0274;

  public static final int rv_select_info = 0x7f0a0275;

  public static final int rv_topbar = 0x7f0a0276;

  public static final int rv_warnings = 0x7f0a0277;

  public static final int rv_wb_result = 0x7f0a0278;

  public static final int rv_worker = 0x7f0a0279;

  public static final int save_non_transition_alpha = 0x7f0a027a;

  public static final int save_overlay_view = 0x7f0a027b;

  public static final int sawtooth = 0x7f0a027c;

  public static final int scale = 0x7f0a027d;

  public static final int screen = 0x7f0a027e;

  public static final int scroll = 0x7f0a027f;

  public static final int scrollIndicatorDown = 0x7f0a0280;

  public static final int scrollIndicatorUp = 0x7f0a0281;

  public static final int scrollView = 0x7f0a0282;

  public static final int scroll_layout = 0x7f0a0283;

  public static final int scrollable = 0x7f0a0284;

  public static final int search_badge = 0x7f0a0285;

  public static final int search_bar = 0x7f0a0286;

  public static final int search_button = 0x7f0a0287;

  public static final int search_close_btn = 0x7f0a0288;

  public static final int search_edit_frame = 0x7f0a0289;

  public static final int search_go_btn = 0x7f0a028a;

  public static final int search_mag_icon = 0x7f0a028b;

  public static final int search_plate = 0x7f0a028c;

  public static final int search_src_text = 0x7f0a028d;

  public static final int search_voice_btn = 0x7f0a028e;

  public static final int second = 0x7f0a028f;

  public static final int second_switch = 0x7f0a0290;

  public static final int select_dialog_listview = 0x7f0a0291;

  public static final int select_month = 0x7f0a0292;

  public static final int selected = 0x7f0a0293;

  public static final int send_verification_code = 0x7f0a0294;

  public static final int separator_between_btn = 0x7f0a0295;

  public static final int shang_kan = 0x7f0a0296;

  public static final int shortcut = 0x7f0a0297;

  public static final int showCustom = 0x7f0a0298;

  public static final int showHome = 0x7f0a0299;

  public static final int showTitle = 0x7f0a029a;

  public static final int sign_pad = 0x7f0a029b;

  public static final int sin = 0x7f0a029c;

  public static final int single_video = 0x7f0a029d;

  public static final int size_layout = 0x7f0a029e;

  public static final int skipCollapsed = 0x7f0a029f;

  public static final int slide = 0x7f0a02a0;

  public static final int smallLabel = 0x7f0a02a1;

  public static final int small_close = 0x7f0a02a2;

  public static final int small_id = 0x7f0a02a3;

  public static final int smart_show_clear_input = 0x7f0a02a4;

  public static final int smart_show_dialog_body_wrapper = 0x7f0a02a5;

  public static final int smart_show_dialog_cancel_btn = 0x7f0a02a6;

  public static final int smart_show_dialog_confirm_btn = 0x7f0a02a7;

  public static final int smart_show_dialog_foot_wrapper = 0x7f0a02a8;

  public static final int smart_show_dialog_header_wrapper = 0x7f0a02a9;

  public static final int smart_show_dialog_message_view = 0x7f0a02aa;

  public static final int smart_show_dialog_title_view = 0x7f0a02ab;

  public static final int smart_show_error_tip = 0x7f0a02ac;

  public static final int smart_show_error_tip_line = 0x7f0a02ad;

  public static final int smart_show_input_count_mark = 0x7f0a02ae;

  public static final int smart_show_input_edt = 0x7f0a02af;

  public static final int smart_show_list_view = 0x7f0a02b0;

  public static final int smart_show_loading_message_view = 0x7f0a02b1;

  public static final int smart_show_loading_part = 0x7f0a02b2;

  public static final int smart_show_loading_progress_bar = 0x7f0a02b3;

  public static final int smart_show_num_unit = 0x7f0a02b4;

  public static final int smart_show_top_bar_container = 0x7f0a02b5;

  public static final int snackbar_action = 0x7f0a02b6;

  public static final int snackbar_text = 0x7f0a02b7;

  public static final int snap = 0x7f0a02b8;

  public static final int snapMargins = 0x7f0a02b9;

  public static final int spacer = 0x7f0a02ba;

  public static final int spherical_gl_surface_view = 0x7f0a02bb;

  public static final int spline = 0x7f0a02bc;

  public static final int split_action_bar = 0x7f0a02bd;

  public static final int split_line = 0x7f0a02be;

  public static final int spread = 0x7f0a02bf;

  public static final int spread_inside = 0x7f0a02c0;

  public static final int square = 0x7f0a02c1;

  public static final int src_atop = 0x7f0a02c2;

  public static final int src_in = 0x7f0a02c3;

  public static final int src_over = 0x7f0a02c4;

  public static final int srl_classics_arrow = 0x7f0a02c5;

  public static final int srl_classics_center = 0x7f0a02c6;

  public static final int srl_classics_progress = 0x7f0a02c7;

  public static final int srl_classics_title = 0x7f0a02c8;

  public static final int srl_classics_update = 0x7f0a02c9;

  public static final int srl_tag = 0x7f0a02ca;

  public static final int standard = 0x7f0a02cb;

  public static final int start = 0x7f0a02cc;

  public static final int startHorizontal = 0x7f0a02cd;

  public static final int startVertical = 0x7f0a02ce;

  public static final int start_time = 0x7f0a02cf;

  public static final int start_video = 0x7f0a02d0;

  public static final int staticLayout = 0x7f0a02d1;

  public static final int staticPostLayout = 0x7f0a02d2;

  public static final int status_bar_latest_event_content = 0x7f0a02d3;

  public static final int stop = 0x7f0a02d4;

  public static final int stretch = 0x7f0a02d5;

  public static final int submenuarrow = 0x7f0a02d6;

  public static final int submit = 0x7f0a02d7;

  public static final int submit_area = 0x7f0a02d8;

  public static final int sure = 0x7f0a02d9;

  public static final int surface_container = 0x7f0a02da;

  public static final int surface_view = 0x7f0a02db;

  public static final int swipe = 0x7f0a02dc;

  public static final int swipe_lift = 0x7f0a02dd;

  public static final int swipe_mine = 0x7f0a02de;

  public static final int switcher = 0x7f0a02df;

  public static final int tabMode = 0x7f0a02e0;

  public static final int tabs = 0x7f0a02e1;

  public static final int tag_accessibility_actions = 0x7f0a02e2;

  public static final int tag_accessibility_clickable_spans = 0x7f0a02e3;

  public static final int tag_accessibility_heading = 0x7f0a02e4;

  public static final int tag_accessibility_pane_title = 0x7f0a02e5;

  public static final int tag_screen_reader_focusable = 0x7f0a02e6;

  public static final int tag_transition_group = 0x7f0a02e7;

  public static final int tag_unhandled_key_event_manager = 0x7f0a02e8;

  public static final int tag_unhandled_key_listeners = 0x7f0a02e9;

  public static final int task_address = 0x7f0a02ea;

  public static final int task_count = 0x7f0a02eb;

  public static final int task_date = 0x7f0a02ec;

  public static final int task_info = 0x7f0a02ed;

  public static final int task_know = 0x7f0a02ee;

  public static final int task_persons = 0x7f0a02ef;

  public static final int task_program = 0x7f0a02f0;

  public static final int task_progress = 0x7f0a02f1;

  public static final int task_time = 0x7f0a02f2;

  public static final int task_tip = 0x7f0a02f3;

  public static final int test_checkbox_android_button_tint = 0x7f0a02f4;

  public static final int test_checkbox_app_button_tint = 0x7f0a02f5;

  public static final int test_radiobutton_android_button_tint = 0x7f0a02f6;

  public static final int test_radiobutton_app_button_tint = 0x7f0a02f7;

  public static final int text = 0x7f0a02f8;

  public static final int text2 = 0x7f0a02f9;

  public static final int textEnd = 0x7f0a02fa;

  public static final int textSpacerNoButtons = 0x7f0a02fb;

  public static final int textSpacerNoTitle = 0x7f0a02fc;

  public static final int textStart = 0x7f0a02fd;

  public static final int textWatcher = 0x7f0a02fe;

  public static final int text_input_end_icon = 0x7f0a02ff;

  public static final int text_input_start_icon = 0x7f0a0300;

  public static final int textinput_counter = 0x7f0a0301;

  public static final int textinput_error = 0x7f0a0302;

  public static final int textinput_helper_text = 0x7f0a0303;

  public static final int textinput_placeholder = 0x7f0a0304;

  public static final int textinput_prefix_text = 0x7f0a0305;

  public static final int textinput_suffix_text = 0x7f0a0306;

  public static final int texture_view = 0x7f0a0307;

  public static final int third_app_dl_progress_text = 0x7f0a0308;

  public static final int third_app_dl_progressbar = 0x7f0a0309;

  public static final int third_app_warn_text = 0x7f0a030a;

  public static final int thumb = 0x7f0a030b;

  public static final int tianxie = 0x7f0a030c;

  public static final int time = 0x7f0a030d;

  public static final int time_tag = 0x7f0a030e;

  public static final int timepicker = 0x7f0a030f;

  public static final int title = 0x7f0a0310;

  public static final int titleDividerNoCustom = 0x7f0a0311;

  public static final int title_template = 0x7f0a0312;

  public static final int today = 0x7f0a0313;

  public static final int toggle = 0x7f0a0314;

  public static final int top = 0x7f0a0315;

  public static final int topPanel = 0x7f0a0316;

  public static final int top_header = 0x7f0a0317;

  public static final int top_line = 0x7f0a0318;

  public static final int topbar_action = 0x7f0a0319;

  public static final int topbar_text = 0x7f0a031a;

  public static final int total = 0x7f0a031b;

  public static final int total_person = 0x7f0a031c;

  public static final int touch_outside = 0x7f0a031d;

  public static final int tracking_info = 0x7f0a031e;

  public static final int transitionToEnd = 0x7f0a031f;

  public static final int transitionToStart = 0x7f0a0320;

  public static final int transition_current_scene = 0x7f0a0321;

  public static final int transition_layout_save = 0x7f0a0322;

  public static final int transition_position = 0x7f0a0323;

  public static final int transition_scene_layoutid_cache = 0x7f0a0324;

  public static final int transition_transform = 0x7f0a0325;

  public static final int triangle = 0x7f0a0326;

  public static final int trouble_count = 0x7f0a0327;

  public static final int trouble_icon = 0x7f0a0328;

  public static final int trouble_image = 0x7f0a0329;

  public static final int trouble_list = 0x7f0a032a;

  public static final int trouble_name = 0x7f0a032b;

  public static final int trouble_type = 0x7f0a032c;

  /**
   * tvContent and tvTitle come ahead of every tv_ name. Their third characters, 'C' (67) and 'T'
   * (84), are below '_' (95).
   */
  public static final int tvContent = 0x7f0a032d;

  public static final int tvTitle = 0x7f0a032e;

  public static final int tv_cancle = 0x7f0a032f;

  public static final int tv_check = 0x7f0a0330;

  public static final int tv_confirm_password = 0x7f0a0331;

  public static final int tv_current = 0x7f0a0332;

  public static final int tv_deal = 0x7f0a0333;

  public static final int tv_duration = 0x7f0a0334;

  public static final int tv_inspection = 0x7f0a0335;

  public static final int tv_new_password = 0x7f0a0336;

  public static final int tv_original_password = 0x7f0a0337;

  public static final int tv_prompt = 0x7f0a0338;

  public static final int tv_real = 0x7f0a0339;

  public static final int tv_reason = 0x7f0a033a;

  public static final int tv_select = 0x7f0a033b;

  public static final int tv_tab_title = 0x7f0a033c;

  public static final int tv_title = 0x7f0a033d;

  public static final int tv_warning = 0x7f0a033e;

  public static final int type = 0x7f0a033f;

  public static final int type_circle = 0x7f0a0340;

  public static final int type_info_icon = 0x7f0a0341;

  public static final int type_info_message = 0x7f0a0342;

  public static final int type_rect = 0x7f0a0343;

  public static final int type_tag = 0x7f0a0344;

  public static final int unchecked = 0x7f0a0345;

  public static final int uniform = 0x7f0a0346;

  public static final int unlabeled = 0x7f0a0347;

  public static final int up = 0x7f0a0348;

  public static final int update = 0x7f0a0349;

  public static final int useLogo = 0x7f0a034a;

  public static final int user_image = 0x7f0a034b;

  public static final int v = 0x7f0a034c;

  public static final int value = 0x7f0a034d;

  public static final int version_layout = 0x7f0a034e;

  public static final int version_textview = 0x7f0a034f;

  public static final int vertical = 0x7f0a0350;

  public static final int video_call = 0x7f0a0351;

  public static final int video_decoder_gl_surface_view = 0x7f0a0352;

  public static final int video_preview = 0x7f0a0353;

  public static final int video_view = 0x7f0a0354;

  /**
   * viewPager and viewpager are two fields, at 0x7f0a0355 and 0x7f0a0359. view_background,
   * view_more and view_offset_helper fall between them because 'P' (80) is below '_' (95), which
   * is below 'p' (112).
   */
  public static final int viewPager = 0x7f0a0355;

  public static final int view_background = 0x7f0a0356;

  public static final int view_more = 0x7f0a0357;

  public static final int view_offset_helper = 0x7f0a0358;

  public static final int viewpager = 0x7f0a0359;

  public static final int viewpump_tag_id = 0x7f0a035a;

  public static final int visible = 0x7f0a035b;

  public static final int volume_progressbar = 0x7f0a035c;

  public static final int vp_running = 0x7f0a035d;

  public static final int vp_type = 0x7f0a035e;

  public static final int wb = 0x7f0a035f;

  public static final int wb_plan = 0x7f0a0360;

  public static final int wb_program = 0x7f0a0361;

  public static final int wb_requirement = 0x7f0a0362;

  public static final int wb_times = 0x7f0a0363;

  public static final int webview = 0x7f0a0364;

  public static final int weibao_company = 0x7f0a0365;

  public static final int weibao_station = 0x7f0a0366;

  public static final int when_playing = 0x7f0a0367;

  public static final int widget_container = 0x7f0a0368;

  public static final int withText = 0x7f0a0369;

  public static final int withinBounds = 0x7f0a036a;

  public static final int workers = 0x7f0a036b;

  public static final int wrap = 0x7f0a036c;

  public static final int wrap_content = 0x7f0a036d;

  public static final int wx = 0x7f0a036e;

  public static final int wx_times = 0x7f0a036f;

  public static final int wy = 0x7f0a0370;

  public static final int year = 0x7f0a0371;

  public static final int year_pv = 0x7f0a0372;

  public static final int zero_corner_chip = 0x7f0a0373;

  /**
   * zoom closes the table with 0x7f0a0374. Its offset of 884 means 885 fields in total. Every
   * value has a top byte of 0x7f, below 0x80, so all of them are positive ints and keep their
   * order under plain signed int comparison.
   */
  public static final int zoom = 0x7f0a0374;
}

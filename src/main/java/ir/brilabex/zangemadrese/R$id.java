/*
 * Holds 816 int constants, one per view resource ID, in a class that can neither be instantiated
 * nor extended. The names are declared in ASCII order, so all-uppercase names come first and '_'
 * sorts after capital letters but before lowercase ones. The values start at 0x7f0a0000 and rise
 * by exactly one per declaration, ending at 0x7f0a032f, so every value is distinct and the
 * position of a name in this order fixes its number. Each field is static final with a literal
 * initializer, which makes it a compile-time constant that can be used as a switch case label.
 */
package ir.brilabex.zangemadrese;

/** View resource IDs. */
public final class R$id {
  /**
   * This is the only constructor and it is private, so no code outside the class can create an
   * instance, and the final modifier rules out subclasses. The class exists only to hold its
   * static fields.
   */
  private R$id() {}

  /**
   * The 22 all-uppercase names, from ALT to T_B, take 0x7f0a0000 through 0x7f0a0015. Because '_'
   * (0x5F) sorts after every capital letter, BR_TL comes before B_T, and TL_BR, TOP_END, TOP_START
   * and TR_BL all come before T_B. Every value here and below has 0x7f as its top byte, which is
   * below 0x80, so none is zero or negative.
   */
  public static final int ALT = 0x7f0a0000;

  public static final int BL_TR = 0x7f0a0001;

  public static final int BOTTOM_END = 0x7f0a0002;

  public static final int BOTTOM_START = 0x7f0a0003;

  public static final int BR_TL = 0x7f0a0004;

  public static final int B_T = 0x7f0a0005;

  public static final int CTRL = 0x7f0a0006;

  public static final int FUNCTION = 0x7f0a0007;

  public static final int L_R = 0x7f0a0008;

  public static final int META = 0x7f0a0009;

  public static final int NO_DEBUG = 0x7f0a000a;

  public static final int R_L = 0x7f0a000b;

  public static final int SHIFT = 0x7f0a000c;

  /**
   * Java names are case-sensitive, so this constant and the lowercase show_all further down are
   * two separate IDs. This one is 0x7f0a000d and show_all is 0x7f0a027f, and the two cannot be
   * swapped without changing which ID a caller gets.
   */
  public static final int SHOW_ALL = 0x7f0a000d;

  public static final int SHOW_PATH = 0x7f0a000e;

  public static final int SHOW_PROGRESS = 0x7f0a000f;

  public static final int SYM = 0x7f0a0010;

  public static final int TL_BR = 0x7f0a0011;

  public static final int TOP_END = 0x7f0a0012;

  public static final int TOP_START = 0x7f0a0013;

  public static final int TR_BL = 0x7f0a0014;

  public static final int T_B = 0x7f0a0015;

  /**
   * First lowercase name. Lowercase letters sort after both capitals and '_', so the lowercase
   * names begin at position 22 and take 0x7f0a0016 onward.
   */
  public static final int about_card = 0x7f0a0016;

  public static final int about_us_text = 0x7f0a0017;

  public static final int accelerate = 0x7f0a0018;

  public static final int accessibility_action_clickable_span = 0x7f0a0019;

  /**
   * The 32 accessibility_custom_action_ names, 0 through 31, span 0x7f0a001a to 0x7f0a0039 in
   * string order rather than numeric order: 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, then 4 to 9.
   * For example, _1 is 0x7f0a001b, _10 is 0x7f0a001c and _2 is 0x7f0a0026. So adding the numeric
   * suffix to the value of accessibility_custom_action_0 does not give the matching ID.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a001a;

  public static final int accessibility_custom_action_1 = 0x7f0a001b;

  public static final int accessibility_custom_action_10 = 0x7f0a001c;

  public static final int accessibility_custom_action_11 = 0x7f0a001d;

  public static final int accessibility_custom_action_12 = 0x7f0a001e;

  public static final int accessibility_custom_action_13 = 0x7f0a001f;

  public static final int accessibility_custom_action_14 = 0x7f0a0020;

  public static final int accessibility_custom_action_15 = 0x7f0a0021;

  public static final int accessibility_custom_action_16 = 0x7f0a0022;

  public static final int accessibility_custom_action_17 = 0x7f0a0023;

  public static final int accessibility_custom_action_18 = 0x7f0a0024;

  public static final int accessibility_custom_action_19 = 0x7f0a0025;

  public static final int accessibility_custom_action_2 = 0x7f0a0026;

  public static final int accessibility_custom_action_20 = 0x7f0a0027;

  public static final int accessibility_custom_action_21 = 0x7f0a0028;

  public static final int accessibility_custom_action_22 = 0x7f0a0029;

  public static final int accessibility_custom_action_23 = 0x7f0a002a;

  public static final int accessibility_custom_action_24 = 0x7f0a002b;

  public static final int accessibility_custom_action_25 = 0x7f0a002c;

  public static final int accessibility_custom_action_26 = 0x7f0a002d;

  public static final int accessibility_custom_action_27 = 0x7f0a002e;

  public static final int accessibility_custom_action_28 = 0x7f0a002f;

  public static final int accessibility_custom_action_29 = 0x7f0a0030;

  public static final int accessibility_custom_action_3 = 0x7f0a0031;

  public static final int accessibility_custom_action_30 = 0x7f0a0032;

  public static final int accessibility_custom_action_31 = 0x7f0a0033;

  public static final int accessibility_custom_action_4 = 0x7f0a0034;

  public static final int accessibility_custom_action_5 = 0x7f0a0035;

  public static final int accessibility_custom_action_6 = 0x7f0a0036;

  public static final int accessibility_custom_action_7 = 0x7f0a0037;

  public static final int accessibility_custom_action_8 = 0x7f0a0038;

  public static final int accessibility_custom_action_9 = 0x7f0a0039;

  public static final int action = 0x7f0a003a;

  /**
   * The digit '0' (0x30) sorts before '_', so action0 (0x7f0a003b) sits between action and
   * action_bar.
   */
  public static final int action0 = 0x7f0a003b;

  public static final int action_bar = 0x7f0a003c;

  public static final int action_bar_activity_content = 0x7f0a003d;

  public static final int action_bar_container = 0x7f0a003e;

  public static final int action_bar_root = 0x7f0a003f;

  public static final int action_bar_spinner = 0x7f0a0040;

  public static final int action_bar_subtitle = 0x7f0a0041;

  public static final int action_bar_title = 0x7f0a0042;

  public static final int action_button = 0x7f0a0043;

  public static final int action_container = 0x7f0a0044;

  public static final int action_context_bar = 0x7f0a0045;

  public static final int action_divider = 0x7f0a0046;

  public static final int action_image = 0x7f0a0047;

  public static final int action_menu_divider = 0x7f0a0048;

  public static final int action_menu_presenter = 0x7f0a0049;

  public static final int action_mode_bar = 0x7f0a004a;

  public static final int action_mode_bar_stub = 0x7f0a004b;

  public static final int action_mode_close_button = 0x7f0a004c;

  public static final int action_text = 0x7f0a004d;

  /**
   * The letter 's' sorts after '_', so actions comes after every action_ name, including
   * action_text, and takes 0x7f0a004e.
   */
  public static final int actions = 0x7f0a004e;

  public static final int activity_chooser_view_content = 0x7f0a004f;

  public static final int ad_container = 0x7f0a0050;

  public static final int ad_parent = 0x7f0a0051;

  public static final int add = 0x7f0a0052;

  public static final int add_book = 0x7f0a0053;

  public static final int add_weekly_schedule_button = 0x7f0a0054;

  public static final int adjust_height = 0x7f0a0055;

  public static final int adjust_width = 0x7f0a0056;

  public static final int alertTitle = 0x7f0a0057;

  public static final int aligned = 0x7f0a0058;

  public static final int all = 0x7f0a0059;

  public static final int always = 0x7f0a005a;

  public static final int animateToEnd = 0x7f0a005b;

  public static final int animateToStart = 0x7f0a005c;

  public static final int answer_number_pic = 0x7f0a005d;

  public static final int answer_number_text = 0x7f0a005e;

  public static final int app_bar_layout = 0x7f0a005f;

  public static final int appbar = 0x7f0a0060;

  public static final int apply_code = 0x7f0a0061;

  public static final int arash_ana_image_view = 0x7f0a0062;

  public static final int arashana_website_card = 0x7f0a0063;

  public static final int asConfigured = 0x7f0a0064;

  public static final int async = 0x7f0a0065;

  public static final int auto = 0x7f0a0066;

  public static final int autoComplete = 0x7f0a0067;

  public static final int autoCompleteToEnd = 0x7f0a0068;

  public static final int autoCompleteToStart = 0x7f0a0069;

  public static final int back_button = 0x7f0a006a;

  public static final int barrier = 0x7f0a006b;

  public static final int baseline = 0x7f0a006c;

  public static final int basic_review = 0x7f0a006d;

  public static final int beginOnFirstDraw = 0x7f0a006e;

  public static final int beginning = 0x7f0a006f;

  public static final int bell_number = 0x7f0a0070;

  public static final int big_banner_view = 0x7f0a0071;

  public static final int birth_day_input = 0x7f0a0072;

  public static final int birth_day_key = 0x7f0a0073;

  public static final int birth_day_value = 0x7f0a0074;

  public static final int blocking = 0x7f0a0075;

  public static final int book_full_info = 0x7f0a0076;

  public static final int book_info_tv = 0x7f0a0077;

  public static final int book_name = 0x7f0a0078;

  public static final int book_progress_bar = 0x7f0a0079;

  public static final int book_summary = 0x7f0a007a;

  public static final int book_title = 0x7f0a007b;

  public static final int book_title_header = 0x7f0a007c;

  public static final int book_writer = 0x7f0a007d;

  public static final int books_dsv = 0x7f0a007e;

  public static final int bottom = 0x7f0a007f;

  public static final int bottom_curve = 0x7f0a0080;

  public static final int bottom_nav = 0x7f0a0081;

  public static final int bottom_nav_container = 0x7f0a0082;

  public static final int bottom_panel = 0x7f0a0083;

  public static final int bounce = 0x7f0a0084;

  public static final int breadcrumbs_container = 0x7f0a0085;

  public static final int breadcrumbs_tv = 0x7f0a0086;

  public static final int browser_actions_header_text = 0x7f0a0087;

  public static final int browser_actions_menu_item_icon = 0x7f0a0088;

  public static final int browser_actions_menu_item_text = 0x7f0a0089;

  public static final int browser_actions_menu_items = 0x7f0a008a;

  public static final int browser_actions_menu_view = 0x7f0a008b;

  public static final int btn_close = 0x7f0a008c;

  /**
   * Separate from btn_close. btn_close is 0x7f0a008c and this one is 0x7f0a008d, so the two names
   * refer to different views.
   */
  public static final int btn_close1 = 0x7f0a008d;

  public static final int btn_coin = 0x7f0a008e;

  public static final int buttonPanel = 0x7f0a008f;

  public static final int buttons_container = 0x7f0a0090;

  public static final int cache_measures = 0x7f0a0091;

  public static final int call_card = 0x7f0a0092;

  public static final int cancel_action = 0x7f0a0093;

  public static final int cancel_button = 0x7f0a0094;

  public static final int card = 0x7f0a0095;

  public static final int cats_dsv = 0x7f0a0096;

  public static final int cats_list_view = 0x7f0a0097;

  public static final int center = 0x7f0a0098;

  public static final int center_guid = 0x7f0a0099;

  public static final int center_horizontal = 0x7f0a009a;

  public static final int center_vertical = 0x7f0a009b;

  public static final int chain = 0x7f0a009c;

  public static final int chains = 0x7f0a009d;

  public static final int chart_container = 0x7f0a009e;

  public static final int chat_card = 0x7f0a009f;

  public static final int checkbox = 0x7f0a00a0;

  public static final int checked = 0x7f0a00a1;

  public static final int chip = 0x7f0a00a2;

  public static final int chip1 = 0x7f0a00a3;

  public static final int chip2 = 0x7f0a00a4;

  public static final int chip3 = 0x7f0a00a5;

  public static final int chip_group = 0x7f0a00a6;

  public static final int chronometer = 0x7f0a00a7;

  public static final int circle_books_listview = 0x7f0a00a8;

  public static final int circle_center = 0x7f0a00a9;

  public static final int city_input = 0x7f0a00aa;

  public static final int class_recycler_view = 0x7f0a00ab;

  public static final int clear_text = 0x7f0a00ac;

  public static final int clip_horizontal = 0x7f0a00ad;

  public static final int clip_vertical = 0x7f0a00ae;

  public static final int clockwise = 0x7f0a00af;

  public static final int close_dialog = 0x7f0a00b0;

  public static final int cls_icon = 0x7f0a00b1;

  public static final int code_input = 0x7f0a00b2;

  public static final int coin_amount = 0x7f0a00b3;

  public static final int coin_container = 0x7f0a00b4;

  public static final int coin_icon = 0x7f0a00b5;

  public static final int coin_key = 0x7f0a00b6;

  public static final int coin_value = 0x7f0a00b7;

  public static final int coins_value = 0x7f0a00b8;

  public static final int collapseActionView = 0x7f0a00b9;

  public static final int collapsing_toolbar = 0x7f0a00ba;

  public static final int confirm_button = 0x7f0a00bb;

  public static final int confirm_phone = 0x7f0a00bc;

  public static final int contact_support = 0x7f0a00bd;

  public static final int container = 0x7f0a00be;

  public static final int content = 0x7f0a00bf;

  /**
   * contentPanel (0x7f0a00c0) and content_panel (0x7f0a00c1) differ only in spelling and are
   * distinct IDs. The capital 'P' (0x50) sorts before '_', which is why contentPanel comes first.
   */
  public static final int contentPanel = 0x7f0a00c0;

  public static final int content_panel = 0x7f0a00c1;

  public static final int content_sv = 0x7f0a00c2;

  public static final int content_text = 0x7f0a00c3;

  public static final int content_textview = 0x7f0a00c4;

  public static final int contiguous = 0x7f0a00c5;

  public static final int coordinator = 0x7f0a00c6;

  public static final int correct_wrong_ac_title = 0x7f0a00c7;

  public static final int cos = 0x7f0a00c8;

  public static final int counter_text = 0x7f0a00c9;

  public static final int counterclockwise = 0x7f0a00ca;

  public static final int current_coins = 0x7f0a00cb;

  public static final int custom = 0x7f0a00cc;

  public static final int customPanel = 0x7f0a00cd;

  public static final int custom_image = 0x7f0a00ce;

  public static final int custom_view_container = 0x7f0a00cf;

  public static final int cut = 0x7f0a00d0;

  public static final int dark = 0x7f0a00d1;

  public static final int date = 0x7f0a00d2;

  public static final int datePicker = 0x7f0a00d3;

  public static final int dateText = 0x7f0a00d4;

  public static final int date_picker_actions = 0x7f0a00d5;

  public static final int dayNumberPicker = 0x7f0a00d6;

  public static final int decelerate = 0x7f0a00d7;

  public static final int decelerateAndComplete = 0x7f0a00d8;

  public static final int decor_content_parent = 0x7f0a00d9;

  public static final int default_activity_button = 0x7f0a00da;

  public static final int deltaRelative = 0x7f0a00db;

  public static final int dependency_ordering = 0x7f0a00dc;

  public static final int desc = 0x7f0a00dd;

  public static final int descriptionTextView = 0x7f0a00de;

  public static final int design_bottom_sheet = 0x7f0a00df;

  public static final int design_menu_item_action_area = 0x7f0a00e0;

  public static final int design_menu_item_action_area_stub = 0x7f0a00e1;

  public static final int design_menu_item_text = 0x7f0a00e2;

  public static final int design_navigation_view = 0x7f0a00e3;

  public static final int device_info_text = 0x7f0a00e4;

  public static final int dialog_button = 0x7f0a00e5;

  public static final int dimensions = 0x7f0a00e6;

  public static final int direct = 0x7f0a00e7;

  public static final int disableHome = 0x7f0a00e8;

  public static final int disablePostScroll = 0x7f0a00e9;

  public static final int disableScroll = 0x7f0a00ea;

  public static final int disjoint = 0x7f0a00eb;

  public static final int dot_shape_view = 0x7f0a00ec;

  public static final int dragDown = 0x7f0a00ed;

  public static final int dragEnd = 0x7f0a00ee;

  public static final int dragLeft = 0x7f0a00ef;

  public static final int dragRight = 0x7f0a00f0;

  public static final int dragStart = 0x7f0a00f1;

  public static final int dragUp = 0x7f0a00f2;

  public static final int dropdown_menu = 0x7f0a00f3;

  public static final int duration_position_tv = 0x7f0a00f4;

  public static final int easeIn = 0x7f0a00f5;

  public static final int easeInOut = 0x7f0a00f6;

  public static final int easeOut = 0x7f0a00f7;

  public static final int edit_profile = 0x7f0a00f8;

  public static final int edit_query = 0x7f0a00f9;

  public static final int elastic = 0x7f0a00fa;

  public static final int email_text = 0x7f0a00fb;

  public static final int empty_state_panel = 0x7f0a00fc;

  public static final int empty_state_text = 0x7f0a00fd;

  public static final int enamad_image_view = 0x7f0a00fe;

  public static final int end = 0x7f0a00ff;

  public static final int endToStart = 0x7f0a0100;

  public static final int end_padder = 0x7f0a0101;

  public static final int enterAlways = 0x7f0a0102;

  public static final int enterAlwaysCollapsed = 0x7f0a0103;

  public static final int error_frame = 0x7f0a0104;

  public static final int error_state_panel = 0x7f0a0105;

  public static final int error_x = 0x7f0a0106;

  public static final int exitUntilCollapsed = 0x7f0a0107;

  /**
   * The 49 exo_ names, from exo_ad_overlay to exo_vr, form one unbroken run from 0x7f0a0108 to
   * 0x7f0a0138. A difference of 0x30 between the ends gives 48 steps, or 49 entries.
   */
  public static final int exo_ad_overlay = 0x7f0a0108;

  public static final int exo_artwork = 0x7f0a0109;

  public static final int exo_audio_track = 0x7f0a010a;

  public static final int exo_basic_controls = 0x7f0a010b;

  public static final int exo_bottom_bar = 0x7f0a010c;

  public static final int exo_buffering = 0x7f0a010d;

  public static final int exo_center_controls = 0x7f0a010e;

  public static final int exo_check = 0x7f0a010f;

  public static final int exo_content_frame = 0x7f0a0110;

  public static final int exo_controller = 0x7f0a0111;

  public static final int exo_controller_placeholder = 0x7f0a0112;

  public static final int exo_controls_background = 0x7f0a0113;

  public static final int exo_duration = 0x7f0a0114;

  public static final int exo_error_message = 0x7f0a0115;

  public static final int exo_extra_controls = 0x7f0a0116;

  public static final int exo_extra_controls_scroll_view = 0x7f0a0117;

  public static final int exo_ffwd = 0x7f0a0118;

  public static final int exo_ffwd_with_amount = 0x7f0a0119;

  public static final int exo_fullscreen = 0x7f0a011a;

  public static final int exo_icon = 0x7f0a011b;

  public static final int exo_main_text = 0x7f0a011c;

  public static final int exo_minimal_controls = 0x7f0a011d;

  public static final int exo_minimal_fullscreen = 0x7f0a011e;

  public static final int exo_next = 0x7f0a011f;

  public static final int exo_overflow_hide = 0x7f0a0120;

  public static final int exo_overflow_show = 0x7f0a0121;

  public static final int exo_overlay = 0x7f0a0122;

  public static final int exo_pause = 0x7f0a0123;

  public static final int exo_play = 0x7f0a0124;

  public static final int exo_play_pause = 0x7f0a0125;

  public static final int exo_playback_speed = 0x7f0a0126;

  public static final int exo_position = 0x7f0a0127;

  public static final int exo_prev = 0x7f0a0128;

  public static final int exo_progress = 0x7f0a0129;

  public static final int exo_progress_placeholder = 0x7f0a012a;

  public static final int exo_repeat_toggle = 0x7f0a012b;

  public static final int exo_rew = 0x7f0a012c;

  public static final int exo_rew_with_amount = 0x7f0a012d;

  public static final int exo_settings = 0x7f0a012e;

  public static final int exo_settings_listview = 0x7f0a012f;

  public static final int exo_shuffle = 0x7f0a0130;

  public static final int exo_shutter = 0x7f0a0131;

  public static final int exo_sub_text = 0x7f0a0132;

  public static final int exo_subtitle = 0x7f0a0133;

  public static final int exo_subtitles = 0x7f0a0134;

  public static final int exo_text = 0x7f0a0135;

  public static final int exo_time = 0x7f0a0136;

  public static final int exo_track_selection_view = 0x7f0a0137;

  public static final int exo_vr = 0x7f0a0138;

  public static final int expand_activities_button = 0x7f0a0139;

  public static final int expanded_menu = 0x7f0a013a;

  public static final int fade = 0x7f0a013b;

  public static final int fill = 0x7f0a013c;

  public static final int fill_horizontal = 0x7f0a013d;

  public static final int fill_vertical = 0x7f0a013e;

  public static final int filled = 0x7f0a013f;

  public static final int first_gif = 0x7f0a0140;

  public static final int fit = 0x7f0a0141;

  public static final int fitToContents = 0x7f0a0142;

  public static final int fixed = 0x7f0a0143;

  public static final int fixed_height = 0x7f0a0144;

  public static final int fixed_width = 0x7f0a0145;

  public static final int flip = 0x7f0a0146;

  public static final int floating = 0x7f0a0147;

  public static final int fname_input = 0x7f0a0148;

  public static final int forever = 0x7f0a0149;

  public static final int fragment_container = 0x7f0a014a;

  public static final int fragment_container_view_tag = 0x7f0a014b;

  public static final int free_coin_instagram = 0x7f0a014c;

  public static final int free_coin_profile = 0x7f0a014d;

  public static final int free_coin_telegram = 0x7f0a014e;

  public static final int free_coin_watch_ad = 0x7f0a014f;

  public static final int free_iv = 0x7f0a0150;

  public static final int free_tag = 0x7f0a0151;

  public static final int game_card = 0x7f0a0152;

  public static final int ghost_view = 0x7f0a0153;

  public static final int ghost_view_holder = 0x7f0a0154;

  public static final int glide_custom_view_target_tag = 0x7f0a0155;

  public static final int gone = 0x7f0a0156;

  public static final int gradient = 0x7f0a0157;

  public static final int graph = 0x7f0a0158;

  public static final int graph_wrap = 0x7f0a0159;

  public static final int group_divider = 0x7f0a015a;

  public static final int grouping = 0x7f0a015b;

  public static final int groups = 0x7f0a015c;

  public static final int guideline = 0x7f0a015d;

  public static final int header_coins_text = 0x7f0a015e;

  public static final int header_image_view = 0x7f0a015f;

  public static final int header_shape = 0x7f0a0160;

  public static final int header_title = 0x7f0a0161;

  public static final int header_view = 0x7f0a0162;

  public static final int hideable = 0x7f0a0163;

  public static final int home = 0x7f0a0164;

  public static final int homeAsUp = 0x7f0a0165;

  public static final int honorRequest = 0x7f0a0166;

  public static final int horizontal = 0x7f0a0167;

  public static final int icon = 0x7f0a0168;

  public static final int icon_certificate = 0x7f0a0169;

  public static final int icon_frame = 0x7f0a016a;

  public static final int icon_group = 0x7f0a016b;

  public static final int icon_only = 0x7f0a016c;

  public static final int icon_view = 0x7f0a016d;

  public static final int ifRoom = 0x7f0a016e;

  public static final int ignore = 0x7f0a016f;

  public static final int ignoreRequest = 0x7f0a0170;

  public static final int image = 0x7f0a0171;

  public static final int image_container = 0x7f0a0172;

  public static final int image_view = 0x7f0a0173;

  public static final int image_view_first = 0x7f0a0174;

  public static final int img_big = 0x7f0a0175;

  public static final int img_coin = 0x7f0a0176;

  public static final int img_icon = 0x7f0a0177;

  public static final int img_key = 0x7f0a0178;

  public static final int img_offer = 0x7f0a0179;

  public static final int info = 0x7f0a017a;

  public static final int input = 0x7f0a017b;

  public static final int input_layout = 0x7f0a017c;

  public static final int input_search = 0x7f0a017d;

  public static final int instagram_card = 0x7f0a017e;

  public static final int instagram_icon = 0x7f0a017f;

  public static final int invisible = 0x7f0a0180;

  public static final int invite_card = 0x7f0a0181;

  public static final int inward = 0x7f0a0182;

  public static final int italic = 0x7f0a0183;

  public static final int item_touch_helper_previous_elevation = 0x7f0a0184;

  public static final int iv_arrow = 0x7f0a0185;

  public static final int iv_content = 0x7f0a0186;

  public static final int jumpToEnd = 0x7f0a0187;

  public static final int jumpToStart = 0x7f0a0188;

  public static final int karaoke_card = 0x7f0a0189;

  public static final int key = 0x7f0a018a;

  public static final int labelGroup = 0x7f0a018b;

  public static final int labeled = 0x7f0a018c;

  public static final int largeLabel = 0x7f0a018d;

  public static final int later = 0x7f0a018e;

  public static final int layout = 0x7f0a018f;

  public static final int layout_coin = 0x7f0a0190;

  public static final int layout_dailog_pay = 0x7f0a0191;

  public static final int left = 0x7f0a0192;

  public static final int leftToRight = 0x7f0a0193;

  public static final int lessons_list_view = 0x7f0a0194;

  public static final int light = 0x7f0a0195;

  public static final int like_button = 0x7f0a0196;

  public static final int like_container = 0x7f0a0197;

  public static final int like_count = 0x7f0a0198;

  public static final int like_icon = 0x7f0a0199;

  public static final int line1 = 0x7f0a019a;

  public static final int line3 = 0x7f0a019b;

  public static final int linear = 0x7f0a019c;

  public static final int linear_content = 0x7f0a019d;

  public static final int linear_parent = 0x7f0a019e;

  public static final int listMode = 0x7f0a019f;

  public static final int list_item = 0x7f0a01a0;

  public static final int list_view = 0x7f0a01a1;

  public static final int loading = 0x7f0a01a2;

  public static final int loading_state_panel = 0x7f0a01a3;

  public static final int location_text = 0x7f0a01a4;

  public static final int lock_iv = 0x7f0a01a5;

  public static final int login_button = 0x7f0a01a6;

  public static final int login_state_layout = 0x7f0a01a7;

  public static final int luckyWheel = 0x7f0a01a8;

  public static final int mask_left = 0x7f0a01a9;

  public static final int mask_right = 0x7f0a01aa;

  public static final int masked = 0x7f0a01ab;

  /**
   * The 19 material_ names run from 0x7f0a01ac to 0x7f0a01be without gaps.
   */
  public static final int material_clock_display = 0x7f0a01ac;

  public static final int material_clock_face = 0x7f0a01ad;

  public static final int material_clock_hand = 0x7f0a01ae;

  public static final int material_clock_period_am_button = 0x7f0a01af;

  public static final int material_clock_period_pm_button = 0x7f0a01b0;

  public static final int material_clock_period_toggle = 0x7f0a01b1;

  public static final int material_hour_text_input = 0x7f0a01b2;

  public static final int material_hour_tv = 0x7f0a01b3;

  public static final int material_label = 0x7f0a01b4;

  public static final int material_minute_text_input = 0x7f0a01b5;

  public static final int material_minute_tv = 0x7f0a01b6;

  public static final int material_textinput_timepicker = 0x7f0a01b7;

  public static final int material_timepicker_cancel_button = 0x7f0a01b8;

  public static final int material_timepicker_container = 0x7f0a01b9;

  public static final int material_timepicker_edit_text = 0x7f0a01ba;

  public static final int material_timepicker_mode_button = 0x7f0a01bb;

  public static final int material_timepicker_ok_button = 0x7f0a01bc;

  public static final int material_timepicker_view = 0x7f0a01bd;

  public static final int material_value_index = 0x7f0a01be;

  public static final int media_actions = 0x7f0a01bf;

  public static final int media_controller_compat_view_tag = 0x7f0a01c0;

  public static final int menu_coins = 0x7f0a01c1;

  public static final int menu_continue_lesson = 0x7f0a01c2;

  public static final int menu_home = 0x7f0a01c3;

  public static final int menu_inbox = 0x7f0a01c4;

  public static final int menu_notif = 0x7f0a01c5;

  public static final int menu_notifications = 0x7f0a01c6;

  public static final int menu_online_quiz = 0x7f0a01c7;

  public static final int menu_profile = 0x7f0a01c8;

  public static final int menu_questions_bank = 0x7f0a01c9;

  public static final int menu_search = 0x7f0a01ca;

  public static final int menu_settings = 0x7f0a01cb;

  public static final int menu_shop = 0x7f0a01cc;

  public static final int menu_voice = 0x7f0a01cd;

  public static final int menu_workbook = 0x7f0a01ce;

  public static final int message = 0x7f0a01cf;

  public static final int middle = 0x7f0a01d0;

  public static final int mini = 0x7f0a01d1;

  public static final int mobileData = 0x7f0a01d2;

  public static final int mobile_input = 0x7f0a01d3;

  public static final int monthNumberPicker = 0x7f0a01d4;

  public static final int month_grid = 0x7f0a01d5;

  public static final int month_navigation_bar = 0x7f0a01d6;

  public static final int month_navigation_fragment_toggle = 0x7f0a01d7;

  public static final int month_navigation_next = 0x7f0a01d8;

  public static final int month_navigation_previous = 0x7f0a01d9;

  public static final int month_title = 0x7f0a01da;

  public static final int motion_base = 0x7f0a01db;

  /**
   * The 23 mtrl_ names run from 0x7f0a01dc to 0x7f0a01f2 without gaps. These are separate from the
   * material_ names above, because the prefixes differ at the second letter.
   */
  public static final int mtrl_anchor_parent = 0x7f0a01dc;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a01dd;

  public static final int mtrl_calendar_days_of_week = 0x7f0a01de;

  public static final int mtrl_calendar_frame = 0x7f0a01df;

  public static final int mtrl_calendar_main_pane = 0x7f0a01e0;

  public static final int mtrl_calendar_months = 0x7f0a01e1;

  public static final int mtrl_calendar_selection_frame = 0x7f0a01e2;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a01e3;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a01e4;

  public static final int mtrl_card_checked_layer_id = 0x7f0a01e5;

  public static final int mtrl_child_content_container = 0x7f0a01e6;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a01e7;

  public static final int mtrl_motion_snapshot_view = 0x7f0a01e8;

  public static final int mtrl_picker_fullscreen = 0x7f0a01e9;

  public static final int mtrl_picker_header = 0x7f0a01ea;

  public static final int mtrl_picker_header_selection_text = 0x7f0a01eb;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a01ec;

  public static final int mtrl_picker_header_toggle = 0x7f0a01ed;

  public static final int mtrl_picker_text_input_date = 0x7f0a01ee;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a01ef;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a01f0;

  public static final int mtrl_picker_title_text = 0x7f0a01f1;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a01f2;

  public static final int multiply = 0x7f0a01f3;

  public static final int music_item = 0x7f0a01f4;

  public static final int n_scroll_view = 0x7f0a01f5;

  public static final int name = 0x7f0a01f6;

  public static final int name_input = 0x7f0a01f7;

  public static final int nav_progress = 0x7f0a01f8;

  public static final int navigation_header_container = 0x7f0a01f9;

  public static final int negative_button = 0x7f0a01fa;

  public static final int neutral_button = 0x7f0a01fb;

  public static final int never = 0x7f0a01fc;

  public static final int new_picture = 0x7f0a01fd;

  public static final int new_price = 0x7f0a01fe;

  public static final int next_button = 0x7f0a01ff;

  public static final int noNetworkLayout = 0x7f0a0200;

  public static final int noNetworkView = 0x7f0a0201;

  public static final int noScroll = 0x7f0a0202;

  public static final int none = 0x7f0a0203;

  public static final int normal = 0x7f0a0204;

  public static final int notification_background = 0x7f0a0205;

  public static final int notification_main_column = 0x7f0a0206;

  public static final int notification_main_column_container = 0x7f0a0207;

  public static final int off = 0x7f0a0208;

  public static final int offer_icon = 0x7f0a0209;

  public static final int old_price = 0x7f0a020a;

  public static final int on = 0x7f0a020b;

  public static final int one = 0x7f0a020c;

  public static final int outline = 0x7f0a020d;

  public static final int outward = 0x7f0a020e;

  public static final int packed = 0x7f0a020f;

  public static final int parallax = 0x7f0a0210;

  public static final int parent = 0x7f0a0211;

  public static final int parentPanel = 0x7f0a0212;

  public static final int parentRelative = 0x7f0a0213;

  public static final int parent_matrix = 0x7f0a0214;

  public static final int password_toggle = 0x7f0a0215;

  public static final int path = 0x7f0a0216;

  public static final int pathRelative = 0x7f0a0217;

  public static final int peekHeight = 0x7f0a0218;

  public static final int percent = 0x7f0a0219;

  public static final int phone_input = 0x7f0a021a;

  public static final int phone_key = 0x7f0a021b;

  public static final int phone_value = 0x7f0a021c;

  public static final int phones_text = 0x7f0a021d;

  public static final int pie_chart = 0x7f0a021e;

  public static final int pin = 0x7f0a021f;

  public static final int play_item = 0x7f0a0220;

  public static final int play_pause_button = 0x7f0a0221;

  public static final int playerContainer = 0x7f0a0222;

  public static final int player_view = 0x7f0a0223;

  public static final int portrait_video_layout = 0x7f0a0224;

  public static final int position = 0x7f0a0225;

  public static final int positive_button = 0x7f0a0226;

  public static final int postLayout = 0x7f0a0227;

  public static final int previous_button = 0x7f0a0228;

  public static final int price = 0x7f0a0229;

  public static final int privacy_card = 0x7f0a022a;

  public static final int profile_image_view = 0x7f0a022b;

  public static final int progressWheel = 0x7f0a022c;

  public static final int progress_bar = 0x7f0a022d;

  public static final int progress_circular = 0x7f0a022e;

  public static final int progress_dialog = 0x7f0a022f;

  public static final int progress_horizontal = 0x7f0a0230;

  public static final int progress_listview = 0x7f0a0231;

  public static final int progress_text = 0x7f0a0232;

  public static final int purchase = 0x7f0a0233;

  public static final int purchase_button = 0x7f0a0234;

  public static final int purchase_list_btn = 0x7f0a0235;

  public static final int q_title = 0x7f0a0236;

  public static final int qc_key = 0x7f0a0237;

  public static final int qc_value = 0x7f0a0238;

  public static final int query = 0x7f0a0239;

  public static final int quiz_simple_result = 0x7f0a023a;

  public static final int radio = 0x7f0a023b;

  public static final int range_slider = 0x7f0a023c;

  public static final int ratio = 0x7f0a023d;

  public static final int ratio_frame_layout = 0x7f0a023e;

  public static final int rectangles = 0x7f0a023f;

  public static final int recycler_view = 0x7f0a0240;

  public static final int referer_hint = 0x7f0a0241;

  public static final int resend_code = 0x7f0a0242;

  public static final int retry = 0x7f0a0243;

  public static final int reverseSawtooth = 0x7f0a0244;

  public static final int right = 0x7f0a0245;

  public static final int rightToLeft = 0x7f0a0246;

  public static final int right_icon = 0x7f0a0247;

  public static final int right_side = 0x7f0a0248;

  public static final int root_fragment_container = 0x7f0a0249;

  public static final int root_panel = 0x7f0a024a;

  public static final int rounded = 0x7f0a024b;

  public static final int row_index_key = 0x7f0a024c;

  public static final int save = 0x7f0a024d;

  public static final int save_non_transition_alpha = 0x7f0a024e;

  public static final int save_overlay_view = 0x7f0a024f;

  public static final int save_picture_button = 0x7f0a0250;

  public static final int sawtooth = 0x7f0a0251;

  public static final int scale = 0x7f0a0252;

  public static final int school_input = 0x7f0a0253;

  public static final int score = 0x7f0a0254;

  public static final int screen = 0x7f0a0255;

  public static final int scroll = 0x7f0a0256;

  public static final int scrollIndicatorDown = 0x7f0a0257;

  public static final int scrollIndicatorUp = 0x7f0a0258;

  public static final int scrollView = 0x7f0a0259;

  public static final int scrollable = 0x7f0a025a;

  public static final int search_badge = 0x7f0a025b;

  public static final int search_bar = 0x7f0a025c;

  public static final int search_button = 0x7f0a025d;

  public static final int search_card = 0x7f0a025e;

  public static final int search_close_btn = 0x7f0a025f;

  public static final int search_edit_frame = 0x7f0a0260;

  public static final int search_go_btn = 0x7f0a0261;

  public static final int search_mag_icon = 0x7f0a0262;

  public static final int search_plate = 0x7f0a0263;

  public static final int search_src_text = 0x7f0a0264;

  public static final int search_voice_btn = 0x7f0a0265;

  public static final int second_gif = 0x7f0a0266;

  public static final int section_content = 0x7f0a0267;

  public static final int section_header = 0x7f0a0268;

  public static final int section_line = 0x7f0a0269;

  public static final int sections_container = 0x7f0a026a;

  /**
   * seek_bar (0x7f0a026b) and seekbar (0x7f0a026d) are distinct IDs. '_' sorts before 'b', so
   * seek_bar and seek_bar_container come before seekbar and seekbar_value.
   */
  public static final int seek_bar = 0x7f0a026b;

  public static final int seek_bar_container = 0x7f0a026c;

  public static final int seekbar = 0x7f0a026d;

  public static final int seekbar_value = 0x7f0a026e;

  public static final int select_dialog_listview = 0x7f0a026f;

  public static final int selected = 0x7f0a0270;

  public static final int selected_indicator = 0x7f0a0271;

  public static final int selected_week_day_title = 0x7f0a0272;

  public static final int selection_type = 0x7f0a0273;

  public static final int sex_boy = 0x7f0a0274;

  public static final int sex_girl = 0x7f0a0275;

  public static final int sex_key = 0x7f0a0276;

  public static final int sex_radio_group = 0x7f0a0277;

  public static final int sex_value = 0x7f0a0278;

  public static final int shapeable_imageview = 0x7f0a0279;

  public static final int share_button = 0x7f0a027a;

  public static final int shortcut = 0x7f0a027b;

  public static final int showCustom = 0x7f0a027c;

  public static final int showHome = 0x7f0a027d;

  public static final int showTitle = 0x7f0a027e;

  /**
   * This is the lowercase counterpart of SHOW_ALL and is a different value. A shorter name that is
   * a prefix of another sorts first, so show_all (0x7f0a027f) comes right before
   * show_all_list_view (0x7f0a0280).
   */
  public static final int show_all = 0x7f0a027f;

  public static final int show_all_list_view = 0x7f0a0280;

  public static final int sin = 0x7f0a0281;

  public static final int skipCollapsed = 0x7f0a0282;

  public static final int slide = 0x7f0a0283;

  public static final int slider = 0x7f0a0284;

  public static final int smallLabel = 0x7f0a0285;

  public static final int snackbar_action = 0x7f0a0286;

  public static final int snackbar_text = 0x7f0a0287;

  public static final int snap = 0x7f0a0288;

  public static final int snapMargins = 0x7f0a0289;

  public static final int solid = 0x7f0a028a;

  public static final int song_card = 0x7f0a028b;

  public static final int sound_name = 0x7f0a028c;

  public static final int sound_view = 0x7f0a028d;

  public static final int spacer = 0x7f0a028e;

  public static final int speaker = 0x7f0a028f;

  public static final int special_effects_controller_view_tag = 0x7f0a0290;

  public static final int spherical_gl_surface_view = 0x7f0a0291;

  public static final int spinner = 0x7f0a0292;

  public static final int spline = 0x7f0a0293;

  public static final int split_action_bar = 0x7f0a0294;

  public static final int spread = 0x7f0a0295;

  public static final int spread_inside = 0x7f0a0296;

  public static final int square = 0x7f0a0297;

  public static final int src_atop = 0x7f0a0298;

  public static final int src_in = 0x7f0a0299;

  public static final int src_over = 0x7f0a029a;

  public static final int standard = 0x7f0a029b;

  public static final int start = 0x7f0a029c;

  public static final int startHorizontal = 0x7f0a029d;

  public static final int startToEnd = 0x7f0a029e;

  public static final int startVertical = 0x7f0a029f;

  public static final int start_again = 0x7f0a02a0;

  public static final int start_quiz = 0x7f0a02a1;

  public static final int staticLayout = 0x7f0a02a2;

  public static final int staticPostLayout = 0x7f0a02a3;

  public static final int status = 0x7f0a02a4;

  public static final int status_bar_latest_event_content = 0x7f0a02a5;

  public static final int status_key = 0x7f0a02a6;

  public static final int status_value = 0x7f0a02a7;

  public static final int step_2_route_tv = 0x7f0a02a8;

  public static final int step_3_panel = 0x7f0a02a9;

  public static final int step_3_route_tv = 0x7f0a02aa;

  public static final int stop = 0x7f0a02ab;

  public static final int story_card = 0x7f0a02ac;

  public static final int stretch = 0x7f0a02ad;

  public static final int styled_player_view = 0x7f0a02ae;

  public static final int submenuarrow = 0x7f0a02af;

  public static final int submit_area = 0x7f0a02b0;

  public static final int subtitle = 0x7f0a02b1;

  public static final int success_frame = 0x7f0a02b2;

  public static final int success_tick = 0x7f0a02b3;

  public static final int surface_view = 0x7f0a02b4;

  public static final int sv_step_cards = 0x7f0a02b5;

  public static final int switchWidget = 0x7f0a02b6;

  public static final int tabMode = 0x7f0a02b7;

  public static final int tab_layout = 0x7f0a02b8;

  /**
   * The 13 tag_ names run from 0x7f0a02b9 to 0x7f0a02c5 without gaps.
   */
  public static final int tag_accessibility_actions = 0x7f0a02b9;

  public static final int tag_accessibility_clickable_spans = 0x7f0a02ba;

  public static final int tag_accessibility_heading = 0x7f0a02bb;

  public static final int tag_accessibility_pane_title = 0x7f0a02bc;

  public static final int tag_on_apply_window_listener = 0x7f0a02bd;

  public static final int tag_on_receive_content_listener = 0x7f0a02be;

  public static final int tag_on_receive_content_mime_types = 0x7f0a02bf;

  public static final int tag_screen_reader_focusable = 0x7f0a02c0;

  public static final int tag_state_description = 0x7f0a02c1;

  public static final int tag_transition_group = 0x7f0a02c2;

  public static final int tag_unhandled_key_event_manager = 0x7f0a02c3;

  public static final int tag_unhandled_key_listeners = 0x7f0a02c4;

  public static final int tag_window_insets_animation_callback = 0x7f0a02c5;

  public static final int telegram_card = 0x7f0a02c6;

  public static final int telegram_icon = 0x7f0a02c7;

  public static final int testYourLuckButton = 0x7f0a02c8;

  /**
   * The four test_ names take the consecutive values 0x7f0a02c9 through 0x7f0a02cc.
   */
  public static final int test_checkbox_android_button_tint = 0x7f0a02c9;

  public static final int test_checkbox_app_button_tint = 0x7f0a02ca;

  public static final int test_radiobutton_android_button_tint = 0x7f0a02cb;

  public static final int test_radiobutton_app_button_tint = 0x7f0a02cc;

  public static final int test_your_luck = 0x7f0a02cd;

  public static final int text = 0x7f0a02ce;

  /**
   * The digits sort before capitals, capitals before '_', and '_' before lowercase. That gives the
   * order text, text1, text2, then the textE to textT names, then text_ names, then textinput_
   * names, with values 0x7f0a02ce upward.
   */
  public static final int text1 = 0x7f0a02cf;

  public static final int text2 = 0x7f0a02d0;

  public static final int textEnd = 0x7f0a02d1;

  public static final int textSpacerNoButtons = 0x7f0a02d2;

  public static final int textSpacerNoTitle = 0x7f0a02d3;

  public static final int textStart = 0x7f0a02d4;

  public static final int textTop = 0x7f0a02d5;

  public static final int text_content = 0x7f0a02d6;

  public static final int text_input_end_icon = 0x7f0a02d7;

  public static final int text_input_error_icon = 0x7f0a02d8;

  public static final int text_input_start_icon = 0x7f0a02d9;

  public static final int text_title = 0x7f0a02da;

  public static final int textinput_counter = 0x7f0a02db;

  public static final int textinput_error = 0x7f0a02dc;

  public static final int textinput_helper_text = 0x7f0a02dd;

  public static final int textinput_placeholder = 0x7f0a02de;

  public static final int textinput_prefix_text = 0x7f0a02df;

  public static final int textinput_suffix_text = 0x7f0a02e0;

  public static final int texture_view = 0x7f0a02e1;

  public static final int theme_card = 0x7f0a02e2;

  public static final int thumbnail = 0x7f0a02e3;

  public static final int tick_icon = 0x7f0a02e4;

  public static final int time = 0x7f0a02e5;

  public static final int title = 0x7f0a02e6;

  public static final int titleDividerNoCustom = 0x7f0a02e7;

  public static final int title_template = 0x7f0a02e8;

  public static final int title_text = 0x7f0a02e9;

  public static final int titlecoin = 0x7f0a02ea;

  public static final int today_button = 0x7f0a02eb;

  public static final int toggle = 0x7f0a02ec;

  public static final int togglePlayer = 0x7f0a02ed;

  public static final int toggle_description = 0x7f0a02ee;

  public static final int toolbar = 0x7f0a02ef;

  public static final int toolbar_container = 0x7f0a02f0;

  public static final int toolbar_content_panel = 0x7f0a02f1;

  public static final int toolbar_title = 0x7f0a02f2;

  public static final int top = 0x7f0a02f3;

  public static final int topPanel = 0x7f0a02f4;

  public static final int top_curve = 0x7f0a02f5;

  public static final int touch_outside = 0x7f0a02f6;

  public static final int transitionToEnd = 0x7f0a02f7;

  public static final int transitionToStart = 0x7f0a02f8;

  public static final int transition_current_scene = 0x7f0a02f9;

  public static final int transition_layout_save = 0x7f0a02fa;

  public static final int transition_position = 0x7f0a02fb;

  public static final int transition_scene_layoutid_cache = 0x7f0a02fc;

  public static final int transition_transform = 0x7f0a02fd;

  public static final int triangle = 0x7f0a02fe;

  public static final int txt_count_coin = 0x7f0a02ff;

  public static final int txt_package = 0x7f0a0300;

  public static final int txt_title = 0x7f0a0301;

  public static final int unchecked = 0x7f0a0302;

  public static final int uniform = 0x7f0a0303;

  public static final int unlabeled = 0x7f0a0304;

  public static final int unread_indicator = 0x7f0a0305;

  public static final int up = 0x7f0a0306;

  public static final int useLogo = 0x7f0a0307;

  public static final int user_class = 0x7f0a0308;

  public static final int vertical = 0x7f0a0309;

  public static final int video_basic_review = 0x7f0a030a;

  public static final int video_decoder_gl_surface_view = 0x7f0a030b;

  public static final int video_description = 0x7f0a030c;

  public static final int video_title = 0x7f0a030d;

  public static final int view_count = 0x7f0a030e;

  public static final int view_offset_helper = 0x7f0a030f;

  public static final int view_pager = 0x7f0a0310;

  /**
   * The three view_tree_ names take the consecutive values 0x7f0a0311 through 0x7f0a0313.
   */
  public static final int view_tree_lifecycle_owner = 0x7f0a0311;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a0312;

  public static final int view_tree_view_model_store_owner = 0x7f0a0313;

  public static final int view_workbook = 0x7f0a0314;

  public static final int viewpump_layout_res = 0x7f0a0315;

  public static final int viewpump_tag_id = 0x7f0a0316;

  public static final int visible = 0x7f0a0317;

  public static final int visible_removing_fragment_view_tag = 0x7f0a0318;

  public static final int vocher_input = 0x7f0a0319;

  public static final int warning_frame = 0x7f0a031a;

  public static final int warranty_image_view = 0x7f0a031b;

  public static final int website_card = 0x7f0a031c;

  public static final int website_text = 0x7f0a031d;

  public static final int webview = 0x7f0a031e;

  public static final int week_days_list_view = 0x7f0a031f;

  public static final int when_playing = 0x7f0a0320;

  public static final int which_class_input = 0x7f0a0321;

  public static final int wide = 0x7f0a0322;

  public static final int wifiData = 0x7f0a0323;

  public static final int withText = 0x7f0a0324;

  public static final int withinBounds = 0x7f0a0325;

  public static final int word_card = 0x7f0a0326;

  public static final int wrap = 0x7f0a0327;

  public static final int wrap_content = 0x7f0a0328;

  public static final int wv_main_wheel = 0x7f0a0329;

  public static final int x = 0x7f0a032a;

  public static final int y = 0x7f0a032b;

  /**
   * The name y is a prefix of yearNumberPicker and so sorts before it, which places this constant
   * (0x7f0a032c) between y (0x7f0a032b) and z (0x7f0a032d).
   */
  public static final int yearNumberPicker = 0x7f0a032c;

  public static final int z = 0x7f0a032d;

  public static final int zero_corner_chip = 0x7f0a032e;

  /**
   * Last and highest constant. 0x7f0a032f is the first value plus 815, which makes it the 816th
   * entry. A name inserted anywhere in sorted position, while keeping the one-step pattern, would
   * shift the value of every constant after it.
   */
  public static final int zoom = 0x7f0a032f;
}

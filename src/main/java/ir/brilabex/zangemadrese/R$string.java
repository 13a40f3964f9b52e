/*
 * Maps each string-resource name to a fixed int ID, which Android code passes to lookups such as
 * Context.getString(int) to fetch the text at run time. Every constant shares the upper bytes
 * 0x7f12, and the low 16 bits rise by one per name, from 0x0000 to 0x01a9, with the names in
 * character-code order. The fields are static final ints with constant initializers, so they are
 * compile-time constants. Java copies each value into every class that reads it, so those classes
 * must be recompiled whenever a value here changes.
 */
package ir.brilabex.zangemadrese;

/**
 * The class is final, has a private constructor and has no instance members, so it serves only as
 * a namespace: callers write R$string.name and never hold an object of it. All 426 fields are
 * public, so any class in any package can read them. Each field is a constant expression, so it
 * can also serve as a case label in a switch over resource IDs.
 */
public final class R$string {
    /**
     * Android resource IDs pack a package byte, a type byte and a 16-bit entry index, read as
     * 0xPPTTEEEE. In this class PP is 0x7f and TT is 0x12 for every field. This first entry has
     * index 0, because 0x7f120000 minus the shared base 0x7f120000 leaves 0. No field here equals
     * 0, since the shared base alone is far above it.
     */
    public static final int AbrDefaultConfig = 0x7f120000;
    /**
     * LOADING comes second although it is all capitals, because names are ordered by character
     * code. 'A' (65) and 'L' (76) both sort below '_' (95), which sorts below every lowercase
     * letter from 'a' (97). So the two capital-led names take indices 0 and 1, and the
     * underscore-led names start at 2.
     */
    public static final int LOADING = 0x7f120001;
    /**
     * The underscore-led names run from index 2 (0x7f120002) to index 15 (0x7f12000f), fourteen
     * entries. A leading underscore is legal in a Java identifier, so these compile as written.
     * Java rejects a duplicate field name within one class, so each name maps to exactly one ID.
     */
    public static final int _amount_of_coins_will_be_consumed = 0x7f120002;
    public static final int _buy = 0x7f120003;
    public static final int _code_sent_to = 0x7f120004;
    /**
     * The trailing underscore is part of this name; a reference must spell it with both
     * underscores or it will not compile.
     */
    public static final int _coins_count_ = 0x7f120005;
    public static final int _later_button_warn_message = 0x7f120006;
    public static final int _left_resend_code = 0x7f120007;
    public static final int _plus_n_coins = 0x7f120008;
    public static final int _question_n_of_n = 0x7f120009;
    public static final int _submit_info_banner_text = 0x7f12000a;
    public static final int _tooman = 0x7f12000b;
    public static final int _usecoin = 0x7f12000c;
    public static final int _videos = 0x7f12000d;
    public static final int _viewers = 0x7f12000e;
    /**
     * This closes the underscore run at 0x0f. The next name starts with 'a' and gets 0x10, so the
     * last underscore entry and the first lowercase one differ by exactly one, with no gap between
     * groups.
     */
    public static final int _you_collected_n_coins = 0x7f12000f;
    /**
     * The abc_ block spans 0x7f120010 to 0x7f12002a: 0x2a − 0x10 + 1 = 42 − 16 + 1 = 27
     * consecutive entries. Within the block, names sort by the text after the shared prefix. For
     * example, abc_action_* precedes abc_activity* because 'o' (111) in action sorts below 'v'
     * (118) in activity.
     */
    public static final int abc_action_bar_home_description = 0x7f120010;
    public static final int abc_action_bar_up_description = 0x7f120011;
    public static final int abc_action_menu_overflow_description = 0x7f120012;
    public static final int abc_action_mode_done = 0x7f120013;
    public static final int abc_activity_chooser_view_see_all = 0x7f120014;
    /**
     * This name follows abc_activity_chooser_view_see_all because the ninth character after abc_
     * is '_' (95) there and 'c' (99) here. Word breaks therefore do not keep related names
     * together in the numbering.
     */
    public static final int abc_activitychooserview_choose_application = 0x7f120015;
    public static final int abc_capital_off = 0x7f120016;
    public static final int abc_capital_on = 0x7f120017;
    public static final int abc_menu_alt_shortcut_label = 0x7f120018;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f120019;
    public static final int abc_menu_delete_shortcut_label = 0x7f12001a;
    public static final int abc_menu_enter_shortcut_label = 0x7f12001b;
    public static final int abc_menu_function_shortcut_label = 0x7f12001c;
    public static final int abc_menu_meta_shortcut_label = 0x7f12001d;
    public static final int abc_menu_shift_shortcut_label = 0x7f12001e;
    public static final int abc_menu_space_shortcut_label = 0x7f12001f;
    public static final int abc_menu_sym_shortcut_label = 0x7f120020;
    public static final int abc_prepend_shortcut_label = 0x7f120021;
    public static final int abc_search_hint = 0x7f120022;
    public static final int abc_searchview_description_clear = 0x7f120023;
    public static final int abc_searchview_description_query = 0x7f120024;
    public static final int abc_searchview_description_search = 0x7f120025;
    public static final int abc_searchview_description_submit = 0x7f120026;
    public static final int abc_searchview_description_voice = 0x7f120027;
    public static final int abc_shareactionprovider_share_with = 0x7f120028;
    public static final int abc_shareactionprovider_share_with_application = 0x7f120029;
    public static final int abc_toolbar_collapse_description = 0x7f12002a;
    /**
     * about_us comes right after the abc_ block because 'c' (99) in abc sorts below 'o' (111) in
     * abo, giving it index 0x2b, which is 43.
     */
    public static final int about_us = 0x7f12002b;
    public static final int about_us_text = 0x7f12002c;
    public static final int ad_tag_url = 0x7f12002d;
    /**
     * add_book at 0x2e follows ad_tag_url at 0x2d because, after the shared ad, '_' (95) precedes
     * 'd' (100).
     */
    public static final int add_book = 0x7f12002e;
    public static final int add_weekly_schedule = 0x7f12002f;
    public static final int all = 0x7f120030;
    public static final int answer_error_duplicate = 0x7f120031;
    public static final int answer_error_quota_failed = 0x7f120032;
    /**
     * Worked lookup: app_name is 0x7f120033. Subtracting the base 0x7f120000 leaves 0x33, which is
     * 51, so it is the 52nd constant, counting AbrDefaultConfig as the first. The reverse also
     * holds: the constant at index n is 0x7f120000 + n.
     */
    public static final int app_name = 0x7f120033;
    /**
     * This entry lands between app_name and apply_vocher_code. At the fourth character, '_' (95)
     * sorts below 'b' (98), which places it after app_name. Then 'b' sorts below 'l' (108), which
     * places it before apply.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f120034;
    public static final int apply_vocher_code = 0x7f120035;
    /**
     * arash_o_ana precedes arashana_website because its sixth character is '_' (95), against 'a'
     * (97) in the other name.
     */
    public static final int arash_o_ana = 0x7f120036;
    public static final int arashana_website = 0x7f120037;
    public static final int are_your_ready_to_answer = 0x7f120038;
    public static final int aunt_star = 0x7f120039;
    public static final int bell = 0x7f12003a;
    public static final int birth_date = 0x7f12003b;
    public static final int book = 0x7f12003c;
    public static final int book_information = 0x7f12003d;
    public static final int book_selling = 0x7f12003e;
    public static final int book_summary = 0x7f12003f;
    public static final int book_title = 0x7f120040;
    /**
     * bottom_sheet_behavior (0x41) precedes bottomsheet_action_expand_halfway (0x42) because '_'
     * (95) sorts below 's' (115) at the seventh character.
     */
    public static final int bottom_sheet_behavior = 0x7f120041;
    public static final int bottomsheet_action_expand_halfway = 0x7f120042;
    public static final int boy = 0x7f120043;
    public static final int btn_ok = 0x7f120044;
    public static final int buy = 0x7f120045;
    public static final int call_support = 0x7f120046;
    public static final int call_us = 0x7f120047;
    public static final int cancel = 0x7f120048;
    public static final int challenge = 0x7f120049;
    /**
     * This entry and challenge_duration_seconds are separate entries, 0x4a and 0x4b. They have
     * adjacent numbers only because of name order. Reaching one by adding 1 to the other works
     * only as long as no name sorts between them.
     */
    public static final int challenge_duration_minutes_and_seconds = 0x7f12004a;
    public static final int challenge_duration_seconds = 0x7f12004b;
    public static final int change_theme = 0x7f12004c;
    public static final int character_counter_content_description = 0x7f12004d;
    public static final int character_counter_overflowed_content_description = 0x7f12004e;
    public static final int character_counter_pattern = 0x7f12004f;
    public static final int chip_text = 0x7f120050;
    public static final int choose_answer_message = 0x7f120051;
    public static final int city = 0x7f120052;
    public static final int clear_text_end_icon_content_description = 0x7f120053;
    public static final int code = 0x7f120054;
    public static final int coin = 0x7f120055;
    public static final int collect_coin = 0x7f120056;
    public static final int com_crashlytics_android_build_id = 0x7f120057;
    public static final int combined_packages = 0x7f120058;
    /**
     * The common_ run covers 0x59 to 0x6a, 18 entries (106 − 89 + 1). common_open_on_phone at 0x68
     * falls inside it, after the common_google_* names, because 'g' (103) sorts below 'o' (111).
     */
    public static final int common_google_play_services_enable_button = 0x7f120059;
    public static final int common_google_play_services_enable_text = 0x7f12005a;
    public static final int common_google_play_services_enable_title = 0x7f12005b;
    public static final int common_google_play_services_install_button = 0x7f12005c;
    public static final int common_google_play_services_install_text = 0x7f12005d;
    public static final int common_google_play_services_install_title = 0x7f12005e;
    public static final int common_google_play_services_notification_channel_name = 0x7f12005f;
    public static final int common_google_play_services_notification_ticker = 0x7f120060;
    public static final int common_google_play_services_unknown_issue = 0x7f120061;
    public static final int common_google_play_services_unsupported_text = 0x7f120062;
    public static final int common_google_play_services_update_button = 0x7f120063;
    public static final int common_google_play_services_update_text = 0x7f120064;
    public static final int common_google_play_services_update_title = 0x7f120065;
    public static final int common_google_play_services_updating_text = 0x7f120066;
    public static final int common_google_play_services_wear_update_text = 0x7f120067;
    public static final int common_open_on_phone = 0x7f120068;
    public static final int common_signin_button_text = 0x7f120069;
    public static final int common_signin_button_text_long = 0x7f12006a;
    public static final int confirm = 0x7f12006b;
    public static final int confirm_phone = 0x7f12006c;
    public static final int congratulations = 0x7f12006d;
    public static final int content_not_ready_yet = 0x7f12006e;
    public static final int content_url = 0x7f12006f;
    public static final int continue_lesson = 0x7f120070;
    /**
     * continuee (0x71) follows continue_lesson (0x70) because '_' (95) sorts below 'e' (101) at
     * the ninth character. The doubled e is part of the name and must be kept in references.
     */
    public static final int continuee = 0x7f120071;
    public static final int copy = 0x7f120072;
    public static final int correct = 0x7f120073;
    public static final int correct_wrong_answers_count = 0x7f120074;
    /**
     * dataInternet mixes camel case into otherwise snake_case names. The capital does not affect
     * its place, because the comparison is decided at the second character: 'a' (97) here against
     * 'e' (101) in default_progressbar.
     */
    public static final int dataInternet = 0x7f120075;
    public static final int default_progressbar = 0x7f120076;
    public static final int default_web_client_id = 0x7f120077;
    public static final int delete_book_schedule_question = 0x7f120078;
    public static final int demo_lorem = 0x7f120079;
    public static final int dialog_cancel = 0x7f12007a;
    public static final int dialog_default_title = 0x7f12007b;
    public static final int dialog_ok = 0x7f12007c;
    public static final int disabled = 0x7f12007d;
    public static final int download_book = 0x7f12007e;
    /**
     * These two dsv_ entries take 0x7f and 0x80, so the entry index passes from 127 to 128 here.
     * Nothing else changes at that step, because the index field is 16 bits wide.
     */
    public static final int dsv_ex_msg_adapter_wrong_recycler = 0x7f12007f;
    public static final int dsv_ex_msg_dont_set_lm = 0x7f120080;
    public static final int earn_coin = 0x7f120081;
    public static final int edit_profile = 0x7f120082;
    public static final int edit_weekly_schedule = 0x7f120083;
    public static final int empty_state_text = 0x7f120084;
    public static final int enabled = 0x7f120085;
    public static final int end_of_quiz_msg = 0x7f120086;
    public static final int enter_mobile = 0x7f120087;
    public static final int enter_mobile_msg = 0x7f120088;
    public static final int enter_referer_code = 0x7f120089;
    public static final int enter_referer_code_hint = 0x7f12008a;
    public static final int enter_verification_code = 0x7f12008b;
    public static final int entertainment = 0x7f12008c;
    public static final int error_icon_content_description = 0x7f12008d;
    public static final int error_state_text = 0x7f12008e;
    public static final int error_try_again = 0x7f12008f;
    public static final int exam = 0x7f120090;
    public static final int exams = 0x7f120091;
    public static final int excellent_answer_is_correct = 0x7f120092;
    /**
     * The exo_ block is the longest run sharing one prefix: 0x93 to 0xc5, 51 entries (197 − 147 +
     * 1). It splits into exo_controls_* (0x93–0xad), exo_download_* (0xae–0xb3), exo_item_list
     * (0xb4) and exo_track_* (0xb5–0xc5), ordered by the text after the shared prefix.
     */
    public static final int exo_controls_cc_disabled_description = 0x7f120093;
    public static final int exo_controls_cc_enabled_description = 0x7f120094;
    public static final int exo_controls_custom_playback_speed = 0x7f120095;
    public static final int exo_controls_fastforward_description = 0x7f120096;
    public static final int exo_controls_fullscreen_enter_description = 0x7f120097;
    public static final int exo_controls_fullscreen_exit_description = 0x7f120098;
    public static final int exo_controls_hide = 0x7f120099;
    public static final int exo_controls_next_description = 0x7f12009a;
    public static final int exo_controls_overflow_hide_description = 0x7f12009b;
    public static final int exo_controls_overflow_show_description = 0x7f12009c;
    public static final int exo_controls_pause_description = 0x7f12009d;
    public static final int exo_controls_play_description = 0x7f12009e;
    public static final int exo_controls_playback_speed = 0x7f12009f;
    public static final int exo_controls_playback_speed_normal = 0x7f1200a0;
    public static final int exo_controls_previous_description = 0x7f1200a1;
    public static final int exo_controls_repeat_all_description = 0x7f1200a2;
    public static final int exo_controls_repeat_off_description = 0x7f1200a3;
    public static final int exo_controls_repeat_one_description = 0x7f1200a4;
    public static final int exo_controls_rewind_description = 0x7f1200a5;
    public static final int exo_controls_seek_bar_description = 0x7f1200a6;
    public static final int exo_controls_settings_description = 0x7f1200a7;
    public static final int exo_controls_show = 0x7f1200a8;
    public static final int exo_controls_shuffle_off_description = 0x7f1200a9;
    public static final int exo_controls_shuffle_on_description = 0x7f1200aa;
    public static final int exo_controls_stop_description = 0x7f1200ab;
    public static final int exo_controls_time_placeholder = 0x7f1200ac;
    public static final int exo_controls_vr_description = 0x7f1200ad;
    public static final int exo_download_completed = 0x7f1200ae;
    public static final int exo_download_description = 0x7f1200af;
    public static final int exo_download_downloading = 0x7f1200b0;
    public static final int exo_download_failed = 0x7f1200b1;
    public static final int exo_download_notification_channel_name = 0x7f1200b2;
    public static final int exo_download_removing = 0x7f1200b3;
    public static final int exo_item_list = 0x7f1200b4;
    public static final int exo_track_bitrate = 0x7f1200b5;
    public static final int exo_track_mono = 0x7f1200b6;
    public static final int exo_track_resolution = 0x7f1200b7;
    public static final int exo_track_role_alternate = 0x7f1200b8;
    public static final int exo_track_role_closed_captions = 0x7f1200b9;
    public static final int exo_track_role_commentary = 0x7f1200ba;
    public static final int exo_track_role_supplementary = 0x7f1200bb;
    public static final int exo_track_selection_auto = 0x7f1200bc;
    public static final int exo_track_selection_none = 0x7f1200bd;
    public static final int exo_track_selection_title_audio = 0x7f1200be;
    public static final int exo_track_selection_title_text = 0x7f1200bf;
    public static final int exo_track_selection_title_video = 0x7f1200c0;
    public static final int exo_track_stereo = 0x7f1200c1;
    public static final int exo_track_surround = 0x7f1200c2;
    /**
     * This sorts after exo_track_surround because a name that is a prefix of another always comes
     * first. Digits (48–57) then put _5_ before the _7_ in the next entry.
     */
    public static final int exo_track_surround_5_point_1 = 0x7f1200c3;
    public static final int exo_track_surround_7_point_1 = 0x7f1200c4;
    public static final int exo_track_unknown = 0x7f1200c5;
    public static final int expand_button_title = 0x7f1200c6;
    public static final int exposed_dropdown_menu_content_description = 0x7f1200c7;
    public static final int fab_transformation_scrim_behavior = 0x7f1200c8;
    public static final int fab_transformation_sheet_behavior = 0x7f1200c9;
    public static final int family_name = 0x7f1200ca;
    public static final int fandogh = 0x7f1200cb;
    public static final int fcm_fallback_notification_channel_label = 0x7f1200cc;
    public static final int feature_coming_soon = 0x7f1200cd;
    /**
     * fifth (0xce), first (0xd1), fourth (0xd3), second (0x178), sixth (0x17d) and third (0x18f)
     * are spread across the table by spelling. Their IDs therefore do not follow counting order,
     * and code that needs them in sequence must list them explicitly.
     */
    public static final int fifth = 0x7f1200ce;
    public static final int file_size = 0x7f1200cf;
    public static final int firebase_database_url = 0x7f1200d0;
    public static final int first = 0x7f1200d1;
    public static final int follow = 0x7f1200d2;
    public static final int fourth = 0x7f1200d3;
    public static final int game = 0x7f1200d4;
    public static final int gcm_defaultSenderId = 0x7f1200d5;
    public static final int girl = 0x7f1200d6;
    /**
     * The entries from 0x7f1200d7 to 0x7f1200da, like every field here, hold only a resource ID,
     * never the text itself. The text is read from the resource table at run time, so the int here
     * stays the same whatever that text is.
     */
    public static final int google_api_key = 0x7f1200d7;
    public static final int google_app_id = 0x7f1200d8;
    public static final int google_crash_reporting_api_key = 0x7f1200d9;
    public static final int google_storage_bucket = 0x7f1200da;
    public static final int hamrahan_website = 0x7f1200db;
    public static final int hazelnut_science = 0x7f1200dc;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1200dd;
    public static final int home = 0x7f1200de;
    public static final int icon_content_description = 0x7f1200df;
    public static final int instagram_url = 0x7f1200e0;
    public static final int invite_friends = 0x7f1200e1;
    public static final int item_view_role_description = 0x7f1200e2;
    public static final int join = 0x7f1200e3;
    public static final int karaoke = 0x7f1200e4;
    public static final int language = 0x7f1200e5;
    public static final int language_certificate = 0x7f1200e6;
    public static final int later = 0x7f1200e7;
    public static final int lib_portion_digital = 0x7f1200e8;
    public static final int lib_portion_physical = 0x7f1200e9;
    public static final int lib_portion_podcast = 0x7f1200ea;
    public static final int library = 0x7f1200eb;
    public static final int library_my_books_login_msg = 0x7f1200ec;
    public static final int loadingtxt = 0x7f1200ed;
    public static final int login = 0x7f1200ee;
    public static final int login_error_multiple_session = 0x7f1200ef;
    public static final int login_was_successful = 0x7f1200f0;
    /**
     * The material_ run spans 0xf1 to 0xff, 15 entries (255 − 241 + 1). Within it,
     * material_timepicker_* follows material_slider_* because 't' (116) sorts above 's' (115).
     */
    public static final int material_clock_display_divider = 0x7f1200f1;
    public static final int material_clock_toggle_content_description = 0x7f1200f2;
    public static final int material_hour_selection = 0x7f1200f3;
    public static final int material_hour_suffix = 0x7f1200f4;
    public static final int material_minute_selection = 0x7f1200f5;
    public static final int material_minute_suffix = 0x7f1200f6;
    public static final int material_slider_range_end = 0x7f1200f7;
    public static final int material_slider_range_start = 0x7f1200f8;
    public static final int material_timepicker_am = 0x7f1200f9;
    public static final int material_timepicker_clock_mode_description = 0x7f1200fa;
    public static final int material_timepicker_hour = 0x7f1200fb;
    public static final int material_timepicker_minute = 0x7f1200fc;
    public static final int material_timepicker_pm = 0x7f1200fd;
    public static final int material_timepicker_select_time = 0x7f1200fe;
    public static final int material_timepicker_text_input_mode_description = 0x7f1200ff;
    /**
     * 0x7f120100 is entry 256, the first index that needs the second byte of the 16-bit field. The
     * 0x12 byte is untouched, so the carry stays inside the entry index, which can reach 0xffff,
     * far above the 0x1a9 used here.
     */
    public static final int mobile_number = 0x7f120100;
    public static final int mobile_phone = 0x7f120101;
    public static final int most_popular = 0x7f120102;
    public static final int most_recent = 0x7f120103;
    public static final int most_viewed = 0x7f120104;
    public static final int motevajeh = 0x7f120105;
    /**
     * The mtrl_ run spans 0x106 to 0x128, 35 entries (296 − 262 + 1). Its mtrl_picker_* names fill
     * 0x10a through 0x128, sorted by their own suffixes.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f120106;
    public static final int mtrl_chip_close_icon_content_description = 0x7f120107;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f120108;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f120109;
    public static final int mtrl_picker_a11y_next_month = 0x7f12010a;
    public static final int mtrl_picker_a11y_prev_month = 0x7f12010b;
    public static final int mtrl_picker_announce_current_selection = 0x7f12010c;
    public static final int mtrl_picker_cancel = 0x7f12010d;
    public static final int mtrl_picker_confirm = 0x7f12010e;
    public static final int mtrl_picker_date_header_selected = 0x7f12010f;
    public static final int mtrl_picker_date_header_title = 0x7f120110;
    public static final int mtrl_picker_date_header_unselected = 0x7f120111;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f120112;
    public static final int mtrl_picker_invalid_format = 0x7f120113;
    public static final int mtrl_picker_invalid_format_example = 0x7f120114;
    public static final int mtrl_picker_invalid_format_use = 0x7f120115;
    public static final int mtrl_picker_invalid_range = 0x7f120116;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f120117;
    public static final int mtrl_picker_out_of_range = 0x7f120118;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f120119;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f12011a;
    public static final int mtrl_picker_range_header_selected = 0x7f12011b;
    public static final int mtrl_picker_range_header_title = 0x7f12011c;
    public static final int mtrl_picker_range_header_unselected = 0x7f12011d;
    public static final int mtrl_picker_save = 0x7f12011e;
    public static final int mtrl_picker_text_input_date_hint = 0x7f12011f;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f120120;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f120121;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f120122;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f120123;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f120124;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f120125;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f120126;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f120127;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f120128;
    public static final int music = 0x7f120129;
    public static final int my_books = 0x7f12012a;
    public static final int my_notifications = 0x7f12012b;
    public static final int my_purchases_list = 0x7f12012c;
    public static final int name = 0x7f12012d;
    public static final int new_picture = 0x7f12012e;
    public static final int next = 0x7f12012f;
    public static final int no = 0x7f120130;
    /**
     * noNetwork (0x131) sits between no (0x130) and no_ad (0x133) because 'N' (78) sorts below '_'
     * (95). noNetworkMsg follows it, since a prefix sorts before its extensions.
     */
    public static final int noNetwork = 0x7f120131;
    public static final int noNetworkMsg = 0x7f120132;
    public static final int no_ad = 0x7f120133;
    public static final int no_coins = 0x7f120134;
    public static final int no_weekly_schedule = 0x7f120135;
    /**
     * not_set (0x136) precedes notifications (0x137) because '_' (95) sorts below 'i' (105) at the
     * fourth character.
     */
    public static final int not_set = 0x7f120136;
    public static final int notifications = 0x7f120137;
    public static final int offline_notification_text = 0x7f120138;
    public static final int offline_notification_title = 0x7f120139;
    public static final int offline_opt_in_confirm = 0x7f12013a;
    public static final int offline_opt_in_confirmation = 0x7f12013b;
    public static final int offline_opt_in_decline = 0x7f12013c;
    public static final int offline_opt_in_message = 0x7f12013d;
    public static final int offline_opt_in_title = 0x7f12013e;
    public static final int ok = 0x7f12013f;
    public static final int online_chat = 0x7f120140;
    public static final int online_quiz = 0x7f120141;
    public static final int other = 0x7f120142;
    public static final int page_count = 0x7f120143;
    public static final int pass_previous_level_msg = 0x7f120144;
    public static final int password_toggle_content_description = 0x7f120145;
    public static final int path_password_eye = 0x7f120146;
    public static final int path_password_eye_mask_strike_through = 0x7f120147;
    public static final int path_password_eye_mask_visible = 0x7f120148;
    public static final int path_password_strike_through = 0x7f120149;
    public static final int paypackage = 0x7f12014a;
    public static final int please_select_sex = 0x7f12014b;
    public static final int preference_copied = 0x7f12014c;
    public static final int preschool = 0x7f12014d;
    public static final int press_back_again = 0x7f12014e;
    public static final int previous = 0x7f12014f;
    public static final int price = 0x7f120150;
    public static final int privacy_content = 0x7f120151;
    public static final int privacy_policy = 0x7f120152;
    public static final int privacy_url = 0x7f120153;
    public static final int profile = 0x7f120154;
    public static final int profile_saved = 0x7f120155;
    public static final int project_id = 0x7f120156;
    public static final int public_notifications = 0x7f120157;
    public static final int publish_date = 0x7f120158;
    public static final int publisher = 0x7f120159;
    public static final int purchase = 0x7f12015a;
    public static final int purchase_package = 0x7f12015b;
    public static final int purchase_was_success_msg = 0x7f12015c;
    public static final int questions_bank = 0x7f12015d;
    public static final int questions_count_each_day = 0x7f12015e;
    public static final int quiz_bad_performance_text = 0x7f12015f;
    public static final int quiz_good_performance_text = 0x7f120160;
    public static final int quiz_middle_performance_text = 0x7f120161;
    public static final int recent_challenges = 0x7f120162;
    public static final int recommended_videos = 0x7f120163;
    public static final int referer_code = 0x7f120164;
    public static final int referer_code_already_set = 0x7f120165;
    public static final int referer_code_submitted = 0x7f120166;
    public static final int resend_code = 0x7f120167;
    public static final int restore_purchases_msg = 0x7f120168;
    public static final int roadmap = 0x7f120169;
    /**
     * s1 to s7 take 0x16a to 0x170 in digit order. All seven precede save because the digits '1'
     * to '7' (49–55) sort below 'a' (97).
     */
    public static final int s1 = 0x7f12016a;
    public static final int s2 = 0x7f12016b;
    public static final int s3 = 0x7f12016c;
    public static final int s4 = 0x7f12016d;
    public static final int s5 = 0x7f12016e;
    public static final int s6 = 0x7f12016f;
    public static final int s7 = 0x7f120170;
    public static final int save = 0x7f120171;
    public static final int save_picture = 0x7f120172;
    public static final int school = 0x7f120173;
    /**
     * Like _coins_count_, this name ends with an underscore that must be kept in references.
     */
    public static final int score_ = 0x7f120174;
    public static final int search = 0x7f120175;
    public static final int search_here = 0x7f120176;
    public static final int search_menu_title = 0x7f120177;
    public static final int second = 0x7f120178;
    public static final int send_code = 0x7f120179;
    public static final int settings = 0x7f12017a;
    public static final int sex = 0x7f12017b;
    public static final int shop = 0x7f12017c;
    public static final int sixth = 0x7f12017d;
    public static final int skin_chooser_hint = 0x7f12017e;
    public static final int skin_color = 0x7f12017f;
    public static final int song = 0x7f120180;
    public static final int start_again = 0x7f120181;
    public static final int start_quiz = 0x7f120182;
    public static final int status = 0x7f120183;
    /**
     * This entry follows status directly because status is its prefix.
     */
    public static final int status_bar_notification_info_overflow = 0x7f120184;
    public static final int story = 0x7f120185;
    public static final int submit = 0x7f120186;
    public static final int submit_info = 0x7f120187;
    public static final int summary_collapsed_preference_list = 0x7f120188;
    public static final int take_quiz_condition_msg = 0x7f120189;
    public static final int tapsell_key = 0x7f12018a;
    public static final int tapsell_standard_banner_key = 0x7f12018b;
    public static final int tapsell_vast_key = 0x7f12018c;
    public static final int telegram_url = 0x7f12018d;
    public static final int thanks = 0x7f12018e;
    public static final int third = 0x7f12018f;
    /**
     * transaction_success precedes translator because at the sixth character 'a' (97) sorts below
     * 'l' (108). tryAgain then follows translator because 'a' sorts below 'y' (121) at the third
     * character.
     */
    public static final int transaction_success = 0x7f120190;
    public static final int translator = 0x7f120191;
    public static final int tryAgain = 0x7f120192;
    public static final int txt_title_use_coin_dialog = 0x7f120193;
    public static final int usecoin = 0x7f120194;
    /**
     * The two v7_ entries (0x195, 0x196) precede verification_code because '7' (55) sorts below
     * 'e' (101).
     */
    public static final int v7_preference_off = 0x7f120195;
    public static final int v7_preference_on = 0x7f120196;
    public static final int verification_code = 0x7f120197;
    /**
     * view_count and view_workbook both precede viewed_videos because '_' (95) sorts below 'e'
     * (101) at the fifth character.
     */
    public static final int view_count = 0x7f120198;
    public static final int view_workbook = 0x7f120199;
    public static final int viewed_videos = 0x7f12019a;
    /**
     * vocher and vocher_limited_message take 0x19b and 0x19c, and references must match this
     * spelling exactly.
     */
    public static final int vocher = 0x7f12019b;
    public static final int vocher_limited_message = 0x7f12019c;
    public static final int water_and_mirror = 0x7f12019d;
    public static final int weekly_schedule = 0x7f12019e;
    public static final int welcome = 0x7f12019f;
    public static final int whatsapp_url = 0x7f1201a0;
    public static final int which_class_are_you = 0x7f1201a1;
    /**
     * wifiInternet (0x1a2) precedes wifi_limited_message (0x1a3) because 'I' (73) sorts below '_'
     * (95).
     */
    public static final int wifiInternet = 0x7f1201a2;
    public static final int wifi_limited_message = 0x7f1201a3;
    public static final int word = 0x7f1201a4;
    public static final int workbook = 0x7f1201a5;
    public static final int writer = 0x7f1201a6;
    public static final int wrong = 0x7f1201a7;
    public static final int wrong_answer_this_is_correct = 0x7f1201a8;
    /**
     * yes is the last entry, at 0x1a9 = 425. Indices 0 through 425 give 426 constants with no gaps
     * and no repeated value.
     */
    public static final int yes = 0x7f1201a9;

    /**
     * The private constructor stops code outside the class from creating an instance, so the
     * fields can only be reached statically.
     */
    private R$string() {
    }
}

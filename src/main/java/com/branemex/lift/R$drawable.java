/*
 * Maps each drawable name to a fixed int identifier, one public static final field per name, so
 * that other code can refer to an image or shape by a Java name the compiler checks rather than by
 * a raw number. The class keeps no state and has no behaviour beyond these constants, and its
 * private constructor and final modifier leave the static fields as the only way to use it. The
 * values run without gaps and in name order. All of them share the upper 16 bits 0x7f08, which
 * keeps them apart from the single 0x7f090000 constant in R$font, so an ID from one class never
 * equals one from the other.
 */
package com.branemex.lift;

/**
 * The dollar sign is part of the identifier here, because this is a top-level class in the
 * package. Callers therefore write R$drawable.name, and renaming the class or moving the package
 * changes every such reference. Because it is final and all its members are static, nothing can
 * extend it to add or hide IDs.
 */
public final class R$drawable {
  /**
   * Each field is a static final int set from a literal, which makes it a compile-time constant.
   * The compiler copies the number into every class that reads it, and such a field may serve as a
   * case label in a switch. A changed value therefore reaches only classes recompiled against it,
   * while code built earlier keeps the old number. This first entry holds 0x7f080007, decimal
   * 2131230727, and each later line adds one.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  /**
   * A value follows from its position: value = 0x7f080007 + index, where this file's first
   * constant is index 0. Here index 1 gives 0x7f080008. For exo_controls_fastforward, 0x7f08007a
   * minus 0x7f080007 is 0x73, so it is index 115, the 116th constant. Because the names stay
   * sorted and the numbers stay consecutive, inserting a name in the middle would move every later
   * value up by one.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  public static final int abc_btn_borderless_material = 0x7f080009;
  public static final int abc_btn_check_material = 0x7f08000a;
  /**
   * A name that extends another by a suffix, as abc_btn_check_material_anim extends
   * abc_btn_check_material, is a separate field with its own value: 0x7f08000b here against
   * 0x7f08000a. The shorter name sorts first because a prefix sorts ahead of its extensions.
   */
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  public static final int abc_btn_colored_material = 0x7f08000e;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  public static final int abc_btn_radio_material = 0x7f080010;
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  /**
   * Digits in names such as _00001 and _00012 are plain characters, so they sort as text. Both are
   * padded to five digits, so text order and numeric order agree here and the two entries take
   * 0x7f080014 and 0x7f080015.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
  public static final int abc_cab_background_internal_bg = 0x7f080016;
  public static final int abc_cab_background_top_material = 0x7f080017;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
  public static final int abc_control_background_material = 0x7f080019;
  public static final int abc_dialog_material_background = 0x7f08001a;
  public static final int abc_edit_text_material = 0x7f08001b;
  public static final int abc_ic_ab_back_material = 0x7f08001c;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
  public static final int abc_ic_clear_material = 0x7f08001e;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
  public static final int abc_ic_go_search_api_material = 0x7f080020;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
  public static final int abc_ic_menu_overflow_material = 0x7f080023;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
  public static final int abc_ic_search_api_material = 0x7f080027;
  public static final int abc_ic_star_black_16dp = 0x7f080028;
  public static final int abc_ic_star_black_36dp = 0x7f080029;
  public static final int abc_ic_star_black_48dp = 0x7f08002a;
  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
  public static final int abc_ic_voice_search_api_material = 0x7f08002e;
  public static final int abc_item_background_holo_dark = 0x7f08002f;
  public static final int abc_item_background_holo_light = 0x7f080030;
  public static final int abc_list_divider_material = 0x7f080031;
  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
  public static final int abc_list_focused_holo = 0x7f080033;
  public static final int abc_list_longpressed_holo = 0x7f080034;
  public static final int abc_list_pressed_holo_dark = 0x7f080035;
  public static final int abc_list_pressed_holo_light = 0x7f080036;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
  public static final int abc_list_selector_holo_dark = 0x7f08003b;
  public static final int abc_list_selector_holo_light = 0x7f08003c;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
  public static final int abc_ratingbar_indicator_material = 0x7f08003f;
  public static final int abc_ratingbar_material = 0x7f080040;
  public static final int abc_ratingbar_small_material = 0x7f080041;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
  public static final int abc_seekbar_thumb_material = 0x7f080047;
  public static final int abc_seekbar_tick_mark_material = 0x7f080048;
  public static final int abc_seekbar_track_material = 0x7f080049;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
  public static final int abc_spinner_textfield_background_material = 0x7f08004b;
  public static final int abc_switch_thumb_material = 0x7f08004c;
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
  public static final int abc_tab_indicator_material = 0x7f08004e;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
  /**
   * The order compares character codes. After the shared text abc_text, the underscore (0x5F) is
   * lower than f (0x66), so abc_text_cursor_material and the abc_text_select_handle_ entries come
   * before the abc_textfield_ entries. The same rule puts exo_ic_ names ahead of exo_icon_ names.
   */
  public static final int abc_text_cursor_material = 0x7f080050;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
  public static final int abc_textfield_search_material = 0x7f08005b;
  /**
   * The abc_ names end here at 0x7f08005c. From 0x7f080007 that is 0x5c − 0x07 + 1 = 86 constants,
   * the largest group in the class.
   */
  public static final int abc_vector_test = 0x7f08005c;
  public static final int avd_hide_password = 0x7f08005d;
  public static final int avd_show_password = 0x7f08005e;
  /**
   * The btn_ names take eight values, 0x7f08005f through 0x7f080066. Their checkbox and radio
   * entries alternate between state names and _animation names only because that is their text
   * order.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08005f;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080060;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080061;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080062;
  public static final int btn_radio_off_mtrl = 0x7f080063;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080064;
  public static final int btn_radio_on_mtrl = 0x7f080065;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080066;
  public static final int default_scroll_handle_bottom = 0x7f080067;
  public static final int default_scroll_handle_left = 0x7f080068;
  public static final int default_scroll_handle_right = 0x7f080069;
  public static final int default_scroll_handle_top = 0x7f08006a;
  public static final int design_bottom_navigation_item_background = 0x7f08006b;
  public static final int design_fab_background = 0x7f08006c;
  public static final int design_ic_visibility = 0x7f08006d;
  public static final int design_ic_visibility_off = 0x7f08006e;
  public static final int design_password_eye = 0x7f08006f;
  public static final int design_snackbar_background = 0x7f080070;
  /**
   * The eight emotion_ names hold 0x7f080071 through 0x7f080078, and empty_drawable follows at
   * 0x7f080079. emotion sorts before empty because o comes before p.
   */
  public static final int emotion_complete = 0x7f080071;
  public static final int emotion_error = 0x7f080072;
  public static final int emotion_fail = 0x7f080073;
  public static final int emotion_forbid = 0x7f080074;
  public static final int emotion_info = 0x7f080075;
  public static final int emotion_success = 0x7f080076;
  public static final int emotion_waiting = 0x7f080077;
  public static final int emotion_warning = 0x7f080078;
  public static final int empty_drawable = 0x7f080079;
  /**
   * The exo_ names run from 0x7f08007a through 0x7f0800cc, 83 entries. Their sub-prefixes
   * (controls, edit, ic, icon, notification, progress, ripple, rounded, styled_controls) follow
   * one another with no gaps. Finding the sub-prefix of a value is therefore a range check:
   * 0x7f0800b0 lies in the exo_notification_ range 0xaa–0xb1.
   */
  public static final int exo_controls_fastforward = 0x7f08007a;
  public static final int exo_controls_fullscreen_enter = 0x7f08007b;
  public static final int exo_controls_fullscreen_exit = 0x7f08007c;
  public static final int exo_controls_next = 0x7f08007d;
  public static final int exo_controls_pause = 0x7f08007e;
  public static final int exo_controls_play = 0x7f08007f;
  public static final int exo_controls_previous = 0x7f080080;
  public static final int exo_controls_repeat_all = 0x7f080081;
  public static final int exo_controls_repeat_off = 0x7f080082;
  public static final int exo_controls_repeat_one = 0x7f080083;
  public static final int exo_controls_rewind = 0x7f080084;
  public static final int exo_controls_shuffle_off = 0x7f080085;
  public static final int exo_controls_shuffle_on = 0x7f080086;
  public static final int exo_controls_vr = 0x7f080087;
  public static final int exo_edit_mode_logo = 0x7f080088;
  public static final int exo_ic_audiotrack = 0x7f080089;
  public static final int exo_ic_check = 0x7f08008a;
  public static final int exo_ic_chevron_left = 0x7f08008b;
  public static final int exo_ic_chevron_right = 0x7f08008c;
  public static final int exo_ic_default_album_image = 0x7f08008d;
  public static final int exo_ic_forward = 0x7f08008e;
  public static final int exo_ic_fullscreen_enter = 0x7f08008f;
  public static final int exo_ic_fullscreen_exit = 0x7f080090;
  public static final int exo_ic_pause_circle_filled = 0x7f080091;
  public static final int exo_ic_play_circle_filled = 0x7f080092;
  public static final int exo_ic_rewind = 0x7f080093;
  public static final int exo_ic_settings = 0x7f080094;
  public static final int exo_ic_skip_next = 0x7f080095;
  public static final int exo_ic_skip_previous = 0x7f080096;
  public static final int exo_ic_speed = 0x7f080097;
  public static final int exo_ic_subtitle_off = 0x7f080098;
  public static final int exo_ic_subtitle_on = 0x7f080099;
  public static final int exo_icon_circular_play = 0x7f08009a;
  public static final int exo_icon_fastforward = 0x7f08009b;
  public static final int exo_icon_fullscreen_enter = 0x7f08009c;
  public static final int exo_icon_fullscreen_exit = 0x7f08009d;
  public static final int exo_icon_next = 0x7f08009e;
  public static final int exo_icon_pause = 0x7f08009f;
  public static final int exo_icon_play = 0x7f0800a0;
  public static final int exo_icon_previous = 0x7f0800a1;
  public static final int exo_icon_repeat_all = 0x7f0800a2;
  public static final int exo_icon_repeat_off = 0x7f0800a3;
  public static final int exo_icon_repeat_one = 0x7f0800a4;
  public static final int exo_icon_rewind = 0x7f0800a5;
  public static final int exo_icon_shuffle_off = 0x7f0800a6;
  public static final int exo_icon_shuffle_on = 0x7f0800a7;
  public static final int exo_icon_stop = 0x7f0800a8;
  public static final int exo_icon_vr = 0x7f0800a9;
  public static final int exo_notification_fastforward = 0x7f0800aa;
  public static final int exo_notification_next = 0x7f0800ab;
  public static final int exo_notification_pause = 0x7f0800ac;
  public static final int exo_notification_play = 0x7f0800ad;
  public static final int exo_notification_previous = 0x7f0800ae;
  public static final int exo_notification_rewind = 0x7f0800af;
  public static final int exo_notification_small_icon = 0x7f0800b0;
  public static final int exo_notification_stop = 0x7f0800b1;
  public static final int exo_progress = 0x7f0800b2;
  public static final int exo_progress_thumb = 0x7f0800b3;
  public static final int exo_ripple_ffwd = 0x7f0800b4;
  public static final int exo_ripple_rew = 0x7f0800b5;
  public static final int exo_rounded_rectangle = 0x7f0800b6;
  /**
   * The exo_styled_controls_ names are the last exo_ group and the longest: 22 entries from
   * 0x7f0800b7 to 0x7f0800cc.
   */
  public static final int exo_styled_controls_audiotrack = 0x7f0800b7;
  public static final int exo_styled_controls_check = 0x7f0800b8;
  public static final int exo_styled_controls_fastforward = 0x7f0800b9;
  public static final int exo_styled_controls_fullscreen_enter = 0x7f0800ba;
  public static final int exo_styled_controls_fullscreen_exit = 0x7f0800bb;
  public static final int exo_styled_controls_next = 0x7f0800bc;
  public static final int exo_styled_controls_overflow_hide = 0x7f0800bd;
  public static final int exo_styled_controls_overflow_show = 0x7f0800be;
  public static final int exo_styled_controls_pause = 0x7f0800bf;
  public static final int exo_styled_controls_play = 0x7f0800c0;
  public static final int exo_styled_controls_previous = 0x7f0800c1;
  public static final int exo_styled_controls_repeat_all = 0x7f0800c2;
  public static final int exo_styled_controls_repeat_off = 0x7f0800c3;
  public static final int exo_styled_controls_repeat_one = 0x7f0800c4;
  public static final int exo_styled_controls_rewind = 0x7f0800c5;
  public static final int exo_styled_controls_settings = 0x7f0800c6;
  public static final int exo_styled_controls_shuffle_off = 0x7f0800c7;
  public static final int exo_styled_controls_shuffle_on = 0x7f0800c8;
  public static final int exo_styled_controls_speed = 0x7f0800c9;
  public static final int exo_styled_controls_subtitle_off = 0x7f0800ca;
  public static final int exo_styled_controls_subtitle_on = 0x7f0800cb;
  public static final int exo_styled_controls_vr = 0x7f0800cc;
  public static final int fade_day = 0x7f0800cd;
  public static final int fade_moth = 0x7f0800ce;
  public static final int fade_year = 0x7f0800cf;
  /**
   * The bare name ic sorts before ic_camera, since a prefix comes first, so it takes 0x7f0800d0.
   * The ic group then runs to ic_photo at 0x7f0800db, 12 entries.
   */
  public static final int ic = 0x7f0800d0;
  public static final int ic_camera = 0x7f0800d1;
  public static final int ic_flash_auto = 0x7f0800d2;
  public static final int ic_flash_off = 0x7f0800d3;
  public static final int ic_flash_on = 0x7f0800d4;
  public static final int ic_launcher_background = 0x7f0800d5;
  public static final int ic_launcher_foreground = 0x7f0800d6;
  public static final int ic_mtrl_checked_circle = 0x7f0800d7;
  public static final int ic_mtrl_chip_checked_black = 0x7f0800d8;
  public static final int ic_mtrl_chip_checked_circle = 0x7f0800d9;
  public static final int ic_mtrl_chip_close_circle = 0x7f0800da;
  public static final int ic_photo = 0x7f0800db;
  public static final int layer_repair_item_selected = 0x7f0800dc;
  public static final int layer_running = 0x7f0800dd;
  public static final int layer_running_item = 0x7f0800de;
  public static final int lift_tag = 0x7f0800df;
  /**
   * No fixed offset links paired names, because numbers follow name order and not meaning. lock at
   * 0x7f0800e0 and unlock at 0x7f080173 differ by 0x93, while thumb_blue and track_blue differ by
   * 4, so one ID cannot be computed from another.
   */
  public static final int lock = 0x7f0800e0;
  public static final int material_ic_calendar_black_24dp = 0x7f0800e1;
  public static final int material_ic_clear_black_24dp = 0x7f0800e2;
  public static final int material_ic_edit_black_24dp = 0x7f0800e3;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0800e4;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0800e5;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0800e6;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0800e7;
  public static final int mtrl_dialog_background = 0x7f0800e8;
  public static final int mtrl_dropdown_arrow = 0x7f0800e9;
  public static final int mtrl_ic_arrow_drop_down = 0x7f0800ea;
  public static final int mtrl_ic_arrow_drop_up = 0x7f0800eb;
  public static final int mtrl_ic_cancel = 0x7f0800ec;
  public static final int mtrl_ic_error = 0x7f0800ed;
  public static final int mtrl_popupmenu_background = 0x7f0800ee;
  public static final int mtrl_popupmenu_background_dark = 0x7f0800ef;
  public static final int mtrl_tabs_default_indicator = 0x7f0800f0;
  public static final int navigation_empty_icon = 0x7f0800f1;
  public static final int notification_action_background = 0x7f0800f2;
  public static final int notification_bg = 0x7f0800f3;
  public static final int notification_bg_low = 0x7f0800f4;
  public static final int notification_bg_low_normal = 0x7f0800f5;
  public static final int notification_bg_low_pressed = 0x7f0800f6;
  public static final int notification_bg_normal = 0x7f0800f7;
  public static final int notification_bg_normal_pressed = 0x7f0800f8;
  public static final int notification_icon_background = 0x7f0800f9;
  public static final int notification_template_icon_bg = 0x7f0800fa;
  public static final int notification_template_icon_low_bg = 0x7f0800fb;
  public static final int notification_tile_bg = 0x7f0800fc;
  public static final int notify_panel_notification_icon_bg = 0x7f0800fd;
  public static final int permissionx_default_dialog_bg = 0x7f0800fe;
  /**
   * progress_bar holds 0x7f0800ff and the next name holds 0x7f080100. The count carries from the
   * low byte into the next with no gap at the 256 boundary, because the numbering is a plain +1
   * per entry.
   */
  public static final int progress_bar = 0x7f0800ff;
  /**
   * The qmui_ names cover 0x7f080100 through 0x7f080120, 33 entries. Inside them, the qmui_s_
   * names come before the qmui_switch_ names because the underscore is lower than w.
   */
  public static final int qmui_divider = 0x7f080100;
  public static final int qmui_divider_bottom_bitmap = 0x7f080101;
  public static final int qmui_divider_top_bitmap = 0x7f080102;
  public static final int qmui_icon_checkbox_checked = 0x7f080103;
  public static final int qmui_icon_checkbox_normal = 0x7f080104;
  public static final int qmui_icon_checkmark = 0x7f080105;
  public static final int qmui_icon_chevron = 0x7f080106;
  public static final int qmui_icon_notify_done = 0x7f080107;
  public static final int qmui_icon_notify_error = 0x7f080108;
  public static final int qmui_icon_notify_info = 0x7f080109;
  public static final int qmui_icon_popup_close = 0x7f08010a;
  public static final int qmui_icon_popup_close_with_bg = 0x7f08010b;
  public static final int qmui_icon_pull_down = 0x7f08010c;
  public static final int qmui_icon_quick_action_more_arrow_left = 0x7f08010d;
  public static final int qmui_icon_quick_action_more_arrow_right = 0x7f08010e;
  public static final int qmui_icon_scroll_bar = 0x7f08010f;
  public static final int qmui_icon_switch_checked = 0x7f080110;
  public static final int qmui_icon_switch_normal = 0x7f080111;
  public static final int qmui_icon_tip_new = 0x7f080112;
  public static final int qmui_icon_topbar_back = 0x7f080113;
  public static final int qmui_popup_arrow_down = 0x7f080114;
  public static final int qmui_popup_bg = 0x7f080115;
  public static final int qmui_s_checkbox = 0x7f080116;
  public static final int qmui_s_icon_switch = 0x7f080117;
  public static final int qmui_s_list_item_bg_1 = 0x7f080118;
  public static final int qmui_s_list_item_bg_2 = 0x7f080119;
  public static final int qmui_s_switch_thumb = 0x7f08011a;
  public static final int qmui_s_switch_track = 0x7f08011b;
  public static final int qmui_switch_thumb = 0x7f08011c;
  public static final int qmui_switch_thumb_checked = 0x7f08011d;
  public static final int qmui_switch_track = 0x7f08011e;
  public static final int qmui_switch_track_checked = 0x7f08011f;
  public static final int qmui_tips_point = 0x7f080120;
  public static final int repair_arrow = 0x7f080121;
  public static final int repair_arrow_normal = 0x7f080122;
  public static final int report = 0x7f080123;
  public static final int ripple_item = 0x7f080124;
  public static final int sample_footer_loading = 0x7f080125;
  public static final int sample_footer_loading_progress = 0x7f080126;
  /**
   * The seven selector_ names hold 0x7f080127 through 0x7f08012d, directly after
   * sample_footer_loading_progress at 0x7f080126.
   */
  public static final int selector_bind_item = 0x7f080127;
  public static final int selector_flow_option = 0x7f080128;
  public static final int selector_item_background = 0x7f080129;
  public static final int selector_mine_item_background = 0x7f08012a;
  public static final int selector_pickerview_btn = 0x7f08012b;
  public static final int selector_radio = 0x7f08012c;
  public static final int selector_record_line = 0x7f08012d;
  /**
   * shape_3f2 opens the shape_ names because the digit 3 (0x33) is lower than any lowercase
   * letter. The group holds 46 entries, 0x7f08012e through 0x7f08015b.
   */
  public static final int shape_3f2 = 0x7f08012e;
  public static final int shape_calendar_day = 0x7f08012f;
  public static final int shape_edit = 0x7f080130;
  public static final int shape_fade = 0x7f080131;
  public static final int shape_flow_normal = 0x7f080132;
  public static final int shape_flow_selected = 0x7f080133;
  public static final int shape_identity = 0x7f080134;
  public static final int shape_image_back = 0x7f080135;
  public static final int shape_income = 0x7f080136;
  public static final int shape_install_default = 0x7f080137;
  public static final int shape_lift_dot = 0x7f080138;
  public static final int shape_lift_number = 0x7f080139;
  public static final int shape_lift_number_top = 0x7f08013a;
  public static final int shape_line = 0x7f08013b;
  public static final int shape_line_dash = 0x7f08013c;
  public static final int shape_login_bottom1 = 0x7f08013d;
  public static final int shape_login_bottom2 = 0x7f08013e;
  public static final int shape_main_dash_1 = 0x7f08013f;
  public static final int shape_mine_divider = 0x7f080140;
  public static final int shape_notification_info = 0x7f080141;
  public static final int shape_personal_center = 0x7f080142;
  public static final int shape_real_dot_normal = 0x7f080143;
  public static final int shape_real_dot_selected = 0x7f080144;
  public static final int shape_real_lift_info = 0x7f080145;
  public static final int shape_real_statistic_1 = 0x7f080146;
  public static final int shape_real_statistic_2 = 0x7f080147;
  public static final int shape_real_statistic_3 = 0x7f080148;
  public static final int shape_real_statistic_4 = 0x7f080149;
  public static final int shape_record_dot = 0x7f08014a;
  public static final int shape_record_line1 = 0x7f08014b;
  public static final int shape_record_line2 = 0x7f08014c;
  public static final int shape_record_time_line = 0x7f08014d;
  public static final int shape_running = 0x7f08014e;
  public static final int shape_search = 0x7f08014f;
  public static final int shape_shang_kan = 0x7f080150;
  public static final int shape_tag = 0x7f080151;
  public static final int shape_task_know = 0x7f080152;
  public static final int shape_task_tips = 0x7f080153;
  public static final int shape_total_lift = 0x7f080154;
  public static final int shape_track_address = 0x7f080155;
  public static final int shape_track_workers = 0x7f080156;
  public static final int shape_trouble_search = 0x7f080157;
  public static final int shape_type_tag = 0x7f080158;
  public static final int shape_view_task = 0x7f080159;
  public static final int shape_white = 0x7f08015a;
  public static final int shape_white_line = 0x7f08015b;
  /**
   * The twelve smart_show_ names take 0x7f08015c through 0x7f080167. Their choose and unchoose
   * pairs sit next to each other only when the text before the suffix matches, as in single_choose
   * and single_unchoose.
   */
  public static final int smart_show_dialog_btn_bg = 0x7f08015c;
  public static final int smart_show_emotion_toast_bg = 0x7f08015d;
  public static final int smart_show_input_clear = 0x7f08015e;
  public static final int smart_show_loading_anim = 0x7f08015f;
  public static final int smart_show_loading_bg = 0x7f080160;
  public static final int smart_show_loading_img = 0x7f080161;
  public static final int smart_show_multiple_choose = 0x7f080162;
  public static final int smart_show_multiple_unchoose = 0x7f080163;
  public static final int smart_show_round_dialog_bg = 0x7f080164;
  public static final int smart_show_round_edt_bg = 0x7f080165;
  public static final int smart_show_single_choose = 0x7f080166;
  public static final int smart_show_single_unchoose = 0x7f080167;
  /**
   * The thumb and track names in three groups fall at different distances. switch_thumb and
   * switch_track are adjacent, 0x168 and 0x169, whereas thumb_gray (0x16e) and track_gray (0x172)
   * are split by the tooltip_ names.
   */
  public static final int switch_thumb = 0x7f080168;
  public static final int switch_track = 0x7f080169;
  public static final int task_bg = 0x7f08016a;
  public static final int task_item = 0x7f08016b;
  public static final int test_custom_background = 0x7f08016c;
  public static final int thumb_blue = 0x7f08016d;
  public static final int thumb_gray = 0x7f08016e;
  public static final int tooltip_frame_dark = 0x7f08016f;
  public static final int tooltip_frame_light = 0x7f080170;
  public static final int track_blue = 0x7f080171;
  public static final int track_gray = 0x7f080172;
  public static final int unlock = 0x7f080173;
  /**
   * The six upsdk_ names hold 0x7f080174 through 0x7f080179, between unlock and the video_ names.
   */
  public static final int upsdk_btn_emphasis_normal_layer = 0x7f080174;
  public static final int upsdk_cancel_bg = 0x7f080175;
  public static final int upsdk_cancel_normal = 0x7f080176;
  public static final int upsdk_cancel_pressed_bg = 0x7f080177;
  public static final int upsdk_third_download_bg = 0x7f080178;
  public static final int upsdk_update_all_button = 0x7f080179;
  /**
   * The video_ names close the class with 29 entries, 0x7f08017a through 0x7f080196.
   */
  public static final int video_back = 0x7f08017a;
  public static final int video_backward_icon = 0x7f08017b;
  public static final int video_brightness_6_white_36dp = 0x7f08017c;
  public static final int video_click_error_selector = 0x7f08017d;
  public static final int video_click_pause_selector = 0x7f08017e;
  public static final int video_click_play_selector = 0x7f08017f;
  public static final int video_dialog_progress = 0x7f080180;
  public static final int video_dialog_progress_bg = 0x7f080181;
  public static final int video_enlarge = 0x7f080182;
  public static final int video_error_normal = 0x7f080183;
  public static final int video_error_pressed = 0x7f080184;
  public static final int video_forward_icon = 0x7f080185;
  public static final int video_jump_btn_bg = 0x7f080186;
  public static final int video_loading = 0x7f080187;
  public static final int video_loading_bg = 0x7f080188;
  public static final int video_pause_normal = 0x7f080189;
  public static final int video_pause_pressed = 0x7f08018a;
  public static final int video_play_normal = 0x7f08018b;
  public static final int video_play_pressed = 0x7f08018c;
  public static final int video_progress = 0x7f08018d;
  public static final int video_seek_progress = 0x7f08018e;
  public static final int video_seek_thumb = 0x7f08018f;
  public static final int video_seek_thumb_normal = 0x7f080190;
  public static final int video_seek_thumb_pressed = 0x7f080191;
  public static final int video_shrink = 0x7f080192;
  public static final int video_small_close = 0x7f080193;
  public static final int video_title_bg = 0x7f080194;
  public static final int video_volume_icon = 0x7f080195;
  /**
   * The last value is 0x7f080196, decimal 2131231126, which makes 0x196 − 0x7 + 1 = 0x190 = 400
   * fields in all. Every value is positive and below Integer.MAX_VALUE (2147483647), and none is
   * zero, so a 0 or negative int matches no entry.
   */
  public static final int video_volume_progress_bg = 0x7f080196;

  /**
   * This is the only constructor and it is private, so new R$drawable() does not compile outside
   * this class. An instance would carry nothing anyway, since every field is static.
   */
  private R$drawable() {}
}

/*
 * Holds int constants that name drawable resources by numeric ID, one public static final field
 * per drawable, with no methods and no state beyond these values. Each value packs three parts
 * into 32 bits in the Android resource ID layout: the top byte 0x7f is the package, the next byte
 * 0x08 is the resource type that every field here shares, and the low 16 bits are the entry index.
 * All 157 fields are declared in strictly ascending order of value and no two share a value, so a
 * value maps back to exactly one name within this class.
 */
package com.belmerix.utilities.ads;

/**
 * Declared final so it cannot be subclassed. Each field is a compile-time constant, so any class
 * that reads one gets the number copied into its own class file. Changing a value here therefore
 * has no effect on a caller until that caller is compiled again.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the class. Its entry index is 0x0018, which is 24 in decimal, so
   * no field here uses indexes 0 through 23.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080018;
  
  public static final int abc_action_bar_item_background_material = 0x7f080019;
  
  public static final int abc_btn_borderless_material = 0x7f08001a;
  
  public static final int abc_btn_check_material = 0x7f08001b;
  
  public static final int abc_btn_check_material_anim = 0x7f08001c;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08001d;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08001e;
  
  public static final int abc_btn_colored_material = 0x7f08001f;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f080020;
  
  public static final int abc_btn_radio_material = 0x7f080021;
  
  public static final int abc_btn_radio_material_anim = 0x7f080022;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080023;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080024;
  
  /**
   * The names' numeric suffixes (00001, 00012, and 000/015 above) are part of the names only and
   * play no part in the numbering, which still steps by one here: 0x7f080025, then 0x7f080026.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080025;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080026;
  
  public static final int abc_cab_background_internal_bg = 0x7f080027;
  
  public static final int abc_cab_background_top_material = 0x7f080028;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080029;
  
  public static final int abc_control_background_material = 0x7f08002a;
  
  public static final int abc_dialog_material_background = 0x7f08002b;
  
  public static final int abc_edit_text_material = 0x7f08002c;
  
  public static final int abc_ic_ab_back_material = 0x7f08002d;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08002e;
  
  public static final int abc_ic_clear_material = 0x7f08002f;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080030;
  
  public static final int abc_ic_go_search_api_material = 0x7f080031;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080032;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080033;
  
  public static final int abc_ic_menu_overflow_material = 0x7f080034;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080035;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080036;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080037;
  
  public static final int abc_ic_search_api_material = 0x7f080038;
  
  public static final int abc_ic_voice_search_api_material = 0x7f080039;
  
  public static final int abc_item_background_holo_dark = 0x7f08003a;
  
  public static final int abc_item_background_holo_light = 0x7f08003b;
  
  public static final int abc_list_divider_material = 0x7f08003c;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f08003d;
  
  public static final int abc_list_focused_holo = 0x7f08003e;
  
  public static final int abc_list_longpressed_holo = 0x7f08003f;
  
  public static final int abc_list_pressed_holo_dark = 0x7f080040;
  
  public static final int abc_list_pressed_holo_light = 0x7f080041;
  
  /**
   * From the first field through abc_vector_test, each value is the previous one plus one. That
   * gives a run of 0x66 - 0x18 + 1 = 79 consecutive entries, and lookups within that run alone
   * could rely on adjacency.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080042;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080043;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080044;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f080045;
  
  public static final int abc_list_selector_holo_dark = 0x7f080046;
  
  public static final int abc_list_selector_holo_light = 0x7f080047;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080048;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f080049;
  
  public static final int abc_ratingbar_indicator_material = 0x7f08004a;
  
  public static final int abc_ratingbar_material = 0x7f08004b;
  
  public static final int abc_ratingbar_small_material = 0x7f08004c;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08004d;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08004e;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08004f;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080050;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080051;
  
  public static final int abc_seekbar_thumb_material = 0x7f080052;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080053;
  
  public static final int abc_seekbar_track_material = 0x7f080054;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080055;
  
  public static final int abc_spinner_textfield_background_material = 0x7f080056;
  
  public static final int abc_star_black_48dp = 0x7f080057;
  
  public static final int abc_star_half_black_48dp = 0x7f080058;
  
  public static final int abc_switch_thumb_material = 0x7f080059;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f08005a;
  
  public static final int abc_tab_indicator_material = 0x7f08005b;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08005c;
  
  public static final int abc_text_cursor_material = 0x7f08005d;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f08005e;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f08005f;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f080060;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080061;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080062;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080063;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080064;
  
  public static final int abc_textfield_search_material = 0x7f080065;
  
  /**
   * This ends the first consecutive run at index 0x66 (102). The next field does not continue from
   * it.
   */
  public static final int abc_vector_test = 0x7f080066;
  
  /**
   * The index jumps from 0x66 (102) to 0xb0 (176), leaving 73 indexes that no field here uses.
   * Because of such jumps, an ID cannot be derived by adding an offset to a neighbouring field:
   * 0x7f080066 + 1 = 0x7f080067 matches no field in this class.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800b0;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800b1;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800b2;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800b3;
  
  public static final int btn_radio_off_mtrl = 0x7f0800b4;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800b5;
  
  public static final int btn_radio_on_mtrl = 0x7f0800b6;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800b7;
  
  /**
   * The index jumps from 0xb7 (183) to 0x139 (313). From here on the index needs more than one
   * byte, which still fits easily in the 16-bit entry part. The following 19 fields run
   * consecutively through 0x14b.
   */
  public static final int common_full_open_on_phone = 0x7f080139;
  
  public static final int common_google_signin_btn_icon_dark = 0x7f08013a;
  
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f08013b;
  
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f08013c;
  
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f08013d;
  
  public static final int common_google_signin_btn_icon_disabled = 0x7f08013e;
  
  public static final int common_google_signin_btn_icon_light = 0x7f08013f;
  
  public static final int common_google_signin_btn_icon_light_focused = 0x7f080140;
  
  public static final int common_google_signin_btn_icon_light_normal = 0x7f080141;
  
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080142;
  
  public static final int common_google_signin_btn_text_dark = 0x7f080143;
  
  public static final int common_google_signin_btn_text_dark_focused = 0x7f080144;
  
  public static final int common_google_signin_btn_text_dark_normal = 0x7f080145;
  
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080146;
  
  public static final int common_google_signin_btn_text_disabled = 0x7f080147;
  
  public static final int common_google_signin_btn_text_light = 0x7f080148;
  
  public static final int common_google_signin_btn_text_light_focused = 0x7f080149;
  
  public static final int common_google_signin_btn_text_light_normal = 0x7f08014a;
  
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f08014b;
  
  /**
   * The index jumps from 0x14b (331) to 0x179 (377). This field and the next form a pair of two
   * consecutive values.
   */
  public static final int googleg_disabled_color_18 = 0x7f080179;
  
  public static final int googleg_standard_color_18 = 0x7f08017a;
  
  /**
   * The index jumps from 0x17a (378) to 0x1da (474). These two fields are again consecutive.
   */
  public static final int ic_mopub_close_button = 0x7f0801da;
  
  public static final int ic_mopub_skip_button = 0x7f0801db;
  
  /**
   * The index jumps from 0x1db (475) to 0x28e (654). A run of 27 consecutive values follows,
   * ending at 0x2a8, since 0x2a8 - 0x28e + 1 = 27.
   */
  public static final int media2_widget_custom_progress = 0x7f08028e;
  
  public static final int media2_widget_custom_progress_thumb = 0x7f08028f;
  
  public static final int media2_widget_ic_audiotrack = 0x7f080290;
  
  public static final int media2_widget_ic_check = 0x7f080291;
  
  public static final int media2_widget_ic_chevron_left = 0x7f080292;
  
  public static final int media2_widget_ic_chevron_right = 0x7f080293;
  
  public static final int media2_widget_ic_default_album_image = 0x7f080294;
  
  public static final int media2_widget_ic_forward_30 = 0x7f080295;
  
  public static final int media2_widget_ic_fullscreen = 0x7f080296;
  
  public static final int media2_widget_ic_fullscreen_exit = 0x7f080297;
  
  public static final int media2_widget_ic_launch = 0x7f080298;
  
  public static final int media2_widget_ic_pause_circle_filled = 0x7f080299;
  
  public static final int media2_widget_ic_play_circle_filled = 0x7f08029a;
  
  public static final int media2_widget_ic_replay_circle_filled = 0x7f08029b;
  
  public static final int media2_widget_ic_rewind_10 = 0x7f08029c;
  
  public static final int media2_widget_ic_settings = 0x7f08029d;
  
  public static final int media2_widget_ic_skip_next = 0x7f08029e;
  
  public static final int media2_widget_ic_skip_previous = 0x7f08029f;
  
  public static final int media2_widget_ic_speed = 0x7f0802a0;
  
  public static final int media2_widget_ic_subtitle_off = 0x7f0802a1;
  
  public static final int media2_widget_ic_subtitle_on = 0x7f0802a2;
  
  public static final int media2_widget_title_bar_gradient = 0x7f0802a3;
  
  public static final int media_session_service_notification_ic_music_note = 0x7f0802a4;
  
  public static final int media_session_service_notification_ic_pause = 0x7f0802a5;
  
  public static final int media_session_service_notification_ic_play = 0x7f0802a6;
  
  public static final int media_session_service_notification_ic_skip_to_next = 0x7f0802a7;
  
  public static final int media_session_service_notification_ic_skip_to_previous = 0x7f0802a8;
  
  /**
   * The index jumps from 0x2a8 (680) to 0x2c3 (707). Twelve consecutive values follow, up to
   * 0x2ce.
   */
  public static final int notification_action_background = 0x7f0802c3;
  
  public static final int notification_bg = 0x7f0802c4;
  
  public static final int notification_bg_low = 0x7f0802c5;
  
  public static final int notification_bg_low_normal = 0x7f0802c6;
  
  public static final int notification_bg_low_pressed = 0x7f0802c7;
  
  public static final int notification_bg_normal = 0x7f0802c8;
  
  public static final int notification_bg_normal_pressed = 0x7f0802c9;
  
  public static final int notification_icon_background = 0x7f0802ca;
  
  public static final int notification_template_icon_bg = 0x7f0802cb;
  
  public static final int notification_template_icon_low_bg = 0x7f0802cc;
  
  public static final int notification_tile_bg = 0x7f0802cd;
  
  public static final int notify_panel_notification_icon_bg = 0x7f0802ce;
  
  /**
   * The index jumps from 0x2ce (718) to 0x2d3 (723). This field and the next are consecutive.
   */
  public static final int places_ic_clear = 0x7f0802d3;
  
  public static final int places_ic_search = 0x7f0802d4;
  
  /**
   * The index jumps from 0x2d4 (724) to 0x2dd (733). This field and the next are consecutive.
   */
  public static final int powered_by_google_dark = 0x7f0802dd;
  
  public static final int powered_by_google_light = 0x7f0802de;
  
  /**
   * This is a single value between two jumps. It comes after 0x2de (734) and before 0x2fd (765),
   * and neither neighbour is adjacent to it.
   */
  public static final int rounded_semi_transparent_bg = 0x7f0802e8;
  
  /**
   * This is also a single value with no adjacent neighbour. It comes after 0x2e8 (744) and before
   * 0x30a (778).
   */
  public static final int space_8 = 0x7f0802fd;
  
  /**
   * The last pair of consecutive values starts here, at 0x30a (778).
   */
  public static final int tooltip_frame_dark = 0x7f08030a;
  
  /**
   * This is the highest value in the class, with entry index 0x30b (779). Any new field given a
   * higher ID would keep the ascending order only if it is declared after this one.
   */
  public static final int tooltip_frame_light = 0x7f08030b;
}

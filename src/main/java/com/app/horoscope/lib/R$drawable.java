/*
 * Gives 745 drawable names a fixed int identifier each, one public static final field per name,
 * with no methods, no mutable state and no required call order. Fields are listed in ascending
 * name order and the values rise with them, from 2131230744 up to 2131231528, with 40 values in
 * that span held by no field. Other code refers to a field by name. Because each initializer is a
 * constant expression, the compiler copies the number into every class that reads it instead of
 * loading it from here at run time.
 */
package com.app.horoscope.lib;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies an
 * implicit no-arg one, but an instance carries nothing because every member is static. All values
 * are distinct, so any of them can share one switch statement as case labels without a
 * duplicate-label compile error. The largest, 2131231528, is 16252119 below Integer.MAX_VALUE
 * (2147483647), so adding a small offset to any field here cannot overflow an int.
 */
public final class R$drawable
{
    /**
     * Smallest value in the table. Each field is a compile-time constant, so changing a number
     * only reaches classes compiled again against this one. Already compiled callers keep the old
     * inlined value, so this table and its users must be rebuilt together or they disagree on ids.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230744;
    public static final int abc_action_bar_item_background_material = 2131230745;
    public static final int abc_btn_borderless_material = 2131230746;
    public static final int abc_btn_check_material = 2131230747;
    public static final int abc_btn_check_material_anim = 2131230748;
    /**
     * Names are ordered as strings, character by character. Here _000 sorts before _015, and the
     * two values are adjacent: 2131230749, then 2131230750. Equal-length suffixes like these keep
     * numeric and string order the same. Mixed-length suffixes do not, as the card_ fields further
     * down show.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230749;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230750;
    public static final int abc_btn_colored_material = 2131230751;
    public static final int abc_btn_default_mtrl_shape = 2131230752;
    public static final int abc_btn_radio_material = 2131230753;
    public static final int abc_btn_radio_material_anim = 2131230754;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230755;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230756;
    /**
     * The switch pair keeps its two equal-length suffixes in numeric order. _00001 is 2131230757
     * and _00012 is 2131230758, so one is exactly one above the other.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230757;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230758;
    public static final int abc_cab_background_internal_bg = 2131230759;
    public static final int abc_cab_background_top_material = 2131230760;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230761;
    public static final int abc_control_background_material = 2131230762;
    public static final int abc_dialog_material_background = 2131230763;
    public static final int abc_edit_text_material = 2131230764;
    public static final int abc_ic_ab_back_material = 2131230765;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230766;
    public static final int abc_ic_clear_material = 2131230767;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230768;
    public static final int abc_ic_go_search_api_material = 2131230769;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230770;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230771;
    public static final int abc_ic_menu_overflow_material = 2131230772;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230773;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230774;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230775;
    public static final int abc_ic_search_api_material = 2131230776;
    public static final int abc_ic_voice_search_api_material = 2131230777;
    public static final int abc_item_background_holo_dark = 2131230778;
    public static final int abc_item_background_holo_light = 2131230779;
    public static final int abc_list_divider_material = 2131230780;
    public static final int abc_list_divider_mtrl_alpha = 2131230781;
    public static final int abc_list_focused_holo = 2131230782;
    public static final int abc_list_longpressed_holo = 2131230783;
    public static final int abc_list_pressed_holo_dark = 2131230784;
    public static final int abc_list_pressed_holo_light = 2131230785;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230786;
    public static final int abc_list_selector_background_transition_holo_light = 2131230787;
    public static final int abc_list_selector_disabled_holo_dark = 2131230788;
    public static final int abc_list_selector_disabled_holo_light = 2131230789;
    public static final int abc_list_selector_holo_dark = 2131230790;
    public static final int abc_list_selector_holo_light = 2131230791;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230792;
    public static final int abc_popup_background_mtrl_mult = 2131230793;
    public static final int abc_ratingbar_indicator_material = 2131230794;
    public static final int abc_ratingbar_material = 2131230795;
    public static final int abc_ratingbar_small_material = 2131230796;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230797;
    /**
     * The two scrubber frames, _000 at 2131230798 and _005 at 2131230799, are adjacent for the
     * same reason as the check and radio pairs above.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230798;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230799;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230800;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230801;
    public static final int abc_seekbar_thumb_material = 2131230802;
    public static final int abc_seekbar_tick_mark_material = 2131230803;
    public static final int abc_seekbar_track_material = 2131230804;
    public static final int abc_spinner_mtrl_am_alpha = 2131230805;
    public static final int abc_spinner_textfield_background_material = 2131230806;
    public static final int abc_star_black_48dp = 2131230807;
    public static final int abc_star_half_black_48dp = 2131230808;
    public static final int abc_switch_thumb_material = 2131230809;
    public static final int abc_switch_track_mtrl_alpha = 2131230810;
    public static final int abc_tab_indicator_material = 2131230811;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230812;
    public static final int abc_text_cursor_material = 2131230813;
    public static final int abc_text_select_handle_left_mtrl = 2131230814;
    public static final int abc_text_select_handle_middle_mtrl = 2131230815;
    public static final int abc_text_select_handle_right_mtrl = 2131230816;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230817;
    public static final int abc_textfield_default_mtrl_alpha = 2131230818;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230819;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230820;
    public static final int abc_textfield_search_material = 2131230821;
    /**
     * The abc_ prefix group is one unbroken run from 2131230744 to 2131230822, 79 fields. Each is
     * one above the previous, so the group's ids fill a closed range with no holes.
     */
    public static final int abc_vector_test = 2131230822;
    public static final int ad_attribution_bg = 2131230823;
    /**
     * Last value, 2131230824, of the first unbroken run. Fields from the top of the table to here,
     * 81 in all, each sit exactly one above the one before.
     */
    public static final int ad_wrapper_frame = 2131230824;
    /**
     * The value jumps by 35 here, from 2131230824 to 2131230859, so the 34 numbers 2131230825
     * through 2131230858 belong to no field. Code that steps through ids by adding 1 would reach
     * unassigned values at this point. From here each sign name starts a triple: the bare name,
     * then _circle, then _stars, on three consecutive values (2131230859, 2131230860, 2131230861).
     */
    public static final int aquarius = 2131230859;
    public static final int aquarius_circle = 2131230860;
    public static final int aquarius_stars = 2131230861;
    /**
     * The aries triple (2131230862 to 2131230864) directly follows the aquarius triple because no
     * name sorts between aquarius_stars and aries. The next sign in name order, cancer, starts 42
     * higher at 2131230904 because the avd_, ayp_, bg_ and other names fall between. One base id
     * plus a fixed stride therefore cannot reach every sign.
     */
    public static final int aries = 2131230862;
    public static final int aries_circle = 2131230863;
    public static final int aries_stars = 2131230864;
    /**
     * The hide and show pair are adjacent, 2131230865 and 2131230866. hide sorts first because 'h'
     * comes before 's'.
     */
    public static final int avd_hide_password = 2131230865;
    public static final int avd_show_password = 2131230866;
    /**
     * The ayp_ prefix group is ten consecutive values, 2131230867 through 2131230876, so its
     * members fill a closed range.
     */
    public static final int ayp_background_item_selected = 2131230867;
    public static final int ayp_drop_shadow_bottom = 2131230868;
    public static final int ayp_drop_shadow_top = 2131230869;
    public static final int ayp_ic_fullscreen_24dp = 2131230870;
    public static final int ayp_ic_fullscreen_exit_24dp = 2131230871;
    public static final int ayp_ic_menu_24dp = 2131230872;
    public static final int ayp_ic_pause_36dp = 2131230873;
    public static final int ayp_ic_play_36dp = 2131230874;
    public static final int ayp_ic_youtube_24dp = 2131230875;
    public static final int ayp_shape_rounded_corners = 2131230876;
    /**
     * The bg_ prefix group is 17 consecutive fields, 2131230877 through 2131230893. Within it, the
     * seven bg_feature_ names run without a break from 2131230879 to 2131230885.
     */
    public static final int bg_bamboo = 2131230877;
    public static final int bg_chinese = 2131230878;
    public static final int bg_feature_compat = 2131230879;
    public static final int bg_feature_crystal_ball = 2131230880;
    public static final int bg_feature_fortune_cookie = 2131230881;
    public static final int bg_feature_lucky = 2131230882;
    public static final int bg_feature_tarot = 2131230883;
    public static final int bg_feature_yearly_prediction = 2131230884;
    public static final int bg_feature_zodiac_news = 2131230885;
    /**
     * The two _noti backgrounds are adjacent (2131230886, 2131230887), with fortune before
     * horoscope in letter order.
     */
    public static final int bg_fortune_noti = 2131230886;
    public static final int bg_horoscope_noti = 2131230887;
    public static final int bg_native_border = 2131230888;
    public static final int bg_next_fab = 2131230889;
    public static final int bg_splash = 2131230890;
    public static final int bg_stars = 2131230891;
    public static final int bg_tarot_notification = 2131230892;
    public static final int bg_welcome_skip_button = 2131230893;
    /**
     * bordered_circle_background_accent sorts after every bg_ name because 'o' is above 'g' in the
     * second character. It follows bg_welcome_skip_button at 2131230893 with 2131230894.
     */
    public static final int bordered_circle_background_accent = 2131230894;
    public static final int bottom_effect = 2131230895;
    /**
     * The eight btn_ fields take 2131230896 through 2131230903. String order places checked, then
     * checked_to_unchecked_..., then unchecked, then unchecked_to_checked_..., so the two static
     * checkbox images are two values apart, not adjacent.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230896;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230897;
    public static final int btn_checkbox_unchecked_mtrl = 2131230898;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230899;
    /**
     * The radio quartet follows the same string order: off, off_to_on animation, on, on_to_off
     * animation. radio_off is 2131230900 and radio_on is 2131230902.
     */
    public static final int btn_radio_off_mtrl = 2131230900;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230901;
    public static final int btn_radio_on_mtrl = 2131230902;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230903;
    /**
     * cancer (2131230904 to 2131230906) and capricorn (2131230907 to 2131230909) triples are back
     * to back, since no name sorts between cancer_stars and capricorn.
     */
    public static final int cancer = 2131230904;
    public static final int cancer_circle = 2131230905;
    public static final int cancer_stars = 2131230906;
    public static final int capricorn = 2131230907;
    public static final int capricorn_circle = 2131230908;
    public static final int capricorn_stars = 2131230909;
    /**
     * The three carbon_ fields occupy 2131230910 through 2131230912. tab_text sorts before the
     * windowbackground pair because 't' is below 'w'.
     */
    public static final int carbon_tab_text = 2131230910;
    public static final int carbon_windowbackground_dark = 2131230911;
    public static final int carbon_windowbackground_light = 2131230912;
    /**
     * The 78 card_ fields, card_0 through card_77, fill 2131230913 to 2131230990 in string order,
     * not numeric order. card_1 is 2131230914 but card_10 is 2131230915 and card_2 is 2131230925.
     * So card_0 plus n equals card_n only for n of 0 and 1; for example, card_0 + 2 gives card_10.
     * Turning a card number into its id needs an explicit table, not arithmetic.
     */
    public static final int card_0 = 2131230913;
    public static final int card_1 = 2131230914;
    public static final int card_10 = 2131230915;
    public static final int card_11 = 2131230916;
    public static final int card_12 = 2131230917;
    public static final int card_13 = 2131230918;
    public static final int card_14 = 2131230919;
    public static final int card_15 = 2131230920;
    public static final int card_16 = 2131230921;
    public static final int card_17 = 2131230922;
    public static final int card_18 = 2131230923;
    public static final int card_19 = 2131230924;
    /**
     * card_2 is 2131230925, 12 above card_0, because card_1 and the ten names card_10 through
     * card_19 sort between them.
     */
    public static final int card_2 = 2131230925;
    public static final int card_20 = 2131230926;
    public static final int card_21 = 2131230927;
    public static final int card_22 = 2131230928;
    public static final int card_23 = 2131230929;
    public static final int card_24 = 2131230930;
    public static final int card_25 = 2131230931;
    public static final int card_26 = 2131230932;
    public static final int card_27 = 2131230933;
    public static final int card_28 = 2131230934;
    public static final int card_29 = 2131230935;
    /**
     * card_3 is 2131230936, 11 above card_2: card_20 through card_29 fill the ten values between.
     * Each later single digit keeps this spacing through card_7.
     */
    public static final int card_3 = 2131230936;
    public static final int card_30 = 2131230937;
    public static final int card_31 = 2131230938;
    public static final int card_32 = 2131230939;
    public static final int card_33 = 2131230940;
    public static final int card_34 = 2131230941;
    public static final int card_35 = 2131230942;
    public static final int card_36 = 2131230943;
    public static final int card_37 = 2131230944;
    public static final int card_38 = 2131230945;
    public static final int card_39 = 2131230946;
    public static final int card_4 = 2131230947;
    public static final int card_40 = 2131230948;
    public static final int card_41 = 2131230949;
    public static final int card_42 = 2131230950;
    public static final int card_43 = 2131230951;
    public static final int card_44 = 2131230952;
    public static final int card_45 = 2131230953;
    public static final int card_46 = 2131230954;
    public static final int card_47 = 2131230955;
    public static final int card_48 = 2131230956;
    public static final int card_49 = 2131230957;
    public static final int card_5 = 2131230958;
    public static final int card_50 = 2131230959;
    public static final int card_51 = 2131230960;
    public static final int card_52 = 2131230961;
    public static final int card_53 = 2131230962;
    public static final int card_54 = 2131230963;
    public static final int card_55 = 2131230964;
    public static final int card_56 = 2131230965;
    public static final int card_57 = 2131230966;
    public static final int card_58 = 2131230967;
    public static final int card_59 = 2131230968;
    public static final int card_6 = 2131230969;
    public static final int card_60 = 2131230970;
    public static final int card_61 = 2131230971;
    public static final int card_62 = 2131230972;
    public static final int card_63 = 2131230973;
    public static final int card_64 = 2131230974;
    public static final int card_65 = 2131230975;
    public static final int card_66 = 2131230976;
    public static final int card_67 = 2131230977;
    public static final int card_68 = 2131230978;
    public static final int card_69 = 2131230979;
    /**
     * card_7 is 2131230980. Only eight names follow it with two digits, card_70 through card_77,
     * because the set stops at 77, so card_8 lands 9 higher rather than 11.
     */
    public static final int card_7 = 2131230980;
    public static final int card_70 = 2131230981;
    public static final int card_71 = 2131230982;
    public static final int card_72 = 2131230983;
    public static final int card_73 = 2131230984;
    public static final int card_74 = 2131230985;
    public static final int card_75 = 2131230986;
    public static final int card_76 = 2131230987;
    public static final int card_77 = 2131230988;
    /**
     * card_8 and card_9 (2131230989, 2131230990) come after card_77 (2131230988) because '8' and
     * '9' sort above '7'. The highest card number therefore does not hold the highest card value.
     */
    public static final int card_8 = 2131230989;
    public static final int card_9 = 2131230990;
    /**
     * card_background (2131230991) follows card_9 because digits (48 to 57) sort below lowercase
     * letters (97 and up) in the character after the underscore.
     */
    public static final int card_background = 2131230991;
    /**
     * cards sorts after every card_ name because '_' (95) is below 's' (115). It sits at
     * 2131230992, one above card_background.
     */
    public static final int cards = 2131230992;
    public static final int career_path_spread = 2131230993;
    /**
     * cat_1 through cat_5 are five consecutive values, 2131230994 to 2131230998. For these single
     * digits cat_1 + (n - 1) equals cat_n. The lettered cat_ names follow because digits sort
     * before letters.
     */
    public static final int cat_1 = 2131230994;
    public static final int cat_2 = 2131230995;
    public static final int cat_3 = 2131230996;
    public static final int cat_4 = 2131230997;
    public static final int cat_5 = 2131230998;
    /**
     * The three lettered cat_ names take 2131230999, 2131231000 and 2131231001, ordered by their
     * second letter: d, s, y.
     */
    public static final int cat_td = 2131230999;
    public static final int cat_ts = 2131231000;
    public static final int cat_ty = 2131231001;
    public static final int cc_search_bar_bg_24dp = 2131231002;
    public static final int celtic_cross_spread = 2131231003;
    public static final int circle_background = 2131231004;
    public static final int circle_background_filled = 2131231005;
    public static final int circle_background_stroke = 2131231006;
    public static final int circle_bg_transparent_black = 2131231007;
    public static final int circle_bg_white = 2131231008;
    /**
     * coin_pile (2131231009) sits between circle_ and com_ names: "coi" falls after "cir" and
     * before "com".
     */
    public static final int coin_pile = 2131231009;
    /**
     * The prefix group starting here holds 23 consecutive fields, 2131231010 through 2131231032.
     * Its tooltip entries come as a black set of four (background, bottomnub, topnub, xout)
     * followed by a blue set in the same order, so each blue entry is exactly four above its black
     * twin, for example 2131231025 and 2131231029.
     */
    public static final int com_facebook_auth_dialog_background = 2131231010;
    public static final int com_facebook_auth_dialog_cancel_background = 2131231011;
    public static final int com_facebook_auth_dialog_header_background = 2131231012;
    public static final int com_facebook_button_background = 2131231013;
    public static final int com_facebook_button_icon = 2131231014;
    public static final int com_facebook_button_like_background = 2131231015;
    public static final int com_facebook_button_like_icon_selected = 2131231016;
    public static final int com_facebook_button_send_background = 2131231017;
    public static final int com_facebook_button_send_icon_blue = 2131231018;
    public static final int com_facebook_button_send_icon_white = 2131231019;
    public static final int com_facebook_close = 2131231020;
    public static final int com_facebook_favicon_blue = 2131231021;
    public static final int com_facebook_profile_picture_blank_portrait = 2131231022;
    public static final int com_facebook_profile_picture_blank_square = 2131231023;
    public static final int com_facebook_send_button_icon = 2131231024;
    public static final int com_facebook_tooltip_black_background = 2131231025;
    public static final int com_facebook_tooltip_black_bottomnub = 2131231026;
    public static final int com_facebook_tooltip_black_topnub = 2131231027;
    public static final int com_facebook_tooltip_black_xout = 2131231028;
    public static final int com_facebook_tooltip_blue_background = 2131231029;
    public static final int com_facebook_tooltip_blue_bottomnub = 2131231030;
    public static final int com_facebook_tooltip_blue_topnub = 2131231031;
    public static final int com_facebook_tooltip_blue_xout = 2131231032;
    /**
     * The common_ prefix group is 19 fields, 2131231033 through 2131231051. After the single
     * full_open_on_phone entry come two parallel nine-name sets, signin_btn_icon_ and then
     * signin_btn_text_, with matching suffixes in the same order. Each text entry is therefore
     * exactly nine above its icon twin, for example 2131231034 and 2131231043 for _dark.
     */
    public static final int common_full_open_on_phone = 2131231033;
    public static final int common_google_signin_btn_icon_dark = 2131231034;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231035;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231036;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231037;
    /**
     * The _disabled icon entry is 2131231038. Its text counterpart is 2131231047, nine higher,
     * matching the fixed offset between the two sets.
     */
    public static final int common_google_signin_btn_icon_disabled = 2131231038;
    public static final int common_google_signin_btn_icon_light = 2131231039;
    public static final int common_google_signin_btn_icon_light_focused = 2131231040;
    public static final int common_google_signin_btn_icon_light_normal = 2131231041;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231042;
    public static final int common_google_signin_btn_text_dark = 2131231043;
    public static final int common_google_signin_btn_text_dark_focused = 2131231044;
    public static final int common_google_signin_btn_text_dark_normal = 2131231045;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231046;
    public static final int common_google_signin_btn_text_disabled = 2131231047;
    public static final int common_google_signin_btn_text_light = 2131231048;
    public static final int common_google_signin_btn_text_light_focused = 2131231049;
    public static final int common_google_signin_btn_text_light_normal = 2131231050;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231051;
    /**
     * The compat_ prefix group has 17 fields, 2131231052 through 2131231068: one per sign plus
     * five others. Non-sign names such as button_back (2131231054) sort between signs, so
     * compat_aquarius to compat_aries is one step but compat_aries to compat_cancer is two. Sign
     * lookup here also needs explicit constants.
     */
    public static final int compat_aquarius = 2131231052;
    public static final int compat_aries = 2131231053;
    public static final int compat_button_back = 2131231054;
    public static final int compat_cancer = 2131231055;
    public static final int compat_capricorn = 2131231056;
    public static final int compat_gemini = 2131231057;
    /**
     * compat_green_progress, compat_red_progress and compat_yellow_progress are not adjacent. Sign
     * names and other compat_ names interleave by letter, giving 2131231058, 2131231062 and
     * 2131231068.
     */
    public static final int compat_green_progress = 2131231058;
    public static final int compat_leo = 2131231059;
    public static final int compat_libra = 2131231060;
    public static final int compat_pisces = 2131231061;
    public static final int compat_red_progress = 2131231062;
    public static final int compat_sagittarius = 2131231063;
    public static final int compat_scorpio = 2131231064;
    public static final int compat_scrollbar_report = 2131231065;
    public static final int compat_taurus = 2131231066;
    public static final int compat_virgo = 2131231067;
    public static final int compat_yellow_progress = 2131231068;
    /**
     * corner_check_bottom_right (2131231069) sorts after every compat_ name because 'r' is above
     * 'm' in the third character.
     */
    public static final int corner_check_bottom_right = 2131231069;
    /**
     * The three crop_image_menu_ entries are consecutive, 2131231070 through 2131231072. flip
     * comes before the rotate pair, and left before right.
     */
    public static final int crop_image_menu_flip = 2131231070;
    public static final int crop_image_menu_rotate_left = 2131231071;
    public static final int crop_image_menu_rotate_right = 2131231072;
    /**
     * The crystal_ball names precede crystalball (2131231079) because '_' (95) sorts below 'b'
     * (98). The six names starting crystal_ball take 2131231073 through 2131231078, ahead of the
     * one-word form.
     */
    public static final int crystal_ball = 2131231073;
    public static final int crystal_ball_bg = 2131231074;
    public static final int crystal_ball_bg_activated = 2131231075;
    public static final int crystal_ball_bg_normal = 2131231076;
    public static final int crystal_ball_filter = 2131231077;
    public static final int crystal_ball_list_divider = 2131231078;
    public static final int crystalball = 2131231079;
    public static final int custom_content_background = 2131231080;
    public static final int daily_access_news_logo = 2131231081;
    public static final int dailymotion_icon_dark = 2131231082;
    public static final int default_pitch_header = 2131231083;
    public static final int design_fab_background = 2131231084;
    public static final int design_ic_visibility = 2131231085;
    public static final int design_ic_visibility_off = 2131231086;
    public static final int design_password_eye = 2131231087;
    public static final int design_snackbar_background = 2131231088;
    public static final int drw_rectangle_popup_bg = 2131231089;
    /**
     * The fortune_cookie_ pair is adjacent, breaking at 2131231090 and broken at 2131231091.
     * "breaki" sorts before "broken" by the third character.
     */
    public static final int fortune_cookie_breaking = 2131231090;
    public static final int fortune_cookie_broken = 2131231091;
    public static final int fortune_icon = 2131231092;
    /**
     * gemini triple at 2131231093 through 2131231095. Unlike the two earlier adjacent pairs of
     * signs, it stands alone between unrelated names.
     */
    public static final int gemini = 2131231093;
    public static final int gemini_circle = 2131231094;
    public static final int gemini_stars = 2131231095;
    public static final int gold_circle = 2131231096;
    /**
     * The two googleg_ entries, disabled_color_18 at 2131231097 and standard_color_18 at
     * 2131231098, are adjacent by letter order.
     */
    public static final int googleg_disabled_color_18 = 2131231097;
    public static final int googleg_standard_color_18 = 2131231098;
    public static final int gradient_background = 2131231099;
    public static final int graph_frame = 2131231100;
    public static final int green_bg = 2131231101;
    public static final int help_circle_outline = 2131231102;
    /**
     * The horoscope_ prefix group is eleven consecutive fields, 2131231103 through 2131231113.
     * horseshoe follows because "hors" sorts after "horo".
     */
    public static final int horoscope_button_green = 2131231103;
    public static final int horoscope_button_pick = 2131231104;
    public static final int horoscope_fab_gradient = 2131231105;
    public static final int horoscope_gradient = 2131231106;
    public static final int horoscope_gradient_full = 2131231107;
    public static final int horoscope_gradient_rounded = 2131231108;
    public static final int horoscope_scroll_bar = 2131231109;
    public static final int horoscope_scroll_bar_thumb = 2131231110;
    public static final int horoscope_skip_button = 2131231111;
    public static final int horoscope_toolbar_starry_colors = 2131231112;
    public static final int horoscope_toolbar_straight = 2131231113;
    public static final int horseshoe = 2131231114;
    public static final int horseshoe_spread = 2131231115;
    /**
     * html_el_ul_bullet and hurricane_icon sort after horseshoe names because 't' and 'u' follow
     * 'o' in the second character, giving 2131231116 and 2131231117.
     */
    public static final int html_el_ul_bullet = 2131231116;
    public static final int hurricane_icon = 2131231117;
    /**
     * The ic_ prefix group is the largest here, running from 2131231118 to 2131231241 with no
     * break: 124 consecutive fields.
     */
    public static final int ic_add_white_24dp = 2131231118;
    public static final int ic_apps_white_24dp = 2131231119;
    public static final int ic_arrow_back_white_24dp = 2131231120;
    public static final int ic_arrow_down_24dp = 2131231121;
    public static final int ic_arrow_downward_white_24dp = 2131231122;
    public static final int ic_arrow_drop_down_white_24dp = 2131231123;
    public static final int ic_arrow_drop_up_white_24dp = 2131231124;
    public static final int ic_arrow_forward_black_24dp = 2131231125;
    public static final int ic_arrow_upward_white_24dp = 2131231126;
    public static final int ic_book = 2131231127;
    /**
     * The ic_cc_ sub-group is 25 consecutive fields, 2131231128 through 2131231152. Where a base
     * name and a _1 variant both exist, the _1 form is always the very next value. Example:
     * ic_cc_cloud is 2131231128 and ic_cc_cloud_1 is 2131231129.
     */
    public static final int ic_cc_cloud = 2131231128;
    public static final int ic_cc_cloud_1 = 2131231129;
    /**
     * ic_cc_cloudy follows ic_cc_cloud_1 because '_' (95) is below 'y' (121). The three cloudy
     * fields fill 2131231130 through 2131231132.
     */
    public static final int ic_cc_cloudy = 2131231130;
    public static final int ic_cc_cloudy_1 = 2131231131;
    public static final int ic_cc_cloudy_2 = 2131231132;
    public static final int ic_cc_daytime = 2131231133;
    public static final int ic_cc_hazy = 2131231134;
    public static final int ic_cc_moon = 2131231135;
    public static final int ic_cc_rain = 2131231136;
    public static final int ic_cc_rain_1 = 2131231137;
    public static final int ic_cc_sleet = 2131231138;
    public static final int ic_cc_snowing = 2131231139;
    public static final int ic_cc_snows = 2131231140;
    public static final int ic_cc_storm = 2131231141;
    public static final int ic_cc_storms = 2131231142;
    public static final int ic_cc_storms_1 = 2131231143;
    public static final int ic_cc_sunny = 2131231144;
    public static final int ic_cc_sunny_1 = 2131231145;
    public static final int ic_cc_sunset = 2131231146;
    public static final int ic_cc_sunset_1 = 2131231147;
    public static final int ic_cc_temperature = 2131231148;
    public static final int ic_cc_temperature_1 = 2131231149;
    public static final int ic_cc_umbrella = 2131231150;
    public static final int ic_cc_wind = 2131231151;
    public static final int ic_cc_wind_1 = 2131231152;
    public static final int ic_check_black_24dp = 2131231153;
    public static final int ic_check_white_24dp = 2131231154;
    public static final int ic_chevron_right_white_24dp = 2131231155;
    public static final int ic_circled_add_accent_24dp = 2131231156;
    public static final int ic_circled_add_black_24dp = 2131231157;
    public static final int ic_circled_add_white_24dp = 2131231158;
    public static final int ic_circled_minus_filled_white_24dp = 2131231159;
    public static final int ic_clock_black_24dp = 2131231160;
    public static final int ic_close_black_24dp = 2131231161;
    public static final int ic_close_dark_24dp = 2131231162;
    public static final int ic_close_light_24dp = 2131231163;
    public static final int ic_close_white_24dp = 2131231164;
    public static final int ic_close_white_36dp = 2131231165;
    public static final int ic_color_lens_white_24dp = 2131231166;
    public static final int ic_constellations = 2131231167;
    public static final int ic_content_copy = 2131231168;
    public static final int ic_crop_black_24dp = 2131231169;
    public static final int ic_email_white_24dp = 2131231170;
    public static final int ic_exclamation_white = 2131231171;
    public static final int ic_explore = 2131231172;
    public static final int ic_favorite_black_24dp = 2131231173;
    public static final int ic_favorite_empty_black_24dp = 2131231174;
    public static final int ic_games_white_24dp = 2131231175;
    public static final int ic_gold = 2131231176;
    public static final int ic_heart = 2131231177;
    public static final int ic_horoscope_expand_icon = 2131231178;
    public static final int ic_horoscope_noti = 2131231179;
    public static final int ic_icons_black_24dp = 2131231180;
    public static final int ic_image_black_24dp = 2131231181;
    public static final int ic_image_off_white_24dp = 2131231182;
    public static final int ic_info_outline_white_24dp = 2131231183;
    public static final int ic_insert_photo_white_24dp = 2131231184;
    public static final int ic_keyboard_black_24dp = 2131231185;
    /**
     * ic_launcher (2131231186) precedes the four longer ic_launcher_ names because a string that
     * is a prefix of another sorts first.
     */
    public static final int ic_launcher = 2131231186;
    public static final int ic_launcher_foreground_default_package = 2131231187;
    public static final int ic_launcher_foreground_games = 2131231188;
    public static final int ic_launcher_yearly_background = 2131231189;
    public static final int ic_launcher_yearly_foreground = 2131231190;
    public static final int ic_location_off_white_24dp = 2131231191;
    public static final int ic_location_on_white_24dp = 2131231192;
    public static final int ic_lucky_horseshoe = 2131231193;
    public static final int ic_mopub_close_button = 2131231194;
    public static final int ic_mopub_skip_button = 2131231195;
    public static final int ic_more_horiz_black_24dp = 2131231196;
    public static final int ic_more_horiz_light_24dp = 2131231197;
    public static final int ic_more_horiz_white_24dp = 2131231198;
    public static final int ic_more_vert_black_24dp = 2131231199;
    public static final int ic_more_vert_light_24dp = 2131231200;
    public static final int ic_more_vert_white_24dp = 2131231201;
    public static final int ic_mtrl_checked_circle = 2131231202;
    public static final int ic_mtrl_chip_checked_black = 2131231203;
    public static final int ic_mtrl_chip_checked_circle = 2131231204;
    public static final int ic_mtrl_chip_close_circle = 2131231205;
    public static final int ic_my_location_white_24dp = 2131231206;
    public static final int ic_notify = 2131231207;
    public static final int ic_nova = 2131231208;
    public static final int ic_open_in_new_white_24dp = 2131231209;
    public static final int ic_os_notification_fallback_white_24dp = 2131231210;
    public static final int ic_outline_arrow_down_circle_white_24px = 2131231211;
    public static final int ic_placeholder_error = 2131231212;
    public static final int ic_placeholder_loading = 2131231213;
    public static final int ic_recent_black_24dp = 2131231214;
    /**
     * ic_refresh_white (2131231215) and ic_refresh_white_24dp (2131231216) are adjacent for the
     * same prefix rule.
     */
    public static final int ic_refresh_white = 2131231215;
    public static final int ic_refresh_white_24dp = 2131231216;
    public static final int ic_save_black_24dp = 2131231217;
    public static final int ic_screen_rotation_white_24dp = 2131231218;
    public static final int ic_search_black_24dp = 2131231219;
    public static final int ic_search_dark_24dp = 2131231220;
    public static final int ic_search_light_24dp = 2131231221;
    public static final int ic_search_white_24dp = 2131231222;
    public static final int ic_send_white_24dp = 2131231223;
    public static final int ic_settings_light_24dp = 2131231224;
    public static final int ic_settings_white_24dp = 2131231225;
    public static final int ic_share_black_24dp = 2131231226;
    public static final int ic_share_light_24dp = 2131231227;
    public static final int ic_share_white_24dp = 2131231228;
    public static final int ic_star_rating = 2131231229;
    public static final int ic_stat_onesignal_default = 2131231230;
    public static final int ic_stat_toolbar = 2131231231;
    public static final int ic_stat_warning = 2131231232;
    public static final int ic_subtract_white_24dp = 2131231233;
    public static final int ic_tarot_card = 2131231234;
    public static final int ic_text_fields_black_24dp = 2131231235;
    public static final int ic_today_white_24dp = 2131231236;
    public static final int ic_toolbar_custom_content = 2131231237;
    public static final int ic_undo_black_24dp = 2131231238;
    public static final int ic_view_more_white = 2131231239;
    public static final int ic_warning_white_24dp = 2131231240;
    public static final int ic_whatshot_white_24dp = 2131231241;
    /**
     * intro_bg (2131231242) and launch_screen (2131231243) close the i and start the l names. They
     * are followed by the leo and libra triples.
     */
    public static final int intro_bg = 2131231242;
    public static final int launch_screen = 2131231243;
    /**
     * leo (2131231244 to 2131231246) and libra (2131231247 to 2131231249) triples sit back to
     * back, since no name sorts between leo_stars and libra.
     */
    public static final int leo = 2131231244;
    public static final int leo_circle = 2131231245;
    public static final int leo_stars = 2131231246;
    public static final int libra = 2131231247;
    public static final int libra_circle = 2131231248;
    public static final int libra_stars = 2131231249;
    public static final int logo_circle = 2131231250;
    public static final int love_background = 2131231251;
    public static final int love_spread = 2131231252;
    /**
     * The lucky prefix group runs 2131231253 through 2131231274. The bare lucky comes first as the
     * shortest name, then eight lucky_button_ entries in letter order from blank to time.
     */
    public static final int lucky = 2131231253;
    public static final int lucky_button_blank = 2131231254;
    public static final int lucky_button_color = 2131231255;
    public static final int lucky_button_combo = 2131231256;
    public static final int lucky_button_date = 2131231257;
    public static final int lucky_button_flip = 2131231258;
    public static final int lucky_button_number = 2131231259;
    public static final int lucky_button_roll = 2131231260;
    public static final int lucky_button_time = 2131231261;
    public static final int lucky_cb = 2131231262;
    public static final int lucky_heads = 2131231263;
    public static final int lucky_numbers_background = 2131231264;
    public static final int lucky_numbers_header = 2131231265;
    /**
     * lucky_roll_1 through lucky_roll_6 are six consecutive values, 2131231266 to 2131231271. With
     * single digits, lucky_roll_1 + (n - 1) gives lucky_roll_n for n from 1 to 6.
     */
    public static final int lucky_roll_1 = 2131231266;
    public static final int lucky_roll_2 = 2131231267;
    public static final int lucky_roll_3 = 2131231268;
    public static final int lucky_roll_4 = 2131231269;
    public static final int lucky_roll_5 = 2131231270;
    public static final int lucky_roll_6 = 2131231271;
    public static final int lucky_scrollbar = 2131231272;
    public static final int lucky_scrollbar_track = 2131231273;
    public static final int lucky_tails = 2131231274;
    /**
     * The material_ entries take ten consecutive values, 2131231275 through 2131231284.
     */
    public static final int material_cursor_drawable = 2131231275;
    public static final int material_ic_calendar_black_24dp = 2131231276;
    public static final int material_ic_clear_black_24dp = 2131231277;
    public static final int material_ic_edit_black_24dp = 2131231278;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231279;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231280;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231281;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231282;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231283;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231284;
    /**
     * The prefix group beginning here is 89 consecutive fields, 2131231285 through 2131231373.
     */
    public static final int mbridge_banner_close = 2131231285;
    public static final int mbridge_bottom_media_control = 2131231286;
    public static final int mbridge_choice_video_title = 2131231287;
    public static final int mbridge_choice_video_title_en_land = 2131231288;
    public static final int mbridge_choice_video_title_en_por = 2131231289;
    public static final int mbridge_cm_alertview_bg = 2131231290;
    public static final int mbridge_cm_alertview_cancel_bg = 2131231291;
    public static final int mbridge_cm_alertview_cancel_bg_nor = 2131231292;
    public static final int mbridge_cm_alertview_cancel_bg_pressed = 2131231293;
    public static final int mbridge_cm_alertview_confirm_bg = 2131231294;
    public static final int mbridge_cm_alertview_confirm_bg_nor = 2131231295;
    public static final int mbridge_cm_alertview_confirm_bg_pressed = 2131231296;
    public static final int mbridge_cm_backward = 2131231297;
    public static final int mbridge_cm_backward_disabled = 2131231298;
    public static final int mbridge_cm_backward_nor = 2131231299;
    public static final int mbridge_cm_backward_selected = 2131231300;
    public static final int mbridge_cm_circle_50black = 2131231301;
    public static final int mbridge_cm_end_animation = 2131231302;
    public static final int mbridge_cm_exits = 2131231303;
    public static final int mbridge_cm_exits_nor = 2131231304;
    public static final int mbridge_cm_exits_selected = 2131231305;
    public static final int mbridge_cm_forward = 2131231306;
    public static final int mbridge_cm_forward_disabled = 2131231307;
    public static final int mbridge_cm_forward_nor = 2131231308;
    public static final int mbridge_cm_forward_selected = 2131231309;
    public static final int mbridge_cm_head = 2131231310;
    public static final int mbridge_cm_highlight = 2131231311;
    public static final int mbridge_cm_progress = 2131231312;
    public static final int mbridge_cm_progress_drawable = 2131231313;
    public static final int mbridge_cm_progress_icon = 2131231314;
    public static final int mbridge_cm_refresh = 2131231315;
    public static final int mbridge_cm_refresh_nor = 2131231316;
    public static final int mbridge_cm_refresh_selected = 2131231317;
    public static final int mbridge_cm_tail = 2131231318;
    public static final int mbridge_demo_star_nor = 2131231319;
    public static final int mbridge_demo_star_sel = 2131231320;
    public static final int mbridge_download_message_dialog_star_sel = 2131231321;
    public static final int mbridge_download_message_dilaog_star_nor = 2131231322;
    public static final int mbridge_finger_media_control = 2131231323;
    public static final int mbridge_icon_play_bg = 2131231324;
    public static final int mbridge_native_bg_loading_camera = 2131231325;
    public static final int mbridge_nativex_close = 2131231326;
    public static final int mbridge_nativex_cta_land_nor = 2131231327;
    public static final int mbridge_nativex_cta_land_pre = 2131231328;
    public static final int mbridge_nativex_cta_por_nor = 2131231329;
    public static final int mbridge_nativex_cta_por_pre = 2131231330;
    public static final int mbridge_nativex_full_land_close = 2131231331;
    public static final int mbridge_nativex_full_protial_close = 2131231332;
    public static final int mbridge_nativex_fullview_background = 2131231333;
    public static final int mbridge_nativex_pause = 2131231334;
    public static final int mbridge_nativex_play = 2131231335;
    public static final int mbridge_nativex_play_bg = 2131231336;
    public static final int mbridge_nativex_play_progress = 2131231337;
    /**
     * The numbered sound1 through sound8 names take 2131231338 to 2131231345 in order, one per
     * step. The sound_ names follow because digits sort below '_'.
     */
    public static final int mbridge_nativex_sound1 = 2131231338;
    public static final int mbridge_nativex_sound2 = 2131231339;
    public static final int mbridge_nativex_sound3 = 2131231340;
    public static final int mbridge_nativex_sound4 = 2131231341;
    public static final int mbridge_nativex_sound5 = 2131231342;
    public static final int mbridge_nativex_sound6 = 2131231343;
    public static final int mbridge_nativex_sound7 = 2131231344;
    public static final int mbridge_nativex_sound8 = 2131231345;
    public static final int mbridge_nativex_sound_animation = 2131231346;
    public static final int mbridge_nativex_sound_bg = 2131231347;
    public static final int mbridge_nativex_sound_close = 2131231348;
    public static final int mbridge_nativex_sound_open = 2131231349;
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131231350;
    public static final int mbridge_reward_close = 2131231351;
    public static final int mbridge_reward_close_ec = 2131231352;
    public static final int mbridge_reward_end_close_shape_oval = 2131231353;
    public static final int mbridge_reward_end_land_shape = 2131231354;
    public static final int mbridge_reward_end_pager_logo = 2131231355;
    public static final int mbridge_reward_end_shape_oval = 2131231356;
    public static final int mbridge_reward_flag_cn = 2131231357;
    public static final int mbridge_reward_flag_en = 2131231358;
    public static final int mbridge_reward_notice = 2131231359;
    public static final int mbridge_reward_shape_choice = 2131231360;
    public static final int mbridge_reward_shape_choice_rl = 2131231361;
    public static final int mbridge_reward_shape_end_pager = 2131231362;
    public static final int mbridge_reward_shape_progress = 2131231363;
    public static final int mbridge_reward_sound_close = 2131231364;
    public static final int mbridge_reward_sound_open = 2131231365;
    public static final int mbridge_reward_user = 2131231366;
    public static final int mbridge_reward_vast_end_close = 2131231367;
    public static final int mbridge_reward_vast_end_ok = 2131231368;
    public static final int mbridge_shape_btn = 2131231369;
    public static final int mbridge_shape_line = 2131231370;
    public static final int mbridge_video_common_full_star = 2131231371;
    public static final int mbridge_video_common_full_while_star = 2131231372;
    public static final int mbridge_video_common_half_star = 2131231373;
    /**
     * The 22 media2_widget_ fields, 2131231374 through 2131231395, come before the media_session_
     * names because '2' (50) sorts below '_' (95).
     */
    public static final int media2_widget_custom_progress = 2131231374;
    public static final int media2_widget_custom_progress_thumb = 2131231375;
    public static final int media2_widget_ic_audiotrack = 2131231376;
    public static final int media2_widget_ic_check = 2131231377;
    public static final int media2_widget_ic_chevron_left = 2131231378;
    public static final int media2_widget_ic_chevron_right = 2131231379;
    public static final int media2_widget_ic_default_album_image = 2131231380;
    public static final int media2_widget_ic_forward_30 = 2131231381;
    public static final int media2_widget_ic_fullscreen = 2131231382;
    public static final int media2_widget_ic_fullscreen_exit = 2131231383;
    public static final int media2_widget_ic_launch = 2131231384;
    public static final int media2_widget_ic_pause_circle_filled = 2131231385;
    public static final int media2_widget_ic_play_circle_filled = 2131231386;
    public static final int media2_widget_ic_replay_circle_filled = 2131231387;
    public static final int media2_widget_ic_rewind_10 = 2131231388;
    public static final int media2_widget_ic_settings = 2131231389;
    public static final int media2_widget_ic_skip_next = 2131231390;
    public static final int media2_widget_ic_skip_previous = 2131231391;
    public static final int media2_widget_ic_speed = 2131231392;
    public static final int media2_widget_ic_subtitle_off = 2131231393;
    public static final int media2_widget_ic_subtitle_on = 2131231394;
    public static final int media2_widget_title_bar_gradient = 2131231395;
    /**
     * The five media_session_service_notification_ entries are consecutive, 2131231396 through
     * 2131231400.
     */
    public static final int media_session_service_notification_ic_music_note = 2131231396;
    public static final int media_session_service_notification_ic_pause = 2131231397;
    public static final int media_session_service_notification_ic_play = 2131231398;
    public static final int media_session_service_notification_ic_skip_to_next = 2131231399;
    public static final int media_session_service_notification_ic_skip_to_previous = 2131231400;
    public static final int messenger_bubble_large_blue = 2131231401;
    public static final int messenger_bubble_large_white = 2131231402;
    public static final int messenger_bubble_small_blue = 2131231403;
    public static final int messenger_bubble_small_white = 2131231404;
    public static final int messenger_button_blue_bg_round = 2131231405;
    public static final int messenger_button_blue_bg_selector = 2131231406;
    public static final int messenger_button_send_round_shadow = 2131231407;
    public static final int messenger_button_white_bg_round = 2131231408;
    public static final int messenger_button_white_bg_selector = 2131231409;
    /**
     * mraid_close (2131231410) falls between the messenger names and the mtrl_ names in letter
     * order.
     */
    public static final int mraid_close = 2131231410;
    public static final int mtrl_dialog_background = 2131231411;
    public static final int mtrl_dropdown_arrow = 2131231412;
    public static final int mtrl_ic_arrow_drop_down = 2131231413;
    public static final int mtrl_ic_arrow_drop_up = 2131231414;
    public static final int mtrl_ic_cancel = 2131231415;
    public static final int mtrl_ic_error = 2131231416;
    public static final int mtrl_navigation_bar_item_background = 2131231417;
    public static final int mtrl_popupmenu_background = 2131231418;
    public static final int mtrl_popupmenu_background_dark = 2131231419;
    /**
     * Last value, 2131231420, of the run that began at 2131230859. Every field from aquarius to
     * here is exactly one above the previous.
     */
    public static final int mtrl_tabs_default_indicator = 2131231420;
    /**
     * The value skips 2131231421, which no field holds, then resumes at 2131231422 with four
     * consecutive native_ad_ entries.
     */
    public static final int native_ad_market_admob_bg = 2131231422;
    public static final int native_ad_search_admob_bg = 2131231423;
    public static final int native_ad_sm_admob_bg = 2131231424;
    public static final int native_ad_top_stories_admob_bg = 2131231425;
    public static final int navigation_empty_icon = 2131231426;
    public static final int notification_action_background = 2131231427;
    public static final int notification_bg = 2131231428;
    public static final int notification_bg_low = 2131231429;
    public static final int notification_bg_low_normal = 2131231430;
    public static final int notification_bg_low_pressed = 2131231431;
    public static final int notification_bg_normal = 2131231432;
    public static final int notification_bg_normal_pressed = 2131231433;
    public static final int notification_icon_background = 2131231434;
    public static final int notification_template_icon_bg = 2131231435;
    public static final int notification_template_icon_low_bg = 2131231436;
    public static final int notification_tile_bg = 2131231437;
    /**
     * The notification_ and notify_ names fill 2131231427 through 2131231438 without a break.
     * notify_ sorts after notification_ because 'y' is above 'i'.
     */
    public static final int notify_panel_notification_icon_bg = 2131231438;
    public static final int outline_workspace_premium_24 = 2131231439;
    /**
     * pisces triple at 2131231440 through 2131231442. It comes after outline_workspace_premium_24
     * because 'p' follows 'o'.
     */
    public static final int pisces = 2131231440;
    public static final int pisces_circle = 2131231441;
    public static final int pisces_stars = 2131231442;
    public static final int places_ic_clear = 2131231443;
    public static final int places_ic_search = 2131231444;
    public static final int places_powered_by_google_dark = 2131231445;
    public static final int places_powered_by_google_light = 2131231446;
    /**
     * The four popular_combo_balls_ entries are 2131231447 through 2131231450.
     * popular_combo_custom follows at 2131231451 because digits sort below 'c'.
     */
    public static final int popular_combo_balls_1 = 2131231447;
    public static final int popular_combo_balls_2 = 2131231448;
    public static final int popular_combo_balls_3 = 2131231449;
    public static final int popular_combo_balls_4 = 2131231450;
    public static final int popular_combo_custom = 2131231451;
    public static final int popup_window_background = 2131231452;
    public static final int powered_by_google_dark = 2131231453;
    public static final int powered_by_google_light = 2131231454;
    public static final int prediction_divider = 2131231455;
    public static final int preference_list_divider_material = 2131231456;
    public static final int red_notif_dot = 2131231457;
    public static final int reveal_fortune_gradient = 2131231458;
    /**
     * rounded_ad_border is 2131231459. The next value, 2131231460, belongs to no field, so the
     * rounded_button_ pair starts at 2131231461.
     */
    public static final int rounded_ad_border = 2131231459;
    public static final int rounded_button_10dp = 2131231461;
    public static final int rounded_button_4dp = 2131231462;
    public static final int rounded_card_dialog = 2131231463;
    /**
     * rounded_semi_transparent_bg is 2131231464. 2131231465 is skipped, so sagittarius begins at
     * 2131231466.
     */
    public static final int rounded_semi_transparent_bg = 2131231464;
    /**
     * sagittarius (2131231466 to 2131231468) and scorpio (2131231469 to 2131231471) triples are
     * back to back, since no name sorts between sagittarius_stars and scorpio.
     */
    public static final int sagittarius = 2131231466;
    public static final int sagittarius_circle = 2131231467;
    public static final int sagittarius_stars = 2131231468;
    public static final int scorpio = 2131231469;
    public static final int scorpio_circle = 2131231470;
    public static final int scorpio_stars = 2131231471;
    public static final int search_dialog_ic_search = 2131231472;
    public static final int semi_transparent_bg = 2131231473;
    public static final int share_text_background = 2131231474;
    public static final int share_text_button = 2131231475;
    public static final int share_text_button_checked = 2131231476;
    public static final int share_text_button_normal = 2131231477;
    public static final int sharp_rounded_button = 2131231478;
    public static final int single_card_spread = 2131231479;
    /**
     * The six space_ fields use string order on their numbers: 16, 18, 24, 32, 4, 8. space_4 is
     * 2131231484, above space_32 at 2131231483, so the value order does not follow the size in the
     * name.
     */
    public static final int space_16 = 2131231480;
    public static final int space_18 = 2131231481;
    public static final int space_24 = 2131231482;
    public static final int space_32 = 2131231483;
    public static final int space_4 = 2131231484;
    public static final int space_8 = 2131231485;
    /**
     * 2131231486 is skipped after space_8 at 2131231485. spread_card_background resumes at
     * 2131231487.
     */
    public static final int spread_card_background = 2131231487;
    public static final int success_spread = 2131231488;
    public static final int tab_gradient = 2131231489;
    public static final int tarot_coin = 2131231490;
    public static final int taurus = 2131231491;
    /**
     * taurus triple at 2131231491 through 2131231493, directly after tarot_coin (2131231490),
     * since "tau" sorts after "tar".
     */
    public static final int taurus_circle = 2131231492;
    public static final int taurus_stars = 2131231493;
    public static final int test_custom_background = 2131231494;
    public static final int text_protection_gradient_bottom_dark = 2131231495;
    public static final int three_card_spread = 2131231496;
    /**
     * three_card_spread is 2131231496. 2131231497 belongs to no field, so the tooltip pair starts
     * at 2131231498.
     */
    public static final int tooltip_frame_dark = 2131231498;
    public static final int tooltip_frame_light = 2131231499;
    public static final int top_effect = 2131231500;
    public static final int top_stories_notification = 2131231501;
    public static final int transparent_rounded = 2131231502;
    public static final int twitch_icon_dark = 2131231503;
    /**
     * twitch_icon_dark ends at 2131231503. 2131231504 is skipped, and the twelve-field prefix
     * group here runs unbroken from 2131231505 to 2131231516.
     */
    public static final int verizon_ads_sdk_mute = 2131231505;
    public static final int verizon_ads_sdk_mute_toggle = 2131231506;
    public static final int verizon_ads_sdk_play = 2131231507;
    public static final int verizon_ads_sdk_replay = 2131231508;
    public static final int verizon_ads_sdk_unmute = 2131231509;
    public static final int verizon_ads_sdk_vast_close = 2131231510;
    public static final int verizon_ads_sdk_vast_mute = 2131231511;
    public static final int verizon_ads_sdk_vast_mute_toggle = 2131231512;
    public static final int verizon_ads_sdk_vast_opacity = 2131231513;
    public static final int verizon_ads_sdk_vast_replay = 2131231514;
    public static final int verizon_ads_sdk_vast_skip = 2131231515;
    public static final int verizon_ads_sdk_vast_unmute = 2131231516;
    public static final int vimeo_icon_dark = 2131231517;
    /**
     * virgo triple at 2131231518 through 2131231520 is the last of the twelve sign triples.
     * Together with the compat_ sign names, it confirms that every sign has four ids scattered
     * across the table.
     */
    public static final int virgo = 2131231518;
    public static final int virgo_circle = 2131231519;
    public static final int virgo_stars = 2131231520;
    public static final int wallpaper_recommended = 2131231521;
    public static final int weather_icon_premium = 2131231522;
    public static final int weather_section_bg = 2131231523;
    public static final int welcome_gradient = 2131231524;
    public static final int welcome_screen_single = 2131231525;
    public static final int year_prediction_button = 2131231526;
    public static final int year_prediction_divider = 2131231527;
    /**
     * Largest value in the table, 2131231528. From the first field to here the span covers 785
     * numbers, 745 held by fields and 40 skipped: 34 in the first jump and one in each of six
     * later single skips.
     */
    public static final int youtube_icon_dark = 2131231528;
}

/*
 * Declares a table of named int constants, each a public static final field with a literal value,
 * and nothing else: no methods, no mutable state and no order of calls to keep. Going down the
 * list, the values climb as the names climb in ASCII order. That order puts digits before
 * uppercase letters, uppercase letters before the underscore, and the underscore before lowercase
 * letters, so a field's place follows its spelling, not its meaning. Java treats each field as a
 * constant variable and compiles its value into every class that reads it, so a changed value
 * reaches those classes only when they are recompiled.
 */
package com.app.horoscope.lib;

/**
 * The values run from 2131296256 for ALT to 2131297397 for zodiacs_title, a span of 1141. All are
 * positive and below Integer.MAX_VALUE (2147483647), with about 16.2 million to spare. Because
 * they are constant expressions they can serve as switch case labels. The compiler rejects two
 * labels with the same value, so such a switch would also expose two fields given the same number,
 * which the language otherwise allows.
 */
public final class R$id {
  /**
   * ALT holds the lowest value. Adding two of these ids overflows int: 2131296256 + 2131296256 is
   * 4262592512, which wraps to -32374784, so a midpoint written as (a + b) / 2 comes out negative.
   * A difference such as 2131297397 - 2131296256 = 1141 stays exact.
   */
  public static final int ALT = 2131296256;

  public static final int BOTTOM_END = 2131296257;

  public static final int BOTTOM_START = 2131296258;

  /**
   * CTRL (2131296259) comes before CropOverlayView (2131296260) although a case-insensitive sort
   * would place "Crop" first, because the second letters compare as 'T' (84) against 'r' (114).
   */
  public static final int CTRL = 2131296259;

  public static final int CropOverlayView = 2131296260;

  public static final int CropProgressBar = 2131296261;

  public static final int FUNCTION = 2131296262;

  /**
   * ImageView_image, at 2131296263, stays in the leading uppercase run because the comparison
   * already differs at its first letter 'I'; the mixed case of the rest has no effect on where it
   * sits.
   */
  public static final int ImageView_image = 2131296263;

  public static final int META = 2131296264;

  public static final int NO_DEBUG = 2131296265;

  public static final int SHIFT = 2131296266;

  public static final int SHOW_ALL = 2131296267;

  public static final int SHOW_PATH = 2131296268;

  public static final int SHOW_PROGRESS = 2131296269;

  public static final int SYM = 2131296270;

  public static final int TOP_END = 2131296271;

  public static final int TOP_START = 2131296272;

  /**
   * accelerate opens the lowercase names at 2131296273, one above TOP_START's 2131296272, since
   * every uppercase initial sorts before any lowercase initial.
   */
  public static final int accelerate = 2131296273;

  /**
   * accessibility_action_clickable_span (2131296274) precedes the custom action run because
   * "action" and "custom" first differ at 'a' against 'c'.
   */
  public static final int accessibility_action_clickable_span = 2131296274;

  /**
   * The numbered suffixes sort as text, not as numbers: _0 is 2131296275, _1 is 2131296276, then
   * _10 through _19 take 2131296277 to 2131296286 before _2 appears. So the id for action n is not
   * _0 + n; for n = 2 that sum gives 2131296277, which is _10.
   */
  public static final int accessibility_custom_action_0 = 2131296275;

  public static final int accessibility_custom_action_1 = 2131296276;

  public static final int accessibility_custom_action_10 = 2131296277;

  public static final int accessibility_custom_action_11 = 2131296278;

  public static final int accessibility_custom_action_12 = 2131296279;

  public static final int accessibility_custom_action_13 = 2131296280;

  public static final int accessibility_custom_action_14 = 2131296281;

  public static final int accessibility_custom_action_15 = 2131296282;

  public static final int accessibility_custom_action_16 = 2131296283;

  public static final int accessibility_custom_action_17 = 2131296284;

  public static final int accessibility_custom_action_18 = 2131296285;

  public static final int accessibility_custom_action_19 = 2131296286;

  /**
   * accessibility_custom_action_2, at 2131296287, lies 12 above _0 because _1 and the ten names
   * _10 to _19 fall between them; _20 follows directly at 2131296288.
   */
  public static final int accessibility_custom_action_2 = 2131296287;

  public static final int accessibility_custom_action_20 = 2131296288;

  public static final int accessibility_custom_action_21 = 2131296289;

  public static final int accessibility_custom_action_22 = 2131296290;

  public static final int accessibility_custom_action_23 = 2131296291;

  public static final int accessibility_custom_action_24 = 2131296292;

  public static final int accessibility_custom_action_25 = 2131296293;

  public static final int accessibility_custom_action_26 = 2131296294;

  public static final int accessibility_custom_action_27 = 2131296295;

  public static final int accessibility_custom_action_28 = 2131296296;

  public static final int accessibility_custom_action_29 = 2131296297;

  /**
   * _3 at 2131296298 sits between _29 (2131296297) and _30 (2131296299). From _4 to _9 the values
   * run 2131296301 to 2131296306 one apart, since no longer suffix here begins with those digits.
   */
  public static final int accessibility_custom_action_3 = 2131296298;

  public static final int accessibility_custom_action_30 = 2131296299;

  public static final int accessibility_custom_action_31 = 2131296300;

  public static final int accessibility_custom_action_4 = 2131296301;

  public static final int accessibility_custom_action_5 = 2131296302;

  public static final int accessibility_custom_action_6 = 2131296303;

  public static final int accessibility_custom_action_7 = 2131296304;

  public static final int accessibility_custom_action_8 = 2131296305;

  /**
   * With _9 at 2131296306 the custom action run closes; its 32 suffixes, 0 to 31, fill 2131296275
   * to 2131296306 with no integer skipped inside.
   */
  public static final int accessibility_custom_action_9 = 2131296306;

  /**
   * action0 (2131296307) precedes action_bar (2131296308) because the digit '0' (48) sorts before
   * the underscore (95).
   */
  public static final int action0 = 2131296307;

  public static final int action_bar = 2131296308;

  public static final int action_bar_activity_content = 2131296309;

  public static final int action_bar_container = 2131296310;

  public static final int action_bar_root = 2131296311;

  public static final int action_bar_spinner = 2131296312;

  public static final int action_bar_subtitle = 2131296313;

  public static final int action_bar_title = 2131296314;

  public static final int action_container = 2131296315;

  public static final int action_context_bar = 2131296316;

  public static final int action_divider = 2131296317;

  public static final int action_image = 2131296318;

  public static final int action_menu_divider = 2131296319;

  public static final int action_menu_presenter = 2131296320;

  public static final int action_mode_bar = 2131296321;

  public static final int action_mode_bar_stub = 2131296322;

  public static final int action_mode_close_button = 2131296323;

  /**
   * action_text at 2131296325 is two above action_mode_close_button at 2131296323. Adjacent fields
   * can therefore differ by more than one, so a loop stepping by one between two ids reaches
   * integers that no field here holds.
   */
  public static final int action_text = 2131296325;

  public static final int actions = 2131296326;

  public static final int activity_chooser_view_content = 2131296327;

  public static final int ad_attribution = 2131296328;

  public static final int ad_call_to_action = 2131296329;

  /**
   * ad_disclaimer at 2131296332 is three above ad_call_to_action at 2131296329, a step wider than
   * one.
   */
  public static final int ad_disclaimer = 2131296332;

  public static final int ad_external_link = 2131296333;

  public static final int ad_frame = 2131296334;

  public static final int ad_free_timer = 2131296335;

  public static final int ad_icon = 2131296336;

  public static final int ad_icon_card = 2131296337;

  public static final int ad_image = 2131296338;

  public static final int ad_launch = 2131296339;

  public static final int ad_privacy_info = 2131296341;

  public static final int ad_privacy_info_image = 2131296342;

  public static final int ad_privacy_text = 2131296343;

  public static final int ad_remaining = 2131296344;

  public static final int ad_skip_time = 2131296345;

  public static final int ad_text = 2131296346;

  public static final int ad_title = 2131296347;

  public static final int ad_view = 2131296348;

  public static final int add = 2131296349;

  public static final int adjust_height = 2131296350;

  public static final int adjust_width = 2131296351;

  public static final int adv_spreads = 2131296352;

  public static final int album = 2131296353;

  /**
   * alertTitle, alignBounds, alignMargins and aligned take 2131296354 to 2131296357 in that order.
   * Within "align", uppercase 'B' (66) and 'M' (77) sort before lowercase 'e' (101), so aligned
   * comes last although it is the shortest of the three align names.
   */
  public static final int alertTitle = 2131296354;

  public static final int alignBounds = 2131296355;

  public static final int alignMargins = 2131296356;

  public static final int aligned = 2131296357;

  public static final int all = 2131296358;

  public static final int always = 2131296359;

  public static final int animateToEnd = 2131296360;

  public static final int animateToStart = 2131296361;

  public static final int app_bar = 2131296362;

  public static final int arc = 2131296363;

  public static final int article_outer_view = 2131296364;

  public static final int articles_list_recycler_view = 2131296365;

  public static final int artist = 2131296366;

  public static final int asConfigured = 2131296367;

  public static final int async = 2131296368;

  public static final int auto = 2131296369;

  public static final int autoComplete = 2131296370;

  public static final int autoCompleteToEnd = 2131296371;

  public static final int autoCompleteToStart = 2131296372;

  public static final int automatic = 2131296373;

  public static final int back = 2131296374;

  public static final int back_and_forth = 2131296375;

  public static final int background = 2131296376;

  public static final int background_image = 2131296377;

  public static final int balance_card = 2131296378;

  public static final int balance_text = 2131296379;

  /**
   * bar_determinate at 2131296384 is five above balance_text at 2131296379.
   */
  public static final int bar_determinate = 2131296384;

  public static final int bar_indeterminate = 2131296385;

  public static final int bar_query = 2131296386;

  public static final int barrier = 2131296387;

  public static final int baseline = 2131296388;

  public static final int basic_controls = 2131296389;

  public static final int beginning = 2131296391;

  public static final int biorhythm_graph = 2131296392;

  public static final int bl_tr = 2131296393;

  public static final int blocking = 2131296394;

  public static final int border = 2131296395;

  public static final int borderless = 2131296396;

  /**
   * bottom (2131296397) comes before bottomSheetContent (2131296398), and both come before
   * bottom_bar_background (2131296399). A name sorts before any longer name it prefixes, and
   * uppercase 'S' (83) sorts before '_' (95).
   */
  public static final int bottom = 2131296397;

  public static final int bottomSheetContent = 2131296398;

  public static final int bottom_bar_background = 2131296399;

  public static final int bottom_bar_left = 2131296400;

  public static final int bottom_container = 2131296401;

  public static final int bottom_guideline = 2131296402;

  public static final int bottom_hint = 2131296403;

  public static final int bottom_left_guideline = 2131296404;

  public static final int bottom_right_guideline = 2131296405;

  public static final int bottom_to_top = 2131296406;

  /**
   * bottom_top (2131296407) follows bottom_to_top (2131296406) because after "bottom_to" the
   * underscore (95) sorts before 'p' (112).
   */
  public static final int bottom_top = 2131296407;

  public static final int bounce = 2131296408;

  public static final int box_count = 2131296409;

  public static final int br_tl = 2131296410;

  public static final int brightnessSaturationFade = 2131296411;

  public static final int broken_fortune_cookie = 2131296412;

  public static final int browser_actions_header_text = 2131296413;

  public static final int browser_actions_menu_item_icon = 2131296414;

  public static final int browser_actions_menu_item_text = 2131296415;

  public static final int browser_actions_menu_items = 2131296416;

  public static final int browser_actions_menu_view = 2131296417;

  public static final int btn_reveal = 2131296418;

  public static final int button = 2131296419;

  public static final int buttonPanel = 2131296420;

  public static final int button_bar = 2131296421;

  public static final int button_grid = 2131296422;

  public static final int button_scroll = 2131296423;

  public static final int calligraphy_tag_id = 2131296425;

  public static final int cancel_action = 2131296426;

  public static final int cancel_button = 2131296427;

  public static final int caption1 = 2131296428;

  public static final int caption2 = 2131296429;

  public static final int carbon_actionButton = 2131296430;

  public static final int carbon_cardContent = 2131296431;

  public static final int carbon_copy = 2131296432;

  public static final int carbon_cut = 2131296433;

  public static final int carbon_icon = 2131296434;

  public static final int carbon_itemIcon = 2131296435;

  public static final int carbon_itemText = 2131296436;

  public static final int carbon_marker = 2131296437;

  public static final int carbon_menuContent = 2131296438;

  public static final int carbon_messageText = 2131296439;

  public static final int carbon_paste = 2131296440;

  public static final int carbon_popupContent = 2131296441;

  public static final int carbon_recentClose = 2131296442;

  public static final int carbon_recentContent = 2131296443;

  public static final int carbon_recentHeader = 2131296444;

  public static final int carbon_recentIcon = 2131296445;

  public static final int carbon_recentTitle = 2131296446;

  public static final int carbon_selectAll = 2131296447;

  public static final int carbon_snackbarContent = 2131296448;

  public static final int carbon_tabText = 2131296449;

  public static final int carbon_toolbarContent = 2131296450;

  public static final int carbon_toolbarTitle = 2131296451;

  public static final int carbon_window = 2131296452;

  public static final int carbon_windowContent = 2131296453;

  public static final int carbon_windowTitle = 2131296454;

  /**
   * card_10_flip (2131296455) comes before card_1_flip (2131296456) because after "card_1" the
   * digit '0' (48) sorts before '_' (95). The flip ids therefore run 10, 1, 2 up to 9, ending at
   * 2131296464, and card_n_flip cannot be found by adding n to one base value.
   */
  public static final int card_10_flip = 2131296455;

  public static final int card_1_flip = 2131296456;

  public static final int card_2_flip = 2131296457;

  public static final int card_3_flip = 2131296458;

  public static final int card_4_flip = 2131296459;

  public static final int card_5_flip = 2131296460;

  public static final int card_6_flip = 2131296461;

  public static final int card_7_flip = 2131296462;

  public static final int card_8_flip = 2131296463;

  public static final int card_9_flip = 2131296464;

  /**
   * card_back and the other word-suffixed card_ names start at 2131296465, after card_9_flip,
   * since lowercase letters sort after digits.
   */
  public static final int card_back = 2131296465;

  public static final int card_description = 2131296466;

  public static final int card_image = 2131296467;

  public static final int card_info = 2131296468;

  public static final int card_list = 2131296469;

  public static final int card_name = 2131296470;

  public static final int card_title = 2131296471;

  public static final int cards_recycler_view = 2131296472;

  public static final int cc_search_icon = 2131296473;

  public static final int cc_search_input = 2131296474;

  public static final int center = 2131296475;

  public static final int centerCrop = 2131296476;

  public static final int centerInside = 2131296477;

  public static final int center_horizontal = 2131296478;

  public static final int center_vertical = 2131296479;

  public static final int center_view = 2131296480;

  public static final int center_view_background = 2131296481;

  public static final int chain = 2131296482;

  public static final int check = 2131296484;

  public static final int checkbox = 2131296485;

  public static final int checked = 2131296486;

  /**
   * chip (2131296487) sorts before chip1 to chip3 (2131296488 to 2131296490). Those three are
   * consecutive, so chip1 + 2 equals chip3 here; chip_group follows at 2131296491 because '_'
   * sorts after the digits.
   */
  public static final int chip = 2131296487;

  public static final int chip1 = 2131296488;

  public static final int chip2 = 2131296489;

  public static final int chip3 = 2131296490;

  public static final int chip_group = 2131296491;

  public static final int chronometer = 2131296492;

  public static final int circle = 2131296493;

  public static final int circle_center = 2131296494;

  public static final int circular_determinate = 2131296495;

  public static final int circular_indeterminate = 2131296496;

  public static final int clamp = 2131296497;

  public static final int clear_text = 2131296498;

  public static final int clip_horizontal = 2131296499;

  public static final int clip_vertical = 2131296500;

  public static final int clockwise = 2131296501;

  public static final int close = 2131296502;

  public static final int collapseActionView = 2131296503;

  public static final int color = 2131296504;

  public static final int com_facebook_body_frame = 2131296505;

  public static final int com_facebook_button_xout = 2131296506;

  public static final int com_facebook_device_auth_instructions = 2131296507;

  public static final int com_facebook_fragment_container = 2131296508;

  public static final int com_facebook_login_fragment_progress_bar = 2131296509;

  public static final int com_facebook_smart_instructions_0 = 2131296510;

  public static final int com_facebook_smart_instructions_or = 2131296511;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131296512;

  public static final int com_facebook_tooltip_bubble_view_text_body = 2131296513;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131296514;

  public static final int combo_image = 2131296515;

  public static final int compatibility_circle = 2131296516;

  public static final int confirm_button = 2131296517;

  public static final int confirmation_code = 2131296518;

  public static final int constraintToolbar = 2131296519;

  public static final int constraint_view = 2131296520;

  public static final int contact = 2131296521;

  public static final int container = 2131296522;

  public static final int content = 2131296523;

  public static final int contentPanel = 2131296524;

  public static final int content_container = 2131296525;

  public static final int contiguous = 2131296526;

  public static final int controller = 2131296527;

  public static final int controls_container = 2131296528;

  public static final int coordinator = 2131296529;

  public static final int coordinator_layout = 2131296530;

  public static final int copy = 2131296531;

  /**
   * cos (2131296532) sits between copy (2131296531) and counterclockwise (2131296533), as the
   * third letters compare 'p' < 's' < 'u'.
   */
  public static final int cos = 2131296532;

  public static final int counterclockwise = 2131296533;

  public static final int cropImageView = 2131296534;

  public static final int crop_image_menu_crop = 2131296535;

  public static final int crop_image_menu_flip = 2131296536;

  public static final int crop_image_menu_flip_horizontally = 2131296537;

  public static final int crop_image_menu_flip_vertically = 2131296538;

  public static final int crop_image_menu_rotate_left = 2131296539;

  public static final int crop_image_menu_rotate_right = 2131296540;

  public static final int crystal_ball = 2131296541;

  public static final int crystal_ball_cancel_button = 2131296542;

  public static final int crystal_ball_dialog_counter = 2131296543;

  public static final int crystal_ball_image = 2131296544;

  public static final int crystal_ball_ok_button = 2131296545;

  public static final int crystal_ball_recycler = 2131296546;

  public static final int custom = 2131296547;

  public static final int customPanel = 2131296548;

  public static final int custom_action_left_button = 2131296549;

  public static final int custom_action_right_button = 2131296550;

  public static final int custom_content_list = 2131296551;

  public static final int customize_button = 2131296552;

  public static final int cut = 2131296553;

  /**
   * daily_combo_notif (2131296554) and daily_number_notif (2131296555) precede dark (2131296556)
   * because 'i' (105) sorts before 'r' (114). dataBinding then precedes date because 'B' (66)
   * sorts before 'e' (101).
   */
  public static final int daily_combo_notif = 2131296554;

  public static final int daily_number_notif = 2131296555;

  public static final int dark = 2131296556;

  public static final int dataBinding = 2131296557;

  public static final int date = 2131296558;

  public static final int date_picker_actions = 2131296559;

  public static final int decelerate = 2131296560;

  public static final int decelerateAndComplete = 2131296561;

  public static final int decor_content_parent = 2131296562;

  public static final int default_activity_button = 2131296563;

  public static final int deltaRelative = 2131296564;

  public static final int demote_common_words = 2131296565;

  public static final int demote_rfc822_hostnames = 2131296566;

  public static final int description = 2131296568;

  public static final int design_bottom_sheet = 2131296569;

  public static final int design_menu_item_action_area = 2131296570;

  public static final int design_menu_item_action_area_stub = 2131296571;

  public static final int design_menu_item_text = 2131296572;

  public static final int design_navigation_view = 2131296573;

  public static final int dialog_button = 2131296575;

  /**
   * disableHome at 2131296578 is three above dialog_button at 2131296575, and disjoint at
   * 2131296581 is three above disableHome.
   */
  public static final int disableHome = 2131296578;

  public static final int disjoint = 2131296581;

  public static final int dismiss = 2131296582;

  public static final int display_always = 2131296583;

  public static final int download = 2131296584;

  public static final int dragDown = 2131296585;

  public static final int dragEnd = 2131296586;

  public static final int dragLeft = 2131296587;

  public static final int dragRight = 2131296588;

  public static final int dragStart = 2131296589;

  public static final int dragUp = 2131296590;

  public static final int drawer = 2131296591;

  public static final int drawer_recycler_view = 2131296592;

  public static final int drop = 2131296593;

  public static final int drop_shadow_bottom = 2131296594;

  public static final int drop_shadow_top = 2131296595;

  public static final int dropdown_menu = 2131296596;

  public static final int dummy_background = 2131296597;

  public static final int easeIn = 2131296598;

  public static final int easeInOut = 2131296599;

  public static final int easeOut = 2131296600;

  public static final int edit_query = 2131296601;

  public static final int edit_text = 2131296602;

  public static final int elastic = 2131296603;

  public static final int email = 2131296604;

  public static final int embedded_transport_controls = 2131296605;

  /**
   * emotional_label (2131296606) and emotional_rating (2131296607) are adjacent, as are the
   * intellectual_ pair (2131296710, 2131296711) and the physical_ pair (2131297077, 2131297078);
   * no other field name sorts between the two halves of a pair.
   */
  public static final int emotional_label = 2131296606;

  public static final int emotional_rating = 2131296607;

  public static final int empty = 2131296608;

  public static final int empty_text = 2131296609;

  /**
   * end (2131296610), endToStart (2131296611) and end_padder (2131296612) keep 'T' ahead of '_';
   * entice_layout_background then jumps three to 2131296615.
   */
  public static final int end = 2131296610;

  public static final int endToStart = 2131296611;

  public static final int end_padder = 2131296612;

  public static final int entice_layout_background = 2131296615;

  public static final int entice_text = 2131296616;

  public static final int entice_title = 2131296617;

  public static final int expand_activities_button = 2131296619;

  public static final int expanded_menu = 2131296620;

  public static final int explore = 2131296621;

  public static final int extra_controls = 2131296622;

  public static final int extra_views_container = 2131296623;

  public static final int fab_next = 2131296624;

  public static final int fab_next_container = 2131296625;

  public static final int fade = 2131296626;

  public static final int feature_content = 2131296627;

  public static final int ffwd = 2131296628;

  public static final int fill = 2131296629;

  public static final int fill_horizontal = 2131296630;

  public static final int fill_vertical = 2131296631;

  public static final int filled = 2131296632;

  public static final int fitCenter = 2131296633;

  public static final int fixed = 2131296635;

  public static final int flip = 2131296636;

  public static final int floating = 2131296637;

  public static final int fly = 2131296638;

  public static final int font_size_spinner = 2131296639;

  public static final int forever = 2131296640;

  public static final int fortune = 2131296641;

  public static final int fortune_button = 2131296642;

  public static final int fortune_button_shimmer = 2131296643;

  public static final int fortune_cookie = 2131296644;

  public static final int fragment_container_view_tag = 2131296645;

  public static final int frameLayout = 2131296646;

  public static final int full_transport_controls = 2131296647;

  public static final int fullscreen = 2131296648;

  public static final int fullscreen_button = 2131296649;

  public static final int ghost_view = 2131296650;

  public static final int ghost_view_holder = 2131296651;

  public static final int glide_custom_view_target_tag = 2131296652;

  public static final int gone = 2131296653;

  public static final int group_divider = 2131296656;

  /**
   * guideline (2131296659) and guideline2 (2131296660) are consecutive, while group_divider at
   * 2131296656 lies three below guideline.
   */
  public static final int guideline = 2131296659;

  public static final int guideline2 = 2131296660;

  public static final int hardware = 2131296661;

  public static final int header = 2131296662;

  public static final int header_title = 2131296663;

  public static final int heart_animation = 2131296664;

  /**
   * The height_ suffixes sort as text, giving the order 250, 280, 50, 90 at 2131296665 to
   * 2131296668. The smallest number, 50, therefore does not get the smallest id.
   */
  public static final int height_250 = 2131296665;

  public static final int height_280 = 2131296666;

  public static final int height_50 = 2131296667;

  public static final int height_90 = 2131296668;

  public static final int help_list = 2131296669;

  public static final int hide_button = 2131296670;

  /**
   * home (2131296672), homeAsUp (2131296673) and honorRequest (2131296674) follow from "home"
   * prefixing "homeAsUp" and from 'm' (109) sorting before 'n' (110).
   */
  public static final int home = 2131296672;

  public static final int homeAsUp = 2131296673;

  public static final int honorRequest = 2131296674;

  public static final int horizontal = 2131296675;

  public static final int horoscope_card = 2131296676;

  public static final int horoscope_recycler_view = 2131296677;

  public static final int html = 2131296678;

  public static final int hurricane_container = 2131296679;

  public static final int hybrid = 2131296680;

  public static final int icon = 2131296681;

  public static final int icon_frame = 2131296682;

  public static final int icon_group = 2131296683;

  public static final int icon_only = 2131296684;

  public static final int icon_uri = 2131296685;

  public static final int ifContentScrolls = 2131296686;

  public static final int ifRoom = 2131296687;

  public static final int ignore = 2131296688;

  public static final int ignoreRequest = 2131296689;

  /**
   * image at 2131296690 and image_1 at 2131296692 are two apart, but image_1 to image_3 then run
   * without a gap to 2131296694.
   */
  public static final int image = 2131296690;

  public static final int image_1 = 2131296692;

  public static final int image_2 = 2131296693;

  public static final int image_3 = 2131296694;

  public static final int image_view = 2131296695;

  public static final int image_view_slider_promo = 2131296696;

  public static final int img_crop = 2131296697;

  public static final int img_image = 2131296698;

  public static final int img_preview = 2131296699;

  public static final int img_show_attribution = 2131296700;

  public static final int index_entity_types = 2131296701;

  public static final int info = 2131296702;

  public static final int inline = 2131296703;

  public static final int input_email = 2131296705;

  public static final int input_message = 2131296706;

  public static final int input_name = 2131296707;

  public static final int instant_message = 2131296708;

  public static final int instructions = 2131296709;

  public static final int intellectual_label = 2131296710;

  public static final int intellectual_rating = 2131296711;

  public static final int intent_action = 2131296712;

  public static final int intent_activity = 2131296713;

  public static final int intent_data = 2131296714;

  public static final int intent_data_id = 2131296715;

  public static final int intent_extra_data = 2131296716;

  public static final int invisible = 2131296719;

  public static final int inward = 2131296720;

  public static final int italic = 2131296721;

  public static final int item_auto_update = 2131296722;

  public static final int item_content = 2131296723;

  public static final int item_lucky_numbers_notif = 2131296724;

  public static final int item_reset = 2131296725;

  public static final int item_search = 2131296726;

  public static final int item_send = 2131296727;

  public static final int item_share = 2131296728;

  public static final int item_touch_helper_previous_elevation = 2131296729;

  public static final int itm_crop = 2131296730;

  public static final int jumpToEnd = 2131296731;

  public static final int jumpToStart = 2131296732;

  public static final int keywords = 2131296733;

  public static final int label = 2131296734;

  public static final int labelBackground = 2131296735;

  public static final int labeled = 2131296736;

  public static final int large = 2131296737;

  public static final int large_icon_uri = 2131296738;

  public static final int layout = 2131296739;

  public static final int layout_container = 2131296740;

  public static final int layout_description = 2131296741;

  public static final int layout_list = 2131296742;

  public static final int layout_name = 2131296743;

  public static final int layout_share_container = 2131296744;

  /**
   * left (2131296745), leftBottom, leftToRight, leftTop and left_guideline (2131296749) run in
   * that order. 'B' and 'T' come before '_', and leftToRight precedes leftTop because 'R' (82)
   * sorts before 'p' (112).
   */
  public static final int left = 2131296745;

  public static final int leftBottom = 2131296746;

  public static final int leftToRight = 2131296747;

  public static final int leftTop = 2131296748;

  public static final int left_guideline = 2131296749;

  public static final int left_right = 2131296750;

  public static final int left_to_right = 2131296751;

  public static final int light = 2131296752;

  /**
   * line1 (2131296753) and line3 (2131296754) are consecutive even though the suffix skips 2, so a
   * number in a name cannot be turned into an offset.
   */
  public static final int line1 = 2131296753;

  public static final int line3 = 2131296754;

  public static final int linear = 2131296755;

  public static final int listMode = 2131296756;

  public static final int list_item = 2131296758;

  public static final int live_video_indicator = 2131296759;

  public static final int loading = 2131296760;

  public static final int lock = 2131296761;

  public static final int logo = 2131296762;

  public static final int lottie_guide_top = 2131296763;

  public static final int lottie_layer_name = 2131296764;

  /**
   * Each lucky_ group holds the bare name, then _answer, _copy, _flip_view, _refresh and _title,
   * six consecutive values. lucky_color spans 2131296765 to 2131296770, and lucky_combo starts
   * right after at 2131296771.
   */
  public static final int lucky_color = 2131296765;

  public static final int lucky_color_answer = 2131296766;

  public static final int lucky_color_copy = 2131296767;

  public static final int lucky_color_flip_view = 2131296768;

  public static final int lucky_color_refresh = 2131296769;

  public static final int lucky_color_title = 2131296770;

  public static final int lucky_combo = 2131296771;

  public static final int lucky_combo_answer = 2131296772;

  public static final int lucky_combo_copy = 2131296773;

  public static final int lucky_combo_flip_view = 2131296774;

  public static final int lucky_combo_refresh = 2131296775;

  public static final int lucky_combo_title = 2131296776;

  /**
   * For lucky_color through lucky_number the six-value pattern holds, so each _title id equals
   * that group's bare id plus 5; for example, lucky_flip 2131296777 + 5 = 2131296782 and
   * lucky_hour 2131296783 + 5 = 2131296788.
   */
  public static final int lucky_flip = 2131296777;

  public static final int lucky_flip_answer = 2131296778;

  public static final int lucky_flip_copy = 2131296779;

  public static final int lucky_flip_flip_view = 2131296780;

  public static final int lucky_flip_refresh = 2131296781;

  public static final int lucky_flip_title = 2131296782;

  public static final int lucky_hour = 2131296783;

  public static final int lucky_hour_answer = 2131296784;

  public static final int lucky_hour_copy = 2131296785;

  public static final int lucky_hour_flip_view = 2131296786;

  public static final int lucky_hour_refresh = 2131296787;

  public static final int lucky_hour_title = 2131296788;

  public static final int lucky_number = 2131296789;

  public static final int lucky_number_answer = 2131296790;

  public static final int lucky_number_copy = 2131296791;

  public static final int lucky_number_flip_view = 2131296792;

  public static final int lucky_number_refresh = 2131296793;

  public static final int lucky_number_title = 2131296794;

  /**
   * lucky_numbers (2131296795) comes after lucky_number_title (2131296794) because '_' (95) sorts
   * before 's' (115), so the plural name does not sit next to lucky_number.
   */
  public static final int lucky_numbers = 2131296795;

  /**
   * lucky_roll breaks the six-value pattern. lucky_roll_image at 2131296800 falls between
   * _flip_view and _refresh, so lucky_roll_title is 2131296802, six above lucky_roll at 2131296796
   * rather than five.
   */
  public static final int lucky_roll = 2131296796;

  public static final int lucky_roll_answer = 2131296797;

  public static final int lucky_roll_copy = 2131296798;

  public static final int lucky_roll_flip_view = 2131296799;

  public static final int lucky_roll_image = 2131296800;

  public static final int lucky_roll_refresh = 2131296801;

  public static final int lucky_roll_title = 2131296802;

  public static final int main_text = 2131296803;

  public static final int map = 2131296804;

  public static final int map_fragment = 2131296805;

  public static final int market_apps_linear_view = 2131296806;

  public static final int masked = 2131296807;

  public static final int match_global_nicknames = 2131296808;

  public static final int match_view = 2131296809;

  public static final int material_clock_display = 2131296810;

  public static final int material_clock_face = 2131296811;

  public static final int material_clock_hand = 2131296812;

  public static final int material_clock_period_am_button = 2131296813;

  public static final int material_clock_period_pm_button = 2131296814;

  public static final int material_clock_period_toggle = 2131296815;

  public static final int material_hour_text_input = 2131296816;

  public static final int material_hour_tv = 2131296817;

  public static final int material_label = 2131296818;

  public static final int material_minute_text_input = 2131296819;

  public static final int material_minute_tv = 2131296820;

  public static final int material_textinput_timepicker = 2131296821;

  public static final int material_timepicker_cancel_button = 2131296822;

  public static final int material_timepicker_container = 2131296823;

  public static final int material_timepicker_edit_text = 2131296824;

  public static final int material_timepicker_mode_button = 2131296825;

  public static final int material_timepicker_ok_button = 2131296826;

  public static final int material_timepicker_view = 2131296827;

  public static final int material_value_index = 2131296828;

  /**
   * max_wind (2131296829) follows the material_ names because their third letters compare 't'
   * (116) against 'x' (120).
   */
  public static final int max_wind = 2131296829;

  public static final int mbridge_bottom_finger_bg = 2131296830;

  public static final int mbridge_bottom_icon_iv = 2131296831;

  public static final int mbridge_bottom_item_rl = 2131296832;

  public static final int mbridge_bottom_iv = 2131296833;

  public static final int mbridge_bottom_play_bg = 2131296834;

  public static final int mbridge_bottom_title_tv = 2131296835;

  public static final int mbridge_bt_container = 2131296836;

  public static final int mbridge_bt_container_root = 2131296837;

  public static final int mbridge_center_view = 2131296838;

  public static final int mbridge_choice_frl = 2131296839;

  public static final int mbridge_choice_one_countdown_tv = 2131296840;

  public static final int mbridge_cta_layout = 2131296841;

  public static final int mbridge_full_animation_content = 2131296842;

  public static final int mbridge_full_animation_player = 2131296843;

  public static final int mbridge_full_iv_close = 2131296844;

  public static final int mbridge_full_pb_loading = 2131296845;

  public static final int mbridge_full_player_parent = 2131296846;

  public static final int mbridge_full_rl_close = 2131296847;

  public static final int mbridge_full_rl_playcontainer = 2131296848;

  public static final int mbridge_full_tv_display_content = 2131296849;

  public static final int mbridge_full_tv_display_description = 2131296850;

  public static final int mbridge_full_tv_display_icon = 2131296851;

  public static final int mbridge_full_tv_display_title = 2131296852;

  public static final int mbridge_full_tv_feeds_star = 2131296853;

  public static final int mbridge_full_tv_install = 2131296854;

  public static final int mbridge_iv_adbanner = 2131296855;

  public static final int mbridge_iv_adbanner_bg = 2131296856;

  public static final int mbridge_iv_appicon = 2131296857;

  public static final int mbridge_iv_close = 2131296858;

  public static final int mbridge_iv_flag = 2131296859;

  public static final int mbridge_iv_icon = 2131296860;

  public static final int mbridge_iv_iconbg = 2131296861;

  public static final int mbridge_iv_link = 2131296862;

  public static final int mbridge_iv_logo = 2131296863;

  public static final int mbridge_iv_pause = 2131296864;

  public static final int mbridge_iv_play = 2131296865;

  public static final int mbridge_iv_playend_pic = 2131296866;

  public static final int mbridge_iv_sound = 2131296867;

  public static final int mbridge_iv_sound_animation = 2131296868;

  public static final int mbridge_iv_vastclose = 2131296869;

  public static final int mbridge_iv_vastok = 2131296870;

  public static final int mbridge_ll_loading = 2131296871;

  public static final int mbridge_ll_playerview_container = 2131296872;

  public static final int mbridge_my_big_img = 2131296873;

  public static final int mbridge_native_ec_controller = 2131296874;

  public static final int mbridge_native_ec_layout = 2131296875;

  public static final int mbridge_native_pb = 2131296876;

  public static final int mbridge_native_rl_root = 2131296877;

  public static final int mbridge_nativex_webview_layout = 2131296878;

  public static final int mbridge_nativex_webview_layout_webview = 2131296879;

  public static final int mbridge_playercommon_ll_loading = 2131296880;

  public static final int mbridge_playercommon_ll_sur_container = 2131296881;

  public static final int mbridge_playercommon_rl_root = 2131296882;

  public static final int mbridge_progress = 2131296883;

  public static final int mbridge_reward_choice_one_like_iv = 2131296884;

  public static final int mbridge_reward_end_card_item_iv = 2131296885;

  public static final int mbridge_reward_end_card_item_title_tv = 2131296886;

  public static final int mbridge_reward_end_card_like_tv = 2131296887;

  public static final int mbridge_reward_end_card_list_rlv = 2131296888;

  public static final int mbridge_reward_end_card_more_offer_rl = 2131296889;

  public static final int mbridge_reward_end_card_offer_title_rl = 2131296890;

  public static final int mbridge_rl_content = 2131296891;

  public static final int mbridge_rl_mediaview_root = 2131296892;

  public static final int mbridge_rl_playing_close = 2131296893;

  public static final int mbridge_sound_switch = 2131296894;

  public static final int mbridge_sv_starlevel = 2131296895;

  public static final int mbridge_temp_container = 2131296896;

  public static final int mbridge_textureview = 2131296897;

  public static final int mbridge_title_layout = 2131296898;

  public static final int mbridge_top_control = 2131296899;

  public static final int mbridge_top_finger_bg = 2131296900;

  public static final int mbridge_top_icon_iv = 2131296901;

  public static final int mbridge_top_item_rl = 2131296902;

  public static final int mbridge_top_iv = 2131296903;

  public static final int mbridge_top_play_bg = 2131296904;

  public static final int mbridge_top_title_tv = 2131296905;

  public static final int mbridge_tv_appdesc = 2131296906;

  public static final int mbridge_tv_apptitle = 2131296907;

  public static final int mbridge_tv_count = 2131296908;

  public static final int mbridge_tv_cta = 2131296909;

  public static final int mbridge_tv_desc = 2131296910;

  public static final int mbridge_tv_install = 2131296911;

  public static final int mbridge_tv_number = 2131296912;

  public static final int mbridge_tv_number_layout = 2131296913;

  public static final int mbridge_tv_title = 2131296914;

  public static final int mbridge_tv_vasttag = 2131296915;

  public static final int mbridge_tv_vasttitle = 2131296916;

  public static final int mbridge_vfpv = 2131296917;

  public static final int mbridge_vfpv_fl = 2131296918;

  public static final int mbridge_video_common_alertview_cancel_button = 2131296919;

  public static final int mbridge_video_common_alertview_confirm_button = 2131296920;

  public static final int mbridge_video_common_alertview_contentview = 2131296921;

  public static final int mbridge_video_common_alertview_titleview = 2131296922;

  public static final int mbridge_video_templete_container = 2131296923;

  public static final int mbridge_video_templete_progressbar = 2131296924;

  public static final int mbridge_video_templete_videoview = 2131296925;

  public static final int mbridge_video_templete_webview_parent = 2131296926;

  public static final int mbridge_view_cover = 2131296927;

  public static final int mbridge_viewgroup_ctaroot = 2131296928;

  public static final int mbridge_windwv_close = 2131296929;

  public static final int mbridge_windwv_content_rl = 2131296930;

  public static final int media_actions = 2131296931;

  public static final int media_controller_compat_view_tag = 2131296932;

  public static final int menu = 2131296933;

  public static final int menu_button = 2131296934;

  public static final int menu_root = 2131296935;

  public static final int message = 2131296936;

  public static final int messenger_send_button = 2131296937;

  public static final int mid_left_guideline = 2131296938;

  public static final int mid_right_guideline = 2131296939;

  public static final int middle = 2131296940;

  public static final int mini = 2131296941;

  /**
   * minimal_fullscreen (2131296942) precedes minimal_fullscreen_view (2131296943) as its prefix,
   * and both precede minimal_transport_controls (2131296944) since 'f' sorts before 't'.
   */
  public static final int minimal_fullscreen = 2131296942;

  public static final int minimal_fullscreen_view = 2131296943;

  public static final int minimal_transport_controls = 2131296944;

  public static final int mirror = 2131296945;

  public static final int month_grid = 2131296946;

  public static final int month_navigation_bar = 2131296947;

  public static final int month_navigation_fragment_toggle = 2131296948;

  public static final int month_navigation_next = 2131296949;

  public static final int month_navigation_previous = 2131296950;

  public static final int month_title = 2131296951;

  public static final int mopub_closeable_layout_close_button = 2131296952;

  public static final int mopub_fullscreen_radial_countdown = 2131296953;

  public static final int mopub_fullscreen_video_cta_button = 2131296954;

  public static final int mopub_vast_bottom_gradient = 2131296955;

  public static final int mopub_vast_close_button = 2131296956;

  public static final int mopub_vast_close_button_image_view = 2131296957;

  public static final int mopub_vast_close_button_text_view = 2131296958;

  public static final int mopub_vast_cta_button = 2131296959;

  public static final int mopub_vast_progress_bar = 2131296960;

  public static final int mopub_vast_radial_countdown = 2131296961;

  public static final int mopub_vast_top_gradient = 2131296962;

  public static final int mopub_vast_video_view = 2131296963;

  public static final int motion_base = 2131296964;

  public static final int movement = 2131296965;

  public static final int movement_layout = 2131296966;

  /**
   * mtrl_anchor_parent at 2131296970 is four above movement_layout at 2131296966.
   */
  public static final int mtrl_anchor_parent = 2131296970;

  public static final int mtrl_calendar_day_selector_frame = 2131296971;

  public static final int mtrl_calendar_days_of_week = 2131296972;

  public static final int mtrl_calendar_frame = 2131296973;

  public static final int mtrl_calendar_main_pane = 2131296974;

  public static final int mtrl_calendar_months = 2131296975;

  public static final int mtrl_calendar_selection_frame = 2131296976;

  public static final int mtrl_calendar_text_input_frame = 2131296977;

  public static final int mtrl_calendar_year_selector_frame = 2131296978;

  public static final int mtrl_card_checked_layer_id = 2131296979;

  public static final int mtrl_child_content_container = 2131296980;

  public static final int mtrl_internal_children_alpha_tag = 2131296981;

  public static final int mtrl_motion_snapshot_view = 2131296982;

  public static final int mtrl_picker_fullscreen = 2131296983;

  public static final int mtrl_picker_header = 2131296984;

  public static final int mtrl_picker_header_selection_text = 2131296985;

  public static final int mtrl_picker_header_title_and_selection = 2131296986;

  public static final int mtrl_picker_header_toggle = 2131296987;

  public static final int mtrl_picker_text_input_date = 2131296988;

  public static final int mtrl_picker_text_input_range_end = 2131296989;

  public static final int mtrl_picker_text_input_range_start = 2131296990;

  public static final int mtrl_picker_title_text = 2131296991;

  public static final int mtrl_view_tag_bottom_padding = 2131296992;

  public static final int multiply = 2131296993;

  public static final int my_location_fab = 2131296994;

  /**
   * native_ad at 2131296995 and native_outer_view at 2131297004 are nine apart, so even names
   * sharing a prefix can be far from adjacent in value.
   */
  public static final int native_ad = 2131296995;

  public static final int native_outer_view = 2131297004;

  public static final int nav_bar_scrim_left = 2131297006;

  public static final int nav_bar_scrim_port = 2131297007;

  public static final int nav_bar_scrim_right = 2131297008;

  public static final int navigation_bar_item_icon_view = 2131297009;

  public static final int navigation_bar_item_labels_group = 2131297010;

  public static final int navigation_bar_item_large_label_view = 2131297011;

  public static final int navigation_bar_item_small_label_view = 2131297012;

  public static final int navigation_header_container = 2131297013;

  public static final int network_error = 2131297014;

  public static final int never = 2131297015;

  public static final int never_display = 2131297016;

  public static final int next = 2131297017;

  /**
   * none at 2131297019 is two above next at 2131297017.
   */
  public static final int none = 2131297019;

  public static final int normal = 2131297020;

  public static final int notification_background = 2131297021;

  public static final int notification_main_column = 2131297022;

  public static final int notification_main_column_container = 2131297023;

  /**
   * number_picker (2131297024) is followed by number_picker_from_range, number_picker_numbers and
   * number_picker_to_range in order of their last word. numbers_from (2131297028) comes after all
   * four because "number_" sorts before "numbers".
   */
  public static final int number_picker = 2131297024;

  public static final int number_picker_from_range = 2131297025;

  public static final int number_picker_numbers = 2131297026;

  public static final int number_picker_to_range = 2131297027;

  public static final int numbers_from = 2131297028;

  public static final int off = 2131297029;

  public static final int omnibox_title_section = 2131297030;

  public static final int omnibox_url_section = 2131297031;

  public static final int on = 2131297032;

  public static final int onAttachStateChangeListener = 2131297033;

  public static final int onDateChanged = 2131297034;

  public static final int onTouch = 2131297035;

  public static final int open_graph = 2131297036;

  public static final int os_bgimage_notif_bgimage = 2131297038;

  public static final int os_bgimage_notif_bgimage_align_layout = 2131297039;

  public static final int os_bgimage_notif_bgimage_right_aligned = 2131297040;

  public static final int os_bgimage_notif_body = 2131297041;

  public static final int os_bgimage_notif_title = 2131297042;

  public static final int other_activities = 2131297043;

  public static final int outline = 2131297044;

  public static final int outward = 2131297045;

  public static final int oval = 2131297046;

  public static final int over = 2131297047;

  /**
   * overall_label, overall_rating and overall_report_text take 2131297048 to 2131297050; "rating"
   * precedes "report" since 'a' sorts before 'e'.
   */
  public static final int overall_label = 2131297048;

  public static final int overall_rating = 2131297049;

  public static final int overall_report_text = 2131297050;

  public static final int overflow = 2131297051;

  public static final int overflow_hide = 2131297052;

  public static final int overflow_show = 2131297053;

  public static final int overlay = 2131297054;

  public static final int packed = 2131297055;

  public static final int page = 2131297056;

  public static final int pager_indicator = 2131297057;

  public static final int pager_tab_strip = 2131297058;

  public static final int panel = 2131297059;

  public static final int parallax = 2131297060;

  public static final int parent = 2131297061;

  public static final int parentPanel = 2131297062;

  public static final int parentRelative = 2131297063;

  public static final int parent_matrix = 2131297064;

  /**
   * partner_sign (2131297065) precedes partner_sign_label and partner_sign_layout, with "label"
   * ahead of "layout" since 'b' (98) sorts before 'y' (121). The user_sign trio at 2131297359 to
   * 2131297361 follows the same order.
   */
  public static final int partner_sign = 2131297065;

  public static final int partner_sign_label = 2131297066;

  public static final int partner_sign_layout = 2131297067;

  public static final int password_toggle = 2131297068;

  public static final int path = 2131297069;

  public static final int pathRelative = 2131297070;

  public static final int pause = 2131297071;

  public static final int percent = 2131297073;

  public static final int percent_container = 2131297074;

  public static final int percent_text = 2131297075;

  public static final int personal_year_set_date = 2131297076;

  public static final int physical_label = 2131297077;

  public static final int physical_rating = 2131297078;

  public static final int picture_guide = 2131297079;

  public static final int pin = 2131297080;

  public static final int place_autocomplete_clear_button = 2131297081;

  public static final int place_autocomplete_powered_by_google = 2131297082;

  public static final int place_autocomplete_prediction_primary_text = 2131297083;

  public static final int place_autocomplete_prediction_secondary_text = 2131297084;

  public static final int place_autocomplete_progress = 2131297085;

  public static final int place_autocomplete_search_button = 2131297086;

  public static final int place_autocomplete_search_input = 2131297087;

  public static final int place_autocomplete_separator = 2131297088;

  public static final int plain = 2131297089;

  public static final int play_pause_button = 2131297090;

  public static final int plus_sign = 2131297091;

  public static final int pop = 2131297092;

  public static final int popular_recycler_view = 2131297093;

  public static final int position = 2131297094;

  public static final int position_back = 2131297095;

  public static final int position_description = 2131297096;

  public static final int position_title = 2131297097;

  public static final int postLayout = 2131297098;

  public static final int prediction_contents = 2131297099;

  public static final int premium_icon = 2131297100;

  public static final int pressure = 2131297101;

  public static final int pressure_layout = 2131297102;

  public static final int prev = 2131297103;

  public static final int preview = 2131297104;

  public static final int preview_container = 2131297105;

  public static final int price_label = 2131297106;

  public static final int privacy_policy = 2131297107;

  public static final int progress = 2131297108;

  /**
   * progressBar (2131297109), progressBar1, progressBar2, progressWidth and progress_bar
   * (2131297113) run in that order. 'B' (66) and 'W' (87) sort before '_' (95), so progressBar and
   * progress_bar are four apart despite near-identical spelling.
   */
  public static final int progressBar = 2131297109;

  public static final int progressBar1 = 2131297110;

  public static final int progressBar2 = 2131297111;

  public static final int progressWidth = 2131297112;

  public static final int progress_bar = 2131297113;

  public static final int progress_circular = 2131297114;

  public static final int progress_horizontal = 2131297115;

  public static final int progress_indicator = 2131297116;

  public static final int purchase_button = 2131297117;

  public static final int radial = 2131297118;

  public static final int radio = 2131297119;

  public static final int range_view = 2131297120;

  public static final int rating = 2131297121;

  public static final int rating_stars = 2131297122;

  public static final int rating_stars_label = 2131297123;

  public static final int readings_recycler_view = 2131297125;

  /**
   * rectangle (2131297126) precedes rectangles (2131297127) as its prefix, while
   * readings_recycler_view at 2131297125 is two above rating_stars_label at 2131297123.
   */
  public static final int rectangle = 2131297126;

  public static final int rectangles = 2131297127;

  public static final int recycler = 2131297128;

  public static final int recycler_controls = 2131297129;

  public static final int recycler_options = 2131297130;

  public static final int recycler_photos = 2131297131;

  public static final int recycler_view = 2131297132;

  public static final int refresh = 2131297133;

  public static final int refresh_button = 2131297134;

  public static final int refresh_layout = 2131297135;

  public static final int repeat = 2131297136;

  public static final int report_view = 2131297137;

  public static final int report_view_wrapper = 2131297138;

  public static final int reset_button = 2131297139;

  public static final int response_text = 2131297140;

  public static final int restart = 2131297141;

  public static final int results_layout = 2131297142;

  public static final int reveal_group = 2131297143;

  public static final int reverse = 2131297144;

  public static final int reverseSawtooth = 2131297145;

  public static final int rew = 2131297146;

  /**
   * rfc822 at 2131297151 is five above rew at 2131297146.
   */
  public static final int rfc822 = 2131297151;

  /**
   * right (2131297152) through right_guideline (2131297156) mirror the left block: rightBottom,
   * rightToLeft and rightTop fall between them in the same order as their left counterparts.
   */
  public static final int right = 2131297152;

  public static final int rightBottom = 2131297153;

  public static final int rightToLeft = 2131297154;

  public static final int rightTop = 2131297155;

  public static final int right_guideline = 2131297156;

  public static final int right_icon = 2131297157;

  public static final int right_left = 2131297158;

  public static final int right_side = 2131297159;

  public static final int right_to_left = 2131297160;

  public static final int root = 2131297161;

  public static final int rotate_left = 2131297162;

  public static final int rotate_right = 2131297163;

  /**
   * round_rect (2131297164) precedes rounded (2131297165) because after "round" the '_' (95) sorts
   * before 'e' (101).
   */
  public static final int round_rect = 2131297164;

  public static final int rounded = 2131297165;

  public static final int row_index_key = 2131297166;

  public static final int rv_items = 2131297167;

  public static final int satellite = 2131297168;

  public static final int save_non_transition_alpha = 2131297169;

  public static final int save_overlay_view = 2131297170;

  public static final int sawtooth = 2131297171;

  public static final int scale = 2131297172;

  public static final int scale_down = 2131297173;

  public static final int screen = 2131297174;

  /**
   * scrollIndicatorDown (2131297176) is two above screen (2131297174). scrollIndicatorUp,
   * scrollView and scrollable follow, with 'I' and 'V' ahead of lowercase 'a'.
   */
  public static final int scrollIndicatorDown = 2131297176;

  public static final int scrollIndicatorUp = 2131297177;

  public static final int scrollView = 2131297178;

  public static final int scrollable = 2131297179;

  public static final int search_badge = 2131297180;

  public static final int search_bar = 2131297181;

  public static final int search_button = 2131297182;

  public static final int search_close_btn = 2131297183;

  public static final int search_edit_frame = 2131297184;

  public static final int search_go_btn = 2131297185;

  public static final int search_mag_icon = 2131297186;

  public static final int search_plate = 2131297187;

  public static final int search_src_text = 2131297188;

  public static final int search_voice_btn = 2131297189;

  public static final int sectioning_adapter_tag_key_view_viewholder = 2131297190;

  public static final int seekbar = 2131297191;

  public static final int seekbar_value = 2131297192;

  /**
   * selectContainer (2131297193), selectImage, select_dialog_listview, selected, selectedImageView
   * and selection_type (2131297198) run in that order. Uppercase letters sort before '_', '_'
   * sorts before 'e', and "selecte" sorts before "selecti".
   */
  public static final int selectContainer = 2131297193;

  public static final int selectImage = 2131297194;

  public static final int select_dialog_listview = 2131297195;

  public static final int selected = 2131297196;

  public static final int selectedImageView = 2131297197;

  public static final int selection_type = 2131297198;

  public static final int settings = 2131297199;

  public static final int settings_layout = 2131297200;

  public static final int share = 2131297201;

  public static final int share_container = 2131297202;

  public static final int shortcut = 2131297203;

  public static final int showCustom = 2131297204;

  public static final int showHome = 2131297205;

  public static final int showTitle = 2131297206;

  public static final int show_offerwall = 2131297207;

  public static final int sin = 2131297208;

  public static final int skip_button = 2131297210;

  public static final int slide = 2131297211;

  public static final int slider = 2131297212;

  public static final int small = 2131297213;

  public static final int snackbar_action = 2131297214;

  public static final int snackbar_container = 2131297215;

  public static final int snackbar_text = 2131297216;

  public static final int snippet = 2131297219;

  public static final int software = 2131297220;

  public static final int source_image = 2131297221;

  public static final int spacer = 2131297222;

  public static final int special_effects_controller_view_tag = 2131297223;

  public static final int spinner = 2131297224;

  public static final int spinner_label = 2131297225;

  public static final int spline = 2131297226;

  public static final int split_action_bar = 2131297227;

  public static final int spread = 2131297228;

  public static final int spread_description = 2131297229;

  public static final int spread_inside = 2131297230;

  public static final int spread_title = 2131297231;

  public static final int square = 2131297232;

  public static final int src_atop = 2131297233;

  public static final int src_in = 2131297234;

  public static final int src_over = 2131297235;

  public static final int standard = 2131297236;

  public static final int star_rating = 2131297237;

  /**
   * start (2131297238) is followed by startHorizontal, startToEnd and startVertical (2131297241),
   * ordered by their capitals 'H' (72), 'T' (84) and 'V' (86).
   */
  public static final int start = 2131297238;

  public static final int startHorizontal = 2131297239;

  public static final int startToEnd = 2131297240;

  public static final int startVertical = 2131297241;

  public static final int staticLayout = 2131297242;

  public static final int staticPostLayout = 2131297243;

  public static final int status_bar_latest_event_content = 2131297244;

  public static final int status_bar_scrim = 2131297245;

  public static final int stop = 2131297247;

  public static final int storm_name = 2131297248;

  public static final int stretch = 2131297249;

  public static final int sub_text = 2131297250;

  public static final int submenuarrow = 2131297251;

  public static final int submit_area = 2131297252;

  public static final int submit_button = 2131297253;

  public static final int subtitle = 2131297254;

  public static final int summary = 2131297255;

  public static final int surfaceView = 2131297256;

  public static final int swap = 2131297257;

  public static final int switchWidget = 2131297258;

  public static final int tabMode = 2131297259;

  public static final int tab_custom_font = 2131297260;

  public static final int tab_custom_font_text_view = 2131297261;

  public static final int tab_layout = 2131297262;

  public static final int tabs = 2131297263;

  public static final int tabtitle = 2131297264;

  /**
   * The tag_ names occupy 2131297265 to 2131297277 without a gap, thirteen values for thirteen
   * fields.
   */
  public static final int tag_accessibility_actions = 2131297265;

  public static final int tag_accessibility_clickable_spans = 2131297266;

  public static final int tag_accessibility_heading = 2131297267;

  public static final int tag_accessibility_pane_title = 2131297268;

  public static final int tag_on_apply_window_listener = 2131297269;

  public static final int tag_on_receive_content_listener = 2131297270;

  public static final int tag_on_receive_content_mime_types = 2131297271;

  public static final int tag_screen_reader_focusable = 2131297272;

  public static final int tag_state_description = 2131297273;

  public static final int tag_transition_group = 2131297274;

  public static final int tag_unhandled_key_event_manager = 2131297275;

  public static final int tag_unhandled_key_listeners = 2131297276;

  public static final int tag_window_insets_animation_callback = 2131297277;

  public static final int tarot_header = 2131297278;

  public static final int terrain = 2131297279;

  public static final int test_checkbox_android_button_tint = 2131297280;

  public static final int test_checkbox_app_button_tint = 2131297281;

  public static final int test_radiobutton_android_button_tint = 2131297282;

  public static final int test_radiobutton_app_button_tint = 2131297283;

  /**
   * text (2131297284), text1 and text2 come first; textSpacerNoButtons follows at 2131297288, two
   * above text2.
   */
  public static final int text = 2131297284;

  public static final int text1 = 2131297285;

  public static final int text2 = 2131297286;

  public static final int textSpacerNoButtons = 2131297288;

  public static final int textSpacerNoTitle = 2131297289;

  /**
   * textView (2131297292) and textWatcher precede text_input_end_icon (2131297294), and the
   * text_input_ names precede textinput_counter (2131297297). '_' (95) sorts after uppercase
   * letters yet before lowercase 'i' (105).
   */
  public static final int textView = 2131297292;

  public static final int textWatcher = 2131297293;

  public static final int text_input_end_icon = 2131297294;

  public static final int text_input_error_icon = 2131297295;

  public static final int text_input_start_icon = 2131297296;

  public static final int textinput_counter = 2131297297;

  public static final int textinput_error = 2131297298;

  public static final int textinput_helper_text = 2131297299;

  public static final int textinput_placeholder = 2131297300;

  public static final int textinput_prefix_text = 2131297301;

  public static final int textinput_suffix_text = 2131297302;

  public static final int textureView = 2131297303;

  public static final int thinWorm = 2131297304;

  public static final int thing_proto = 2131297305;

  public static final int time = 2131297306;

  public static final int time_current = 2131297307;

  public static final int time_end = 2131297308;

  public static final int time_interpunct = 2131297309;

  public static final int timestamp = 2131297310;

  public static final int timestamp_layout = 2131297311;

  public static final int title = 2131297312;

  public static final int titleDividerNoCustom = 2131297313;

  /**
   * title_1 to title_3 take 2131297314 to 2131297316 without a gap, so title_1 + 2 equals title_3
   * here; the same step does not hold for the custom action or card flip names.
   */
  public static final int title_1 = 2131297314;

  public static final int title_2 = 2131297315;

  public static final int title_3 = 2131297316;

  public static final int title_bar = 2131297317;

  public static final int title_bar_left = 2131297318;

  public static final int title_bar_right = 2131297319;

  public static final int title_template = 2131297320;

  public static final int title_text = 2131297321;

  public static final int tl_br = 2131297322;

  public static final int to = 2131297323;

  public static final int todays_tarot = 2131297324;

  public static final int toolbar = 2131297326;

  public static final int toolbar_header_left_icon = 2131297327;

  public static final int toolbar_header_main_icon = 2131297328;

  public static final int toolbar_header_right_icon = 2131297329;

  public static final int toolbar_layout = 2131297330;

  public static final int toolbar_title = 2131297331;

  public static final int top = 2131297332;

  public static final int topPanel = 2131297333;

  public static final int top_bottom = 2131297334;

  public static final int top_guideline = 2131297335;

  public static final int top_to_bottom = 2131297336;

  public static final int touch_outside = 2131297337;

  public static final int tr_bl = 2131297338;

  /**
   * transition_current_scene at 2131297341 is three above tr_bl at 2131297338.
   */
  public static final int transition_current_scene = 2131297341;

  public static final int transition_layout_save = 2131297342;

  public static final int transition_position = 2131297343;

  public static final int transition_scene_layoutid_cache = 2131297344;

  public static final int transition_transform = 2131297345;

  public static final int triangle = 2131297346;

  public static final int txt_fab_title = 2131297347;

  public static final int txt_message = 2131297348;

  public static final int txt_reading = 2131297349;

  public static final int txt_search = 2131297350;

  public static final int txt_title = 2131297351;

  public static final int unchecked = 2131297352;

  public static final int uniform = 2131297353;

  public static final int unknown = 2131297354;

  public static final int unlabeled = 2131297355;

  public static final int up = 2131297356;

  public static final int url = 2131297357;

  public static final int useLogo = 2131297358;

  public static final int user_sign = 2131297359;

  public static final int user_sign_label = 2131297360;

  public static final int user_sign_layout = 2131297361;

  public static final int vas_vast_adchoices_button = 2131297362;

  public static final int vas_vast_video_control_buttons = 2131297363;

  public static final int vas_vast_video_view = 2131297364;

  public static final int vertical = 2131297365;

  public static final int video_title = 2131297366;

  public static final int view_group = 2131297367;

  public static final int view_more = 2131297368;

  public static final int view_offset_helper = 2131297369;

  public static final int view_pager = 2131297370;

  public static final int view_tree_lifecycle_owner = 2131297371;

  public static final int view_tree_saved_state_registry_owner = 2131297372;

  public static final int view_tree_view_model_store_owner = 2131297373;

  public static final int viewpump_layout_res = 2131297374;

  public static final int viewpump_tag_id = 2131297375;

  public static final int visible = 2131297376;

  public static final int visible_removing_fragment_view_tag = 2131297377;

  public static final int vp_slider_layout = 2131297378;

  public static final int web_view = 2131297379;

  public static final int welcome = 2131297380;

  public static final int wide = 2131297381;

  public static final int wind_layout = 2131297382;

  public static final int withText = 2131297383;

  public static final int withinBounds = 2131297384;

  public static final int worm = 2131297385;

  public static final int wrap = 2131297386;

  public static final int wrap_content = 2131297387;

  /**
   * yearly_prediction_date_button (2131297388) and yearly_prediction_view_more_recyclerView
   * (2131297389) follow wrap_content (2131297387) since 'y' sorts after 'w'.
   */
  public static final int yearly_prediction_date_button = 2131297388;

  public static final int yearly_prediction_view_more_recyclerView = 2131297389;

  public static final int youtube_button = 2131297390;

  public static final int youtube_player_seekbar = 2131297391;

  public static final int zero_corner_chip = 2131297392;

  /**
   * zodiacSignImages (2131297393) precedes zodiac_layout (2131297394) because 'S' (83) sorts
   * before '_' (95). zodiacs_list (2131297395) comes after both since '_' sorts before 's' (115).
   */
  public static final int zodiacSignImages = 2131297393;

  public static final int zodiac_layout = 2131297394;

  public static final int zodiacs_list = 2131297395;

  public static final int zodiacs_subtitle = 2131297396;

  /**
   * zodiacs_title holds the highest value, 2131297397, which is 1141 above ALT. A range check such
   * as ALT <= id <= zodiacs_title covers every field here, but it also admits integers between
   * fields that no field holds.
   */
  public static final int zodiacs_title = 2131297397;
}

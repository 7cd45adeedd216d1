/*
 * Maps each drawable name to a fixed int identifier, held in public static final fields that
 * callers read by name. Nearly all fields get their value in the declaration, which makes them
 * compile-time constants that the Java language lets other classes fold into their own code at
 * compile time. Two fields are declared without a value and are set in the static initializer at
 * the end, so other classes read them from this class at run time, after it has been initialized.
 * Values rise strictly in declaration order, and the declarations follow the names' character
 * order.
 */
package app.resources;

/**
 * Declares no methods and no instance state, and every member is a static int, so the class is
 * used only through its field names. Because it is final it cannot be subclassed, so each name
 * stays bound to the single value given here.
 */
public final class DrawableIds {
  /**
   * First and smallest value, 2131230728; every later field is larger than the one before it, so
   * ordering the fields by name and ordering them by value give the same sequence.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;
  public static final int abc_action_bar_item_background_material = 2131230729;
  public static final int abc_btn_borderless_material = 2131230730;
  public static final int abc_btn_check_material = 2131230731;
  /**
   * Values are not always consecutive: abc_btn_check_material is 2131230731 and this field is
   * 2131230733, a step of 2, so adding 1 to a neighbour does not reliably give the next field's
   * value.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;
  public static final int abc_btn_colored_material = 2131230735;
  public static final int abc_btn_default_mtrl_shape = 2131230736;
  public static final int abc_btn_radio_material = 2131230737;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;
  /**
   * The numeric suffixes are part of the names only: 00001 and 00012 sit on the consecutive values
   * 2131230741 and 2131230742, so a suffix gives no offset from any base value.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;
  public static final int abc_cab_background_internal_bg = 2131230743;
  public static final int abc_cab_background_top_material = 2131230744;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230745;
  public static final int abc_control_background_material = 2131230746;
  public static final int abc_dialog_material_background = 2131230747;
  public static final int abc_edit_text_material = 2131230748;
  public static final int abc_ic_ab_back_material = 2131230749;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;
  public static final int abc_ic_clear_material = 2131230751;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;
  public static final int abc_ic_go_search_api_material = 2131230753;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;
  public static final int abc_ic_menu_overflow_material = 2131230756;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;
  public static final int abc_ic_search_api_material = 2131230760;
  /**
   * The 16dp, 36dp and 48dp fields are separate constants at 2131230761 to 2131230763; a size is
   * chosen by naming its field, since nothing here maps a size to a value.
   */
  public static final int abc_ic_star_black_16dp = 2131230761;
  public static final int abc_ic_star_black_36dp = 2131230762;
  public static final int abc_ic_star_black_48dp = 2131230763;
  public static final int abc_ic_star_half_black_16dp = 2131230764;
  public static final int abc_ic_star_half_black_36dp = 2131230765;
  public static final int abc_ic_star_half_black_48dp = 2131230766;
  public static final int abc_ic_voice_search_api_material = 2131230767;
  /**
   * Where a holo field has both a _dark and a _light twin, the light value is one above the dark
   * one, as with 2131230768 and 2131230769 here; the focused and longpressed fields have no such
   * twin.
   */
  public static final int abc_item_background_holo_dark = 2131230768;
  public static final int abc_item_background_holo_light = 2131230769;
  public static final int abc_list_divider_material = 2131230770;
  public static final int abc_list_divider_mtrl_alpha = 2131230771;
  public static final int abc_list_focused_holo = 2131230772;
  public static final int abc_list_longpressed_holo = 2131230773;
  public static final int abc_list_pressed_holo_dark = 2131230774;
  public static final int abc_list_pressed_holo_light = 2131230775;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230776;
  public static final int abc_list_selector_background_transition_holo_light = 2131230777;
  public static final int abc_list_selector_disabled_holo_dark = 2131230778;
  public static final int abc_list_selector_disabled_holo_light = 2131230779;
  public static final int abc_list_selector_holo_dark = 2131230780;
  public static final int abc_list_selector_holo_light = 2131230781;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230782;
  public static final int abc_popup_background_mtrl_mult = 2131230783;
  public static final int abc_ratingbar_indicator_material = 2131230784;
  public static final int abc_ratingbar_material = 2131230785;
  public static final int abc_ratingbar_small_material = 2131230786;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230787;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230788;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230789;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230790;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230791;
  public static final int abc_seekbar_thumb_material = 2131230792;
  public static final int abc_seekbar_tick_mark_material = 2131230793;
  public static final int abc_seekbar_track_material = 2131230794;
  public static final int abc_spinner_mtrl_am_alpha = 2131230795;
  public static final int abc_spinner_textfield_background_material = 2131230796;
  public static final int abc_switch_thumb_material = 2131230797;
  public static final int abc_switch_track_mtrl_alpha = 2131230798;
  public static final int abc_tab_indicator_material = 2131230799;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230800;
  public static final int abc_text_cursor_material = 2131230801;
  /**
   * Each select handle has a dark and a light field one apart: left at 2131230802 and 2131230803,
   * then middle and right in the same pattern up to 2131230807.
   */
  public static final int abc_text_select_handle_left_mtrl_dark = 2131230802;
  public static final int abc_text_select_handle_left_mtrl_light = 2131230803;
  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230804;
  public static final int abc_text_select_handle_middle_mtrl_light = 2131230805;
  public static final int abc_text_select_handle_right_mtrl_dark = 2131230806;
  public static final int abc_text_select_handle_right_mtrl_light = 2131230807;
  public static final int abc_textfield_activated_mtrl_alpha = 2131230808;
  public static final int abc_textfield_default_mtrl_alpha = 2131230809;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230810;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230811;
  public static final int abc_textfield_search_material = 2131230812;
  /**
   * Last field of the abc_ run, at 2131230813; the next field jumps to 2131231034, a difference of
   * 221, so the values form separate blocks rather than one unbroken range.
   */
  public static final int abc_vector_test = 2131230813;
  /**
   * Opens the ic_ block with a dark-then-light pair at 2131231034 and 2131231035; the field after
   * the pair skips ahead to 2131231042.
   */
  public static final int ic_audiotrack_dark = 2131231034;
  public static final int ic_audiotrack_light = 2131231035;
  public static final int ic_dialog_close_dark = 2131231042;
  public static final int ic_dialog_close_light = 2131231043;
  /**
   * ic_group_collapse_00 to _15 take the unbroken run 2131231044 to 2131231059, sixteen values for
   * sixteen fields, so within this run frame n is 2131231044 plus n; for n = 5 that gives
   * 2131231049, the value of ic_group_collapse_05.
   */
  public static final int ic_group_collapse_00 = 2131231044;
  public static final int ic_group_collapse_01 = 2131231045;
  public static final int ic_group_collapse_02 = 2131231046;
  public static final int ic_group_collapse_03 = 2131231047;
  public static final int ic_group_collapse_04 = 2131231048;
  public static final int ic_group_collapse_05 = 2131231049;
  public static final int ic_group_collapse_06 = 2131231050;
  public static final int ic_group_collapse_07 = 2131231051;
  public static final int ic_group_collapse_08 = 2131231052;
  public static final int ic_group_collapse_09 = 2131231053;
  public static final int ic_group_collapse_10 = 2131231054;
  public static final int ic_group_collapse_11 = 2131231055;
  public static final int ic_group_collapse_12 = 2131231056;
  public static final int ic_group_collapse_13 = 2131231057;
  public static final int ic_group_collapse_14 = 2131231058;
  public static final int ic_group_collapse_15 = 2131231059;
  /**
   * The expand run starts one above ic_group_collapse_15 (2131231059 + 1 = 2131231060) and
   * continues unbroken to 2131231075, so the two runs together cover 32 consecutive values.
   */
  public static final int ic_group_expand_00 = 2131231060;
  public static final int ic_group_expand_01 = 2131231061;
  public static final int ic_group_expand_02 = 2131231062;
  public static final int ic_group_expand_03 = 2131231063;
  public static final int ic_group_expand_04 = 2131231064;
  public static final int ic_group_expand_05 = 2131231065;
  public static final int ic_group_expand_06 = 2131231066;
  public static final int ic_group_expand_07 = 2131231067;
  public static final int ic_group_expand_08 = 2131231068;
  public static final int ic_group_expand_09 = 2131231069;
  public static final int ic_group_expand_10 = 2131231070;
  public static final int ic_group_expand_11 = 2131231071;
  public static final int ic_group_expand_12 = 2131231072;
  public static final int ic_group_expand_13 = 2131231073;
  public static final int ic_group_expand_14 = 2131231074;
  public static final int ic_group_expand_15 = 2131231075;
  /**
   * The media pause, play and stop fields come in dark and light pairs whose light value is the
   * dark value plus 1, for example 2131231089 and 2131231090 for pause.
   */
  public static final int ic_media_pause_dark = 2131231089;
  public static final int ic_media_pause_light = 2131231090;
  public static final int ic_media_play_dark = 2131231091;
  public static final int ic_media_play_light = 2131231092;
  public static final int ic_media_stop_dark = 2131231093;
  public static final int ic_media_stop_light = 2131231094;
  /**
   * The connected frames interleave dark and light, so frame n dark is 2131231095 + 2n and its
   * light twin is one more; for n = 30 this gives 2131231155 and 2131231156, the last pair of the
   * run. Adding 1 to a dark frame therefore reaches its light twin, not the next frame.
   */
  public static final int ic_mr_button_connected_00_dark = 2131231095;
  public static final int ic_mr_button_connected_00_light = 2131231096;
  public static final int ic_mr_button_connected_01_dark = 2131231097;
  public static final int ic_mr_button_connected_01_light = 2131231098;
  public static final int ic_mr_button_connected_02_dark = 2131231099;
  public static final int ic_mr_button_connected_02_light = 2131231100;
  public static final int ic_mr_button_connected_03_dark = 2131231101;
  public static final int ic_mr_button_connected_03_light = 2131231102;
  public static final int ic_mr_button_connected_04_dark = 2131231103;
  public static final int ic_mr_button_connected_04_light = 2131231104;
  public static final int ic_mr_button_connected_05_dark = 2131231105;
  public static final int ic_mr_button_connected_05_light = 2131231106;
  public static final int ic_mr_button_connected_06_dark = 2131231107;
  public static final int ic_mr_button_connected_06_light = 2131231108;
  public static final int ic_mr_button_connected_07_dark = 2131231109;
  public static final int ic_mr_button_connected_07_light = 2131231110;
  public static final int ic_mr_button_connected_08_dark = 2131231111;
  public static final int ic_mr_button_connected_08_light = 2131231112;
  public static final int ic_mr_button_connected_09_dark = 2131231113;
  public static final int ic_mr_button_connected_09_light = 2131231114;
  public static final int ic_mr_button_connected_10_dark = 2131231115;
  public static final int ic_mr_button_connected_10_light = 2131231116;
  public static final int ic_mr_button_connected_11_dark = 2131231117;
  public static final int ic_mr_button_connected_11_light = 2131231118;
  public static final int ic_mr_button_connected_12_dark = 2131231119;
  public static final int ic_mr_button_connected_12_light = 2131231120;
  public static final int ic_mr_button_connected_13_dark = 2131231121;
  public static final int ic_mr_button_connected_13_light = 2131231122;
  public static final int ic_mr_button_connected_14_dark = 2131231123;
  public static final int ic_mr_button_connected_14_light = 2131231124;
  public static final int ic_mr_button_connected_15_dark = 2131231125;
  public static final int ic_mr_button_connected_15_light = 2131231126;
  public static final int ic_mr_button_connected_16_dark = 2131231127;
  public static final int ic_mr_button_connected_16_light = 2131231128;
  public static final int ic_mr_button_connected_17_dark = 2131231129;
  public static final int ic_mr_button_connected_17_light = 2131231130;
  public static final int ic_mr_button_connected_18_dark = 2131231131;
  public static final int ic_mr_button_connected_18_light = 2131231132;
  public static final int ic_mr_button_connected_19_dark = 2131231133;
  public static final int ic_mr_button_connected_19_light = 2131231134;
  public static final int ic_mr_button_connected_20_dark = 2131231135;
  public static final int ic_mr_button_connected_20_light = 2131231136;
  public static final int ic_mr_button_connected_21_dark = 2131231137;
  public static final int ic_mr_button_connected_21_light = 2131231138;
  public static final int ic_mr_button_connected_22_dark = 2131231139;
  public static final int ic_mr_button_connected_22_light = 2131231140;
  public static final int ic_mr_button_connected_23_dark = 2131231141;
  public static final int ic_mr_button_connected_23_light = 2131231142;
  public static final int ic_mr_button_connected_24_dark = 2131231143;
  public static final int ic_mr_button_connected_24_light = 2131231144;
  public static final int ic_mr_button_connected_25_dark = 2131231145;
  public static final int ic_mr_button_connected_25_light = 2131231146;
  public static final int ic_mr_button_connected_26_dark = 2131231147;
  public static final int ic_mr_button_connected_26_light = 2131231148;
  public static final int ic_mr_button_connected_27_dark = 2131231149;
  public static final int ic_mr_button_connected_27_light = 2131231150;
  public static final int ic_mr_button_connected_28_dark = 2131231151;
  public static final int ic_mr_button_connected_28_light = 2131231152;
  public static final int ic_mr_button_connected_29_dark = 2131231153;
  public static final int ic_mr_button_connected_29_light = 2131231154;
  public static final int ic_mr_button_connected_30_dark = 2131231155;
  public static final int ic_mr_button_connected_30_light = 2131231156;
  /**
   * The connecting frames use the same interleaving and begin right after the connected frames
   * end, so frame n dark is 2131231157 + 2n; for n = 30 that is 2131231217, the value of
   * ic_mr_button_connecting_30_dark.
   */
  public static final int ic_mr_button_connecting_00_dark = 2131231157;
  public static final int ic_mr_button_connecting_00_light = 2131231158;
  public static final int ic_mr_button_connecting_01_dark = 2131231159;
  public static final int ic_mr_button_connecting_01_light = 2131231160;
  public static final int ic_mr_button_connecting_02_dark = 2131231161;
  public static final int ic_mr_button_connecting_02_light = 2131231162;
  public static final int ic_mr_button_connecting_03_dark = 2131231163;
  public static final int ic_mr_button_connecting_03_light = 2131231164;
  public static final int ic_mr_button_connecting_04_dark = 2131231165;
  public static final int ic_mr_button_connecting_04_light = 2131231166;
  public static final int ic_mr_button_connecting_05_dark = 2131231167;
  public static final int ic_mr_button_connecting_05_light = 2131231168;
  public static final int ic_mr_button_connecting_06_dark = 2131231169;
  public static final int ic_mr_button_connecting_06_light = 2131231170;
  public static final int ic_mr_button_connecting_07_dark = 2131231171;
  public static final int ic_mr_button_connecting_07_light = 2131231172;
  public static final int ic_mr_button_connecting_08_dark = 2131231173;
  public static final int ic_mr_button_connecting_08_light = 2131231174;
  public static final int ic_mr_button_connecting_09_dark = 2131231175;
  public static final int ic_mr_button_connecting_09_light = 2131231176;
  public static final int ic_mr_button_connecting_10_dark = 2131231177;
  public static final int ic_mr_button_connecting_10_light = 2131231178;
  public static final int ic_mr_button_connecting_11_dark = 2131231179;
  public static final int ic_mr_button_connecting_11_light = 2131231180;
  public static final int ic_mr_button_connecting_12_dark = 2131231181;
  public static final int ic_mr_button_connecting_12_light = 2131231182;
  public static final int ic_mr_button_connecting_13_dark = 2131231183;
  public static final int ic_mr_button_connecting_13_light = 2131231184;
  public static final int ic_mr_button_connecting_14_dark = 2131231185;
  public static final int ic_mr_button_connecting_14_light = 2131231186;
  public static final int ic_mr_button_connecting_15_dark = 2131231187;
  public static final int ic_mr_button_connecting_15_light = 2131231188;
  public static final int ic_mr_button_connecting_16_dark = 2131231189;
  public static final int ic_mr_button_connecting_16_light = 2131231190;
  public static final int ic_mr_button_connecting_17_dark = 2131231191;
  public static final int ic_mr_button_connecting_17_light = 2131231192;
  public static final int ic_mr_button_connecting_18_dark = 2131231193;
  public static final int ic_mr_button_connecting_18_light = 2131231194;
  public static final int ic_mr_button_connecting_19_dark = 2131231195;
  public static final int ic_mr_button_connecting_19_light = 2131231196;
  public static final int ic_mr_button_connecting_20_dark = 2131231197;
  public static final int ic_mr_button_connecting_20_light = 2131231198;
  public static final int ic_mr_button_connecting_21_dark = 2131231199;
  public static final int ic_mr_button_connecting_21_light = 2131231200;
  public static final int ic_mr_button_connecting_22_dark = 2131231201;
  public static final int ic_mr_button_connecting_22_light = 2131231202;
  public static final int ic_mr_button_connecting_23_dark = 2131231203;
  public static final int ic_mr_button_connecting_23_light = 2131231204;
  public static final int ic_mr_button_connecting_24_dark = 2131231205;
  public static final int ic_mr_button_connecting_24_light = 2131231206;
  public static final int ic_mr_button_connecting_25_dark = 2131231207;
  public static final int ic_mr_button_connecting_25_light = 2131231208;
  public static final int ic_mr_button_connecting_26_dark = 2131231209;
  public static final int ic_mr_button_connecting_26_light = 2131231210;
  public static final int ic_mr_button_connecting_27_dark = 2131231211;
  public static final int ic_mr_button_connecting_27_light = 2131231212;
  public static final int ic_mr_button_connecting_28_dark = 2131231213;
  public static final int ic_mr_button_connecting_28_light = 2131231214;
  public static final int ic_mr_button_connecting_29_dark = 2131231215;
  public static final int ic_mr_button_connecting_29_light = 2131231216;
  public static final int ic_mr_button_connecting_30_dark = 2131231217;
  public static final int ic_mr_button_connecting_30_light = 2131231218;
  /**
   * After the frame runs, single-state fields follow, again with dark and light one apart, here
   * 2131231219 and 2131231220.
   */
  public static final int ic_mr_button_disabled_dark = 2131231219;
  public static final int ic_mr_button_disabled_light = 2131231220;
  public static final int ic_mr_button_disconnected_dark = 2131231221;
  public static final int ic_mr_button_disconnected_light = 2131231222;
  /**
   * Stands alone at 2131231223 with no _dark or _light twin, breaking the pairing on either side
   * of it.
   */
  public static final int ic_mr_button_grey = 2131231223;
  /**
   * Here dark and light are not neighbours: because speaker_group sorts between speaker_dark and
   * speaker_light, ic_vol_type_speaker_dark is 2131231238 while ic_vol_type_speaker_light is
   * 2131231241, three apart.
   */
  public static final int ic_vol_type_speaker_dark = 2131231238;
  public static final int ic_vol_type_speaker_group_dark = 2131231239;
  public static final int ic_vol_type_speaker_group_light = 2131231240;
  public static final int ic_vol_type_speaker_light = 2131231241;
  public static final int ic_vol_type_tv_dark = 2131231242;
  public static final int ic_vol_type_tv_light = 2131231243;
  /**
   * The mr_button fields return to dark-then-light pairs with light one above dark, from
   * 2131231433 up to mr_button_light at 2131231438.
   */
  public static final int mr_button_connected_dark = 2131231433;
  public static final int mr_button_connected_light = 2131231434;
  public static final int mr_button_connecting_dark = 2131231435;
  public static final int mr_button_connecting_light = 2131231436;
  public static final int mr_button_dark = 2131231437;
  public static final int mr_button_light = 2131231438;
  public static final int mr_dialog_close_dark = 2131231439;
  public static final int mr_dialog_close_light = 2131231440;
  public static final int mr_dialog_material_background_dark = 2131231441;
  public static final int mr_dialog_material_background_light = 2131231442;
  /**
   * Declared without an initializer, so this is a blank final and not a compile-time constant; it
   * must be assigned exactly once in the static block below, or the class does not compile. Other
   * classes read it at run time instead of copying its value, which also keeps it out of switch
   * case labels and annotation values, where only constant expressions are allowed.
   */
  public static final int mr_group_collapse;
  /**
   * Same blank-final handling as mr_group_collapse; the value it is given below is one above that
   * field's.
   */
  public static final int mr_group_expand;
  /**
   * Plain initialized constants resume at 2131231445, one above the value assigned to
   * mr_group_expand, so the two blank finals keep the rising order intact.
   */
  public static final int mr_media_pause_dark = 2131231445;
  public static final int mr_media_pause_light = 2131231446;
  public static final int mr_media_play_dark = 2131231447;
  public static final int mr_media_play_light = 2131231448;
  public static final int mr_media_stop_dark = 2131231449;
  public static final int mr_media_stop_light = 2131231450;
  /**
   * The mr_vol_type_audiotrack pair closes the mr_ block at 2131231452; the next field,
   * notification_action_background, is 51 higher.
   */
  public static final int mr_vol_type_audiotrack_dark = 2131231451;
  public static final int mr_vol_type_audiotrack_light = 2131231452;
  /**
   * The notification fields form one run from 2131231503 to 2131231514 with no gaps, twelve values
   * for twelve fields.
   */
  public static final int notification_action_background = 2131231503;
  public static final int notification_bg = 2131231504;
  public static final int notification_bg_low = 2131231505;
  public static final int notification_bg_low_normal = 2131231506;
  public static final int notification_bg_low_pressed = 2131231507;
  public static final int notification_bg_normal = 2131231508;
  public static final int notification_bg_normal_pressed = 2131231509;
  public static final int notification_icon_background = 2131231510;
  public static final int notification_template_icon_bg = 2131231511;
  public static final int notification_template_icon_low_bg = 2131231512;
  public static final int notification_tile_bg = 2131231513;
  public static final int notify_panel_notification_icon_bg = 2131231514;
  /**
   * The last pair, 2131231567 and 2131231568, holds the largest values in the class.
   */
  public static final int tooltip_frame_dark = 2131231567;
  public static final int tooltip_frame_light = 2131231568;

  static {
    // Runs when the class is first initialized, for example on the first read of either blank
    // final; 2131231443 places this field between mr_dialog_material_background_light (2131231442)
    // and mr_media_pause_dark (2131231445). A read through the class name that happens during this
    // class's own initialization, before this line, would see the default 0.
    mr_group_collapse = 2131231443;
    // The order of these two assignments does not matter, because neither value depends on the
    // other; 2131231444 fills the last slot before mr_media_pause_dark.
    mr_group_expand = 2131231444;
  }
}

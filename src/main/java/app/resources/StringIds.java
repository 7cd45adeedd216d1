/*
 * Maps each string name to a fixed int identifier in the same form as the drawable table:
 * initialized public static final fields that are compile-time constants, plus two blank finals
 * set in the closing static block. Values rise in declaration order, which follows the names'
 * character order.
 */
package app.resources;

public final class StringIds {
  /**
   * Smallest value, 2131820545; the abc_ fields run without gaps up to 2131820571, twenty-seven
   * values for twenty-seven fields.
   */
  public static final int abc_action_bar_home_description = 2131820545;
  public static final int abc_action_bar_up_description = 2131820546;
  public static final int abc_action_menu_overflow_description = 2131820547;
  public static final int abc_action_mode_done = 2131820548;
  public static final int abc_activity_chooser_view_see_all = 2131820549;
  public static final int abc_activitychooserview_choose_application = 2131820550;
  public static final int abc_capital_off = 2131820551;
  public static final int abc_capital_on = 2131820552;
  public static final int abc_menu_alt_shortcut_label = 2131820553;
  public static final int abc_menu_ctrl_shortcut_label = 2131820554;
  public static final int abc_menu_delete_shortcut_label = 2131820555;
  public static final int abc_menu_enter_shortcut_label = 2131820556;
  public static final int abc_menu_function_shortcut_label = 2131820557;
  public static final int abc_menu_meta_shortcut_label = 2131820558;
  public static final int abc_menu_shift_shortcut_label = 2131820559;
  public static final int abc_menu_space_shortcut_label = 2131820560;
  public static final int abc_menu_sym_shortcut_label = 2131820561;
  public static final int abc_prepend_shortcut_label = 2131820562;
  public static final int abc_search_hint = 2131820563;
  public static final int abc_searchview_description_clear = 2131820564;
  public static final int abc_searchview_description_query = 2131820565;
  public static final int abc_searchview_description_search = 2131820566;
  public static final int abc_searchview_description_submit = 2131820567;
  public static final int abc_searchview_description_voice = 2131820568;
  public static final int abc_shareactionprovider_share_with = 2131820569;
  public static final int abc_shareactionprovider_share_with_application = 2131820570;
  public static final int abc_toolbar_collapse_description = 2131820571;
  /**
   * The mr_ fields start at 2131821261, far above the last abc_ value, and run without gaps to
   * 2131821284 once the two blank finals are counted.
   */
  public static final int mr_button_content_description = 2131821261;
  public static final int mr_cast_button_connected = 2131821262;
  public static final int mr_cast_button_connecting = 2131821263;
  public static final int mr_cast_button_disconnected = 2131821264;
  public static final int mr_cast_dialog_title_view_placeholder = 2131821265;
  public static final int mr_chooser_searching = 2131821266;
  public static final int mr_chooser_title = 2131821267;
  public static final int mr_controller_album_art = 2131821268;
  public static final int mr_controller_casting_screen = 2131821269;
  public static final int mr_controller_close_description = 2131821270;
  /**
   * Blank final with no initializer, so it is not a compile-time constant: other classes read it
   * at run time, and it cannot serve as a switch case label or an annotation value.
   */
  public static final int mr_controller_collapse_group;
  public static final int mr_controller_disconnect = 2131821272;
  /**
   * Handled like mr_controller_collapse_group, with its value also set in the static block.
   */
  public static final int mr_controller_expand_group;
  public static final int mr_controller_no_info_available = 2131821274;
  public static final int mr_controller_no_media_selected = 2131821275;
  public static final int mr_controller_pause = 2131821276;
  public static final int mr_controller_play = 2131821277;
  public static final int mr_controller_stop = 2131821278;
  public static final int mr_controller_stop_casting = 2131821279;
  public static final int mr_controller_volume_slider = 2131821280;
  public static final int mr_dialog_device_header = 2131821281;
  public static final int mr_dialog_route_header = 2131821282;
  public static final int mr_system_route_name = 2131821283;
  public static final int mr_user_route_category_name = 2131821284;
  /**
   * These last two fields stand alone at 2131821551 and 2131821664, the largest values here.
   */
  public static final int search_menu_title = 2131821551;
  public static final int status_bar_notification_info_overflow = 2131821664;

  static {
    // 2131821271 fills the slot between mr_controller_close_description (2131821270) and
    // mr_controller_disconnect (2131821272), keeping the rising order.
    mr_controller_collapse_group = 2131821271;
    // 2131821273 sits between mr_controller_disconnect and mr_controller_no_info_available; before
    // this block runs, the field reads as 0.
    mr_controller_expand_group = 2131821273;
  }
}

package com.lantara.android.shared;

/**
 * Layout resource handles passed to setContentView or LayoutInflater.inflate. The type byte here
 * differs from the id table, so a layout constant cannot be used where a view id is expected, or
 * the other way round.
 */
public final class R$layout
{
  public static final int abc_action_bar_title_item = 2130968576;
  public static final int abc_action_bar_up_container = 2130968577;
  public static final int abc_action_bar_view_list_nav_layout = 2130968578;
  public static final int abc_action_menu_item_layout = 2130968579;
  public static final int abc_action_menu_layout = 2130968580;
  public static final int abc_action_mode_bar = 2130968581;
  public static final int abc_action_mode_close_item_material = 2130968582;
  public static final int abc_activity_chooser_view = 2130968583;
  public static final int abc_activity_chooser_view_list_item = 2130968584;
  public static final int abc_alert_dialog_material = 2130968585;
  public static final int abc_dialog_title_material = 2130968586;
  public static final int abc_expanded_menu_layout = 2130968587;
  public static final int abc_list_menu_item_checkbox = 2130968588;
  public static final int abc_list_menu_item_icon = 2130968589;
  public static final int abc_list_menu_item_layout = 2130968590;
  public static final int abc_list_menu_item_radio = 2130968591;
  public static final int abc_popup_menu_item_layout = 2130968592;
  public static final int abc_screen_content_include = 2130968593;
  public static final int abc_screen_simple = 2130968594;
  public static final int abc_screen_simple_overlay_action_mode = 2130968595;
  public static final int abc_screen_toolbar = 2130968596;
  public static final int abc_search_dropdown_item_icons_2line = 2130968597;
  public static final int abc_search_view = 2130968598;
  public static final int abc_select_dialog_material = 2130968599;
  public static final int activity_add_payment_method = 2130968600;
  public static final int activity_change_password = 2130968601;
  public static final int activity_chat = 2130968602;
  public static final int activity_edit_profile = 2130968603;
  public static final int activity_feedback = 2130968604;
  public static final int activity_login = 2130968605;
  public static final int activity_payment_methods = 2130968606;
  /**
   * Entry numbers skip, for example from activity_payment_methods to activity_signup. Layouts
   * declared elsewhere in the app take the missing indices, so the shown numbers are not
   * contiguous and must not be computed by offset.
   */
  public static final int activity_signup = 2130968613;
  public static final int activity_singlefragment_empty = 2130968614;
  public static final int com_mixpanel_android_activity_notification_full = 2130968617;
  public static final int com_mixpanel_android_activity_notification_mini = 2130968618;
  public static final int com_mixpanel_android_activity_survey = 2130968619;
  public static final int com_mixpanel_android_first_choice_answer = 2130968620;
  public static final int com_mixpanel_android_last_choice_answer = 2130968621;
  public static final int com_mixpanel_android_middle_choice_answer = 2130968622;
  public static final int com_mixpanel_android_question_card = 2130968623;
  /**
   * Layouts with library prefixes, such as abc_, design_, com_mixpanel_android_ and ua_, are
   * merged from dependencies. Overriding one requires a layout of the same name, and its view ids
   * must match what the library looks up.
   */
  public static final int lantara_swipe_list = 2130968624;
  public static final int design_layout_snackbar = 2130968625;
  public static final int design_layout_snackbar_include = 2130968626;
  public static final int design_layout_tab_icon = 2130968627;
  public static final int design_layout_tab_text = 2130968628;
  public static final int design_navigation_item = 2130968629;
  public static final int design_navigation_item_header = 2130968630;
  public static final int design_navigation_item_separator = 2130968631;
  public static final int design_navigation_item_subheader = 2130968632;
  public static final int design_navigation_menu = 2130968633;
  public static final int dialog_price = 2130968635;
  public static final int dialog_profile = 2130968636;
  public static final int dialog_reset_password = 2130968639;
  public static final int dr_country_button = 2130968642;
  public static final int dr_listitem_country = 2130968643;
  public static final int dr_view_phone_number = 2130968645;
  public static final int layout_toolbar = 2130968659;
  public static final int layout_toolbar_headerbar = 2130968660;
  /**
   * Separate layouts exist for received and sent chat rows. A list adapter using both has to
   * report two view types so that recycled rows are not inflated from the wrong layout.
   */
  public static final int list_item_chat_receive = 2130968661;
  public static final int list_item_chat_send = 2130968662;
  public static final int notification_media_action = 2130968673;
  public static final int notification_media_cancel_action = 2130968674;
  public static final int notification_template_big_media = 2130968675;
  public static final int notification_template_big_media_narrow = 2130968676;
  public static final int notification_template_lines = 2130968677;
  public static final int notification_template_media = 2130968678;
  public static final int notification_template_part_chronometer = 2130968679;
  public static final int notification_template_part_time = 2130968680;
  public static final int select_dialog_item_material = 2130968681;
  public static final int select_dialog_multichoice_material = 2130968682;
  public static final int select_dialog_singlechoice_material = 2130968683;
  public static final int support_simple_spinner_dropdown_item = 2130968684;
  public static final int ua_activity_landing_page = 2130968692;
  public static final int ua_fragment_iam = 2130968693;
  public static final int ua_fragment_iam_card = 2130968694;
  public static final int ua_iam_button = 2130968695;
  public static final int ua_iam_content = 2130968696;
}

package com.lantara.android.shared;

/**
 * Holds the integer handle for every view id and id-typed attribute value visible to this package,
 * for use with findViewById and layout rules. Values follow the Android resource scheme 0xPPTTEEEE
 * (package byte, type byte, entry index), so every constant here shares one package and type
 * prefix and differs only in the low entry bits.
 */
public final class R$id
{
  /**
   * These are compile-time constants, so they are inlined into any class that reads them. Changing
   * a resource and rebuilding only this class leaves stale numbers in callers, which must be
   * rebuilt too.
   */
  public static final int action0 = 2131755388;
  public static final int action_bar = 2131755105;
  public static final int action_bar_activity_content = 2131755008;
  public static final int action_bar_container = 2131755104;
  public static final int action_bar_root = 2131755100;
  public static final int action_bar_spinner = 2131755009;
  public static final int action_bar_subtitle = 2131755077;
  public static final int action_bar_title = 2131755076;
  public static final int action_button = 2131755426;
  public static final int action_buttons = 2131755429;
  public static final int action_context_bar = 2131755106;
  public static final int action_divider = 2131755392;
  public static final int action_menu_divider = 2131755010;
  public static final int action_menu_presenter = 2131755011;
  public static final int action_mode_bar = 2131755102;
  public static final int action_mode_bar_stub = 2131755101;
  public static final int action_mode_close_button = 2131755078;
  public static final int activity_chooser_view_content = 2131755079;
  public static final int adjust_height = 2131755060;
  public static final int adjust_width = 2131755061;
  /**
   * Several names here, such as alert, close, in_app_message and the mixpanel entries, come from
   * bundled libraries. They are merged into this one table, so two libraries that declare the same
   * id name share one number.
   */
  public static final int alert = 2131755428;
  public static final int alertTitle = 2131755089;
  /**
   * Entries like always, never, ifRoom and withText are declared as ids because the support
   * libraries define those enum or flag attribute values through the id resource type. They are
   * not necessarily views.
   */
  public static final int always = 2131755065;
  public static final int always_allow = 2131755073;
  public static final int b_add_payment_method_save = 2131755130;
  public static final int b_change_password_save = 2131755131;
  public static final int b_edit_profile_save = 2131755146;
  public static final int b_feedback_send = 2131755148;
  public static final int b_login_submit = 2131755151;
  public static final int b_profile_edit = 2131755228;
  public static final int b_signup_submit = 2131755194;
  public static final int beginning = 2131755058;
  public static final int bottom = 2131755038;
  public static final int buttonPanel = 2131755095;
  public static final int cancel_action = 2131755389;
  public static final int center = 2131755039;
  public static final int center_horizontal = 2131755040;
  public static final int center_vertical = 2131755041;
  public static final int checkbox = 2131755097;
  public static final int chronometer = 2131755395;
  public static final int clip_horizontal = 2131755053;
  public static final int clip_vertical = 2131755054;
  public static final int close = 2131755427;
  public static final int close_button = 2131755424;
  public static final int collapseActionView = 2131755066;
  public static final int com_mixpanel_android_activity_survey_id = 2131755208;
  public static final int com_mixpanel_android_button_exit = 2131755213;
  public static final int com_mixpanel_android_button_exit_wrapper = 2131755202;
  public static final int com_mixpanel_android_button_next = 2131755211;
  public static final int com_mixpanel_android_button_previous = 2131755209;
  public static final int com_mixpanel_android_multiple_choice_answer_text = 2131755214;
  public static final int com_mixpanel_android_notification_bottom_wrapper = 2131755203;
  public static final int com_mixpanel_android_notification_button = 2131755206;
  public static final int com_mixpanel_android_notification_gradient = 2131755201;
  public static final int com_mixpanel_android_notification_image = 2131755207;
  public static final int com_mixpanel_android_notification_subtext = 2131755205;
  public static final int com_mixpanel_android_notification_title = 2131755204;
  public static final int com_mixpanel_android_progress_text = 2131755210;
  public static final int com_mixpanel_android_question_card_holder = 2131755212;
  public static final int compatibility_mode = 2131755074;
  public static final int contentPanel = 2131755090;
  public static final int custom = 2131755094;
  public static final int customPanel = 2131755093;
  public static final int decor_content_parent = 2131755103;
  public static final int default_activity_button = 2131755082;
  public static final int disableHome = 2131755025;
  /**
   * The dr_ prefix groups the phone number and country picker views.
   * dr_edit_profile_phone_number_view and dr_signup_phone_number_view each refer to one instance
   * of that composite view inside its screen's layout.
   */
  public static final int dr_edit_profile_phone_number_view = 2131755145;
  public static final int dr_imageview_country_button = 2131755265;
  public static final int dr_listitem_country_code_textview = 2131755269;
  public static final int dr_listitem_country_imageview = 2131755267;
  public static final int dr_listitem_country_name_textview = 2131755268;
  public static final int dr_phone_number_view_country_button = 2131755270;
  public static final int dr_phone_number_view_edittext = 2131755271;
  public static final int dr_signup_phone_number_view = 2131755193;
  public static final int dr_textview_country_button = 2131755266;
  public static final int edit_query = 2131755107;
  public static final int end = 2131755042;
  public static final int end_padder = 2131755400;
  public static final int enterAlways = 2131755032;
  public static final int enterAlwaysCollapsed = 2131755033;
  /**
   * The card setup fields keep expiry month and year as separate inputs:
   * et_card_setup_expire_mm_value and et_card_setup_expire_yy_value, with
   * tv_card_setup_expire_slash shown between them.
   */
  public static final int et_card_setup_cvv_value = 2131755127;
  public static final int et_card_setup_expire_mm_value = 2131755124;
  public static final int et_card_setup_expire_yy_value = 2131755125;
  public static final int et_card_setup_number_value = 2131755123;
  public static final int et_card_setup_postal_code = 2131755128;
  public static final int et_change_password_confirm = 2131755134;
  public static final int et_change_password_current = 2131755132;
  public static final int et_change_password_new = 2131755133;
  public static final int et_chat = 2131755138;
  public static final int et_edit_profile_email_value = 2131755144;
  public static final int et_edit_profile_first_name_value = 2131755142;
  public static final int et_edit_profile_last_name_value = 2131755143;
  public static final int et_feedback_input = 2131755147;
  public static final int et_login_email = 2131755149;
  public static final int et_login_password = 2131755150;
  public static final int et_reset_email_value = 2131755251;
  public static final int et_signup_email = 2131755188;
  public static final int et_signup_first_name = 2131755191;
  public static final int et_signup_last_name = 2131755192;
  public static final int et_signup_password = 2131755189;
  public static final int et_signup_password_confirm = 2131755190;
  public static final int exitUntilCollapsed = 2131755034;
  public static final int expand_activities_button = 2131755080;
  public static final int expanded_menu = 2131755096;
  public static final int fab_payment_methods = 2131755157;
  public static final int fill = 2131755055;
  public static final int fill_horizontal = 2131755056;
  public static final int fill_vertical = 2131755043;
  public static final int fixed = 2131755070;
  public static final int fl_attachment_send = 2131755137;
  public static final int fl_cardio_container = 2131755129;
  public static final int fl_chat_send = 2131755139;
  public static final int fl_edit_profile_photo_container = 2131755140;
  public static final int home = 2131755015;
  public static final int homeAsUp = 2131755026;
  public static final int hybrid = 2131755062;
  public static final int icon = 2131755084;
  public static final int ifRoom = 2131755067;
  public static final int image = 2131755081;
  public static final int in_app_message = 2131755425;
  public static final int info = 2131755399;
  /**
   * Used as a view tag key rather than a view id, so it must stay unique among ids to avoid
   * clashing with another tag.
   */
  public static final int item_touch_helper_previous_elevation = 2131755016;
  public static final int iv_add_payment_method = 2131755122;
  public static final int iv_chat_receive_photo = 2131755348;
  public static final int iv_chat_send_failed = 2131755351;
  public static final int iv_edit_profile_photo = 2131755141;
  public static final int iv_profile_pic = 2131755223;
  public static final int left = 2131755044;
  public static final int line1 = 2131755393;
  public static final int line3 = 2131755397;
  public static final int listMode = 2131755022;
  public static final int list_item = 2131755083;
  public static final int ll_add_payment_method_number = 2131755121;
  public static final int ll_chat = 2131755136;
  public static final int lv_chat = 2131755135;
  public static final int media_actions = 2131755391;
  public static final int message = 2131755156;
  public static final int middle = 2131755059;
  public static final int mini = 2131755057;
  public static final int multiply = 2131755048;
  public static final int name = 2131755221;
  public static final int never = 2131755068;
  public static final int never_allow = 2131755075;
  public static final int none = 2131755027;
  public static final int normal = 2131755023;
  public static final int parallax = 2131755036;
  public static final int parentPanel = 2131755086;
  public static final int pb_chat_send = 2131755352;
  public static final int pin = 2131755037;
  public static final int price = 2131755222;
  public static final int progress_circular = 2131755017;
  public static final int progress_horizontal = 2131755018;
  public static final int radio = 2131755099;
  public static final int rb_profile = 2131755225;
  public static final int recycler_view = 2131755215;
  public static final int right = 2131755045;
  public static final int root_container = 2131755164;
  public static final int rv_payment_methods = 2131755155;
  public static final int satellite = 2131755063;
  public static final int screen = 2131755049;
  public static final int scroll = 2131755035;
  public static final int scrollView = 2131755091;
  public static final int scrollable = 2131755071;
  public static final int search_badge = 2131755109;
  public static final int search_bar = 2131755108;
  public static final int search_button = 2131755110;
  public static final int search_close_btn = 2131755115;
  public static final int search_edit_frame = 2131755111;
  public static final int search_go_btn = 2131755117;
  public static final int search_mag_icon = 2131755112;
  public static final int search_plate = 2131755113;
  public static final int search_src_text = 2131755114;
  public static final int search_voice_btn = 2131755118;
  public static final int select_dialog_listview = 2131755119;
  public static final int shortcut = 2131755098;
  public static final int showCustom = 2131755028;
  public static final int showHome = 2131755029;
  public static final int showTitle = 2131755030;
  public static final int snackbar_action = 2131755217;
  public static final int snackbar_text = 2131755216;
  public static final int split_action_bar = 2131755019;
  public static final int src_atop = 2131755050;
  public static final int src_in = 2131755051;
  public static final int src_over = 2131755052;
  public static final int start = 2131755046;
  public static final int status_bar_latest_event_content = 2131755390;
  public static final int submit_area = 2131755116;
  public static final int swipe_refresh_layout = 2131755154;
  public static final int tabMode = 2131755024;
  public static final int tb_lantara = 2131755347;
  public static final int terrain = 2131755064;
  public static final int text = 2131755398;
  public static final int text2 = 2131755396;
  public static final int textSpacerNoButtons = 2131755092;
  public static final int time = 2131755394;
  public static final int title = 2131755085;
  public static final int title_template = 2131755088;
  public static final int top = 2131755047;
  public static final int topPanel = 2131755087;
  public static final int tv_add_payment_method_notice = 2131755120;
  public static final int tv_card_setup_expire_slash = 2131755126;
  public static final int tv_chat_message = 2131755349;
  public static final int tv_chat_time = 2131755350;
  public static final int tv_login_forgot_password = 2131755152;
  public static final int tv_payment_methods_notice = 2131755153;
  public static final int tv_profile_email = 2131755226;
  public static final int tv_profile_name_value = 2131755224;
  public static final int tv_profile_phone = 2131755227;
  public static final int tv_signup_email_notice = 2131755187;
  public static final int tv_signup_terms_conditions = 2131755195;
  public static final int up = 2131755020;
  public static final int useLogo = 2131755031;
  /**
   * Used as a tag key for storing a helper object on a view, not for looking up a view.
   */
  public static final int view_offset_helper = 2131755021;
  public static final int withText = 2131755069;
  public static final int wrap_content = 2131755072;
}

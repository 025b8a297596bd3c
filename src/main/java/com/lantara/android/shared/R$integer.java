package com.lantara.android.shared;

/**
 * Integer resource handles. The constant is the resource id, not the configured value. The actual
 * number has to be read through Resources.getInteger. For example, abc_max_action_buttons can
 * resolve to different counts per screen configuration.
 */
public final class R$integer
{
  public static final int abc_config_activityDefaultDur = 2131558403;
  public static final int abc_config_activityShortDur = 2131558404;
  public static final int abc_max_action_buttons = 2131558400;
  public static final int cancel_button_image_alpha = 2131558405;
  public static final int design_snackbar_text_max_lines = 2131558401;
  /**
   * Points to the integer resource holding the Play services version, which the manifest metadata
   * refers to. Reading the constant directly yields only the handle.
   */
  public static final int google_play_services_version = 2131558406;
  public static final int status_bar_notification_info_maxnum = 2131558407;
  public static final int ua_iam_animation_duration = 2131558402;
}

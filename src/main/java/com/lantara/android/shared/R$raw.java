package com.lantara.android.shared;

/**
 * Raw resource handles, opened as a stream through Resources.openRawResource. The file is returned
 * as stored, without XML compilation.
 */
public final class R$raw
{
  public static final int dr_locale_index = 2131230720;
}

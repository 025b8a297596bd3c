package com.lantara.android.shared;

/**
 * Plural resource handles. Read them with Resources.getQuantityString, passing the count both as
 * the quantity selector and as the format argument. For example, a count of 1 picks the singular
 * form of numMiles.
 */
public final class R$plurals
{
  public static final int hours_abbrv = 2131820544;
  public static final int minutes_abbrv = 2131820545;
  public static final int numMiles = 2131820546;
  public static final int numMinutes = 2131820547;
}

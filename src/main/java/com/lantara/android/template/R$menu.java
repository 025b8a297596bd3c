package com.lantara.android.template;

/**
 * Menu resource IDs, with type byte 0x12. Each ID is passed to a menu inflater and is never used
 * as a number on its own.
 */
public final class R$menu {
    public static final int menu_main = 0x7f120000;
    public static final int menu_ride_confirmed = 0x7f120001;
    public static final int menu_ride_waiting = 0x7f120002;
    public static final int navigation_footer = 0x7f120003;
    public static final int navigation_main = 0x7f120004;
    public static final int ride_receipt = 0x7f120005;
}

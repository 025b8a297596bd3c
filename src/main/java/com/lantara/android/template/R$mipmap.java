package com.lantara.android.template;

/**
 * Mipmap resource ID, with type byte 0x03. It holds a single entry at index 0.
 */
public final class R$mipmap {
    public static final int ic_launcher = 0x7f030000;
}

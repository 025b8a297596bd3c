package com.lantara.android.shared.model;

/**
 * One country of raw/dr_locale_index, filled by Gson from the JSON keys name, code (two-letter
 * ISO, upper case) and dialCode (e.g. "+44").
 */
public class LocaleCountry {
    /**
     * Gson sets these fields directly and there are no setters, so a field stays null when its key
     * is missing from the JSON.
     */
    private String name;
    private String code;
    private String dialCode;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getDialCode() {
        return dialCode;
    }
}

package com.lantara.android.shared.util;

import android.util.Patterns;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

/**
 * Static helpers that check and build account email addresses and phone numbers.
 */
public class AccountUtils {

    /**
     * Checks if an email is valid based on Regex.
     *
     * @param email Email address to verify
     * @return Whether an email address is valid or not
     */
    public static boolean isEmailValid(CharSequence email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Checks if a phone number is valid for the region it belongs to.
     *
     * @param phone Phone number to verify
     * @return Whether an phone number is valid or not
     */
    public static boolean isPhoneValid(Phonenumber.PhoneNumber phone) {

        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        // The region is taken from the number's own country code, so this checks the number
        // against that country's plan.
        String regionCode = phoneUtil.getRegionCodeForNumber(phone);

        return phoneUtil.isValidNumberForRegion(phone, regionCode);
    }

    public static String formatPhoneNumber(Phonenumber.PhoneNumber phone) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        // E.164 gives "+" then country code then national number, e.g. "+14155550123", with no
        // spaces.
        return phoneUtil.format(phone, PhoneNumberUtil.PhoneNumberFormat.E164);
    }

    public static Phonenumber.PhoneNumber createPhoneNumber(String phone, String countryCode) {
        Phonenumber.PhoneNumber pNum = new Phonenumber.PhoneNumber();
        // Long.valueOf throws NumberFormatException on an empty string or any non-digit such as
        // "+" or spaces, so callers must strip formatting first; leading zeros are dropped.
        pNum.setNationalNumber(Long.valueOf(phone));
        // An unknown region code yields country code 0, which leaves the number invalid instead of
        // throwing.
        pNum.setCountryCode(PhoneNumberUtil.getInstance().getCountryCodeForRegion(countryCode));
        return pNum;
    }
}

package com.lantara.android.sdk.util;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.lantara.android.sdk.model.LantaraError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class ErrorUtils {

    public static final String DASHRIDEERROR_ERROR = "error";
    public static final String DASHRIDEERROR_STATUS = "status";




    public static final int CODE_FACEBOOKAUTHFAILED = 2001;

    public static final int CODE_EMAILNOTVERIFIED = 2002;

    public static final int CODE_NOGROUPSELECTED = 2003;

    public static final int CODE_DRIVERNOTVERIFIED = 2004;

    public static final int CODE_APIKEYWRONG = 2005;

    public static final int CODE_OUTSTANDING_BALANCE = 2102;

    public static final int CODE_NO_CARD = 2103;

    public static final int CODE_CARD_EXPIRED = 2104;

    public static final int CODE_CARD_FAILED = 2105;

    public static final int CODE_CHARGE_FLAGGED = 2116;

    public static final int CODE_UNKNOWN = -1;

    public static final int CODE_USEREXISTS = 3001;

    public static final int CODE_INVALIDPASSWORD = 3101;

    public static final int CODE_NOUSEREXISTS = 3102;

    public static final int CODE_DENIED = 4001; //general access denied

    public static final int CODE_SESSION_NOT_FOUND = 4002;

    public static final int CODE_OFFLINE = 4003;

    public static final int CODE_OUTDATED = 9001;



    /**
     * Returns null unless there is a non-empty JSON response body that contains both "error" and
     * "status" somewhere in its text. The check is a substring match before the JSON parse.
     */
    public static LantaraError getLantaraError(VolleyError error) {
        LantaraError lantaraError = null;
        if (error.networkResponse != null && error.networkResponse.data != null) {
            // Decodes the bytes with the platform default charset.
            String responsebody = new String(error.networkResponse.data);
            if (!TextUtils.isEmpty(responsebody)) {
                if (responsebody.contains(DASHRIDEERROR_ERROR) && responsebody.contains(DASHRIDEERROR_STATUS)) {
                    try {
                        lantaraError = new Gson().fromJson(responsebody, LantaraError.class);
                    } catch (JsonSyntaxException e) {
                        // A body that passes the substring check but is not JSON (an error page)
                        // has no error to read.
                        lantaraError = null;
                    }
                }
            }
        }

        return lantaraError;
    }

}

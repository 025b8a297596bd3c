/*
 * Turns numeric server error codes into notice text, sums the positive charges across a list of
 * rides, and picks a card artwork drawable from a card's brand name. The three methods share no
 * state, and each reads its text from string resources through the given Context. Several error
 * codes are declared here but have no message of their own in getNoticeText.
 */
package com.lantara.android.shared.util;

import android.content.Context;

import com.lantara.android.sdk.model.Card;
import com.lantara.android.sdk.model.Ride;
import com.lantara.android.shared.R;

import java.util.List;

public class CardUtils {

    // Error code for no payment card registered
    public static final int CODE_NO_CARD = 2103;

    // Error code for payment card being expired
    public static final int CODE_CARD_EXPIRED = 2104;

    // Error code for payment card being declined
    public static final int CODE_CARD_FAILED = 2105;

    // Error code when driver has not been verified
    public static final int CODE_DRIVERNOTVERIFIED = 2004;

    // Error code for outstanding balance
    public static final int CODE_OUTSTANDING_BALANCE = 2102;

    // Error code when no group has been selected
    public static final int CODE_NOGROUPSELECTED = 2003;

    // Error code when api key is wrong
    public static final int CODE_APIKEYWRONG = 2005;

    /**
     * Only codes 2103, 2104 and 2105 get their own message. Every other code, including 2004,
     * 2102, 2003 and 2005 declared above, falls to the generic unknown-card text.
     */
    public static String getNoticeText(Context context, int errorCode) {
        String text;
        switch (errorCode) {
            case CODE_NO_CARD:
                text = context.getString(R.string.no_credit_card_message);
                break;
            case CODE_CARD_EXPIRED:
                text = context.getString(R.string.card_expired_message);
                break;
            case CODE_CARD_FAILED:
                text = context.getString(R.string.card_declined_message);
                break;
            default:
                text = context.getString(R.string.error_card_unknown_message);
                break;
        }
        return text;
    }

    /**
     * A null list gives 0. A ride with no transaction, or with an amount of zero or less, adds
     * nothing. For example, amounts of 500, -200 and a missing transaction sum to 500.
     */
    public static int calculateBalance(List<Ride> rideList) {
        int balance = 0;

        if (rideList != null) {
            for (Ride ride: rideList) {
                balance += ((ride.getTransaction() != null && ride.getTransaction().getAmount() > 0) ? ride.getTransaction().getAmount() : 0);
            }

        }
        return balance;
    }

    /**
     * The card must be non-null. A null brand, or a brand that matches none of the four titles,
     * keeps the unknown drawable.
     */
    public static int getCreditCardBackground(Context context, Card card ) {
        int background = R.drawable.ic_creditcard_unknown;

        if (card.getBrand() != null) {
            String type = card.getBrand().toLowerCase();

            // Both sides are lowercased, so the match ignores letter case. Because the titles come
            // from string resources, a translated resource changes which brand strings match.
            if (type.contentEquals(context.getString(R.string.american_express_title).toLowerCase())) {
                background = R.drawable.ic_creditcard_amex;
            } else if (type.contentEquals(context.getString(R.string.discover).toLowerCase())) {
                background = R.drawable.ic_creditcard_discover;
            } else if (type.contentEquals(context.getString(R.string.mastercard).toLowerCase())) {
                background = R.drawable.ic_creditcard_mastercard;
            } else if (type.contentEquals(context.getString(R.string.visa).toLowerCase())) {
                background = R.drawable.ic_creditcard_visa;
            }
        }
        return background;
    }
}

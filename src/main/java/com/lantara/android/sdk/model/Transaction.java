package com.lantara.android.sdk.model;

import com.google.gson.annotations.Expose;

/**
 * The charge of a ride, every amount in cents. amount is the total charged, tip included; on a
 * failed ride it is the sum still owed.
 */
public class Transaction {

    /**
     * Every field is 0 when omitted, which reads the same as a zero charge. A tip of 300 adds 3.00
     * to amount.
     */
    @Expose
    private int amount;
    @Expose
    private int subtotal;
    @Expose
    private int tax;
    @Expose
    private int fee;
    @Expose
    private int surcharge;
    @Expose
    private int discount;
    @Expose
    private int tip;

    public int getAmount() {
        return amount;
    }

    public int getSubtotal() {
        return subtotal;
    }

    public int getTax() {
        return tax;
    }

    public int getFee() {
        return fee;
    }

    public int getSurcharge() {
        return surcharge;
    }

    public int getDiscount() {
        return discount;
    }

    public int getTip() {
        return tip;
    }
}

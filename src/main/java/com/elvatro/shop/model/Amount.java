/*
 * Holds Amount and AmountMin as plain strings with accessors. Nothing here parses, compares or
 * checks them, so Amount may hold less than AmountMin.
 */
package com.elvatro.shop.model;

public class Amount {
    private String Amount;
    private String AmountMin;

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getAmountMin() {
        return AmountMin;
    }

    public void setAmountMin(String amountMin) {
        AmountMin = amountMin;
    }
}

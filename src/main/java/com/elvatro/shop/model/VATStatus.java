/*
 * Serializable record of nine strings for a VAT taxpayer entry: id, name, taxpayer code,
 * registered address and mobile, bank name and account, status and a tip message. Every accessor
 * passes values through unchanged, so no format check is done on any of them.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class VATStatus implements Serializable {
    private String id;
    private String name;
    private String taxpayer_code;
    private String registered_address;
    private String registered_mobile;
    private String bank_name;
    /**
     * Kept as a String, so leading zeros in an account number are preserved.
     */
    private String bank_account;
    /**
     * Free text, not an enum, so any value, including null, is accepted and callers must match its
     * strings.
     */
    private String status;
    /**
     * Only stored and returned here; nothing in this class fills it from status.
     */
    private String tip_message;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTaxpayer_code() {
        return taxpayer_code;
    }

    public void setTaxpayer_code(String taxpayer_code) {
        this.taxpayer_code = taxpayer_code;
    }

    public String getRegistered_address() {
        return registered_address;
    }

    public void setRegistered_address(String registered_address) {
        this.registered_address = registered_address;
    }

    public String getRegistered_mobile() {
        return registered_mobile;
    }

    public void setRegistered_mobile(String registered_mobile) {
        this.registered_mobile = registered_mobile;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTip_message() {
        return tip_message;
    }

    public void setTip_message(String tip_message) {
        this.tip_message = tip_message;
    }
}

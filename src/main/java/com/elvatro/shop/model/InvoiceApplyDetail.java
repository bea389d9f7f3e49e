/*
 * Describes one invoice application in full: every field of InvoiceApply, plus status,
 * invoice_number, the registered address and mobile, the bank name and account, and a detail list
 * of InvoiceOrderItem entries. It shares no supertype with InvoiceApply, so any values moved
 * between the two must be copied field by field.
 */
package com.elvatro.shop.model;

import java.io.Serializable;
import java.util.List;

public class InvoiceApplyDetail implements Serializable {
    /**
     * Matches InvoiceApply's field of the same name; nothing here checks that the two agree.
     */
    private String apply_no;
    private String invoice_type;
    /**
     * Status is a string, so callers compare it as text; the set of values it takes is not fixed
     * here.
     */
    private String status;
    /**
     * Money as a string: parse it before any arithmetic, and handle null or non-numeric text.
     */
    private String total_money;
    private String invoice_title;
    /**
     * A distinct string from apply_no; the two are set independently.
     */
    private String invoice_number;
    /**
     * These four fields repeat Invoice's registered and bank fields by name but are held here as
     * plain strings, not as a reference to an Invoice.
     */
    private String registered_address;
    private String registered_mobile;
    private String bank_name;
    private String bank_account;
    /**
     * The creation time stays unparsed text.
     */
    private String created;
    private String express_code;
    private String express_name;
    private String express_no;
    /**
     * The items are not created here, so getDetail returns null rather than an empty list until
     * the list is set; callers iterating it must check for null.
     */
    private List<InvoiceOrderItem> detail;

    public String getApply_no() {
        return apply_no;
    }

    public void setApply_no(String apply_no) {
        this.apply_no = apply_no;
    }

    public String getInvoice_type() {
        return invoice_type;
    }

    public void setInvoice_type(String invoice_type) {
        this.invoice_type = invoice_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getInvoice_title() {
        return invoice_title;
    }

    public void setInvoice_title(String invoice_title) {
        this.invoice_title = invoice_title;
    }

    public String getInvoice_number() {
        return invoice_number;
    }

    public void setInvoice_number(String invoice_number) {
        this.invoice_number = invoice_number;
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

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getExpress_code() {
        return express_code;
    }

    public void setExpress_code(String express_code) {
        this.express_code = express_code;
    }

    public String getExpress_name() {
        return express_name;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }

    public String getExpress_no() {
        return express_no;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }

    public List<InvoiceOrderItem> getDetail() {
        return detail;
    }

    public void setDetail(List<InvoiceOrderItem> detail) {
        this.detail = detail;
    }
}

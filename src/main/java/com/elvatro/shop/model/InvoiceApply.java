/*
 * Summarizes one invoice application: its apply_no, invoice type and title, total amount, creation
 * time, and the express code, name and number for its delivery.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class InvoiceApply implements Serializable {
    private String invoice_type;
    /**
     * A string amount, so totals must be parsed by the caller, which must also handle null or
     * non-numeric text.
     */
    private String total_money;
    private String invoice_title;
    /**
     * The creation time is kept as text, not parsed into a date.
     */
    private String created;
    /**
     * The three express fields are independent strings, so any of them may be null while the
     * others are set.
     */
    private String express_code;
    private String express_name;
    private String express_no;
    private String apply_no;

    public String getInvoice_type() {
        return invoice_type;
    }

    public void setInvoice_type(String invoice_type) {
        this.invoice_type = invoice_type;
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

    public String getApply_no() {
        return apply_no;
    }

    public void setApply_no(String apply_no) {
        this.apply_no = apply_no;
    }
}

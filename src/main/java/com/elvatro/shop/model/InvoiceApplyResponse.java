/*
 * Carries several money totals and a count as Strings alongside a list of InvoiceApply entries.
 * Each accessor stores or returns its value unchanged, so the totals are not computed from the
 * list and nothing here keeps them in step with it.
 */
package com.elvatro.shop.model;

import java.util.List;

public class InvoiceApplyResponse {

    private String applied_money;
    private String passed_money;
    private String accepted_meney;
    private String invoiced_money;
    /**
     * count is text and is set separately from list, so it is not tied to list.size(); compare the
     * two only after parsing.
     */
    private String count;
    private String close_money;
    /**
     * Stored by reference; null until setList runs.
     */
    private List<InvoiceApply> list;

    public String getApplied_money() {
        return applied_money;
    }

    public void setApplied_money(String applied_money) {
        this.applied_money = applied_money;
    }

    public String getPassed_money() {
        return passed_money;
    }

    public void setPassed_money(String passed_money) {
        this.passed_money = passed_money;
    }

    public String getAccepted_meney() {
        return accepted_meney;
    }

    public void setAccepted_meney(String accepted_meney) {
        this.accepted_meney = accepted_meney;
    }

    public String getInvoiced_money() {
        return invoiced_money;
    }

    public void setInvoiced_money(String invoiced_money) {
        this.invoiced_money = invoiced_money;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<InvoiceApply> getList() {
        return list;
    }

    public void setList(List<InvoiceApply> list) {
        this.list = list;
    }

    public String getClose_money() {
        return close_money;
    }

    public void setClose_money(String close_money) {
        this.close_money = close_money;
    }
}

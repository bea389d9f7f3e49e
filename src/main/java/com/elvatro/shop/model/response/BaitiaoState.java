/*
 * Holds a credit-line status reply with plain accessors and no validation. It has a supplier flag,
 * a status code with its display text, three amounts and a message, all stored as Strings.
 */
package com.elvatro.shop.model.response;

public class BaitiaoState {
    private String is_use_white; //1 是否是供应商  2否则是供应商
    /**
     * status is text, so check it with equals against the code strings, and expect null when it
     * was never set, because there is no default.
     */
    private String status; //3 0未开通白条 1 白条开通 2白条关闭 3冻结
    private String status_word;//等待请求
    private String fee;//授信金额
    /**
     * fee, fee_spending and fee_full are independent strings, and nothing here keeps fee_spending
     * at or below fee_full. Parse and check them before using them together.
     */
    private String fee_spending;//剩余消费额度
    private String fee_full;//全部消费额度
    private String msg;//白条授信状态返回值

    public String getIs_use_white() {
        return is_use_white;
    }

    public void setIs_use_white(String is_use_white) {
        this.is_use_white = is_use_white;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_word() {
        return status_word;
    }

    public void setStatus_word(String status_word) {
        this.status_word = status_word;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getFee_spending() {
        return fee_spending;
    }

    public void setFee_spending(String fee_spending) {
        this.fee_spending = fee_spending;
    }

    public String getFee_full() {
        return fee_full;
    }

    public void setFee_full(String fee_full) {
        this.fee_full = fee_full;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

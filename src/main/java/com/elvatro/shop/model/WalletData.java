/*
 * Carries five wallet amounts as Strings behind plain getters and setters, with no parsing, checks
 * or defaults. It does not implement Serializable, so holding it in a field of an object written
 * by Java serialization makes writeObject throw NotSerializableException.
 */
package com.elvatro.shop.model;

public class WalletData {
    private String money;//余额      邦购币
    private String rdc_money;// 金券金额   邦购券
    private String gold_money;// 黄金金券 邦购金
    private String virtual_money;//积分 ,现金用于帮的抵钱
    /**
     * The range in the note is not enforced, and setPoint_money accepts any text, including null.
     */
    private String point_money; // 可用积分（1-100）

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRdc_money() {
        return rdc_money;
    }

    public void setRdc_money(String rdc_money) {
        this.rdc_money = rdc_money;
    }

    public String getGold_money() {
        return gold_money;
    }

    public void setGold_money(String gold_money) {
        this.gold_money = gold_money;
    }

    public String getVirtual_money() {
        return virtual_money;
    }

    public void setVirtual_money(String virtual_money) {
        this.virtual_money = virtual_money;
    }

    public String getPoint_money() {
        return point_money;
    }

    public void setPoint_money(String point_money) {
        this.point_money = point_money;
    }
}

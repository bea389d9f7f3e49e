/*
 * Groups four repair money values as strings with plain accessors. Nothing here relates them, so
 * no total is derived and any of them may be null.
 */
package com.elvatro.shop.model;

public class RepairDetail {

    private String repair_service_money;
    private String repair_total_money;
    private String repair_money;
    private String repair_paid_money;

    /**
     * Accessors appear in a different order from the fields. Each one touches only its own field,
     * so call order does not matter.
     */
    public String getRepair_total_money() {
        return repair_total_money;
    }

    public void setRepair_total_money(String repair_total_money) {
        this.repair_total_money = repair_total_money;
    }

    public String getRepair_service_money() {
        return repair_service_money;
    }

    public void setRepair_service_money(String repair_service_money) {
        this.repair_service_money = repair_service_money;
    }

    public String getRepair_money() {
        return repair_money;
    }

    public void setRepair_money(String repair_money) {
        this.repair_money = repair_money;
    }

    public String getRepair_paid_money() {
        return repair_paid_money;
    }

    public void setRepair_paid_money(String repair_paid_money) {
        this.repair_paid_money = repair_paid_money;
    }
}

/*
 * Holds one points record: a creation time, the points change and a remark, each a string set
 * through a setter. It is Serializable without a declared serialVersionUID, so changing its fields
 * changes the derived ID.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class Points implements Serializable {
    private String createTime;

    private String points_turnovers;

    private String remark;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPoints_turnovers() {
        return points_turnovers;
    }

    public void setPoints_turnovers(String points_turnovers) {
        this.points_turnovers = points_turnovers;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

/*
 * Pairs a string pid_name with an int pid_id, both set by the only constructor and replaceable
 * later through the setters.
 */
package com.elvatro.common.entity;

public class PidItem {
    private String pid_name;
    private int pid_id;

    public PidItem(String pid_name, int pid_id) {
        this.pid_name = pid_name;
        this.pid_id = pid_id;
    }

    public String getPid_name() {
        return pid_name;
    }

    public void setPid_name(String pid_name) {
        this.pid_name = pid_name;
    }

    public int getPid_id() {
        return pid_id;
    }

    public void setPid_id(int pid_id) {
        this.pid_id = pid_id;
    }
}

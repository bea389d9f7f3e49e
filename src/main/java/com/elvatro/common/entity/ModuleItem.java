/*
 * Holds three string identifiers for a module entry: module_id, pid_id and rec_set_id. The
 * two-argument constructor leaves rec_set_id null until setRec_set_id is called, and every field
 * can be replaced later through its setter.
 */
package com.elvatro.common.entity;

public class ModuleItem {
    private String module_id;
    private String pid_id;
    private String rec_set_id;


    public ModuleItem(String module_id, String pid_id) {
        this.module_id = module_id;
        this.pid_id = pid_id;
    }

    public ModuleItem(String module_id, String pid_id, String rec_set_id) {
        this.module_id = module_id;
        this.pid_id = pid_id;
        this.rec_set_id = rec_set_id;
    }

    public void setRec_set_id(String rec_set_id) {
        this.rec_set_id = rec_set_id;
    }

    public String getRec_set_id() {
        return rec_set_id;
    }

    public String getModule_id() {
        return module_id;
    }

    public void setModule_id(String module_id) {
        this.module_id = module_id;
    }

    public String getPid_id() {
        return pid_id;
    }

    public void setPid_id(String pid_id) {
        this.pid_id = pid_id;
    }
}

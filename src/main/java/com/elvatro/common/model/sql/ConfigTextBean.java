package com.elvatro.common.model.sql;

import java.util.ArrayList;
import java.util.List;

/**
 * The configText.json file: one record a key. Read by Gson; its getters serve Kotlin as properties
 * and as calls.
 */
public class ConfigTextBean {
    private List<Record> record = new ArrayList<>();

    public List<Record> getRecord() {
        return record;
    }

    public static class Record {
        private String key = "";
        private String value = "";

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}

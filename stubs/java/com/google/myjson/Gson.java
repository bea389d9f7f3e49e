// Stands in for a repackaged copy of Gson under com.google.myjson, which no registry serves:
// hands the work to the served com.google.gson.Gson.
package com.google.myjson;

import java.lang.reflect.Type;

public class Gson {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public String toJson(Object src) { return gson.toJson(src); }
    public <T> T fromJson(String json, Class<T> classOfT) { return gson.fromJson(json, classOfT); }
    public <T> T fromJson(String json, Type typeOfT) { return gson.fromJson(json, typeOfT); }
}

// Stands in for the Tencent IM chat UI kit's FaceGroup (tuichat.component.face): a named set of
// custom faces shown in the emoji panel in pages of columns x rows.
package com.tencent.qcloud.tuikit.tuichat.component.face;

import java.util.LinkedHashMap;
import java.util.Map;

public class FaceGroup {
    private int pageColumnCount, pageRowCount;
    private String faceGroupIconUrl, groupName;
    private final Map<String, CustomFace> faces = new LinkedHashMap<>();

    public int getPageColumnCount() { return pageColumnCount; }
    public void setPageColumnCount(int n) { pageColumnCount = n; }
    public int getPageRowCount() { return pageRowCount; }
    public void setPageRowCount(int n) { pageRowCount = n; }
    public String getFaceGroupIconUrl() { return faceGroupIconUrl; }
    public void setFaceGroupIconUrl(String url) { faceGroupIconUrl = url; }
    public String getGroupName() { return groupName; }
    public void setGroupName(String name) { groupName = name; }

    /** Adds or replaces the face under {@code key}. */
    public void addFace(String key, CustomFace face) { faces.put(key, face); }

    public Map<String, CustomFace> getFaces() { return faces; }
}

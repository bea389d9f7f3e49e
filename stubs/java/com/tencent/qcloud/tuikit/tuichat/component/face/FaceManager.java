// Stands in for the Tencent IM chat UI kit's FaceManager (tuichat.component.face): keeps the
// custom face groups the app registers for the chat's emoji panel, by group id.
package com.tencent.qcloud.tuikit.tuichat.component.face;

import java.util.Map;
import java.util.TreeMap;

public final class FaceManager {
    private static final Map<Integer, FaceGroup> GROUPS = new TreeMap<>();

    private FaceManager() {}

    /** Registers {@code group} under {@code groupId}, replacing a group of the same id. */
    public static synchronized void addFaceGroup(int groupId, FaceGroup group) { GROUPS.put(groupId, group); }

    public static synchronized FaceGroup getFaceGroup(int groupId) { return GROUPS.get(groupId); }
}

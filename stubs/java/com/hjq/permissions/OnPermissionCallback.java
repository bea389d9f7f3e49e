// Stand-in for XXPermissions' OnPermissionCallback (library not served): the result of a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** all: every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: the user chose not to be asked again (the system will not show its dialog). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}

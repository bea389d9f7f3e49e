// Stands in for Getui's GTCmdMessage (com.igexin.sdk.message), not served.
package com.igexin.sdk.message;

public class GTCmdMessage {
    public int getAction() { return 0; }
}

// Stands in for Qiyu's UICustomization (com.qiyukf.unicorn.api), not served.
package com.qiyukf.unicorn.api;

public class UICustomization {
    public String rightAvatar;
    public String leftAvatar;
}

// Stands in for the Tencent IM UI kit's TUICallback (tuicore.interfaces): the result of a TUI
// call, success or an error code with its description.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}

// Stand-in for TUICore's PopActionClickListener (part of the Tencent IM UI kit, not served): what a
// pop-up menu entry does when tapped.
package com.tencent.qcloud.tuicore.component.action;

public interface PopActionClickListener {
    void onActionClick(int index, Object data);
}

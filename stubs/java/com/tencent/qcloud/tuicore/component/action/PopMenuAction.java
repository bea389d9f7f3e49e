// Stand-in for TUICore's PopMenuAction (part of the Tencent IM UI kit, not served): one entry of a
// pop-up menu, its label and what it does.
package com.tencent.qcloud.tuicore.component.action;

public class PopMenuAction {
    private String actionName;
    private PopActionClickListener actionClickListener;

    public String getActionName() { return actionName; }
    public void setActionName(String actionName) { this.actionName = actionName; }
    public PopActionClickListener getActionClickListener() { return actionClickListener; }
    public void setActionClickListener(PopActionClickListener actionClickListener) { this.actionClickListener = actionClickListener; }
}

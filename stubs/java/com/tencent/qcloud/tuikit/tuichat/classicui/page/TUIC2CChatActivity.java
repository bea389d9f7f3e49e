// Stand-in for TUIChat's one-to-one chat screen (part of the Tencent IM UI kit, not served): started
// with the chat's id and name as the kit starts it; the stand-in sends and shows no message, so the
// screen is empty.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.app.Activity;

public class TUIC2CChatActivity extends Activity {
}

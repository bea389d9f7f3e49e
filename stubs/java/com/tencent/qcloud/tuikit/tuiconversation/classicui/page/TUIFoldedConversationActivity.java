// Stand-in for TUIConversation's folded-conversations screen (part of the Tencent IM UI kit, not
// served): the stand-in folds no conversation, so the screen is empty.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.app.Activity;

public class TUIFoldedConversationActivity extends Activity {
}

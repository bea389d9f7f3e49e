package com.elvatro.common.qtrack;

import android.content.Context;
import android.text.TextUtils;

import com.elvatro.common.ElvaTroMVVMActivity;

public class PidParam {

    /**
     * Joins six fields with commas. An empty or null moduletype becomes "0". Example: ("home",
     * null, 2, "", "a", "b") gives "home,0,2,0,a,b". The result is also stored on a
     * ElvaTroMVVMActivity context.
     */
    public static String pid_cnt(Context context, String pagecode, String moduletype, Object cnt_floor, Object num, Object goodsinfo, Object goodssn) {
        String res;
        if (TextUtils.isEmpty("" + num)) {
            num = "0";
        }

        if (TextUtils.isEmpty(moduletype)) {
            moduletype = "0";
        }
        res = pagecode + "," + moduletype + "," + cnt_floor + "," + num + "," + goodsinfo + "," + goodssn;
        if (context instanceof ElvaTroMVVMActivity) {
            ((ElvaTroMVVMActivity)context).QTPidCnt = res;
        }
        return res;
    }
}

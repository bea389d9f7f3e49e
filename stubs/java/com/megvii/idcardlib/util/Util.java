// Stands in for Megvii's Util (com.megvii.idcardlib.util), not served: a per-install id, kept in
// the app's preferences.
package com.megvii.idcardlib.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class Util {
    public static String getUUIDString(Context context) {
        SharedPreferences sp = context.getSharedPreferences("megvii", Context.MODE_PRIVATE);
        String uuid = sp.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }
}

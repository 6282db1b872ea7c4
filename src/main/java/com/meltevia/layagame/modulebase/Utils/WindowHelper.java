/*
 * Static helpers shared by the modules. MainAct holds the game activity set by PlatformBase.init,
 * NetOnline reports whether the active network is connected, and getMetaData reads one application
 * meta-data entry as text.
 */
package com.meltevia.layagame.modulebase.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

public class WindowHelper {
    public static Activity MainAct;

    public static boolean NetOnline(Context context) {
        // When there is no active network, getActiveNetworkInfo gives null, which counts as
        // offline.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    //清单中application的meta-data，没有时为""
    public static String getMetaData(Context context, String name) {
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = meta == null ? null : meta.get(name);
            // Non-string entries go through toString, so a numeric meta-data value such as 123
            // comes back as "123".
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

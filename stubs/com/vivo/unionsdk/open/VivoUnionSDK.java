/* Stand-in for vivo's union SDK (sign-in, real-name check, exit), which no registry serves:
 * plain dialogs stand for vivo's screens; it signs in a guest account and holds no real-name record. */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.UUID;

/**
 * Plain dialogs stand in for vivo's screens: a confirmed login stores a random openId and passes
 * it to the callback registered beforehand, and until then getRealNameInfo reports failure.
 */
public class VivoUnionSDK {
    private static VivoAccountCallback accountCallback;
    private static String openId;

    public static void onPrivacyAgreed(Activity activity) {
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        new AlertDialog.Builder(activity).setTitle("vivo").setMessage("以游客账号登录？")
                .setPositiveButton("登录", (d, w) -> {
                    openId = UUID.randomUUID().toString();
                    accountCallback.onVivoAccountLogin("游客", openId, UUID.randomUUID().toString());
                })
                .setNegativeButton("取消", (d, w) -> accountCallback.onVivoAccountLoginCancel())
                .setCancelable(false).show();
    }

    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        if (openId == null) callback.onGetRealNameInfoFailed();
        else callback.onGetRealNameInfoSucc(false, 0);
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity).setTitle("vivo").setMessage("退出游戏？")
                .setPositiveButton("退出", (d, w) -> callback.onExitConfirm())
                .setNegativeButton("取消", (d, w) -> callback.onExitCancel())
                .show();
    }
}

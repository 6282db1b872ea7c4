/*
 * Shows a full-screen interstitial and reports its outcome to the game's JS through the passed
 * callback.
 */
package com.meltevia.module.platform.vivo.VIVOAD;

import android.app.Activity;
import android.view.Gravity;

import com.meltevia.layagame.modulebase.JsCall;
import com.vivo.mobilead.VivoAd;

public class VivoInterstADView {
    //关闭时回调JS 6:"1"，无法展示时 6:"0"
    public void loadvideoAD(Activity activity, String id, JsCall jsCall) {
        // The close lambda runs only later, when the ad is closed, so a successful show sends
        // nothing at once.
        if (VivoAd.show(activity, id, Gravity.FILL, () -> jsCall.call(6, "1")) == null) jsCall.call(6, "0");
    }
}

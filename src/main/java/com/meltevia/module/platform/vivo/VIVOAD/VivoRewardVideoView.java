/*
 * Packs the activity, position id and JS callback into a new request object, so that loadAD needs
 * no arguments and can be called after creation.
 */
package com.meltevia.module.platform.vivo.VIVOAD;

import android.app.Activity;
import android.view.Gravity;

import com.meltevia.layagame.modulebase.JsCall;
import com.vivo.mobilead.VivoAd;

public class VivoRewardVideoView {
    private Activity activity;
    private String id;
    private JsCall jsCall;

    public static VivoRewardVideoView getInstance(Activity activity, String id, JsCall jsCall) {
        // Each call builds a new object rather than a singleton, so every request keeps its own
        // callback and id.
        VivoRewardVideoView view = new VivoRewardVideoView();
        view.activity = activity;
        view.id = id;
        view.jsCall = jsCall;
        return view;
    }

    //看完关闭时回调JS 8:"1"，无法展示时 8:"0"
    public void loadAD() {
        if (VivoAd.show(activity, id, Gravity.FILL, () -> jsCall.call(8, "1")) == null) jsCall.call(8, "0");
    }
}

/*
 * Singleton banner placed at the bottom centre. getInstance rebinds it to the passed activity on
 * every call, loadAD shows a banner there and keeps its view, and isShowing and closeAD both act
 * on that kept view.
 */
package com.meltevia.module.platform.vivo.VIVOAD;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.vivo.mobilead.VivoAd;

public class VivoBannerView1 {
    private static final VivoBannerView1 instance = new VivoBannerView1();
    private Activity activity;
    private View view;

    public static VivoBannerView1 getInstance(Activity activity, int x, int y) {
        instance.activity = activity;
        return instance;
    }

    public boolean isShowing() {
        return view != null && view.getParent() != null;
    }

    public void loadAD(String id) {
        view = VivoAd.show(activity, id, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, null);
    }

    public void closeAD() {
        // Acts only on the view from the latest loadAD; a banner whose view was replaced by a
        // later load is not removed here.
        VivoAd.close(view);
    }
}

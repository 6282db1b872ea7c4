/*
 * Singleton that shows one native ad centred on the given activity and keeps its view. IsShowing
 * reports whether that view is still attached to a parent.
 */
package com.meltevia.module.platform.vivo.VIVOAD;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.vivo.mobilead.VivoAd;

//原生广告
public class ModelView {
    private static final ModelView instance = new ModelView();
    private View view;

    public static ModelView getInstance() {
        return instance;
    }

    public boolean IsShowing() {
        return view != null && view.getParent() != null;
    }

    public void loadNativeExpress(String id, Activity activity) {
        // A failed show returns null, which replaces any earlier view, so IsShowing then reports
        // false.
        view = VivoAd.show(activity, id, Gravity.CENTER, null);
    }
}

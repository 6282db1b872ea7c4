/*
 * Shows an icon ad in the activity's top end corner; neither the view nor a failure is kept or
 * reported.
 */
package com.meltevia.module.platform.vivo.VIVOAD;

import android.app.Activity;
import android.view.Gravity;

import com.vivo.mobilead.VivoAd;

public class VivoIconView {
    public void loadAD(Activity activity, String id) {
        VivoAd.show(activity, id, Gravity.TOP | Gravity.END, null);
    }
}

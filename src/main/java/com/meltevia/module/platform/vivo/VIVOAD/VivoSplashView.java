/*
 * Activity whose only content is a full-screen splash ad. It reads the position id from the
 * "splashid" intent extra.
 */
package com.meltevia.module.platform.vivo.VIVOAD;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;

import com.vivo.mobilead.VivoAd;

//开屏广告，广告关闭或无法展示时结束
public class VivoSplashView extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish serves both as the close callback and as the failure path, so the activity ends
        // together with its ad.
        if (VivoAd.show(this, getIntent().getStringExtra("splashid"), Gravity.FILL, this::finish) == null) finish();
    }
}

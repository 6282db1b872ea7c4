/*
 * Initialises the ad SDK with the media id and, only when that succeeds, sets VivoSDK.ADSDK and
 * calls VivoSDK.SPLASH.
 */
package com.meltevia.module.platform.vivo.VIVOAD;

import android.app.Application;

import com.meltevia.module.platform.vivo.VivoSDK;
import com.vivo.mobilead.VivoAd;

public class VivoManagerHolder {
    //成功后打开之前请求的开屏广告
    public static void init(Application application, String mediaId) {
        // A failed init leaves ADSDK unchanged and calls no SPLASH.
        if (!VivoAd.init(application, mediaId)) return;
        VivoSDK.ADSDK = true;
        VivoSDK.SPLASH();
    }
}

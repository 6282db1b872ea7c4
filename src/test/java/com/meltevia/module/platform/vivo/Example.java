/*
 * Drives VivoSDK the way the game would. It reads codes from the "calls" system property, passes
 * each one to readMethod, and prints every JS answer. After each call it idles the main looper, so
 * that posted dialogs and views are created before the next call.
 */
package com.meltevia.module.platform.vivo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The game's side, for trying the module (see README); no test. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        // Sends Log output to stdout, so module logs appear next to the printed JS answers.
        ShadowLog.stream = System.out;
        Activity game = Robolectric.setupActivity(Activity.class);
        VivoSDK sdk = new VivoSDK();
        sdk.init(game, (code, data) -> System.out.println("JS <- " + code + ":" + data));
        // "calls" holds code:data pairs separated by whitespace; for example "1:media1 7:banner1"
        // sends 1 with media1, then 7 with banner1. An unset property splits into one empty
        // string, which is skipped.
        for (String call : System.getProperty("calls", "").trim().split("\\s+")) {
            if (call.isEmpty()) continue;
            // The limit of 2 keeps any colons inside the data, and a bare code such as -7 gets
            // empty data.
            String[] parts = call.split(":", 2);
            sdk.readMethod(Integer.parseInt(parts[0]), parts.length > 1 ? parts[1] : "");
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

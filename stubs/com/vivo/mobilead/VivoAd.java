/* Stand-in for vivo's ad SDK, which no registry serves: an ad is a plain blue view that names its
 * position id, added over the activity's content; a tap closes it. */
package com.vivo.mobilead;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class VivoAd {
    public static String mediaId = "";

    public static boolean init(Application application, String id) {
        mediaId = id;
        return !id.isEmpty();
    }

    public static View show(Activity activity, String posId, int gravity, Runnable onClose) {
        if (mediaId.isEmpty() || posId == null || posId.isEmpty()) return null;
        TextView view = new TextView(activity);
        view.setText("AD " + posId);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF1565C0);
        view.setOnClickListener(v -> {
            close(view);
            if (onClose != null) onClose.run();
        });
        int size = gravity == Gravity.FILL ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        activity.addContentView(view, new FrameLayout.LayoutParams(size, size, gravity));
        return view;
    }

    public static void close(View view) {
        if (view != null && view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
    }
}

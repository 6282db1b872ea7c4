/*
 * Base for platform modules. init stores the game activity and JS callback in protected fields for
 * subclasses, and records the activity as WindowHelper.MainAct and in the shared ActivityStack.
 * readMethod here only logs the code and data it receives.
 */
package com.meltevia.layagame.modulebase;

import android.app.Activity;
import android.util.Log;

import com.meltevia.layagame.modulebase.Utils.ActivityStack;
import com.meltevia.layagame.modulebase.Utils.WindowHelper;

public class PlatformBase {
    protected Activity mactivity;
    protected JsCall m_JsCAll;

    public void init(Activity activity, JsCall jsCall) {
        mactivity = activity;
        m_JsCAll = jsCall;
        // Until init runs, MainAct is null.
        WindowHelper.MainAct = activity;
        ActivityStack.getScreenManager().pushActivity(activity);
    }

    public void readMethod(int Method, String data) {
        Log.d("PlatformBase", "readMethod " + Method + ":" + data);
    }
}

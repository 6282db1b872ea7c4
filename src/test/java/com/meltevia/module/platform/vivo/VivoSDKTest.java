/*
 * Robolectric tests of VivoSDK driven through its readMethod codes. Each test builds a plain game
 * activity and records every JS answer as a code:data string. Ads appear as views whose text is
 * "AD " followed by the position id, and sign-in and exit appear as alert dialogs that the tests
 * click.
 */
package com.meltevia.module.platform.vivo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltevia.module.platform.vivo.VIVOAD.VivoSplashView;
import com.vivo.mobilead.VivoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VivoSDKTest {
    /**
     * Answers in the order they arrived; for example, a closed interstitial adds "6:1".
     */
    private final List<String> js = new ArrayList<>();
    private Activity game;
    private VivoSDK sdk;

    @Before
    public void setUp() {
        // These static fields outlive each test, so without this reset a consent from an earlier
        // test would leave ADSDK true and mediaId set, and ads would show when the next test
        // expects them not to.
        VivoSDK.ADSDK = false;
        VivoSDK.splashId = "";
        VivoSDK.LastVideoTime = 0;
        VivoAd.mediaId = "";
        game = Robolectric.setupActivity(Activity.class);
        sdk = new VivoSDK();
        sdk.init(game, (code, data) -> js.add(code + ":" + data));
    }

    /**
     * Idling the main looper runs whatever readMethod posted, so the assertions that follow can
     * see the dialogs, views and JS answers.
     */
    private void send(int code, String data) {
        sdk.readMethod(code, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks a button on the newest alert dialog; this fails if no dialog has been shown yet.
     */
    private void press(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends code 1 with a media id and accepts the first dialog. Tests that use this expect ads to
     * show afterwards and a sign-in dialog to be the newest dialog.
     */
    private void consent() {
        send(1, "media1");
        press(DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Looks for the ad by its text among the direct children of the content frame, where ads are
     * added; gives null when no such view is found.
     */
    private static View ad(Activity activity, String posId) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View v = content.getChildAt(i);
            if (v instanceof TextView && ((TextView) v).getText().toString().equals("AD " + posId)) return v;
        }
        return null;
    }

    @Test
    public void initWhileOfflineShowsNothingAndInitialisesNothing() {
        // With no active network, WindowHelper.NetOnline is false; the test expects no dialog and
        // no ad SDK initialisation.
        shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        send(1, "media1");
        assertNull(ShadowAlertDialog.getLatestDialog());
        assertFalse(VivoSDK.ADSDK);
    }

    @Test
    public void consentShowsSignInAndCancellingItClosesTheGame() {
        consent();
        // After consent, the newest dialog is sign-in, and its negative button cancels the login.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(game.isFinishing());
    }

    @Test
    public void exitCancelledKeepsTheGame() {
        // Code -1 opens the exit dialog; its negative button should leave the game running.
        send(-1, "");
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(game.isFinishing());
    }

    @Test
    public void splashAskedBeforeConsentOpensAfterItAndFinishesWhenTapped() {
        send(4, "splash1");
        // peek leaves the queue intact; null here means no splash activity has started before
        // consent.
        assertNull(shadowOf(game).peekNextStartedActivity());
        consent();
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals("splash1", intent.getStringExtra("splashid"));
        // Robolectric does not launch the intent, so the test builds VivoSplashView from it
        // directly.
        Activity splash = Robolectric.buildActivity(VivoSplashView.class, intent).setup().get();
        // Tapping the ad runs its close callback, which is finish.
        ad(splash, "splash1").performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void bannerShowsOnceAndCloses() {
        consent();
        send(7, "banner1");
        send(7, "banner1");
        ViewGroup content = game.findViewById(android.R.id.content);
        // The plain activity adds no children of its own, so a count of 1 means the second request
        // added no second banner.
        assertEquals(1, content.getChildCount());
        send(-7, "");
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void interstitialAnswersZeroWithNoIdAndOneWhenClosed() {
        consent();
        // An empty position id makes show return null, which answers 6:0 at once.
        send(6, "");
        send(6, "inter1");
        // Tapping closes the ad, which answers 6:1.
        ad(game, "inter1").performClick();
        assertEquals(List.of("6:0", "6:1"), js);
    }

    @Test
    public void nativeAskedAgainWhileShowingIsDropped() {
        consent();
        send(5, "native1");
        // native1 is still attached when this request arrives, so native2 is expected not to
        // appear.
        send(5, "native2");
        assertNotNull(ad(game, "native1"));
        assertNull(ad(game, "native2"));
    }

    @Test
    public void rewardVideoAnswersZeroBeforeAdSdkAndOneWhenClosed() {
        // Before consent the media id is empty, so show fails and 8:0 is answered, yet
        // LastVideoTime is still set.
        send(8, "reward1");
        assertTrue(VivoSDK.LastVideoTime > 0);
        consent();
        send(8, "reward1");
        // Tapping closes the reward video, which answers 8:1.
        ad(game, "reward1").performClick();
        assertEquals(List.of("8:0", "8:1"), js);
    }

    @Test
    public void iconAskedBeforeConsentShowsAfterIt() {
        send(9, "icon1");
        // Before consent, the icon request leaves no icon view on screen.
        assertNull(ad(game, "icon1"));
        consent();
        // The icon requested before consent is expected to show once consent completes.
        assertNotNull(ad(game, "icon1"));
    }
}

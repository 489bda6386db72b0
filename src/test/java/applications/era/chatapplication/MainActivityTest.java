/*
 * Drives MainActivity under Robolectric, where delayed tasks run only when a test advances the
 * main looper's clock with idle, so each test chooses how much time passes. Helpers find the page
 * really on screen, jump the pager to a page, and detect a loader among all dialogs shown so far.
 * The tests cover the pager's contents, the number dialog, start-up and page-change loaders with
 * their ad calls seen through log tags, loaders left running in the background, and the remote
 * config fetch read from a properties file named by a system property.
 */
package applications.era.chatapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Expected groups in pager order; page i must show groups.get(i).
     */
    private final List<SubData> groups = new Data().getArrayList();

    @After
    public void clearSetting() {
        // Clears the settings file after each test, so a file set in one test is not seen by a
        // later one.
        System.clearProperty(FirebaseRemoteConfig.FILE_SETTING);
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The page that fills the pager, as a person sees it. */
    private static View currentPage(ViewPager pager) {
        // The pager also keeps neighbouring pages as children, so the on-screen page is the one
        // whose left edge equals the scroll offset: with 480 px pages and item 2 current, scrollX
        // is 960 and the child at left 960 is returned.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == pager.getScrollX()) {
                return child;
            }
        }
        throw new AssertionError("no page on screen");
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static boolean loaderShowing() {
        // getShownDialogs also lists dialogs that were dismissed, so each one is checked with
        // isShowing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    private static View swipeTo(MainActivity activity, int page) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // false jumps without a scroll animation, and idle(0) runs the tasks due now so the new
        // page is laid out before currentPage reads it.
        pager.setCurrentItem(page, false);
        idle(0);
        return currentPage(pager);
    }

    @Test
    public void pagerShowsDataGroupsInOrder() {
        MainActivity activity = start();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Data holds 11 groups, and the adapter must offer one page per group.
        assertEquals(11, pager.getAdapter().getCount());
        for (int i : new int[] {0, 6}) {
            View page = swipeTo(activity, i);
            SubData group = groups.get(i);
            assertEquals(group.getName(), text(page, R.id.name));
            assertEquals(group.getAddress(), text(page, R.id.address));
            // Age is shown as its decimal text, so the int 25 must appear as "25".
            assertEquals("" + group.getAge(), text(page, R.id.age));
            assertEquals(group.getForWhat(), text(page, R.id.interest));
            ImageView image = page.findViewById(R.id.image_view);
            // Drawables cannot be compared by content, so the resource id the shadow recorded at
            // creation is compared instead.
            assertEquals(group.getImage(), shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        // Names are checked on every page, which catches pages that are out of order or repeated.
        for (int i = 0; i < groups.size(); i++) {
            assertEquals(groups.get(i).getName(), text(swipeTo(activity, i), R.id.name));
        }
    }

    @Test
    public void numberButtonShowsThatGroupsNumberUntilClosed() {
        MainActivity activity = start();
        swipeTo(activity, 3).findViewById(R.id.number).performClick();
        // Robolectric records the started intent without launching it, so the next lines build
        // PhoneNumberActivity from that intent, which carries the subData extra.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneNumberActivity.class.getName(), intent.getComponent().getClassName());

        Activity numberActivity = Robolectric.buildActivity(PhoneNumberActivity.class, intent).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Real Whatsapp number " + groups.get(3).getPhone(), text(dialog.getWindow().getDecorView(), R.id.txt_dia));
        // The dismiss listener calls finish, so closing the dialog must also finish the activity;
        // idle(0) runs any callbacks that were posted to the looper.
        dialog.findViewById(R.id.btn_no).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        assertTrue(numberActivity.isFinishing());
    }

    @Test
    public void startUpShowsLoaderForFiveSecondsInterstitialAndBanner() {
        long created = SystemClock.uptimeMillis();
        start();
        // Advances to 4999 ms after creation, no matter how long setup took, so the loader must
        // still show one millisecond before five seconds.
        idle(created + 4999 - SystemClock.uptimeMillis());
        assertTrue(loaderShowing());
        // The interstitial writes under this tag only from show, and the banner only from loadAd,
        // so these checks prove that both were called.
        assertFalse(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        assertFalse(ShadowLog.getLogsForTag("AdView").isEmpty());
        idle(100);
        assertFalse(loaderShowing());
    }

    @Test
    public void pageChangeShowsLoaderUntilStartAppAnswers() {
        MainActivity activity = start();
        // Lets the start-up loader finish first, so any loader seen next comes from the page
        // change.
        idle(5000);
        swipeTo(activity, 1);
        idle(1000);
        assertTrue(loaderShowing());
        idle(1000);
        assertFalse(loaderShowing());
        // StartAppAd logs this tag only when showAd runs after a load has answered.
        assertFalse(ShadowLog.getLogsForTag("StartAppAd").isEmpty());
    }

    @Test
    public void loadersCloseWhileTheAppIsInTheBackground() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        swipeTo(controller.get(), 1);
        // Saving instance state puts the activity in the background state; the timers that then
        // fire during idle(5000) must still close the loaders without one being left on screen
        // after resume.
        controller.pause().stop().saveInstanceState(new Bundle());
        idle(5000);
        controller.restart().start().resume();
        idle(0);
        assertFalse(loaderShowing());
    }

    @Test
    public void fetchSucceedsWithTheSettingsFile() throws Exception {
        File file = File.createTempFile("remote-config", ".properties");
        Files.writeString(file.toPath(), "New_App_to_show=https://example.org/app\n");
        System.setProperty(FirebaseRemoteConfig.FILE_SETTING, file.getPath());
        MainActivity activity = start();
        assertEquals("Fetch Succeeded", ShadowToast.getTextOfLatestToast());
        // The test expects the fetched value to have been activated and stored in the activity's
        // urlToShow field, which is read by reflection.
        assertEquals("https://example.org/app", ReflectionHelpers.getField(activity, "urlToShow"));
    }

    @Test
    public void fetchFailsWithoutTheSetting() {
        start();
        assertEquals("Fetch Failed", ShadowToast.getTextOfLatestToast());
    }
}

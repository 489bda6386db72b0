/*
 * Runs the app's start-up under Robolectric and prints it: it finds the launcher activity from the
 * manifest's launch intent, builds it through setup, prints what is on screen, advances the main
 * looper five seconds and prints again. show prints the latest toast, the window's view tree and
 * every dialog still showing; print walks each tree recursively.
 */
package applications.era.chatapplication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start on this machine, not a test: Robolectric plays Android, launching the
 * manifest's launcher activity and running the main looper through the start-up, and this prints
 * what a person would see. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Sends Log output to standard output, so ad calls logged by tag appear between the two
        // snapshots.
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is looked up from the launch intent, so the run follows whatever the manifest
        // marks as launcher; asSubclass throws ClassCastException if it is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        show("started", activity);
        // Runs every delayed task that falls due within these five seconds, such as ad callbacks
        // posted 1000 ms after a load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        show("5 s later", activity);
    }

    private static void show(String when, Activity activity) {
        System.out.println("== " + when + "; latest toast: " + ShadowToast.getTextOfLatestToast());
        print(activity.getWindow().getDecorView());
        // The shown-dialog list keeps dismissed dialogs too, so only those still showing are
        // printed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("dialog:");
                print(dialog.getWindow().getDecorView());
            }
        }
    }

    /** Prints the texts, images and loaders of the views that are on screen. */
    private static void print(View view) {
        // A view that is hidden or has no visible area is skipped together with its whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Buttons extend TextView, so their labels print as text.
        if (view instanceof TextView) {
            System.out.println("  text: " + ((TextView) view).getText());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            int id = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            // Prints the resource entry name of the drawable's source id in place of the number.
            System.out.println("  image: " + view.getResources().getResourceEntryName(id));
        } else if (view instanceof ProgressBar) {
            System.out.println("  loader (spinning)");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

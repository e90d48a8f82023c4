/*
 * Finds the launcher activity through the package manager instead of naming it, and starts it with
 * that intent through Robolectric. It drains the main looper, then prints the decor view tree, and
 * after that the latest dialog's tree if one is showing. print walks the tree depth first, two
 * spaces per level, one line per view.
 */
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part, for a person to watch: launches the app as a launcher tap would, lets the main
 * looper run, and prints the window's view tree and what the stand-ins logged. Asserts nothing;
 * run it with mvn -B test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Sends captured log lines to standard output, so they print among the tree lines.
        ShadowLog.stream = System.out;
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // This is null when the manifest declares no launcher activity, and the next line then
        // throws.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        // Naming the component makes the intent explicit, as a launcher tap's intent is.
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        // Runs work the launch posted, such as the ad loads, so the printed tree shows their
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== window of " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "");
        // This is null if no dialog was ever created. A dismissed one is skipped by the isShowing
        // check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== over it, the window of " + dialog.getClass().getName());
            print(dialog.getWindow().getDecorView(), "");
        }
    }

    private static void print(View view, String indent) {
        // Views without an id print none; the others print the entry name of their resource id.
        String id = view.getId() == View.NO_ID ? "" : " id/" + view.getResources().getResourceEntryName(view.getId());
        String color = view.getBackground() instanceof ColorDrawable
                ? String.format(" #%08X", ((ColorDrawable) view.getBackground()).getColor()) : "";
        System.out.println(indent + view.getClass().getName() + id + " " + view.getWidth() + "x" + view.getHeight()
                + color + (view.getVisibility() == View.VISIBLE ? "" : " hidden"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}

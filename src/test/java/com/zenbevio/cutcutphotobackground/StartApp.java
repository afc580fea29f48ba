/*
 * Boots the manifest's launcher activity with external storage reported as mounted, runs the work
 * queued on the main looper, then prints the grid's cell count, each laid-out cell's size and
 * position, whether the placeholder is visible and the latest toast.
 */
package com.zenbevio.cutcutphotobackground;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app in its host, Robolectric: the manifest's launcher activity on a device with its
 * storage mounted, and prints what its screen shows. Not a test: run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // This is set before the activity is built, so the activity sees a mounted card from its
        // first lifecycle step.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // getLaunchIntentForPackage gives null when the manifest declares no launcher activity,
        // and this line then throws a NullPointerException.
        Class<? extends Activity> main = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, launcher).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        GridView grid = activity.findViewById(R.id.img_gridview);
        System.out.println(main.getSimpleName() + " shows " + grid.getCount() + " photo cell(s):");
        // getChildCount counts only the cells laid out on screen, which can be fewer than getCount
        // when the grid would scroll.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            System.out.println("  cell " + i + ": " + cell.getWidth() + "x" + cell.getHeight() + " at " + cell.getLeft() + "," + cell.getTop());
        }
        System.out.println("no-photos placeholder shown: " + (activity.findViewById(R.id.ll_nofav).getVisibility() == View.VISIBLE));
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Drives ccfoldActivity under Robolectric against a real folder: each test writes one-byte files
 * into it, starts the activity, and runs the main looper before asserting. The tests check the
 * photo grid, the preview dialog opened by tapping a cell, the preview's share, more-apps and
 * delete buttons, and ad callbacks seen through the log. Storage is reset to mounted and the
 * folder emptied before each test and again after it, so no test sees another's files. Helpers
 * learn which file a view shows from the path Robolectric records for a decoded bitmap.
 */
package com.zenbevio.cutcutphotobackground.code.ccfolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.zenbevio.cutcutphotobackground.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ccfoldActivityTest {

    /**
     * Tests assert that the activity creates this exact directory and reads its files, so it must
     * match the path the activity uses.
     */
    private static final File FOLDER = new File("/sdcard/Photo Background Editor/");

    @Before
    public void mountStorage() {
        // Clearing here too removes leftovers from a run that stopped before @After could run.
        clearFolder();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void clearFolder() {
        // listFiles gives null when the folder doesn't exist, as after the no-storage test, so the
        // loop is skipped.
        File[] files = FOLDER.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        // A directory is removed only once it is empty, which is why its files are deleted first.
        FOLDER.delete();
    }

    /**
     * File content never matters: pathOf reads the source path from Robolectric's bitmap shadow,
     * so one byte per file is enough to tell cells apart.
     */
    private static void photos(String... names) throws IOException {
        FOLDER.mkdirs();
        for (String name : names) {
            Files.write(new File(FOLDER, name).toPath(), new byte[] {1});
        }
    }

    private static void idle() {
        // Runs tasks posted to the paused main looper, such as the interstitial's load callback,
        // so their effects are visible to the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ccfoldActivity start() {
        // setup takes the activity through create to resume and attaches its window, so the grid
        // lays out cells that getChildAt can return.
        ccfoldActivity activity = Robolectric.buildActivity(ccfoldActivity.class).setup().visible().get();
        idle();
        return activity;
    }

    private static String pathOf(ImageView view) {
        // This throws ClassCastException when the view's drawable is not a BitmapDrawable.
        return shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromPath();
    }

    private static String cellPath(ccfoldActivity activity, int position) {
        // getChildAt indexes laid-out children, which match adapter positions here because two
        // cells all fit without scrolling.
        return pathOf((ImageView) ((GridView) activity.findViewById(R.id.img_gridview)).getChildAt(position));
    }

    private static Dialog previewSecondCell(ccfoldActivity activity) {
        GridView grid = activity.findViewById(R.id.img_gridview);
        // This clicks position 1 with id 1, so the activity's item listener receives the second
        // file.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        idle();
        // The preview is the most recently shown dialog right after the click.
        return ShadowDialog.getLatestDialog();
    }

    private static AlertDialog askToDelete(Dialog preview) {
        preview.findViewById(R.id.img_delete).performClick();
        idle();
        // The confirmation replaces the preview as the latest dialog; the cast expects the support
        // library's AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String fontOf(TextView view) {
        // Robolectric's Typeface shadow records an asset-made font's path as its family name, so
        // "font.ttf" identifies the asset font.
        return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
    }

    private static boolean logged(String message) {
        // The whole message must match, and only entries logged under the tag ccfoldActivity are
        // searched.
        return ShadowLog.getLogsForTag("ccfoldActivity").stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void showsEveryFileOfTheFolderAsACell() throws IOException {
        photos("a.jpg", "b.jpg");
        ccfoldActivity activity = start();

        GridView grid = activity.findViewById(R.id.img_gridview);
        assertEquals(2, grid.getChildCount());
        // Each cell gets a fixed layout height of 300 pixels rather than one taken from its image.
        assertEquals(300, grid.getChildAt(1).getLayoutParams().height);
        // Distinct source paths show that each cell decodes its own file, whatever the listing
        // order.
        assertFalse(cellPath(activity, 0).equals(cellPath(activity, 1)));
        LinearLayout nofav = activity.findViewById(R.id.ll_nofav);
        assertEquals(View.GONE, nofav.getVisibility());
        // The placeholder's first child, its text, uses the asset font.
        assertEquals("font.ttf", fontOf((TextView) nofav.getChildAt(0)));
    }

    @Test
    public void makesTheFolderAndShowsThePlaceholderWhileItIsEmpty() {
        ccfoldActivity activity = start();

        // The folder did not exist before start, so the activity created it.
        assertTrue(FOLDER.isDirectory());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_nofav).getVisibility());
    }

    @Test
    public void staysOpenWithAToastWhenNoStorageIsMounted() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        ccfoldActivity activity = start();

        assertEquals("Error! No SDCARD Found!", ShadowToast.getTextOfLatestToast());
        // Missing storage only raises the toast: the activity stays open and, as the next line
        // checks, creates no folder.
        assertFalse(activity.isFinishing());
        assertFalse(FOLDER.exists());
    }

    @Test
    public void tappingACellPreviewsThatFile() throws IOException {
        photos("a.jpg", "b.jpg");
        ccfoldActivity activity = start();
        Dialog preview = previewSecondCell(activity);

        assertTrue(preview.isShowing());
        assertEquals(cellPath(activity, 1), pathOf((ImageView) preview.findViewById(R.id.imageView1)));
    }

    @Test
    public void shareSendsTheImageThroughTheMediaStore() throws IOException {
        photos("a.jpg", "b.jpg");
        ccfoldActivity activity = start();
        previewSecondCell(activity).findViewById(R.id.img_share).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share image using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is shared as a new MediaStore row, so the stream is a content URI under the
        // external images table rather than a file path.
        assertTrue(stream.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/"));
    }

    @Test
    public void shareShowsAnErrorWhenTheMediaStoreRefusesTheImage() throws IOException {
        photos("a.jpg", "b.jpg");
        ccfoldActivity activity = start();
        ShadowContentResolver media = shadowOf(activity.getApplicationContext().getContentResolver());
        // Starting the counter at 0 makes the activity's insert return row 1, the URI whose output
        // stream is registered below.
        media.setNextDatabaseIdForInserts(0);
        // This stream accepts every byte but throws on close, so the activity's write of the image
        // fails only after the data is written.
        media.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), new OutputStream() {
            @Override
            public void write(int b) {
            }

            @Override
            public void close() throws IOException {
                throw new IOException("no storage permission");
            }
        });
        previewSecondCell(activity).findViewById(R.id.img_share).performClick();

        // On failure no chooser is started, and the error reaches the user only as a toast.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Error! Could not share image!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreAppsViewsThePublishersApps() throws IOException {
        photos("a.jpg", "b.jpg");
        ccfoldActivity activity = start();
        previewSecondCell(activity).findViewById(R.id.img_moreapps).performClick();

        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The view intent's data is the moreapp string resource, used unchanged as the link.
        assertEquals(activity.getString(R.string.moreapp), view.getDataString());
    }

    @Test
    public void deleteOkDeletesThatFileAndRestartsTheScreen() throws IOException {
        photos("a.jpg", "b.jpg");
        ccfoldActivity activity = start();
        String tapped = cellPath(activity, 1);
        AlertDialog alert = askToDelete(previewSecondCell(activity));
        TextView message = alert.findViewById(android.R.id.message);
        assertEquals("Would you like to Delete?", message.getText().toString());
        assertEquals("font.ttf", fontOf(message));

        // OK is pressed on the confirmation itself; the preview dialog stays underneath it.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertFalse(new File(tapped).exists());
        // Of the two files only the one not tapped remains.
        assertEquals(1, FOLDER.list().length);
        assertTrue(activity.isFinishing());
        // The activity reloads its grid by finishing and starting a new instance of itself.
        assertEquals(ccfoldActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteCancelKeepsTheFileAndClosesThePreview() throws IOException {
        photos("a.jpg", "b.jpg");
        ccfoldActivity activity = start();
        Dialog preview = previewSecondCell(activity);

        askToDelete(preview).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();

        // Cancel closes the preview as well as the confirmation, and both files remain.
        assertFalse(preview.isShowing());
        assertEquals(2, FOLDER.list().length);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void showsTheBannerAndThenTheInterstitial() {
        ccfoldActivity activity = start();

        // The banner container's first child is the AdView the activity adds.
        assertTrue(((LinearLayout) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        // The interstitial is shown once its posted load callback runs during idle().
        assertTrue(logged("Interstitial ad displayed."));
    }

    @Test
    public void interstitialStaysHiddenAfterBackOrDestroy() {
        // Back is pressed before the posted load callback runs; the load is still reported
        // afterwards, but the ad must not be shown.
        Robolectric.buildActivity(ccfoldActivity.class).create().get().onBackPressed();
        idle();
        assertTrue(logged("Interstitial ad is loaded and ready to be displayed!"));
        assertFalse(logged("Interstitial ad displayed."));

        ShadowLog.clear();
        // destroy runs before idle, so the posted load callback never fires and nothing about a
        // load is logged.
        Robolectric.buildActivity(ccfoldActivity.class).create().destroy();
        idle();
        assertFalse(logged("Interstitial ad is loaded and ready to be displayed!"));
    }
}

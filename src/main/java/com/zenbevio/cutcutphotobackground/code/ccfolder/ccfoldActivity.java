/*
 * Grid screen for the images saved in the app's folder on external storage, with banner and
 * interstitial ads. onCreate lists that folder into parallel path and name arrays, hands them to
 * ccadpter, and shows the "no favourites" layout when nothing was found. Tapping a tile opens a
 * preview dialog with share, more-apps and delete buttons, each indexing the same filePaths array
 * by grid position. After a delete, the activity restarts itself rather than editing the arrays.
 * Ads start loading in onCreate, and onDestroy releases them.
 */
package com.zenbevio.cutcutphotobackground.code.ccfolder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.zenbevio.cutcutphotobackground.R;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ccfoldActivity extends Activity{

    GridView gridView;
    /**
     * Static so SetTEXTNOFAV can reach it. It holds the view of the most recently created instance
     * until an instance is destroyed, and must be assigned before SetTEXTNOFAV runs.
     */
    static LinearLayout noFavLayout;
    File folder = new File("");
    /**
     * Starts empty so the adapter reports zero items when the folder is never listed.
     */
    private String[] filePaths = new String[0];
    private String[] fileNames;
    private File[] files = new File[0];
    ccadpter adapter;

    private AdView adView;
    private InterstitialAd interstitialAd;
    private String TAG = ccfoldActivity.class.getSimpleName();
    /**
     * Read by onAdLoaded; onBackPressed sets it false so an ad that finishes loading while the
     * user is leaving is not shown.
     */
    private Boolean showInterstitial = true;

    public static void SetTEXTNOFAV(){
        noFavLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cclalofctivity);
        overrideFonts(this, findViewById(android.R.id.content));

        // setContentView must run first, because the banner setup looks up its container in the
        // inflated layout.
        setFBBanner();
        setFBInterstitial();

        noFavLayout = findViewById(R.id.ll_nofav);

        // When storage is not mounted, only a toast is shown and folder is not reassigned here.
        if (!(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))) {
            Toast.makeText(ccfoldActivity.this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
        } else {
            folder = new File("/sdcard/Photo Background Editor/");
            folder.mkdirs();
        }

        // filePaths and fileNames are filled only when folder is a real directory; otherwise they
        // keep their initial values.
        if (folder.isDirectory()) {
            files = folder.listFiles();
            // A folder that can't be listed shows as empty.
            if (files == null) {
                files = new File[0];
            }
            // Both arrays run parallel to files, so index i describes files[i]. For example, three
            // files give indices 0 to 2, which match the grid positions.
            filePaths = new String[files.length];
            fileNames = new String[files.length];
            for (int i = 0; i < files.length; i++) {
                filePaths[i] = files[i].getAbsolutePath();
                fileNames[i] = files[i].getName();
            }
        }

        // True both when the folder holds nothing and when it was never listed.
        if(files.length == 0){
            ccfoldActivity.SetTEXTNOFAV();
        }

        gridView = findViewById(R.id.img_gridview);
        adapter = new ccadpter(this, filePaths, fileNames);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The grid position indexes straight into filePaths.
                zoomImage(i);
            }
        });
    }

    /**
     * The ad shows itself from onAdLoaded as soon as loading ends, unless showInterstitial was
     * cleared first.
     */
    private void setFBInterstitial() {
        interstitialAd = new InterstitialAd(ccfoldActivity.this, getResources().getString(R.string.fb_interstitial_id));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                if (showInterstitial) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };
        interstitialAd.setAdListener(interstitialAdListener);
        // Loading is asynchronous; the result arrives in the listener above, which may show the ad
        // immediately.
        interstitialAd.loadAd();
    }

    private void setFBBanner() {
        adView = new AdView(ccfoldActivity.this, getResources().getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
    }

    /**
     * Walks the view tree depth first, recursing into every ViewGroup and setting the font.ttf
     * asset on each TextView it reaches. Each call has its own try, so a failure on one view is
     * swallowed and its siblings are still visited.
     */
    private void overrideFonts(final Context context, final View v) {
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    overrideFonts(context, child);
                }
            } else if (v instanceof TextView) {
                ((TextView) v).setTypeface(Typeface.createFromAsset(context.getAssets(), "font.ttf"));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Opens a preview of the image at this grid position, whose index must be valid for filePaths.
     * The bitmap is decoded once here and reused by the share button.
     */
    private void zoomImage(final int position) {
        final Dialog previewDialog = new Dialog(this);
        previewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background leaves only the layout's own content visible around
        // the image.
        previewDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        previewDialog.setContentView(R.layout.cclaloimagezoom);
        ImageView imageView = previewDialog.findViewById(R.id.imageView1);

        // Decoded at full size; a null result gives an empty preview, and sharing it would then
        // fail when it is compressed.
        final Bitmap bitmap = BitmapFactory.decodeFile(filePaths[position]);
        imageView.setImageBitmap(bitmap);
        previewDialog.show();

        ImageView shareView = previewDialog.findViewById(R.id.img_share);
        shareView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpeg");
                // Sharing needs a content Uri, so the bitmap is inserted into the media store
                // first. Each tap adds another media store entry.
                Uri uri = getImageUri(getApplicationContext(), bitmap);
                if (uri == null) {
                    Toast.makeText(ccfoldActivity.this, "Error! Could not share image!", Toast.LENGTH_LONG).show();
                    return;
                }
                share.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(share, "Share image using"));
            }
        });

        ImageView moreAppsView = previewDialog.findViewById(R.id.img_moreapps);
        moreAppsView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getResources().getString(R.string.moreapp)));
                startActivity(moreAppsIntent);
            }
        });

        ImageView  deleteView=previewDialog.findViewById(R.id.img_delete);
        deleteView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The positive button deletes the file; both buttons close the preview dialog.
                AlertDialog deleteAlert = new AlertDialog.Builder(ccfoldActivity.this)
                        .setMessage("Would you like to Delete?")
                        .setTitle("Delete")
                        .setCancelable(true)
                        .setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        File file = new File(filePaths[position]);
                                        file.delete();
                                        // The adapter still holds the old filePaths array, so this
                                        // alone cannot drop the deleted tile.
                                        adapter.notifyDataSetChanged();
                                        gridView.setAdapter(adapter);
                                        // Finishing and restarting with the same intent reruns
                                        // onCreate, which lists the folder again and rebuilds the
                                        // grid without the deleted file.
                                        Intent me = getIntent();
                                        previewDialog.dismiss();
                                        finish();
                                        startActivity(me);
                                    }
                                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                previewDialog.dismiss();
                            }
                        }).show();
                // The message view exists only after show(), so the lookup has to come after it.
                TextView messageTextView = deleteAlert.findViewById(android.R.id.message);
                Typeface face= Typeface.createFromAsset(getAssets(),"font.ttf");
                messageTextView.setTypeface(face);
            }
        });
    }

    /**
     * Inserts the bitmap into the media store under the title "Title" and returns the Uri string
     * it gives back, or null when the insert fails.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The compressed bytes in this stream are not read afterwards; insertImage takes the
        // bitmap itself.
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage returns the new entry's content location as a string, or null when the
        // insert fails.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return path == null ? null : Uri.parse(path);
    }

    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        // Drops the static reference so the destroyed activity's view is not kept alive.
        noFavLayout = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Cleared before calling super so a pending ad load does not show over the next screen.
        showInterstitial = false;
        super.onBackPressed();
    }
}

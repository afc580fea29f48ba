/*
 * Adapter that shows image files in a grid, one tile per entry of the path array given to the
 * constructor. Each tile is decoded from its file when the grid asks for it. Item and id are both
 * just the position, so callers index the path array themselves.
 */
package com.zenbevio.cutcutphotobackground.code.ccfolder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ccadpter extends BaseAdapter  {

    private LayoutInflater inflater = null;
    private Activity activity;

    private String[] filePaths = null;
    private String[] fileNames = null;

    public ccadpter(Activity activity, String[] fpath, String[] fname) {
        this.activity = activity;
        filePaths = fpath;
        fileNames = fname;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return filePaths.length;
    }

    /**
     * Returns the position rather than a path, so click handlers must look the file up in their
     * own copy of the paths.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

   
    /**
     * Builds a new ImageView and decodes the file on every call, never reusing convertView. If
     * decodeFile returns null for a missing or unreadable file, the tile stays blank.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        ImageView imageView  = new ImageView(activity);
        Bitmap bitmap = BitmapFactory.decodeFile(filePaths[position]);
        // Tile size is in pixels, so tiles look smaller on denser screens.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(300, 300);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageBitmap(bitmap);
        return imageView;
    }
}

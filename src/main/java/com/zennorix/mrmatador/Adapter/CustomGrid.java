/*
 * Shows one grid cell per logo, loading the image from app assets by the path at the same index in
 * paths and showing a finish marker when the matching entry in types is exactly "1". The two lists
 * are read in parallel, but the cell count comes from paths alone, so types must hold at least as
 * many entries.
 */
package com.zennorix.mrmatador.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zennorix.mrmatador.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class CustomGrid extends BaseAdapter {
    private Context mContext;
    private ArrayList<String> paths;
    private ArrayList<String> types;

    /**
     * Both lists are kept by reference and indexed together in getView, so element i of types
     * describes the asset at element i of paths.
     */
    public CustomGrid(Context c, ArrayList<String> paths,ArrayList<String> types) {
        mContext = c;
        this.types = types;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        // Every position returns null here and 0 from getItemId, so the adapter exposes no
        // per-item data beyond the views it builds.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View grid;
        // A recycled cell still carries the previous logo and marker state, which is why both are
        // set again below on every call.
        if (convertView == null) {
            grid = inflater.inflate(R.layout.grid_single, null);
        } else {
            grid = convertView;
        }

        Log.d("CustomGrid", "position = " + position);

        /** Image view marking a finished logo */
        ImageView iv_finish = grid.findViewById(R.id.iv_finish);

        /** Image view showing the logo */
        ImageView iv_logo = grid.findViewById(R.id.iv_logo);

        try {
            InputStream ims = mContext.getAssets().open(paths.get(position));
            Drawable d1 = Drawable.createFromStream(ims, null);
            iv_logo.setImageDrawable(d1);
            ims.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // Any other value, including "0", uses INVISIBLE rather than GONE, so the marker keeps its
        // layout space and cells stay the same size.
        if (types.get(position).equals("1")) {
            iv_finish.setVisibility(View.VISIBLE);
        }else {
            iv_finish.setVisibility(View.INVISIBLE);
        }

        return grid;
    }

}

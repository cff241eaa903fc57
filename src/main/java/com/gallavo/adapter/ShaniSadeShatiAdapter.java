/*
 * Supplies rows for a list view, each row showing a title and a second text taken from two string
 * arrays at the same index. getView inflates a row only when no recycled view is passed in and
 * caches its two text views in a ViewHolder stored as the view's tag. On every call it rebinds the
 * text, size and typeface from Common.
 */
package com.gallavo.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gallavo.AartiSangrah.R;
import com.gallavo.common.Common;

/**
 * Binds two parallel arrays to each row: position selects a title from nameLeft_list and the matching
 * entry from maNameRight_list.
 */
public class ShaniSadeShatiAdapter extends BaseAdapter {
    LayoutInflater inflater1;
    /**
     * Counts rows built by inflation; rebinding a recycled row leaves it unchanged.
     */
    int inflatedRows;
    String[] nameLeft_list;
    String[] maNameRight_list;
    Context ctx;

    /**
     * @see ShaniSadeShatiAdapter(Context context, String [] nameLeft_listArray,String [] mahaNameArray)  is  the constructor class
     */
    public ShaniSadeShatiAdapter(Context context, String[] nameLeft_listArray, String[] mahaNameArray) {

        this.ctx = context;
        this.nameLeft_list = nameLeft_listArray;
        this.maNameRight_list= mahaNameArray;

        inflater1 = (LayoutInflater) this.ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The row count comes from nameLeft_list alone, so maNameRight_list must be at least as long.
        return nameLeft_list.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View v = convertView;
        // A null convertView means no row is available for reuse, so a new one is inflated and its
        // holder attached; otherwise the holder tagged here earlier is reused.
        if (v == null) {
            v = inflater1.inflate(R.layout.sani_shati_list_child, null);
            holder = new ViewHolder();


            holder.txt_listDataNameLeft = (TextView) v
                    .findViewById(R.id.txt_listDataNameLeft);
            holder.txt_listDataNameRight = (TextView) v
                    .findViewById(R.id.txt_listDataNameRight);
            v.setTag(holder);
            ++inflatedRows;
        } else {

            holder = (ViewHolder) v.getTag();

        }
        try {

            // Concatenating with "" turns a null entry into the text "null". If maNameRight_list
            // is too short, the next line throws after the title is set; the catch logs it and the
            // row keeps whatever right text it last held.
            holder.txt_listDataNameLeft.setText("" + nameLeft_list[position]);
            holder.txt_listDataNameRight.setText("" + maNameRight_list[position]);
            holder.txt_listDataNameLeft.setTag("" + nameLeft_list[position]);
            // The title is drawn two units larger than the right text; with Common.textSize at 18
            // that gives 20 against 18.
            holder.txt_listDataNameLeft.setTextSize(Common.textSize+2);
            holder.txt_listDataNameRight.setTextSize(Common.textSize);
            holder.txt_listDataNameLeft.setTypeface(Common.textTypeFace);
            holder.txt_listDataNameRight.setTypeface(Common.textTypeFace);
        } catch (Exception ex) {
            Log.e("error on ", "" + ex);
        }


        return v;
    }

    public class ViewHolder {
        public TextView txt_listDataNameLeft;
        public TextView txt_listDataNameRight;
    }
}

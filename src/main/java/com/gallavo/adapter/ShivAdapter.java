/*
 * Fills a list view with rows from the shiv_tandav layout, pairing the nameLeft_list and
 * maNameRight_list entries at the same position. Row views are reused through a ViewHolder kept in
 * each view's tag. Every bind reapplies the shared text size and typeface from Common to both
 * columns.
 */
package com.gallavo.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.gallavo.AartiSangrah.R;
import com.gallavo.common.Common;
import com.gallavo.common.MyTextView;

public class ShivAdapter extends BaseAdapter {
    LayoutInflater inflater1;
    String[] nameLeft_list;
    String[] maNameRight_list;
    Context ctx;

    /**
     * @see ShivAdapter(Context context, String [] nameLeft_listArray,String [] mahaNameArray)  is  the constructor class
     */
    public ShivAdapter(Context context, String[] nameLeft_listArray, String[] mahaNameArray) {

        this.ctx = context;
        this.nameLeft_list = nameLeft_listArray;
        this.maNameRight_list= mahaNameArray;

        inflater1 = (LayoutInflater) this.ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // nameLeft_list sets the row count, so maNameRight_list needs at least as many entries.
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
        if (v == null) {
            // The casts below need the layout to declare both ids as MyTextView; a mismatch throws
            // here, outside the try block, rather than being logged.
            v = inflater1.inflate(R.layout.shiv_tandav, null);
            holder = new ViewHolder();


            holder.txt_listDataNameLeft = (MyTextView) v
                    .findViewById(R.id.txt_listDataNameLeft);
            holder.txt_listDataNameRight = (MyTextView) v
                    .findViewById(R.id.txt_listDataNameRight);
            v.setTag(holder);

        } else {

            // Recycled rows carry the holder set when they were inflated, so no view lookups are
            // repeated.
            holder = (ViewHolder) v.getTag();

        }
        try {

            // A null array entry shows as "null" through the "" concatenation; an index past the
            // end of either array is caught and logged, leaving the later fields as they were.
            holder.txt_listDataNameLeft.setText("" + nameLeft_list[position]);
            holder.txt_listDataNameRight.setText("" + maNameRight_list[position]);
            holder.txt_listDataNameLeft.setTag("" + nameLeft_list[position]);
            // Both columns use the same size here, and setting it on each bind lets recycled rows
            // follow a changed Common.textSize.
            holder.txt_listDataNameLeft.setTextSize(Common.textSize);
            holder.txt_listDataNameRight.setTextSize(Common.textSize);
            holder.txt_listDataNameLeft.setTypeface(Common.textTypeFace);
            holder.txt_listDataNameRight.setTypeface(Common.textTypeFace);
        } catch (Exception ex) {
            Log.e("error on ", "" + ex);
        }


        return v;
    }

    public class ViewHolder {
        public MyTextView txt_listDataNameLeft;
        public MyTextView txt_listDataNameRight;
    }
}

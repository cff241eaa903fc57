/*
 * Supplies list rows from the vasant_list layout, each showing nameLeft_list[position] beside
 * maNameRight_list[position]. A row is inflated only when no view is passed in for reuse. Its two
 * text views are cached in a ViewHolder on the view's tag and rebound, with Common's size and
 * typeface, on every call.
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
import com.gallavo.common.MyTextView;

/**
 * Two-column adapter over the vasant_list layout; position indexes nameLeft_list and maNameRight_list
 * together.
 */
public class VasantAdapter extends BaseAdapter {
    LayoutInflater inflater1;
    /**
     * Incremented once per inflated row, never for reused ones.
     */
    int inflatedRows;
    String[] nameLeft_list;
    String[] maNameRight_list;
    Context ctx;

    /**
     * @see VasantAdapter(Context context, String [] nameLeft_listArray,String [] mahaNameArray)  is  the constructor class
     */
    public VasantAdapter(Context context, String[] nameLeft_listArray, String[] mahaNameArray) {

        this.ctx = context;
        this.nameLeft_list = nameLeft_listArray;
        this.maNameRight_list= mahaNameArray;

        inflater1 = (LayoutInflater) this.ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Only nameLeft_list sets the row count, so maNameRight_list must be at least as long.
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
            v = inflater1.inflate(R.layout.vasant_list, null);
            holder = new ViewHolder();


            // These lookups cast to MyTextView while the holder fields are TextView; the layout
            // must hold MyTextView views under both ids or the cast throws outside the try block.
            holder.txt_listDataNameLeft = (MyTextView) v
                    .findViewById(R.id.txt_listDataNameLeft);
            holder.txt_listDataNameRight = (MyTextView) v
                    .findViewById(R.id.txt_listDataNameRight);
            v.setTag(holder);
            ++inflatedRows;
        } else {

            holder = (ViewHolder) v.getTag();

        }
        try {

            // A null entry renders as "null"; a too-short maNameRight_list throws on the next
            // line, which the catch logs, leaving that row's right text from its previous binding.
            holder.txt_listDataNameLeft.setText("" + nameLeft_list[position]);
            holder.txt_listDataNameRight.setText("" + maNameRight_list[position]);
            holder.txt_listDataNameLeft.setTag("" + nameLeft_list[position]);
            // The title is set two units above the right column, for example 16 against 14.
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

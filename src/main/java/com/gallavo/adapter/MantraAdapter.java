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

/***
 * @see MantraAdapter is the adapter class which is use to set data in song listview.
 * It will show only one Textview for song name.
 *
 */
public class MantraAdapter extends BaseAdapter {
    LayoutInflater inflater1;
    String[] nameLeft_list;
    Context ctx;

    /***
     * @see MantraAdapter(Context context, String[] nameLeft_listArray) is the constructor class
     * @param context Context of song list activity
     * @param nameLeft_listArray String array of aarti song list
     */
    public MantraAdapter(Context context, String[] nameLeft_listArray) {
        this.ctx = context;
        this.nameLeft_list = nameLeft_listArray;
        // The inflater is fetched once here and reused for every row, so the context must not be
        // null when the adapter is built.
        inflater1 = (LayoutInflater) this.ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * @see getCount() will return the size of string array
     **/
    @Override
    public int getCount() {
        // One row per title; a null array makes this throw.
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

    /***
     * @see getView(int position, View convertView, ViewGroup parent) is the method to set the view
     * @param position It is the index of the song on the list
     * @param convertView It is a view set in adapter
     * @param parent The parent view group
     * @return View
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View v = convertView;
        if (v == null) {
            v = inflater1.inflate(R.layout.mantra_list_child, null);
            holder = new ViewHolder();
            holder.txt_listDataNameLeft = (TextView) v.findViewById(R.id.txt_listDataNameLeft);
            // The holder is kept as the row's tag, so a recycled convertView skips the
            // findViewById lookups.
            v.setTag(holder);
        } else {
            // Only rows inflated above carry a ViewHolder tag, so convertView must come from this
            // adapter.
            holder = (ViewHolder) v.getTag();
        }
        // An exception here is only logged, and a recycled row then keeps the text it showed
        // before.
        try {
            // A null title shows as the text null.
            holder.txt_listDataNameLeft.setText("" + nameLeft_list[position]);
            holder.txt_listDataNameLeft.setTag("" + nameLeft_list[position]);
            // Size and typeface are applied on every bind, so recycled rows follow later changes
            // to Common.
            holder.txt_listDataNameLeft.setTextSize(Common.textSize);
            holder.txt_listDataNameLeft.setTypeface(Common.textTypeFace);
        } catch (Exception ex) {
            Log.e("error on ", "" + ex);
        }
        return v;
    }

    /**
     * @see ViewHolder stores references to the views of a list row so that a recycled
     * row does not need to look them up again.
     **/
    public class ViewHolder {
        public TextView txt_listDataNameLeft;
    }
}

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
 * Two-column name list: left text from nameLeftListArray, right from maNameRightArray at the same
 * position. The count follows the left array only.
 */
public class MaDurgaNameAdapter extends BaseAdapter 
{

	LayoutInflater inflater1;
	String[] nameLeft_list;
	String[] maNameRight_list;
	Context ctx;

	int inflatedRows;
	
	public MaDurgaNameAdapter(final Context context, final String[] nameLeftListArray, final String[] maNameRightArray)
	{
		this.ctx = context;
		this.nameLeft_list = nameLeftListArray;
		this.maNameRight_list = maNameRightArray;
		this.inflater1 =  (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	@Override
	public int getCount() 
	{
		return nameLeft_list.length;

	}

	/**
	 * <b>public</b> Object getItem(<b>int</b> position)
	 * Get the data item associated with the specified position in the data set.
	 * */
	@Override
	public Object getItem(int position) 
	{ 
		return null; 

	}

	/**
	 * <b>public</b> <b>long</b> getItemId(<b>int</b> position)
	 * Get the row id associated with the specified position in the list.
	 * */
	@Override
	public long getItemId(int position)
	{
		// The row id equals the position.
		return position;

	}

	/**
	 * <b>public</b> View getView(<b>int</b> position, View convertView,ViewGroup parent)
	 * Get a View that displays the data at the specified position in the data set. You can either create a View manually or inflate it from an XML layout file.
	 * */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		ViewHolder holder; 

		if (convertView == null) 
		{
			convertView = inflater1.inflate(R.layout.madurga_namelist, null);		
			holder = new ViewHolder();
			holder.txt_listDataNameLeft = (TextView) convertView.findViewById(R.id.txt_listDataNameLeft);
			holder.txt_listDataNameRight = (TextView) convertView.findViewById(R.id.txt_listDataNameRight);
			// inflatedRows counts inflated rows, not list items. Nothing here reads it.
			inflatedRows++;
			convertView.setTag(holder);
		} 
		else 
		{ 
			holder = (ViewHolder) convertView.getTag();
		}
		try
		{
			// A null entry becomes the text "null" rather than an exception, because of the "" +
			// concatenation.
			holder.txt_listDataNameLeft.setText(""+nameLeft_list[position]);
			holder.txt_listDataNameRight.setText(""+maNameRight_list[position]);
			holder.txt_listDataNameLeft.setTag(""+nameLeft_list[position]);
			// Text size and typeface are reapplied on each bind, so reused rows follow the current
			// Common settings.
			holder.txt_listDataNameLeft.setTextSize(Common.textSize);
			holder.txt_listDataNameRight.setTextSize(Common.textSize);
			holder.txt_listDataNameLeft.setTypeface(Common.textTypeFace);
			holder.txt_listDataNameRight.setTypeface(Common.textTypeFace);
		}
		catch (Exception e)
		{
			Log.e("error on ", ""+e);
		}
		return convertView;

	}


	public class ViewHolder 
	{ 
		public TextView txt_listDataNameLeft, txt_listDataNameRight ;
	}

}

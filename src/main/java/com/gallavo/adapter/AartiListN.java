/*
 * Feeds the list of deities: each row binds the name, image resource, description and aarti count
 * from four parallel arrays at the same position. The count follows god_Name, so the other three
 * arrays must be at least as long. Views are recycled through a Holder kept in the row tag.
 */
package com.gallavo.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallavo.AartiSangrah.R;

public class AartiListN extends BaseAdapter
{
	private Context ctx;
	private int[] image_God;
	private String[] desc_god;
	private String[] arti_nos;
	private String[] god_name;
	LayoutInflater inflater;
	
	
	public AartiListN(Context ctx, String[] god_Name, int[] image_id, String god_Desc[], String no_of_arti[])
	{
		this.ctx=ctx;		    
		this.god_name = god_Name;
		this.image_God = image_id;
		this.desc_god = god_Desc;
		this.arti_nos = no_of_arti;
		this.image_God = image_id;
				
		inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount()
	{
		return god_name.length;                                    
	}

	@Override
	public Object getItem(int position)
	{
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		 View vi = convertView;
		 Holder holder;
		try
		{
		   // A new row is inflated only when none is offered for reuse; otherwise its Holder comes
		   // from the tag.
		   if(vi == null)
		   {			    
				holder = new Holder();
				vi = inflater.inflate(R.layout.aartilist, null);
				
				holder.tvGodName = (TextView) vi.findViewById(R.id.tv_god);
				holder.ivGodImage=(ImageView)vi.findViewById(R.id.iv_god);
				holder.tvDesc = (TextView) vi.findViewById(R.id.tv_desc);
				holder.tvNoOfArti = (TextView) vi.findViewById(R.id.tv_no_of_arti);
								
				vi.setTag(holder);   
		   }			   
		   else
		   {	
			   Log.i("in convertview in ellse", "<<<<<<<>>>>>");
		  	 	holder = (Holder)vi.getTag();		  	  
		   }			   
		 
    	  	holder.tvGodName.setText(god_name[position]);
    	  	holder.ivGodImage.setImageResource(image_God[position]);
    	  	// The image resource id is also kept as the view's tag, so a click handler can read
    	  	// which image the row shows.
    	  	holder.ivGodImage.setTag(image_God[position]);
    	  	holder.tvDesc.setText(desc_god[position]);
    	  	// The count string is shown after a fixed Hindi label.
    	  	holder.tvNoOfArti.setText("आरतियाँ : "+arti_nos[position]);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		  
		return vi;	  
	}
	
	class Holder
	{				
		TextView tvGodName,tvDesc,tvNoOfArti;
		ImageView ivGodImage;		
	}
}

/*
 * Feeds a list of aarti rows. Each row shows a 1-based serial, the title from aartiya and a
 * minutes:seconds length taken from duration in milliseconds. It shows a download icon only when
 * the title's mp3 is not yet on external storage. songexit picks the folder from the static
 * AartiSangrahActivity.aartiNo, so that value must match the list shown before rows are drawn.
 * Clicks on the icon go to ctx, which must also be a View.OnClickListener, and the icon's tag
 * tells it which row.
 */
package com.gallavo.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallavo.AartiSangrah.AartiSangrahActivity;
import com.gallavo.AartiSangrah.R;

import java.io.File;
import java.net.URL;

public class AartiAdapter extends BaseAdapter
{
	 private URL url;
	private Context ctx;
	private Activity act;
	private String[] aartiya;
	private String[] aarties;
	private LayoutInflater inflater;
	/**
	 * Milliseconds per row, indexed like aartiya; a shorter array leaves later rows without a
	 * length, since that lookup has its own catch.
	 */
	int[] duration;
	public AartiAdapter(Activity act, Context ctx, String[] aartiyas, int[] duration, String[] desc) 
	{
	
	    this.aartiya = aartiyas;
	    this.aarties = desc;
	    this.duration=duration;
	    this.ctx = ctx;
	    this.act = act;
		inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	@Override
	public int getCount() 
	{
		// The count follows aartiya alone, so duration should be at least as long for every row to
		// show a length.
		return aartiya.length;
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
		Holder holder;
		 View vi = convertView;
		 try
		 {
		   // A recycled row keeps its Holder in the view tag, so the id lookups run only once per
		   // inflated row.
		   if(vi==null)
		   {
			    vi=inflater.inflate(R.layout.row_aarti, null);
		        holder=new Holder();
		        holder.tv_sr_num=(TextView)vi.findViewById(R.id.tv_sr_num);
		        holder.tv_aartiya=(TextView)vi.findViewById(R.id.tv_aartirow);
		        holder.tv_duration=(TextView)vi.findViewById(R.id.tv_duraation);
		        holder.download=(ImageView)vi.findViewById(R.id.download);
		        holder.tv_downloadtxt=(TextView)vi.findViewById(R.id.tv_downloadtxt);
		        vi.setTag(holder);
		   }
		   else
		    {
			   Log.i("in convertview in ellse", "<<<<<<<>>>>>");
		  	  holder=(Holder)vi.getTag();
		    }
		   Log.i("7777777777777position", "<<<<<<<>>>>>"+position);
		   Log.i("7777777777777aartiya[position]", "<<<<<<<>>>>>"+aartiya[position]);
		  holder.tv_aartiya.setText(aartiya[position]);
		  // Serial numbers start at 1: position 0 shows "1.".
		  holder.tv_sr_num.setText(""+(position+1)+".");
		  try
		  {
			  // Example: 185000 ms gives 185000/60000 = 3 minutes and 185000%60000/1000 = 5
			  // seconds, shown as "3:5"; seconds are not zero-padded.
			  int minutes = (duration[position] / 60000);
			  int seconds = (duration[position] % 60000 / 1000);
			  holder.tv_duration.setText(minutes+":"+seconds);
		  }
		  catch(Exception e)
		  {
				Log.i("Exception", "<<<<<<<>>>>>"+e);
		  }
			  // Checked on every bind, so once the mp3 exists the row shows as downloaded the next
			  // time it is drawn.
			  if(songexit(aartiya[position]))
				{
					holder.download.setVisibility(View.GONE);
					holder.tv_downloadtxt.setVisibility(View.GONE);
				}
				else
				{
					// A recycled row may come with the icon hidden, so it is shown again.
					holder.download.setVisibility(View.VISIBLE);
					holder.tv_downloadtxt.setVisibility(View.VISIBLE);
					// The tag is the title and the position joined by a comma, e.g. "Aarti,3" for
					// the fourth row, so the shared click handler knows which row was tapped.
					holder.download.setTag(""+aartiya[position]+","+position);
					// If ctx is not a View.OnClickListener the cast throws, and the outer catch
					// leaves the row bound without a listener.
					holder.download.setOnClickListener((android.view.View.OnClickListener) ctx);
				}

		}catch(Exception e){
			e.printStackTrace();
		}
		return vi;
	}
	
	class Holder
	{
		ImageView download;
		TextView tv_downloadtxt;
		TextView tv_sr_num;
		TextView tv_aartiya;
		TextView tv_duration;
	}
	/**
	 * Returns whether filename.mp3 exists in the folder picked by AartiSangrahActivity.aartiNo.
	 * For an aartiNo outside 0–10, flag stays true and the row counts as downloaded.
	 */
	public boolean songexit(String filename)
	{	
		boolean flag = true;
		
		switch (AartiSangrahActivity.aartiNo)
		{
			case 0:
				// The cases differ only in the subfolder under the external storage root; the file
				// looked for is that folder plus filename and ".mp3".
				File SDCardRoot = new File(Environment.getExternalStorageDirectory()+"/VincentAarti/Ganesh");
				File yourFile = new File(SDCardRoot, filename+".mp3");
				flag = yourFile.exists();
				break;
				
			case 1:
				SDCardRoot = new File(Environment.getExternalStorageDirectory()+"/VincentAarti/Hanuman");
				yourFile = new File(SDCardRoot, filename+".mp3");
				flag = yourFile.exists();
				break;
				
	
			case 2:
				SDCardRoot = new File(Environment.getExternalStorageDirectory()+"/VincentAarti/Laxmi");
				yourFile = new File(SDCardRoot, filename+".mp3");
				flag = yourFile.exists();
				break;
				
				
			case 3:
				SDCardRoot = new File(Environment.getExternalStorageDirectory()+"/VincentAarti/Durga");
				yourFile = new File(SDCardRoot, filename+".mp3");
				flag = yourFile.exists();
				break;
				
				
			case 4:
				SDCardRoot = new File(Environment.getExternalStorageDirectory()+"/VincentAarti/Ram");
				yourFile = new File(SDCardRoot, filename+".mp3");
				flag = yourFile.exists();
				break;
				
			case 5:
				SDCardRoot = new File(Environment.getExternalStorageDirectory()+"/VincentAarti/Krishna");
				yourFile = new File(SDCardRoot, filename+".mp3");
				flag = yourFile.exists();
				break;
				
				
			case 6:
				SDCardRoot = new File(Environment.getExternalStorageDirectory()+"/VincentAarti/Shiv");
				yourFile = new File(SDCardRoot, filename+".mp3");
				flag = yourFile.exists();
				break;
				
	
			case 7:
				SDCardRoot = new File(Environment.getExternalStorageDirectory()+"/VincentAarti/SaiBaba");
				yourFile = new File(SDCardRoot, filename+".mp3");
				flag = yourFile.exists();
				break;
				
				
			case 8:
				SDCardRoot = new File(Environment.getExternalStorageDirectory()+"/VincentAarti/Shani");
				yourFile = new File(SDCardRoot, filename+".mp3");
				flag = yourFile.exists();
				break;
		
	
			case 9:
				SDCardRoot = new File(Environment.getExternalStorageDirectory()+"/VincentAarti/Saraswati");
				yourFile = new File(SDCardRoot, filename+".mp3");
				flag = yourFile.exists();
				break;

			case 10:
				SDCardRoot = new File(Environment.getExternalStorageDirectory()+"/VincentAarti/Ganeshpanchratnam");
				yourFile = new File(SDCardRoot, filename+".mp3");
				flag = yourFile.exists();
				break;
		}
				
		
		return flag;
	}

}

/*
 * Screen of festival images. Five of them open NavratriDetails, and two others light up and start
 * a timed loop on a handler. Before each launch, the activity writes an index from 0 to 4 into the
 * static NavratriList.currentNavRatriDay, so that shared field holds the chosen entry when the
 * detail screen starts. The loop keeps its state in the fields value and delayMillis, which are
 * never reset.
 */
package com.gallavo.navratri;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.gallavo.AartiSangrah.R;

public class DiwaliSpecialActivity extends Activity implements View.OnClickListener
{
	Context ctx;
	Intent intent;
	
	ImageView img_diwali_ganesh,img_diwali_laxmiji;
	ImageView img_diwali_Bhayya_Duj,img_diwali_Govardhan_Puja,img_deep_Lakshmi_Puja,img_diwali_Narka_Chaturdashi,img_deep_dhanterash;

	Handler handler;
	/**
	 * This starts at 0 so the first run of the loop happens at once. After that run it becomes
	 * 1000 and stays 1000.
	 */
	int delayMillis =0;
	/**
	 * Counts loop runs up to max_func. Because it is never reset, only the first full loop runs
	 * six times.
	 */
	int value = 1;
	int max_func = 6;
	
	Animation animation;
	/**
	 * These indexes are written into NavratriList.currentNavRatriDay, one per clickable image.
	 */
	private int FIRST=0,SECOND=1,THIRD=2,FOURTH=3,FIFTH=4;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Any exception during setup is swallowed, so a failed layout or lookup leaves the screen
		// without working listeners.
		try
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.diwali_special_layout);
	
			handler = new Handler();
			ctx = this;
			onMappingID();
			onRegisterListner();

		}
		catch (Exception e)
		{
		}
	}
	private void onMappingID()
	{
		try 
		{
			img_diwali_ganesh  			= (ImageView) findViewById(R.id.img_diwali_ganesh);
			img_diwali_laxmiji 			= (ImageView) findViewById(R.id.img_diwali_laxmiji);
			img_deep_dhanterash 		= (ImageView) findViewById(R.id.img_deep_dhanterash);
			img_diwali_Narka_Chaturdashi= (ImageView) findViewById(R.id.img_diwali_Narka_Chaturdashi);
			img_deep_Lakshmi_Puja 		= (ImageView) findViewById(R.id.img_deep_Lakshmi_Puja);
			img_diwali_Govardhan_Puja 	= (ImageView) findViewById(R.id.img_diwali_Govardhan_Puja);
			img_diwali_Bhayya_Duj 		= (ImageView) findViewById(R.id.img_diwali_Bhayya_Duj);
			animation = AnimationUtils.loadAnimation(ctx,R.anim.alpha);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	private void onRegisterListner()
	{
		try 
		{
			img_deep_dhanterash.setOnClickListener(this);
			img_diwali_Narka_Chaturdashi.setOnClickListener(this);
			img_deep_Lakshmi_Puja.setOnClickListener(this);
			img_diwali_Govardhan_Puja.setOnClickListener(this);
			img_diwali_Bhayya_Duj.setOnClickListener(this);
			// These two images use their own listener, so onClick below never receives them.
			img_diwali_ganesh.setOnClickListener(deepClickListner);
			img_diwali_laxmiji.setOnClickListener(deepClickListner);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	public View.OnClickListener deepClickListner = new View.OnClickListener()
	{
		@Override
		public void onClick(View v) 
		{
			try
			{
				// Both images switch to their glow backgrounds together, whichever of the two was
				// tapped.
				img_diwali_ganesh.setBackgroundResource(R.drawable.gnaesh_glow);
				img_diwali_laxmiji.setBackgroundResource(R.drawable.laxmi_glow);
				startDeep();
				
				
			}
			catch (Exception e)
			{}
		}
	};
	
	public void startDeep()
	{
		try
		{
				// Trace: the first click posts with delay 0. Runs at value 1 through 6 each repost
				// after 1000 ms and increment value, so the seventh run sees 7 > 6 and stops,
				// about six seconds after the click. A later click runs once after 1000 ms and
				// stops. A click while the loop is running adds a second chain that shares value,
				// so both chains end sooner.
				handler.postDelayed(new Runnable()
				{
					public void run()
					{
						if(value>max_func)
						{
							// The current run is not reposted, so removing pending copies ends the
							// chain.
							handler.removeCallbacks(this); // stop runnable
						}
						else
						{
							delayMillis = 1000; // time delay for runnable interval
							handler.postDelayed(this, delayMillis); // restart
							value++;
						}
					}
					}, delayMillis);
					}
				
		catch (Exception e)
		{
		}
	}
	
	@Override
	public void onClick(View v)
	{
		try
		{
			// Each case sets the shared index before starting NavratriDetails, so the value is in
			// place when that activity is created. An id with no case does nothing.
			switch (v.getId()) 
			{
			case R.id.img_deep_dhanterash:
				intent = new Intent(ctx, NavratriDetails.class);
				NavratriList.currentNavRatriDay=FIRST;
				startActivityForResult(intent, 0);
				break;
			case R.id.img_diwali_Narka_Chaturdashi:
				intent = new Intent(ctx, NavratriDetails.class);
				NavratriList.currentNavRatriDay=SECOND;
				startActivityForResult(intent, 0);
				break;
			case R.id.img_deep_Lakshmi_Puja:
				intent = new Intent(ctx, NavratriDetails.class);
				NavratriList.currentNavRatriDay=THIRD;
				startActivityForResult(intent, 0);
				break;
			case R.id.img_diwali_Govardhan_Puja:
				intent = new Intent(ctx, NavratriDetails.class);
				NavratriList.currentNavRatriDay=FOURTH;
				startActivityForResult(intent, 0);
				break;
			case R.id.img_diwali_Bhayya_Duj:
				intent = new Intent(ctx, NavratriDetails.class);
				NavratriList.currentNavRatriDay=FIFTH;
				startActivityForResult(intent, 0);
				break;
			}
		}
		catch (Exception e)
		{
			// A failure in any case is logged and no screen opens.
			Log.e("Exception in navratDayListner of NavratriList.java", " >>>>>>>>>" + e);
		}
		
	}
}

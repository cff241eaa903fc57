/*
 * Lists the nine Navratri days as tappable rows, plus home and info buttons. onCreate inflates the
 * layout, maps the views to fields, then attaches the listeners, and each step logs and swallows
 * its own exceptions. A row tap stores that row's index in the static currentNavRatriDay and opens
 * NavratriDetails. Home opens AartiSangrahActivity and closes this screen, while info opens
 * VitPagesActivity on top of it.
 */
package com.gallavo.navratri;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.gallavo.AartiSangrah.AartiSangrahActivity;
import com.gallavo.AartiSangrah.R;
import com.gallavo.AartiSangrah.VitPagesActivity;

public class NavratriList extends Activity{
	
	RelativeLayout firstrow,secondrow,thirdrow,fourthrow,fifthrow,sixthrow,seventhrow,eighthrow,ninethrow;
	Button btnhome_aarti,btninfo_aarti;
	Context ctx;
	/**
	 * Static, so the chosen day is reachable by class name without an instance; it is written on
	 * each row tap and stays 0 until the first tap.
	 */
	public static int currentNavRatriDay;
	/**
	 * Row indices are zero-based, from 0 for the first row to 8 for the ninth, so a tap on the
	 * fifth row stores 4.
	 */
	private int FIRST=0,SECOND=1,THIRD=2,FOURTH=3,FIFTH=4,SIXTH=5,SEVEN=6,EIGHT=7,NINE=8;
	
	/**
	 * onCreate method of Activity Life Cycle is to  Create the View Part 
	 * 				
	 * @param savedInstanceState :-Last Saved State of this Activity
	 * 				
	 */
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try{
		// The layout must be set before onMappingID, since findViewById searches this content
		// view.
		setContentView(R.layout.navratrilist);
		ctx=this;
		onMappingID();
		// Listeners are attached after mapping; a view that was not found leaves a null field, and
		// the resulting exception is logged, leaving the views after it without listeners.
		onRegisterListner();
		
		}catch(Exception e){
			Log.e("Exception in onCreate() of NavratriList.java"," >>>>>>>>>"+e);
		}
	}
	
	/**
	 * onMappingID() of user-define method is to  Mapping the ID's The View Part 
	 */
	
	private void onMappingID() {
		try{
			firstrow=(RelativeLayout) findViewById(R.id.firstrow);
			secondrow=(RelativeLayout) findViewById(R.id.secondrow);
			thirdrow=(RelativeLayout) findViewById(R.id.thirdrow);
			fourthrow=(RelativeLayout) findViewById(R.id.fourthrow);
			fifthrow=(RelativeLayout) findViewById(R.id.fifthrow);
			sixthrow=(RelativeLayout) findViewById(R.id.sixthrow);
			seventhrow=(RelativeLayout) findViewById(R.id.seventhrow);
			eighthrow=(RelativeLayout) findViewById(R.id.eighthrow);
			ninethrow=(RelativeLayout) findViewById(R.id.ninethrow);
			
			
			btnhome_aarti=(Button) findViewById(R.id.btnhome_aarti);
			btninfo_aarti=(Button) findViewById(R.id.btninfo_aarti);
			
			
			
			}catch (Exception e) {
			Log.e("Exception in onMappingID() of NavratriList.java"," >>>>>>>>>"+e);
		}
	}
	
	/**
	 * onRegisterListner() of user-define method is to  Register the Listener on View's 
	 */
	
	private void onRegisterListner() {
		try
		{
			firstrow.setOnClickListener(navratDayListner);
			secondrow.setOnClickListener(navratDayListner);
			thirdrow.setOnClickListener(navratDayListner);
			fourthrow.setOnClickListener(navratDayListner);
			fifthrow.setOnClickListener(navratDayListner);
			sixthrow.setOnClickListener(navratDayListner);
			seventhrow.setOnClickListener(navratDayListner);
			eighthrow.setOnClickListener(navratDayListner);
			ninethrow.setOnClickListener(navratDayListner);
			
			btnhome_aarti.setOnClickListener(homeAndInfoListner);
			btninfo_aarti.setOnClickListener(homeAndInfoListner);
		
		}catch(Exception e){
			Log.e("Exception in onRegisterListner() of NavratriList.java"," >>>>>>>>>"+e);
		}
	}
	
	/**
	 * Day row onClick(View V) stores the chosen day and opens its details
	 * 			
	 * @param v :-View Parameter 
	 */
	public View.OnClickListener navratDayListner=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			try
			{
				Intent mi=new Intent(ctx,NavratriDetails.class);
				// Only the nine row ids set a new day; any other view keeps the last stored value,
				// and the details screen still opens.
				switch(v.getId())
				{
					case R.id.firstrow:
						currentNavRatriDay=FIRST;
						break;
					case R.id.secondrow:
						currentNavRatriDay=SECOND;
						break;
					case R.id.thirdrow:
						currentNavRatriDay=THIRD;
						break;
					case R.id.fourthrow:
						currentNavRatriDay=FOURTH;
						break;
					case R.id.fifthrow:
						currentNavRatriDay=FIFTH;
						break;
					case R.id.sixthrow:
						currentNavRatriDay=SIXTH;
						break;
					case R.id.seventhrow:
						currentNavRatriDay=SEVEN;
						break;
					case R.id.eighthrow:
						currentNavRatriDay=EIGHT;
						break;
					case R.id.ninethrow:
						currentNavRatriDay=NINE;
						break;
				}
				// The day is stored before this call so it is already set when the details
				// activity starts; every row uses request code 0.
				startActivityForResult(mi, 0);
			
			}catch(Exception e){
				Log.e("Exception in navratDayListner of NavratriList.java"," >>>>>>>>>"+e);
			}
		}
	};


	/**
	 * View (Home/Info) onClick(View V) is for Start the New Activity
	 * 			
	 * @param v :-View Parameter 
	 */
	public View.OnClickListener homeAndInfoListner=new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			try
			{
				switch(v.getId())
				{
					case R.id.btnhome_aarti:
						startActivity(new Intent(ctx, AartiSangrahActivity.class));
						// finish() takes this list off the back stack, so Back from the home
						// screen does not return here; the info branch keeps it, so Back returns
						// to the list.
						finish();
						break;
					case R.id.btninfo_aarti:
						startActivity(new Intent(ctx, VitPagesActivity.class));
						break;
				}
			}catch(Exception e){
				Log.e("Exception in homeAndInfoListner of NavratriList.java"," >>>>>>>>>"+e);
			}
			
		}
	};
	
}

/*
 * Shows a dialog-styled screen of check boxes for the aarti collections whose audio is not yet
 * fully on external storage, and starts a download of the ticked ones. onCreate reads the request
 * code and scans the subfolders of the app's storage folder. It starts from a working list of
 * "All" plus every name and drops each collection whose folder holds the expected number of .mp3
 * files, then copies that list into god_nameArray and draws one check box row per entry. Tick and
 * untick handlers keep the selection list in step with the boxes, and the done button's
 * confirmation passes that list and the request code to DownloadData. When only "All" is left, the
 * screen shows a toast and closes at once.
 */
package com.gallavo.AartiSangrah;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.gallavo.common.CustomizeDialog;
import com.gallavo.common.DownloadData;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;

public class GodCheckActivity extends Activity{
	Button btn_done, btn_cancle;
	TextView txt_check;
	CheckBox checkbox_click;
	ListView godname_list;
	
	CustomizeDialog downloadDialog;
	TableLayout godNameTable;
	String god_nameArray[];
	Context ctx;
	Activity activity;
	/**
	 * Stays 0 when the launching intent carries no "RequestCode" extra; it is forwarded unchanged
	 * to DownloadData.
	 */
	int requestCode=0;
	/**
	 * Order is relied on: "All" must stay at index 0, because allCheckeLordStatush fills the
	 * selection with every entry after the first, and onCreate treats a one-entry result as
	 * nothing left to download.
	 */
	String god_name[]={"All","Ganesh","Ram","Durga","Shiv","Krishna","SaiBaba","Laxmi","Hanuman","Ganeshpanchratnam","Shani"};
	/**
	 * Names currently ticked; this is what the done button hands to DownloadData, and the click
	 * handlers never add "All" to it.
	 */
	ArrayList<String> list=new ArrayList<String>();
	/**
	 * Subdirectories found under the storage folder, refilled by checkFolderNameONSDCard on each
	 * create.
	 */
	ArrayList<File> folder_name=new ArrayList<File>();
	/**
	 * Names still offered: starts as a copy of god_name and loses each collection found complete.
	 */
	ArrayList<String>final_god_name=new ArrayList<String>();
	
	public void onCreate(Bundle savedInstanceState){
		try{
			super.onCreate(savedInstanceState);
			// The no-title feature has to be requested before setContentView, since Android
			// rejects window features once content is set.
			getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			setTheme(R.style.Theme_Dialog_Translucent);
			setContentView(R.layout.god_check);
			try{
				ctx=this;
				activity=this;
				
				// The call order matters: folders are listed and the full name list rebuilt before
				// checkFileOnFolder prunes it, and god_nameArray is only filled by
				// showFinalGodName, which setGodName and the check below both read.
				getValueFromIntent();
				onMappingID();
				onRegisterListner();
				checkFolderNameONSDCard();
				initialigedArrayList();
				checkFileOnFolder();
				showFinalGodName();				
				setGodName();
			
			}catch(Exception e){
				e.printStackTrace();
			}
			
			try{
			// A single entry means only "All" survived, so all ten collections were found
			// complete; if an earlier step left god_nameArray null, the resulting exception is
			// only logged.
			if(god_nameArray.length==1){
				Toast.makeText(ctx, "Aalready downloaded", Toast.LENGTH_LONG).show();				
				finish();
			}
			
			
			}catch(Exception e){
				Log.e("Error on god checked activity",(""+e.toString()));
			}
		}catch(Exception e){}
	}
	private void getValueFromIntent() {
		try{
			// A missing extras bundle throws here and is caught, so requestCode keeps its default
			// of 0.
			requestCode =this.getIntent().getExtras().getInt("RequestCode");
		}catch(Exception e){
			e.printStackTrace();
			Log.e("HIIIIIIIIIIIIIIIII","GODDDDDDDDDDDDDDDDDDD");
		}
		
	}
	private void showFinalGodName() {
		try {
			// Copies into a fresh array, so later edits to final_god_name do not reach the rows
			// drawn from god_nameArray.
			String[] god_name = new String[final_god_name.size()];
			for (int c = 0; c < final_god_name.size(); c++) {
				god_name[c] = final_god_name.get(c);
			}
			god_nameArray = god_name;
		} catch (Exception e) {

		}
	}
	private void initialigedArrayList() {
		try {
			// Clearing first keeps repeated calls from adding duplicate names.
			final_god_name.clear();
		} catch (Exception e) {
			Log.e("CLEAR FINAL GOD NAME ARRAY LIST", "CLEAR FINAL GOD NAME ARRAY LIST");
		}

		for (int c = 0; c < god_name.length; c++) {
			final_god_name.add(god_name[c]);
		}
	}
	/**
	 * Decides completeness by count alone: for each listed folder it counts the files whose names
	 * contain ".mp3" and compares that count with the length of the collection's title array.
	 */
	private void checkFileOnFolder() {	
		try{
			for(int c=0;c<folder_name.size();c++){				
				File path=folder_name.get(c);
				String folderPath=folder_name.get(c).toString();
				// only the folder name
				String folderName=path.getName();
				Log.v("GOD NAME>>>>>>>>>", "GOD NAME>>>>>>>>>"+folderPath);
				Log.v("god_name_1>>>>>>>>>", "god_name_1>>>>>>>>>"+folderName);
				
				if(path.exists()){
					FileFilter filter  = new FileFilter()
					{
					    public boolean accept(File pathname)
					    {
					    	// This is a substring test, so any name containing ".mp3" anywhere is
					    	// counted, not just names ending in it.
					    	return pathname.getName().contains(".mp3");
					    }
					};
					File [] files = path.listFiles(filter);
					// listFiles returns null when the folder cannot be read; such a folder is only
					// logged, and its name stays offered.
					if (files == null)
					{

				        Log.e("There is no mp3 songs for " ,  "There is no mp3 songs for "+path);
					}	
					else if(folderName.equalsIgnoreCase("Ganesh")){
						String[] aarti = getResources().getStringArray(R.array.ganeshaarti_title_hindi);
						// One more file than titles counts as complete; for example, a title array
						// of 5 needs 6 .mp3 files, while 5 or 7 leaves Ganesh offered.
						if(files.length ==  (aarti.length+1)){
							final_god_name.remove("Ganesh");
						}
						}
						else if(folderName.equalsIgnoreCase("Ram")){						
							String[] aarti = getResources().getStringArray(R.array.ramjiaarti_title_hindi);
							
							if(files.length ==  (aarti.length+1)){
								final_god_name.remove("Ram");
							}
						}
						else if(folderName.equalsIgnoreCase("Durga")){							
							String[] aarti = getResources().getStringArray(R.array.durgajiaarti_title_hindi);
							if(files.length ==  (aarti.length+1)){
								final_god_name.remove("Durga");
							}
						}
						else if(folderName.equalsIgnoreCase("Shiv")){						
							String[] aarti = getResources().getStringArray(R.array.shankaraarti_title_hindi);
							if(files.length ==  (aarti.length+1)){
								final_god_name.remove("Shiv");
							}
						}
						else if(folderName.equalsIgnoreCase("Krishna")){						
							String[] aarti = getResources().getStringArray(R.array.krishnaaarti_title_hindi);
							if(files.length ==  (aarti.length+1)){
								final_god_name.remove("Krishna");
							}
						}
						else if(folderName.equalsIgnoreCase("SaiBaba")){											
							String[] aarti = getResources().getStringArray(R.array.saibabaji_title_hindi);
							if(files.length ==  (aarti.length+1)){
								final_god_name.remove("SaiBaba");
							}
						}
						else if(folderName.equalsIgnoreCase("Laxmi")){				
							
							String[] aarti = getResources().getStringArray(R.array.laxmijiaarti_title_hindi);
							if(files.length ==  (aarti.length+1)){
								final_god_name.remove("Laxmi");
						}
						}
						else if(folderName.equalsIgnoreCase("Hanuman")){			
							String[] aarti = getResources().getStringArray(R.array.hanumanjiaarti_title_hindi);
							
							if(files.length ==  (aarti.length+1)){
								final_god_name.remove("Hanuman");
							}
						}
						else if(folderName.equalsIgnoreCase("Shani")){							
							String[] aarti = getResources().getStringArray(R.array.shanidev_title_hindi);
							if(files.length ==  (aarti.length+1)){
								final_god_name.remove("Shani");
							}
						}
						else if(folderName.equalsIgnoreCase("Ganeshpanchratnam")){	
							String[] aarti = getResources().getStringArray(R.array.ganeshpanch_title_hindi);
							
							// Unlike the other collections, this one is complete when the file
							// count equals the title count exactly.
							if(files.length ==  (aarti.length)){
								final_god_name.remove("Ganeshpanchratnam");
							}
						}	
				}			
			}
		}catch(Exception e){
			Log.e("Exception on checkFileOnFolder","Exception on checkFileOnFolder");
		}		
	}
	 
	 private void checkFolderNameONSDCard() {
		try{
			folder_name.clear();
		}catch(Exception e){
			try{
			Log.i("EXCEPTION ON CLEAR FOLDER","EXCEPTION ON CLEAR FOLDER");
			}catch(Exception e1){
				Log.e("ERROR ON checkFromSDCard","ERROR ON checkFromSDCard");
				return;
			}
		}
		try{
			// Only direct subdirectories of this folder are considered; plain files at this level
			// are skipped.
			File parentFolder=new File(Environment.getExternalStorageDirectory()+"/VincentAarti");
			if(parentFolder.exists()){
			
				File file_child[]=parentFolder.listFiles();
				// A null listing is logged, then the loop below throws on it and the outer catch
				// ends the scan with folder_name empty, so every name stays offered.
				if(file_child==null){
					Log.e("there is no file","There is no file");
				}
				for(int c=0;c<file_child.length;c++){
					if(file_child[c].isDirectory()){
						Log.i("DIRECTORY NAME IS",""+file_child[c]);
						folder_name.add(file_child[c]);
					}
				}
			}
		}catch(Exception e){
			Log.e("ERROR ON checkFromSDCard","ERROR ON checkFromSDCard");
		}
	}
	 
	 
	 
	 public OnClickListener doneBtnListener = new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try{
				// With nothing ticked, no dialog is built and the user only gets a toast.
				if(!list.isEmpty()){
					
					// A new dialog is built on every press and kept in the field so the three
					// button handlers can close it.
					downloadDialog = new CustomizeDialog(ctx);
					downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					downloadDialog.setContentView(R.layout.popup_download);
					Button btnYes = (Button) downloadDialog.findViewById(R.id.yesbutton);
					Button btnNo = (Button) downloadDialog.findViewById(R.id.nobutton);
					ImageButton cancelBtn = (ImageButton) downloadDialog.findViewById(R.id.close);
					btnYes.setOnClickListener(
						new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								// The selection is copied to an array at the moment Yes is
								// pressed, so later ticks do not change this download.
								DownloadData downloadData = new DownloadData(activity, ctx, list.toArray(new String[list.size()]), requestCode);
								downloadData.Download();
								downloadDialog.cancel();
							}
						}
					);
					btnNo.setOnClickListener(
						new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								
								downloadDialog.cancel();
							}
						}
					);
					cancelBtn.setOnClickListener(
						new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								downloadDialog.cancel();
							}
						}
					);
				
				downloadDialog.show();
				
			}else{
				Toast.makeText(ctx, "Please check at least one box", Toast.LENGTH_LONG).show();
			}}catch(Exception e){
				e.printStackTrace();
			}		
		}
	};
	 public OnClickListener cancleBtnListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			try{
				finish();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	 };
	 /**
	  * Rebuilds the table from god_nameArray with every box unticked and empties the selection, so
	  * rows and list start out agreeing; each tag carries the name that the click handlers add or
	  * remove.
	  */
	 public void setGodName(){
		try{
			LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			
			try{
				list.clear();
				godNameTable.removeAllViews();
			}catch(Exception e){
				e.printStackTrace();
				Log.e("exception on rempve views","exception on rempve views");
			}
			for(int i=0; i<god_nameArray.length; i++ ){
				TableRow tr_head = (TableRow) inflater.inflate(R.layout.data, null);   
				
				
				// checkbox_click is only scratch for the row being built; after the loop it points
				// at the last row's box.
				checkbox_click = (CheckBox) tr_head.findViewById(R.id.chk_exactMatch);
				checkbox_click.setChecked(false);
				checkbox_click.setText(god_nameArray[i]);
				checkbox_click.setTag(""+god_nameArray[i]);
				checkbox_click.setOnClickListener(cbClickListner);
				godNameTable.addView(tr_head);
		
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	 }
	 public void onMappingID(){
		try{
			btn_done=(Button)findViewById(R.id.img_btn_swipeLeft);
			btn_cancle=(Button)findViewById(R.id.img_btn_swipeRight);
			godNameTable=(TableLayout)findViewById(R.id.god_name_table);
		}catch(Exception e){
			e.printStackTrace();
		}
	 }
	 private void onRegisterListner() {
		try{
			btn_done.setOnClickListener(doneBtnListener);
			btn_cancle.setOnClickListener(cancleBtnListener);
		}catch(Exception e){
			Log.i("Exception in onRegisterListner() of GodCheckActivity.java", 
					">>>>>>>>>" +e);
		}	
	} 
		public OnClickListener cbClickListner= new OnClickListener() {
			public void onClick(View v) {
				try{
				
				CheckBox ch_box=(CheckBox)v;
				// The box has already toggled when onClick runs, so isChecked gives the new state.
				if (ch_box.isChecked()) {	
		        	Log.e("in check box clickid","in godCheckAvtivity>>>>>>>>>" + v.getId());

					String tag_name=(String)v.getTag();
					ch_box.setTextColor(Color.BLUE);
		        	// Ticking "All" never adds "All" itself to the list; allCheckeLordStatush
		        	// redraws the rows and fills the list instead.
		        	if(tag_name.equalsIgnoreCase("All")){
						Log.e("in check box click all","in godCheckAvtivity>>>>>>>>>");

		        		allCheckeLordStatush(true);        		
		        	}else {
						Log.e("in check box click","in godCheckAvtivity>>>>>>>>>");

		        		ch_box.setChecked(true);
		        		ch_box.setTextColor(Color.BLUE);
		        		list.add(tag_name);
		        	}            
		        }
		        
		        else {
		        	String tag_name=(String)v.getTag();
		        	if(tag_name.equalsIgnoreCase("All")){
		        		allCheckeLordStatush(false);
					}
					else{
		        		ch_box.setChecked(false);
		        		ch_box.setTextColor(Color.BLACK);

		        		// Removes one matching entry; each tick added the name once, so an untick
		        		// undoes exactly one add.
		        		list.remove(tag_name);
		        	}
		        }
				}catch(Exception e){
				}
			}
		};
	 	 
		/**
		 * With true, it clears and redraws the table with every row ticked and the list holding
		 * all names after the first. With false, it adds one unticked black row per entry and
		 * empties the list.
		 */
		public void allCheckeLordStatush(boolean status){
	      	 
	     	if(status){		     	
		      	try{
		      		list.clear();
		      		godNameTable.removeAllViews();
		      	}catch(Exception e){
		      		e.printStackTrace();
		      		Log.e("exception on clear all views","exception on clear all views");
		      	}
		    	try{
		        	LayoutInflater inflater = getLayoutInflater();
		        	for(int i=0; i<god_nameArray.length; i++){        		
		        		// Passing the table as parent without attaching lets the row's layout
		        		// parameters be resolved against it before addView.
		        		TableRow tr_head = (TableRow) inflater.inflate(R.layout.data, godNameTable, false);   
		        		Log.v("in status all checked",""+i);

		        		checkbox_click = (CheckBox) tr_head.findViewById(R.id.chk_exactMatch); 		    		
		        		checkbox_click.setChecked(true);
		        		checkbox_click.setTextColor(Color.BLUE);
		        		checkbox_click.setText(""+god_nameArray[i]);
		        		checkbox_click.setTag(""+god_nameArray[i]);
		        		// the first entry is "All", so the selection list holds every entry after it
		        		if(i!=god_nameArray.length-1){
		        			list.add(god_nameArray[i+1]);
		        		}
		        		
		        		// Rows drawn in the all-ticked state get their own handler: unticking
		        		// "All" calls setGodName to reset everything, and unticking the last
		        		// remaining name does the same.
		        		checkbox_click.setOnClickListener(new OnClickListener() {
		        			public void onClick(View v) {
		        		
		        		CheckBox ch_box=(CheckBox)v;
		        		if (ch_box.isChecked()) {
		        	        Log.e("in check box clickid","in godCheckAvtivity>>>>>>>>>" + v.getId());
		        	        String tag_name=(String)v.getTag();
		        	        ch_box.setTextColor(Color.BLUE);
		        	        if(tag_name.equalsIgnoreCase("All")){
		        	        	Log.e("in check box click all","in godCheckAvtivity>>>>>>>>>");
		        	        	allCheckeLordStatush(true);        		
		        	        }
		        	        else {	        	        	
		        	        	Log.e("in check box click","in godCheckAvtivity>>>>>>>>>");
		        	        	ch_box.setChecked(true);
		        	        	ch_box.setTextColor(Color.BLUE);
		        	        	list.add(tag_name);
		        	        }            
		        	    }		        	    
		        	    else {
		        	    	String tag_name=(String)v.getTag();
		        	    	if(tag_name.equalsIgnoreCase("All")){
		        	    		setGodName();
							}
							else{
								ch_box.setChecked(false);
		        	    		ch_box.setTextColor(Color.BLACK);
		        	    		list.remove(tag_name);
		        	    		// Once no name is ticked, the "All" box would still show ticked,
		        	    		// so the table is redrawn unticked.
		        	    		if(list.isEmpty()){
		        	    			setGodName();
		        	    		}
		        	    		
		        	    	}
		        	    }
		        		}
		        	
		        	});
		        		godNameTable.addView(tr_head);
		        		
		        	}
		    	}catch(Exception e){
		    		e.printStackTrace();
		    	}		
	        	
	         }
	         else{
	             try{
		        	LayoutInflater inflater = getLayoutInflater();          
		        	for(int i=0; i<god_nameArray.length; i++){        		
		        		TableRow tr_head = (TableRow) inflater.inflate(R.layout.data, godNameTable, false);   
		        		checkbox_click = (CheckBox) tr_head.findViewById(R.id.chk_exactMatch);		    		
		        		checkbox_click.setText(""+god_nameArray[i]);
		        		checkbox_click.setChecked(false);
		        		checkbox_click.setTextColor(Color.BLACK);
		        		godNameTable.addView(tr_head);
		        		// Clearing inside the loop repeats with no further effect; the list ends
		        		// empty either way.
		        		list.clear();
		        	}
		        	
		    	}catch(Exception e){
		    		e.printStackTrace();
		        }        	        	
	     	}		    	
        } 

/**
 * Only shows the returned request code as a short toast; the result code and intent are not used.
 */
public void onActivityResult (int requestcode, int resultcode, Intent intent){
			Toast.makeText(this, requestcode+"", Toast.LENGTH_SHORT).show();
			
		}
}

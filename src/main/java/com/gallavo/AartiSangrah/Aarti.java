/*
 * Shows the aarti list for one deity, chosen by the static AartiSangrahActivity.aartiNo, and
 * downloads a chosen aarti's mp3 to external storage. onCreate applies the SampleActivity.chkPanch
 * override and then maps the number to a folder name, a header image, title and text string
 * arrays, and a per-title int array, all of which go into an AartiAdapter. A download view's
 * "title,index" tag reaches onClick, which checks the storage permission and calls getURL. getURL
 * looks up the URL on a worker thread, then on the UI thread creates the target file and starts
 * DownloadFile, whose progress drives a horizontal dialog. The broadcast receiver, the Home button
 * and Back each unregister the receiver before leaving.
 */
package com.gallavo.AartiSangrah;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.gallavo.adapter.AartiAdapter;
import com.gallavo.common.NetworkCheck;
import com.gallavo.common.Services;
import com.gallavo.parser.GodDetailsParser;

import talvenia.FRProgressDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import junit.framework.Assert;

/**
 * Acts as both the row click listener and the click listener for download views. Its fields are
 * shared by the UI thread, the worker thread started in getURL and the DownloadFile task.
 */
public class Aarti extends Activity implements OnItemClickListener, OnClickListener {
    public String ARRAY_URL;
    public static SharedPreferences prefsCounter;
    /**
     * Cleared to an empty string at the start of each lookup, so a lookup that fails leaves no URL
     * from an earlier download.
     */
    String UrlTemp;
    /**
     * Pieces of the download view's tag: index 0 is the title used as the file name, and index 1
     * is the position in the parsed URL array.
     */
    String[] splitArray;
    private AartiAdapter aartiAdapter;
    private TextView tv_GodName;
    private ListView lv_aarti;
    /**
     * Target file of the most recent download request. The Back key handler and the catch in
     * getURL's posted step both delete it.
     */
    private File file;
    /**
     * Most recent download task. It is replaced on each new download, so the Back key handler
     * cancels only the latest one.
     */
    private DownloadFile downloadFile;
    private Context ctx;
    private Handler handler;
    private Services hostService;
    /**
     * Per-deity download folder, rebuilt from CurrentGodName on each download.
     */
    private File SDCardRoot;
    private Activity act;
    private String[] aartiTitle;
    private String[] aarties;
    /**
     * One entry per title of the current deity, filled in fillTitleArray and passed to
     * AartiAdapter with the titles. Slots that a case does not set stay 0.
     */
    int[] duretion;
    /**
     * Indexed by aartiNo from 0 to 9, in the same order as the cases in fillTitleArray and
     * getFolderName.
     */
    public int[] aboutGodImages = {R.drawable.ganeshjibg, R.drawable.hanumanbg, R.drawable.laxmibg, R.drawable.durgajibg
            , R.drawable.rambg, R.drawable.krishnajibg, R.drawable.shankarjibg, R.drawable.saibabajibg, R.drawable.yellowbg, R.drawable.saraswati};

    int[] sr_num = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
    private FRProgressDialog fr_pro;
    /**
     * Name of the deity's folder and the name sent to the lookup service. It stays empty if
     * aartiNo matches none of the cases in getFolderName.
     */
    private String CurrentGodName = "";
    String path = null;
    /**
     * Used as the extra and the request code for GodCheckActivity. onActivityResult compares the
     * returned result code against this same value.
     */
    int aartiRequestCode = 4;
    private ImageView iv_God;
    ProgressDialog mProgressDialog;
    private Button btn_HomeAarti;
    private Button btn_Info;
    private Dialog dialogLang;
    int imageGodID;
    /**
     * Static and shared across instances; case 7 of fillTitleArray stores its first title in slot
     * 0.
     */
    public static String[] tempSai=new String[2];


    /**
     * The order of steps matters. The chkPanch override must run before getFolderName and
     * fillTitleArray, because both read aartiNo. The views must be found before setGodImageName
     * and fillTitleArray use them.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aarti);
        ctx = this;
        act = this;
        // Registered once per instance. The receiver itself, the Home button and onBackPressed
        // each unregister it before the screen closes.
        registerReceiver(queryReciver, new IntentFilter(AartiSangrahActivity.FINSIH_ACTION));
        fr_pro = new FRProgressDialog(ctx);

        lv_aarti = (ListView) findViewById(R.id.lv_aarti);
        try {
            // The background is picked before the chkPanch override below, so it uses the aartiNo
            // left from the previous screen. aboutGodImages holds 10 drawables (indices 0 to 9).
            // For aartiNo 10 the lookup throws and the catch keeps the layout's own background.
            lv_aarti.setBackgroundDrawable(getResources().getDrawable(aboutGodImages[AartiSangrahActivity.aartiNo]));
        } catch (Exception e) {
            e.printStackTrace();
        }

        iv_God = (ImageView) findViewById(R.id.iv_aarti_lv);
        tv_GodName = (TextView) findViewById(R.id.tv_aarti_lv);
        btn_HomeAarti = (Button) findViewById(R.id.btnhome_aarti);
        btn_HomeAarti.setOnClickListener(homeBtnListener);
        btn_Info = (Button) findViewById(R.id.btninfo_aarti);
        btn_Info.setOnClickListener(infoBtnListener);
        // chkPanch 1 forces list 10 and chkPanch 2 forces list 0. Any other value, such as the 3
        // set by the Home button, keeps whatever aartiNo the previous screen left.
        if(SampleActivity.chkPanch==1){
            AartiSangrahActivity.aartiNo=10;
        }else if(SampleActivity.chkPanch==2){
            AartiSangrahActivity.aartiNo=0;
        }

        // Sets CurrentGodName now, so that later download clicks have a folder and a service name.
        getFolderName();
        fillTitleArray(AartiSangrahActivity.aartiNo);
        setGodImageName();
        lv_aarti.setOnItemClickListener(this);
        hostService = new Services();
        handler = new Handler();
        // prefsCounter is static, so every Aarti instance shares this handle.
        prefsCounter = getSharedPreferences("NewShare", Context.MODE_PRIVATE);
        // Built once and reused by every DownloadFile. A maximum of 100 matches the percentages
        // that doInBackground publishes.
        mProgressDialog = new ProgressDialog(ctx);
        mProgressDialog.setMessage("Downloading...");
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMax(100); // Progress Dialog Max Value
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL); // Progress Dialog Style Horizontal

        mProgressDialog.setOnKeyListener(new Dialog.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back while downloading stops the download, deletes the file being downloaded
                // and closes the dialog; other keys, such as volume, leave the download going.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    downloadFile.cancel(true);
                    file.delete();
                    dialog.dismiss();
                }
                // Returning false lets the dialog still handle the key. setCancelable(false) stops
                // the back key from dismissing it by itself. file and downloadFile are already
                // assigned whenever this dialog is visible, because DownloadFile is only started
                // after getURL sets them.
                return false;
            }
        });

    }


    @Override
    public void onResume() {
        try {
            super.onResume();
            Log.d("In aarti class",">>>>>>>>>>>>>>>"+AartiSangrahActivity.aartiNo);
            if(AartiSangrahActivity.aartiNo==0&&SampleActivity.chkPanch==1){
                AartiSangrahActivity.aartiNo=10;
                Log.d("In aarti class onResume",">>>>>>>>>>>>>>>"+AartiSangrahActivity.aartiNo);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Reads the header image id and name from AartiSangrahActivity's statics. Any exception leaves
     * the header as the layout defines it.
     */
    private void setGodImageName() {
        try {
            iv_God.setImageResource(AartiSangrahActivity.imageGodID);
            tv_GodName.setText(AartiSangrahActivity.textGodName);
        } catch (Exception e) {

        }

    }

    /**
     * Sets chkPanch to 3 so the next Aarti screen applies no override. It then opens the home
     * activity, unregisters the receiver and closes this screen.
     */
    public OnClickListener homeBtnListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            try {
                SampleActivity.chkPanch=3;
                startActivity(new Intent(ctx, AartiSangrahActivity.class));
                unregisterReceiver(queryReciver);
                finish();
            } catch (Exception e) {

            }
        }
    };
    /**
     * Reuses the pop_up_lang layout and relabels its two buttons. One opens GodCheckActivity for a
     * result, and the other opens VitPagesActivity.
     */
    public OnClickListener infoBtnListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            try {
                dialogLang = new Dialog(ctx);
                dialogLang.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogLang
                        .setContentView(R.layout.pop_up_lang);
                Button btn_DownloadAarti = (Button) dialogLang.findViewById(R.id.btn_eng);
                Button btn_AboutComp = (Button) dialogLang.findViewById(R.id.btn_hindi);
                TextView tv_title = (TextView) dialogLang.findViewById(R.id.tv_name_lang);
                tv_title.setText("Please Select");
                btn_DownloadAarti.setText("Download All Aarties");
                btn_AboutComp.setText("About Company Info");
                Button btncloselang = (Button) dialogLang.findViewById(R.id.btncloselang);
                // The dialog is cancelled first, so it is already gone when the result comes back
                // through onActivityResult.
                btn_DownloadAarti.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialogLang.cancel();
                        Intent aartiIntent = new Intent(ctx, GodCheckActivity.class);
                        aartiIntent.putExtra("RequestCode", aartiRequestCode);
                        startActivityForResult(aartiIntent, aartiRequestCode);

                    }
                });
                btn_AboutComp.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(ctx, VitPagesActivity.class));
                        dialogLang.cancel();
                    }
                });

                // if button is clicked, close the custom dialog
                btncloselang.setOnClickListener(new Button.OnClickListener() {
                    public void onClick(View v) {
                        dialogLang.cancel();
                    }
                });
                dialogLang.show();

            } catch (Exception ex) {
                Log.e("Exception in on dailog font size", "<<<<<<<<<<<<<<<<" + ex);

            }
        }
    };

    /**
     * Closes the screen only when the "FINISH" extra equals "ACTION.FINISH", ignoring case. A
     * missing extra gives null, the exception is swallowed and the screen stays open.
     */
    private BroadcastReceiver queryReciver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            try {
                String strKeyName = intent.getStringExtra("FINISH");
                if (strKeyName.equalsIgnoreCase("ACTION.FINISH")) {
                    unregisterReceiver(queryReciver);
                    finish();
                }
            } catch (Exception e) {

            }
        }
    };

    @Override
    public void onBackPressed() {
        try {
            unregisterReceiver(queryReciver);
            super.onBackPressed();
        } catch (Exception e) {

        }

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        try {
            Intent in = new Intent(ctx, ArtiDesc.class);
            Bundle bun = new Bundle();
            String indexSong = Integer.toString(pos);
            Log.v("INDEX SONG onItemClick", "click" + indexSong);
            bun.putString("songNo", indexSong);
            in.putExtras(bun);
            startActivityForResult(in, 3);
        } catch (Exception e) {

        }

    }

    /**
     * Keeps the names in an asset folder that end with the given suffix, compared
     * case-sensitively. For example, ".mp3" matches "a.mp3" but not "a.MP3". It returns an empty
     * array when nothing matches and null when listing fails. A null ctx fails the assertion
     * before any listing.
     */
    public static String[] getAllFilesInAssetByExtension(Context ctx, String folder, String extension) {

        Assert.assertNotNull(ctx);

        try {
            String[] files = ctx.getAssets().list(folder);
            List<String> filesWithExtension = new ArrayList<String>();
            for (String fileName : files) {
                if (fileName.endsWith(extension))
                    filesWithExtension.add(fileName);
            }
            return filesWithExtension.toArray(new String[filesWithExtension.size()]);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Each case loads a title array and a text array, sizes duretion to the number of titles,
     * fills its leading slots and installs a new adapter. A godno outside 0 to 10 matches no case,
     * and the list keeps its previous adapter.
     */
    public void fillTitleArray(int godno) {
        switch (godno) {
            case 0:
                try {
                    aartiTitle = getResources().getStringArray(R.array.ganeshaarti_title_hindi);
                    aarties = getResources().getStringArray(R.array.ganeshaarti_array_hindi);
                    // Creates a player and releases it at once; no reference is kept.
                    new MediaPlayer().release();
                    // Only case 0 has this inner catch. If its title array is shorter than the
                    // slots written, the error is logged and the adapter is still built. In every
                    // other case the same error skips the adapter.
                    try {
                        duretion = new int[aartiTitle.length];
                        duretion[0] = 442364;
                        duretion[1] = 259800;
                        duretion[2] = 268150;
                        duretion[3] = 192236;
                        duretion[4] = 358700;
                        duretion[5] = 330000;
                        duretion[6] = 268150;
                    } catch (Exception e) {
                        Log.i("nfdghfgdfhgidf", "exception:" + e);
                    }



                    aartiAdapter = new AartiAdapter(act, ctx, aartiTitle, duretion, aarties);
                    lv_aarti.setAdapter(aartiAdapter);
                } catch (Exception e) {

                }

                break;
            case 1:
                try {
                    aartiTitle = getResources().getStringArray(R.array.hanumanjiaarti_title_hindi);
                    aarties = getResources().getStringArray(R.array.hanumanaarti_array_hindi);
                    duretion = new int[aartiTitle.length];
                    duretion[0] = 351000;
                    duretion[1] = 345416;
                    duretion[2] = 646556;
                    duretion[3] = 227000;
                    aartiAdapter = new AartiAdapter(act, ctx, aartiTitle, duretion, aarties);
                    lv_aarti.setAdapter(aartiAdapter);
                } catch (Exception e) {

                }
                break;
            case 2:
                try {
                    aartiTitle = getResources().getStringArray(R.array.laxmijiaarti_title_hindi);
                    aarties = getResources().getStringArray(R.array.laxmiaarti_array_hindi);
                    duretion = new int[aartiTitle.length];
                    duretion[0] = 335084;
                    duretion[1] = 211856;
                    duretion[2] = 770288;
                    duretion[3] = 247200;
                    aartiAdapter = new AartiAdapter(act, ctx, aartiTitle, duretion, aarties);
                    lv_aarti.setAdapter(aartiAdapter);
                } catch (Exception e) {

                }
                break;
            case 3:
                try {
                    aartiTitle = getResources().getStringArray(R.array.durgajiaarti_title_hindi);
                    aarties = getResources().getStringArray(R.array.durgaaarti_array_hindi);
                    duretion = new int[aartiTitle.length];
                    duretion[0] = 481100;
                    duretion[1] = 257144;
                    duretion[2] = 532580;
                    duretion[3] = 386257;
                    duretion[4] = 481800;
                    duretion[5] = 546600;
                    duretion[6] = 795600;
                    aartiAdapter = new AartiAdapter(act, ctx, aartiTitle, duretion, aarties);
                    lv_aarti.setAdapter(aartiAdapter);
                } catch (Exception e) {

                }
                break;
            case 4:
                try {
                    aartiTitle = getResources().getStringArray(R.array.ramjiaarti_title_hindi);
                    aarties = getResources().getStringArray(R.array.ramaarti_array_hindi);
                    duretion = new int[aartiTitle.length];
                    duretion[0] = 376304;
                    duretion[1] = 263300;
                    duretion[2] = 227876;
                    duretion[3] = 254372;
                    duretion[4] = 217796;
                    duretion[5] = 220000;
                    aartiAdapter = new AartiAdapter(act, ctx, aartiTitle, duretion, aarties);
                    lv_aarti.setAdapter(aartiAdapter);
                } catch (Exception e) {

                }
                break;
            case 5:
                try {
                    aartiTitle = getResources().getStringArray(R.array.krishnaaarti_title_hindi);
                    aarties = getResources().getStringArray(R.array.krishnaaarti_array_hindi);
                    duretion = new int[aartiTitle.length];
                    duretion[0] = 274244;
                    duretion[1] = 381380;
                    duretion[2] = 419637;
                    duretion[3] = 297860;
                    duretion[4] = 470804;
                    duretion[5] = 361200;
                    duretion[6] = 499200;
                    aartiAdapter = new AartiAdapter(act, ctx, aartiTitle, duretion, aarties);
                    lv_aarti.setAdapter(aartiAdapter);
                } catch (Exception e) {

                }
                break;
            case 6:
                try {
                    aartiTitle = getResources().getStringArray(R.array.shankaraarti_title_hindi);
                    aarties = getResources().getStringArray(R.array.shankarjiaarti_array_hindi);
                    duretion = new int[aartiTitle.length];
                    duretion[0] = 354000;
                    duretion[1] = 443048;
                    duretion[2] = 181220;
                    aartiAdapter = new AartiAdapter(act, ctx, aartiTitle, duretion, aarties);
                    lv_aarti.setAdapter(aartiAdapter);
                } catch (Exception e) {

                }
                break;
            case 7:
                try {
                    Log.d("7In Arti AartiSangrahActivity.aartiNo",">>>>>>>>>>>>>>>>>"+AartiSangrahActivity.aartiNo);
                    aartiTitle = getResources().getStringArray(R.array.saibabaji_title_hindi);
                    aarties = getResources().getStringArray(R.array.saibabaji_array_hindi);
                    duretion = new int[aartiTitle.length];
                    duretion[0] = 1590692;
                    duretion[1] = 1186196;
                    duretion[2] = 1330592;
                    duretion[3] = 962780;
                    duretion[4] = 864140;
                    duretion[5] = 499200;
                    duretion[6] = 259200;

                    // Only this case writes tempSai, and it writes the Sai Baba list's first
                    // title.
                    tempSai[0]= aartiTitle[0];
                    Log.d("7In Arti aartiTitle",">>>>>>>>>>>>>>>>>"+aartiTitle[0]);
                    aartiAdapter = new AartiAdapter(act, ctx, aartiTitle, duretion, aarties);
                    lv_aarti.setAdapter(aartiAdapter);
                } catch (Exception e) {

                }
                break;
            case 8:
                try {
                    aartiTitle = getResources().getStringArray(R.array.shanidev_title_hindi);
                    aarties = getResources().getStringArray(R.array.shanidev_array_hindi);
                    duretion = new int[aartiTitle.length];
                    duretion[0] = 244040;
                    duretion[1] = 418000;
                    duretion[2] = 325000;
                    duretion[3] = 371000;
                    duretion[4] = 202000;
                    aartiAdapter = new AartiAdapter(act, ctx, aartiTitle, duretion, aarties);
                    lv_aarti.setAdapter(aartiAdapter);
                } catch (Exception e) {

                }
                break;
            case 9:
                try {
                    aartiTitle = getResources().getStringArray(R.array.saraswati_title_hindi);
                    aarties = getResources().getStringArray(R.array.saraswati_array_hindi);
                    duretion = new int[aartiTitle.length];
                    duretion[0] = 253200;
                    duretion[1] = 333600;
                    duretion[2] = 440400;
                    duretion[3] = 207600;
                    aartiAdapter = new AartiAdapter(act, ctx, aartiTitle, duretion, aarties);
                    lv_aarti.setAdapter(aartiAdapter);
                } catch (Exception e) {

                }
                break;
            case 10:
                try {
                    aartiTitle = getResources().getStringArray(R.array.ganeshpanch_title_hindi);
                    aarties = getResources().getStringArray(R.array.ganeshpanch_array_hindi);
                    duretion = new int[aartiTitle.length];
                    // This list sets only its first slot.
                    duretion[0] = 282287;
                    aartiAdapter = new AartiAdapter(act, ctx, aartiTitle, duretion, aarties);
                    lv_aarti.setAdapter(aartiAdapter);
                } catch (Exception e) {

                }
                break;

        }
    }

    /**
     * Maps aartiNo to the name of the folder and the service lookup, using the same numbering as
     * fillTitleArray. For example, 6 gives "Shiv" and 10 gives "Ganeshpanchratnam".
     */
    private void getFolderName() {
        try {
            switch (AartiSangrahActivity.aartiNo) {
                case 0:
                    CurrentGodName = "Ganesh";
                    break;
                case 1:
                    CurrentGodName = "Hanuman";
                    break;
                case 2:
                    CurrentGodName = "Laxmi";
                    break;
                case 3:
                    CurrentGodName = "Durga";
                    break;
                case 4:
                    CurrentGodName = "Ram";
                    break;
                case 5:
                    CurrentGodName = "Krishna";
                    break;
                case 6:
                    CurrentGodName = "Shiv";
                    break;
                case 7:
                    CurrentGodName = "SaiBaba";
                    break;
                case 8:
                    CurrentGodName = "Shani";
                    break;
                case 9:
                    CurrentGodName = "Saraswati";
                    break;
                case 10:
                    CurrentGodName = "Ganeshpanchratnam";
                    break;
            }

        } catch (Exception e) {

        }
    }

    /**
     * Runs in three phases: a network check on the UI thread, a lookup on a new worker thread, and
     * file setup plus the download start posted back through handler. For example, a tag of
     * "<title>,2" gives songIndex 2, which picks the third parsed URL. An index past the end of
     * the parsed array is caught, UrlTemp stays empty and nothing downloads, but the progress
     * dialog still closes.
     */
    public void getURL(final String god_name, final String aarti_title,final int songIndex) {
        try {
            if (NetworkCheck.HaveNetworkConnection(ctx)) {
                fr_pro.showFRProgressDialog();
                new Thread(new Runnable() {
                    public void run() {
                        // Each call makes its own Services instance before making the blocking
                        // network request off the UI thread.
                        hostService = new Services();
                        UrlTemp = "";
                        final String response = hostService.getMp3FilesFromSubDir(god_name,"aarti");
                        Log.e("response", "response" + response);

                        // parsing start
                        try {
                            GodDetailsParser parse = new GodDetailsParser();
                            String tempUrl[] = parse.parseGodDetailParser(response);

                            // UrlTemp is a field shared by all downloads, so it is read later on
                            // the UI thread after this assignment has happened on the worker
                            // thread. A failed lookup leaves it empty.
                            UrlTemp = tempUrl[songIndex];
                        } catch (Exception e) {
                            Log.e("Excption in Login Thread", "Exception" + e);
                            e.printStackTrace();
                        }

                        // handler was created in onCreate on the main thread, so this runnable
                        // runs there and may touch dialogs and start an AsyncTask.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    fr_pro.cancelFRProgressDialog();
                                    // Target layout is <external
                                    // storage>/VincentAarti/<CurrentGodName>/<title>.mp3, for example
                                    // VincentAarti/Hanuman/<title>.mp3. If mkdirs fails,
                                    // createNewFile below throws and the catch deletes file.
                                    SDCardRoot = new File(Environment.getExternalStorageDirectory() + "/VincentAarti/" + CurrentGodName);
                                    boolean isPresent = true;
                                    if (!SDCardRoot.exists()) {
                                        isPresent = SDCardRoot.mkdirs();
                                        if (isPresent == true) {
                                            Log.v("Folder", "is created");
                                        }
                                    }

                                    String filename = aarti_title + ".mp3";
                                    Log.i("Local filename:", "" + filename);
                                    file = new File(SDCardRoot, filename);

                                    // A download starts only when no file of that name exists yet
                                    // and the lookup gave a URL. An existing file is never fetched
                                    // again.
                                    if (!file.exists() && !UrlTemp.equals("")) {
                                        // Creating the empty file now makes file.exists() true, so
                                        // a second tap on the same aarti during the download finds
                                        // it and does not start a second task.
                                        if (file.createNewFile()) {
                                            Log.v("file", filename + "is created");
                                        }
                                        String filepath = file.getAbsolutePath();
                                        downloadFile = new DownloadFile(filepath);
                                        downloadFile.execute(UrlTemp);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    file.delete();
                                }
                            }
                        });
                    }
                }).start();
            } else {
                // Without a connection no thread starts and no dialog is shown.
                Toast.makeText(ctx, "No Network", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            Toast.makeText(ctx, ex.toString(), Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.download) {
                String aarti_tile = v.getTag().toString();
                splitArray = aarti_tile.split(",");
                Log.d("splitArray0", ">>>>>>>>>0" + splitArray[0]);
                Log.d("splitArray1", ">>>>>>>>>1" + splitArray[1]);
                Log.d("aarti_tile", ">>>>>>>>>" + aarti_tile);
                switch (AartiSangrahActivity.aartiNo) {
                    case 0:
                        if (CheckPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            getURL(CurrentGodName,splitArray[0],Integer.parseInt(splitArray[1]));
                        } else
                            RequestPermission(Aarti.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_RUNTIME_PERMISSION);

                        break;
                    case 1:

                        if (CheckPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            getURL(CurrentGodName,splitArray[0],Integer.parseInt(splitArray[1]));
                        } else
                            RequestPermission(Aarti.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_RUNTIME_PERMISSION);

                        break;
                    case 2:

                        if (CheckPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            getURL(CurrentGodName,splitArray[0],Integer.parseInt(splitArray[1]));
                        } else
                            RequestPermission(Aarti.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_RUNTIME_PERMISSION);
                        break;
                    case 3:

                        if (CheckPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            getURL(CurrentGodName,splitArray[0],Integer.parseInt(splitArray[1]));
                        } else
                            RequestPermission(Aarti.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_RUNTIME_PERMISSION);
                        break;
                    case 4:

                        if (CheckPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            getURL(CurrentGodName,splitArray[0],Integer.parseInt(splitArray[1]));
                        } else
                            RequestPermission(Aarti.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_RUNTIME_PERMISSION);
                        break;
                    case 5:

                        if (CheckPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            getURL(CurrentGodName,splitArray[0],Integer.parseInt(splitArray[1]));
                        } else
                            RequestPermission(Aarti.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_RUNTIME_PERMISSION);
                        break;
                    case 6:

                        if (CheckPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            getURL(CurrentGodName,splitArray[0],Integer.parseInt(splitArray[1]));
                        } else
                            RequestPermission(Aarti.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_RUNTIME_PERMISSION);
                        break;
                    case 7:

                        if (CheckPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            getURL(CurrentGodName,splitArray[0],Integer.parseInt(splitArray[1]));
                        } else
                            RequestPermission(Aarti.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_RUNTIME_PERMISSION);
                        break;
                    case 8:

                        if (CheckPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            getURL(CurrentGodName,splitArray[0],Integer.parseInt(splitArray[1]));
                        } else
                            RequestPermission(Aarti.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_RUNTIME_PERMISSION);
                        break;
                    case 9:

                        if (CheckPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            getURL(CurrentGodName,splitArray[0],Integer.parseInt(splitArray[1]));
                        } else
                            RequestPermission(Aarti.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_RUNTIME_PERMISSION);
                        break;
                    case 10:
                        if (CheckPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            getURL(CurrentGodName,splitArray[0],Integer.parseInt(splitArray[1]));
                        } else
                            RequestPermission(Aarti.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_RUNTIME_PERMISSION);
                        break;
                }
            }
        } catch (Exception e) {

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == aartiRequestCode) {
                aartiAdapter = new AartiAdapter(act, ctx, aartiTitle, duretion, aarties);
                lv_aarti.setAdapter(aartiAdapter);
            }
        } catch (Exception e) {

        }

    }

    /**
     * The target path is fixed when the task is built, and the URL is the single argument to
     * execute. It reads from the network on a background thread and reports whole percentages to
     * the shared dialog.
     */
    private class DownloadFile extends AsyncTask<String, Integer, String> {
        String path;

        public DownloadFile(String filePath) {
            try {
                path = filePath;
            } catch (Exception e) {

            }
        }

        @Override
        protected String doInBackground(String... sUrl) {
            try {
                // A first connection is opened only to read the content length. The bytes then
                // come from a second stream opened by url.openStream.
                URL url = new URL(sUrl[0]);
                URLConnection connection = url.openConnection();

                connection.connect();

                int fileLength = connection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream());
                OutputStream output = new FileOutputStream(path);

                byte data[] = new byte[1024];
                long total = 0;
                int count;
                // isCancelled is checked before each read, so Back stops the copy at the next 1 KB
                // chunk.
                while (!isCancelled() && (count = input.read(data)) != -1) {
                    total += count;
                    // The multiply is done in long so large files do not overflow before the
                    // divide. For example, 1024 of 4096 bytes gives 1024*100/4096 = 25.
                    publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();
                // A download stopped by Back leaves no partial file, which would block a retry.
                if (isCancelled()) {
                    new File(path).delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // This deletes this task's own path, not the file of a later download.
                new File(path).delete();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                // Runs on the UI thread before doInBackground, so the dialog is up before any
                // bytes arrive.
                mProgressDialog.show();
            } catch (Exception e) {

            }
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            try {
                super.onProgressUpdate(progress);
                mProgressDialog.setProgress(progress[0]);
            } catch (Exception e) {

            }

        }

        @Override
        protected void onPostExecute(String result) {
            try {
                super.onPostExecute(result);
                // AsyncTask calls this only when the task was not cancelled, which is why the Back
                // key handler dismisses the dialog itself. notifyDataSetChanged makes the list
                // redraw its rows after the file has been written.
                mProgressDialog.dismiss();
                aartiAdapter.notifyDataSetChanged();
            } catch (Exception e) {

            }

        }

    }

    private static final int REQUEST_RUNTIME_PERMISSION = 123;

    @Override
    public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {

        switch (permsRequestCode) {

            case REQUEST_RUNTIME_PERMISSION:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                }
                break;
        }
    }

    /**
     * Requests Permission only when it is not already granted. When the system says a rationale
     * should be shown, a message says why before the request.
     */
    public void RequestPermission(Activity thisActivity, String Permission, int Code) {
        if (ContextCompat.checkSelfPermission(thisActivity,
                Permission)
                != PackageManager.PERMISSION_GRANTED) {
            // Both branches make the same request. The only difference is the Toast, which does
            // not block, so the system prompt shows right after it.
            if (ActivityCompat.shouldShowRequestPermissionRationale(thisActivity,
                    Permission)) {
                Toast.makeText(thisActivity, "Allow storage to download the aarti", Toast.LENGTH_LONG).show();
                ActivityCompat.requestPermissions(thisActivity,
                        new String[]{Permission},
                        Code);
            } else {
                ActivityCompat.requestPermissions(thisActivity,
                        new String[]{Permission},
                        Code);
            }
        }
    }

    /**
     * Only reports the current state and never requests anything. onClick uses it to choose
     * between starting a download and calling RequestPermission.
     */
    public boolean CheckPermission(Context context, String Permission) {
        if (ContextCompat.checkSelfPermission(context,
                Permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

}

package com.gallavo.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.gallavo.AartiSangrah.AartiSangrahActivity;
import com.gallavo.AartiSangrah.R;
import com.gallavo.AartiSangrah.SampleActivity;
import com.gallavo.parser.GodDetailsParser;

import talvenia.FRProgressDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

/**
 * Downloads the aarti audio files of the chosen gods into one folder per god under external
 * storage, then finishes the calling activity.
 */
public class DownloadData {

    File file;
    private File SDCardRoot;
    private String[] tempUrl;
    private String[] GodName;
    private String[] aarti_title;
    private Handler handler;
    Context ctx;
    int godNo = 0;
    private FRProgressDialog fr_pro;
    int reqCode = 0;
    private int totalAarti = 0;
    // Download tasks started and not yet finished.
    private int running = 0;
    Activity act;

    /**
     * @see DownloadData(Activity act, Context context, String[] GodName, int reqcod)  is  the constructor class
     * @param act
     * @param context
     * @param GodName is the god Name which shows on listview
     * @param reqcod is the result code set when the current activity finishes
     */
    public DownloadData(Activity act, Context context, String[] GodName, int reqcod) {
        this.act = act;
        this.ctx = context;
        this.GodName = GodName;
        fr_pro = new FRProgressDialog(ctx);
        reqCode = reqcod;
        // The Handler binds to the Looper of the thread that runs this constructor, so this object
        // must be built on the main thread; the step posted through it starts AsyncTasks.
        handler = new Handler();
        godSongArrlst = new ArrayList<String[]>();

    }

    private ArrayList<String[]> godSongArrlst;

    /**
     * @Method Download() for download Data from server and the download will run on background thread.
     */
    public void Download() {
        // URL lookup runs on a new thread because network calls are not allowed on the main
        // thread; file creation and task start are posted back through handler.
        fr_pro.showFRProgressDialog();
        new Thread(new Runnable() {


            @Override
            public void run() {
                try {
                    Log.e("Total Selected God Name " + GodName.length, "<<<<<<<<<<<<<<<<<<<<<<<<<<<");
                    for (int i = 0; i < GodName.length; i++) {

                        SDCardRoot = new File(Environment.getExternalStorageDirectory()
                                + "/VincentAarti/" + GodName[i]);

                        if (!SDCardRoot.exists()) {
                            if (SDCardRoot.mkdirs()) {
                                Log.v("Folder", "is created");
                            }
                        }

                        // getURL returns null without a network or when the request fails;
                        // songs.length then throws, and the outer catch closes the progress dialog
                        // without posting anything.
                        String[] songs = getURL(GodName[i]);
                        // Running sum over all gods: 3 URLs for the first and 5 for the second
                        // give 8.
                        totalAarti = totalAarti+songs.length;
                        // Entries are added in GodName order, so godSongArrlst.get(i) belongs to
                        // GodName[i].
                        godSongArrlst.add(songs);
                        Log.e("Total Selected God Name ", "<<<<<<<<<<<<<<<<<<<<<<<<<<<" + godSongArrlst.size());
                    }
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            try {
                                boolean started = false;
                                for (int i = 0; i < godSongArrlst.size(); i++) {

                                    // Same per-god folder as on the background thread, rebuilt
                                    // here for index i.
                                    SDCardRoot = new File(Environment.getExternalStorageDirectory()
                                            + "/VincentAarti/" + GodName[i]);
                                    // Sets the godNo field; a name not listed there keeps the
                                    // previous value.
                                    getGodNO(GodName[i]);
                                    Log.v("God Name " + GodName[i], "God no " + godNo);
                                    aarti_title = fillTitleArray(godNo);

                                    for (int j = 0; j < godSongArrlst.get(i).length; j++) {
                                        try {

                                            file = null;
                                            String filename =null;
                                            // the first song of every god except ganeshpanchratnam is the chalisa
                                            if (!GodName[i].equalsIgnoreCase("ganeshpanchratnam")) {

                                                if (j == 0) {
                                                    filename = GodName[i].toLowerCase() + "_chalisa" + ".mp3";
                                                } else {
                                                    // URL j pairs with title j-1 because the chalisa
                                                    // takes slot 0; with 4 URLs, titles 0 to 2 are used.
                                                    filename = aarti_title[j - 1] + ".mp3";
                                                }

                                            } else {

                                                // Here URL j pairs with title j directly, so the
                                                // title array needs as many entries as there are
                                                // URLs.
                                                filename = aarti_title[j] + ".mp3";

                                            }

                                            Log.i("Local filename:", "" + filename);
                                            file = new File(SDCardRoot, filename);

                                            // Existing files are skipped, so a rerun only fetches
                                            // names not yet on storage.
                                            if (!file.exists()) {
                                                // The empty file is created before the download
                                                // starts, and the task then writes into it by path.
                                                if (file.createNewFile()) {
                                                    Log.v("file", "" + filename + "is created");
                                                }
                                                String path = file.getAbsolutePath();
                                                DownloadFile downloadFile = new DownloadFile(path);
                                                // Each file gets its own AsyncTask, which must be
                                                // started from the main thread.
                                                downloadFile.execute(godSongArrlst.get(i)[j]);
                                                started = true;
                                                running++;
                                            }
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                            // Removes the file of this step when the step throws,
                                            // so a rerun does not skip it.
                                            if (file != null) file.delete();
                                        }
                                    }
                                }
                                // Every file was already there: no task will finish the activity.
                                if (!started) {
                                    fr_pro.cancelFRProgressDialog();
                                    SampleActivity.chkPanch=3;
                                    act.setResult(reqCode);
                                    act.finish();
                                }
                            } catch (Exception ex) {
                                fr_pro.cancelFRProgressDialog();
                                ex.printStackTrace();
                                // A failure in the posted step returns the user to
                                // AartiSangrahActivity and closes the current activity.
                                act.startActivity(new Intent(ctx, AartiSangrahActivity.class));
                                act.finish();
                            }
                        }
                    });
                } catch (Exception ex) {
                    // A failure while collecting URLs only closes the progress dialog; no download
                    // starts.
                    fr_pro.cancelFRProgressDialog();
                    ex.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * @param god_name check last folder is exist or not.
     * @return boolean true/false
     */
    private boolean isGodFolderExist(String god_name) {

        File SDCardRoot = new File(Environment.getExternalStorageDirectory()
                + "/VincentAarti/" + god_name);
        if (!SDCardRoot.exists()) {
            if (SDCardRoot.mkdirs()) {
                Log.v("Folder", "is created");
            }
        }

        return true;
    }

    /**
     * assign god number by god name
     * @param godName
     */
    private void getGodNO(String godName) {

        // Names match case-insensitively, and the numbers 0 to 9 select the title array in
        // fillTitleArray.
        if (godName.equalsIgnoreCase("Ganesh")) {
            godNo = 0;
        } else if (godName.equalsIgnoreCase("Hanuman")) {
            godNo = 1;
        } else if (godName.equalsIgnoreCase("Laxmi")) {
            godNo = 2;
        } else if (godName.equalsIgnoreCase("durga")) {
            godNo = 3;
        } else if (godName.equalsIgnoreCase("ram")) {
            godNo = 4;
        } else if (godName.equalsIgnoreCase("krishna")) {
            godNo = 5;
        } else if (godName.equalsIgnoreCase("shiv")) {
            godNo = 6;
        } else if (godName.equalsIgnoreCase("saibaba")) {
            godNo = 7;
        } else if (godName.equalsIgnoreCase("shani")) {
            godNo = 8;
        } else if (godName.equalsIgnoreCase("ganeshpanchratnam")) {
            godNo = 9;
        }

    }

    /**
     * @see fillTitleArray(int godno) is the method to get the Hindi aarti titles of the given god number.
     **/
    private String[] fillTitleArray(int godno) {
        // An unknown number returns this empty array rather than null.
        String[] aartiTitle = new String[]{};
        switch (godno) {
            case 0:
                aartiTitle = ctx.getResources().getStringArray(R.array.ganeshaarti_title_hindi);
                break;
            case 1:
                aartiTitle = ctx.getResources().getStringArray(R.array.hanumanjiaarti_title_hindi);
                break;
            case 2:
                aartiTitle = ctx.getResources().getStringArray(R.array.laxmijiaarti_title_hindi);
                break;
            case 3:
                aartiTitle = ctx.getResources().getStringArray(R.array.durgajiaarti_title_hindi);
                break;
            case 4:
                aartiTitle = ctx.getResources().getStringArray(R.array.ramjiaarti_title_hindi);
                break;
            case 5:
                aartiTitle = ctx.getResources().getStringArray(R.array.krishnaaarti_title_hindi);
                break;
            case 6:
                aartiTitle = ctx.getResources().getStringArray(R.array.shankaraarti_title_hindi);
                break;
            case 7:
                aartiTitle = ctx.getResources().getStringArray(R.array.saibabaji_title_hindi);
                break;
            case 8:
                aartiTitle = ctx.getResources().getStringArray(R.array.shanidev_title_hindi);
                break;

            case 9:
                aartiTitle = ctx.getResources().getStringArray(R.array.ganeshpanch_title_hindi);
                break;

            default:
                break;
        }
        return aartiTitle;
    }

    /**
     * @param god_name is the String god name to get the detailed list of aarti.
     * @return String[] of all available aarti downloadable link
     */

    public String[] getURL(String god_name) {
        // Stays null when there is no network or the service call or its parse fails.
        String[] urls = null;
        tempUrl = null;
        try {
            if (NetworkCheck.HaveNetworkConnection(ctx)) {
                Services hostService = new Services();
                String response = hostService.getAaries(god_name);
                try {
                    /**
                     * @see parseGodDetailParser(response) is the method of GodDetailsParser
                     * class which is used to get the download paths of the aarti from the response.
                     * tempUrl is a type of String Array which store the download path.
                     */
                    GodDetailsParser parse = new GodDetailsParser();
                    tempUrl = parse.parseGodDetailParser(response);
                } catch (Exception ex) {
                    Log.e("Excption in Login Thread", "Exception" + ex);
                    ex.printStackTrace();
                }
                // Holds the URLs parsed from the response, one per downloadable aarti.
                urls = tempUrl;
            } else handler.post(new Runnable() {

                @Override
                public void run() {
                    Toast.makeText(ctx, "No Network", Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return urls;
    }

    private void downloadfile(String filePath, String Url) {
        int count;
        try {
            URL url = new URL(Url);
            URLConnection connection = url.openConnection();
            connection.connect();
            InputStream input = new BufferedInputStream(url.openStream());
            // output stream to write file
            OutputStream output = new FileOutputStream(filePath);

            byte data[] = new byte[1024];

            while ((count = input.read(data)) != -1) {
                // writing data to file
                output.write(data, 0, count);
            }

            // flushing output
            output.flush();

            // closing streams
            output.close();
            input.close();
        } catch (Exception e) {
            new File(filePath).delete();
        }
    }

    /**
     * @see DownloadFile is the AsyncTask class which run on background thread and it is used
     * to run the download process from server
     */
    private class DownloadFile extends AsyncTask<String, Integer, String> {
        String path;

        public DownloadFile(String filePath) {
            path = filePath;
        }

        @Override
        protected String doInBackground(String... sUrl) {
            int count;
            try {
                URL url = new URL(sUrl[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                int fileLength = connection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream());

                // output stream to write file
                OutputStream output = new FileOutputStream(path);

                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    // Progress is the share of the file received so far: 512000 of 1024000 bytes
                    // gives 50. total is a long so that total * 100 does not overflow an int for
                    // files above about 21 MB.
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress((int) ((total * 100) / fileLength));

                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();
            } catch (Exception e) {
                new File(path).delete();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Runs on the main thread after each download; after the last one it closes the
            // progress dialog, sets SampleActivity.chkPanch to 3 and finishes the activity with
            // reqCode as its result code.
            if (--running > 0) return;
            fr_pro.cancelFRProgressDialog();
            SampleActivity.chkPanch=3;
            act.setResult(reqCode);
            act.finish();
        }
    }
}

/*
 * Writes the first byte array passed to execute into folderPath/fileName on a background thread,
 * then reports back on the main thread through Callback: onFileSaved gets the absolute path on
 * success, and onError is called when writing threw an IOException. When callback is null, nobody
 * is notified.
 */
package es.braratra.elvatec.util.pdf;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveByteArrayToFileTask extends AsyncTask<byte[], String, String> {

    public interface Callback {
        void onFileSaved(String fileUrlPath);
        void onError();
    }

    private String folderPath;
    private String fileName;
    private Callback callback;

    public SaveByteArrayToFileTask(String folderPath, String fileName, Callback callback) {
        this.folderPath = folderPath;
        this.fileName = fileName;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(byte[]... byteArray) {

        File folder = new File(folderPath);

        // mkdir creates only the last folder level; if a parent is missing, creating the file
        // fails and onError follows.
        if(!folder.exists()){
            folder.mkdir();
        }

        final File file = new File(folder, fileName);

        // An existing file is deleted and recreated, so none of its old content survives.
        if(file.exists()){
            file.delete();
        }

        try{
            file.createNewFile();
            FileOutputStream fos=new FileOutputStream(file.getPath());
            try {
                fos.write(byteArray[0]);
            } finally {
                fos.close();
            }

            return file.getAbsolutePath();

        } catch(IOException ex){
            Log.e("SaveByteArrayToFileTask", "Exception in doInBackground", ex);
            return null;
        }
    }

    @Override
    protected void onPostExecute(String filePath) {
        super.onPostExecute(filePath);
        if (callback != null) {
            if (filePath != null) {
                callback.onFileSaved(filePath);
            } else {
                callback.onError();
            }
        }
    }
}

/*
 * Reads text resources for the hate-speech filter. getDictionaryForHatespeech prefers the file
 * hateSpeech.txt in the app's private files directory and otherwise reads a bundled JSON asset,
 * which getAssetJsonData picks from two names by DeviceStateManager.isPC(). getHateSpeechTestInput
 * parses the bundled test_input.json into a String array with Gson. The asset readers return null
 * on I/O failure instead of throwing.
 */
package pl.fenvitix.data.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import pl.fenvitix.safemob.utils.DeviceStateManager;

import timber.log.Timber;

public class FileHelper {


    /**
     * Reads line by line and appends "\n" after each line, so non-empty output always ends with a
     * newline and "\r\n" endings become "\n". InputStreamReader is built without a charset, so the
     * platform default is used. Closing the reader also closes is.
     */
    public static String convertStreamToString(InputStream is) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line).append("\n");
        }
        reader.close();
        return sb.toString();
    }

    /**
     * Returns the whole chosen asset decoded as UTF-8, or null when the asset cannot be opened or
     * read.
     */
    public static String getAssetJsonData(Context context) {
        String json = null;
        boolean isPC = DeviceStateManager.isPC();
        String fileName;
        if (isPC) {
            fileName = "pc_dictionary.json";
        } else {
            fileName = "bsf_dictionary.json";
        }
        try {
            InputStream is;
            is = context.getAssets().open(fileName);
            try {
                // The buffer is sized by available() and filled by a single read call. The byte
                // count returned is only logged and is not used to trim the buffer.
                int size = is.available();
                byte[] buffer = new byte[size];
                int globalSize = is.read(buffer);
                is.close();
                if (globalSize > 0) {
                    Timber.d("buffer not empty");
                }
                json = new String(buffer, "UTF-8");
            } finally {
                // Covers the case where read throws before the close above is reached.
                if (is != null) {
                    is.close();
                }
            }

        } catch (UnsupportedEncodingException ex) {
            // UTF-8 is always supported on the JVM, so this exception is rethrown unchecked
            // instead of being returned as null.
            throw new RuntimeException(ex);
        } catch (IOException ex) {
            Timber.e(ex);
            return null;
        }

        Timber.d("HateSpeechDictionarySource: %s", fileName);

        return json;
    }

    /**
     * Result cases: the file exists and reads fine gives its text, the file exists but reading
     * throws gives "", and there is no file gives the asset text, which may be null.
     */
    public static String getDictionaryForHatespeech(Context context) {
        String dictionary = "";

        File myDir = new File(context.getFilesDir().getAbsolutePath());
        if (!myDir.exists()) {
            // The mkdirs result is ignored. If it fails, file.exists() below is false and the
            // asset is used.
            myDir.mkdirs();
        }

        File file = new File(myDir, "hateSpeech.txt");
        if (file.exists()) {
            try {
                dictionary = getStringFromFile(file.getAbsolutePath());
                Timber.d("HateSpeechDictionarySource: %s", "hateSpeech.txt");
            } catch (Exception e) {
                Timber.e(e);
            }
        } else {
            Timber.d("read parser from resources");
            dictionary = getAssetJsonData(context);
        }
        return dictionary;
    }

    /**
     * Returns the parsed array, or an empty array when the JSON is malformed. If the asset is
     * missing, jsonResponse is null, and Gson.fromJson on a null string returns null.
     */
    public static String[] getHateSpeechTestInput(Context context) {

        String[] list = new String[0];
        String jsonResponse = null;
        jsonResponse = getTestAssetJsonData(context);
        try {
            Type type = new TypeToken<String[]>() {
            }.getType();
            Gson gson = new Gson();
            list = gson.fromJson(jsonResponse, type);
        } catch (JsonSyntaxException e) {
            Timber.e("hate speech error" + e);
        }

        return list;
    }


    /**
     * A missing file surfaces as FileNotFoundException from the FileInputStream constructor.
     * Closing fin again after convertStreamToString has closed it has no further effect.
     */
    public static String getStringFromFile(String filePath) throws IOException {
        File fl = new File(filePath);
        FileInputStream fin = new FileInputStream(fl);
        String ret = convertStreamToString(fin);
        //Make sure you close all streams.
        fin.close();
        return ret;
    }

    /**
     * Same steps as getAssetJsonData but always with the fixed asset test_input.json.
     */
    public static String getTestAssetJsonData(Context context) {
        String json = null;
        String fileName = "test_input.json";
        try {
            InputStream is;
            is = context.getAssets().open(fileName);
            try {
                int size = is.available();

                byte[] buffer = new byte[size];

                int globalSize = is.read(buffer);

                if (globalSize > 0) {
                    Timber.d("buffer not empty");
                }

                is.close();

                json = new String(buffer, "UTF-8");
            } finally {
                if (is != null) {
                    is.close();
                }
            }

        } catch (UnsupportedEncodingException ex) {
            throw new RuntimeException(ex);
        } catch (IOException ex) {
            Timber.e(ex);
            return null;
        }


        return json;
    }

}

/*
 * Writes a string to a file in the app's private storage as UTF-8, replacing any earlier content
 * of that file, and hands any I/O failure to crash reporting instead of throwing it to the caller.
 */
package com.syterel.com.android.migym.util.file;

import android.content.Context;

import com.syterel.com.android.migym.util.firebase.FirebaseController;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Small text files in the app's private storage.
 */
public class FileUtil {

    private FileUtil() {
        throw new IllegalStateException("FileUtil Utility class");
    }

    public static void saveStringsToFile(String value, String fileName, Context context) {
        try (FileOutputStream outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            outputStream.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            FirebaseController.recordException(e);
        }
    }
}

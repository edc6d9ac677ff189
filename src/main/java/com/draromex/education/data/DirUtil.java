/*
 * Returns the shared public Pictures, Movies and Documents directories on external storage, first
 * creating each one if it is absent or not a directory.
 */
package com.draromex.education.data;

import android.os.Environment;

import java.io.File;

public class DirUtil {

    public static File getPicSaveDir() {
        File f = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!f.exists() || !f.isDirectory()) {
            // Creates missing parent folders too; the File is returned whatever mkdirs reports.
            f.mkdirs();
        }
        return f;
    }

    public static File getVideoSaveDir() {
        File f = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        if (!f.exists() || !f.isDirectory()) {
            f.mkdirs();
        }
        return f;
    }

    public static File getFileSaveDir() {
        File f = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        if (!f.exists() || !f.isDirectory()) {
            f.mkdirs();
        }
        return f;
    }
}

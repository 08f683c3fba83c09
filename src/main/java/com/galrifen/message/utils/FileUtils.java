/*
 * Static helpers that turn raw file data into display values. They format a byte count as a size
 * string and a millisecond timestamp as a date string, and map an integer category code to a
 * drawable resource. The methods share no state and can be called in any order. Two IOException
 * subclasses, with no message and no extra fields, give directory-not-empty and already-exists
 * failures their own catchable types.
 */
package com.galrifen.message.utils;

import android.text.format.DateFormat;

import com.galrifen.message.R;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

public class FileUtils {
    static {
        new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return !pathname.isHidden();
            }
        };
    }
    /**
     * Each range switches unit at 512 of the unit below, so 2048 gives "2.00 Kb" and 600000 gives
     * "0.57 MB"; negative sizes take the first branch.
     */
    static public String formatSize(long size) {
        if (size < 512) {
            return String.format(Locale.ENGLISH,"%d Bytes", size);
        }
        else if (size < 1024*512) {
            return String.format(Locale.ENGLISH,"%.2f Kb", size/1024f);
        }
        else if (size < 1024*1024*512) {
            return String.format(Locale.ENGLISH,"%.2f MB", size/(1024f*1024f));
        }
        return String.format(Locale.ENGLISH,"%.2f GB", size/(1024f*1024f*1024f));
    }
    /**
     * Uses a 12-hour clock with an AM/PM marker; the Calendar takes the device's default time
     * zone.
     */
    static public String formatDate(long time) {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(time);
        return DateFormat.format("dd/MM/yyyy hh:mm a",calendar).toString();
    }
    /**
     * Codes without a case, such as 4, 7 or 8, fall through to the app icon.
     */
    static public int getCategoryIcon(int category) {
        switch (category) {
            case 1:
                return R.drawable.ic_cat_image;
            case 2:
                return R.drawable.ic_cat_video;
            case 3:
                return R.drawable.ic_cat_music;
            case 5:
                return R.drawable.ic_cat_pdf;
            case 11:
                return R.drawable.ic_cat_doc;
            case 12:
                return R.drawable.ic_cat_ppt;
            case 13:
                return R.drawable.ic_cat_xls;
            case 6:
                return R.drawable.ic_cat_txt;
            case 14:
                return R.drawable.ic_asus_ep_ic_file;
            case 9:
                return R.drawable.ic_cat_compress;
            case 10:
                return R.drawable.ic_cat_rar;
            case 15:
                return R.drawable.ic_cat_folder;
            default:
                return R.drawable.ic_cat_app;
        }
    }

    public static class DirectoryNotEmptyException extends IOException {
        public static final long serialVersionUID = 1L;
    }

    public static class FileAlreadyExistsException extends IOException {
        public static final long serialVersionUID = 1L;
    }
}

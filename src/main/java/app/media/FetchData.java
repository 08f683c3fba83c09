/*
 * Queries MediaStore on a background thread for music tracks and for office and text documents,
 * turns each row into a MediaItem, and hands the lists to a FetchListener on the UI thread.
 * doInBackground picks the searches from its first code; each search fills its list by reading
 * rows through the shared cursor field and returns a code, which publishProgress passes to
 * onProgressUpdate. There the code picks the list, and the listener gets it, usually with its size
 * as the summary. The audio search also publishes code 2 every batchSize rows, so the listener can
 * see partial audio lists before the last one.
 */
package app.media;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Silences the lint check for a task that keeps a Context reference in a field while it runs.
 */
@SuppressLint("StaticFieldLeak")
public class FetchData extends AsyncTask<Integer, Integer, Void> {
    /*
     * The progress code selects which list is handed to the listener:
     *  2 - audio files
     *  7 - office and text files together
     *  other codes hand over the remaining lists or counts*/

    static {
        // Resolves the external storage root when the class is loaded
        Environment.getExternalStorageDirectory().getPath();
    }


    /**
     * searchTextFiles turns each entry into a MIME type through MimeTypeMap and queries it
     * separately, and position sets the item type: index 0 gives type 6, index 1 gives 7 and index
     * 2 gives 8, so reordering changes the types.
     */
    public String[] textExtensions = new String[] {
            "txt",
            "csv",
            "xml"
    };

    /**
     * searchOfficeFiles queries each entry by its MIME type and tags rows by position: indexes 0
     * and 1 give type 11, indexes 2 and 3 give type 12 and index 4 gives type 13.
     */
    public String[] officeExtensions = new String[] {
            "doc",
            "docx",
            "ppt",
            "pptx",
            "xls"
    };

    /**
     * Must be positive, since added % batchSize divides by it. With 50 and 120 music rows, code 2
     * is published after rows 50 and 100, and doInBackground publishes it once more with all 120.
     */
    public int batchSize = 50; // number of files to publish progress
    /**
     * Every query reassigns this field, and getFileMediaData reads the current row from it. Each
     * search closes it once its rows are read.
     */
    public Cursor cursor;
    /**
     * Each list stays null until assigned. Within this class only audioItems, officeItems and
     * textItems are set, by their searches, so codes 1, 3, 4, 8, 10, 11 and 14 work only once the
     * other fields have been set.
     */
    public List<MediaItem> audioItems, imageItems, videoItems, pdfItems, officeItems, textItems, zipItems, sheetItems, archiveItems;
    /**
     * Filled on the UI thread in the code-7 update, officeItems first and then textItems, so
     * office files come before text files in the list the listener gets.
     */
    public List<MediaItem> allItems = new ArrayList<>();
    /**
     * Sent as the code-9 summary. Nothing in this class assigns it, so it is 0 unless it is set.
     */
    public int totalCount;
    public String pptxSummary, xlsxSummary;

    /**
     * Supplies the ContentResolver for every query, all of which run on the background thread.
     */
    public Context context;

    /**
     * Called only from onProgressUpdate, so it must be non-null before any code is published.
     */
    public FetchListener listener;
    public interface FetchListener {
        /**
         * progress is the routing code. mediaItems is null for codes 9, 12 and 13. txtItems is
         * non-null only for code 7, where it is textItems next to the combined list.
         */
        void onDataFetched(int progress, List<MediaItem> mediaItems, String summary, List<MediaItem> txtItems);
    }

    /**
     * Only stores its arguments; no query runs until the task is executed with a code.
     */
    public FetchData(Context context, FetchListener listener){
        this.context = context;
        this.listener = listener;
        System.out.println("<<<checking FetchData.FetchData() Constructor " );
    }

    /**
     * Reads only codes[0], so executing with no argument throws ArrayIndexOutOfBoundsException.
     * Each search returns the code that is published when it finishes.
     */
    @Override
    public Void doInBackground(Integer... codes) {
        System.out.println("<<<checking FetchData.FetchData() doInBackground " + codes[0] );

        switch(codes[0]) {
            case 2:
                // search audio files
                publishProgress(searchAudio());
                break;
            case 7:
                // search Documents
                publishProgress(searchDocuments());
                break;
            // Any code other than 2 or 7 runs both searches. For example, execute(0) publishes the
            // full audio list first and then the combined document list.
            default:
                publishProgress(searchAudio());
                publishProgress(searchDocuments());
        }

        return null;
    }

    /**
     * AsyncTask runs this on the UI thread for each publishProgress call. Only values[0] is read,
     * and a code with no case does nothing.
     */
    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);

        // The summary is the size of the list handed over. The listener receives the list object
        // itself, not a copy, except for the audio list, which may still be growing.
        switch (values[0]) {
            case 1:
                listener.onDataFetched(values[0], imageItems, String.valueOf(imageItems.size()), null);
                break;
            case 2:
                // searchAudio may still be adding to audioItems, so the listener gets a copy.
                List<MediaItem> audio = new ArrayList<>(audioItems);
                listener.onDataFetched(values[0], audio, String.valueOf(audio.size()), null);
                break;
            case 3:
                listener.onDataFetched(values[0], videoItems, String.valueOf(videoItems.size()), null);
                break;
            case 4:
                listener.onDataFetched(values[0], pdfItems, String.valueOf(pdfItems.size()), null);
                break;
            case 5:
                listener.onDataFetched(values[0], officeItems, String.valueOf(officeItems.size()), null);
                break;
            case 6:
                listener.onDataFetched(values[0], textItems, String.valueOf(textItems.size()), null);
                break;
            // Needs both officeItems and textItems assigned; searchDocuments runs both searches
            // before it returns 7.
            case 7:
                allItems.addAll(officeItems);
                allItems.addAll(textItems);
                listener.onDataFetched(values[0], allItems, String.valueOf(allItems.size()), textItems);
                break;
            case 8:
                listener.onDataFetched(values[0], zipItems, String.valueOf(zipItems.size()), null);
                break;
            // Sends no list; the summary is totalCount as text.
            case 9:
                listener.onDataFetched(values[0], null, String.valueOf(totalCount), null);
                break;
            case 10:
                listener.onDataFetched(values[0], sheetItems, String.valueOf(sheetItems.size()), null);
                break;
            case 11:
                listener.onDataFetched(values[0], archiveItems, String.valueOf(archiveItems.size()), null);
                break;
            case 12:
                // pptxSummary and xlsxSummary are sent exactly as they are, and they are null unless assigned.
                listener.onDataFetched(values[0], null, pptxSummary, null);
                break;
            case 13:
                listener.onDataFetched(values[0], null, xlsxSummary, null);
                break;
            // Same list as code 4, but the listener is not called when pdfItems is empty.
            case 14:
                if(pdfItems.size() > 0){
                    listener.onDataFetched(values[0], pdfItems, String.valueOf(pdfItems.size()),null);
                }
            default:
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Runs on the UI thread after doInBackground returns. By then the field holds the cursor of
     * whichever query ran last.
     */
    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Each search closes its cursors once read; closing one again does nothing
        if (cursor != null) {
            cursor.close();
        }
    }


    /**
     * Queries music rows newest first and builds one type-3 item per row, storing only the fields
     * MediaItem keeps. Each row also runs a separate album query through getAlbumArt. Returns 2 so
     * that doInBackground publishes the finished list.
     */
    public final int searchAudio() {
        ContentResolver contentResolver =  context.getContentResolver();
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

        // Sort the items by the date added
        String sortOrder = MediaStore.Audio.Media.DATE_ADDED + " DESC";

        // The selection keeps only rows whose IS_MUSIC flag is non-zero and drops other audio
        // rows.
        cursor = contentResolver.query(uri, MediaColumns.audioProjection, MediaStore.Audio.Media.IS_MUSIC +" != 0", null, sortOrder);
        int added = 0;
        // Synchronized: progress hands copies of it to the UI thread while this loop adds.
        audioItems = Collections.synchronizedList(new ArrayList<>());
        while(cursor.moveToNext()) {
            MediaItem item = new MediaItem();
            item.setType(3);
            item.setId(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)));
            item.setMimeType(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE)));
            item.setTitle(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)));
            item.setPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)));
            item.setSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)));
            // MediaStore gives DATE_ADDED in seconds, and multiplying by 1000 gives the
            // milliseconds that DateUtil expects, so 120 seconds becomes 120000 ms.
            item.setDateAdded(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED)) * 1000);
            item.setDateModified(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED)));
            item.setDisplayName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)));
            item.setDuration(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)));
            item.setArtist(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)));
            item.setMimeType(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE)));
            // getAlbumArt uses its own local cursor, so the shared field keeps pointing at the
            // audio row being read.
            item.setAlbumArt(getAlbumArt(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID))));
            System.out.println("<<<checking MainActivity.fetchData.searchAudio() " + item.getAlbumArt());

            audioItems.add(item);

            added ++; //counter for fetch load
            if(added % batchSize == 0) { publishProgress(2); } //publish progress after every 50 items
        }
        // The field keeps this closed cursor until the next query replaces it.
        cursor.close();

        return 2;
    }

    /**
     * Both lists are rebuilt from scratch on each call. The codes 5 and 6 that the two searches
     * return are ignored, and the 7 returned here makes onProgressUpdate merge the two lists.
     */
    public final int searchDocuments(){
        searchOfficeFiles();
        searchTextFiles();

        return 7;
    }


    /**
     * Runs one query per officeExtensions entry, each matching MIME_TYPE exactly to the type
     * MimeTypeMap gives for that extension. Every query is stored in the cursor field, because
     * getFileMediaData reads the current row from it. total only adds up row counts for logging.
     * officeItems is replaced, not added to, on each call.
     */
    public final int searchOfficeFiles() {
        Uri filesUri = MediaStore.Files.getContentUri("external");
        officeItems = new ArrayList<>();

        //Search doc
        cursor = context.getContentResolver().query(
                MediaStore.Files.getContentUri("external"),
                MediaColumns.fileProjection,
                MediaStore.Files.FileColumns.MIME_TYPE + "=?",
                new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension(officeExtensions[0])},
                null
        );

        // Every row becomes one item, so this count equals the number of items the loop below
        // adds.
        int total = cursor.getCount();
        while (cursor.moveToNext()) { officeItems.add(getFileMediaData(11)); }

        System.out.println("<<<checking MainActivity.searchText()doc " + cursor.getCount());
        cursor.close();

        //Search docx
        cursor = context.getContentResolver().query(
                filesUri,
                MediaColumns.fileProjection,
                MediaStore.Files.FileColumns.MIME_TYPE + "=?",
                new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension(officeExtensions[1])},
                null
        );

        total = total + cursor.getCount();
        while (cursor.moveToNext()) { officeItems.add(getFileMediaData(11)); }

        System.out.println("<<<checking MainActivity.searchText()docx " + cursor.getCount());
        cursor.close();

        //Search ppt
        cursor = context.getContentResolver().query(
                filesUri,
                MediaColumns.fileProjection,
                MediaStore.Files.FileColumns.MIME_TYPE + "=?",
                new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension(officeExtensions[2])},
                null
        );

        total = total + cursor.getCount();
        while (cursor.moveToNext()) { officeItems.add(getFileMediaData(12)); }
        System.out.println("<<<checking MainActivity.searchText()ppt " + cursor.getCount());
        cursor.close();

        //Search pptx
        cursor = context.getContentResolver().query(
                filesUri,
                MediaColumns.fileProjection,
                MediaStore.Files.FileColumns.MIME_TYPE + "=?",
                new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension(officeExtensions[3])},
                null
        );

        total = total + cursor.getCount();
        while (cursor.moveToNext()) { officeItems.add(getFileMediaData(12)); }
        System.out.println("<<<checking MainActivity.searchText()pptx " + cursor.getCount());
        cursor.close();

        //Search xls
        cursor = context.getContentResolver().query(
                filesUri,
                MediaColumns.fileProjection,
                MediaStore.Files.FileColumns.MIME_TYPE + "=?",
                new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension(officeExtensions[4])},
                null
        );

        total = total + cursor.getCount();
        while (cursor.moveToNext()) { officeItems.add(getFileMediaData(13)); }
        System.out.println("<<<checking MainActivity.searchText()xls " + cursor.getCount());
        cursor.close();
        System.out.println("<<<checking MainActivity.fetchData.searchDocs()total " + total);
        return 5;
    }

    /**
     * Follows the same pattern as the office search over the three textExtensions, and textItems
     * is replaced on each call. The returned 6 is ignored by searchDocuments.
     */
    public final int searchTextFiles() {
        ContentResolver contentResolver =  context.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        textItems = new ArrayList<>();

        //search plain text
        cursor = contentResolver.query(
                uri,
                MediaColumns.fileProjection,
                MediaStore.Files.FileColumns.MIME_TYPE + "=?",
                new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension(textExtensions[0])},
                null
        );
        int total = cursor.getCount();
        while (cursor.moveToNext()) { textItems.add(getFileMediaData(6)); }
        System.out.println("<<<checking MainActivity.searchText()plain " + cursor.getCount());
        cursor.close();

        //search csv
        cursor = contentResolver.query(
                uri,
                MediaColumns.fileProjection,
                MediaStore.Files.FileColumns.MIME_TYPE + "=?",
                new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension(textExtensions[1])},
                null
        );
        total = total + cursor.getCount();
        while (cursor.moveToNext()) { textItems.add(getFileMediaData(7)); }
        System.out.println("<<<checking MainActivity.searchText()csv " + cursor.getCount());
        cursor.close();

        //search xml
        cursor = contentResolver.query(
                uri,
                MediaColumns.fileProjection,
                MediaStore.Files.FileColumns.MIME_TYPE + "=?",
                new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension(textExtensions[2])},
                null
        );
        total = total + cursor.getCount();
        while (cursor.moveToNext()) { textItems.add(getFileMediaData(8)); }
        System.out.println("<<<checking MainActivity.searchText()xml " + cursor.getCount());
        cursor.close();
        System.out.println("<<<checking MainActivity.fetchData.searchText()total " + total);
        return 6;
    }

    /**
     * Looks up the album row by its id and returns its first projected column, ALBUM_ART. Returns
     * null when the query gives no cursor or no row, and closes the cursor whenever one is
     * returned.
     */
    public final String getAlbumArt(long albumId) {
        // Query the MediaStore to get the album art URI for the audio file
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Albums.ALBUM_ART},
                MediaStore.Audio.Albums._ID + "=?",
                new String[]{Long.toString(albumId)}, null);

        String albumArtUri = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                albumArtUri = cursor.getString(0);
            }
            cursor.close();
        }
        return albumArtUri;
    }

    /**
     * Reads the row the shared cursor field is currently on, so the caller must first move that
     * cursor to a valid row. The query's projection must hold all six columns read here, or
     * getColumnIndexOrThrow throws IllegalArgumentException. The type is stored as given.
     */
    public final MediaItem getFileMediaData(int type) {
        MediaItem item = new MediaItem();
        item.setType(type);
        item.setTitle(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE)));
        item.setPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)));
        item.setSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)));
        // Converts seconds to milliseconds, as the audio search does.
        item.setDateAdded(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED)) * 1000);
        item.setDateModified(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)));
        item.setMimeType(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)));

        System.out.println("<<<checking MainActivity.fetchData.getFileMediaData() " + item.getMimeType());

        return item;
    }


}

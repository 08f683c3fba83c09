package app.media;

import android.content.pm.ApplicationInfo;

/**
 * Model class for media items
 */

public class MediaItem {
    /**
     * No setter here; it is read through isChecked.
     */
    public boolean checked;
    /*
    * Type of Item
    *  3 = audio
    *  6 = txt
    *  7 = csv
    *  8 = xml
    *  11 = doc, docx
    *  12 = ppt, pptx
    *  13 = xls
    * */

    public int type;
    public String path;
    public String title;
    public String mimeType;
    public long size;
    /**
     * Files other than audio keep this null.
     */
    public String albumArt; //Only applicable for music files
    /**
     * Milliseconds, as FetchData stores them, so it can be passed to DateUtil.formatDate through
     * Long.toString.
     */
    public long dateAdded;
    public ApplicationInfo appInfo;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
    public void setTitle(String title) { this.title = title; }

    public String getTitle() {
        return title;
    }

    /**
     * The values are listed above; FetchData assigns them from the query that found the item.
     */
    public int getType() { return type; }

    // The id is not stored
    public void setId(long id) { }

    public void setAlbumArt(String albumArt) { this.albumArt = albumArt; }

    // The artist is not stored
    public void setArtist(String artist) { }

    // The modification date is not stored
    public void setDateModified(long dateModified) { }

    // The display name is not stored
    public void setDisplayName(String displayName) { }

    // The duration is not stored
    public void setDuration(long duration) { }

    public void setMimeType(String mimeType) { this.mimeType = mimeType; }

    public void setType(int type) { this.type = type; }

    public long getSize() {
        return size;
    }

    /**
     * This is the SIZE column as MediaStore reports it, in bytes.
     */
    public void setSize( long size) { this.size = size; }

    public long getDateAdded() { return dateAdded; }

    public void setDateAdded(long dateAdded) { this.dateAdded = dateAdded; }

    public String getMimeType() {
        return mimeType;
    }

    public ApplicationInfo getAppInfo(){ return appInfo; }

    public boolean isChecked() {
        return this.checked;
    }

    public String getAlbumArt() {
        return albumArt;
    }
}

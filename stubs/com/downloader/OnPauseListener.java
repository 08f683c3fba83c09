// Stand-in for the downloader library's OnPauseListener.
package com.downloader;

public interface OnPauseListener {
    void onPause();
}

// Stand-in for the downloader library's OnCancelListener.
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}

/*
 * Keyboard observer callback that only writes error-level log lines when the soft keyboard opens
 * or closes, changing no state.
 */
package com.galrifen.message.activities

import android.util.Log

import app.resources.KeyboardObserver

class KeyboardVisibilityListener : KeyboardObserver.KeyboardListener {
    override fun onKeyboardOpened() {
        Log.e("Keyboard is always>>>", "open")

    }

    override fun onKeyboardClosed() {
        Log.e("Keyboard is alwayss>>>> 009", "close")

    }
}

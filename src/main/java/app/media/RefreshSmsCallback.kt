/*
 * Completion callback that only prints a fixed line to standard output.
 */
package app.media

import app.callback.VoidCallback

object RefreshSmsCallback : VoidCallback {

    override fun onCompleted() {
        println("MessageConversion.onRefreshSMS delete confrome permanent 003 0n refresh")
    }
}

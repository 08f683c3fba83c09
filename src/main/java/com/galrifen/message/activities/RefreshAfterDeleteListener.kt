/*
 * VoidCallback that only prints a fixed message to standard output when the awaited operation
 * completes.
 */
package com.galrifen.message.activities

import app.callback.VoidCallback

class RefreshAfterDeleteListener : VoidCallback {
    override fun onCompleted() {
        println("MessageConversion.onRefreshSMS delete confrome permanent 002 0n refresh")

    }
}

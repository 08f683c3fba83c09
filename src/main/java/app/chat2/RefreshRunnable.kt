/*
 * Runnable singleton that dismisses the shared SmsHelpers progress indicator when run.
 */
package app.chat2

import app.media.SmsHelpers

object RefreshRunnable : Runnable {

    override fun run() {
        SmsHelpers.getInstance().dismissProgress()
    }
}

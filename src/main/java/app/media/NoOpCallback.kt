/*
 * Completion callback that does nothing, for calls needing no follow-up.
 */
package app.media

import app.callback.VoidCallback

object NoOpCallback : VoidCallback {
    override fun onCompleted() {
        // Do nothing
    }
}

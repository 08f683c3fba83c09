/*
 * VoidCallback whose completion does nothing, for callers that require a callback but ignore
 * completion.
 */
package com.galrifen.message.activities

import app.callback.VoidCallback

class NoOpRefreshListener : VoidCallback {
    override fun onCompleted() {
    }
}

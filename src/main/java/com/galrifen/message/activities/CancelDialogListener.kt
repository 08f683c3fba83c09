/*
 * Dialog button listener that cancels its dialog; CANCEL_LISTENER is one shared, stateless
 * instance for reuse.
 */
package com.galrifen.message.activities

import android.content.DialogInterface

class CancelDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!.cancel()
    }
    companion object {
        val CANCEL_LISTENER = CancelDialogListener()
    }
}

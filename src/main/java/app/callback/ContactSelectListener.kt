package app.callback

import com.wafflecopter.multicontactpicker.ContactResult

/**
 * Callback for a picked contact; result is nullable, so implementations must handle null.
 */
interface ContactSelectListener {
    fun onContactSelected(result: ContactResult?, type: Int)
}

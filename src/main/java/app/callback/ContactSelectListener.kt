package app.callback

import com.wafflecopter.multicontactpicker.ContactResult

/**
 * Told when a chosen contact is removed, with the number of contacts left; contact is nullable,
 * so implementations must handle null.
 */
interface ContactSelectListener {
    fun onContactRemoved(contact: ContactResult?, remaining: Int)
}

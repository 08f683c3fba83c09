/*
 * Drives the contextual action bar for selected conversations: it inflates the menu, adjusts items
 * for the current folder held in SmsHelpers, and applies the tapped action to the selection in
 * ChatFragment. The fragment is looked up in the hosting activity by the tag
 * ChatFragment::class.java.name, so the context must be an AppCompatActivity, and when no fragment
 * is registered under that tag the fragment-dependent steps are skipped. onPrepareActionMode
 * writes titles such as "Mark as Unspam" and "Unarchived" that onActionItemClicked later compares
 * against to pick the target folder or flag, so the strings in both methods must stay identical.
 * Most actions start an async SmsHelpers call, clear the fragment's selection and show a toast,
 * while delete hands off to a confirmation step instead.
 */
package app.media

import android.annotation.SuppressLint
import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import app.chat2.ChatFragment
import com.galrifen.message.R

class ActionModeCallback(private val context: Context) : ActionMode.Callback {

    /**
     * Inflates home_menu into the mode's menu; returning true lets the action mode start.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        val inflater = mode.menuInflater
        inflater.inflate(R.menu.home_menu, menu)
        return true
    }

    /**
     * Runs after creation and again whenever the mode is invalidated, and item state set by an
     * earlier run stays on the same Menu object.
     */
    @SuppressLint("ObsoleteSdkInt")
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Delete is forced onto the bar itself instead of the overflow, whatever the folder.
        menu.findItem(R.id.action_delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // A null currentFolder falls through to the default branch.
        if (SmsHelpers.getInstance().currentFolder == "spam") {
            // In spam the spam item flips to the reverse action; this exact title is what
            // onActionItemClicked matches to move the selection back to "all".
            menu.findItem(R.id.action_markspam).title = "Mark as Unspam"
            menu.findItem(R.id.action_mutechats).isVisible = false
            menu.findItem(R.id.action_archieve).isVisible = false
            menu.findItem(R.id.action_archieve).icon =
                ContextCompat.getDrawable(this@ActionModeCallback.context, R.drawable.ic_inbox)
            menu.findItem(R.id.action_move_inbox).isVisible = false
        } else if (SmsHelpers.getInstance().currentFolder == "archived") {
            // In the archived view the archive item becomes "Unarchived", which the click handler
            // maps to the "all" folder.
            menu.findItem(R.id.action_archieve).title = "Unarchived"
            menu.findItem(R.id.action_move_inbox).isVisible = false
            menu.findItem(R.id.action_archieve).icon =
                ContextCompat.getDrawable(this@ActionModeCallback.context, R.drawable.ic_outbox)
        } else if (SmsHelpers.getInstance().currentFolder == "trash") {
            // Trash shows the move-to-inbox item and hides pin, unpin, spam and archive.
            menu.findItem(R.id.action_move_inbox).isVisible = true
            menu.findItem(R.id.action_pinmsg).isVisible = false
            menu.findItem(R.id.action_unpinmsg).isVisible = false
            menu.findItem(R.id.action_markspam).isVisible = false
            menu.findItem(R.id.action_archieve).isVisible = false
        } else {
            // Any other folder, including null, gets the "Archived" title that maps to the
            // "archived" folder, and pin, unpin, spam and archive are set visible again because an
            // earlier trash run may have hidden them on the same menu.
            menu.findItem(R.id.action_archieve).title = "Archived"
            menu.findItem(R.id.action_archieve).icon =
                ContextCompat.getDrawable(this@ActionModeCallback.context, R.drawable.ic_inbox)
            menu.findItem(R.id.action_move_inbox).isVisible = false
            menu.findItem(R.id.action_pinmsg).isVisible = true
            menu.findItem(R.id.action_unpinmsg).isVisible = true
            menu.findItem(R.id.action_markspam).isVisible = true
            menu.findItem(R.id.action_archieve).isVisible = true
        }
        // The cast requires an AppCompatActivity context; if no ChatFragment is registered under
        // its class-name tag, the mute title is left unchanged.
        val fragment = (context as AppCompatActivity).supportFragmentManager
            .findFragmentByTag(ChatFragment::class.java.name)
        if (fragment is ChatFragment) {
            var isMuted = false
            for (message in fragment.getSelectedMessages()) {
                isMuted = message.mute == "1"
            }
            // The title chosen here is read back by the mute action to decide whether it writes
            // "0" or "1".
            if (isMuted) {
                menu.findItem(R.id.action_mutechats).title = "Unmute Chats"
            } else {
                menu.findItem(R.id.action_mutechats).title = "Mute Chats"
            }
        }
        // Returning true tells the framework the menu was updated and must be redrawn.
        return true
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        val fragment = (context as AppCompatActivity).supportFragmentManager
            .findFragmentByTag(ChatFragment::class.java.name)
        val isChatFragment = fragment is ChatFragment
        // The action runs unless a ChatFragment exists with an empty selection, which shows
        // "Select Message" instead; with no ChatFragment the when still runs, but every branch
        // checks isChatFragment and does nothing, and delete returns false.
        if (!(isChatFragment && fragment.getSelectedMessages().size <= 0)) {
            when (item.itemId) {
                R.id.action_markspam -> {
                    if (isChatFragment) {
                        var toastText = ""
                        // The folder comes from the title set in onPrepareActionMode: "Mark as
                        // Unspam" moves to "all" and "Mark as Spam" to "spam"; a title matching
                        // neither moves nothing and leaves the toast text empty.
                        if (item.title == "Mark as Unspam") {
                            toastText = "Mark as Unspam"
                            SmsHelpers.getInstance()
                                .moveToFolderAsync(context, fragment.getSelectedMessages(), "all")
                        } else if (item.title == "Mark as Spam") {
                            toastText = "Mark as Spam"
                            SmsHelpers.getInstance()
                                .moveToFolderAsync(context, fragment.getSelectedMessages(), "spam")
                        }
                        fragment.clearSelection()
                        Toast.makeText(this@ActionModeCallback.context, toastText, Toast.LENGTH_LONG)
                            .show()
                    }
                }

                R.id.action_mutechats -> {
                    if (isChatFragment) {
                        var toastText = ""
                        // Only the exact title "Unmute Chats" unmutes with "0"; any other title
                        // mutes with "1".
                        if (item.title == "Unmute Chats") {
                            toastText = "Unmute Chats"
                            SmsHelpers.getInstance()
                                .setMuteAsync(context, fragment.getSelectedMessages(), "0")
                        } else {
                            toastText = "Mute Chats"
                            SmsHelpers.getInstance()
                                .setMuteAsync(context, fragment.getSelectedMessages(), "1")
                        }
                        fragment.clearSelection()
                        Toast.makeText(context, toastText, Toast.LENGTH_LONG).show()
                    }
                }

                R.id.action_archieve -> {
                    if (isChatFragment) {
                        var toastText: String? = null
                        // Same title mapping as spam: "Unarchived" goes back to "all" and
                        // "Archived" to "archived"; any other title moves nothing.
                        if (item.title == "Unarchived") {
                            toastText = "Unarchived"
                            SmsHelpers.getInstance()
                                .moveToFolderAsync(context, fragment.getSelectedMessages(), "all")
                        } else if (item.title == "Archived") {
                            toastText = "Archived"
                            SmsHelpers.getInstance()
                                .moveToFolderAsync(context, fragment.getSelectedMessages(), "archived")
                        }
                        fragment.clearSelection()
                        Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show()
                    }
                }

                R.id.action_pinmsg -> {
                    if (isChatFragment) {
                        // Pin and unpin differ only in the flag string, "1" or "0", and in the
                        // toast string resource.
                        SmsHelpers.getInstance().setPinAsync(
                            this@ActionModeCallback.context,
                            fragment.getSelectedMessages(),
                            "1"
                        )
                        fragment.clearSelection()
                        Toast.makeText(
                            this@ActionModeCallback.context,
                            this@ActionModeCallback.context.getString(R.string.pinmsg),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                R.id.action_unpinmsg -> {
                    if (isChatFragment) {
                        SmsHelpers.getInstance().setPinAsync(
                            this@ActionModeCallback.context,
                            fragment.getSelectedMessages(),
                            "0"
                        )
                        fragment.clearSelection()
                        Toast.makeText(
                            this@ActionModeCallback.context,
                            this@ActionModeCallback.context.getString(R.string.unpinmsg),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                R.id.action_move_inbox -> {
                    if (isChatFragment) {
                        // Moving to inbox targets the "all" folder, the same one used by unspam
                        // and unarchive.
                        SmsHelpers.getInstance().moveToFolderAsync(
                            this@ActionModeCallback.context,
                            fragment.getSelectedMessages(),
                            "all"
                        )
                        fragment.clearSelection()
                        Toast.makeText(
                            this@ActionModeCallback.context,
                            "Moved to inbox",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                R.id.action_markread -> {
                    if (isChatFragment) {
                        // Read status is passed as a Boolean, unlike the "0"/"1" strings used for
                        // mute and pin.
                        SmsHelpers.getInstance()
                            .setReadStatusAsync(context, fragment.getSelectedMessages(), true)
                        fragment.clearSelection()
                        Toast.makeText(
                            context,
                            this@ActionModeCallback.context.getString(R.string.markread),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                R.id.action_markunread -> {
                    if (isChatFragment) {
                        SmsHelpers.getInstance()
                            .setReadStatusAsync(context, fragment.getSelectedMessages(), false)
                        fragment.clearSelection()
                        Toast.makeText(
                            context,
                            this@ActionModeCallback.context.getString(R.string.markunread),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                R.id.action_delete -> {
                    // Delete alone reports the click as unhandled when no ChatFragment is found.
                    if (!isChatFragment) {
                        return false
                    }
                    // A null currentFolder counts as not trash, so it takes the recoverable delete.
                    // Only the trash view deletes permanently.
                    if (SmsHelpers.getInstance().currentFolder == null || SmsHelpers.getInstance()
                            .currentFolder != "trash"
                    ) {
                        // The recoverable delete hands RefreshSmsCallback to the confirmation, and
                        // its onCompleted only prints a line; the permanent delete in trash passes
                        // NoOpCallback.
                        SmsHelpers.getInstance().confirmDeleteMessages(
                            context, fragment.getSelectedMessages(), false, RefreshSmsCallback
                        )
                    } else {
                        SmsHelpers.getInstance().confirmPermanentDelete(
                            context, fragment.getSelectedMessages(), false, NoOpCallback
                        )
                    }
                    fragment.clearSelection()
                }
            }
        } else {
            Toast.makeText(context, "Select Message", Toast.LENGTH_SHORT).show()
        }
        return false
    }

    /**
     * When the mode closes, the fragment leaves selection state and reloads its list once the
     * action's task is done.
     */
    override fun onDestroyActionMode(mode: ActionMode) {
        // Same tag lookup as the other callbacks; when the fragment is missing, the mode closes
        // without resetting it.
        val fragment = (context as AppCompatActivity).supportFragmentManager
            .findFragmentByTag(ChatFragment::class.java.name)
        if (fragment is ChatFragment) {
            fragment.clearActionMode()
            fragment.registerSmsListener()
        }
    }
}

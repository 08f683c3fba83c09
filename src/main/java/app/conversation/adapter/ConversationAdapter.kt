/*
 * Shows a mutable list of ContactModel conversations as swipeable RecyclerView rows, with a
 * long-press selection mode and swipe actions read from AppPreferences. onBindViewHolder fills
 * each row's name, avatar, body, time and read, pin and mute state, then installs click,
 * long-click, checkbox and swipe listeners that capture the position bound. Selection is kept in
 * two places: selectedFlags indexed by position and selectedMessages holding the models.
 * clearSelection resets both together. A swipe that reaches its clamp either places a call or asks
 * SmsHelpers to move the message to a folder. For a move, a SwipeActionCallback registered with
 * SmsHelpers calls removeItem on onListChanged, which rebuilds the flag arrays and reports the new
 * size through countCallback.
 */
package app.conversation.adapter

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.callback.ContactSelectionListener
import app.callback.FileSelectionListener
import app.media.SmsHelpers
import app.prefs.AppPreferences
import app.sms.ContactModel

import com.galrifen.message.R

import ru.rambler.libs.swipe_layout.SwipeLayout

import java.util.regex.Pattern

/**
 * displayedMessages starts as the same list object passed in as messages, not a copy, so
 * removeItem removes from the caller's list until setMessages replaces it. countListener is copied
 * into countCallback at construction.
 */
class ConversationAdapter(
    val context: Context,
    val messages: MutableList<ContactModel>,
    private var countListener: OnCountChangedListener
) :
    RecyclerView.Adapter<ConversationAdapter.MessageViewHolder>() {


    /**
     * Set in init and replaced by setMessages. getItemCount treats null as an empty list, while
     * the other members dereference it with !!.
     */
    private var displayedMessages: MutableList<ContactModel>? = null
    /**
     * Receives row taps through onItemClick and checkbox toggles through onItemSelected. While it
     * is null, a tap outside selection mode does nothing.
     */
    private var itemClickListener: FileSelectionListener? = null
    /**
     * Read on every swipe begin and every clamp, so a changed left or right action applies to the
     * next swipe without a rebind.
     */
    private var swipeActions = AppPreferences(context)

    /**
     * Called only by removeItem, with the list size after the removal.
     */
    var countCallback: OnCountChangedListener? = null
    /**
     * Checked state by row position. Its length is fixed when the array is created, so
     * onBindViewHolder compares position with size before reading it. setMessages and
     * resetSelectionFlags recreate it with every entry false.
     */
    var selectedFlags: BooleanArray
    // Rows whose swipe background views are hidden after a swipe action
    private var hiddenFlags: BooleanArray
    /**
     * Turned on by a long press and off by clearSelection. While it is on, checkboxes show, taps
     * toggle them and swiping is disabled. Changing it only affects rows bound afterwards.
     */
    var selectionMode = false


    /**
     * Both flag arrays are sized to the initial list with every entry false. The loop writes the
     * same false that BooleanArray already holds.
     */
    init {
        displayedMessages = messages
        selectedFlags = BooleanArray(displayedMessages!!.size)
        hiddenFlags = BooleanArray(displayedMessages!!.size)
        for (i in displayedMessages!!.indices) {
            hiddenFlags[i] = false
        }
        countCallback = countListener
    }

    override fun getItemCount(): Int {
        return if (displayedMessages == null) 0 else displayedMessages!!.size
    }


    /**
     * Models in the order their checkboxes were checked. Unchecking removes the first element
     * equal to the row's model.
     */
    private var selectedMessages = mutableListOf<ContactModel>()

    /**
     * A copy, so a task handed the selection keeps it after the selection is cleared.
     */
    val selectedMessageList: List<ContactModel>
        get() = ArrayList(selectedMessages)

    val selectedCount: Int
        get() = selectedMessages.size

    /**
     * Leaves selection mode, empties both selection stores, then rebinds every row so checkboxes
     * hide and swiping is enabled again. hiddenFlags is not changed.
     */
    fun clearSelection() {
        selectionMode = false
        selectedMessages.clear()
        for (i in selectedFlags.indices) {
            selectedFlags[i] = false
        }
        notifyDataSetChanged()
    }

    /**
     * Recreates both arrays at the current list size with every entry false, dropping all checked
     * and hidden-background states. selectedMessages is left as it is.
     */
    fun resetSelectionFlags() {
        selectedFlags = BooleanArray(displayedMessages!!.size)
        hiddenFlags = BooleanArray(displayedMessages!!.size)
    }

    /**
     * Every row uses the same layout and viewType is not read. Passing false for attachToRoot lets
     * RecyclerView attach the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.single_sms_small_layout, parent, false)
        return MessageViewHolder(view)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        println("ConversationAdapter.onBindViewHolder printing un nessesary $position")
        // Holders are reused, and SwipeActionCallback sets the view it removed to GONE, so the
        // view is made visible again before it shows a new row.
        holder.itemView.visibility = View.VISIBLE
        // Closes any swipe left open on the reused view.
        holder.swipeLayout.reset()

        val contact = displayedMessages!![position]
        println("ConversationAdapter.onBindViewHolder printing un nessesary1111... $position  " + contact.groupId)

        // In selection mode every row shows its checkbox. Otherwise the checkbox is GONE and takes
        // no space.
        if (selectionMode) {
            holder.checkBox.visibility = View.VISIBLE
        } else {
            holder.checkBox.visibility = View.GONE
        }

        if (contact != null) {
            // The name and avatar are set only when the phone is not null.
            if (contact.phone != null) {
                var displayName: String? = contact.displayName
                if (displayedMessages != null) {
                    println("Test doInBackground name with number.mmmmmmmmmmmmmmmmm11 name  = " + displayedMessages!![position].displayName + " Number = " + displayedMessages!![position].phone)
                }
                // The display name is shown when present. Otherwise the phone number
                // is shown and used for the avatar.
                if (displayedMessages!![position].displayName != null) {
                    holder.senderText.text = displayedMessages!![position].displayName
                    displayName = displayedMessages!![position].displayName

                } else {
                    val name: String? =
                        SmsHelpers.instance.getSavedContactName(context, contact.phone)
                    Log.d("MultiContactAdapter", "Test contactname picking..." + contact.phone + "  " + name)
                    displayName = contact.phone
                    if (displayedMessages!![position].phone != null) {
                        holder.senderText.text = displayedMessages!![position].phone
                    }
                }
                println("list name ,,,," + displayName + "  " + position)

                // An empty or null name falls through to the generic image.
                if (displayName != null && displayName != "") {
                    val firstChar = displayName[0].toString()

                    // firstChar is one character, so the number pattern matches only a single
                    // digit. A lone "-" fails because the pattern needs a digit. Example: "Anna"
                    // shows the letter "A", while "+1555" and "5551234" show the image.
                    if (displayName.contains("+") || numberPattern.matcher(firstChar)
                            .matches()
                    ) {
                        holder.smsImage.visibility = View.VISIBLE
                        holder.smsImageText.visibility = View.GONE
                    } else {
                        holder.smsImageText.text = firstChar
                        holder.smsImageText.visibility = View.VISIBLE
                        holder.smsImage.visibility = View.GONE
                    }
                } else {
                    holder.smsImage.visibility = View.VISIBLE
                    holder.smsImageText.visibility = View.GONE
                }
            }


            // The body is written for every row, inside or outside the phone check.
            holder.contentText.text = contact.body
            // Rows past the end of selectedFlags skip this, because the array is sized when it is
            // created and does not grow with the list.
            if (position < selectedFlags.size) {
                holder.checkBox.isChecked = selectedFlags[position]
            }

            // Read "0" shows the row bold with the read icon. Both branches set typeface, color
            // and icon, so a recycled view never carries the other state over.
            if (contact.read == "0") {
                // Passing the current typeface keeps its family and adds bold.
                holder.senderText.setTypeface(holder.senderText.typeface, Typeface.BOLD)
                holder.contentText.setTypeface(holder.contentText.typeface, Typeface.BOLD)
                holder.contentText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black
                    )
                )
                holder.timeText.setTypeface(holder.timeText.typeface, Typeface.BOLD)
                holder.timeText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black
                    )
                )
                holder.readIcon.visibility = View.VISIBLE
            } else {
                // A null family selects the default typeface in normal style, which drops bold
                // left on a reused view.
                holder.senderText.setTypeface(null, Typeface.NORMAL)
                holder.contentText.setTypeface(null, Typeface.NORMAL)
                holder.timeText.setTypeface(null, Typeface.NORMAL)
                holder.contentText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black
                    )
                )
                holder.timeText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black
                    )
                )
                holder.readIcon.visibility = View.GONE
            }

            // Pin "1" shows the pin icon and mute "1" shows the mute icon.
            if (contact.pin != null && contact.pin == "1") {
                holder.pinIcon.visibility = View.VISIBLE
            } else {
                holder.pinIcon.visibility = View.GONE
            }

            if (displayedMessages!![position].mute != null && displayedMessages!![position].mute == "1") {
                holder.muteIcon.visibility = View.VISIBLE
            } else {
                holder.muteIcon.visibility = View.GONE
            }

            // contact.date is passed unchanged to the helper, which returns the shown text.
            holder.timeText.text = SmsHelpers.formatDateTime(contact.date)


        }

        // In selection mode a tap toggles the checkbox and runs its listener. Otherwise the
        // message gets read "1" and is rebound as not bold before the listener gets its data.
        holder.mainLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                println("here is sending intent values after forword  $selectionMode  $itemClickListener " + displayedMessages!![position])
                if (selectionMode) {
                    holder.checkBox.performClick()
                } else if (itemClickListener != null) {
                    // The model is marked read before notifyItemChanged, so the rebind draws the
                    // normal style. The listener then receives read as "1".
                    displayedMessages!![position].read = "1"
                    notifyItemChanged(position)
                    itemClickListener!!.onItemClick(
                        displayedMessages!![position].sortOrder,
                        displayedMessages!![position].phone, displayedMessages!![position].id,
                        displayedMessages!![position].read,
                        displayedMessages!![position]
                    )
                }
            }
        })

        holder.mainLayout.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(view: View): Boolean {
                // Selection mode is turned on before the click, so the click toggles this row's
                // checkbox. That checkbox path calls notifyDataSetChanged, which rebinds every row
                // so all checkboxes appear.
                selectionMode = true
                holder.mainLayout.performClick()
                // Consumed, so lifting the finger does not tap the row a second time.
                return true
            }
        })

        // Keeps selectedFlags and selectedMessages in step with the checkbox, reports the position
        // through onItemSelected, then rebinds all rows.
        holder.checkBox.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val checkBox = view as CheckBox
                // position is the index captured at bind, so it relies on the rows having been
                // rebound since the list last changed.
                val message = displayedMessages!![position]
                println("here is sending intent values after forword111  $position  " + selectedFlags.size + "  " + itemClickListener)
                selectedFlags[position] = checkBox.isChecked
                if (checkBox.isChecked) {
                    // A message without a group id or without selected contacts is added with its
                    // group id set to null.
                    if (message.groupId != null && message.selectedContacts.size > 0) {
                        selectedMessages.add(message)
                    } else {
                        message.groupId = null
                        selectedMessages.add(message)
                    }
                    selectedFlags[position] = true
                } else {
                    // If the model is not in the list, remove leaves the list unchanged.
                    selectedMessages.remove(message)
                    selectedFlags[position] = false
                }
                itemClickListener!!.onItemSelected(position)
                // The full rebind refreshes checkbox states and the positions captured by every
                // row's listeners.
                notifyDataSetChanged()
            }
        })

        // Swiping is off in selection mode and whenever the helper's currentFolder is "trash".
        val swipeAllowed =
            !selectionMode && !(SmsHelpers.instance.currentFolder != null && SmsHelpers.instance.currentFolder == "trash")
        holder.swipeLayout.setSwipeEnabled(swipeAllowed)

        // Rows marked at a swipe clamp hide both swipe backgrounds. The marks are cleared only
        // when resetSelectionFlags recreates the array, which removeItem does. Positions past the
        // end of hiddenFlags keep the visibility the reused view already had.
        if (position < hiddenFlags.size) {
            if (hiddenFlags[position]) {
                holder.leftSwipeView.visibility = View.GONE
                holder.rightSwipeView.visibility = View.GONE
            } else {
                holder.leftSwipeView.visibility = View.VISIBLE
                holder.rightSwipeView.visibility = View.VISIBLE
            }
        }

        // A new listener is set on each bind, carrying this holder and position. Every action
        // indexes displayedMessages with that position.
        holder.swipeLayout.setOnSwipeListener(SwipeListener(holder, position))
    }

    /**
     * With an empty list nothing is removed, but the notifications, the flag reset and the count
     * report still run.
     */
    fun removeItem(position: Int) {
        if (displayedMessages!!.size > 0) displayedMessages!!.removeAt(position)
        notifyItemRemoved(position)
        // The full rebind updates the positions captured by rows below the removed one. Example:
        // after removing row 2 of 5, the old row 3 sits at index 2, but without a rebind its
        // listeners would still use 3.
        notifyDataSetChanged()
        // Rebuilds both arrays at the new size, so every checked and hidden-background state is
        // cleared.
        resetSelectionFlags()
        countCallback!!.onCountChanged(displayedMessages!!.size)
    }


    /**
     * Replaces the list and resets selectedFlags to false at the new size. hiddenFlags,
     * selectedMessages and selectionMode are kept.
     */
    fun setMessages(messages: MutableList<ContactModel>) {
        this.displayedMessages = messages
        this.selectedFlags = BooleanArray(messages.size)
        notifyDataSetChanged()
    }

    fun setItemClickListener(itemClickListener: FileSelectionListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Holds one holder and the position it had when bound. The next bind of that holder replaces
     * it.
     */
    inner class SwipeListener(private val holder: MessageViewHolder, private val position: Int) :
        SwipeLayout.OnSwipeListener {
        override fun onLeftStickyEdge(layout: SwipeLayout?, leftSwipe: Boolean) {
        }

        override fun onRightStickyEdge(layout: SwipeLayout?, leftSwipe: Boolean) {
        }

        // Runs the configured swipe action for the swiped row
        override fun onSwipeClampReached(layout: SwipeLayout?, leftSwipe: Boolean) {
            // Marks the row so its next bind hides the swipe backgrounds. The size check skips
            // positions past the end of hiddenFlags.
            if (this@ConversationAdapter.hiddenFlags.size > position) {
                hiddenFlags[position] = true
            }
            // The helper takes a list, so the single swiped model is wrapped in one.
            val list: MutableList<ContactModel> = ArrayList()
            list.add(displayedMessages!![position])
            // task names the action for the toast and decides below whether a removal callback is
            // registered. It stays "" when no branch matches or a call is skipped.
            var task = ""
            if (leftSwipe) {
                // A preference value that matches none of these branches leaves task "" and the
                // surface where it was clamped.
                when (swipeActions.getSwipeLeftValue()) {
                    "None" -> {
                        holder.swipeLayout.animateReset()
                        task = "None"
                    }
                    "Call" -> {
                        // The numbers are split on commas, and a call is placed only when that gives at
                        // most one entry. "" and "a" both give one entry and call. "a,b" gives
                        // two, so nothing happens and task stays "", which also means no toast.
                        val numbers: Array<String> =
                            displayedMessages!![position].numbers.split(",".toRegex())
                                .toTypedArray()
                        if (numbers.size <= 1) {
                            SmsHelpers.callNumber(
                                context, displayedMessages!![position].phone
                            )
                            task = "Call"
                        }
                        // The row stays in the list, so its surface slides back.
                        holder.swipeLayout.animateReset()
                    }
                    "Spam" -> {
                        // In the spam folder the swipe moves the message back to "all". In any
                        // other folder it moves it into "spam".
                        if (SmsHelpers.instance.currentFolder != null && SmsHelpers.instance.currentFolder == "spam") {
                            SmsHelpers.instance.moveToFolderAsync(context, list, "all")
                            task = "Unspam"
                        } else {
                            SmsHelpers.instance.moveToFolderAsync(context, list, "spam")
                            task = "Spam"
                        }
                    }
                    "Archive" -> {
                        // In the archived folder the swipe moves the message back to "all".
                        // Elsewhere it moves it into "archived".
                        if (SmsHelpers.instance.currentFolder != null && SmsHelpers.instance.currentFolder == "archived") {
                            SmsHelpers.instance.moveToFolderAsync(context, list, "all")
                            task = "UnArchived"
                        } else {
                            SmsHelpers.instance.moveToFolderAsync(context, list, "archived")
                            task = "Archived"
                        }
                    }
                    "Delete" -> {
                        // Delete always moves to "trash". Swiping is disabled while currentFolder
                        // is "trash", so this never runs there.
                        SmsHelpers.instance.moveToFolderAsync(context, list, "trash")
                        task = "Deleted"
                    }
                }
            } else {
                // The right side runs the same actions as the left, except that None sets a blank
                // task.
                when (swipeActions.getSwipeRightValue()) {
                    "None" -> {
                        task = "  "
                        holder.swipeLayout.animateReset()
                    }
                    "Call" -> {
                        val numbers: Array<String> =
                            displayedMessages!![position].numbers.split(",".toRegex())
                                .toTypedArray()
                        if (numbers.size <= 1) {
                            SmsHelpers.callNumber(
                                context, displayedMessages!![position].phone
                            )
                            task = "Call"
                        }
                        // The row stays in the list, so its surface slides back.
                        holder.swipeLayout.animateReset()
                    }
                    "Spam" -> {
                        if (SmsHelpers.instance.currentFolder != null && SmsHelpers.instance.currentFolder == "spam") {
                            SmsHelpers.instance.moveToFolderAsync(context, list, "all")
                            task = "Unspam"
                        } else {
                            SmsHelpers.instance.moveToFolderAsync(context, list, "spam")
                            task = "Spam"
                        }
                    }
                    "Archive" -> {
                        if (SmsHelpers.instance.currentFolder != null && SmsHelpers.instance.currentFolder == "archived") {
                            SmsHelpers.instance.moveToFolderAsync(context, list, "all")
                            task = "UnArchived"
                        } else {
                            SmsHelpers.instance.moveToFolderAsync(context, list, "archived")
                            task = "Archived"
                        }
                    }
                    "Delete" -> {
                        SmsHelpers.instance.moveToFolderAsync(context, list, "trash")
                        task = "Deleted"
                    }
                }
            }
            // Only move actions show a toast and register a callback, which removes the row when
            // the helper reports onListChanged, then unregisters itself. Left None, Call, the blank
            // right-None task and a skipped call leave the row in place.
            if (task != "None" && task != "Call" && task.length > 0 && task.isNotBlank()) {
                Toast.makeText(context, task, Toast.LENGTH_SHORT).show()
                // A new callback is registered for each move. The row is removed only when that
                // callback runs, not here.
                SmsHelpers.instance.addListener(SwipeActionCallback())
            }
        }

        // Shows the icon of the configured action on each swipe side
        override fun onBeginSwipe(layout: SwipeLayout?, leftSwipe: Boolean) {

            // Icons come from the same preferences and currentFolder checks as the swipe action, so
            // each side shows the action it will run. Call shows an icon only when the numbers have at
            // most one entry.
            when (swipeActions.getSwipeLeftValue()) {
                "None" -> {
                    holder.leftSwipeIcon.visibility
                    // Left None clears the icon's background, so no image shows on that side.
                    holder.leftSwipeIcon.setBackground(null)
                }
                "Call" -> {
                    val numbers: Array<String> =
                        displayedMessages!![position].numbers.split(",".toRegex())
                            .toTypedArray()
                    holder.leftSwipeIcon.visibility
                    if (numbers.size <= 1) {
                        holder.leftSwipeIcon.setBackground(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_phone
                            )
                        )
                    }
                }
                "Spam" -> {
                    holder.leftSwipeIcon.visibility
                    // The icon follows the same folder test as the spam action, showing unspam
                    // inside the spam folder and spam elsewhere.
                    if (SmsHelpers.instance.currentFolder != null && SmsHelpers.instance.currentFolder == "spam") holder.leftSwipeIcon.setBackground(
                        ContextCompat.getDrawable(context, R.drawable.ic_unspam_msg)
                    ) else holder.leftSwipeIcon.setBackground(
                        ContextCompat.getDrawable(context, R.drawable.ic_spam_msg)
                    )
                }
                "Archive" -> {
                    holder.leftSwipeIcon.visibility
                    // Inside the archived folder the icon is ic_outbox, for moving out. Elsewhere
                    // it is ic_download_white, for archiving.
                    if (SmsHelpers.instance.currentFolder != null && SmsHelpers.instance.currentFolder == "archived") holder.leftSwipeIcon.setBackground(
                        ContextCompat.getDrawable(context, R.drawable.ic_outbox)
                    ) else holder.leftSwipeIcon.setBackground(
                        ContextCompat.getDrawable(context, R.drawable.ic_download_white)
                    )
                }
                "Delete" -> {
                    holder.leftSwipeIcon.visibility
                    // Set the icon to indicate deletion
                    holder.leftSwipeIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_delete))
                }
            }


            // Right None leaves the right icon's background as it was, unlike left None, which
            // clears it.
            when (swipeActions.getSwipeRightValue()) {
                "None" -> {
                    holder.rightSwipeIcon.visibility
                }
                "Call" -> {
                    val numbers: Array<String> =
                        displayedMessages!![position].numbers.split(",".toRegex())
                            .toTypedArray()
                    holder.rightSwipeIcon.visibility
                    if (numbers.size <= 1) {
                        holder.rightSwipeIcon.setBackground(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_phone
                            )
                        )
                    }
                }
                "Spam" -> {
                    holder.rightSwipeIcon.visibility
                    if (SmsHelpers.instance.currentFolder != null && SmsHelpers.instance.currentFolder == "spam") holder.rightSwipeIcon.setBackground(
                        ContextCompat.getDrawable(context, R.drawable.ic_unspam_msg)
                    ) else holder.rightSwipeIcon.setBackground(
                        ContextCompat.getDrawable(context, R.drawable.ic_spam_msg)
                    )
                }
                "Archive" -> {
                    holder.rightSwipeIcon.visibility
                    if (SmsHelpers.instance.currentFolder != null && SmsHelpers.instance.currentFolder == "archived") holder.rightSwipeIcon.setBackground(
                        ContextCompat.getDrawable(context, R.drawable.ic_outbox)
                    ) else holder.rightSwipeIcon.setBackground(
                        ContextCompat.getDrawable(context, R.drawable.ic_download_white)
                    )
                }
                "Delete" -> {
                    holder.rightSwipeIcon.visibility
                    // Set the icon to indicate deletion
                    holder.rightSwipeIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_delete))
                }
            }
        }

        /**
         * Uses the outer listener's holder and position, so it removes the index the row had when
         * it was bound.
         */
        inner class SwipeActionCallback() : ContactSelectionListener {

            override fun onListChanged() {
                // removeItem rebuilds the flags, rebinds all rows and reports the new count.
                removeItem(position)
                // The swiped view is hidden at once. onBindViewHolder makes it visible again when
                // the holder is reused.
                holder.itemView.setVisibility(View.GONE)
                // Removing itself from the helper here ties each registration to one removal.
                SmsHelpers.instance.removeListener(this)
            }

            /**
             * Other helper events are ignored by this callback.
             */
            override fun onValueLoaded(value: String?) {
            }

            override fun onMessagesLoaded(loaded: List<ContactModel>?) {
            }
        }
    }


    /**
     * Looks up each child view once per holder, so binds do not search the view tree. Every id
     * comes from single_sms_small_layout, the layout inflated by onCreateViewHolder.
     */
    class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var smsImage: ImageView
        var readIcon: ImageView = itemView.findViewById(R.id.iv_isRead)
        var muteIcon: ImageView = itemView.findViewById(R.id.iv_mute)
        var pinIcon: ImageView
        var smsImageText: TextView
        var senderText: TextView
        var contentText: TextView
        var timeText: TextView
        var mainLayout: FrameLayout
        var checkBox: CheckBox
        var swipeLayout: SwipeLayout
        var rightSwipeView: View
        var leftSwipeView: View
        var rightSwipeIcon: ImageView
        var leftSwipeIcon: ImageView

        init {
            smsImage = itemView.findViewById(R.id.iv_smsImage)
            pinIcon = itemView.findViewById(R.id.iv_pin)
            smsImageText = itemView.findViewById(R.id.tv_smsImage)
            senderText = itemView.findViewById(R.id.smsSender)
            contentText = itemView.findViewById(R.id.smsContent)
            timeText = itemView.findViewById(R.id.time)
            mainLayout = itemView.findViewById(R.id.small_layout_main)
            checkBox = itemView.findViewById(R.id.checkbox)
            swipeLayout = itemView.findViewById(R.id.swipe_layout)
            rightSwipeView = itemView.findViewById(R.id.swipe_right)
            leftSwipeView = itemView.findViewById(R.id.swipe_left)
            leftSwipeIcon = itemView.findViewById(R.id.iv_swipe_left)
            rightSwipeIcon = itemView.findViewById(R.id.iv_swipe_right)
        }
    }



    /**
     * Implemented by the owner to hear the list size after removeItem.
     */
    interface OnCountChangedListener {
        fun onCountChanged(count: Int)
    }

    companion object {
        /**
         * Matches a whole string of an optional minus, digits and an optional decimal part. The
         * adapter only matches it against one character.
         */
        private val numberPattern = Pattern.compile("-?\\d+(\\.\\d+)?")
    }
}

/*
 * Shows the SMS conversation list held by the SmsHelpers singleton and lets the user sort it,
 * search it, select rows and open conversations, or start a new chat through a contact picker.
 * Results reach the shared messages list through one-shot listeners, which also set the
 * empty-state text and the count label and pass the list to ConversationAdapter. Reloads come from
 * pull-to-refresh, a sticky LongValue EventBus event, the local edit_contact_name broadcast, a
 * return from MessageConversion while in the unread folder, and the VoidCallback completion. Views
 * and the adapter are created in onViewCreated and many methods assert them non-null, so those
 * methods must run after it. The broadcast receiver is unregistered in onDestroyView, while the
 * EventBus subscription lasts until onDestroy.
 */
package app.chat2

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.SearchManager
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galrifen.message.R
import com.galrifen.message.activities.MessageConversion
import com.wafflecopter.multicontactpicker.ContactResult
import engine.ads.AnalyticsManager
import engine.utils.AnalyticsLogger
import app.sms.BaseSmsFragment
import app.sms.ContactModel
import app.callback.ContactSelectionListener
import app.callback.FileSelectionListener
import app.callback.VoidCallback
import app.conversation.adapter.ConversationAdapter
import app.counter.LongValue
import app.counter.Placeholder
import app.media.SmsHelpers
import app.prefs.AppPreferences
import app.media.ActionModeCallback
import com.wafflecopter.multicontactpicker.LimitColumn
import com.wafflecopter.multicontactpicker.MultiContactPicker
import contacts.picker.SelectedContacts
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

/**
 * Lists conversations from the SmsHelpers singleton. Every async reload here starts
 * filterAsync, then adds a ContactSelectionListener whose onListChanged copies copyShownConversations()
 * into messages and removes that listener.
 */
class ChatFragment : BaseSmsFragment(), View.OnClickListener, FileSelectionListener, SearchView.OnQueryTextListener, VoidCallback, ConversationAdapter.OnCountChangedListener {
    private var recyclerView: RecyclerView? = null
    private var adapter: ConversationAdapter? = null
    private var query: String? = null
    /**
     * Backing list for the adapter. Reloads clear and refill this same instance, while search
     * hands the adapter a separate filtered list and leaves this one whole.
     */
    private var messages: ArrayList<ContactModel>? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Non-null while the contextual bar started in onItemSelected is open. Reload paths finish it
     * once the list has changed.
     */
    private var actionMode: ActionMode? = null
    private var filterIcon: ImageView? = null
    private var filterText: TextView? = null
    private var fabNew: TextView? = null
    private var totalCount: TextView? = null
    /**
     * Child index of the checked radio button in the sort popup. It is null until the popup first
     * opens, when it defaults to 4, the Latest entry in showSortMenu.
     */
    private var sortIndex: Int? = null
    private var swipeLayout: SwipeRefreshLayout? = null
    /**
     * Reused across picker runs. It is handed to the picker as its preselection, refilled from the
     * picker result or from a group row, and published through SelectedContacts before
     * MessageConversion starts.
     */
    private val selectedContacts = ArrayList<ContactResult>()
    private var noMsgText: TextView? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Text from an ACTION_SEND text/plain launch. Once set, every later accepted picker result
     * passes it on as the ShareText extra.
     */
    private var shareText: String? = null

    /**
     * Gates updateTotalText. While false, count callbacks from the adapter leave the total label
     * as the reload paths last wrote it.
     */
    private var showCount = false
    /**
     * Whether the conversation list is currently scrolling.
     */
    private var scrolling:Boolean ?= false;

    /**
     * Clears the adapter's selection first, then finishes any open action mode. It returns early
     * before the adapter exists, so it is safe to call from openContactPicker even before a load.
     */
    fun clearSelection() {
        System.out.println("ConversationAdapter.onBindViewHolder printing un nessesary 007 ")
        if (adapter == null) {
            return
        }
        adapter!!.clearSelection()
        if (actionMode != null) {
            actionMode!!.finish()
        }
    }

    /**
     * Assumes the adapter exists. Calling this before onViewCreated fails on the non-null
     * assertion.
     */
    fun getSelectedMessages(): List<ContactModel> {
        System.out.println("ConversationAdapter.onBindViewHolder printing un nessesary 006 ")
        return adapter!!.selectedMessageList
    }

    /**
     * Height in pixels of the default display, read fresh on each access. It needs an attached
     * activity because of activity!!, and showSortMenu uses it to place the popup.
     */
    val screenHeight: Int

        get() {
            val displayMetrics = DisplayMetrics()
            val windowManager = activity!!.getWindowManager()
            windowManager.getDefaultDisplay().getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    fun getNoMsgText(): TextView? {
        return noMsgText
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 991 is the request code that openContactPicker passes to showPickerForResult, so this
        // branch handles picker results only.
        if (requestCode == 991) {
            if (resultCode == Activity.RESULT_OK) {

                selectedContacts.clear()
                // A manually typed number arrives as a separate extra. The flow continues when
                // either picked contacts or non-empty manual text exist, so zero contacts plus a
                // typed number still opens a conversation.
                val manualEntry = data?.getStringExtra("MANUAL_ENTRY")
                selectedContacts.addAll(MultiContactPicker.obtainResult(data))
                System.out.println("shbvjdhbfvjd..." + selectedContacts.size + "   " + manualEntry)
                if (selectedContacts.size > 0 || manualEntry !=null && manualEntry.length>0) {
                    // The chosen contacts travel through the SelectedContacts singleton rather
                    // than the intent, which carries only the manual entry and, for a share, the
                    // shared text.
                    SelectedContacts.getInstance().setSelected(selectedContacts)
                    SelectedContacts.getInstance().setTag("")
                    if (shareText != null) {
                        val activity = getActivity()
                        if (activity != null) {
                            activity.startActivity(Intent(getContext(), MessageConversion::class.java).putExtra("MANUAL_ENTRY", manualEntry).putExtra("ShareText", shareText))
                        }
                    } else {
                        val activity = getActivity()
                        if (activity != null) {
                            activity.startActivity(Intent(getContext(), MessageConversion::class.java).putExtra("MANUAL_ENTRY", manualEntry))
                        }
                    }
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                System.out.println("User closed the picker without selecting items.")
            }
        }

        // 1 is the request code used when a row opens MessageConversion. A reload on return
        // happens only while the current folder is unread; other folders keep the list as it is.
        if (requestCode == 1) {
            if (SmsHelpers.getInstance().currentFolder.equals("unread")) {
                loadMessages(context!!,-100)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onClick(view: View) {
        val id = view.id
        // The new-chat button opens the picker, then requests a full-screen ad and logs an
        // analytics event. The ad and log calls run even when the picker is refused for missing
        // permission.
        if (id == R.id.fab_new) {
            openContactPicker()
            AnalyticsManager.getInstance().showFullAds(getActivity(), false)
            AnalyticsLogger.logEvent(getActivity(), "AN_DASH_CLICK_ON_START_CHAT")

        } else if (id == R.id.iv_filter || id == R.id.tv_filter) {
            // Both the filter icon and its text label open the same sort popup.
            showSortMenu()
        }

    }


    /**
     * Clears any items already in the menu so only the search item remains, then wires the
     * SearchView so this fragment receives query text changes and submits.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()
        inflater.inflate(R.menu.search_menu, menu)

        if (getActivity() != null) {
            val searchManager = getActivity()!!.getSystemService(Context.SEARCH_SERVICE) as SearchManager
            val searchItem = menu.findItem(R.id.ic_search)
            val searchView = searchItem.getActionView() as SearchView
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity()!!.getComponentName()))
            searchView.setQueryHint(getString(R.string.search_hint))
            searchView.setIconifiedByDefault(true)
            searchView.setOnQueryTextListener(this)
            val searchEditText = searchView.findViewById<AutoCompleteTextView>(R.id.search_src_text)
            // A missing private field or a denied access is caught and printed, leaving the
            // default cursor in place.
            try {
                // Swap the cursor drawable through reflection so it stays visible on the toolbar.
                val cursorDrawableField = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                cursorDrawableField.setAccessible(true)
                cursorDrawableField.set(searchEditText, R.drawable.custom_white_cursor)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Inflation only. Views are looked up and wired in onViewCreated, which depends on this
     * layout's ids.
     */
    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        return layoutInflater.inflate(R.layout.fragment_main, viewGroup, false)
    }

    /**
     * The EventBus registration lives until here, outlasting onDestroyView. The sticky Placeholder
     * event is removed so that a later subscriber does not receive it again when it registers.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        val stickyEvent = EventBus.getDefault().getStickyEvent(Placeholder::class.java)
        if (stickyEvent != null) {
            // Consume the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
    }


    /**
     * Sticky and main-ordered: a LongValue posted before registration is delivered as soon as
     * onViewCreated registers, and delivery is queued on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    fun onEvent(event: LongValue) {
        println("gasDJas eceedvwdbsv hfGKAHJFS message conversion otottoto " + event.value)

        // Only values from 123123 through 123124 react; any other value is ignored.
        if (event.value >= 123123 && event.value <= 123124)
        {
            println("gasDJas eceedvwdbsv hfGKAHJFS message conversion>>>>> otototo " + event.value)
            if (context != null) {

                // After the delay, reloads with thread id -100, closes selection mode and posts
                // LongValue(1556). Since 1556 lies outside the accepted range, this handler
                // ignores its own post.
                val runnable = Runnable {
                    // The fragment may have left its activity during the delay.
                    context?.let { loadMessages(it, -100) }
                    if (actionMode != null) {
                        actionMode!!.finish()
                    }
                    EventBus.getDefault().post(LongValue(1556))


                }
                // Handler() binds to the current thread's looper. That looper is the main one here
                // because of ThreadMode.MAIN_ORDERED.
                Handler().postDelayed(runnable, 1000)
            }
            // The refresh spinner stops at once, before the delayed reload runs.
            if (swipeLayout != null)
                swipeLayout!!.isRefreshing = false
        }

    }


    override fun onResume() {
        super.onResume()
        System.out.println("ConversationFragment.onResume it refresh or not")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the receiver registered in onViewCreated, which registers it again for a new view.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(messageReceiver)
    }

    /**
     * Order matters here. Views are found and the adapter is created before the swipe listener is
     * attached. A share intent opens the picker early, which needs only the context.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment stays registered while its view is on the back stack, until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // Broadcasts named edit_contact_name schedule a reload through messageReceiver.
        LocalBroadcastManager.getInstance(getActivity()!!).registerReceiver(messageReceiver, IntentFilter("edit_contact_name"))
        setHasOptionsMenu(true)
        val intent = getActivity()!!.intent
        val action = intent.action
        val type = intent.type

        // When the hosting activity was launched by a plain-text share, the text is kept and the
        // contact picker opens straight away so the user can choose recipients.
        if (Intent.ACTION_SEND == action && type != null) {
            if ("text/plain" == type) {
                shareText = intent.getStringExtra(Intent.EXTRA_TEXT)
                openContactPicker()
            }
        }

        val preferences = AppPreferences(context!!)
        recyclerView = view.findViewById(R.id.recyclerview)
        totalCount = view.findViewById(R.id.total_msgcount)
        filterIcon = view.findViewById(R.id.iv_filter)
        filterText = view.findViewById(R.id.tv_filter)
        noMsgText = view.findViewById(R.id.tv_no_msg)
        swipeLayout = view.findViewById(R.id.swipe_layout)
        fabNew = view.findViewById(R.id.fab_new)
        layoutManager = LinearLayoutManager(getContext())
        recyclerView!!.setLayoutManager(layoutManager)

        // First empty list, replaced below by the copy from SmsHelpers. initViews runs in between.
        messages = ArrayList()
        initViews()

        fabNew!!.setOnClickListener(this)
        filterIcon!!.setOnClickListener(this)
        filterText!!.setOnClickListener(this)


        // The cast requires copyShownConversations() to return an ArrayList.
        messages = SmsHelpers.getInstance().copyShownConversations() as ArrayList<ContactModel>
        println("MainActivity.onCreateLoader @11"+messages!!.size)
        // The label and the SmsHelpers filterType both start at Latest, matching the sortIndex of
        // 4 that the popup picks when it first opens.
        filterText!!.setText(getResources().getString(R.string.latest))
        SmsHelpers.getInstance().filterType = getResources().getString(R.string.latest)
        adapter = ConversationAdapter(requireContext(), messages!!, this)
        recyclerView!!.setAdapter(adapter)
        setupScrollListener()
        // A non-empty list is narrowed through filterUnreadMessages in the unread folder, then the
        // count label is capped: 99 rows show "99" and 100 rows show "99+". An empty list shows
        // the no-messages text and leaves the count label untouched.
        if (messages != null && messages!!.size > 0) {


            if ( SmsHelpers.getInstance().currentFolder == "unread")
            {
                messages!!.clear()
                messages!!.addAll(SmsHelpers.getInstance().filterUnreadMessages(SmsHelpers.getInstance().copyShownConversations()))
                println("MainActivity.onCreateLoader @12"+messages!!.size)
            }
            adapter!!.notifyDataSetChanged()
            // Item clicks are wired here only in the non-empty branch. reloadMessages and
            // onItemSelected set the listener again later.
            adapter!!.setItemClickListener(this)
            if (messages!!.size >= 100) {
                totalCount!!.setText(getResources().getString(R.string.total_msg) + " 99+")
            } else {
                totalCount!!.setText(getResources().getString(R.string.total_msg) + " " + messages!!.size.toString())
            }

            SmsHelpers.getInstance().filterType = getResources().getString(R.string.latest)
            if (getNoMsgText() != null) {
                getNoMsgText()?.setVisibility(View.GONE)
            }
            if (recyclerView != null) {
                recyclerView?.setVisibility(View.VISIBLE)
            }

        } else {
            if (getNoMsgText() != null) {
                getNoMsgText()!!.setVisibility(View.VISIBLE)
            }
            if(recyclerView != null ){recyclerView?.setVisibility(View.GONE) }
        }
        // A pull starts refreshMessages and stops the spinner immediately rather than when the
        // load ends. The one-shot listener finishes the reload on its own.
        if (swipeLayout != null)
            swipeLayout!!.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {

                if (context != null) {
                    refreshMessages()
                    if (swipeLayout != null)
                    swipeLayout!!.isRefreshing = false
                }
            })

        // The new-chat button is offered only in the all folder. Each reload method repeats this
        // check before loading.
        if (SmsHelpers.getInstance().currentFolder == "all") {
            fabNew?.setVisibility(View.VISIBLE)
        } else {
            fabNew?.setVisibility(View.GONE)
        }

    }


    /**
     * Reloads on the next onListChanged, which an action's task sends when it is done (or the delete
     * prompt's Cancel). This listener removes itself only when a context exists. Otherwise it
     * stays registered and runs again on the next onListChanged.
     */
    fun registerSmsListener() {
        // This listener does not start filterAsync itself. Its reload goes through loadMessages,
        // which starts a load and adds its own listener, so one list change leads to a second
        // async load.
        SmsHelpers.getInstance().addListener(object : ContactSelectionListener {
            override fun onListChanged() {
                if (context != null)
                {
                    loadMessages(context!!,-100)
                    actionMode?.finish()
                    SmsHelpers.getInstance().removeListener(this)
                }
            }

            override fun onMessagesLoaded(loaded: MutableList<ContactModel>?) {

            }

            override fun onValueLoaded(value: String?) {}
        })

    }


    /**
     * The selection is cleared first, so no action mode stays open behind the picker. Without
     * READ_CONTACTS granted, the method only shows a toast; it never requests the permission.
     */
    fun openContactPicker() {
        clearSelection()

        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {

            val multiPicker = MultiContactPicker.Builder(this)
            multiPicker.theme(R.style.NewAppTheme)
            multiPicker.hideScrollbar(false)
            multiPicker.showTrack(true)
            multiPicker.searchIconColor(Color.WHITE)
            multiPicker.setChoiceMode(0)

            multiPicker.handleColor(ContextCompat.getColor(getContext()!!, R.color.colorPrimary))
            multiPicker.bubbleColor(ContextCompat.getColor(getContext()!!, R.color.colorPrimary))

            multiPicker.bubbleTextColor(Color.WHITE)
            multiPicker.setTitleText("New Conversations")
            // Previously chosen contacts are handed back to the picker.
            multiPicker.setSelectedContacts(selectedContacts)
            multiPicker.setLoadingType(0)
            multiPicker.limitToColumn(LimitColumn.PHONE)
            multiPicker.setActivityAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
            // Request code 991 routes the result to the first branch of onActivityResult.
            multiPicker.showPickerForResult(991, "ConversationFragment")
        } else {
            Toast.makeText(getActivity(), "Remember to go into settings and enable the contacts permission.", Toast.LENGTH_LONG).show()
        }

    }


    /**
     * Does the same reload as loadMessages but shows no progress and always uses thread id -100.
     * It passes getContext(), which may be null if the fragment has just detached.
     */
    fun refreshMessages() {
        if (SmsHelpers.getInstance().currentFolder == "all") {
            fabNew?.setVisibility(View.VISIBLE)
        } else {
            fabNew?.setVisibility(View.GONE)
        }
        System.out.println("ConversationAdapter.onBindViewHolder printing un nessesary 001 ")
        SmsHelpers.getInstance().filterAsync(getContext(), SmsHelpers.getInstance().currentFolder,-100)
        SmsHelpers.getInstance().addListener(object : ContactSelectionListener {
            override fun onListChanged() {
                // messages is cleared and refilled in place, then handed to the adapter, so an
                // active search narrowing is replaced by the full list.
                messages!!.clear()
                messages!!.addAll(SmsHelpers.getInstance().copyShownConversations())
                if (messages != null && messages!!.size > 0) {
                    if (getNoMsgText() != null) {
                        getNoMsgText()?.setVisibility(View.GONE)
                    }
                    if (recyclerView != null) {
                        recyclerView?.setVisibility(View.VISIBLE)
                    }

                    // Example: 37 conversations show the total_msg text followed by " 37", while
                    // 150 show " 99+".
                    if (messages!!.size >= 100) {
                        totalCount!!.setText(getResources().getString(R.string.total_msg) + " 99+")
                    } else {
                        totalCount!!.setText(getResources().getString(R.string.total_msg) + " " + messages!!.size.toString())
                    }
                } else {
                    if (getNoMsgText() != null) {
                        getNoMsgText()!!.setVisibility(View.VISIBLE)
                    }
                    if(recyclerView != null ){
                        recyclerView?.setVisibility(View.GONE)
                    }
                    // On an empty result the label still shows the real count, 0.
                    totalCount!!.setText(getResources().getString(R.string.total_msg) + " " + messages!!.size.toString())
                }
                totalCount!!.visibility = View.VISIBLE
                if (adapter != null) {
                    adapter!!.setMessages(messages!!)
                }
                // Removing itself keeps the listener one-shot, so a later list change no longer
                // rewrites this fragment's views.
                SmsHelpers.getInstance().removeListener(this)
            }

            override fun onMessagesLoaded(loaded: List<ContactModel>) {

            }

            override fun onValueLoaded(value: String?) {}
        })
    }

    /**
     * Synchronous: rebuilds from whatever copyShownConversations() holds now, without starting a load.
     */
    fun reloadMessages() {
        if (SmsHelpers.getInstance().currentFolder == "all") {
            fabNew?.setVisibility(View.VISIBLE)
        } else {
            fabNew?.setVisibility(View.GONE)
        }
        messages!!.clear()
        messages!!.addAll(SmsHelpers.getInstance().copyShownConversations())
        if (messages!!.size > 0) {
            if (getNoMsgText() != null) {
                getNoMsgText()?.setVisibility(View.GONE)
            }
            if(recyclerView != null ){recyclerView?.setVisibility(View.VISIBLE)}
            // Item clicks are rewired only when rows exist.
            adapter!!.setItemClickListener(this)
        } else {

            if (getNoMsgText() != null) {
                getNoMsgText()!!.setVisibility(View.VISIBLE)
            }
            if(recyclerView != null ){recyclerView?.setVisibility(View.GONE) }
            }

        // The adapter is updated in both branches, so an empty result also replaces the rows it
        // held before.
        adapter!!.setMessages(messages!!)
        totalCount!!.visibility = View.VISIBLE

        if (messages!!.size >= 100) {
            totalCount!!.setText(getResources().getString(R.string.total_msg) + " 99+")
        } else {
            totalCount!!.setText(getResources().getString(R.string.total_msg) + " " + messages!!.size.toString())
        }

    }

    /**
     * Drops the reference and leaves selection mode; the action mode itself is not finished again.
     */
    fun clearActionMode() {
        if (actionMode != null) {
            actionMode = null
        }
        clearSelection()
    }

    /**
     * Only DRAGGING sets the flag and only IDLE clears it. SETTLING leaves it unchanged, so a
     * fling keeps scrolling true until the list stops.
     */
    fun setupScrollListener() {
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState);
                // Remember whether the list is moving so that re-sorting is refused meanwhile.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        scrolling = false;
                        println("Scrolling now SCROLL_STATE_IDLE")

                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> println("Scroll Settling")
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        scrolling = true;
                        println("Scrolling now");
                    }
                }
            }
        }
        recyclerView!!.addOnScrollListener(scrollListener as RecyclerView.OnScrollListener)
    }

    @SuppressLint("SetTextI18n")
    fun showSortMenu() {
        totalCount!!.visibility = View.VISIBLE
        val layoutInflater = getActivity()!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = layoutInflater.inflate(R.layout.item_sorting, null)
        val popupWindow = PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        )
        // The vertical offset depends on the screen height in pixels. For example, 2130 px falls
        // in the second branch and shifts the popup by -490, while 1920 px uses -200.
        val height = screenHeight
        if (height >= 2140) {
            popupWindow.showAtLocation(getActivity()!!.findViewById<View>(R.id.iv_filter), Gravity.LEFT, 20, -610)
        } else if (height >= 2120) {
            popupWindow.showAtLocation(getActivity()!!.findViewById<View>(R.id.iv_filter), Gravity.LEFT, 20, -490)
        } else {
            popupWindow.showAtLocation(getActivity()!!.findViewById<View>(R.id.iv_filter), Gravity.LEFT, 20, -200)
        }

        val radioGroup = popupView.findViewById(R.id.radiogroup) as RadioGroup
        // The radio group's child index identifies the sort, not the button id. The cases below
        // use the even indexes 0 to 10.
        if (sortIndex != null)
            (radioGroup.getChildAt(sortIndex!!) as RadioButton).isChecked = true
        else  {
            (radioGroup.getChildAt(4) as RadioButton).isChecked = true
            sortIndex = 4
        }

        // The saved choice is checked above before this listener is attached, so restoring it
        // starts no reload. Tapping the button that is already checked does not fire the listener
        // either.
        radioGroup.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkedId ->
            val radioButton: View = radioGroup.findViewById(checkedId)
            val index = radioGroup.indexOfChild(radioButton)
            System.out.println("ConversationAdapter.onBindViewHolder printing un nessesary 003 scroll  $index  $scrolling")
            // During a drag or fling the change is refused with a toast. The new button stays
            // checked, but sortIndex, filterType and the list keep the old sort and the popup
            // stays open.
            if (scrolling!!) {
                Toast.makeText(context!!, "Please wait scrolling is perform!!", Toast.LENGTH_LONG).show()
                return@OnCheckedChangeListener
            }
            sortIndex = index
            try {
                when (index) {
                    0 -> {
                        SmsHelpers.getInstance().filterType = getResources().getString(R.string.read)
                        filterText!!.setText(getResources().getString(R.string.read))
                        // Each case stores the label in filterType and empties messages before the
                        // async load starts. sortFinished appends the result when onListChanged
                        // arrives.
                        messages!!.clear()
                        SmsHelpers.getInstance().filterAsync(getActivity(), SmsHelpers.getInstance().currentFolder,-100)
                        sortFinished()
                    }
                    2 -> {
                        SmsHelpers.getInstance().filterType = getResources().getString(R.string.unread)
                        filterText!!.setText(getResources().getString(R.string.unread))
                        messages!!.clear()
                        SmsHelpers.getInstance().filterAsync(getActivity(), SmsHelpers.getInstance().currentFolder,-100)
                        sortFinished()
                    }
                    4 -> {
                        SmsHelpers.getInstance().filterType = getResources().getString(R.string.latest)
                        filterText!!.setText(getResources().getString(R.string.latest))
                        messages!!.clear()
                        SmsHelpers.getInstance().filterAsync(getActivity(), SmsHelpers.getInstance().currentFolder,-100)
                        sortFinished()
                    }
                    6 -> {
                        SmsHelpers.getInstance().filterType = getResources().getString(R.string.oldest)
                        filterText!!.setText(getResources().getString(R.string.oldest))
                        messages!!.clear()
                        SmsHelpers.getInstance().filterAsync(getActivity(), SmsHelpers.getInstance().currentFolder,-100)
                        sortFinished()
                    }
                    8 -> {
                        SmsHelpers.getInstance().filterType = getResources().getString(R.string.a_to_z)
                        filterText!!.setText(getResources().getString(R.string.a_to_z))

                        popupWindow.dismiss()
                        messages!!.clear()
                        SmsHelpers.getInstance().filterAsync(getActivity(), SmsHelpers.getInstance().currentFolder,-100)
                        sortFinished()
                    }
                    10 -> {
                        SmsHelpers.getInstance().filterType = getResources().getString(R.string.z_to_a)
                        filterText!!.setText(getResources().getString(R.string.z_to_a))
                        messages!!.clear()
                        SmsHelpers.getInstance().filterAsync(getActivity(), SmsHelpers.getInstance().currentFolder,-100)
                        sortFinished()
                    }
                    else -> {
                        // Reached for any index not listed above. No load starts, filterType keeps
                        // its previous value, and the list is rebuilt from the current copy with
                        // the generic filter label.
                        filterText!!.setText(getResources().getString(R.string.filter))
                        messages!!.clear()
                        val filteredList = SmsHelpers.getInstance().copyShownConversations()
                        messages!!.addAll(filteredList)
                        adapter!!.setMessages(messages!!)
                        if (messages!!.size > 0) {
                            recyclerView!!.visibility = View.VISIBLE
                        }
                        if (messages!!.size >= 100) {
                            totalCount!!.setText(getResources().getString(R.string.total_msg) + " 99+")
                        } else {
                            totalCount!!.setText(getResources().getString(R.string.total_msg) + " " + messages!!.size.toString())
                        }
                    }
                }
            } catch (e: Exception) {
                // An exception from any case is printed and the popup is closed, so a failed sort
                // still dismisses the menu.
                e.printStackTrace()
                popupWindow.dismiss()
            }
            popupWindow.dismiss()
        })
    }

    /**
     * Appends rather than replaces, so it relies on the caller having cleared messages just
     * before. Unlike loadMessages, an empty result leaves the no-messages text and the list
     * visibility unchanged.
     */
    private fun sortFinished() {
        SmsHelpers.getInstance().addListener(object : ContactSelectionListener {
            override fun onListChanged() {
                messages!!.addAll(SmsHelpers.getInstance().copyShownConversations())
                adapter!!.setMessages(messages!!)
                if (messages!!.size > 0) {
                    recyclerView!!.visibility = View.VISIBLE
                }

                if(messages!!.size>=100) {
                    totalCount!!.setText(getResources().getString(R.string.total_msg)+" 99+")
                } else {
                    totalCount!!.setText(getResources().getString(R.string.total_msg)+" " + messages!!.size.toString())
                }

                SmsHelpers.getInstance().removeListener(this)
            }

            override fun onMessagesLoaded(loaded: MutableList<ContactModel>?) {

            }
            override fun onValueLoaded(value: String?) {}
        })
    }

    /**
     * Writes only while showCount is true, with the same cap as the reload paths: 99 shows "99",
     * and 100 or more shows "99+".
     */
    private fun updateTotalText(count: Int) {
        if (showCount) {
            if(count>=100) {
                totalCount!!.setText(getResources().getString(R.string.total_msg)+" 99+")
            } else {
                totalCount!!.setText(getResources().getString(R.string.total_msg)+" " + count.toString())
            }
        }
    }

    /**
     * On VoidCallback completion, reloads with thread id -100. requireContext throws if the
     * fragment has detached by then.
     */
    override fun onCompleted() {
        System.out.println("MessageConversion.onRefreshSMS delete confrome permanent 004 0n refresh")
        loadMessages(requireContext(),-100)

    }

    /**
     * Adapter count updates go through updateTotalText, so they appear only when showCount is set.
     */
    override fun onCountChanged(count: Int) {
        updateTotalText(count)
    }

    // Starts the contextual action mode and shows how many conversations are selected.
    @SuppressLint("SetTextI18n")
    override fun onItemSelected(position: Int) {
        println("position ooops  = [" + position + "]")
        println("ConversationAdapter.onBindViewHolder printing un nessesary 005 ")
        // With the last row unselected the action mode ends, which also leaves selection mode.
        val hasSelection = adapter!!.selectedCount > 0
        // A mode is started only on the first selection. Later selections reuse it and only update
        // its title.
        if (hasSelection && actionMode == null) {
            if (getActivity() != null) {
                // The returned mode is kept so that reloads, clearSelection and the deselect
                // branch below can finish it.
                actionMode = (getActivity() as AppCompatActivity).startSupportActionMode(ActionModeCallback(getActivity()!!))
            }
        } else if (!hasSelection) {
            if (actionMode != null) {
                actionMode!!.finish()
            }
        }
        // Title example: three selected rows give "3 selected".
        if (actionMode != null) {
            actionMode!!.setTitle(adapter!!.selectedCount.toString() + " selected")
            Log.e("Conversation ", "Size" + adapter!!.selectedMessageList.size)
            adapter!!.setItemClickListener(this)
        }
    }

    /**
     * Group rows, which have a groupId and at least one contact, reuse SelectedContacts and open
     * MessageConversion through the activity. Other rows mark their address read first and open it
     * through the fragment. Both use request code 1, but Activity.startActivityForResult delivers
     * to the activity, while the fragment's own call delivers to this fragment's onActivityResult.
     */
    override fun onItemClick(sortOrder: Int, phone: String, id: Long, read: String, message: ContactModel) {
        println("here is sending intent values " + phone + " " + sortOrder + " " + id + " " + read + "   " + message.groupId+"  "+message.selectedContacts)

        if(message.groupId != null && message.selectedContacts !=null && message.selectedContacts!!.size>0) {
            println("here is sending intent values111  " + message.groupId+"  "+ message.selectedContacts!!.size);
            if(message.selectedContacts!!.size > 0){
                selectedContacts.clear();
                selectedContacts.addAll(message.selectedContacts!!)
            }
            SelectedContacts.getInstance().setSelected(selectedContacts)
            SelectedContacts.getInstance().setTag("")
            val activity = getActivity()
            if (activity != null) {
                activity.startActivityForResult(Intent(getContext(), MessageConversion::class.java).putExtra("dashboard_group_item_click", message.groupId).putExtra("_id", id)
                        .putExtra("contact_name", phone).putExtra("msg_type", SmsHelpers.getInstance().currentFolder), 1)
            }
        } else {
            var contentValues = ContentValues()
            contentValues.put("read", true)

            context!!.getContentResolver().update(Uri.parse("content://sms"),
                    contentValues, "address=?", arrayOf("" + message.phone))
            val intent = Intent(getContext(), MessageConversion::class.java)
            intent.putExtra("msg_type", SmsHelpers.getInstance().currentFolder)
            intent.putExtra("contact_name", phone)
            intent.putExtra("contact_num", message.phone)
            intent.putExtra("color", sortOrder)
            intent.putExtra("_id", id)
            intent.putExtra("read", read)
            intent.putExtra("IS_FROM_DASHBOARD", "IS_FROM_DASHBOARD")
            startActivityForResult(intent, 1)
        }
        // The analytics log and the ad request run on both paths, after the activity has been
        // started.
        AnalyticsLogger.logEvent(getActivity(), "AN_DASH_LIST_ITEM_CLICK")
        AnalyticsManager.getInstance().showFullAds(getActivity(), false)
    }


    /**
     * Submit hides the keyboard, then filters the same way a text change does. Returning true
     * marks the query as handled, so the SearchView takes no default search action.
     */
    override fun onQueryTextSubmit(newText: String): Boolean {
        hideKeyboard()
        println("ConversationAdapter.onBindViewHolder printing un nessesary 0013 " + newText)
        query = if (!TextUtils.isEmpty(newText)) {
            newText
        } else {
            null
        }
        filterMessages(newText)
        return true
    }

    /**
     * Each keystroke filters again from the full messages list, so deleting characters widens the
     * result.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        query = if (!TextUtils.isEmpty(newText)) {
            newText
        } else {
            null
        }
        filterMessages(newText)
        return true
    }

    /**
     * Case-insensitive substring match of the display name, the number or the last body against
     * messages, which itself is never narrowed; only the adapter gets the filtered list.
     */
    fun filterMessages(query: String?) {
        val filteredMessages = ArrayList<ContactModel>()
        this.query = if (!TextUtils.isEmpty(query)) {
            query
        } else {
            null
        }

        // A null or empty query restores the full list, for example when the search box is
        // cleared.
        if (this.query != null && this.query!!.length > 0) {
            for (i in 0 until messages!!.size) {
                println("ConversationAdapter.onBindViewHolder printing un nessesary 0013 " + query + "  " + this.query + "  " + messages!![i].displayName)

                // Both sides are lowercased, so the query "Ann" matches the display name "joANNa".
                // A null field is skipped and does not fail the match.
                if (messages!![i].displayName != null && messages!![i].displayName!!.lowercase().contains(this.query!!.lowercase()) ||
                        messages!![i].phone != null && messages!![i].phone!!.lowercase().contains(this.query!!.lowercase()) ||
                        messages!![i].body != null && messages!![i].body!!.lowercase().contains(this.query!!.lowercase())) {
                    filteredMessages.add(messages!![i])
                }

            }
            // When nothing matches, the list is hidden and the no-messages text shown, while the
            // adapter keeps its previous rows.
            if (filteredMessages.size <= 0) {
                if(recyclerView != null ){recyclerView?.setVisibility(View.GONE)}
                if (getNoMsgText() != null) {
                    getNoMsgText()!!.visibility = View.VISIBLE
                }
                return
            }
            if(recyclerView != null ){recyclerView?.setVisibility(View.VISIBLE)}
            if (getNoMsgText() != null) {
                getNoMsgText()!!.visibility = View.GONE
            }
            adapter!!.setMessages(filteredMessages)
        } else {
            // Without a query, an empty messages list shows the no-messages text instead of the
            // list.
            if (messages!!.size <= 0) {
                if(recyclerView != null ){recyclerView?.setVisibility(View.GONE)}
                if (getNoMsgText() != null) {
                    getNoMsgText()!!.visibility = View.VISIBLE
                }
            } else {
                if (getNoMsgText() != null) {
                    getNoMsgText()!!.visibility = View.GONE
                }
                if(recyclerView != null ){recyclerView?.setVisibility(View.VISIBLE)}
                adapter!!.setMessages(messages!!)
            }
        }
    }

    /**
     * Handles the local edit_contact_name broadcast. The sms_id extra, 0 when absent, becomes the
     * thread id passed to loadMessages after a one-second delay.
     */
    private val messageReceiver: BroadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent:Intent?) {
            val smsId = intent!!.getLongExtra("sms_id", 0)
            // getContext() here is the fragment's context, not the receiver's parameter. The
            // reload is skipped if the fragment is detached when the broadcast arrives, and it is
            // checked again when the delay ends.
            if (getContext() != null)
            {
                val runnable = Runnable {
                    getContext()?.let { loadMessages(it, smsId) }
                    if (actionMode != null) {
                        actionMode!!.finish()
                    }
                }
                Handler().postDelayed(runnable, 1000)
            }
            // The refresh spinner stops at once, before the delayed reload runs.
            if (swipeLayout != null)  swipeLayout?.isRefreshing = false;
            Log.d("receiver", "Got message: edit contact " + smsId + " ")
        }
    }

    /**
     * Shows progress and starts the async load for currentFolder. The one-shot listener
     * then fills messages, shows the count ("99+" from 100) and hands the list to the adapter.
     */
    fun loadMessages( context:Context,threadId:Long) {

        if (SmsHelpers.getInstance().currentFolder == "all") {
            fabNew?.setVisibility(View.VISIBLE)
        } else {
            fabNew?.setVisibility(View.GONE)
        }
        SmsHelpers.getInstance().showProgress(getContext())
        System.out.println("ConversationAdapter.onBindViewHolder printing un nessesary 001 " + SmsHelpers.getInstance().currentFolder)
        // threadId is passed through unchanged: callers use -100 or the broadcast's sms_id.
        SmsHelpers.getInstance().filterAsync(context, SmsHelpers.getInstance().currentFolder,threadId)
        SmsHelpers.getInstance().addListener(object : ContactSelectionListener {
            override fun onListChanged() {

                val runnable = Runnable { }
                Handler().postDelayed(runnable, 50)
                // messages is refilled in place and handed to the adapter in full, so an active
                // search narrowing is replaced after a reload.
                messages!!.clear()
                messages!!.addAll(SmsHelpers.getInstance().copyShownConversations())
                Log.d("FilterSMSAsyncTask", "Test doInBackground pinList pinList222..." + messages!!.size)
                if (messages != null && messages!!.size > 0) {
                    if (getNoMsgText() != null) {
                        getNoMsgText()?.setVisibility(View.GONE)
                    }
                    if (recyclerView != null) {
                        recyclerView?.setVisibility(View.VISIBLE)
                    }

                    if(messages!!.size>=100) {
                        totalCount!!.setText(getResources().getString(R.string.total_msg)+" 99+")
                    } else {
                        totalCount!!.setText(getResources().getString(R.string.total_msg)+" " + messages!!.size.toString())
                    }
                } else {
                    if (getNoMsgText() != null) {
                        getNoMsgText()!!.setVisibility(View.VISIBLE)
                    }
                    if(recyclerView != null ){recyclerView?.setVisibility(View.GONE)}
                    // An empty result still writes the real count, 0, to the label.
                    totalCount!!.setText(getResources().getString(R.string.total_msg)+" " + messages!!.size.toString())
                }
                // The count label becomes visible after every completed load, even when no rows
                // were found.
                totalCount!!.setVisibility(View.VISIBLE)
                if (adapter != null) {
                    adapter!!.setMessages(messages!!)
                }
                SmsHelpers.getInstance().removeListener(this)
            }

            override fun onMessagesLoaded(loaded: List<ContactModel>) {

            }
            override fun onValueLoaded(value: String?) {}
        })
    }

    @SuppressLint("SetTextI18n")
    fun initViews() {
    }
}

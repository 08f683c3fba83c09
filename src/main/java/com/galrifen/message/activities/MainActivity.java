package com.galrifen.message.activities;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

import com.calldorado.Calldorado;
import com.google.android.material.navigation.NavigationView;
import com.galrifen.message.R;
import com.galrifen.message.callerinfo.MobileRentaLin;

import engine.ads.AnalyticsManager;
import engine.core.RateUsDialog;
import app.ads.AdDisplayListener;
import engine.update.InAppUpdateManager;
import engine.utils.AnalyticsLogger;

import app.sms.BaseSmsActivity;
import app.sms.ContactModel;
import app.conversation.adapter.DrawerAdapter;
import app.callback.ContactSelectionListener;
import app.chat2.ChatFragment;
import app.chat2.CodeLabel;
import app.prefs.AppPreferences;
import app.media.SmsHelpers;
import contacts.picker.Contact;
import contacts.picker.ContactsCallback;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseSmsActivity implements DrawerAdapter.ItemClickListener,
        NavigationView.OnNavigationItemSelectedListener,
        ContactsCallback, AdDisplayListener {

    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    public InAppUpdateManager updateManager;
    public NavigationView navigationView;
    public BroadcastReceiver receiver;
    @BindView(R.id.rv_nav)
    public RecyclerView rvNav;
    public DrawerAdapter navAdapter;
    public List<CodeLabel> navItems;
    @BindView(R.id.syncingPercent)
    public TextView tvSyncingPercent;
    @BindView(R.id.syncingProgress)
    public ProgressBar progressBar;
    @BindView(R.id.container)
    public FrameLayout frameLayout;

    @BindView(R.id.ll_sync)
    public LinearLayout llSync;

    @BindView(R.id.tv_conversation_appear)
    public TextView tvConversation;
    public boolean isActive;
    public int selectedPage = 0;
    public int containerId = R.id.container;
    public AppPreferences sessionManager;

    /**
     * Static entry point used by loadConversations' listener; it only forwards to showFilter.
     */
    public static void openPage(MainActivity obj, String msgType) {
        obj.showFilter(msgType);
    }

    /**
     * Rebuilds the drawer adapter with the highlighted row taken from the current message type.
     * Each index is that row's position in navItems: archived 1, spam 2, unread 3, trash 4. A null
     * or unknown type highlights 0 (all messages).
     */
    public final void updateAdapter() {
        if (SmsHelpers.getInstance().messageType != null) {
            if (SmsHelpers.getInstance().messageType.equals("spam")) {
                navAdapter = new DrawerAdapter(this, navItems, this, 2);
            } else if (SmsHelpers.getInstance().messageType.equals("unread")) {
                navAdapter = new DrawerAdapter(this, navItems, this, 3);
            } else if (SmsHelpers.getInstance().messageType.equals("trash")) {
                navAdapter = new DrawerAdapter(this, navItems, this, 4);
            } else if (SmsHelpers.getInstance().messageType.equals("archived")) {
                navAdapter = new DrawerAdapter(this, navItems, this, 1);
            } else {
                navAdapter = new DrawerAdapter(this, navItems, this, 0);
            }
        } else {
            navAdapter = new DrawerAdapter(this, navItems, this, 0);
        }
        // A new adapter replaces the old one, so any selection set earlier through navAdapter is
        // lost.
        rvNav.setAdapter(navAdapter);
    }

    /**
     * Needs navItems filled first, because updateAdapter passes them to the adapter.
     */
    public final void setupDrawer(Toolbar toolbar) {
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        drawer.addDrawerListener(toggle);

        toggle.syncState();
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        if (navigationView != null) {
            navigationView.setNavigationItemSelectedListener(this);
        }

        // The layout manager is set before the adapter so the list can be laid out once items
        // arrive.
        rvNav.setLayoutManager(new LinearLayoutManager(this));
        updateAdapter();

        rvNav.setAdapter(navAdapter);
    }

    @Override
    public void onAdShown() {

    }

    @Override
    public void onAdHidden() {
        AnalyticsManager.getInstance().handleAdClosed(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Request code 530 is handled as the in-app update flow. Any result other than RESULT_OK
        // counts as a cancel, and the ad-closed path also runs.
        if (requestCode == 530) {
            if (resultCode != RESULT_OK) {
                updateManager.onUpdateCanceled();
                onAdHidden();
                System.out.println("InAppUpdateManager MainActivityV2.onActivityResult RESULT_CANCELED " + resultCode);
            } else {
                System.out.println("InAppUpdateManager MainActivityV2.onActivityResult RESULT_OK " + resultCode);
            }
        }
        // This chain is separate from the 530 check. So any request other than 1999 that returns
        // result code 1 reloads the chat list, if a ChatFragment is attached under its class-name
        // tag.
        if (requestCode == 1999) {
            checkPermissions();
        } else if (resultCode == 1) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(ChatFragment.class.getName());
            if (fragment instanceof ChatFragment) {
                ((ChatFragment) fragment).loadMessages(this, -100L);

            }
        }
    }

    /**
     * Back first closes an open drawer. Otherwise it clears any chat selection. From a filtered
     * page it returns to "all" instead of leaving, and only exits from page 0.
     */
    @Override
    public void onBackPressed() {
        if (isDrawerOpen()) {
            closeDrawer();
        } else {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(ChatFragment.class.getName());
            if (fragment instanceof ChatFragment) {
                ((ChatFragment) fragment).clearSelection();
            }
            if (selectedPage == 0) {
                finish();
            } else {
                onItemClick(0);
                navAdapter.resetSelection();
            }

        }
    }

    /**
     * Order matters here. Views must be bound before the toolbar is used. navItems must exist
     * before setupDrawer. navAdapter must exist before handleIntent, which can select a drawer
     * row.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        toolbar.setTitle(getResources().getString(R.string.menu_all_msg));
        setSupportActionBar(toolbar);
        sessionManager = new AppPreferences(this);
        setupNavItems();
        setupDrawer(toolbar);
        sessionManager.setAllMessageLoaded(false);
        NotificationManagerCompat.from(this);
        getIntent().getIntExtra("notification_id", 0);
        // Before the sync starts, so the inbox load lists the folder a deep link picks.
        handleIntent();
        // Permissions are checked, and a sync possibly started, only when this app is the default
        // SMS app.
        if (isDefaultSmsApp()) {
            checkPermissions();
        }
        // Set only after handleIntent has run. The isActive checks inside handleIntent therefore
        // see false while the activity is being created.
        isActive = true;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        // Receiver for ACTION_MAIN broadcasts. It is registered here and unregistered in
        // onDestroy, so the two must stay paired. Only senders holding the app's signature
        // permission (SaveSmsService) reach it.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                List<ContactModel> smsModels = new ArrayList<>();
                boolean isNewSms = intent.getBooleanExtra("new_sms", false);
                ContactModel smsModel = (ContactModel) intent.getSerializableExtra("sms");
                if (smsModel != null) {
                    Log.d("MainActivity!!!", "Hello onReceive test oo1");
                }
                // Added even when the "sms" extra is missing, so the list can hold null.
                smsModels.add(smsModel);
                Log.d("SmsReceiver", "Hello onReceive @@@ 1");
                if (isNewSms) {
                    Log.d("MainActivity!!!!", "Hello onReceive test oo2");
                    // One-shot listener: it removes itself on the first clear. Each "new_sms"
                    // broadcast adds one listener that stays registered until then.
                    SmsHelpers.getInstance().addListener(new ContactSelectionListener() {
                        @Override
                        public void onCleared() {
                            boolean isChatShown = getSupportFragmentManager().findFragmentByTag(ChatFragment.class.getName()) instanceof ChatFragment;

                            SmsHelpers.getInstance().removeListener(this);
                        }

                        @Override
                        public void onQueryChanged(String query) {
                        }

                        @Override
                        public void onFilesSelected(List<ContactModel> models) {
                        }
                    });
                }
            }
        };
        registerReceiver(receiver, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        initCalldorado(savedInstanceState);
        // The layout must contain R.id.adsbanner, or this line throws on a null view.
        LinearLayout adsBanner = findViewById(R.id.adsbanner);
        adsBanner.addView(AnalyticsManager.getInstance().getBannerView(this));
        // Created in onCreate because onResume and onActivityResult call into it without a null
        // check.
        updateManager = new InAppUpdateManager(this);
        updateManager.checkForUpdate(this);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("MainActivity", "Hello onDestroy main destroye");
        isActive = false;
        // Pairs with registerReceiver in onCreate. Unregistering an unknown receiver throws, so
        // both calls must stay.
        unregisterReceiver(receiver);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Request 1 is READ_SMS and request 2 is READ_CONTACTS. An empty grantResults, as after an
     * interrupted request, counts as a denial. A grant that leaves both held starts the sync.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                        // The rationale check is also false on the first ask, so contacts are
                        // requested then. When a rationale would be shown, no request is made.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 2);
                        }
                    }
                } else {
                    Toast.makeText(this, "Can't access messages.", Toast.LENGTH_LONG).show();
                    return;
                }
                // falls through
            case 2:
                break;
            default:
                return;
        }
        if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            Toast.makeText(this, "Can't access messages.", Toast.LENGTH_LONG).show();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            // Both granted now: load the inbox, as checkPermissions does when they were granted before.
            startSync();
        }
    }

    /**
     * Pages 5, 6 and 7 open another screen or the feedback flow. On return, the list goes back to
     * "all" and the drawer highlight is cleared.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateManager.resumeUpdate();
        if (selectedPage == 5 || selectedPage == 6 || selectedPage == 7) {
            onItemClick(0);
            navAdapter.resetSelection();

        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Reads the launch intent only. A "deeplink" click maps its click_value to a page code, and
     * the page code picks the action. The codes differ from drawer positions, for example
     * DL_Trash_Sms gives page 1 but selectedPage 4. Without a deep link, the "key" extra routes to
     * a conversation or to settings.
     */
    public final void handleIntent() {
        if (getIntent() != null) {
            String clickType = getIntent().getStringExtra("click_type");
            String attatchedID = getIntent().getStringExtra("click_value");
            if (clickType != null && attatchedID != null && clickType.equalsIgnoreCase("deeplink")) {
                String mobileContactNumber = getIntent().getStringExtra("calldorado_contact_number");
                Log.d("MainActivity", "Test callMapperSSSS..." + clickType + "  " + attatchedID + "  " + mobileContactNumber);

                int page = 0;
                switch (attatchedID) {
                    case "DL_Spam_Sms":
                        page = 5;
                        break;
                    case "DL_Mobile_Number_Tracker_Sms":
                        page = 4;
                        break;
                    case "DL_Setting_Sms":
                        page = 3;
                        break;
                    case "DL_Unread_Sms":
                        page = 2;
                        break;
                    case "DL_Trash_Sms":
                        page = 1;
                        break;
                    case "DL_Archived_Sms":
                        // Archived keeps the initial page value of 0.
                        break;
                    case "DL_Mute_Sms":
                        page = 6;
                        break;
                    case "DL_Permission_CDO":
                        page = 7;
                        break;
                    default:
                        // Unknown IDs give -1, which no case below handles, so nothing happens.
                        page = -1;
                        break;
                }
                switch (page) {
                    case 0:
                        SmsHelpers.getInstance().messageType = "archived";
                        selectedPage = 1;
                        toolbar.setTitle(getResources().getString(R.string.archieved_msg));
                        break;
                    case 1:
                        SmsHelpers.getInstance().messageType = "trash";
                        selectedPage = 4;
                        toolbar.setTitle(getResources().getString(R.string.trash_msg));
                        break;
                    case 2:
                        SmsHelpers.getInstance().messageType = "unread";
                        selectedPage = 3;
                        toolbar.setTitle(getResources().getString(R.string.unread_msg));
                        break;
                    case 3:
                        selectedPage = 6;
                        Intent i3 = new Intent(MainActivity.this, SettingActivity.class);
                        startActivity(i3);
                        break;
                    case 4:
                        selectedPage = 5;
                        Intent i5 = new Intent(MainActivity.this, MobileRentaLin.class);
                        startActivity(i5);

                        break;

                    case 5:
                        ContactModel contact = new ContactModel();
                        contact.setPhone(mobileContactNumber);
                        List<ContactModel> contactList = new ArrayList<>();
                        contactList.add(contact);
                        SmsHelpers.getInstance().messageType = "spam";
                        selectedPage = 2;
                        toolbar.setTitle(getResources().getString(R.string.spam_msg));
                        // Only the spam path moves the drawer highlight. The other list pages
                        // change type, page and title only.
                        navAdapter.setSelectedPosition(2);

                        break;
                    case 6:
                        // Muting runs only when the intent carries a non-empty contact number.
                        if (mobileContactNumber != null && !mobileContactNumber.isEmpty()) {
                            ContactModel contact1 = new ContactModel();
                            contact1.setPhone(mobileContactNumber);
                            List<ContactModel> contactList1 = new ArrayList<>();
                            contactList1.add(contact1);
                            SmsHelpers.getInstance().archiveAsync(MainActivity.this, contactList1, "1");
                        }
                        break;
                    case 7:
                        // Settings.canDrawOverlays exists only from API 23 (M), so older devices
                        // skip the overlay request.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestOverlayPermission();
                        }

                        break;
                }
            } else {

                if (getIntent().getStringExtra("key") != null) {
                    if (getIntent().getStringExtra("key").equalsIgnoreCase("detail")) {
                        AnalyticsLogger.logEvent(MainActivity.this, "AN_SMS_NOTIFICATION_REPLY_CLICK");
                        Intent intent = new Intent(MainActivity.this, MessageConversion.class);
                        // Forwards the current message type and the notification extras so the
                        // conversation screen opens in the same context.
                        intent.putExtra("msg_type", SmsHelpers.getInstance().messageType);
                        intent.putExtra("contact_name", getIntent().getStringExtra("contact_name"));
                        intent.putExtra("IS_FROM_DASHBOARD", "IS_FROM_DASHBOARD");
                        intent.putExtra("key", getIntent().getStringExtra("key"));
                        intent.putExtra("isNotification", getIntent().getBooleanExtra("isNotification", false));
                        intent.putExtra("latestFiles", getIntent().getStringExtra("latestFiles"));
                        intent.putExtra("notification_id", getIntent().getIntExtra("notification_id", 0));
                        // Started with request code 1. A result of 1 from any request other than
                        // 1999 triggers a reload in onActivityResult.
                        startActivityForResult(intent, 1);
                        if (isActive) {
                            finish();
                        }

                    } else if (getIntent().getStringExtra("key").equalsIgnoreCase("setting")) {
                        AnalyticsLogger.logEvent(MainActivity.this, "AN_CLICK_SMS_NOTIFICATION_SETIING_CLICK");
                        Intent intent = new Intent(MainActivity.this, SettingActivity.class);
                        intent.putExtra("notification_id", getIntent().getIntExtra("notification_id", 0));
                        startActivity(intent);
                        if (isActive) {
                            finish();
                        }
                    }

                }


            }
        }
    }

    /**
     * If overlay permission is already granted, only a toast is shown. Otherwise "Allow" opens the
     * system overlay screen for this package with request code 202.
     */
    public final void requestOverlayPermission() {
        if (!Settings.canDrawOverlays(MainActivity.this)) {

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            // Setting Dialog Title
            alertDialog.setTitle(getResources().getString(R.string.app_name));
            // Icon Of Dialog
            alertDialog.setIcon(R.drawable.app_icon);
            // Setting Dialog Message
            alertDialog.setMessage("Smart Caller ID would like to appear above other apps");
            // On pressing Allow button
            alertDialog.setPositiveButton("Allow", (dialog, which) -> {
                dialog.cancel();
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getApplicationContext().getPackageName()));
                startActivityForResult(intent, 202);
            });
            alertDialog.setNegativeButton("Not Now", (dialog, which) -> {
                // User cancelled the dialog
                dialog.cancel();
            });
            // Showing Alert Message
            AlertDialog msgAlert = alertDialog.create();
            msgAlert.show();

        } else {
            Toast.makeText(MainActivity.this, "CallerID Activated", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * requestPermissions is asynchronous, so the contacts check below runs at once and can start a
     * sync while the SMS prompt is still open.
     */
    public final void checkPermissions() {
        // Get READ_SMS permission
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_SMS}, 1);
        }

        // Get READ_CONTACT permission
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            // Exceptions from startSync are printed and swallowed so activity creation continues.
            try {
                Log.d("MainActivity", "Test checkPermissions...");
                startSync();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public final void closeDrawer() {
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }


    /**
     * Shows the sync screen and hides the fragment container, R.id.container, until the inbox load
     * reports back. The percent text is set once from the bar's current progress.
     */
    public void startSync() {
        progressBar.setVisibility(View.VISIBLE);
        frameLayout.setVisibility(View.GONE);
        tvSyncingPercent.setText(progressBar.getProgress() + "%");
        llSync.setVisibility(View.VISIBLE);
        tvConversation.setVisibility(View.VISIBLE);
        sessionManager.setInsertList(false);
        SmsHelpers.getInstance().loadInbox(this);
        // One-shot listener. The first onFilesSelected installs a new ChatFragment, restores the
        // normal views, marks the insert list as ready, and then unregisters itself.
        SmsHelpers.getInstance().addListener(new ContactSelectionListener() {
            @Override
            public void onQueryChanged(String query) {

            }

            @Override
            public void onCleared() {

            }

            @Override
            public void onFilesSelected(List<ContactModel> contacts_new) {

                System.out.println("MainActivity.onCreateLoader @1"+SmsHelpers.getInstance().copyAllMessages().size());
                Fragment mainFragment = new ChatFragment();
                addOrReplaceFragment(MainActivity.this, containerId, mainFragment, ChatFragment.class.getName());
                llSync.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                frameLayout.setVisibility(View.VISIBLE);
                tvConversation.setVisibility(View.GONE);
                sessionManager.setInsertList(true);
                SmsHelpers.getInstance().removeListener(this);
            }
        });
    }


    public final boolean isDrawerOpen() {
        return drawer != null && drawer.isDrawerOpen(GravityCompat.START);
    }

    /**
     * The order here defines the positions used by onItemClick, updateAdapter, handleIntent and
     * onResume: 0 all, 1 archived, 2 spam, 3 unread, 4 bin, 5 tracker, 6 settings, 7 feedback. The
     * layout must contain the three footer rows, or setOnClickListener throws.
     */
    public void setupNavItems() {
        navItems = new ArrayList<>();
        navItems.add(new CodeLabel(R.drawable.ic_email, getResources().getString(R.string.menu_all_msg)));
        navItems.add(new CodeLabel(R.drawable.ic_download, getResources().getString(R.string.menu_archieved)));
        navItems.add(new CodeLabel(R.drawable.ic_spam, getResources().getString(R.string.menu_spam)));
        navItems.add(new CodeLabel(R.drawable.ic_comment, getResources().getString(R.string.menu_unread_msg)));
        navItems.add(new CodeLabel(R.drawable.ic_delete_black, getResources().getString(R.string.menu_bin)));
        navItems.add(new CodeLabel(R.drawable.ic_iphone, getResources().getString(R.string.menu_tracker)));
        navItems.add(new CodeLabel(R.drawable.ic_settings, getResources().getString(R.string.menu_settings)));
        navItems.add(new CodeLabel(R.drawable.ic_edit, getResources().getString(R.string.menu_feedback)));

        RelativeLayout rlRateUs = (RelativeLayout) findViewById(R.id.rl_rateus);
        RelativeLayout rlShareApp = (RelativeLayout) findViewById(R.id.rl_share_app);
        RelativeLayout rlAboutUs = (RelativeLayout) findViewById(R.id.rl_aboutus);

        rlAboutUs.setOnClickListener(v -> AnalyticsManager.getInstance().openAboutUs(MainActivity.this));
        rlRateUs.setOnClickListener(v -> new RateUsDialog().show(MainActivity.this));
        rlShareApp.setOnClickListener(share -> new AnalyticsLogger().shareApp(MainActivity.this));
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer != null) {
            drawer.closeDrawer(GravityCompat.START);
        }
        // Returning true tells NavigationView to show the item as selected.
        return true;
    }

    /**
     * Positions 0 to 4 reload the list in place, 5 and 6 start other activities, and 7 opens
     * feedback. Full-screen ads run for 1 to 6 only. Any other position just closes the drawer.
     */
    @Override
    public void onItemClick(int position) {
        closeDrawer();
        switch (position) {
            case 0:
                selectedPage = 0;
                loadConversations("all");
                break;
            case 1:
                AnalyticsLogger.logEvent(MainActivity.this, "AN_DASH_NAVI_ARCHIVED_PAGE_CLICK");
                selectedPage = 1;
                loadConversations("archived");
                AnalyticsManager.getInstance().showFullAds(this, false);
                break;
            case 2:
                AnalyticsLogger.logEvent(MainActivity.this, "AN_DASH_NAVI_SPAM_PAGE_CLICK");
                selectedPage = 2;
                loadConversations("spam");
                AnalyticsManager.getInstance().showFullAds(this, false);
                break;
            case 3:
                AnalyticsLogger.logEvent(MainActivity.this, "AN_DASH_NAVI_UNREAD_PAGE_CLICK");
                selectedPage = 3;
                loadConversations("unread");
                AnalyticsManager.getInstance().showFullAds(this, false);
                break;
            case 4:
                AnalyticsLogger.logEvent(MainActivity.this, "AN_DASH_NAVI_TRASH_PAGE_CLICK");
                selectedPage = 4;
                loadConversations("trash");
                AnalyticsManager.getInstance().showFullAds(this, false);
                break;
            case 5:
                AnalyticsLogger.logEvent(MainActivity.this, "AN_DASH_NAVI_MOBILE_NUMBER_TRACKER");
                selectedPage = 5;

                Intent i5 = new Intent(MainActivity.this, MobileRentaLin.class);
                startActivity(i5);
                AnalyticsManager.getInstance().showFullAds(this, false);
                break;
            case 6:
                AnalyticsLogger.logEvent(MainActivity.this, "AN_DASH_NAVI_SETTING_PAGE_CLICK");
                selectedPage = 6;
                Intent i3 = new Intent(MainActivity.this, SettingActivity.class);
                startActivity(i3);
                AnalyticsManager.getInstance().showFullAds(this, false);
                break;
            case 7:
                selectedPage = 7;
                new AnalyticsLogger().openFeedback(this);
                break;
        }

    }

    @Override
    public void onContactsLoaded(List<? extends Contact> list) {
    }

    /**
     * savedInstanceState is final so the callback can pass it on later.
     */
    public final void initCalldorado(final Bundle savedInstanceState) {
        Calldorado.requestOverlayPermission(this,
                new Calldorado.CalldoradoOverlayCallback() {
                    @Override
                    public void onPermissionFeedback(boolean granted) {
                        Calldorado.start(MainActivity.this, savedInstanceState);

                    }
                });
    }


    /**
     * The -100L matches the value used when reloading in onActivityResult. The listener opens the
     * page on the first clear and then removes itself, so repeated loads do not stack listeners.
     */
    public final void loadConversations(String type) {
        SmsHelpers.getInstance().filterAsync(this, type, -100L);
        SmsHelpers.getInstance().addListener(new ContactSelectionListener() {
            @Override
            public void onQueryChanged(String query) {

            }

            @Override
            public void onCleared() {
                openPage(MainActivity.this, type);
                SmsHelpers.getInstance().removeListener(this);
            }

            @Override
            public void onFilesSelected(List<ContactModel> models) {

            }
        });

    }

    /**
     * The class-name tag is the single lookup key for the chat fragment throughout this activity.
     * A missing fragment is created, and an existing one is refreshed. An unknown type leaves the
     * title unchanged.
     */
    public final void showFilter(String msgType) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(ChatFragment.class.getName());
        if (fragment == null) {
            Fragment mainFragment = new ChatFragment();
            addOrReplaceFragment(MainActivity.this, containerId, mainFragment, ChatFragment.class.getName());
        } else {
            if (fragment instanceof ChatFragment) {
                System.out.println("ConversationAdapter.onBindViewHolder printing un nessesary  ");
                ((ChatFragment) fragment).refreshMessages();
            }
        }
        // filtering by message type
        switch (msgType) {
            case "all":
                // "all" uses the dashboard title, not the menu_all_msg string set in onCreate.
                toolbar.setTitle(getResources().getString(R.string.dashboard_toolbar));
                break;
            case "unread":
                toolbar.setTitle(getResources().getString(R.string.unread_msg));

                break;

            case "archived":
                toolbar.setTitle(getResources().getString(R.string.archieved_msg));
                break;


            case "spam":
                toolbar.setTitle(getResources().getString(R.string.spam_msg));

                break;

            case "trash":
                toolbar.setTitle(getResources().getString(R.string.trash_msg));
                break;

        }
    }
}

/*
 * Builds the "Server" page of a debug screen as a scrolling vertical list of rows. Each row shows
 * a flag from the client config or the default shared preferences, and each control writes its
 * change back at once. createView fills the context, app and config fields before it calls the
 * builder methods, because buildConditionsView, buildFanLevelLayout and buildFanZoneLayout read
 * those fields. The staging switch first goes through showPasswordDialog, whose callback either
 * applies the new environment or puts the box back. The static initializer fills encodedPayload,
 * which decodeString reads when buildConditionsView resolves a class and method by reflection.
 */
package com.calldorado.android.ui.debugDialogItems.debugFragments;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calldorado.Calldorado;
import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.ClientConfig;
import com.calldorado.android.DebugLog;
import com.calldorado.android.ad.AdLoadingJobService;
import com.calldorado.android.ad.AdLoadingService;
import com.calldorado.android.ui.debugDialogItems.DebugActivity;
import com.calldorado.android.ui.debugDialogItems.DebugDialogHelper;
import com.calldorado.util.UiUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Debug page fragment; a fresh instance comes from newInstance and its whole view tree is made in
 * createView.
 */
public class ServerFragment extends BaseDebugFragment {
    /**
     * Byte table that decodeString walks; buildConditionsView also reads its byte at index 38 as a
     * key. It is set once in the static initializer.
     */
    public static byte[]   encodedPayload;
    /**
     * Only its low three bits are used, as the key for the method name in buildConditionsView.
     */
    public static int      payloadOffset;
    /**
     * Simple class name used as the DebugLog tag by the demo-mode service binding.
     */
    public static final String logTag;
    /**
     * Assigned at the start of createView; every builder method and listener uses it, so none of
     * them may run before createView.
     */
    public Context context;
    /**
     * The five fan-level buttons are kept as fields so a click on any of them can turn the other
     * four white. Each stays null until buildFanLevelLayout has made it.
     */
    public Button fanLevel0Button;
    public Button fanLevel1Button;
    public Button fanLevel2Button;
    public Button fanLevel3Button;
    public Button fanLevel4Button;

    /**
     * The six fan-zone buttons, kept for the same reset-on-click pattern as the fan-level buttons,
     * and filled by buildFanZoneLayout.
     */
    public Button fanZone0Button;
    public Button fanZone1Button;
    public Button fanZone2Button;
    public Button fanZone3Button;
    public Button fanZone4Button;
    public Button fanZone5Button;
    /**
     * Application instance and its client config, both cached by createView; the listeners change
     * config directly.
     */
    public CalldoradoApplication app;
    public ClientConfig config;

    static {
        // Runs before logTag is set and before any instance exists, so the table is there before
        // the first decodeString call.
        initPayload();
        logTag = ServerFragment.class.getSimpleName();
    }

    /**
     * Sets the payload table and the offset that decodeString and buildConditionsView read.
     */
    public static void initPayload() {
        encodedPayload = new byte[] { 86, -37, -14, -49, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14, -7, 17, 14, -62, 29, 52, 7, 14, -7, 27, 4, 6, 23, -28, 25, 10, 16, -2, 14, 6, -15, 27, 20, 0 };
        payloadOffset = 49;
    }

    // Builds a string from the payload: the first character comes from startKey,
    // every following one adds (payload byte - 8) to the previous one.
    public static String decodeString(byte lengthKey, int offsetKey, short startKey)
    {
        // Each unit of offsetKey moves the start 22 bytes into the table, after a base of 4;
        // offsetKey 1 starts at index 26.
        int index = offsetKey * 22 + 4;
        // First character code; startKey 0 gives 97 and each unit of startKey adds 6.
        int value = startKey * 6 + 97;
        byte[] payload = encodedPayload;
        // Output length shrinks by 9 per unit of lengthKey: 0 gives 23 characters, 1 gives 14, 2
        // gives 5. From 3 up the length is negative and the array allocation throws
        // NegativeArraySizeException.
        int length = 23 - lengthKey * 9;
        byte[] chars = new byte[length];
        int count = 0;
        int step;
        if (payload == null)
        {
            step = value;
            value = length;
        }
        else
        {
            // The first character is written before any table byte is read, so a one-character
            // result returns here without touching the table.
            chars[count++] = (byte) value;
            if (count == length)
            {
                return new String(chars, 0);
            }
            // The byte at the start index gives the step for the second character. The loop moves
            // the index on before it reads the next step.
            step = payload[index];
        }
        while (true)
        {
            index++;
            // Each character is the previous code plus the step minus 8, and only the low byte is
            // kept. For example, 97 with a step of 10 gives 99.
            value = value + step - 8;
            chars[count++] = (byte) value;
            if (count == length)
            {
                break;
            }
            // The step is read only when another character is still needed, so the last byte read
            // sits at index + length - 2.
            step = payload[index];
        }
        // This String constructor takes each byte as the low eight bits of a char whose high byte
        // is 0, so negative bytes become codes 128 to 255, not negative values.
        return new String(chars, 0);
    }

    /**
     * Factory that sets the page name "Server" in the fragment arguments under PAGE_NAME_KEY
     * before returning the new fragment.
     */
    public static ServerFragment newInstance() {

        Bundle bundle = new Bundle();
        bundle.putString("PAGE_NAME_KEY","Server");
        ServerFragment serverFragment = new ServerFragment();
        serverFragment.setArguments(bundle);
        return serverFragment;
    }



    @Override
    public View createView(View view) {
        // These three fields must be set first, because every helper called below reads them.
        context = getContext();
        app = CalldoradoApplication.getInstance(context);
        config = app.getClientConfig();
        // The helper builds the scroll container; the vertical layout is added to it only at the
        // end, after all rows exist.
        ViewGroup scrollView = DebugDialogHelper.createScrollContainer(context);
        LinearLayout linearLayout = new LinearLayout(context);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        linearLayout.setLayoutParams(params);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // The conditions text comes first. Any failure in its reflection call ends createView with
        // that exception, so no other row is built.
        View conditionsView = buildConditionsView();

        linearLayout.addView(conditionsView);

        linearLayout.addView(createDivider());

        Button sendConfigButton = new Button(getContext());
        sendConfigButton.setText("Send config");
        sendConfigButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The helper calls onBusy and onReady on this callback. The button is disabled and
                // relabelled while busy, so a second send can't start until onReady restores it.
                DebugDialogHelper.sendConfig(getContext(), new DebugDialogHelper.Callback() {
                    @Override
                    public void onReady() {
                        sendConfigButton.setEnabled(true);
                        sendConfigButton.setText("Send config");
                    }

                    @Override
                    public void onBusy() {
                        sendConfigButton.setEnabled(false);
                        sendConfigButton.setText("Sending config...");
                    }
                });
            }
        });
        linearLayout.addView(sendConfigButton);

        LinearLayout linearLayoutRow = new LinearLayout(getContext());
        linearLayoutRow.setOrientation(LinearLayout.HORIZONTAL);


        TextView debugConfigLabel = new TextView(context);
        debugConfigLabel.setTextColor(Color.BLACK);
        debugConfigLabel.setText(" Debug config");

        CheckBox checkBoxDebugConfig = new CheckBox(getContext());
        // The box starts from the stored debug-config flag, and its listener writes each change
        // straight back to config.
        checkBoxDebugConfig.setChecked(config.isDebugConfig());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setButtonTintList exists only from API 21. Both state entries are dark gray, so the
            // box has the same color whichever entry matches.
            checkBoxDebugConfig.setButtonTintList(new ColorStateList(
                    new int[][]{
                            new int[]{ 0 },
                            new int[]{ 1 }
                    },
                    new int[] {
                            Color.DKGRAY,
                            Color.DKGRAY
                    }
            ));
        }
        checkBoxDebugConfig.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                config.setDebugConfig(checked);
            }
        });

        Button updateConfigButton = new Button(getContext());
        updateConfigButton.setText("Update config");
        updateConfigButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same busy/ready handling as the send button, around a config fetch instead of a
                // send.
                DebugDialogHelper.fetchConfig(getContext(), new DebugDialogHelper.Callback() {
                    @Override
                    public void onReady() {
                        updateConfigButton.setEnabled(true);
                        updateConfigButton.setText("Update config");
                    }

                    @Override
                    public void onBusy() {
                        updateConfigButton.setEnabled(false);
                        updateConfigButton.setText("Getting config...");
                    }
                });
            }
        });

        linearLayoutRow.addView(debugConfigLabel);
        linearLayoutRow.addView(checkBoxDebugConfig);
        linearLayoutRow.addView(updateConfigButton);
        linearLayout.addView(linearLayoutRow);


        linearLayout.addView(createDivider());

        LinearLayout linearLayoutRowAftercall = new LinearLayout(getContext());
        linearLayoutRowAftercall.setOrientation(LinearLayout.HORIZONTAL);

        CheckBox checkBoxAftercallLayout = new CheckBox(getContext());
        // Read from the default shared preferences with false when the key is missing. The
        // listener writes the same key with apply(), which saves in the background.
        checkBoxAftercallLayout.setChecked(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("forceAftercallLayout", false));
        checkBoxAftercallLayout.setText("New Aftercall Layout ");
        checkBoxAftercallLayout.setTextColor(Color.BLACK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            checkBoxAftercallLayout.setButtonTintList(new ColorStateList(
                    new int[][]{
                            new int[]{ 0 },
                            new int[]{ 1 }
                    },
                    new int[] {
                            Color.DKGRAY,
                            Color.DKGRAY
                    }
            ));
        }
        checkBoxAftercallLayout.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("forceAftercallLayout", checked).apply();
            }
        });

        linearLayoutRowAftercall.addView(checkBoxAftercallLayout);

        linearLayout.addView(linearLayoutRowAftercall);

        linearLayout.addView(createDivider());

        LinearLayout linearLayoutRowSupportEmail = new LinearLayout(getContext());
        linearLayoutRowSupportEmail.setOrientation(LinearLayout.HORIZONTAL);

        CheckBox checkBoxSupportEmail = new CheckBox(getContext());
        checkBoxSupportEmail.setChecked(config.isSupportEmailPublisherEnabled());
        checkBoxSupportEmail.setText("Support Email enabled");
        checkBoxSupportEmail.setTextColor(Color.BLACK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            checkBoxSupportEmail.setButtonTintList(new ColorStateList(
                    new int[][]{
                            new int[]{ 0 },
                            new int[]{ 1 }
                    },
                    new int[] {
                            Color.DKGRAY,
                            Color.DKGRAY
                    }
            ));
        }
        checkBoxSupportEmail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Passes the new checked state with a fixed address each time the box changes.
                Calldorado.setSupportEmail(context, checked, "test@mail.example");
            }
        });

        linearLayoutRowSupportEmail.addView(checkBoxSupportEmail);

        linearLayout.addView(linearLayoutRowSupportEmail);

        linearLayout.addView(createDivider());


        LinearLayout linearLayoutRowEnvironment = new LinearLayout(getContext());
        linearLayoutRowEnvironment.setOrientation(LinearLayout.HORIZONTAL);

        CheckBox checkBoxStaging = new CheckBox(getContext());
        checkBoxStaging.setChecked(config.isStaging());
        checkBoxStaging.setTextColor(Color.BLACK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            checkBoxStaging.setButtonTintList(new ColorStateList(
                    new int[][]{
                            new int[]{ 0 },
                            new int[]{ 1 }
                    },
                    new int[]{
                            Color.DKGRAY,
                            Color.DKGRAY
                    }
            ));
        }

        // The label names the switch you would make, not the current environment: a checked box
        // (staging) reads "Switch to production".
        checkBoxStaging.setText(checkBoxStaging.isChecked() ? "Switch to production" : "Switch to staging");
        checkBoxStaging.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, final boolean staging)

            {
                // The box set back to the stored environment after a rejected password asks for
                // nothing.
                if (staging == config.isStaging()) return;
                // By the time this runs the box already shows the new state, and the stored
                // environment changes only if the password matches. A rejection sets the box back,
                // which fires this listener again, and the guard above ends that second call.
                showPasswordDialog(ServerFragment.this, new PasswordCallback() {
                    @Override
                    public void onPasswordAccepted() {
                        // The box already holds this state, so setChecked changes nothing and
                        // fires no listener. Only the label and the stored settings change here.
                        checkBoxStaging.setChecked(staging);
                        checkBoxStaging.setText(staging ? "Switch to production" : "Switch to staging");
                        config.setStaging(staging);
                        // The staging flag, the static server address on the application class and
                        // the stats URL are changed together, then resetServerAddresses(false)
                        // runs after all three are set.
                        CalldoradoApplication.serverAddress = staging ? "https://staging-traffic.vendor.example" : "https://traffic.vendor.example";
                        config.setStatsUrl(!staging ? "https://stats.vendor.example/r/Report.ashx" : "https://staging-traffic.vendor.example");
                        config.resetServerAddresses(false);
                    }

                    @Override
                    public void onPasswordRejected() {
                        // Puts the box back to the stored value; the listener guard sees that it
                        // matches and asks for no password.
                        checkBoxStaging.setChecked(config.isStaging());
                    }
                });
            }
        });

        linearLayoutRowEnvironment.addView(checkBoxStaging);

        linearLayout.addView(linearLayoutRowEnvironment);

        linearLayout.addView(createDivider());


        // DEMO MODE
        LinearLayout linearLayoutRowDemoMode = new LinearLayout(getContext());

        linearLayoutRowDemoMode.setOrientation(LinearLayout.HORIZONTAL);

        CheckBox checkBoxDemoMode = new CheckBox(getContext());
        // Starts from the stored demo flag; each toggle stores the new flag first, then goes down
        // one of two paths.
        checkBoxDemoMode.setChecked(config.isDemoMode());
        checkBoxDemoMode.setText("Demo mode ");
        checkBoxDemoMode.setTextColor(Color.BLACK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            checkBoxDemoMode.setButtonTintList(new ColorStateList(
                    new int[][]{
                            new int[]{ 0 },
                            new int[]{ 1 }
                    },
                    new int[]{
                            Color.DKGRAY,
                            Color.DKGRAY
                    }
            ));
        }
        checkBoxDemoMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, final boolean inDemoMode)
            {

                config.setDemoMode(inDemoMode);
                if (inDemoMode)
                {
                    // Cache setting -1 is put into config before the config is handed to the ad
                    // cache, so the stored copy has both the demo flag and this value.
                    config.setEnableCache(-1);
                    CalldoradoApplication.getInstance(context).getAdCache().storeConfig(config);

                    // Sends the REBOOT_INTENT action to the ad loader 20 times in a row, through
                    // the job service from API 26 and through the plain service below that.
                    for (int i = 0; i < 20; i++)
                    {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        {

                            AdLoadingJobService.startWithAction(context, "REBOOT_INTENT");
                        }
                        else {

                            AdLoadingService.startWithAction(context, "REBOOT_INTENT");
                        }
                    }

                } else {
                    // Leaving demo mode sets the cache value to 0. Only devices below API 21 then
                    // do more work; newer ones just log.
                    config.setEnableCache(0);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

                        Intent boundIntent = new Intent(context, AdLoadingService.class);
                        // BIND_AUTO_CREATE creates the service if needed. Once it is connected,
                        // the ad cache is cleared and given the current config, then the loader is
                        // restarted.
                        context.bindService(boundIntent, new ServiceConnection() {
                            @Override
                            public void onServiceConnected(ComponentName name, IBinder service) {
                                DebugLog.e(logTag, "binding to AdLoadingService to set debug time");
                                // Static flag on DebugActivity that shows whether this binding is
                                // live; onServiceDisconnected clears it.
                                DebugActivity.isBound = true;
                                CalldoradoApplication.getInstance(context).getAdCache().clear();
                                CalldoradoApplication.getInstance(context).getAdCache().storeConfig(config);

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    AdLoadingJobService.startWithAction(context, "REBOOT_INTENT");
                                } else
                                {
                                    AdLoadingService.startWithAction(context, "REBOOT_INTENT");
                                    context.unbindService(this);
                                }
                            }

                            @Override
                            public void onServiceDisconnected(ComponentName name) {
                                DebugActivity.isBound = false;
                                DebugLog.e(logTag, "unbinding from AdLoadingService");
                            }
                        }, Context.BIND_AUTO_CREATE);
                    } else {
                        DebugLog.e(logTag, "Nothing in demo-mode when above lollipop here");
                    }
                }
            }
        });

        linearLayoutRowDemoMode.addView(checkBoxDemoMode);

        linearLayout.addView(linearLayoutRowDemoMode);
        linearLayout.addView(createDivider());

        // DELAYED RESPONSE
        LinearLayout linearLayoutRowDelayedResponse = new LinearLayout(getContext());


        linearLayoutRowDelayedResponse.setOrientation(LinearLayout.HORIZONTAL);

        CheckBox checkBoxDelayedResponse = new CheckBox(getContext());
        // Starts from the stored mode; the listener below flips the stored value on each change.
        checkBoxDelayedResponse.setChecked(config.isDelayedResponseMode());
        checkBoxDelayedResponse.setText("Delayed response ");
        checkBoxDelayedResponse.setTextColor(Color.BLACK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            checkBoxDelayedResponse.setButtonTintList(new ColorStateList(
                    new int[][]{
                            new int[]{ 0 },
                            new int[]{ 1 }
                    },
                    new int[]{
                            Color.DKGRAY,
                            Color.DKGRAY
                    }
            ));
        }
        checkBoxDelayedResponse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // The new mode is the inverse of the stored flag; the checkbox's own value is
                // not used.
                config.setDelayedResponseMode(!config.isDelayedResponseMode());
            }
        });

        linearLayoutRowDelayedResponse.addView(checkBoxDelayedResponse);

        linearLayout.addView(linearLayoutRowDelayedResponse);

        linearLayout.addView(createDivider());
        // The fan-level row, then the fan-zone row, each read once from config when the view is
        // built.
        linearLayout.addView(buildFanLevelLayout());

        linearLayout.addView(createDivider());


        linearLayout.addView(buildFanZoneLayout());
        linearLayout.addView(createDivider());

        TextView textViewConfig = new TextView(context);
        textViewConfig.setTextColor(Color.BLACK);
        // The full config text is written once here and is not refreshed when the controls above
        // change it.
        textViewConfig.setText(config.toString());
        linearLayout.addView(textViewConfig);

        scrollView.addView(linearLayout);

        return scrollView;

    }

    /**
     * Builds the three-part "3rd party" conditions text. It needs createView to have set context
     * and config first, and it throws, not returns, if the reflection call fails.
     */
    public final View buildConditionsView() {
        TextView textViewConditions = new TextView(context);
        textViewConditions.setTextColor(Color.BLACK);
        StringBuilder conditionsString = new StringBuilder();

        String invokedValue;
        try {
            // The same table byte is used as all three keys, so it sets the length, start index
            // and first character of the class name at once.
            byte classKey = encodedPayload[38];
            Class<?> targetClass = Class.forName(decodeString(classKey, classKey, classKey));
            // Masking with 7 keeps the key between 0 and 7 before it is used for all three
            // decodeString arguments.
            byte methodKey = (byte) (payloadOffset & 7);
            // The method is looked up with no parameters and called on context as its receiver, so
            // the resolved class must be one that context is an instance of. The result is cast to
            // String.
            invokedValue = (String) targetClass.getMethod(decodeString(methodKey, methodKey, methodKey)).invoke(context);
        }
        catch (Throwable t)
        {
            // Reflection wraps failures from the called method in an exception whose cause is the
            // real one, so the cause is thrown when there is one; otherwise the caught throwable
            // is thrown as it is.
            Throwable cause = t.getCause();
            throw sneakyThrow(cause != null ? cause : t);
        }

        // The reflected value is compared once with the stored first-app package name, and the
        // install-protection section uses the result twice.
        final boolean matchesStored = invokedValue.equals(config.getFirstAppPackageName());

        conditionsString.append("3rd party default conditions:\n");
        conditionsString.append("\nFROM SERVER (remote switch)");
        // The server section prints each config value as it is stored, with no change.
        conditionsString.append("\nTutela: " + config.getLastErrorCode());
        conditionsString.append("\nTenjin: " + config.isTenjinEnabled());
        conditionsString.append("\nP3: " + config.isPromoEnabled());
        conditionsString.append("\n");
        conditionsString.append("\nFROM CLIENT (accepted by user)");
        // For the client section, UiUtils.isAccepted checks each item's condition value against
        // the accepted-conditions value from config.
        conditionsString.append("\nTutela: " + UiUtils.isAccepted(config.getAcceptedConditions(), config.getTutelaConditions()));
        conditionsString.append("\nTenjin: " + UiUtils.isAccepted(config.getAcceptedConditions(), config.getTenjinConditions()));
        conditionsString.append("\nP3: " + UiUtils.isAccepted(config.getAcceptedConditions(), config.getSessionToken2()));

        conditionsString.append("\n");
        conditionsString.append("\nFROM INSTALL PROTECTION (first wins)");
        // In this section the first and third rows show the package comparison, and the middle row
        // is the constant true.
        conditionsString.append("\nTutela: " + (matchesStored));
        conditionsString.append("\nTenjin: " + true);
        conditionsString.append("\nP3: " + (matchesStored));

        textViewConditions.setText(conditionsString.toString());

        return textViewConditions;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so this unchecked cast never fails. The throwable leaves
        // unchanged even when it is a checked exception. The RuntimeException return type lets
        // callers write "throw sneakyThrow(...)" so Java sees that path end.
        throw (T) thrown;
    }

    /**
     * Builds a row with a label and five 40dp buttons, 0 to 4; the button equal to the stored fan
     * number starts green.
     */
    public final LinearLayout buildFanLevelLayout() {


        LinearLayout fanLayoutButtons = new LinearLayout(context);
        fanLayoutButtons.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        fanLayoutButtons.setOrientation(LinearLayout.HORIZONTAL);


        LinearLayout.LayoutParams paramsFanLabel = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams
                .WRAP_CONTENT);
        TextView fanlabel = new TextView(context);
        fanlabel.setLayoutParams(paramsFanLabel);
        fanlabel.setText("FAN Layout: ");
        fanlabel.setTextColor(Color.BLACK);
        fanLayoutButtons.addView(fanlabel);

        for (int i=0; i<5; i++) {
            final int fanNumber = i;

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    UiUtils.dpToPx(context, 40), LinearLayout.LayoutParams.WRAP_CONTENT);
            // Read again on each pass; nothing in the loop changes it, so each button is compared
            // with the same value.
            int storedFanLevel = CalldoradoApplication.getInstance(context).getClientConfig()
                    .getFanNumber();

            Button btnFan = new Button(context);
            btnFan.setLayoutParams(params);
            btnFan.setText(String.valueOf(i));

            // A stored number outside 0 to 4 matches no button, so all five start white until one
            // is clicked.
            if (storedFanLevel == i) {
                btnFan.setTextColor(Color.GREEN);
            } else {
                btnFan.setTextColor(Color.WHITE);
            };
            // The listener is created before the switch below stores this button. Clicks happen
            // only after the loop ends, so by then all five fields are set and can be reset to
            // white.
            btnFan.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (fanLevel0Button != null) {
                        fanLevel0Button.setTextColor(Color.WHITE);
                    }
                    if (fanLevel1Button != null) {
                        fanLevel1Button.setTextColor(Color.WHITE);
                    }
                    if (fanLevel2Button != null) {
                        fanLevel2Button.setTextColor(Color.WHITE);
                    }
                    if (fanLevel3Button != null) {
                        fanLevel3Button.setTextColor(Color.WHITE);
                    }
                    if (fanLevel4Button != null) {
                        fanLevel4Button.setTextColor(Color.WHITE);
                    }

                    btnFan.setTextColor(Color.GREEN);

                    // Only the clicked button's index is saved; the stored number and the green
                    // highlight change together.
                    CalldoradoApplication.getInstance(context).getClientConfig().setFanNumber(fanNumber);

                }
            });
            // Storing the reference lets the listeners of the other buttons reach this one.
            // Building the row again replaces the fields with the new buttons.
            switch(i) {
                case 0: fanLevel0Button = btnFan; break;
                case 1: fanLevel1Button = btnFan; break;
                case 2: fanLevel2Button = btnFan; break;
                case 3: fanLevel3Button = btnFan; break;
                case 4: fanLevel4Button = btnFan; break;
            }
            fanLayoutButtons.addView(btnFan);
        }
        return fanLayoutButtons;
    }

    /**
     * Same pattern as the fan-level row, with six buttons, 0 to 5, compared with and saved to the
     * fb click zone in config.
     */
    public final LinearLayout buildFanZoneLayout() {
        LinearLayout fanZoneLayoutButtons = new LinearLayout(context);
        fanZoneLayoutButtons.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        fanZoneLayoutButtons.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams paramsFanZoneLabel = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams
                .WRAP_CONTENT);
        TextView fanZoneLabel = new TextView(context);
        fanZoneLabel.setLayoutParams(paramsFanZoneLabel);
        fanZoneLabel.setText("FAN Zones: ");
        fanZoneLabel.setTextColor(Color.BLACK);
        fanZoneLayoutButtons.addView(fanZoneLabel);

        // Six buttons, 0 to 5. The one equal to getRetryAttempts (the stored zone) starts green.
        for (int i=0; i<6; i++) {
            final int fanZone = i;

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    UiUtils.dpToPx(context, 40), LinearLayout.LayoutParams.WRAP_CONTENT);
            int storedFanZone = CalldoradoApplication.getInstance(context).getClientConfig()
                .getFbClickZone();

            Button btnFanZone = new Button(context);
            btnFanZone.setLayoutParams(params);
            btnFanZone.setText(String.valueOf(i));

            if (storedFanZone == i) {
                btnFanZone.setTextColor(Color.GREEN);
            } else {
                btnFanZone.setTextColor(Color.WHITE);
            };
            btnFanZone.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (fanZone0Button != null) {
                        fanZone0Button.setTextColor(Color.WHITE);
                    }
                    if (fanZone1Button != null) {
                        fanZone1Button.setTextColor(Color.WHITE);
                    }
                    if (fanZone2Button != null) {
                        fanZone2Button.setTextColor(Color.WHITE);
                    }
                    if (fanZone3Button != null) {
                        fanZone3Button.setTextColor(Color.WHITE);
                    }
                    if (fanZone4Button != null) {
                        fanZone4Button.setTextColor(Color.WHITE);
                    }
                    if (fanZone5Button != null) {
                        fanZone5Button.setTextColor(Color.WHITE);
                    }

                    btnFanZone.setTextColor(Color.GREEN);
                    // Saves the clicked index as the new zone after the highlight has moved to
                    // this button.
                    CalldoradoApplication.getInstance(context).getClientConfig().setFbClickZone(fanZone);
                }
            });
            switch(i) {
                case 0: fanZone0Button = btnFanZone; break;
                case 1: fanZone1Button = btnFanZone; break;
                case 2: fanZone2Button = btnFanZone; break;
                case 3: fanZone3Button = btnFanZone; break;
                case 4: fanZone4Button = btnFanZone; break;
                case 5: fanZone5Button = btnFanZone; break;
            }
            fanZoneLayoutButtons.addView(btnFanZone);
        }
        return fanZoneLayoutButtons;
    }

    /**
     * Outcome of showPasswordDialog: accepted only on a match; rejected on a mismatch, on empty
     * input or when the dialog is cancelled.
     */
    public interface PasswordCallback
    {
        void onPasswordAccepted();
        void onPasswordRejected();
    }

    /**
     * Shows a dialog with a text field, using the fragment's context. The result is reported only
     * through the callback, and a null callback is allowed.
     */
    public static void showPasswordDialog(final ServerFragment serverFragment, final PasswordCallback passwordCallback) {

        AlertDialog.Builder builder = new AlertDialog.Builder(serverFragment.getContext());
        builder.setTitle("Restricted");
        builder.setMessage("Enter the password");

        final EditText input = new EditText(serverFragment.getContext());
        builder.setView(input);


        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                String password = input.getText().toString();
                // Empty input is rejected before any comparison is made.
                if (!TextUtils.isEmpty(password)) {
                    StringBuilder sbDate = new StringBuilder();
                    // The expected password is the current date in the pattern "ddMMEyy":
                    // two-digit day, two-digit month, short weekday name in the default locale,
                    // two-digit year. So it changes every day and follows the device clock and
                    // locale.
                    sbDate.append(new SimpleDateFormat("ddMMEyy").
                        format(new Date()));
                    if (sbDate.toString().equals(password)) {
                        Toast.makeText(serverFragment.getContext(), "Match!", Toast.LENGTH_SHORT).show();
                        if(passwordCallback != null)
                        {
                            passwordCallback.onPasswordAccepted();
                }
            }
                    else
                    {
                        Toast.makeText(serverFragment.getContext(), "Wrong no match", Toast.LENGTH_SHORT).show();
                        if(passwordCallback != null)
    {
                            passwordCallback.onPasswordRejected();
    }
}
                }
                else
                {
                    Toast.makeText(serverFragment.getContext(), "Wrong empty", Toast.LENGTH_SHORT).show();
                    if(passwordCallback != null)
                    {
                        passwordCallback.onPasswordRejected();
                    }
                }
            }
        });

        // Back press or a touch outside the dialog cancels it, and onCancel reports a rejection,
        // so the staging box goes back to the stored value.
        builder.setCancelable(true);
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if(passwordCallback != null)
                {
                    passwordCallback.onPasswordRejected();
                }
            }
        });

        builder.show();

    }

    /**
     * Holds no resources that need release when the page is hidden, so it does nothing.
     */
    @Override
    public void onPageHidden() {

    }

    @Override
    public String getPageName() {
        // Same name that newInstance puts in the arguments.
        return "Server";
    }

    @Override
    public int getDefaultTabIndex() {
        return -1;
    }
}

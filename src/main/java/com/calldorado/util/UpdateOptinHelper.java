/*
 * Shows a dialog that asks the user to opt in to updates, records the answer, and decides when the
 * dialog or a reminder alarm may appear. scheduleUpdateOptin turns the config's comma list of day
 * counts into absolute timestamps and stores them back as a comma list. scheduleUpdateNotification
 * sets one alarm per stored entry. getUpdateOptinTimestamp returns the first unconsumed entry, and
 * consumeUpdateOptinTimestamp marks a shown entry as "0". shouldShowUpdateOptin combines SDK
 * state, user segment, config and timing checks. Each answer is stored through ThirdPartyLibraries
 * as status 1, 2 or 3 and forwarded to the static updateListener.
 */
package com.calldorado.util;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import core.LocalizedStrings;

import com.calldorado.Calldorado;
import com.calldorado.analytics.StatsReceiver;
import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.ClientConfig;
import com.calldorado.android.DebugLog;
import com.calldorado.android.R;
import com.calldorado.android.XMLAttributes;
import com.calldorado.android.notifications.UpdateNotificationReceiver;
import com.calldorado.data.Setting;
import com.calldorado.permissions.CalldoradoPermissionHandler;

import java.util.Calendar;

public class UpdateOptinHelper
{
    public static final String logTag = "";

    /**
     * The dialog calls exactly one of these per interaction: one per button, and onCancelled only
     * when the dialog is cancelled, since dismiss() after a button press does not fire the cancel
     * listener.
     */
    public interface UpdateOptinListener
    {
        void onAccepted();

        void onAskLater();

        void onNeverAskAgain();
        void onCancelled();
    }

    /**
     * This static field outlives each dialog, so showUpdateOptin called directly still notifies
     * whatever listener was stored last, and null means no one is notified.
     */
    public static UpdateOptinListener updateListener;

    public static void showUpdateOptinWithListener(final Context context, UpdateOptinListener listener)
    {
        updateListener = listener;
        // A dim amount of 0.5 darkens the screen behind the dialog by half.
        showUpdateOptin(context, 0.5f);
    }

    public static void showUpdateOptin(final Context context, float dimAmount)
    {
        // The due timestamp is consumed before the dialog appears, so the next
        // getUpdateOptinTimestamp call moves on to the following stored entry.
        consumeUpdateOptinTimestamp(context, getUpdateOptinTimestamp(context));

        // firstTime must be read before any button stores a status, because storing one makes
        // isFirstUpdateOptin return false.
        final boolean firstTime = isFirstUpdateOptin(context);

        StatsReceiver.sendStatEvent(context, "update_optin_shown", null);
        if(firstTime)
        {
            StatsReceiver.sendStatEvent(context, "update_optin_shown_first_time", null);
        }
        createUpdateOptinDialog(context, firstTime, dimAmount, new UpdateOptinListener()
        {
            @Override
            public void onAccepted()
            {
                // Status 1 means accepted; only accept and never-ask-again persist and report the
                // choice through UpdateOptinSync.
                ThirdPartyLibraries.setUpdateOptinStatus(context, 1);
                StatsReceiver.sendStatEvent(context, "update_optin_accepted", null);
                if(firstTime)
                {
                    StatsReceiver.sendStatEvent(context, "update_optin_accepted_on_first_show", null);
                }
                CalldoradoPermissionHandler.handlePermissionResult(context, new String[] {}, new int[] {}, "UpdateOptinAccept");
                UpdateOptinSync.persist(context);
                UpdateOptinSync.report(context);

                if(updateListener != null)
                {
                    updateListener.onAccepted();
                }
            }

            @Override
            public void onAskLater()
            {
                // Ask-later and back-cancel both store status 2 and differ only in the stat event
                // and the handler tag.
                ThirdPartyLibraries.setUpdateOptinStatus(context, 2);
                StatsReceiver.sendStatEvent(context, "update_optin_pressed_later", null);
                CalldoradoPermissionHandler.handlePermissionResult(context, new String[] {}, new int[] {}, "UpdateOptinAskLater");
                if(updateListener != null)
                {
                    updateListener.onAskLater();
                }
            }

            @Override
            public void onNeverAskAgain()
            {
                // Status 3 means never ask again.
                ThirdPartyLibraries.setUpdateOptinStatus(context, 3);
                StatsReceiver.sendStatEvent(context, "update_optin_pressed_dont_ask_again", null);
                CalldoradoPermissionHandler.handlePermissionResult(context, new String[] {}, new int[] {}, "UpdateOptinNeverAskAgain");
                UpdateOptinSync.persist(context);
                UpdateOptinSync.report(context);

                if(updateListener != null)
                {
                    updateListener.onNeverAskAgain();
                }

            }

            @Override
            public void onCancelled()
            {
                ThirdPartyLibraries.setUpdateOptinStatus(context, 2);
                StatsReceiver.sendStatEvent(context, "update_optin_pressed_back", null);
                CalldoradoPermissionHandler.handlePermissionResult(context, new String[] {}, new int[] {}, "UpdateOptinCancel");
                if(updateListener != null)
                {
                    updateListener.onCancelled();
                }
            }
        }).show();
    }

    /**
     * Builds the dialog and wires every button to the listener, but leaves showing it to the
     * caller.
     */
    public static Dialog createUpdateOptinDialog(final Context context,
                                                 final boolean firstTime,
                                                 float dimAmount,
                                                 final UpdateOptinListener listener)
    {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.cdo_dialog_update_optin, null));
        dialog.setCanceledOnTouchOutside(false);
        // getWindow() can return null, and in that case the width and dim settings are skipped.
        WindowManager.LayoutParams params = dialog.getWindow() != null ? dialog.getWindow().getAttributes() : null;

        if (params != null)
        {
            // The width leaves a 32 dp margin on each side; for example, a 1080 px screen at 3x
            // density gives 1080 - 96*2 = 888 px.
            params.width = DeviceUtil.getScreenWidth(context) - (DeviceUtil.dpToPx(32, context) * 2);
            params.dimAmount = dimAmount;
        }

        final TextView appName = dialog.findViewById(R.id.update_optin_app_name);
        final TextView subTitle = dialog.findViewById(R.id.update_optin_sub_title);
        final TextView body = dialog.findViewById(R.id.update_optin_body);
        final TextView acceptText = dialog.findViewById(R.id.update_optin_accept_text);
        final Button acceptBtn = dialog.findViewById(R.id.update_optin_accept_btn);
        final TextView laterBtn = dialog.findViewById(R.id.update_optin_later_btn);
        final TextView neverBtn = dialog.findViewById(R.id.update_optin_never_ask_again_btn);

        appName.setText(DeviceUtil.getAppName(context));
        acceptText.setText(LocalizedStrings.getInstance(context).updateOptinAcceptText);
        acceptBtn.setText(LocalizedStrings.getInstance(context).updateOptinAcceptButton);
        laterBtn.setText(LocalizedStrings.getInstance(context).updateOptinLaterButton);
        neverBtn.setText(LocalizedStrings.getInstance(context).updateOptinNeverAskAgainButton);

        // The bold span runs from the first occurrence of the bold text to the end of its last
        // occurrence. If the bold text is missing, indexOf returns -1, setSpan throws, and the
        // catch falls back to plain text; for example, "Get the update now" with the bold text
        // "update" bolds positions 8 to 14.
        try
        {
            SpannableStringBuilder spannableSub = new SpannableStringBuilder(LocalizedStrings.getInstance(context).updateOptinSubTitle);

            spannableSub.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    LocalizedStrings.getInstance(context).updateOptinSubTitle.indexOf(LocalizedStrings.getInstance(context).updateOptinSubTitleBold),
                    LocalizedStrings.getInstance(context).updateOptinSubTitle.lastIndexOf(LocalizedStrings.getInstance(context).updateOptinSubTitleBold) +  LocalizedStrings.getInstance(context).updateOptinSubTitleBold.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            subTitle.setText(spannableSub);
        } catch (Exception e)
        {
            subTitle.setText(LocalizedStrings.getInstance(context).updateOptinSubTitle);
        }

        // Body text with a clickable link span
        SpannableStringBuilder spannableBody = new SpannableStringBuilder(LocalizedStrings.getInstance(context).updateOptinBody);
        // This span has no fallback, so the body string must contain the link text; otherwise
        // startIndex is -1 and setSpan throws out of this method.
        int startIndex = LocalizedStrings.getInstance(context).updateOptinBody.indexOf(LocalizedStrings.getInstance(context).updateOptinBodyLink);
        int endIndex = startIndex + LocalizedStrings.getInstance(context).updateOptinBodyLink.length();
        ClickableSpan clickableSpan = new ClickableSpan()
        {
            @Override
            public void onClick(View widget)
            {
                // A tap opens a fixed web page through an ACTION_VIEW intent started from the
                // given context.
                Intent browserIntent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://sdk-vendor.example/?p=998"));
                context.startActivity(browserIntent);
            }
        };

        spannableBody.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableBody.setSpan(new ForegroundColorSpan(Color.parseColor("")), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // The clickable span receives taps only with LinkMovementMethod set on the TextView.
        body.setMovementMethod(LinkMovementMethod.getInstance());
        body.setText(spannableBody);

        ImageView icon = dialog.findViewById(R.id.update_optin_icon);
        XMLAttributes attributes = XMLAttributes.getInstance(context);
        Bitmap iconBitmap = BitmapFactory.decodeByteArray(attributes.getIconBytes(), 0, attributes.getIconBytes().length);
        icon.setImageBitmap(iconBitmap);

        // The never-ask-again button is made visible only after the first showing; on the first
        // showing it keeps the visibility set in the layout.
        if (!firstTime)
        {
            dialog.findViewById(R.id.update_optin_never_ask_again_btn).setVisibility(View.VISIBLE);
        }

        // Each button notifies the listener before dismissing. Touching outside was disabled
        // earlier, so only a back press or cancel reaches the cancel listener.
        acceptBtn.setOnClickListener(v ->
        {
            listener.onAccepted();
            dialog.dismiss();
        });

        laterBtn.setOnClickListener(v ->
        {
            listener.onAskLater();
            dialog.dismiss();
        });

        neverBtn.setOnClickListener(v ->
        {
            listener.onNeverAskAgain();
            dialog.dismiss();
        });

        dialog.setOnCancelListener(cancelledDialog -> {
            listener.onCancelled();
        });

        return dialog;
    }


    /**
     * Any stored status, whichever answer it records, makes later showings count as not first.
     */
    public static boolean isFirstUpdateOptin(Context context)
    {
        return !ThirdPartyLibraries.hasUpdateOptinStatus(context);
    }

    /**
     * Sets one exact wake-up alarm per stored timestamp, with request code and notification id 101
     * + i. FLAG_CANCEL_CURRENT replaces an earlier alarm with the same code, so calling this again
     * overwrites the previous set.
     */
    public static void scheduleUpdateNotification(Context context)
    {
        String[] alarmTimes;
        ClientConfig clientConfig = CalldoradoApplication.getInstance(context).getClientConfig();
        // split drops trailing empty strings, so a stored "t1,t2," gives two alarms. A consumed
        // "0" entry schedules an alarm at time 0, which is already past.
        alarmTimes = clientConfig.getUpdateOptinTimestamps().split(",");
        if (!shouldShowUpdateOptin(context, "notification"))
        {
            return;
        }

        try
        {
            DebugLog.info(logTag, "scheduleUpdateNotification: amount = " + alarmTimes.length);
            long alarmTime;

            for (int i = 0; i < alarmTimes.length; i++)
            {
                int id = i + 101;
                // A non-numeric entry throws here, and the catch below ends scheduling for that
                // entry and all later ones.
                alarmTime = Long.parseLong(alarmTimes[i]);

                Intent intent = new Intent(context, UpdateNotificationReceiver.class);
                intent.putExtra("notificationId", id);
                intent.putExtra("skipConditions", false);
                intent.setAction("com.calldorado.android.intent.NOTIFICATION_SHOW");
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                if (alarmManager != null)
                {
                    // API 23 and up use setExactAndAllowWhileIdle so the alarm can fire in Doze,
                    // API 19 to 22 use setExact, and older versions fall back to set.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    {
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                    {
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
                    } else
                    {
                        alarmManager.set(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
                    }
                    DebugLog.log(logTag, "scheduleUpdateNotification id = " + id);
                } else
                {
                    break;
                }
            }
        } catch (Exception e)
        {
            DebugLog.e(logTag, e.getMessage());
        }
    }

    /**
     * Converts the config's day counts into absolute times from now. For example, "0,3" stores
     * "now,now+259200000,", where a count of zero or less means now. An int times INTERVAL_DAY is
     * computed as a long. A bad number throws before setUpdateOptinTimestamps, so nothing is
     * stored.
     */
    public static void scheduleUpdateOptin(Context context)
    {
        ClientConfig clientConfig = CalldoradoApplication.getInstance(context).getClientConfig();
        try
        {
            Calendar cal = Calendar.getInstance();
            String stamps = "";
            String[] durationsInDays = clientConfig.getUpdateOptinDays().split(",");

            for (String durationInDays : durationsInDays)
            {
                int days = Integer.valueOf(durationInDays);
                long timestamp;

                if (days <= 0)
                {
                    timestamp = cal.getTimeInMillis();
                } else
                {
                    timestamp = cal.getTimeInMillis() + (days * AlarmManager.INTERVAL_DAY);
                }
                stamps += timestamp + ",";
            }
            clientConfig.setUpdateOptinTimestamps(stamps);
        } catch (Exception e)
        {
            DebugLog.e(logTag, "scheduleUpdateOptin error " + e.getMessage());
        }
    }

    /**
     * Replacing the stamp text with "0" keeps the entry count unchanged, so notification ids stay
     * aligned with positions. The list is persisted only when it actually contained the stamp.
     */
    public static void consumeUpdateOptinTimestamp(Context context, long timestampToConsume)
    {
        DebugLog.info(logTag,  "consumeUpdateOptinTimestamp: " + timestampToConsume);
        ClientConfig clientConfig = CalldoradoApplication.getInstance(context).getClientConfig();
        try
        {
            String stamp = String.valueOf(timestampToConsume);
            if(clientConfig.getUpdateOptinTimestamps().contains(stamp))
            {
                clientConfig.setUpdateOptinTimestamps(clientConfig.getUpdateOptinTimestamps().replace(stamp, "0"));
                UpdateOptinSync.persist(context);
            }
        } catch (Exception e)
        {
            DebugLog.e(logTag, "consumeUpdateOptinTimestamp error " + e.getMessage());
        }
    }

    /**
     * True only when the opt-in is enabled, the user matches the target segment, and showType is
     * among the configured types.
     */
    public static boolean canShowUpdateOptin(Context context, String showType)
    {
        if (isOptinEnabled(context)
                && matchesUserSegment(context)
                && isConditionEnabled(context, showType))
        {
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * The target string must contain "organic" or "campaign" to match the user, and for non-EEA
     * users also "noneea". For EEA users the second check is contains(""), which is always true.
     */
    public static boolean matchesUserSegment(Context context)
    {
        ClientConfig clientConfig = CalldoradoApplication.getInstance(context).getClientConfig();
        String organicOrCampaign = DeviceUtil.isOrganicUser(context) ? "organic" : "campaign";
        String europeOrNot = CalldoradoApplication.getInstance(context).isEeaUser() ? "" : "noneea";
        return clientConfig.getUpdateOptinTarget() != null && clientConfig.getUpdateOptinTarget().contains(organicOrCampaign) && clientConfig.getUpdateOptinTarget().contains(europeOrNot);
    }

    /**
     * A "notification" showType skips the time check; any other type also needs the current time
     * to pass the first unconsumed stamp, and with none left that stamp is Long.MAX_VALUE, so the
     * check fails.
     */
    public static boolean shouldShowUpdateOptin(Context context, String showType)
    {
        ClientConfig clientConfig = CalldoradoApplication.getInstance(context).getClientConfig();
        Setting setting = Calldorado.getSettings(context);
        return (DeviceUtil.isSdkActive(context)
                && !clientConfig.isNewUser()
                && canShowUpdateOptin(context, showType)
                && setting != null
                && !setting.isBlocked()
                && ThirdPartyLibraries.isUpdateOptinAllowed(context)
                && ((System.currentTimeMillis() > getUpdateOptinTimestamp(context))
                || (showType.equals("notification"))));
    }

    /**
     * Returns the first entry in stored order that is neither empty nor "0", which is not
     * necessarily the smallest. Long.MAX_VALUE is returned when no such entry exists or when
     * reading or parsing fails, so callers comparing against the clock treat that as never due.
     */
    public static long getUpdateOptinTimestamp(Context context)
    {
        ClientConfig clientConfig = CalldoradoApplication.getInstance(context).getClientConfig();
        try
        {
            String storedStamps = clientConfig.getUpdateOptinTimestamps();
            String[] stamps = storedStamps.split(",");
            for(int i = 0; i < stamps.length; i++)
            {
                String thisStamp = stamps[i];
                if(!TextUtils.isEmpty(thisStamp) && !thisStamp.equals("0"))
                {
                    long stamp = Long.valueOf(thisStamp);
                    DebugLog.info(logTag,  "getTimestampForUpdateOptin: " + stamp);
                    return stamp;
                }
            }

        } catch (Exception e)
        {
            DebugLog.e(logTag, "getTimestampForUpdateOptin error " + e.getMessage());
        }
        DebugLog.info(logTag,  "getTimestampForUpdateOptin: " + Long.MAX_VALUE);
        return Long.MAX_VALUE;
    }

    public static boolean isOptinEnabled(Context context)
    {
        ClientConfig clientConfig = CalldoradoApplication.getInstance(context).getClientConfig();

        return clientConfig.isUpdateOptinEnabled();
    }

    public static boolean isConditionEnabled(Context context, String showType)
    {
        ClientConfig clientConfig = CalldoradoApplication.getInstance(context).getClientConfig();
        // This is a substring match on the configured types string, so any type whose name appears
        // inside that text counts as enabled.
        return clientConfig.getUpdateOptinTypes().contains(showType);
    }
}

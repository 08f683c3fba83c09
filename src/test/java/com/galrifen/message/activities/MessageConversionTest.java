package com.galrifen.message.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galrifen.message.R;
import com.galrifen.message.database.MessageDatabase;

import app.media.DateUtil;
import app.media.SmsHelpers;
import contacts.picker.SelectedContacts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class MessageConversionTest {
    static final String NUMBER = "+15550100001";
    final Application app = RuntimeEnvironment.getApplication();
    final long now = System.currentTimeMillis();

    @Before
    public void setUp() {
        SmsHelpers.instance = null;
        MessageDatabase.instance = null;
        SelectedContacts.instance = null;
        Phone.register();
    }

    /** Lets the background tasks finish and the main looper run what they posted. */
    static void settle() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        for (int quiet = 0; quiet < 5; ) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = pool.getActiveCount() > 0 || !pool.getQueue().isEmpty();
            quiet = busy ? 0 : quiet + 1;
            Thread.sleep(20);
        }
    }

    static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    static List<String> shown(Activity activity) {
        View list = activity.findViewById(R.id.rv_messages);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        texts(list, out);
        return out;
    }

    Activity open() throws InterruptedException {
        Intent intent = new Intent(app, MessageConversion.class).putExtra("contact_num", NUMBER)
                .putExtra("contact_name", "Alice").putExtra("msg_type", "all");
        Activity activity = Robolectric.buildActivity(MessageConversion.class, intent).setup().get();
        settle();
        return activity;
    }

    int count(String selection) {
        try (Cursor c = app.getContentResolver().query(Uri.parse("content://sms"), null, selection, null, null)) {
            return c.getCount();
        }
    }

    Activity send(String text) throws InterruptedException {
        Activity activity = open();
        ((EditText) activity.findViewById(R.id.et_message)).setText(text);
        activity.findViewById(R.id.tv_send).performClick();
        settle();
        return activity;
    }

    @Test
    public void openingAThreadShowsItsMessagesByDay() throws Exception {
        long twoDaysAgo = now - 2 * 86_400_000L;
        Phone.addSms(app.getContentResolver(), NUMBER, "Old question", twoDaysAgo, 1, false);
        Phone.addSms(app.getContentResolver(), NUMBER, "Old answer", twoDaysAgo + 60_000, 2, true);
        Phone.addSms(app.getContentResolver(), NUMBER, "New news", now - 60_000, 1, false);
        Phone.addSms(app.getContentResolver(), "+15550109999", "Someone else", now, 1, false);

        Activity activity = open();

        List<String> shown = shown(activity);
        assertTrue(shown.toString(), shown.contains("Today"));
        assertTrue(shown.toString(), shown.contains(DateUtil.formatDate(String.valueOf(twoDaysAgo))));
        assertTrue(shown.contains("Old question") && shown.contains("Old answer") && shown.contains("New news"));
        assertTrue(!shown.contains("Someone else"));
        assertEquals("Alice", ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertEquals(0, count("address='" + NUMBER + "' AND read=0"));
    }

    @Test
    public void sendingRecordsTheSendAndTheRowThenTheResultsMarkIt() throws Exception {
        Activity activity = send("hello");

        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        ShadowSmsManager.TextSmsParams params = sms.getLastSentTextMessageParams();
        assertEquals(NUMBER, params.getDestinationAddress());
        assertEquals("hello", params.getText());
        assertNotNull(params.getDeliveryIntent());
        assertNull(sms.getLastSentMultipartTextMessageParams());
        assertEquals(1, count("address='" + NUMBER + "' AND body='hello' AND type=4"));
        assertEquals("", ((EditText) activity.findViewById(R.id.et_message)).getText().toString());

        app.sendOrderedBroadcast(shadowOf(params.getSentIntent()).getSavedIntent(), null, null, null, Activity.RESULT_OK, null, null);
        settle();
        assertEquals(1, count("body='hello' AND type=2"));
        List<String> shown = shown(activity);
        assertTrue(shown.toString(), shown.contains("hello") && shown.contains("Sent"));

        app.sendOrderedBroadcast(shadowOf(params.getDeliveryIntent()).getSavedIntent(), null, null, null, Activity.RESULT_OK, null, null);
        settle();
        assertTrue(shown(activity).contains("Delivered"));
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        send("   ");
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
        assertEquals(0, count(null));
    }
}

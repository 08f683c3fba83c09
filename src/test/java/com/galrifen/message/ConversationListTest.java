/*
 * Checks MainActivity's conversation list against the in-memory phone from Phone. The test writes
 * contacts and SMS to the phone's providers, starts the activity and reads each visible row back
 * as "sender | snippet | date". freshProcess clears the app's two singletons before each test, so
 * every start loads as a new process would. openList polls the looper until the list has rows. A
 * second test checks ContactModel equality for two numbers that differ only by their country code.
 */
package com.galrifen.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentResolver;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrifen.message.activities.MainActivity;
import com.galrifen.message.database.MessageDatabase;

import app.media.SmsHelpers;
import app.sms.ContactModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    /** A new app process: the phone's providers are there, the app's singletons are not yet. */
    static void freshProcess() {
        // Sets both static instances back to null, as in a process that has not used them yet;
        // Phone.register then puts the phone's providers in place.
        SmsHelpers.instance = null;
        MessageDatabase.instance = null;
        Phone.register();
    }

    @Before
    public void setUp() {
        freshProcess();
    }

    /** Starts MainActivity and waits until the inbox load has put the list on screen. */
    static RecyclerView openList() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = null;
        // Up to 200 rounds of 25 ms, about five seconds, until the list exists and has rows. The
        // real sleep gives background work time, and idling then runs whatever it posted to the
        // main thread.
        for (int i = 0; i < 200 && (list == null || list.getChildCount() == 0); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            list = main.findViewById(R.id.recyclerview);
            if (list != null) {
                // An explicit measure and layout at 1080×1920 let the RecyclerView create its row
                // views, so getChildCount can become non-zero.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
            }
        }
        // After the time limit this can be null or empty: rows then throws on null and gives an
        // empty list otherwise.
        return list;
    }

    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Sender, snippet and time are joined with " | ", so one equality check compares every
            // row in screen order.
            rows.add(((TextView) row.findViewById(R.id.smsSender)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.smsContent)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.time)).getText());
        }
        return rows;
    }

    @Test
    public void listShowsOneRowPerConversation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        ContentResolver resolver = app.getContentResolver();
        Phone.addContact(resolver, "Alice Brown", "+1 555-010-0001");
        Calendar march = Calendar.getInstance();
        // Two messages from the contact, a minute apart, and one from an alphanumeric sender a day
        // earlier. The time is 10:00, plus whatever seconds the current time has.
        march.set(2024, Calendar.MARCH, 5, 10, 0);
        long day = march.getTimeInMillis();
        Phone.addSms(resolver, "+15550100001", "Lunch tomorrow?", day, 1, true);
        Phone.addSms(resolver, "+15550100001", "Yes, 12:30.", day + 60_000, 2, true);
        Phone.addSms(resolver, "BANKCO", "Your code is 4829.", day - 86_400_000L, 1, false);

        // The contact is stored as "+1 555-010-0001" and the SMS come from "+15550100001", yet the
        // row shows the contact's name. The expected rows have one row per sender, the newest
        // message as the snippet, dates as dd/MM/yyyy, and the newest conversation first.
        List<String> expected = List.of("Alice Brown | Yes, 12:30. | 05/03/2024", "BANKCO | Your code is 4829. | 04/03/2024");
        assertEquals(expected, rows(openList()));
        // The next start reads the conversations' stored records back.
        assertEquals(expected, rows(openList()));
    }

    @Test
    public void conversationsWhoseNumbersDifferByTheCountryCodeStayApart() {
        // One model holds the number without its country code and the other the same number with
        // it.
        ContactModel local = new ContactModel();
        local.setPhone("5550100001");
        ContactModel full = new ContactModel();
        full.setPhone("+15550100001");
        List<ContactModel> selected = new ArrayList<>(List.of(local, full));
        // remove uses equals, so local must be left: the two numbers must not count as equal.
        selected.remove(full);
        assertEquals(List.of(local), selected);
        // Whatever the result, equals must give the same answer in both directions.
        assertEquals(local.equals(full), full.equals(local));
    }
}

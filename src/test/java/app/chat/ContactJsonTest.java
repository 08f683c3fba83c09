/*
 * Checks that ContactJson round-trips two ContactResults in order, keeping id, number and name,
 * including a number without a leading plus. It also checks that parsing null gives null rather
 * than an empty list.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.wafflecopter.multicontactpicker.ContactResult;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class ContactJsonTest {
    @Test
    public void groupMembersSurviveTheRoundTrip() {
        String json = ContactJson.serializeContacts(Arrays.asList(
                new ContactResult("1", "+15550100001", "Alice"), new ContactResult("2", "5550100002", "Bob")));
        List<ContactResult> back = ContactJson.parseContacts(json);
        assertEquals(2, back.size());
        assertEquals("1", back.get(0).getContactId());
        assertEquals("5550100002", back.get(1).getPhoneNumber());
        assertEquals("Bob", back.get(1).getDisplayName());
    }

    @Test
    public void nullParsesToNull() {
        assertNull(ContactJson.parseContacts(null));
    }
}

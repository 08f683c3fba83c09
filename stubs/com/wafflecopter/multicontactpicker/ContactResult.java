// Stand-in for the contact-picker library's ContactResult (one chosen contact: id, number, name),
// under the member names the app calls: a() id, b() number, c() name. Plain String fields, so it
// is Serializable for Intent extras and Gson-friendly for the group-chat table.
package com.wafflecopter.multicontactpicker;

import java.io.Serializable;

public class ContactResult implements Serializable {
    private String contactId;
    private String phoneNumber;
    private String displayName;

    public ContactResult() {
    }

    public ContactResult(String contactId, String phoneNumber, String displayName) {
        this.contactId = contactId;
        this.phoneNumber = phoneNumber;
        this.displayName = displayName;
    }

    public String a() {
        return contactId;
    }

    public String b() {
        return phoneNumber;
    }

    public String c() {
        return displayName;
    }
}

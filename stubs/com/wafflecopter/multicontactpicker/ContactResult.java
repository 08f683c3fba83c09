// Stand-in for the contact-picker library's ContactResult (one chosen contact: id, number, name).
// Plain String fields, so it is Serializable for Intent extras and Gson-friendly for the group-chat
// table.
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

    public String getContactId() {
        return contactId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getDisplayName() {
        return displayName;
    }
}

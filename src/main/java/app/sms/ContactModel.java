/*
 * Holds message and contact fields such as body, date, phone and display name as mutable public
 * fields, with flags like pin, mute, read and checked stored as strings, plus contacts chosen from
 * a multi-contact picker. Identity rests on phone alone, because equals and hashCode both use it,
 * so two models with the same phone collapse into one entry of a set or one map key.
 */
package app.sms;

import com.wafflecopter.multicontactpicker.ContactResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serialization also writes selectedContacts, so every element in that list must be serializable
 * or writing the object fails.
 */
public class ContactModel implements Serializable {
    public String checked;
    public List<ContactResult> selectedContacts;
    public long smsId;
    public String body;
    public String displayName;
    public String pin;
    public String folder;
    public String mute;
    public String read;
    public long id;
    public String groupId;
    public String photo;
    public int position, sendStatus;
    public long date;
    public String phone;
    public int sortOrder;
    public String type,numbers;

    public ContactModel() {
        // Starts with an empty list so getSelectedContacts returns a list until
        // setSelectedContacts replaces it, possibly with null.
        selectedContacts = new ArrayList<>();
    }

    public void setSelectedContacts(List<ContactResult> selectedContacts) {
        // Keeps the caller's list object itself, so later changes the caller makes to it show
        // through here.
        this.selectedContacts = selectedContacts;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhoto() {
        return photo;
    }

    public void setSmsId(long smsId) {
        this.smsId = smsId;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public void setChecked(String checked) {
        this.checked = checked;

    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public void setMute(String mute) {
        this.mute = mute;
    }

    public void setRead(String read) {
        this.read = read;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSelected(boolean selected) {

    }

    public String getChecked() {
        return checked;
    }

    public String getType() {
        return type;
    }

    /**
     * Equal when the phones match, as hashCode requires: "+15551234" and "5551234" differ, as
     * the conversation list groups them. Throws when this phone is null.
     */
    public boolean equals(Object obj) {
        boolean same = false;
        if (obj instanceof ContactModel) {
            same = phone.equals(((ContactModel) obj).phone);
        }
        return same;
    }

    /**
     * Like equals, throws on a null phone; both must stay based on phone alone for hash-based
     * collections to find entries.
     */
    public int hashCode() {
        return phone.hashCode();
    }

    public String getNumbers() {
        return numbers;
    }

    public long getSmsId() {
        return smsId;
    }

    public long getDate() {
        return date;
    }

    public List<ContactResult> getSelectedContacts() {
        return selectedContacts;
    }

    public int getPosition() {
        return position;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getBody() {
        return body;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPin() {
        return pin;
    }

    public String getFolder() {
        return folder;
    }

    public String getMute() {
        return mute;
    }

    public String getRead() {
        return read;
    }

    public long getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}

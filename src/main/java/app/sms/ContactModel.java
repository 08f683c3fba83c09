package app.sms;

import com.wafflecopter.multicontactpicker.ContactResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Equality and hashing rest on phone alone; the other fields play no part.
 */
public class ContactModel implements Serializable {
    public String title;
    public List<ContactResult> selectedContacts;
    public long time;
    public String address;
    public String email;
    public String category;
    public String company;
    public String source;
    public String label;
    public long id;
    public String name;
    public String photo;
    public int position, rank;
    public long lastUsed;
    public String phone;
    public int sortOrder;
    public String note,tag;

    public ContactModel() {
        selectedContacts = new ArrayList<>();
    }

    public void setSelectedContacts(List<ContactResult> selectedContacts) {
        this.selectedContacts = selectedContacts;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhoto() {
        return photo;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setLastUsed(long lastUsed) {
        this.lastUsed = lastUsed;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;

    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSelected(boolean selected) {

    }

    public String getTitle() {
        return title;
    }

    public String getNote() {
        return note;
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
     * phone must be non-null here as well.
     */
    public int hashCode() {
        return phone.hashCode();
    }

    public String getTag() {
        return tag;
    }

    public long getTime() {
        return time;
    }

    public long getLastUsed() {
        return lastUsed;
    }

    public List<ContactResult> getSelectedContacts() {
        return selectedContacts;
    }

    public int getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getCategory() {
        return category;
    }

    public String getCompany() {
        return company;
    }

    public String getSource() {
        return source;
    }

    public String getLabel() {
        return label;
    }

    public long getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getRank() {
        return rank;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}

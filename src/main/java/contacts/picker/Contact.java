/*
 * Holds one picker entry: a contact id, display name, one phone number, emails, photo URIs,
 * selected/enabled/flagged flags and a display color. Equality uses id plus phone number, so a
 * contact with several numbers becomes several distinct entries, and the natural order is by
 * display name.
 */
package contacts.picker;

import android.graphics.Color;
import android.net.Uri;

import app.contacts.picker.ContactColors;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Contact implements Comparable<Contact> {
    /**
     * Final, and shared by every entry built from the same contact; only the phone number tells
     * such entries apart.
     */
    public final String contactId;
    public Uri photoUri;
    public Uri thumbnailUri;
    public String displayName;
    /**
     * Starts as an empty list, so getEmails returns a list rather than null unless the field is
     * reassigned.
     */
    public List<String> emails = new ArrayList<>();
    public String phoneNumber;
    /**
     * Set by the fetch and mark-selected paths when name and number match an earlier choice, and
     * cleared by the unselect paths.
     */
    public boolean selected;
    public boolean enabled;
    public boolean flagged;
    public int color = Color.BLUE;

    public Contact(String contactId) {
        this.contactId = contactId;
        // Field initializers run before this body, so the Color.BLUE default is always replaced
        // here by ContactColors.getColor().
        this.color = ContactColors.getColor();
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<String> getEmails() {
        return emails;
    }

    public String getContactId() {
        return contactId;
    }

    public Uri getPhotoUri() {
        return photoUri;
    }

    public Uri getThumbnailUri() {
        return thumbnailUri;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getColor() {
        return color;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * contactId and phoneNumber are consulted, so each number of a contact stays its own entry.
     * List.contains in the fetch loops relies on this for deduplication.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Contact contact = (Contact) o;

        return Objects.equals(contactId, contact.contactId) && Objects.equals(phoneNumber, contact.phoneNumber);
    }

    /**
     * Orders by display name using String.compareTo, which is case-sensitive. A null name sorts
     * first.
     */
    @Override
    public int compareTo(Contact contact) {
        if (this.displayName != null &&
                contact.displayName != null) {
            // Example: "Zed" sorts before "bob" because uppercase letters have lower char values
            // than lowercase ones.
            return this.displayName.compareTo(contact.displayName);
        }
        // Example: a name "Ann" against a null name gives 1, null against "Ann" gives -1, and two
        // nulls give 0.
        return this.displayName != null ? 1 : contact.displayName != null ? -1 : 0;
    }
}

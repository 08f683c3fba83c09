/*
 * Holds one tb_groupChat row: the group key, its members, and folder, mute and pin flags kept as
 * strings. ChatDaoImpl reads and writes the public fields directly rather than through the
 * accessors.
 */
package app.chat;

import com.wafflecopter.multicontactpicker.ContactResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of table tb_groupChat: a group conversation, its members (stored as JSON by ContactJson),
 * and its folder, mute and pin flags.
 */
public class GroupChat {
    public String groupId;
    /**
     * ChatDaoImpl stores this list as JSON text, and a null list becomes NULL in the table.
     */
    public List<ContactResult> contacts;
    public String status;
    public String muteChat;
    public String pin;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public List<ContactResult> getContacts() {
        return contacts;
    }

    /**
     * Takes an ArrayList but stores it as the List field, keeping the caller's instance rather
     * than a copy.
     */
    public void setContacts(ArrayList<ContactResult> contacts) {
        this.contacts = contacts;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMuteChat() {
        return muteChat;
    }

    public void setMuteChat(String muteChat) {
        this.muteChat = muteChat;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}

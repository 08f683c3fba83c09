/*
 * Holds one chat contact entry as public fields with matching getters and setters; none of them
 * checks or converts its value, so unset fields stay null or zero.
 */
package app.chat;

public class ContactRecord
{
    public String groupId;
    public String contactNumber;
    /**
     * The long fields carry no unit or range check here; any value that is set is returned as is.
     */
    public long createdAt;
    public long id;
    public long messageId;
    /**
     * These three are plain strings rather than flags, so any text, including null, is stored
     * unchanged.
     */
    public String muteChat;
    public String pin;
    public String status;

    public String getContactNumber()
    {
        return contactNumber;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public void setMessageId(long messageId)
    {
        this.messageId = messageId;
    }

    public long getId()
    {
        return id;
    }

    public long getMessageId()
    {
        return messageId;
    }

    public String getMuteChat()
    {
        return muteChat;
    }

    public String getPin() {
        return pin;
    }

    public String getStatus() {
        return status;
    }

    public void setContactNumber(String contactNumber)
    {
        this.contactNumber = contactNumber;
    }

    public void setGroupId(String groupId)
    {
        this.groupId = groupId;
    }

    public String getGroupId()
    {
        return groupId;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCreatedAt(long createdAt)
    {
        this.createdAt = createdAt;
    }

    public long getCreatedAt()
    {
        return createdAt;
    }
    public void setMuteChat(String muteChat)
    {
        this.muteChat = muteChat;
    }
}

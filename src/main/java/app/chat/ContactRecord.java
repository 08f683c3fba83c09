package app.chat;

/**
 * Plain data holder. Its fields are public, so the setters can be bypassed and nothing is
 * validated. String fields may be null, and the long fields read 0 until set.
 */
public class ContactRecord
{
    public String name;
    public String phone;
    public long createdAt;
    public long contactId;
    public long lastUpdated;
    public String address;
    public String photoUri;
    public String email;

    public String getPhone()
    {
        return phone;
    }

    public void setContactId(long contactId)
    {
        this.contactId = contactId;
    }

    public void setLastUpdated(long lastUpdated)
    {
        this.lastUpdated = lastUpdated;
    }

    public long getContactId()
    {
        return contactId;
    }

    public long getLastUpdated()
    {
        return lastUpdated;
    }

    public String getAddress()
    {
        return address;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public String getEmail() {
        return email;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCreatedAt(long createdAt)
    {
        this.createdAt = createdAt;
    }

    public long getCreatedAt()
    {
        return createdAt;
    }
    public void setAddress(String address)
    {
        this.address = address;
    }
}

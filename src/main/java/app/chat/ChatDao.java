package app.chat;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Per-message flags (tb_message: folder, mute, pin, group) and group chats (tb_groupChat).
 * ChatDaoImpl is the implementation Room generates from these declarations.
 */
@Dao
public interface ChatDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMessage(ContactRecord record);

    @Query("SELECT * FROM tb_message WHERE id = :id")
    ContactRecord findMessageById(long id);

    @Query("SELECT * FROM tb_message WHERE messageId = :messageId")
    ContactRecord findMessageByMessageId(long messageId);

    @Query("DELETE FROM tb_message WHERE id = :id")
    void deleteMessage(String id);

    // One row per conversation in the folder: SQLite takes the other columns from its latest record.
    @Query("SELECT *, MAX(messageId) FROM tb_message WHERE status = :status GROUP BY contactNumber, groupId")
    List<ContactRecord> findMessagesByStatus(String status);

    @Query("SELECT * FROM tb_message WHERE contactNumber = :contactNumber")
    List<ContactRecord> findMessagesByContact(String contactNumber);

    /** The group messages of a number, whose groupId names the groups it belongs to. */
    @Query("SELECT * FROM tb_message WHERE contactNumber = :contactNumber AND groupId IS NOT NULL")
    List<ContactRecord> findMessagesByContactNumber(String contactNumber);

    @Query("SELECT * FROM tb_message WHERE groupId = :groupId")
    List<ContactRecord> findMessagesByGroupId(String groupId);

    /** One record per folder the number's messages are in. */
    @Query("SELECT * FROM tb_message WHERE contactNumber = :contactNumber GROUP BY status")
    List<ContactRecord> findMessagesByContactGroupedByStatus(String contactNumber);

    @Query("UPDATE tb_message SET status = :status WHERE id = :id")
    void updateMessageStatus(String id, String status);

    @Query("UPDATE tb_message SET muteChat = :muteChat WHERE id = :id")
    void updateMessageMute(String id, String muteChat);

    @Query("UPDATE tb_message SET pin = :pin WHERE id = :id")
    void updateMessagePin(String id, String pin);

    /** The mute flag of the number's newest message. */
    @Query("SELECT muteChat FROM tb_message WHERE contactNumber = :contactNumber ORDER BY messageId DESC LIMIT 1")
    String getMuteChatByContact(String contactNumber);

    /** The folder of the number's newest message. */
    @Query("SELECT status FROM tb_message WHERE contactNumber = :contactNumber ORDER BY messageId DESC LIMIT 1")
    String getStatusByContact(String contactNumber);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertGroupChat(GroupChat groupChat);

    @Query("SELECT * FROM tb_groupChat WHERE groupId = :groupId")
    GroupChat findGroupChatById(String groupId);

    @Query("DELETE FROM tb_groupChat WHERE groupId = :groupId")
    void deleteGroupChat(String groupId);

    @Query("UPDATE tb_groupChat SET status = :status WHERE groupId = :groupId")
    void updateGroupStatus(String groupId, String status);

    @Query("UPDATE tb_groupChat SET muteChat = :muteChat WHERE groupId = :groupId")
    void updateGroupMute(String groupId, String muteChat);

    @Query("UPDATE tb_groupChat SET pin = :pin WHERE groupId = :groupId")
    void updateGroupPin(String groupId, String pin);
}

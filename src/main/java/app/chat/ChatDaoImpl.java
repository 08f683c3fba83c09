/*
 * Implements every ChatDao method by hand over one RoomDatabase. Writes go either through an
 * insertion adapter, whose INSERT OR REPLACE overwrites a row with the same key, or through a
 * shared update or delete statement run by update(). Each write runs in its own transaction. Reads
 * acquire a one-argument RoomSQLiteQuery, turn cursor rows into ContactRecord or GroupChat
 * objects, and close the cursor and release the query in a finally block. A group's member list
 * crosses the table as JSON text, written and read through ContactJson.
 */
package app.chat;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * ChatDao over MessageDatabase, written the way Room generates a DAO: shared statements for the
 * writes, RoomSQLiteQuery for the reads, every value bound as a parameter. ContactRecord's
 * fields map to the tb_message columns of the same name, and createdAt to created_date.
 */
public final class ChatDaoImpl implements ChatDao {
  /**
   * Every statement is acquired from this database and every transaction is opened on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContactRecord> __insertionAdapterOfContactRecord;

  private final EntityInsertionAdapter<GroupChat> __insertionAdapterOfGroupChat;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageMute;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessagePin;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGroupChat;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGroupStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGroupMute;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGroupPin;

  public ChatDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in the INSERT and the bind indices below must stay in step: index n fills
    // the n-th column, so reordering one without the other writes values into the wrong columns.
    this.__insertionAdapterOfContactRecord = new EntityInsertionAdapter<ContactRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_message` (`id`,`messageId`,`groupId`,`contactNumber`,`status`,`muteChat`,`pin`,`created_date`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactRecord value) {
        // id, messageId and createdAt are bound as numbers and so always get a value; the string
        // fields go through bindString and become SQL NULL when null.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.messageId);
        bindString(stmt, 3, value.groupId);
        bindString(stmt, 4, value.contactNumber);
        bindString(stmt, 5, value.status);
        bindString(stmt, 6, value.muteChat);
        bindString(stmt, 7, value.pin);
        stmt.bindLong(8, value.createdAt);
      }
    };
    this.__insertionAdapterOfGroupChat = new EntityInsertionAdapter<GroupChat>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_groupChat` (`groupId`,`contactList`,`status`,`muteChat`,`pin`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupChat value) {
        bindString(stmt, 1, value.groupId);
        // A null member list is stored as NULL rather than as an empty JSON text, and
        // findGroupChatById turns NULL back into a null list.
        bindString(stmt, 2, value.contacts == null ? null : ContactJson.serializeContacts(value.contacts));
        bindString(stmt, 3, value.status);
        bindString(stmt, 4, value.muteChat);
        bindString(stmt, 5, value.pin);
      }
    };
    // Each shared statement compiles its SQL once and is reused. update() fills the placeholders
    // in the order its arguments are given, so each caller passes the SET value first and the id
    // last.
    this.__preparedStmtOfDeleteMessage = statement(__db, "DELETE FROM tb_message WHERE id = ?");
    this.__preparedStmtOfUpdateMessageStatus = statement(__db, "UPDATE tb_message SET status = ? WHERE id = ?");
    this.__preparedStmtOfUpdateMessageMute = statement(__db, "UPDATE tb_message SET muteChat = ? WHERE id = ?");
    this.__preparedStmtOfUpdateMessagePin = statement(__db, "UPDATE tb_message SET pin = ? WHERE id = ?");
    this.__preparedStmtOfDeleteGroupChat = statement(__db, "DELETE FROM tb_groupChat WHERE groupId = ?");
    this.__preparedStmtOfUpdateGroupStatus = statement(__db, "UPDATE tb_groupChat SET status = ? WHERE groupId = ?");
    this.__preparedStmtOfUpdateGroupMute = statement(__db, "UPDATE tb_groupChat SET muteChat = ? WHERE groupId = ?");
    this.__preparedStmtOfUpdateGroupPin = statement(__db, "UPDATE tb_groupChat SET pin = ? WHERE groupId = ?");
  }

  /**
   * Wraps fixed SQL in a SharedSQLiteStatement whose query never changes, so one helper serves all
   * eight write statements.
   */
  private static SharedSQLiteStatement statement(RoomDatabase __db, final String sql) {
    return new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return sql;
      }
    };
  }

  /**
   * Android's bindString does not take null, so a null value is bound with bindNull and the column
   * is stored as SQL NULL.
   */
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insertMessage(final ContactRecord record) {
    // If the insert throws, setTransactionSuccessful is skipped, and endTransaction then rolls the
    // transaction back, so a failed insert leaves no partial row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGroupChat(final GroupChat groupChat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupChat.insert(groupChat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /** Runs a shared write statement with its arguments bound in order. */
  private void update(SharedSQLiteStatement shared, String... args) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts. Example: updateMessageStatus("7", "2")
    // binds "2" to the first placeholder and "7" to the second, which gives SET status = '2' WHERE
    // id = '7'.
    final SupportSQLiteStatement _stmt = shared.acquire();
    for (int _argIndex = 1; _argIndex <= args.length; _argIndex++) {
      bindString(_stmt, _argIndex, args[_argIndex - 1]);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally hands the shared statement back even when the update throws, so the
      // next caller can acquire it.
      shared.release(_stmt);
    }
  }

  @Override
  public void deleteMessage(final String id) {
    update(__preparedStmtOfDeleteMessage, id);
  }

  @Override
  public void updateMessageStatus(final String id, final String status) {
    // The status comes first because its placeholder in the SET clause comes before the one in the
    // WHERE clause.
    update(__preparedStmtOfUpdateMessageStatus, status, id);
  }

  @Override
  public void updateMessageMute(final String id, final String muteChat) {
    update(__preparedStmtOfUpdateMessageMute, muteChat, id);
  }

  @Override
  public void updateMessagePin(final String id, final String pin) {
    update(__preparedStmtOfUpdateMessagePin, pin, id);
  }

  @Override
  public void deleteGroupChat(final String groupId) {
    update(__preparedStmtOfDeleteGroupChat, groupId);
  }

  @Override
  public void updateGroupStatus(final String groupId, final String status) {
    update(__preparedStmtOfUpdateGroupStatus, status, groupId);
  }

  @Override
  public void updateGroupMute(final String groupId, final String muteChat) {
    update(__preparedStmtOfUpdateGroupMute, muteChat, groupId);
  }

  @Override
  public void updateGroupPin(final String groupId, final String pin) {
    update(__preparedStmtOfUpdateGroupPin, pin, groupId);
  }

  /** Acquires a read query with one argument, a long or a string. */
  private static RoomSQLiteQuery acquire(String _sql, Object arg) {
    // The query comes from Room's shared pool and must be released after use; every caller here
    // does so in finally. The long ids arrive boxed as Long, and any other argument is cast to
    // String. A null argument is bound as NULL, and "= NULL" matches no row in SQL, so a null
    // argument gives an empty result.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (arg == null) {
      _statement.bindNull(1);
    } else if (arg instanceof Long) {
      _statement.bindLong(1, (Long) arg);
    } else {
      _statement.bindString(1, (String) arg);
    }
    return _statement;
  }

  private List<ContactRecord> queryRecords(String _sql, Object arg) {
    final RoomSQLiteQuery _statement = acquire(_sql, arg);
    __db.assertNotSuspendingTransaction();
    // Passing false keeps the cursor uncopied; it is read in place and closed in the finally
    // block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each lookup throws if its column is missing, so a table without, for example, created_date
      // fails here instead of filling the wrong fields. Extra columns, such as MAX(messageId) in
      // findMessagesByStatus, are simply not read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMuteChat = CursorUtil.getColumnIndexOrThrow(_cursor, "muteChat");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final List<ContactRecord> _result = new ArrayList<ContactRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContactRecord _item = new ContactRecord();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.messageId = _cursor.getLong(_cursorIndexOfMessageId);
        _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.contactNumber = _cursor.getString(_cursorIndexOfContactNumber);
        _item.status = _cursor.getString(_cursorIndexOfStatus);
        _item.muteChat = _cursor.getString(_cursorIndexOfMuteChat);
        _item.pin = _cursor.getString(_cursorIndexOfPin);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private String queryString(String _sql, String arg) {
    final RoomSQLiteQuery _statement = acquire(_sql, arg);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Only the first column of the first row is read. The result is null both when no row
      // matches and when that column holds NULL, and the caller cannot tell the two cases apart.
      return _cursor.moveToFirst() ? _cursor.getString(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ContactRecord findMessageById(final long id) {
    // Only the first matching row is returned, and the result is null when there is none.
    final List<ContactRecord> _result = queryRecords("SELECT * FROM tb_message WHERE id = ?", id);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public ContactRecord findMessageByMessageId(final long messageId) {
    final List<ContactRecord> _result = queryRecords("SELECT * FROM tb_message WHERE messageId = ?", messageId);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<ContactRecord> findMessagesByStatus(final String status) {
    // Rows with a NULL groupId fall into one group per number. Example: messages of one number
    // with no group, with messageIds 4, 9 and 6 in this folder, give a single record taken from
    // the row with messageId 9.
    return queryRecords("SELECT *, MAX(messageId) FROM tb_message WHERE status = ? GROUP BY contactNumber, groupId", status);
  }

  @Override
  public List<ContactRecord> findMessagesByContact(final String contactNumber) {
    return queryRecords("SELECT * FROM tb_message WHERE contactNumber = ?", contactNumber);
  }

  @Override
  public List<ContactRecord> findMessagesByContactNumber(final String contactNumber) {
    // Rows without a group are left out, so a number with only one-to-one messages gives an empty
    // list.
    return queryRecords("SELECT * FROM tb_message WHERE contactNumber = ? AND groupId IS NOT NULL", contactNumber);
  }

  @Override
  public List<ContactRecord> findMessagesByGroupId(final String groupId) {
    return queryRecords("SELECT * FROM tb_message WHERE groupId = ?", groupId);
  }

  @Override
  public List<ContactRecord> findMessagesByContactGroupedByStatus(final String contactNumber) {
    // Without an aggregate, the query does not decide which row of each folder is returned, so the
    // record's other fields may come from any message in that folder.
    return queryRecords("SELECT * FROM tb_message WHERE contactNumber = ? GROUP BY status", contactNumber);
  }

  @Override
  public String getMuteChatByContact(final String contactNumber) {
    // The newest message is the one with the highest messageId; the result is null when the number
    // has no messages.
    return queryString("SELECT muteChat FROM tb_message WHERE contactNumber = ? ORDER BY messageId DESC LIMIT 1", contactNumber);
  }

  @Override
  public String getStatusByContact(final String contactNumber) {
    return queryString("SELECT status FROM tb_message WHERE contactNumber = ? ORDER BY messageId DESC LIMIT 1", contactNumber);
  }

  @Override
  public GroupChat findGroupChatById(final String groupId) {
    final RoomSQLiteQuery _statement = acquire("SELECT * FROM tb_groupChat WHERE groupId = ?", groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // A missing group gives null rather than an empty GroupChat.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final GroupChat _result = new GroupChat();
      // The column indices are looked up one by one here because only a single row is read.
      _result.groupId = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "groupId"));
      final String _contactList = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "contactList"));
      // The JSON text written by the insertion adapter is parsed back into contacts; a NULL column
      // stays a null list.
      _result.contacts = _contactList == null ? null : ContactJson.parseContacts(_contactList);
      _result.status = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "status"));
      _result.muteChat = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "muteChat"));
      _result.pin = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "pin"));
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

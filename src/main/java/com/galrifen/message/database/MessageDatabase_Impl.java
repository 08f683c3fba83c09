/*
 * Concrete Room database for tb_message and tb_groupChat at schema version 3. It lazily creates
 * one ChatDaoImpl bound to itself, empties both tables on request, and registers both for change
 * tracking. createOpenHelper wraps a delegate in a RoomOpenHelper, which on open checks the stored
 * identity hash and calls the delegate to create, drop or validate the schema. In onOpen the
 * delegate stores the live database and starts invalidation tracking before any user callbacks
 * run.
 */
package com.galrifen.message.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.chat.ChatDao;
import app.chat.ChatDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class MessageDatabase_Impl extends MessageDatabase {
   /**
    * Volatile so the unlocked read in messageDao sees a fully built DAO.
    */
   public volatile ChatDao messageDao;

   @Override
   public ChatDao messageDao() {
      if(this.messageDao != null) {
         return this.messageDao;
      }
      // Locks on this database and checks again, so concurrent first calls still share one DAO
      // instance.
      synchronized(this) {
         if(this.messageDao == null) {
            this.messageDao = new ChatDaoImpl(this);
         }
         return this.messageDao;
      }
   }

   @Override
   public void clearAllTables() {
      // Room throws here when called on the main thread, unless main-thread queries were allowed
      // in the builder.
      super.assertNotMainThread();
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         // A single transaction makes the two deletes succeed or fail together.
         super.beginTransaction();
         _db.execSQL("DELETE FROM `tb_message`");
         _db.execSQL("DELETE FROM `tb_groupChat`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // Runs even after a failed delete: the checkpoint writes the write-ahead log back to the
         // main file, and VACUUM then shrinks the file.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction
         // is still open.
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      // Observers of either table name are notified after writes to that table.
      return new InvalidationTracker(this, new String[]{"tb_message", "tb_groupChat"});
   }

   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // The 3 passed here is the schema version that RoomOpenHelper compares with the version
      // stored in the file.
      RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
         @Override
         public void createAllTables(SupportSQLiteDatabase _db) {
            _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_message` (`id` INTEGER NOT NULL, `messageId` INTEGER NOT NULL, `groupId` TEXT, `contactNumber` TEXT, `status` TEXT, `muteChat` TEXT, `pin` TEXT, `created_date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // Unique index on id in addition to its primary key.
            _db.execSQL("CREATE UNIQUE INDEX `index_tb_message_id` ON `tb_message` (`id`)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_groupChat` (`groupId` TEXT NOT NULL, `contactList` TEXT, `status` TEXT, `muteChat` TEXT, `pin` TEXT, PRIMARY KEY(`groupId`))");
            _db.execSQL("CREATE UNIQUE INDEX `index_tb_groupChat_groupId` ON `tb_groupChat` (`groupId`)");
            // room_master_table holds a single row, id 42, whose identity hash is compared with
            // the expected hash on each open.
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c4a40041423a079ebffb7566e3569363\")");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase _db) {
            // Drops only the two data tables; room_master_table stays and is rewritten by
            // createAllTables.
            _db.execSQL("DROP TABLE IF EXISTS `tb_message`");
            _db.execSQL("DROP TABLE IF EXISTS `tb_groupChat`");
         }

         @Override
         public void onCreate(SupportSQLiteDatabase _db) {
            // mCallbacks is null when no callback was added in the builder, so this loop is
            // skipped.
            if(MessageDatabase_Impl.this.mCallbacks != null) {
               int _size = MessageDatabase_Impl.this.mCallbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  MessageDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
               }
            }

         }

         @Override
         public void onOpen(SupportSQLiteDatabase _db) {
            // Stored before the tracker is set up and before callbacks run, so both see an open
            // database.
            MessageDatabase_Impl.this.mDatabase = _db;
            MessageDatabase_Impl.this.internalInitInvalidationTracker(_db);
            if(MessageDatabase_Impl.this.mCallbacks != null) {
               int _size = MessageDatabase_Impl.this.mCallbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  MessageDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
               }
            }

         }

         @Override
         public void validateMigration(SupportSQLiteDatabase _db) {
            // Builds the expected schema. The fourth Column argument is the primary-key position:
            // 1 for id, 0 for columns outside the key.
            HashMap<String, TableInfo.Column> _columnsTbMessage = new HashMap<>(8);
            _columnsTbMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
            _columnsTbMessage.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 0));
            _columnsTbMessage.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0));
            _columnsTbMessage.put("contactNumber", new TableInfo.Column("contactNumber", "TEXT", false, 0));
            _columnsTbMessage.put("status", new TableInfo.Column("status", "TEXT", false, 0));
            _columnsTbMessage.put("muteChat", new TableInfo.Column("muteChat", "TEXT", false, 0));
            _columnsTbMessage.put("pin", new TableInfo.Column("pin", "TEXT", false, 0));
            _columnsTbMessage.put("created_date", new TableInfo.Column("created_date", "INTEGER", true, 0));
            HashSet<TableInfo.ForeignKey> _foreignKeysTbMessage = new HashSet<>(0);
            HashSet<TableInfo.Index> _indicesTbMessage = new HashSet<>(1);
            _indicesTbMessage.add(new TableInfo.Index("index_tb_message_id", true, Arrays.asList(new String[]{"id"})));
            TableInfo _infoTbMessage = new TableInfo("tb_message", _columnsTbMessage, _foreignKeysTbMessage, _indicesTbMessage);
            // Reads the actual columns, foreign keys and indices of the table from the open
            // database.
            TableInfo _existingTbMessage = TableInfo.read(_db, "tb_message");
            // Any difference throws with both schemas in the message. tb_groupChat is checked only
            // after tb_message matches.
            if(!_infoTbMessage.equals(_existingTbMessage)) {
               throw new IllegalStateException("Migration didn\'t properly handle tb_message(com.galrifen.message.database.MessageFilter).\n Expected:\n" + _infoTbMessage + "\n" + " Found:\n" + _existingTbMessage);
            } else {
               HashMap<String, TableInfo.Column> _columnsTbGroupChat = new HashMap<>(5);
               _columnsTbGroupChat.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 1));
               _columnsTbGroupChat.put("contactList", new TableInfo.Column("contactList", "TEXT", false, 0));
               _columnsTbGroupChat.put("status", new TableInfo.Column("status", "TEXT", false, 0));
               _columnsTbGroupChat.put("muteChat", new TableInfo.Column("muteChat", "TEXT", false, 0));
               _columnsTbGroupChat.put("pin", new TableInfo.Column("pin", "TEXT", false, 0));
               HashSet<TableInfo.ForeignKey> _foreignKeysTbGroupChat = new HashSet<>(0);
               HashSet<TableInfo.Index> _indicesTbGroupChat = new HashSet<>(1);
               _indicesTbGroupChat.add(new TableInfo.Index("index_tb_groupChat_groupId", true, Arrays.asList(new String[]{"groupId"})));
               TableInfo _infoTbGroupChat = new TableInfo("tb_groupChat", _columnsTbGroupChat, _foreignKeysTbGroupChat, _indicesTbGroupChat);
               TableInfo _existingTbGroupChat = TableInfo.read(_db, "tb_groupChat");
               if(!_infoTbGroupChat.equals(_existingTbGroupChat)) {
                  throw new IllegalStateException("Migration didn\'t properly handle tb_groupChat(com.galrifen.message.database.GroupChatModel).\n Expected:\n" + _infoTbGroupChat + "\n" + " Found:\n" + _existingTbGroupChat);
               }
            }
         }
      }, "c4a40041423a079ebffb7566e3569363", "6cfd18ad61c356b50562ec0e7ae6b49e");
      SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelper).build();
      // The factory from the builder configuration creates the helper that actually opens the
      // SQLite file.
      SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
      return _helper;
   }
}

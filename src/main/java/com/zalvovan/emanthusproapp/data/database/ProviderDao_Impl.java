/*
 * Saves, deletes and lists chat messages in the chats table through a RoomDatabase. Two adapters
 * built in the constructor hold the insert and delete statements. insertChat and deleteChat each
 * run one of them inside a transaction, while getAllChats reads every row back into ChatEntity
 * objects.
 */
package com.zalvovan.emanthusproapp.data.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvovan.emanthusproapp.data.database.entities.ChatEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProviderDao_Impl implements ProviderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatEntity> __insertionAdapterOfChatEntity;

  // Delete statement keyed on mId only; the message text plays no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<ChatEntity> __deletionAdapterOfChatEntity;

  public ProviderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatEntity = new EntityInsertionAdapter<ChatEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL. An entity with mId 0 is inserted with a NULL id
        // for the table to fill, while mId 7 is written as 7 and, through OR REPLACE, overwrites
        // any existing row 7.
        return "INSERT OR REPLACE INTO `chats` (`mId`,`mMessage`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatEntity value) {
        stmt.bindLong(1, value.mId);
        if (value.mMessage == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mMessage);
        }
      }
    };
    this.__deletionAdapterOfChatEntity = new EntityDeletionOrUpdateAdapter<ChatEntity>(__db) {
      @Override
      public String createQuery() {
        // An id that matches no row deletes nothing and raises no error.
        return "DELETE FROM `chats` WHERE `mId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatEntity value) {
        stmt.bindLong(1, value.mId);
      }
    };
  }

  @Override
  public void insertChat(final ChatEntity chatEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatEntity.insert(chatEntity);
      // Skipped if the insert throws, in which case endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChat(final ChatEntity chatEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds only the entity's mId and runs the delete inside the transaction opened
      // above.
      __deletionAdapterOfChatEntity.handle(chatEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChatEntity> getAllChats() {
    // There is no ORDER BY, so callers must not rely on the order of the returned chats.
    final String _sql = "SELECT * FROM chats";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfMMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "mMessage");
      final List<ChatEntity> _result = new ArrayList<ChatEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatEntity _item;
        final String _tmpMMessage;
        if (_cursor.isNull(_cursorIndexOfMMessage)) {
          _tmpMMessage = null;
        } else {
          _tmpMMessage = _cursor.getString(_cursorIndexOfMMessage);
        }
        // The message goes through the constructor, and the id is set on the field afterwards,
        // overriding whatever id the constructor left.
        _item = new ChatEntity(_tmpMMessage);
        _item.mId = _cursor.getInt(_cursorIndexOfMId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

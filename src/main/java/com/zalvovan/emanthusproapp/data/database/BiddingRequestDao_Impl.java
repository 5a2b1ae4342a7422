/*
 * Stores and reads rows of the bidding table as BiddingRequestDetails objects on top of a
 * RoomDatabase. The constructor builds one insertion adapter that holds an INSERT OR REPLACE
 * statement and copies an object's 22 getters into its placeholders. insert runs that adapter
 * inside a transaction. loadAllBidding goes the other way: it queries every row ordered by
 * bidding_id and copies each column through the matching setter. Both methods share the database
 * passed to the constructor, and each one checks that it is not inside a suspending transaction
 * before it touches the database.
 */
package com.zalvovan.emanthusproapp.data.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvovan.emanthusproapp.model.BiddingRequestDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements BiddingRequestDao against a Room database. The column names and their order here must
 * stay in step with the bidding table, because both the insert statement and the column lookups in
 * loadAllBidding name the columns directly.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BiddingRequestDao_Impl implements BiddingRequestDao {
  // Database shared by both methods; it supplies the transactions, the query call and the
  // statement that the insertion adapter compiles.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert, so the INSERT text stays fixed for
  // the life of this object.
  private final EntityInsertionAdapter<BiddingRequestDetails> __insertionAdapterOfBiddingRequestDetails;

  public BiddingRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is tied to the same database as the methods, so its statement runs inside the
    // transaction that insert opens.
    this.__insertionAdapterOfBiddingRequestDetails = new EntityInsertionAdapter<BiddingRequestDetails>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a new row which clashes with an existing one on a unique or
        // primary key first deletes the old row. Inserting the same details twice therefore leaves
        // one row holding the latest values. The 22 columns listed here match the 22 placeholders
        // one to one, and bind fills them by position.
        return "INSERT OR REPLACE INTO `bidding` (`bidding_id`,`address`,`requestDateTime`,`jobTitle`,`description`,`importantNote`,`approxTime`,`note`,`latitude`,`longitude`,`price`,`tempReqId`,`subCategoryId`,`categoryId`,`requestId`,`servicePicture`,`serviceType`,`currency`,`user_id`,`final_price`,`bid_status`,`bidded_price`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders by 1-based index, in the same order as the column list above. Moving a
      // column in the query without moving its bind call would store values in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, BiddingRequestDetails value) {
        // The bidding id is bound directly with no null check, so an id of 0 is stored as 0 and is
        // not left for the table to fill.
        stmt.bindLong(1, value.getBiddingId());
        // Each nullable text field binds SQL NULL when its getter returns null and binds the
        // string otherwise. bindString rejects null, which is why every string column takes this
        // two-way path.
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getRequestDateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRequestDateTime());
        }
        if (value.getJobTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getJobTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getImportantNote() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImportantNote());
        }
        if (value.getApproxTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getApproxTime());
        }
        if (value.getNote() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNote());
        }
        // Latitude and longitude are bound as doubles with no null check, so every row stores a
        // numeric position.
        stmt.bindDouble(9, value.getLatitude());
        stmt.bindDouble(10, value.getLongitude());
        if (value.getPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPrice());
        }
        if (value.getTempReqId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTempReqId());
        }
        if (value.getSubCategoryId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSubCategoryId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCategoryId());
        }
        if (value.getRequestId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRequestId());
        }
        if (value.getServicePicture() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getServicePicture());
        }
        if (value.getServiceType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getServiceType());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCurrency());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUser_id());
        }
        if (value.getFinal_price() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFinal_price());
        }
        if (value.getBid_status() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBid_status());
        }
        // Last placeholder, index 22; it must match bidded_price, the final column in the query's
        // list.
        if (value.getBidded_price() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBidded_price());
        }
      }
    };
  }

  // Wraps the single-row insert in its own transaction so the write either commits fully or is
  // rolled back.
  @Override
  public void insert(final BiddingRequestDetails biddingRequestDetails) {
    // Throws when the call is made from inside a suspending transaction, before any transaction is
    // opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBiddingRequestDetails.insert(biddingRequestDetails);
      // Reached only if the insert returned without throwing. On an exception this step is
      // skipped, and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both paths and commits or rolls back depending on whether the success flag was
      // set, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  // Returns a new list, possibly empty but never null, with one object per row in ascending
  // bidding_id order.
  @Override
  public List<BiddingRequestDetails> loadAllBidding() {
    final String _sql = "SELECT * FROM bidding ORDER BY bidding_id";
    // Takes a pooled query object with zero bind arguments. It must be released after use, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as it comes rather than a copied one, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop. A missing column throws here
      // instead of producing a wrong value later, and because the lookup is by name, the column
      // order that SELECT * returns does not matter.
      final int _cursorIndexOfBiddingId = CursorUtil.getColumnIndexOrThrow(_cursor, "bidding_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfRequestDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDateTime");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImportantNote = CursorUtil.getColumnIndexOrThrow(_cursor, "importantNote");
      final int _cursorIndexOfApproxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "approxTime");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfTempReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "tempReqId");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
      final int _cursorIndexOfServicePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePicture");
      final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFinalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "final_price");
      final int _cursorIndexOfBidStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bid_status");
      final int _cursorIndexOfBiddedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "bidded_price");
      // Sized to the row count so the list does not grow while rows are added. Zero rows give an
      // empty list, and the loop below never runs.
      final List<BiddingRequestDetails> _result = new ArrayList<BiddingRequestDetails>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so each row is
      // visited exactly once.
      while(_cursor.moveToNext()) {
        final BiddingRequestDetails _item;
        // A fresh object is made for each row, and its fields are filled through setters one
        // column at a time.
        _item = new BiddingRequestDetails();
        final int _tmpBiddingId;
        _tmpBiddingId = _cursor.getInt(_cursorIndexOfBiddingId);
        _item.setBiddingId(_tmpBiddingId);
        final String _tmpAddress;
        // Text columns check isNull first, so a stored NULL comes back as null instead of going
        // through getString. The same pattern repeats for every string field below.
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpRequestDateTime;
        if (_cursor.isNull(_cursorIndexOfRequestDateTime)) {
          _tmpRequestDateTime = null;
        } else {
          _tmpRequestDateTime = _cursor.getString(_cursorIndexOfRequestDateTime);
        }
        _item.setRequestDateTime(_tmpRequestDateTime);
        final String _tmpJobTitle;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmpJobTitle = null;
        } else {
          _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        }
        _item.setJobTitle(_tmpJobTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpImportantNote;
        if (_cursor.isNull(_cursorIndexOfImportantNote)) {
          _tmpImportantNote = null;
        } else {
          _tmpImportantNote = _cursor.getString(_cursorIndexOfImportantNote);
        }
        _item.setImportantNote(_tmpImportantNote);
        final String _tmpApproxTime;
        if (_cursor.isNull(_cursorIndexOfApproxTime)) {
          _tmpApproxTime = null;
        } else {
          _tmpApproxTime = _cursor.getString(_cursorIndexOfApproxTime);
        }
        _item.setApproxTime(_tmpApproxTime);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final double _tmpLatitude;
        // The coordinates have no null check; each value is read straight as a double.
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpTempReqId;
        if (_cursor.isNull(_cursorIndexOfTempReqId)) {
          _tmpTempReqId = null;
        } else {
          _tmpTempReqId = _cursor.getString(_cursorIndexOfTempReqId);
        }
        _item.setTempReqId(_tmpTempReqId);
        final String _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
        }
        _item.setSubCategoryId(_tmpSubCategoryId);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpRequestId;
        if (_cursor.isNull(_cursorIndexOfRequestId)) {
          _tmpRequestId = null;
        } else {
          _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
        }
        _item.setRequestId(_tmpRequestId);
        final String _tmpServicePicture;
        if (_cursor.isNull(_cursorIndexOfServicePicture)) {
          _tmpServicePicture = null;
        } else {
          _tmpServicePicture = _cursor.getString(_cursorIndexOfServicePicture);
        }
        _item.setServicePicture(_tmpServicePicture);
        final String _tmpServiceType;
        if (_cursor.isNull(_cursorIndexOfServiceType)) {
          _tmpServiceType = null;
        } else {
          _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
        }
        _item.setServiceType(_tmpServiceType);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        final String _tmpUser_id;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUser_id(_tmpUser_id);
        final String _tmpFinal_price;
        if (_cursor.isNull(_cursorIndexOfFinalPrice)) {
          _tmpFinal_price = null;
        } else {
          _tmpFinal_price = _cursor.getString(_cursorIndexOfFinalPrice);
        }
        _item.setFinal_price(_tmpFinal_price);
        final String _tmpBid_status;
        if (_cursor.isNull(_cursorIndexOfBidStatus)) {
          _tmpBid_status = null;
        } else {
          _tmpBid_status = _cursor.getString(_cursorIndexOfBidStatus);
        }
        _item.setBid_status(_tmpBid_status);
        final String _tmpBidded_price;
        if (_cursor.isNull(_cursorIndexOfBiddedPrice)) {
          _tmpBidded_price = null;
        } else {
          _tmpBidded_price = _cursor.getString(_cursorIndexOfBiddedPrice);
        }
        _item.setBidded_price(_tmpBidded_price);
        // Added only after all 22 fields are set, so the list holds complete objects.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and then returns the query object to its pool, on both the normal and
      // the exception path. The statement must not be used after it is released.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every field is read and bound as a plain number, double
  // or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

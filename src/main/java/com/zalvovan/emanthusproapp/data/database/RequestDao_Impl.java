/*
 * Stores RequestDetails objects as rows of the request table in a Room database and reads the
 * whole table back as a list. The constructor builds a single insertion adapter. Its SQL names 46
 * columns, and its bind callback fills the 46 matching placeholders from the entity's getters, in
 * the same order. insert runs that adapter inside one transaction. loadAllRequests runs a SELECT
 * ordered by request_id, looks up each column's index by name once, then walks the cursor and
 * builds one RequestDetails per row through its setters. Both paths share the injected database
 * handle; the adapter is the only other state.
 */
package com.zalvovan.emanthusproapp.data.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvovan.emanthusproapp.model.RequestDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every column name appears in three places: the INSERT column list, the bind positions and the
 * cursor lookups. Adding or renaming an entity field means changing all three together, or inserts
 * misalign or reads throw.
 */
public final class RequestDao_Impl implements RequestDao {
  /**
   * Shared by both methods. It opens and closes the write transaction and also runs the read
   * query.
   */
  private final RoomDatabase __db;

  /**
   * Built once per instance and reused for every insert. It turns the SQL text from createQuery
   * into a statement and calls bind for each entity.
   */
  private final EntityInsertionAdapter<RequestDetails> __insertionAdapterOfRequestDetails;

  /**
   * Only stores the database and builds the adapter. No SQL runs until insert or loadAllRequests
   * is called.
   */
  public RequestDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies just the SQL and the per-entity binding. Statement reuse and
    // execution are left to EntityInsertionAdapter.
    this.__insertionAdapterOfRequestDetails = new EntityInsertionAdapter<RequestDetails>(__db) {
      @Override
      public String createQuery() {
        // Placeholder N takes the value for the Nth column named here: request_id is 1 and
        // baseprice is 46. SQLite's OR REPLACE deletes any existing row that breaks a unique or
        // primary-key constraint and then inserts the new row. Writing a request whose key is
        // already stored therefore overwrites the old row rather than failing.
        return "INSERT OR REPLACE INTO `request` (`request_id`,`sourceAddress`,`destinationAddress`,`serviceType`,`timeLeft`,`jobStatus`,`onlinejobStatus`,`startTime`,`time`,`distance`,`unit`,`treatmentfee`,`medicinefee`,`date`,`total`,`bookingPrice`,`distanceCost`,`timecost`,`payment_type`,`referralBonus`,`promoBonus`,`user_id`,`clientName`,`clientProfile`,`clientLatitude`,`clientLongitude`,`clientPhoneNumber`,`pricePerDistance`,`pricePerTime`,`clientRating`,`userRating`,`status`,`providerStatus`,`typePicture`,`clientId`,`request_type`,`no_tolls`,`sub_category_name`,`currency`,`user_price`,`before_image`,`after_image`,`job_type`,`price_per_hour`,`taxprice`,`baseprice`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter indexes start at 1 and must follow the column order in createQuery exactly.
      // Moving a single bind call shifts the values into the wrong columns without raising any
      // error.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final RequestDetails value) {
        // request_id and the other numeric getters are bound directly with no null check, so a
        // number is written for them on every insert.
        stmt.bindLong(1, value.getRequestId());
        // Each String getter is tested for null first. A null becomes SQL NULL rather than an
        // empty string, and loadAllRequests turns it back into null.
        if (value.getSourceAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSourceAddress());
        }
        if (value.getDestinationAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDestinationAddress());
        }
        if (value.getServiceType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getServiceType());
        }
        // timeLeft, jobStatus and onlinejobStatus go through bindLong. Any narrower integer value
        // is widened to long for storage.
        stmt.bindLong(5, value.getTimeLeft());
        stmt.bindLong(6, value.getJobStatus());
        stmt.bindLong(7, value.getOnlinejobStatus());
        // startTime is the one column read back with getLong rather than getInt, so its full
        // 64-bit range is kept.
        stmt.bindLong(8, value.getStartTime());
        // time is stored as text here, unlike startTime, and so passes through the nullable string
        // path.
        if (value.getTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTime());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDistance());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUnit());
        }
        if (value.getTreatmentfee() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTreatmentfee());
        }
        if (value.getMedicinefee() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMedicinefee());
        }
        if (value.getDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDate());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTotal());
        }
        if (value.getBookingPrice() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBookingPrice());
        }
        if (value.getDistanceCost() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDistanceCost());
        }
        if (value.getTimecost() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTimecost());
        }
        if (value.getPayment_type() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPayment_type());
        }
        if (value.getReferralBonus() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getReferralBonus());
        }
        if (value.getPromoBonus() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPromoBonus());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUser_id());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getClientName());
        }
        if (value.getClientProfile() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getClientProfile());
        }
        // Latitude and longitude are bound as strings, not numbers, so any rounding or formatting
        // is whatever the getter returns.
        if (value.getClientLatitude() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getClientLatitude());
        }
        if (value.getClientLongitude() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getClientLongitude());
        }
        if (value.getClientPhoneNumber() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getClientPhoneNumber());
        }
        // Price, fee and cost fields such as pricePerDistance and pricePerTime are text columns.
        // No arithmetic or number parsing happens in this class.
        if (value.getPricePerDistance() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPricePerDistance());
        }
        if (value.getPricePerTime() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getPricePerTime());
        }
        // clientRating is the only floating-point column and the only field bound with bindDouble.
        // A float such as 4.5f is widened to 4.5 here and narrowed back to 4.5f when
        // loadAllRequests calls getFloat.
        stmt.bindDouble(30, value.getClientRating());
        // userRating is text, even though clientRating next to it is numeric. The two ratings take
        // different bind paths and different read paths.
        if (value.getUserRating() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getUserRating());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getStatus());
        }
        if (value.getProviderStatus() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getProviderStatus());
        }
        if (value.getTypePicture() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getTypePicture());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getClientId());
        }
        if (value.getRequest_type() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getRequest_type());
        }
        if (value.getNo_tolls() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getNo_tolls());
        }
        if (value.getSub_category_name() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getSub_category_name());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCurrency());
        }
        if (value.getUser_price() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getUser_price());
        }
        if (value.getBefore_image() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getBefore_image());
        }
        if (value.getAfter_image() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getAfter_image());
        }
        if (value.getJob_type() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getJob_type());
        }
        if (value.getPrice_per_hour() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getPrice_per_hour());
        }
        if (value.getTaxprice() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getTaxprice());
        }
        // Position 46 is the last placeholder. The count of question marks in createQuery has to
        // equal this highest index, or the statement fails to bind.
        if (value.getBaseprice() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getBaseprice());
        }
      }
    };
  }

  /**
   * Writes a single entity. Any exception from binding or execution leaves the open transaction
   * unmarked, so the finally block rolls it back and the exception reaches the caller.
   */
  @Override
  public void insert(final RequestDetails request) {
    // Checks that the caller is not inside a suspending transaction before this blocking
    // transaction starts.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps the single insert, so a failed write cannot leave part of a row
    // behind.
    __db.beginTransaction();
    try {
      // Calls bind on the entity and then executes the INSERT OR REPLACE statement.
      __insertionAdapterOfRequestDetails.insert(request);
      // Without this mark, endTransaction rolls the write back even though insert returned
      // normally.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both the success path and the failure path, so the transaction is never left open
      // on the database.
      __db.endTransaction();
    }
  }

  /**
   * Returns a new list holding every stored request, ordered by request_id ascending. An empty
   * table gives an empty list, never null.
   */
  @Override
  public List<RequestDetails> loadAllRequests() {
    // Because of ORDER BY, rows come back in key order and not insertion order. A row replaced by
    // insert sorts by its key and not by when it was written.
    final String _sql = "SELECT * FROM request ORDER BY request_id";
    // The query has no arguments, hence the 0. The pooled statement must be released, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Performs the same suspending-transaction check as insert before running the blocking query.
    __db.assertNotSuspendingTransaction();
    // Opens the cursor on the calling thread. All rows are read before this method returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once, before the loop. If a column is missing from
      // the table, getColumnIndexOrThrow throws before any row is read.
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
      final int _cursorIndexOfSourceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceAddress");
      final int _cursorIndexOfDestinationAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationAddress");
      final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
      final int _cursorIndexOfTimeLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLeft");
      final int _cursorIndexOfJobStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "jobStatus");
      final int _cursorIndexOfOnlinejobStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlinejobStatus");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfTreatmentfee = CursorUtil.getColumnIndexOrThrow(_cursor, "treatmentfee");
      final int _cursorIndexOfMedicinefee = CursorUtil.getColumnIndexOrThrow(_cursor, "medicinefee");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfBookingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingPrice");
      final int _cursorIndexOfDistanceCost = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceCost");
      final int _cursorIndexOfTimecost = CursorUtil.getColumnIndexOrThrow(_cursor, "timecost");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
      final int _cursorIndexOfReferralBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "referralBonus");
      final int _cursorIndexOfPromoBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "promoBonus");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
      final int _cursorIndexOfClientProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "clientProfile");
      final int _cursorIndexOfClientLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "clientLatitude");
      final int _cursorIndexOfClientLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "clientLongitude");
      final int _cursorIndexOfClientPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "clientPhoneNumber");
      final int _cursorIndexOfPricePerDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "pricePerDistance");
      final int _cursorIndexOfPricePerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pricePerTime");
      final int _cursorIndexOfClientRating = CursorUtil.getColumnIndexOrThrow(_cursor, "clientRating");
      final int _cursorIndexOfUserRating = CursorUtil.getColumnIndexOrThrow(_cursor, "userRating");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProviderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "providerStatus");
      final int _cursorIndexOfTypePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "typePicture");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "request_type");
      final int _cursorIndexOfNoTolls = CursorUtil.getColumnIndexOrThrow(_cursor, "no_tolls");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_name");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfUserPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "user_price");
      final int _cursorIndexOfBeforeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "before_image");
      final int _cursorIndexOfAfterImage = CursorUtil.getColumnIndexOrThrow(_cursor, "after_image");
      final int _cursorIndexOfJobType = CursorUtil.getColumnIndexOrThrow(_cursor, "job_type");
      final int _cursorIndexOfPricePerHour = CursorUtil.getColumnIndexOrThrow(_cursor, "price_per_hour");
      final int _cursorIndexOfTaxprice = CursorUtil.getColumnIndexOrThrow(_cursor, "taxprice");
      final int _cursorIndexOfBaseprice = CursorUtil.getColumnIndexOrThrow(_cursor, "baseprice");
      // The list is sized from the row count so that it does not have to grow while rows are
      // added.
      final List<RequestDetails> _result = new ArrayList<RequestDetails>(_cursor.getCount());
      // moveToNext starts before the first row and returns false once the rows run out. Zero rows
      // skip the loop entirely.
      while (_cursor.moveToNext()) {
        final RequestDetails _item;
        // A new object is created for every row and filled through setters, so the entity needs a
        // no-argument constructor and a setter for each column.
        _item = new RequestDetails();
        final int _tmpRequestId;
        // request_id is read with getInt, although insert bound it with bindLong.
        _tmpRequestId = _cursor.getInt(_cursorIndexOfRequestId);
        _item.setRequestId(_tmpRequestId);
        final String _tmpSourceAddress;
        // The isNull check keeps SQL NULL separate from an empty string. A null field written by
        // insert comes back as null, and "" comes back as "".
        if (_cursor.isNull(_cursorIndexOfSourceAddress)) {
          _tmpSourceAddress = null;
        } else {
          _tmpSourceAddress = _cursor.getString(_cursorIndexOfSourceAddress);
        }
        _item.setSourceAddress(_tmpSourceAddress);
        final String _tmpDestinationAddress;
        if (_cursor.isNull(_cursorIndexOfDestinationAddress)) {
          _tmpDestinationAddress = null;
        } else {
          _tmpDestinationAddress = _cursor.getString(_cursorIndexOfDestinationAddress);
        }
        _item.setDestinationAddress(_tmpDestinationAddress);
        final String _tmpServiceType;
        if (_cursor.isNull(_cursorIndexOfServiceType)) {
          _tmpServiceType = null;
        } else {
          _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
        }
        _item.setServiceType(_tmpServiceType);
        final int _tmpTimeLeft;
        // Integer columns skip the isNull check. On Android a NULL stored here reads as 0 from
        // getInt.
        _tmpTimeLeft = _cursor.getInt(_cursorIndexOfTimeLeft);
        _item.setTimeLeft(_tmpTimeLeft);
        final int _tmpJobStatus;
        _tmpJobStatus = _cursor.getInt(_cursorIndexOfJobStatus);
        _item.setJobStatus(_tmpJobStatus);
        final int _tmpOnlinejobStatus;
        _tmpOnlinejobStatus = _cursor.getInt(_cursorIndexOfOnlinejobStatus);
        _item.setOnlinejobStatus(_tmpOnlinejobStatus);
        final long _tmpStartTime;
        // Read with getLong to match the long that bind wrote, so timestamps that do not fit in an
        // int come back whole.
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final String _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        }
        _item.setDistance(_tmpDistance);
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        _item.setUnit(_tmpUnit);
        final String _tmpTreatmentfee;
        if (_cursor.isNull(_cursorIndexOfTreatmentfee)) {
          _tmpTreatmentfee = null;
        } else {
          _tmpTreatmentfee = _cursor.getString(_cursorIndexOfTreatmentfee);
        }
        _item.setTreatmentfee(_tmpTreatmentfee);
        final String _tmpMedicinefee;
        if (_cursor.isNull(_cursorIndexOfMedicinefee)) {
          _tmpMedicinefee = null;
        } else {
          _tmpMedicinefee = _cursor.getString(_cursorIndexOfMedicinefee);
        }
        _item.setMedicinefee(_tmpMedicinefee);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        }
        _item.setTotal(_tmpTotal);
        final String _tmpBookingPrice;
        if (_cursor.isNull(_cursorIndexOfBookingPrice)) {
          _tmpBookingPrice = null;
        } else {
          _tmpBookingPrice = _cursor.getString(_cursorIndexOfBookingPrice);
        }
        _item.setBookingPrice(_tmpBookingPrice);
        final String _tmpDistanceCost;
        if (_cursor.isNull(_cursorIndexOfDistanceCost)) {
          _tmpDistanceCost = null;
        } else {
          _tmpDistanceCost = _cursor.getString(_cursorIndexOfDistanceCost);
        }
        _item.setDistanceCost(_tmpDistanceCost);
        final String _tmpTimecost;
        if (_cursor.isNull(_cursorIndexOfTimecost)) {
          _tmpTimecost = null;
        } else {
          _tmpTimecost = _cursor.getString(_cursorIndexOfTimecost);
        }
        _item.setTimecost(_tmpTimecost);
        final String _tmpPayment_type;
        if (_cursor.isNull(_cursorIndexOfPaymentType)) {
          _tmpPayment_type = null;
        } else {
          _tmpPayment_type = _cursor.getString(_cursorIndexOfPaymentType);
        }
        _item.setPayment_type(_tmpPayment_type);
        final String _tmpReferralBonus;
        if (_cursor.isNull(_cursorIndexOfReferralBonus)) {
          _tmpReferralBonus = null;
        } else {
          _tmpReferralBonus = _cursor.getString(_cursorIndexOfReferralBonus);
        }
        _item.setReferralBonus(_tmpReferralBonus);
        final String _tmpPromoBonus;
        if (_cursor.isNull(_cursorIndexOfPromoBonus)) {
          _tmpPromoBonus = null;
        } else {
          _tmpPromoBonus = _cursor.getString(_cursorIndexOfPromoBonus);
        }
        _item.setPromoBonus(_tmpPromoBonus);
        final String _tmpUser_id;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUser_id(_tmpUser_id);
        final String _tmpClientName;
        if (_cursor.isNull(_cursorIndexOfClientName)) {
          _tmpClientName = null;
        } else {
          _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        }
        _item.setClientName(_tmpClientName);
        final String _tmpClientProfile;
        if (_cursor.isNull(_cursorIndexOfClientProfile)) {
          _tmpClientProfile = null;
        } else {
          _tmpClientProfile = _cursor.getString(_cursorIndexOfClientProfile);
        }
        _item.setClientProfile(_tmpClientProfile);
        final String _tmpClientLatitude;
        if (_cursor.isNull(_cursorIndexOfClientLatitude)) {
          _tmpClientLatitude = null;
        } else {
          _tmpClientLatitude = _cursor.getString(_cursorIndexOfClientLatitude);
        }
        _item.setClientLatitude(_tmpClientLatitude);
        final String _tmpClientLongitude;
        if (_cursor.isNull(_cursorIndexOfClientLongitude)) {
          _tmpClientLongitude = null;
        } else {
          _tmpClientLongitude = _cursor.getString(_cursorIndexOfClientLongitude);
        }
        _item.setClientLongitude(_tmpClientLongitude);
        final String _tmpClientPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfClientPhoneNumber)) {
          _tmpClientPhoneNumber = null;
        } else {
          _tmpClientPhoneNumber = _cursor.getString(_cursorIndexOfClientPhoneNumber);
        }
        _item.setClientPhoneNumber(_tmpClientPhoneNumber);
        final String _tmpPricePerDistance;
        if (_cursor.isNull(_cursorIndexOfPricePerDistance)) {
          _tmpPricePerDistance = null;
        } else {
          _tmpPricePerDistance = _cursor.getString(_cursorIndexOfPricePerDistance);
        }
        _item.setPricePerDistance(_tmpPricePerDistance);
        final String _tmpPricePerTime;
        if (_cursor.isNull(_cursorIndexOfPricePerTime)) {
          _tmpPricePerTime = null;
        } else {
          _tmpPricePerTime = _cursor.getString(_cursorIndexOfPricePerTime);
        }
        _item.setPricePerTime(_tmpPricePerTime);
        final float _tmpClientRating;
        // Read with getFloat, which narrows the double stored through bindDouble back to float
        // precision.
        _tmpClientRating = _cursor.getFloat(_cursorIndexOfClientRating);
        _item.setClientRating(_tmpClientRating);
        final String _tmpUserRating;
        // userRating is nullable text, unlike clientRating above, so a missing value comes back as
        // null rather than 0.
        if (_cursor.isNull(_cursorIndexOfUserRating)) {
          _tmpUserRating = null;
        } else {
          _tmpUserRating = _cursor.getString(_cursorIndexOfUserRating);
        }
        _item.setUserRating(_tmpUserRating);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpProviderStatus;
        if (_cursor.isNull(_cursorIndexOfProviderStatus)) {
          _tmpProviderStatus = null;
        } else {
          _tmpProviderStatus = _cursor.getString(_cursorIndexOfProviderStatus);
        }
        _item.setProviderStatus(_tmpProviderStatus);
        final String _tmpTypePicture;
        if (_cursor.isNull(_cursorIndexOfTypePicture)) {
          _tmpTypePicture = null;
        } else {
          _tmpTypePicture = _cursor.getString(_cursorIndexOfTypePicture);
        }
        _item.setTypePicture(_tmpTypePicture);
        final String _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        }
        _item.setClientId(_tmpClientId);
        final String _tmpRequest_type;
        // The cursor index variable is named in camel case, but the setter keeps the underscored
        // field name; both refer to the request_type column.
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _tmpRequest_type = null;
        } else {
          _tmpRequest_type = _cursor.getString(_cursorIndexOfRequestType);
        }
        _item.setRequest_type(_tmpRequest_type);
        final String _tmpNo_tolls;
        if (_cursor.isNull(_cursorIndexOfNoTolls)) {
          _tmpNo_tolls = null;
        } else {
          _tmpNo_tolls = _cursor.getString(_cursorIndexOfNoTolls);
        }
        _item.setNo_tolls(_tmpNo_tolls);
        final String _tmpSub_category_name;
        if (_cursor.isNull(_cursorIndexOfSubCategoryName)) {
          _tmpSub_category_name = null;
        } else {
          _tmpSub_category_name = _cursor.getString(_cursorIndexOfSubCategoryName);
        }
        _item.setSub_category_name(_tmpSub_category_name);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        final String _tmpUser_price;
        if (_cursor.isNull(_cursorIndexOfUserPrice)) {
          _tmpUser_price = null;
        } else {
          _tmpUser_price = _cursor.getString(_cursorIndexOfUserPrice);
        }
        _item.setUser_price(_tmpUser_price);
        final String _tmpBefore_image;
        if (_cursor.isNull(_cursorIndexOfBeforeImage)) {
          _tmpBefore_image = null;
        } else {
          _tmpBefore_image = _cursor.getString(_cursorIndexOfBeforeImage);
        }
        _item.setBefore_image(_tmpBefore_image);
        final String _tmpAfter_image;
        if (_cursor.isNull(_cursorIndexOfAfterImage)) {
          _tmpAfter_image = null;
        } else {
          _tmpAfter_image = _cursor.getString(_cursorIndexOfAfterImage);
        }
        _item.setAfter_image(_tmpAfter_image);
        final String _tmpJob_type;
        if (_cursor.isNull(_cursorIndexOfJobType)) {
          _tmpJob_type = null;
        } else {
          _tmpJob_type = _cursor.getString(_cursorIndexOfJobType);
        }
        _item.setJob_type(_tmpJob_type);
        final String _tmpPrice_per_hour;
        if (_cursor.isNull(_cursorIndexOfPricePerHour)) {
          _tmpPrice_per_hour = null;
        } else {
          _tmpPrice_per_hour = _cursor.getString(_cursorIndexOfPricePerHour);
        }
        _item.setPrice_per_hour(_tmpPrice_per_hour);
        final String _tmpTaxprice;
        if (_cursor.isNull(_cursorIndexOfTaxprice)) {
          _tmpTaxprice = null;
        } else {
          _tmpTaxprice = _cursor.getString(_cursorIndexOfTaxprice);
        }
        _item.setTaxprice(_tmpTaxprice);
        final String _tmpBaseprice;
        if (_cursor.isNull(_cursorIndexOfBaseprice)) {
          _tmpBaseprice = null;
        } else {
          _tmpBaseprice = _cursor.getString(_cursorIndexOfBaseprice);
        }
        // baseprice is the last of the 46 columns. After it is set, every field written by bind
        // has been read back for this row.
        _item.setBaseprice(_tmpBaseprice);
        // Rows are appended in cursor order, so the list keeps the request_id ordering from the
        // query.
        _result.add(_item);
      }
      // Returning here still runs the finally block, so the cursor and statement are released
      // before the caller gets the list.
      return _result;
    } finally {
      // Closing the cursor comes first; the statement is then handed back to the pool. Both steps
      // also run if building a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps to a primitive or a String, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Room database implementation for the provider data: it creates the chats, bidding and request
 * tables at schema version 1 and registers them with an invalidation tracker. It can also clear
 * all three tables in one transaction. Each DAO accessor creates its object once, on first call,
 * using double-checked locking on this, and returns the same instance afterwards. Opening goes
 * through the configured SQLite helper factory, whose callback both creates the tables and runs
 * the builder's registered callbacks.
 */
package com.zalvovan.emanthusproapp.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProviderDatabase_Impl extends ProviderDatabase {
  // Volatile so a DAO written inside the lock is fully visible to threads reading it without the
  // lock.
  private volatile ProviderDao _providerDao;

  private volatile RequestDao _requestDao;

  private volatile QuestionsDao _questionsDao;

  private volatile BiddingRequestDao _biddingRequestDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 together with the identity hash; Room compares the hash stored in the master table
    // with this one on open and fails on a mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Chat ids are assigned by SQLite, rising with each insert and never reused.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chats` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mMessage` TEXT)");
        // Here the caller supplies the key, so inserting an existing bidding_id conflicts;
        // latitude and longitude can never be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bidding` (`bidding_id` INTEGER NOT NULL, `address` TEXT, `requestDateTime` TEXT, `jobTitle` TEXT, `description` TEXT, `importantNote` TEXT, `approxTime` TEXT, `note` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `price` TEXT, `tempReqId` TEXT, `subCategoryId` TEXT, `categoryId` TEXT, `requestId` TEXT, `servicePicture` TEXT, `serviceType` TEXT, `currency` TEXT, `user_id` TEXT, `final_price` TEXT, `bid_status` TEXT, `bidded_price` TEXT, PRIMARY KEY(`bidding_id`))");
        // Keyed by the caller-supplied request_id; the numeric status and time columns are NOT
        // NULL and so always hold a value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `request` (`request_id` INTEGER NOT NULL, `sourceAddress` TEXT, `destinationAddress` TEXT, `serviceType` TEXT, `timeLeft` INTEGER NOT NULL, `jobStatus` INTEGER NOT NULL, `onlinejobStatus` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `time` TEXT, `distance` TEXT, `unit` TEXT, `treatmentfee` TEXT, `medicinefee` TEXT, `date` TEXT, `total` TEXT, `bookingPrice` TEXT, `distanceCost` TEXT, `timecost` TEXT, `payment_type` TEXT, `referralBonus` TEXT, `promoBonus` TEXT, `user_id` TEXT, `clientName` TEXT, `clientProfile` TEXT, `clientLatitude` TEXT, `clientLongitude` TEXT, `clientPhoneNumber` TEXT, `pricePerDistance` TEXT, `pricePerTime` TEXT, `clientRating` REAL NOT NULL, `userRating` TEXT, `status` TEXT, `providerStatus` TEXT, `typePicture` TEXT, `clientId` TEXT, `request_type` TEXT, `no_tolls` TEXT, `sub_category_name` TEXT, `currency` TEXT, `user_price` TEXT, `before_image` TEXT, `after_image` TEXT, `job_type` TEXT, `price_per_hour` TEXT, `taxprice` TEXT, `baseprice` TEXT, PRIMARY KEY(`request_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The single master row records the schema hash that later opens are checked against.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4e8a3c5a07c56983417613eea4e61ea4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room calls this when it rebuilds the schema destructively; every row in the three tables
        // is lost.
        _db.execSQL("DROP TABLE IF EXISTS `chats`");
        _db.execSQL("DROP TABLE IF EXISTS `bidding`");
        _db.execSQL("DROP TABLE IF EXISTS `request`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Builder-registered callbacks run in the order they were added, after the tables have
        // been created.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the tracker is initialised, because the tracker works on
        // this open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // There are no full-text tables here, so this finds no sync triggers to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "4e8a3c5a07c56983417613eea4e61ea4", "4e8a3c5a07c56983417613eea4e61ea4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow or view tables exist, so only the three named tables are watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chats","bidding","request");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because deleting and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `chats`");
      _db.execSQL("DELETE FROM `bidding`");
      _db.execSQL("DELETE FROM `request`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends so the deletions reach the main file;
      // VACUUM runs only outside a transaction, since SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ProviderDao providerDao() {
    // Fast path without the lock once the DAO exists; the lock is taken only while it is still
    // null.
    if (_providerDao != null) {
      return _providerDao;
    } else {
      synchronized(this) {
        if(_providerDao == null) {
          _providerDao = new ProviderDao_Impl(this);
        }
        return _providerDao;
      }
    }
  }

  @Override
  public RequestDao requestDao() {
    if (_requestDao != null) {
      return _requestDao;
    } else {
      synchronized(this) {
        if(_requestDao == null) {
          _requestDao = new RequestDao_Impl(this);
        }
        return _requestDao;
      }
    }
  }

  @Override
  public QuestionsDao questionDao() {
    if (_questionsDao != null) {
      return _questionsDao;
    } else {
      synchronized(this) {
        if(_questionsDao == null) {
          // QuestionsDao declares no methods, so an empty anonymous implementation satisfies it.
          _questionsDao = new QuestionsDao() {
          };
        }
        return _questionsDao;
      }
    }
  }

  @Override
  public BiddingRequestDao biddingRequestDao() {
    if (_biddingRequestDao != null) {
      return _biddingRequestDao;
    } else {
      synchronized(this) {
        if(_biddingRequestDao == null) {
          _biddingRequestDao = new BiddingRequestDao_Impl(this);
        }
        return _biddingRequestDao;
      }
    }
  }
}

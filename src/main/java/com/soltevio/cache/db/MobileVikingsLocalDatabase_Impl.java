/*
 * A Room database over six SQLite tables that creates, validates, clears and hands out lazily
 * built DAO objects. When Room opens the file, the helper from createOpenHelper either creates
 * every table and stamps room_master_table with the identity hash, or checks each live table
 * against an expected column layout in onValidateSchema. onOpen stores the connection in mDatabase
 * and starts the invalidation tracker, whose table list comes from createInvalidationTracker. The
 * DAO accessors build each DAO at most once under this instance's lock and pass it this database.
 */
package com.soltevio.cache.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.subscription.store.AppReviewInfoDao;
import app.subscription.store.AppReviewInfoDaoImpl;
import app.subscription.store.RecurringPricePlanDao;
import app.subscription.store.RecurringPricePlanDaoImpl;
import app.subscription.store.RecurringSubscriptionSetupDao;
import app.subscription.store.RecurringSubscriptionSetupDaoBase;
import app.subscription.store.TaltazoDao;
import app.subscription.store.WidgetInfoDao;
import app.subscription.store.WidgetSettingsDao;
import app.subscription.store.WidgetSettingsDaoBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The CREATE statements in createAllTables and the expected columns in onValidateSchema describe
 * the same six tables, so a change to one must be mirrored in the other; after a migration Room
 * validates the migrated file against these maps.
 */
public final class MobileVikingsLocalDatabase_Impl extends MobileVikingsLocalDatabase {
  /**
   * Volatile so that a DAO assigned inside the synchronized block of its accessor is seen fully
   * built by threads that read the field without taking the lock.
   */
  public volatile AppReviewInfoDao appReviewInfoDao;

  public volatile WidgetInfoDao widgetInfoDao;

  public volatile WidgetSettingsDao widgetSettingsDao;

  public volatile TaltazoDao taltazoDao;

  public volatile RecurringSubscriptionSetupDao recurringSubscriptionSetupDao;

  public volatile RecurringPricePlanDao recurringPricePlanDao;

  /**
   * Names all six data tables so the tracker can tell observers when one of them changes through
   * this database.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table here has a shadow table and no view is declared, so
    // each name below maps only to itself.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_review_info", "widget_info", "widget_settings", "taltazo_temp", "recurring_subscription_setup_temp", "recurring_price_plan_temp");
  }

  /**
   * Builds the open helper that Room uses for the file; the delegate's callbacks run when the file
   * is created, opened or migrated, and after a migration the schema is checked against the maps
   * in onValidateSchema.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 8 is the schema version compared with the version stored in the file. The first hash
    // passed after the delegate must equal the one written into room_master_table in
    // createAllTables, and the second is the legacy hash that older stamps are compared with.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      // IF NOT EXISTS makes each statement a no-op for a table already present. Only columns
      // written without NOT NULL accept null: subscription_id, icon, description, and the discount
      // and coupon fields. Inserting null into any other column fails.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_review_info` (`id` TEXT NOT NULL, `last_trigger_date` INTEGER NOT NULL, `trigger_count` INTEGER NOT NULL, `never_show_again` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_info` (`id` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_settings` (`widget_id` INTEGER NOT NULL, `subscription_id` TEXT, `theme_color_id` INTEGER NOT NULL, `widget_size_id` INTEGER NOT NULL, PRIMARY KEY(`widget_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `taltazo_temp` (`id` TEXT NOT NULL, `state` TEXT NOT NULL, `is_disabled` INTEGER NOT NULL, `top_up_amount` TEXT NOT NULL, `balance_threshold` TEXT NOT NULL, `monthly_limit` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recurring_subscription_setup_temp` (`id` TEXT NOT NULL, `current_price_plan_slug` TEXT NOT NULL, `recurring_subscription_status` TEXT NOT NULL, `selected_price_plan_label` TEXT NOT NULL, `msisdn_label` TEXT NOT NULL, `msisdn` TEXT NOT NULL, `execution_date` TEXT NOT NULL, `order_uuid` TEXT NOT NULL, `slug` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `name` TEXT NOT NULL, `icon` TEXT, `description` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recurring_price_plan_temp` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `main_data` TEXT NOT NULL, `roaming_data` TEXT NOT NULL, `price` TEXT NOT NULL, `price_unit` TEXT NOT NULL, `discounted_price` TEXT, `discount_old_price` TEXT, `discount_message` TEXT, `benefits` TEXT NOT NULL, `coupon_code` TEXT, `coupon_description` TEXT, PRIMARY KEY(`id`))");
        // room_master_table holds the schema stamp that Room reads back on later opens before it
        // trusts the file's layout.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keys on id, so re-running creation overwrites the single stamp row
        // instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ceaa752cbf57c378485cec6580834f3d')");
      }

      // Drops the six data tables but leaves room_master_table, then notifies each callback of the
      // destructive migration. Room runs createAllTables after this, which rebuilds the tables and
      // re-stamps the hash.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `app_review_info`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_info`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `taltazo_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `recurring_subscription_setup_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `recurring_price_plan_temp`");
        // mCallbacks is null when no callback was registered, hence the check. The local copy
        // keeps the loop on one list even if the field is reassigned meanwhile.
        List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      // Runs only after createAllTables has built a new file, and forwards that event to each
      // registered callback.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Assigned before the tracker and the callbacks run, so any callback that calls back into
        // this database finds the open connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      // Runs before any migration step and removes the sync triggers that Room keeps for full-text
      // tables, so they cannot fire while tables are being altered.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the six tables in a fixed order and returns at the first mismatch, so the message
      // names only that table. A valid result comes only when all six match. TableInfo.read reads
      // the live table's columns, foreign keys and indices, and equals compares them with the
      // expected layout.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAppReviewInfo = new HashMap<String, TableInfo.Column>(4);
        // Arguments are name, declared type, NOT NULL, position in the primary key and default
        // value. id has position 1 as the table's only key column, and every other column uses 0,
        // meaning it is not part of the key.
        _columnsAppReviewInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsAppReviewInfo.put("last_trigger_date", new TableInfo.Column("last_trigger_date", "INTEGER", true, 0, null, 1));
        _columnsAppReviewInfo.put("trigger_count", new TableInfo.Column("trigger_count", "INTEGER", true, 0, null, 1));
        _columnsAppReviewInfo.put("never_show_again", new TableInfo.Column("never_show_again", "INTEGER", true, 0, null, 1));
        // The expected table declares no foreign keys and no indices, which matches the CREATE
        // statement above.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppReviewInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppReviewInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppReviewInfo = new TableInfo("app_review_info", _columnsAppReviewInfo, _foreignKeysAppReviewInfo, _indicesAppReviewInfo);
        final TableInfo _existingAppReviewInfo = TableInfo.read(_db, "app_review_info");
        if (! _infoAppReviewInfo.equals(_existingAppReviewInfo)) {
          // The failure text names the table and the entity class mapped to it, then prints the
          // expected and found layouts. Room turns an invalid result into an exception instead of
          // opening the file.
          return new RoomOpenHelper.ValidationResult(false, "app_review_info(com.soltevio.cache.db.model.LocalAppReviewDialogInfo).\n"
                  + " Expected:\n" + _infoAppReviewInfo + "\n"
                  + " Found:\n" + _existingAppReviewInfo);
        }
        // A capacity of 2 matches the two columns of widget_info. Each map is sized to its column
        // count the same way, for example 13 for the subscription setup table.
        final HashMap<String, TableInfo.Column> _columnsWidgetInfo = new HashMap<String, TableInfo.Column>(2);
        _columnsWidgetInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsWidgetInfo.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetInfo = new TableInfo("widget_info", _columnsWidgetInfo, _foreignKeysWidgetInfo, _indicesWidgetInfo);
        final TableInfo _existingWidgetInfo = TableInfo.read(_db, "widget_info");
        if (! _infoWidgetInfo.equals(_existingWidgetInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_info(com.soltevio.cache.db.model.LocalWidgetInfo).\n"
                  + " Expected:\n" + _infoWidgetInfo + "\n"
                  + " Found:\n" + _existingWidgetInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetSettings = new HashMap<String, TableInfo.Column>(4);
        _columnsWidgetSettings.put("widget_id", new TableInfo.Column("widget_id", "INTEGER", true, 1, null, 1));
        // subscription_id is this table's only nullable column, matching its CREATE statement.
        // widget_id is an INTEGER key, unlike the TEXT ids of the other tables.
        _columnsWidgetSettings.put("subscription_id", new TableInfo.Column("subscription_id", "TEXT", false, 0, null, 1));
        _columnsWidgetSettings.put("theme_color_id", new TableInfo.Column("theme_color_id", "INTEGER", true, 0, null, 1));
        _columnsWidgetSettings.put("widget_size_id", new TableInfo.Column("widget_size_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetSettings = new TableInfo("widget_settings", _columnsWidgetSettings, _foreignKeysWidgetSettings, _indicesWidgetSettings);
        final TableInfo _existingWidgetSettings = TableInfo.read(_db, "widget_settings");
        if (! _infoWidgetSettings.equals(_existingWidgetSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_settings(com.soltevio.cache.db.model.LocalWidgetSettings).\n"
                  + " Expected:\n" + _infoWidgetSettings + "\n"
                  + " Found:\n" + _existingWidgetSettings);
        }
        // Amounts such as top_up_amount and monthly_limit are kept as TEXT and is_disabled as
        // INTEGER. Changing a type in the CREATE statement without changing it here makes
        // validation fail after the next migration.
        final HashMap<String, TableInfo.Column> _columnsTaltazoTemp = new HashMap<String, TableInfo.Column>(6);
        _columnsTaltazoTemp.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTaltazoTemp.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        _columnsTaltazoTemp.put("is_disabled", new TableInfo.Column("is_disabled", "INTEGER", true, 0, null, 1));
        _columnsTaltazoTemp.put("top_up_amount", new TableInfo.Column("top_up_amount", "TEXT", true, 0, null, 1));
        _columnsTaltazoTemp.put("balance_threshold", new TableInfo.Column("balance_threshold", "TEXT", true, 0, null, 1));
        _columnsTaltazoTemp.put("monthly_limit", new TableInfo.Column("monthly_limit", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaltazoTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaltazoTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaltazoTemp = new TableInfo("taltazo_temp", _columnsTaltazoTemp, _foreignKeysTaltazoTemp, _indicesTaltazoTemp);
        final TableInfo _existingTaltazoTemp = TableInfo.read(_db, "taltazo_temp");
        if (! _infoTaltazoTemp.equals(_existingTaltazoTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "taltazo_temp(com.soltevio.cache.db.model.TaltaZoDbEntity).\n"
                  + " Expected:\n" + _infoTaltazoTemp + "\n"
                  + " Found:\n" + _existingTaltazoTemp);
        }
        final HashMap<String, TableInfo.Column> _columnsRecurringSubscriptionSetupTemp = new HashMap<String, TableInfo.Column>(13);
        _columnsRecurringSubscriptionSetupTemp.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsRecurringSubscriptionSetupTemp.put("current_price_plan_slug", new TableInfo.Column("current_price_plan_slug", "TEXT", true, 0, null, 1));
        _columnsRecurringSubscriptionSetupTemp.put("recurring_subscription_status", new TableInfo.Column("recurring_subscription_status", "TEXT", true, 0, null, 1));
        _columnsRecurringSubscriptionSetupTemp.put("selected_price_plan_label", new TableInfo.Column("selected_price_plan_label", "TEXT", true, 0, null, 1));
        _columnsRecurringSubscriptionSetupTemp.put("msisdn_label", new TableInfo.Column("msisdn_label", "TEXT", true, 0, null, 1));
        _columnsRecurringSubscriptionSetupTemp.put("msisdn", new TableInfo.Column("msisdn", "TEXT", true, 0, null, 1));
        _columnsRecurringSubscriptionSetupTemp.put("execution_date", new TableInfo.Column("execution_date", "TEXT", true, 0, null, 1));
        _columnsRecurringSubscriptionSetupTemp.put("order_uuid", new TableInfo.Column("order_uuid", "TEXT", true, 0, null, 1));
        _columnsRecurringSubscriptionSetupTemp.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, 1));
        _columnsRecurringSubscriptionSetupTemp.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, 1));
        _columnsRecurringSubscriptionSetupTemp.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        // icon and description are the only two columns of this table with notNull false, matching
        // the two columns without NOT NULL in its CREATE statement.
        _columnsRecurringSubscriptionSetupTemp.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsRecurringSubscriptionSetupTemp.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecurringSubscriptionSetupTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecurringSubscriptionSetupTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecurringSubscriptionSetupTemp = new TableInfo("recurring_subscription_setup_temp", _columnsRecurringSubscriptionSetupTemp, _foreignKeysRecurringSubscriptionSetupTemp, _indicesRecurringSubscriptionSetupTemp);
        final TableInfo _existingRecurringSubscriptionSetupTemp = TableInfo.read(_db, "recurring_subscription_setup_temp");
        if (! _infoRecurringSubscriptionSetupTemp.equals(_existingRecurringSubscriptionSetupTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "recurring_subscription_setup_temp(com.soltevio.cache.db.model.RecurringSubscriptionSetupDbEntity).\n"
                  + " Expected:\n" + _infoRecurringSubscriptionSetupTemp + "\n"
                  + " Found:\n" + _existingRecurringSubscriptionSetupTemp);
        }
        final HashMap<String, TableInfo.Column> _columnsRecurringPricePlanTemp = new HashMap<String, TableInfo.Column>(12);
        _columnsRecurringPricePlanTemp.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsRecurringPricePlanTemp.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsRecurringPricePlanTemp.put("main_data", new TableInfo.Column("main_data", "TEXT", true, 0, null, 1));
        _columnsRecurringPricePlanTemp.put("roaming_data", new TableInfo.Column("roaming_data", "TEXT", true, 0, null, 1));
        _columnsRecurringPricePlanTemp.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, 1));
        _columnsRecurringPricePlanTemp.put("price_unit", new TableInfo.Column("price_unit", "TEXT", true, 0, null, 1));
        // Five columns of this table accept null: the three discount fields and the two coupon
        // fields. All other columns, benefits included, are NOT NULL.
        _columnsRecurringPricePlanTemp.put("discounted_price", new TableInfo.Column("discounted_price", "TEXT", false, 0, null, 1));
        _columnsRecurringPricePlanTemp.put("discount_old_price", new TableInfo.Column("discount_old_price", "TEXT", false, 0, null, 1));
        _columnsRecurringPricePlanTemp.put("discount_message", new TableInfo.Column("discount_message", "TEXT", false, 0, null, 1));
        _columnsRecurringPricePlanTemp.put("benefits", new TableInfo.Column("benefits", "TEXT", true, 0, null, 1));
        _columnsRecurringPricePlanTemp.put("coupon_code", new TableInfo.Column("coupon_code", "TEXT", false, 0, null, 1));
        _columnsRecurringPricePlanTemp.put("coupon_description", new TableInfo.Column("coupon_description", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecurringPricePlanTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecurringPricePlanTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecurringPricePlanTemp = new TableInfo("recurring_price_plan_temp", _columnsRecurringPricePlanTemp, _foreignKeysRecurringPricePlanTemp, _indicesRecurringPricePlanTemp);
        final TableInfo _existingRecurringPricePlanTemp = TableInfo.read(_db, "recurring_price_plan_temp");
        if (! _infoRecurringPricePlanTemp.equals(_existingRecurringPricePlanTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "recurring_price_plan_temp(com.soltevio.cache.db.model.RecurringPricePlanDbEntity).\n"
                  + " Expected:\n" + _infoRecurringPricePlanTemp + "\n"
                  + " Found:\n" + _existingRecurringPricePlanTemp);
        }
        // Reached only after all six tables matched, and a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ceaa752cbf57c378485cec6580834f3d", "898eb2fe5feaa48ffa0c8f91fb17999f");
    // The helper comes from the factory in config, so the SQLite implementation is chosen by
    // whoever built the configuration. The open callback above drives creation, upgrade and
    // validation through it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * No auto migrations are declared, so an empty list is returned whatever specs the map holds.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  /**
   * Empty because no auto migration needs a spec class.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> __autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return __autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO class to the type converters it needs. Every list is empty because none is used.
   * The widget settings and subscription setup entries are keyed by their Base classes.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppReviewInfoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WidgetInfoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WidgetSettingsDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TaltazoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RecurringSubscriptionSetupDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RecurringPricePlanDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, because the deletes, checkpoint and VACUUM
    // below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The six deletes share one transaction. If a delete throws, endTransaction in the finally
      // block rolls all of them back, because setTransactionSuccessful was never reached. No table
      // declares a foreign key, so the order of the deletes does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `app_review_info`");
      _db.execSQL("DELETE FROM `widget_info`");
      _db.execSQL("DELETE FROM `widget_settings`");
      _db.execSQL("DELETE FROM `taltazo_temp`");
      _db.execSQL("DELETE FROM `recurring_subscription_setup_temp`");
      _db.execSQL("DELETE FROM `recurring_price_plan_temp`");
      super.setTransactionSuccessful();
    } finally {
      // Runs on failure as well, so the transaction is always released before the cleanup below.
      super.endTransaction();
      // A full WAL checkpoint copies the write-ahead log into the main file before VACUUM. The
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer one. In that case the freed pages stay in the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: the unlocked read serves the common case. The second null check inside
   * synchronized stops two threads that both saw null from building two DAOs. The DAO receives
   * this database instance.
   */
  @Override
  public AppReviewInfoDao appReviewInfoDao() {
    if (appReviewInfoDao != null) {
      return appReviewInfoDao;
    } else {
      synchronized(this) {
        if (appReviewInfoDao == null) {
          appReviewInfoDao = new AppReviewInfoDaoImpl(this);
        }
        return appReviewInfoDao;
      }
    }
  }

  /**
   * Same lazy, once-only creation as appReviewInfoDao. It locks on this instance, so every
   * accessor shares one lock.
   */
  @Override
  public RecurringSubscriptionSetupDao recurringSubscriptionSetupDao() {
    if (recurringSubscriptionSetupDao != null) {
      return recurringSubscriptionSetupDao;
    } else {
      synchronized(this) {
        if (recurringSubscriptionSetupDao == null) {
          recurringSubscriptionSetupDao = new RecurringSubscriptionSetupDao(this);
        }
        return recurringSubscriptionSetupDao;
      }
    }
  }

  /**
   * Builds the price plan DAO at most once with the same locking as the other accessors, and
   * returns the cached instance on every later call.
   */
  @Override
  public RecurringPricePlanDao recurringPricePlanDao() {
    if (recurringPricePlanDao != null) {
      return recurringPricePlanDao;
    } else {
      synchronized(this) {
        if (recurringPricePlanDao == null) {
          recurringPricePlanDao = new RecurringPricePlanDaoImpl(this);
        }
        return recurringPricePlanDao;
      }
    }
  }
}

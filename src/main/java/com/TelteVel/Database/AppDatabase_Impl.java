/*
 * Room's runtime side of AppDatabase. createOpenDelegate supplies the SQL that creates and drops
 * the three tables and the schema check run when the file opens. createInvalidationTracker names
 * the tables whose writes notify observers, and each DAO is made on first access. The identity
 * hash passed to the delegate must equal the one createAllTables writes into room_master_table, or
 * Room rejects an existing file on open.
 */
package com.TelteVel.Database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLite;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Room's implementation of {@link AppDatabase}: schema version 1 with name_info, phone_numbers and Message. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // lazy builds each DAO once, on first call, then reuses it. The two factories differ only in
    // the index passed: 0 for contacts, 1 for messages.
    private final Lazy<ContactsDao> _contactsDao = LazyKt.lazy(new DaoFactory(this, 0));
    private final Lazy<MessageDao> _messageDao = LazyKt.lazy(new DaoFactory(this, 1));

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        // Version 1 matches the @Database version. The same hash string is passed as both the
        // identity hash and the legacy identity hash.
        return new RoomOpenDelegate(1, "4ab12bfe7ea10c6b70d206cfd81a2548", "4ab12bfe7ea10c6b70d206cfd81a2548") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // IF NOT EXISTS makes a rerun on an existing file do nothing. Every column is NOT
                // NULL, so entities cannot store nulls in these fields.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `name_info` (`id` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, `prefix` TEXT NOT NULL, `firstName` TEXT NOT NULL, `middleName` TEXT NOT NULL, `surname` TEXT NOT NULL, `suffix` TEXT NOT NULL, `company` TEXT NOT NULL, `jobTitle` TEXT NOT NULL, `photoUri` TEXT NOT NULL, `thumbnailUri` TEXT NOT NULL, `ringtone` TEXT NOT NULL, `accountName` TEXT NOT NULL, `accountType` TEXT NOT NULL, `starred` INTEGER NOT NULL, `displayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Only phone_numbers autoincrements its id; the other two tables key on the id the
                // row carries.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `phone_numbers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data_id` INTEGER NOT NULL, `contact_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `type` INTEGER NOT NULL, `label` TEXT NOT NULL, `normalizedNumber` TEXT NOT NULL, `isPrimary` INTEGER NOT NULL, `newDataId` INTEGER NOT NULL, `isBlocked` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Message` (`id` INTEGER NOT NULL, `key` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row, so recreating the tables overwrites the
                // stored hash instead of adding another row.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ab12bfe7ea10c6b70d206cfd81a2548')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                // Drops only the entity tables. room_master_table stays, and a later
                // createAllTables replaces its row.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `name_info`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `phone_numbers`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Message`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Starts invalidation tracking for this connection on every open.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                // Each expected table is built column by column and compared with what the file
                // holds. The first mismatch is returned, and later tables are not checked.
                final Map<String, TableInfo.Column> _columnsNameInfo = new HashMap<>(16);
                // In TableInfo.Column the boolean is notNull and the int is the primary-key
                // position: 1 for id, 0 for every other column.
                _columnsNameInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNameInfo.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The twelve TEXT columns share every other attribute, so one loop adds them. The
                // capacity 16 is id, contactId, these twelve, starred and displayName.
                for (String _text : new String[]{"prefix", "firstName", "middleName", "surname", "suffix", "company",
                        "jobTitle", "photoUri", "thumbnailUri", "ringtone", "accountName", "accountType"}) {
                    _columnsNameInfo.put(_text, new TableInfo.Column(_text, "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                }
                _columnsNameInfo.put("starred", new TableInfo.Column("starred", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNameInfo.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final RoomOpenDelegate.ValidationResult _resultNameInfo = check(connection,
                        new TableInfo("name_info", _columnsNameInfo, new HashSet<>(0), new HashSet<>(0)));
                if (!_resultNameInfo.isValid) {
                    return _resultNameInfo;
                }
                final Map<String, TableInfo.Column> _columnsPhoneNumbers = new HashMap<>(11);
                _columnsPhoneNumbers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // id plus seven INTEGER and three TEXT columns gives the 11 the map was sized for.
                for (String _integer : new String[]{"data_id", "contact_id", "type", "isPrimary", "newDataId", "isBlocked", "isSelected"}) {
                    _columnsPhoneNumbers.put(_integer, new TableInfo.Column(_integer, "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                }
                for (String _text : new String[]{"value", "label", "normalizedNumber"}) {
                    _columnsPhoneNumbers.put(_text, new TableInfo.Column(_text, "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                }
                final RoomOpenDelegate.ValidationResult _resultPhoneNumbers = check(connection,
                        new TableInfo("phone_numbers", _columnsPhoneNumbers, new HashSet<>(0), new HashSet<>(0)));
                if (!_resultPhoneNumbers.isValid) {
                    return _resultPhoneNumbers;
                }
                final Map<String, TableInfo.Column> _columnsMessage = new HashMap<>(3);
                _columnsMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Message is checked last, so its result is returned directly, whether valid or
                // not.
                return check(connection, new TableInfo("Message", _columnsMessage, new HashSet<>(0), new HashSet<>(0)));
            }

            private RoomOpenDelegate.ValidationResult check(SQLiteConnection connection, TableInfo expected) {
                // Reads the table as it exists in the file and compares it as a whole with the
                // expected description.
                final TableInfo _existing = TableInfo.read(connection, expected.name);
                if (!expected.equals(_existing)) {
                    // The message names the table and prints both descriptions, so a failed open
                    // shows what differs.
                    return new RoomOpenDelegate.ValidationResult(false, expected.name + "(com.TelteVel.Database).\n"
                            + " Expected:\n" + expected + "\n Found:\n" + _existing);
                }
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final Map<String, String> _shadowTablesMap = new HashMap<>(0);
        final Map<String, Set<String>> _viewTables = new HashMap<>(0);
        // Both maps are empty because there are no shadow tables or views. Writes to the three
        // named tables notify observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "name_info", "phone_numbers", "Message");
    }

    @Override
    public void clearAllTables() {
        // false means no foreign keys need deferring. All rows of the three tables are removed,
        // but the tables stay.
        performClear(false, "name_info", "phone_numbers", "Message");
    }

    @Override
    public ContactsDao contactsDao() {
        return _contactsDao.getValue();
    }

    @Override
    public MessageDao messageDao() {
        return _messageDao.getValue();
    }
}

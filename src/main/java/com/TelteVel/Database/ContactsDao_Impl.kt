/*
 * Maps Contact objects, each a name_info row plus its phone_numbers rows, to and from SQLite
 * through Room's connection API. Single-row writes go through the five adapters built once in init
 * and reused on every call, while bulk and whole-table statements build their SQL inline. Reads go
 * through allContacts, which steps one prepared statement over name_info twice: the first pass
 * seeds a key-to-list map, the relation helper fills those lists in place, and the second pass
 * builds the Contacts. Several list operations run the interface's own default bodies inside a
 * transaction instead of issuing SQL here.
 */
package com.TelteVel.Database

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "DEPRECATION", "LocalVariableName", "NAME_SHADOWING", "REDUNDANT_PROJECTION", "RemoveRedundantBackticks", "UNCHECKED_CAST"])
class ContactsDao_Impl(__db: RoomDatabase) : ContactsDao {
  /**
   * Database that every statement runs against; each method borrows a connection from it through
   * the perform* helpers rather than holding one.
   */
  private val __db: RoomDatabase

  /**
   * Used by insertNameInfo; because its query is INSERT OR REPLACE, a NameInfo whose id already
   * exists replaces that row instead of failing.
   */
  private val __insertAdapterOfNameInfo: EntityInsertAdapter<NameInfo>

  /**
   * Used by insertPhoneNumber; same replace-on-conflict behaviour, with special handling of id 0
   * in its SQL.
   */
  private val __insertAdapterOfPhoneNumber: EntityInsertAdapter<PhoneNumber>

  /**
   * Used by deletePhoneNumbers; only the entity's id takes part in the match, so every other field
   * may differ from the stored row.
   */
  private val __deleteAdapterOfPhoneNumber: EntityDeleteOrUpdateAdapter<PhoneNumber>

  /**
   * Used by updateNameInfo; writes every column of the row whose id matches the entity.
   */
  private val __updateAdapterOfNameInfo: EntityDeleteOrUpdateAdapter<NameInfo>

  /**
   * Used by updatePhoneNumber; writes every column of the row whose id matches the entity.
   */
  private val __updateAdapterOfPhoneNumber: EntityDeleteOrUpdateAdapter<PhoneNumber>


  /**
   * Each bind index must line up with the placeholder order in the same adapter's createQuery, so
   * a column added to one needs the matching change in the other.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfNameInfo = object : EntityInsertAdapter<NameInfo>() {
      override fun bind(statement: SQLiteStatement, entity: NameInfo) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.contactId.toLong())
        statement.bindText(3, entity.prefix)
        statement.bindText(4, entity.firstName)
        statement.bindText(5, entity.middleName)
        statement.bindText(6, entity.surname)
        statement.bindText(7, entity.suffix)
        statement.bindText(8, entity.company)
        statement.bindText(9, entity.jobTitle)
        statement.bindText(10, entity.photoUri)
        statement.bindText(11, entity.thumbnailUri)
        statement.bindText(12, entity.ringtone)
        statement.bindText(13, entity.accountName)
        statement.bindText(14, entity.accountType)
        statement.bindLong(15, entity.starred.toLong())
        statement.bindText(16, entity.displayName)
      }

      override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `name_info` (`id`,`contactId`,`prefix`,`firstName`,`middleName`,`surname`,`suffix`,`company`,`jobTitle`,`photoUri`,`thumbnailUri`,`ringtone`,`accountName`,`accountType`,`starred`,`displayName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
      }
    }
    this.__insertAdapterOfPhoneNumber = object : EntityInsertAdapter<PhoneNumber>() {
      override fun bind(statement: SQLiteStatement, entity: PhoneNumber) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.dataId.toLong())
        statement.bindLong(3, entity.contactId.toLong())
        statement.bindText(4, entity.value)
        statement.bindLong(5, entity.type.toLong())
        statement.bindText(6, entity.label)
        statement.bindText(7, entity.normalizedNumber)
        // Booleans are stored as 1 or 0; the relation reader turns any nonzero value back into
        // true.
        statement.bindLong(8, (if (entity.isPrimary) 1L else 0L).toLong())
        statement.bindLong(9, entity.newDataId.toLong())
        statement.bindLong(10, (if (entity.isBlocked) 1L else 0L).toLong())
        statement.bindLong(11, (if (entity.isSelected) 1L else 0L).toLong())
      }

      override fun createQuery(): String {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a PhoneNumber with id 0 is not stored
        // under the literal key 0; any other id replaces the row that already has it.
        return "INSERT OR REPLACE INTO `phone_numbers` (`id`,`data_id`,`contact_id`,`value`,`type`,`label`,`normalizedNumber`,`isPrimary`,`newDataId`,`isBlocked`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"
      }
    }
    this.__deleteAdapterOfPhoneNumber = object : EntityDeleteOrUpdateAdapter<PhoneNumber>() {
      override fun bind(statement: SQLiteStatement, entity: PhoneNumber) {
        // Only the id is bound, so it is the whole match for the DELETE.
        statement.bindLong(1, entity.id.toLong())
      }

      override fun createQuery(): String {
        return "DELETE FROM `phone_numbers` WHERE `id` = ?"
      }
    }
    this.__updateAdapterOfNameInfo = object : EntityDeleteOrUpdateAdapter<NameInfo>() {
      override fun bind(statement: SQLiteStatement, entity: NameInfo) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.contactId.toLong())
        statement.bindText(3, entity.prefix)
        statement.bindText(4, entity.firstName)
        statement.bindText(5, entity.middleName)
        statement.bindText(6, entity.surname)
        statement.bindText(7, entity.suffix)
        statement.bindText(8, entity.company)
        statement.bindText(9, entity.jobTitle)
        statement.bindText(10, entity.photoUri)
        statement.bindText(11, entity.thumbnailUri)
        statement.bindText(12, entity.ringtone)
        statement.bindText(13, entity.accountName)
        statement.bindText(14, entity.accountType)
        statement.bindLong(15, entity.starred.toLong())
        statement.bindText(16, entity.displayName)
        // Index 17 feeds the WHERE clause; the same id is also the first SET value, so the row's
        // key is written back unchanged.
        statement.bindLong(17, entity.id.toLong())
      }

      override fun createQuery(): String {
        // OR ABORT makes a constraint violation fail this statement with an exception instead of
        // overwriting another row; an id with no row updates nothing.
        return "UPDATE OR ABORT `name_info` SET `id` = ?,`contactId` = ?,`prefix` = ?,`firstName` = ?,`middleName` = ?,`surname` = ?,`suffix` = ?,`company` = ?,`jobTitle` = ?,`photoUri` = ?,`thumbnailUri` = ?,`ringtone` = ?,`accountName` = ?,`accountType` = ?,`starred` = ?,`displayName` = ? WHERE `id` = ?"
      }
    }
    this.__updateAdapterOfPhoneNumber = object : EntityDeleteOrUpdateAdapter<PhoneNumber>() {
      override fun bind(statement: SQLiteStatement, entity: PhoneNumber) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.dataId.toLong())
        statement.bindLong(3, entity.contactId.toLong())
        statement.bindText(4, entity.value)
        statement.bindLong(5, entity.type.toLong())
        statement.bindText(6, entity.label)
        statement.bindText(7, entity.normalizedNumber)
        statement.bindLong(8, (if (entity.isPrimary) 1L else 0L).toLong())
        statement.bindLong(9, entity.newDataId.toLong())
        statement.bindLong(10, (if (entity.isBlocked) 1L else 0L).toLong())
        statement.bindLong(11, (if (entity.isSelected) 1L else 0L).toLong())
        // Index 12 is the WHERE id; unlike the insert there is no nullif, so an id of 0 only
        // matches a row whose stored id is 0.
        statement.bindLong(12, entity.id.toLong())
      }

      override fun createQuery(): String {
        return "UPDATE OR ABORT `phone_numbers` SET `id` = ?,`data_id` = ?,`contact_id` = ?,`value` = ?,`type` = ?,`label` = ?,`normalizedNumber` = ?,`isPrimary` = ?,`newDataId` = ?,`isBlocked` = ?,`isSelected` = ? WHERE `id` = ?"
      }
    }
  }

  /**
   * Rows come back with the highest starred value first, then firstName ascending. Each Contact
   * gets the phone_numbers rows whose data_id is its id.
   */
  override val allContacts: List<Contact>
    get() {
      val _sql: String = "SELECT * FROM name_info ORDER BY starred DESC, firstName ASC"
      // The two true flags ask for a read-only connection inside a transaction, so both passes and
      // the phone query see the same data.
      return performBlocking(__db, true, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // Each lookup throws at once if SELECT * lacks a column that the NameInfo constructor
          // needs, before any row is read.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfContactId: Int = getColumnIndexOrThrow(_stmt, "contactId")
          val _columnIndexOfPrefix: Int = getColumnIndexOrThrow(_stmt, "prefix")
          val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
          val _columnIndexOfMiddleName: Int = getColumnIndexOrThrow(_stmt, "middleName")
          val _columnIndexOfSurname: Int = getColumnIndexOrThrow(_stmt, "surname")
          val _columnIndexOfSuffix: Int = getColumnIndexOrThrow(_stmt, "suffix")
          val _columnIndexOfCompany: Int = getColumnIndexOrThrow(_stmt, "company")
          val _columnIndexOfJobTitle: Int = getColumnIndexOrThrow(_stmt, "jobTitle")
          val _columnIndexOfPhotoUri: Int = getColumnIndexOrThrow(_stmt, "photoUri")
          val _columnIndexOfThumbnailUri: Int = getColumnIndexOrThrow(_stmt, "thumbnailUri")
          val _columnIndexOfRingtone: Int = getColumnIndexOrThrow(_stmt, "ringtone")
          val _columnIndexOfAccountName: Int = getColumnIndexOrThrow(_stmt, "accountName")
          val _columnIndexOfAccountType: Int = getColumnIndexOrThrow(_stmt, "accountType")
          val _columnIndexOfStarred: Int = getColumnIndexOrThrow(_stmt, "starred")
          val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
          // Keyed by name_info id. Every row gets an entry, even one with no phones, so the second
          // pass can always find a list.
          val _collectionPhoneNumbers: LongSparseArray<MutableList<PhoneNumber>> =
              LongSparseArray<MutableList<PhoneNumber>>()
          while (_stmt.step()) {
            val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
            // A repeated id keeps its first list, so rows sharing an id would also share one phone
            // list.
            if (!_collectionPhoneNumbers.containsKey(_tmpKey)) {
              _collectionPhoneNumbers.put(_tmpKey, ArrayList<PhoneNumber>())
            }
          }
          // Rewinds to the first row for the build pass; without it the second loop would see no
          // rows.
          _stmt.reset()
          // Fills the map's lists in place and returns nothing, so after this call the values
          // already hold the phones.
          __fetchRelationshipphoneNumbersAscomTelteVelDatabasePhoneNumber(_connection,
              _collectionPhoneNumbers)
          val _result: MutableList<Contact> = mutableListOf<Contact>()
          while (_stmt.step()) {
            val _item: Contact
            val _tmpNameInfo: NameInfo
            // Integer columns are read as Long and narrowed to Int to match the NameInfo
            // constructor.
            val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpContactId: Int = _stmt.getLong(_columnIndexOfContactId).toInt()
            val _tmpPrefix: String
            // A NULL text column becomes an empty string, so NameInfo never receives null; the
            // same rule applies to every text column below.
            if (_stmt.isNull(_columnIndexOfPrefix)) {
              _tmpPrefix = ""
            } else {
              _tmpPrefix = _stmt.getText(_columnIndexOfPrefix)
            }
            val _tmpFirstName: String
            if (_stmt.isNull(_columnIndexOfFirstName)) {
              _tmpFirstName = ""
            } else {
              _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
            }
            val _tmpMiddleName: String
            if (_stmt.isNull(_columnIndexOfMiddleName)) {
              _tmpMiddleName = ""
            } else {
              _tmpMiddleName = _stmt.getText(_columnIndexOfMiddleName)
            }
            val _tmpSurname: String
            if (_stmt.isNull(_columnIndexOfSurname)) {
              _tmpSurname = ""
            } else {
              _tmpSurname = _stmt.getText(_columnIndexOfSurname)
            }
            val _tmpSuffix: String
            if (_stmt.isNull(_columnIndexOfSuffix)) {
              _tmpSuffix = ""
            } else {
              _tmpSuffix = _stmt.getText(_columnIndexOfSuffix)
            }
            val _tmpCompany: String
            if (_stmt.isNull(_columnIndexOfCompany)) {
              _tmpCompany = ""
            } else {
              _tmpCompany = _stmt.getText(_columnIndexOfCompany)
            }
            val _tmpJobTitle: String
            if (_stmt.isNull(_columnIndexOfJobTitle)) {
              _tmpJobTitle = ""
            } else {
              _tmpJobTitle = _stmt.getText(_columnIndexOfJobTitle)
            }
            val _tmpPhotoUri: String
            if (_stmt.isNull(_columnIndexOfPhotoUri)) {
              _tmpPhotoUri = ""
            } else {
              _tmpPhotoUri = _stmt.getText(_columnIndexOfPhotoUri)
            }
            val _tmpThumbnailUri: String
            if (_stmt.isNull(_columnIndexOfThumbnailUri)) {
              _tmpThumbnailUri = ""
            } else {
              _tmpThumbnailUri = _stmt.getText(_columnIndexOfThumbnailUri)
            }
            val _tmpRingtone: String
            if (_stmt.isNull(_columnIndexOfRingtone)) {
              _tmpRingtone = ""
            } else {
              _tmpRingtone = _stmt.getText(_columnIndexOfRingtone)
            }
            val _tmpAccountName: String
            if (_stmt.isNull(_columnIndexOfAccountName)) {
              _tmpAccountName = ""
            } else {
              _tmpAccountName = _stmt.getText(_columnIndexOfAccountName)
            }
            val _tmpAccountType: String
            if (_stmt.isNull(_columnIndexOfAccountType)) {
              _tmpAccountType = ""
            } else {
              _tmpAccountType = _stmt.getText(_columnIndexOfAccountType)
            }
            val _tmpStarred: Int = _stmt.getLong(_columnIndexOfStarred).toInt()
            val _tmpDisplayName: String
            if (_stmt.isNull(_columnIndexOfDisplayName)) {
              _tmpDisplayName = ""
            } else {
              _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
            }
            _tmpNameInfo =
                NameInfo(_tmpId, _tmpContactId, _tmpPrefix, _tmpFirstName, _tmpMiddleName, _tmpSurname,
                _tmpSuffix, _tmpCompany, _tmpJobTitle, _tmpPhotoUri, _tmpThumbnailUri, _tmpRingtone,
                _tmpAccountName, _tmpAccountType, _tmpStarred, _tmpDisplayName)
            // Rereads the id to find the list filled during the first pass; checkNotNull can only
            // fail for an id that the first pass did not seed.
            val _tmpKey_1: Long = _stmt.getLong(_columnIndexOfId)
            val _tmpPhoneNumbersCollection: MutableList<PhoneNumber> =
                checkNotNull(_collectionPhoneNumbers.get(_tmpKey_1))
            // The cast holds because the first pass only stores ArrayList instances in the map.
            _item = Contact(_tmpNameInfo, _tmpPhoneNumbersCollection as ArrayList<PhoneNumber>)
            _result.add(_item)
          }
          _result
        } finally {
          // Closes the statement even when a column lookup, the relation query or a row read
          // throws.
          _stmt.close()
        }
      }
    }

  /**
   * Returns SQLite's row id for the row that was inserted or that replaced an existing one.
   */
  public override suspend fun insertNameInfo(profile: NameInfo): Long = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfNameInfo.insertAndReturnId(_connection, profile)
  }

  /**
   * Example: contactIds [4, 9] builds "UPDATE name_info SET starred = ? WHERE id IN (?,?)",
   * binding starred at index 1, 4 at index 2 and 9 at index 3.
   */
  public override suspend fun setStarred(contactIds: List<Long>, starred: Int) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE name_info SET starred = ? WHERE id IN (")
    val _inputSize: Int = contactIds.size
    // One ? per id, comma-separated, so the size of the list decides the SQL text before any
    // connection is taken.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    performSuspending(__db, false, true) { _connection ->
      val _argIndex: Int = 1
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindLong(_argIndex, starred.toLong())
        // Ids start at index 2 because index 1 already holds the starred value.
        var _argIndex_1: Int = 2
        for (_item: Long in contactIds) {
          _stmt.bindLong(_argIndex_1, _item)
          _argIndex_1++
        }
        _stmt.step()
      }
    }
  }

  /**
   * Runs the interface's default body in one transaction, so its writes commit together or all
   * roll back if any step throws.
   */
  public override suspend fun insertContacts(contactList: List<Contact>) {
    performInTransactionSuspending(__db) {
      super@ContactsDao_Impl.insertContacts(contactList)
    }
  }

  /**
   * Calls the default body directly; no transaction is opened here.
   */
  public override suspend fun insertOrUpdateContacts(contactList: List<Contact>): Unit {
    return super@ContactsDao_Impl.insertOrUpdateContacts(contactList)
  }

  /**
   * Deletes one name_info row by id; this statement touches no phone_numbers rows.
   */
  public override suspend fun deleteContactById(id: Int) {
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM name_info WHERE id = ?"
      val _argIndex: Int = 1
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindLong(_argIndex, id.toLong())
        _stmt.step()
      }
    }
  }

  /**
   * Returns SQLite's row id for the inserted row, which is the key the table chose when the bound
   * id was 0 and became NULL.
   */
  public override suspend fun insertPhoneNumber(phone: PhoneNumber): Long = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfPhoneNumber.insertAndReturnId(_connection, phone)
  }

  /**
   * Delegates straight to the default body with no transaction opened here.
   */
  public override suspend fun setStarredContacts(contactIds: ArrayList<Long>, starred: Int): Unit =
      super@ContactsDao_Impl.setStarredContacts(contactIds, starred)

  /**
   * Same placeholder build as setStarred, but binding starts at index 1 since nothing precedes the
   * ids; e.g. [3, 7] gives "IN (?,?)" with 3 at index 1 and 7 at index 2.
   */
  public override suspend fun deleteContactsByIds(ids: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM name_info WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      }
    }
  }

  /**
   * Wraps the default body in one transaction so a partly applied list update rolls back if any
   * step throws.
   */
  public override suspend fun updateContacts(updatedContactList: List<Contact>) {
    performInTransactionSuspending(__db) {
      super@ContactsDao_Impl.updateContacts(updatedContactList)
    }
  }

  /**
   * Wraps the default body in one transaction so the deletions for the whole list succeed or fail
   * together.
   */
  public override suspend fun deleteContacts(contactList: List<Contact>) {
    performInTransactionSuspending(__db) {
      super@ContactsDao_Impl.deleteContacts(contactList)
    }
  }

  /**
   * Wraps the default body in one transaction so every write for this single contact is applied
   * together.
   */
  public override suspend fun updateContact(contact: Contact) {
    performInTransactionSuspending(__db) {
      super@ContactsDao_Impl.updateContact(contact)
    }
  }

  /**
   * Runs the id-only DELETE once for each list entry on one connection; entries whose id has no
   * row change nothing and raise no error.
   */
  public override suspend fun deletePhoneNumbers(phones: List<PhoneNumber>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfPhoneNumber.handleMultiple(_connection, phones)
  }

  /**
   * Matches by nameInfo.id; if no row has that id the table is left unchanged.
   */
  public override suspend fun updateNameInfo(nameInfo: NameInfo): Unit = performSuspending(__db,
      false, true) { _connection ->
    __updateAdapterOfNameInfo.handle(_connection, nameInfo)
  }

  public override suspend fun updatePhoneNumber(phone: PhoneNumber): Unit = performSuspending(__db,
      false, true) { _connection ->
    __updateAdapterOfPhoneNumber.handle(_connection, phone)
  }

  /**
   * Clears name_info only; phone_numbers is cleared separately by deleteAllPhoneNumbers.
   */
  public override suspend fun deleteAllNameInfo() {
    val _sql: String = "DELETE FROM name_info"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllPhoneNumbers() {
    val _sql: String = "DELETE FROM phone_numbers"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Appends to each list in _map the phone_numbers rows whose data_id equals that list's key; keys
   * with no such rows keep empty lists. Nothing is returned, so callers read the results from the
   * lists they passed in.
   */
  fun __fetchRelationshipphoneNumbersAscomTelteVelDatabasePhoneNumber(connection:
      SQLiteConnection, _map: LongSparseArray<MutableList<PhoneNumber>>) {
    if (_map.size() == 0) {
      return
    }
    // Query in chunks of 999 keys to stay within SQLite's bind parameter limit
    if (_map.size() > 999) {
      // The inner map holds the same list objects as _map, so each batch fills the caller's lists
      // directly.
      val _tmpInnerMap: LongSparseArray<MutableList<PhoneNumber>> = LongSparseArray<MutableList<PhoneNumber>>(999)
      var _mapIndex: Int = 0
      var _tmpIndex: Int = 0
      val _limit: Int = _map.size()
      while (_mapIndex < _limit) {
        val _tmpKey: Long = _map.keyAt(_mapIndex)
        _tmpInnerMap.put(_tmpKey, _map.valueAt(_mapIndex))
        _mapIndex++
        _tmpIndex++
        if (_tmpIndex == 999) {
          __fetchRelationshipphoneNumbersAscomTelteVelDatabasePhoneNumber(connection, _tmpInnerMap)
          // Clearing drops only the map entries; the lists were already filled and _map still
          // refers to them.
          _tmpInnerMap.clear()
          _tmpIndex = 0
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipphoneNumbersAscomTelteVelDatabasePhoneNumber(connection, _tmpInnerMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`data_id`,`contact_id`,`value`,`type`,`label`,`normalizedNumber`,`isPrimary`,`newDataId`,`isBlocked`,`isSelected` FROM `phone_numbers` WHERE `data_id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    val _limit_1: Int = _map.size()
    for (_i in 0 until _limit_1) {
      // Keys are bound in the map's key order; the order of result rows does not matter because
      // each row is routed by its own data_id.
      _stmt.bindLong(_argIndex, _map.keyAt(_i))
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "data_id")
      // -1 means the result has no data_id column; returning leaves every list empty, and the
      // finally block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed positions follow the explicit SELECT column list above, so reordering that list
      // requires renumbering these.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfDataId: Int = 1
      val _columnIndexOfContactId: Int = 2
      val _columnIndexOfValue: Int = 3
      val _columnIndexOfType: Int = 4
      val _columnIndexOfLabel: Int = 5
      val _columnIndexOfNormalizedNumber: Int = 6
      val _columnIndexOfIsPrimary: Int = 7
      val _columnIndexOfNewDataId: Int = 8
      val _columnIndexOfIsBlocked: Int = 9
      val _columnIndexOfIsSelected: Int = 10
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        // Null when the row's data_id is not one of the requested keys; such rows are skipped.
        val _tmpRelation: MutableList<PhoneNumber>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: PhoneNumber
          val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDataId: Int = _stmt.getLong(_columnIndexOfDataId).toInt()
          val _tmpContactId: Int = _stmt.getLong(_columnIndexOfContactId).toInt()
          val _tmpValue: String = _stmt.getText(_columnIndexOfValue)
          val _tmpType: Int = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpLabel: String = _stmt.getText(_columnIndexOfLabel)
          val _tmpNormalizedNumber: String = _stmt.getText(_columnIndexOfNormalizedNumber)
          val _tmpIsPrimary: Boolean = _stmt.getLong(_columnIndexOfIsPrimary).toInt() != 0
          val _tmpNewDataId: Int = _stmt.getLong(_columnIndexOfNewDataId).toInt()
          val _tmpIsBlocked: Boolean = _stmt.getLong(_columnIndexOfIsBlocked).toInt() != 0
          _item_1 =
              PhoneNumber(_tmpId, _tmpDataId, _tmpContactId, _tmpValue, _tmpType, _tmpLabel,
              _tmpNormalizedNumber, _tmpIsPrimary, _tmpNewDataId, _tmpIsBlocked)
          // isSelected is not a constructor parameter, so it is set on the object after it is
          // built.
          val _tmpIsSelected: Boolean
          _tmpIsSelected = _stmt.getLong(_columnIndexOfIsSelected).toInt() != 0
          _item_1.isSelected = _tmpIsSelected
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  internal companion object
}

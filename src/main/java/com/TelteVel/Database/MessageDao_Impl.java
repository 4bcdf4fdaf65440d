/*
 * Implements MessageDao on Room's connection API. Each public method hands a block to
 * DBUtil.performSuspending, which runs it on a database connection and, when called from Java,
 * returns either the result or the coroutine-suspended marker through the Continuation. Writes ask
 * for a writable connection inside a transaction, and the two reads ask for a read-only one
 * without a transaction. The three statement adapters are built once in the constructor and
 * reused; each binds one Message into the parameters of its SQL. Both reads share readAll, which
 * maps every row of the table to a Message.
 */
package com.TelteVel.Database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Room's implementation of {@link MessageDao} (table Message). */
public final class MessageDao_Impl implements MessageDao {
    private final RoomDatabase __db;
    private final EntityInsertAdapter<Message> __insertAdapterOfMessage;
    private final EntityDeleteOrUpdateAdapter<Message> __deleteAdapterOfMessage;
    private final EntityDeleteOrUpdateAdapter<Message> __updateAdapterOfMessage;

    public MessageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfMessage = new EntityInsertAdapter<Message>() {
            @Override
            protected String createQuery() {
                // Parameters are bound in column order by bind below. nullif(?, 0) sends an id of
                // 0 as NULL, so the database assigns the key, while any other id is kept as given.
                // OR REPLACE then makes an insert with an existing id overwrite that row instead
                // of failing.
                return "INSERT OR REPLACE INTO `Message` (`id`,`key`,`isDefault`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, Message entity) {
                statement.bindLong(1, entity.getId());
                statement.bindText(2, entity.getKey());
                // Booleans are stored as 1 or 0, and readAll reads any non-zero value back as
                // true.
                statement.bindLong(3, entity.isDefault() ? 1L : 0L);
            }
        };
        // Rows are matched by id alone, so the key and isDefault of the passed message play no
        // part. A message whose id is not in the table deletes nothing.
        this.__deleteAdapterOfMessage = new EntityDeleteOrUpdateAdapter<Message>() {
            @Override
            protected String createQuery() {
                return "DELETE FROM `Message` WHERE `id` = ?";
            }

            @Override
            protected void bind(SQLiteStatement statement, Message entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfMessage = new EntityDeleteOrUpdateAdapter<Message>() {
            @Override
            protected String createQuery() {
                // The id is bound twice, once as the new value and once as the WHERE match, so the
                // row keeps its id. OR ABORT stops the statement on a constraint conflict, and an
                // id with no row updates nothing.
                return "UPDATE OR ABORT `Message` SET `id` = ?,`key` = ?,`isDefault` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SQLiteStatement statement, Message entity) {
                statement.bindLong(1, entity.getId());
                statement.bindText(2, entity.getKey());
                statement.bindLong(3, entity.isDefault() ? 1L : 0L);
                statement.bindLong(4, entity.getId());
            }
        };
    }

    @Override
    public Object insertMessage(Message message, Continuation<? super Unit> $completion) {
        // Runs as a write (isReadOnly false) inside a transaction, the same as the other three
        // write methods.
        return DBUtil.performSuspending(__db, false, true, new MessageDaoInvoker(this, message, 0), $completion);
    }

    /**
     * Does the insert on a connection that is already open. It is static, so the DAO is passed in
     * explicitly, and it returns Unit to match the block's result type.
     */
    public static Unit insertMessage(MessageDao_Impl dao, Message message, SQLiteConnection connection) {
        dao.__insertAdapterOfMessage.insert(connection, message);
        return Unit.INSTANCE;
    }

    @Override
    public Object deleteMessage(Message message, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, new MessageDaoInvoker(this, message, 1), $completion);
    }

    public static Unit deleteMessage(MessageDao_Impl dao, Message message, SQLiteConnection connection) {
        dao.__deleteAdapterOfMessage.handle(connection, message);
        return Unit.INSTANCE;
    }

    @Override
    public Object updateMessage(Message updateMessage, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, connection -> {
            __updateAdapterOfMessage.handle(connection, updateMessage);
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Object deleteAllMessages(Continuation<? super Unit> $completion) {
        final String _sql = "DELETE FROM Message";
        return DBUtil.performSuspending(__db, false, true, connection -> {
            // The statement is prepared on the connection the block receives. One step executes
            // the DELETE, which returns no rows, and finally closes the statement even if the step
            // throws.
            final SQLiteStatement _stmt = connection.prepare(_sql);
            try {
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    @Override
    public Object getAllMessages(Continuation<? super List<Message>> $completion) {
        // Read-only with no transaction; getAll below runs the same readAll, so both return the
        // same list.
        return DBUtil.performSuspending(__db, true, false, MessageDao_Impl::readAll, $completion);
    }

    @Override
    public Object getAll(Continuation<? super List<Message>> $completion) {
        return DBUtil.performSuspending(__db, true, false, MessageDao_Impl::readAll, $completion);
    }

    private static List<Message> readAll(SQLiteConnection connection) {
        final SQLiteStatement _stmt = connection.prepare("SELECT * FROM Message");
        try {
            // Columns are found by name, so the order in which SELECT * returns them does not
            // matter. A missing column throws instead of reading the wrong value.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
            final int _columnIndexOfIsDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefault");
            final List<Message> _result = new ArrayList<>();
            // Each step moves to the next row until none is left, so an empty table gives an empty
            // list, never null. The id is read as a long and narrowed to int, and isDefault is
            // true for any non-zero value.
            while (_stmt.step()) {
                _result.add(new Message((int) _stmt.getLong(_columnIndexOfId), _stmt.getText(_columnIndexOfKey),
                        ((int) _stmt.getLong(_columnIndexOfIsDefault)) != 0));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }
}

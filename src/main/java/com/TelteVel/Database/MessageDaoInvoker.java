package com.TelteVel.Database;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/** Runs a message operation of {@link MessageDao_Impl} on the given connection. */
public final class MessageDaoInvoker implements Function1 {
    public final MessageDao_Impl dao;
    public final Message message;
    // Selects which DAO operation is run.
    public final int kind;

    public MessageDaoInvoker(MessageDao_Impl dao, Message message, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.message = message;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MessageDao_Impl.insertMessage(this.dao, this.message, (SQLiteConnection) obj);
            default:
                return MessageDao_Impl.deleteMessage(this.dao, this.message, (SQLiteConnection) obj);
        }
    }
}

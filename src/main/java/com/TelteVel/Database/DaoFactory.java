package com.TelteVel.Database;

import kotlin.jvm.functions.Function0;

/** Creates the DAO implementation selected by {@code kind} for {@link AppDatabase_Impl}. */
public final class DaoFactory implements Function0 {
    public final AppDatabase_Impl database;
    // 0 creates the contacts DAO, anything else the message DAO.
    public final int kind;

    /**
     * The factory only keeps its arguments; no DAO is built until invoke runs.
     */
    public DaoFactory(AppDatabase_Impl appDatabase_Impl, int i) {
        this.kind = i;
        this.database = appDatabase_Impl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ContactsDao_Impl(database);
            default:
                return new MessageDao_Impl(database);
        }
    }
}

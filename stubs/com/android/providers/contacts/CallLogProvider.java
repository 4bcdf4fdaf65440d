// Stand-in for the phone host's call log provider (authority "call_log", android.provider.CallLog.Calls), which
// Robolectric does not have. SQLite-backed, in memory: query, insert and delete on content://call_log/calls and
// content://call_log/calls/<id>, with change notifications. The start runner and the tests register it with
// Robolectric.setupContentProvider(CallLogProvider.class, CallLog.AUTHORITY).
package com.android.providers.contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.CallLog.Calls;
import android.text.TextUtils;

/**
 * No permission check here: Android's call log provider needs READ_CALL_LOG or WRITE_CALL_LOG from
 * its callers and throws SecurityException without them.
 */
public class CallLogProvider extends ContentProvider {
    private static final String TABLE = "calls";
    private static final int CALLS = 1;
    private static final int CALL_ID = 2;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(CallLog.AUTHORITY, "calls", CALLS);
        // Only calls and calls/# match, so Calls.CONTENT_FILTER_URI, which Android's provider
        // serves, throws IllegalArgumentException in match.
        MATCHER.addURI(CallLog.AUTHORITY, "calls/#", CALL_ID);
    }

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Only these columns exist. A query naming another CallLog.Calls column, which
                // Android's provider has, fails with an SQLite error, and an insert with one gives
                // null.
                db.execSQL("CREATE TABLE " + TABLE + " ("
                        + Calls._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + Calls.NUMBER + " TEXT, "
                        + Calls.DATE + " INTEGER, "
                        + Calls.DURATION + " INTEGER DEFAULT 0, "
                        + Calls.TYPE + " INTEGER, "
                        + Calls.NEW + " INTEGER DEFAULT 1, "
                        + Calls.IS_READ + " INTEGER DEFAULT 0, "
                        + Calls.CACHED_NAME + " TEXT, "
                        + Calls.CACHED_NUMBER_TYPE + " INTEGER DEFAULT 0, "
                        + Calls.CACHED_NUMBER_LABEL + " TEXT, "
                        + Calls.CACHED_NORMALIZED_NUMBER + " TEXT, "
                        + Calls.CACHED_PHOTO_URI + " TEXT, "
                        + Calls.COUNTRY_ISO + " TEXT, "
                        + Calls.NUMBER_PRESENTATION + " INTEGER DEFAULT " + Calls.PRESENTATION_ALLOWED + ", "
                        + Calls.PHONE_ACCOUNT_COMPONENT_NAME + " TEXT, "
                        + Calls.PHONE_ACCOUNT_ID + " TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(TABLE);
        if (match(uri) == CALL_ID) {
            builder.appendWhere(Calls._ID + "=" + ContentUris.parseId(uri));
        }
        // Only the limit parameter is applied; Calls.OFFSET_PARAM_KEY, which Android's provider
        // honours, is ignored here.
        String limit = uri.getQueryParameter(Calls.LIMIT_PARAM_KEY);
        Cursor cursor = builder.query(helper.getReadableDatabase(), projection, selection, selectionArgs, null, null,
                sortOrder, limit);
        cursor.setNotificationUri(getContext().getContentResolver(), Calls.CONTENT_URI);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (match(uri) != CALLS) {
            throw new IllegalArgumentException("Cannot insert into " + uri);
        }
        long id = helper.getWritableDatabase().insert(TABLE, null, values);
        if (id < 0) {
            return null;
        }
        notifyChange();
        return ContentUris.withAppendedId(Calls.CONTENT_URI, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (match(uri) == CALL_ID) {
            String byId = Calls._ID + "=" + ContentUris.parseId(uri);
            selection = TextUtils.isEmpty(selection) ? byId : byId + " AND (" + selection + ")";
        }
        int count = helper.getWritableDatabase().delete(TABLE, selection, selectionArgs);
        if (count > 0) {
            notifyChange();
        }
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (match(uri) == CALL_ID) {
            String byId = Calls._ID + "=" + ContentUris.parseId(uri);
            selection = TextUtils.isEmpty(selection) ? byId : byId + " AND (" + selection + ")";
        }
        int count = helper.getWritableDatabase().update(TABLE, values, selection, selectionArgs);
        if (count > 0) {
            notifyChange();
        }
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return match(uri) == CALL_ID ? Calls.CONTENT_ITEM_TYPE : Calls.CONTENT_TYPE;
    }

    private int match(Uri uri) {
        int code = MATCHER.match(uri);
        if (code == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown call log URI " + uri);
        }
        return code;
    }

    private void notifyChange() {
        getContext().getContentResolver().notifyChange(Calls.CONTENT_URI, null);
    }
}

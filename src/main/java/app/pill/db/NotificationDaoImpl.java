/*
 * Implements NotificationDao on a Room database for the notifications table. getNotifications
 * binds the country code once and hands the query to RxRoom.createFlowable, which re-runs it
 * whenever the notifications table changes, for example after insert. insert writes one entity in
 * a transaction inside a deferred Single.
 */
package app.pill.db;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import com.dorleza.customers.data.db.entities.LocalNotificationEntity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class NotificationDaoImpl implements NotificationDao {

    private final RoomDatabase db;
    private final EntityInsertionAdapter<LocalNotificationEntity> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<LocalNotificationEntity> deletionAdapter;
    private final SharedSQLiteStatement deleteAllAdapter;

    public NotificationDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<LocalNotificationEntity>(db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) binds NULL in place of an id of 0, so a new entity gets an id
                // chosen by SQLite if id is an integer primary key; with OR REPLACE, a nonzero id
                // that collides with a stored row replaces that row.
                return "INSERT OR REPLACE INTO `notifications` (`id`,`title`,`content`,`imageUrl`,`url`,`type`,`countryIso`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, LocalNotificationEntity entity) {
                // Indices 1 to 7 follow the column list above; bindString rejects null, so every
                // string getter must return a value.
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getTitle());
                statement.bindString(3, entity.getContent());
                statement.bindString(4, entity.getImageUrl());
                statement.bindString(5, entity.getUrl());
                statement.bindString(6, entity.getType());
                statement.bindString(7, entity.getCountryIso());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<LocalNotificationEntity>(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `notifications` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, LocalNotificationEntity entity) {
                // Deletion matches on the id alone.
                statement.bindLong(1, entity.getId());
            }
        };
        this.deleteAllAdapter = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so running it clears the rows for every countryIso.
                return "Delete From notifications";
            }
        };
    }

    /**
     * Returns an immutable empty list.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Flowable<List<LocalNotificationEntity>> getNotifications(String countryIso) {
        // Only rows whose countryIso equals the argument exactly are returned, highest id first.
        final String _sql = "select * from notifications where countryIso= ? order by id desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The country is bound once here, so every re-emission of this Flowable queries the same
        // country; another country needs a new call.
        _statement.bindString(_argIndex, countryIso);
        // The query does not run inside a transaction. Room re-runs the Callable on each change to
        // notifications, and the Flowable emits the new list.
        return androidx.room.RxRoom.createFlowable(db, false, new String[]{ "notifications" }, new Callable<List<LocalNotificationEntity>>() {
            @Override
            public List<LocalNotificationEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks a
                    // column, so the table schema must keep these names.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCountryIso = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIso");
                    // A country with no matching rows yields an empty list rather than null.
                    final List<LocalNotificationEntity> _result = new ArrayList<LocalNotificationEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LocalNotificationEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpContent;
                        _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        final String _tmpImageUrl;
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final String _tmpCountryIso;
                        _tmpCountryIso = _cursor.getString(_cursorIndexOfCountryIso);
                        // Argument order must match the LocalNotificationEntity constructor.
                        _item = new LocalNotificationEntity(_tmpId, _tmpTitle, _tmpContent, _tmpImageUrl, _tmpUrl, _tmpType, _tmpCountryIso);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The bound statement is released only when the Callable is collected, since every
                // re-run reuses it along with its bound countryIso.
                _statement.release();
            }
        });
    }

    @Override
    public Single<Long> insert(final LocalNotificationEntity t) {
        // Nothing is written until the Single is subscribed, and each subscription inserts again.
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // db.endTransaction() in the finally block pairs with this db.beginTransaction() on both the normal and the
                // exception path.
                db.beginTransaction();
                try {
                    // Emits the row id SQLite stored, which for an id of 0 is the one SQLite
                    // picked.
                    Long _result = insertionAdapter.insertAndReturnId(t);
                    db.setTransactionSuccessful();
                    return _result;
                } finally {
                    db.endTransaction();
                }
            }
        });
    }
}

package app.pill.db;

import android.database.Cursor;

import com.dorleza.customers.data.db.entities.LocalNotificationEntity;

import f6.q_2;
import f6.t_2;
import f6.y_2;

import database.k_2;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class NotificationDaoImpl implements NotificationDao {

    private final q_2 db;
    private final f6.i_2<LocalNotificationEntity> insertionAdapter;
    private final f6.h_2<LocalNotificationEntity> deletionAdapter;
    private final y_2 deleteAllAdapter;

    public NotificationDaoImpl(q_2 db) {
        this.db = db;
        this.insertionAdapter = new f6.i_2<LocalNotificationEntity>(db) {
            @Override
            protected String e() {
                // nullif binds an entity id of 0 as NULL instead of 0. Any other id replaces the
                // row that already has that id.
                return "INSERT OR REPLACE INTO `notifications` (`id`,`title`,`content`,`imageUrl`,`url`,`type`,`countryIso`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            protected void i(k_2 statement, LocalNotificationEntity entity) {
                // Bind indexes 1 to 7 must follow the column order in the statement above.
                statement.F0(1, entity.getId());
                statement.t0(2, entity.getTitle());
                statement.t0(3, entity.getContent());
                statement.t0(4, entity.getImageUrl());
                statement.t0(5, entity.getUrl());
                statement.t0(6, entity.getType());
                statement.t0(7, entity.getCountryIso());
            }
        };
        this.deletionAdapter = new f6.h_2<LocalNotificationEntity>(db) {
            @Override
            protected String e() {
                // Matches on id only, so the other fields are ignored.
                return "DELETE FROM `notifications` WHERE `id` = ?";
            }

            @Override
            protected void i(k_2 statement, LocalNotificationEntity entity) {
                statement.F0(1, entity.getId());
            }
        };
        this.deleteAllAdapter = new y_2(db) {
            @Override
            public String e() {
                // There is no WHERE clause, so every notification row is removed.
                final String _query = "Delete From notifications";
                return _query;
            }
        };
    }

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Flowable<List<LocalNotificationEntity>> getNotifications(String countryIso) {
        final String _sql = "select * from notifications where countryIso= ? order by id desc";
        // The second argument, 1, is the number of bind parameters and must equal the count of ?
        // in _sql.
        final t_2 _statement = t_2.c(_sql, 1);
        int _argIndex = 1;
        _statement.t0(_argIndex, countryIso);
        // The table array names notifications as the table this stream reads from.
        return androidx.room.RxRoom.a(db, false, new String[]{ "notifications" }, new Callable<List<LocalNotificationEntity>>() {
            @Override
            public List<LocalNotificationEntity> call() throws Exception {
                final Cursor _cursor = h6.b_2.b(db, _statement, false, null);
                try {
                    // Indexes are looked up by name once, before the loop, so the column order of
                    // SELECT * does not matter.
                    final int _cursorIndexOfId = h6.a_2.e(_cursor, "id");
                    final int _cursorIndexOfTitle = h6.a_2.e(_cursor, "title");
                    final int _cursorIndexOfContent = h6.a_2.e(_cursor, "content");
                    final int _cursorIndexOfImageUrl = h6.a_2.e(_cursor, "imageUrl");
                    final int _cursorIndexOfUrl = h6.a_2.e(_cursor, "url");
                    final int _cursorIndexOfType = h6.a_2.e(_cursor, "type");
                    final int _cursorIndexOfCountryIso = h6.a_2.e(_cursor, "countryIso");
                    // An empty result yields an empty list, never null.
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
                        // The argument order must match the LocalNotificationEntity constructor.
                        _item = new LocalNotificationEntity(_tmpId, _tmpTitle, _tmpContent, _tmpImageUrl, _tmpUrl, _tmpType, _tmpCountryIso);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed even when building an entity throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // _statement, bound once above, is reused by every call() and released only when
                // the Callable is finalized.
                _statement.g();
            }
        });
    }

    @Override
    public Single<Long> insert(final LocalNotificationEntity t) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // db.i() in the finally block pairs with this db.e() on both the normal and the
                // exception path.
                db.e();
                try {
                    Long _result = insertionAdapter.k(t);
                    app.locationaccess.B();
                    return _result;
                } finally {
                    db.i();
                }
            }
        });
    }
}

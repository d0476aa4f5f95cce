/*
 * Implements the recent-search DAO on a Room database. Inserts go through a prepared INSERT OR
 * REPLACE adapter, clearing reuses one shared DELETE statement, and reads run a query that Room
 * repeats whenever recent_searches changes. Each write runs in its own transaction, and none of
 * the returned Rx types does any work until subscribed.
 */
package app.pill.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorleza.customers.data.db.entities.RecentSearchEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

public final class RecentSearchDaoImpl implements RecentSearchDao {

    private final RoomDatabase db;
    private final EntityInsertionAdapter<RecentSearchEntity> insertionAdapter;
    private final SharedSQLiteStatement deleteAll;

    public RecentSearchDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<RecentSearchEntity>(db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so the database assigns a new id to
                // such an entity. A non-zero id replaces any row it conflicts with.
                return "INSERT OR REPLACE INTO `recent_searches` (`id`,`query`) VALUES (nullif(?, 0),?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, RecentSearchEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getQuery());
            }
        };
        this.deleteAll = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM recent_searches";
            }
        };
    }

    @Override
    public Flowable<List<RecentSearchEntity>> getRecentSearches() {
        // Highest id first, so the most recently assigned ids come out on top.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM recent_searches ORDER BY id DESC", 0);
        // Room re-runs this callable each time recent_searches is invalidated and emits a fresh
        // list. The false flag means the read is not wrapped in a transaction.
        return RxRoom.createFlowable(db, false, new String[]{"recent_searches"}, () -> {
            Cursor cursor = DBUtil.query(db, statement, false, null);
            try {
                int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int query = CursorUtil.getColumnIndexOrThrow(cursor, "query");
                // Sized from the row count, so an empty table emits an empty list.
                List<RecentSearchEntity> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    result.add(new RecentSearchEntity(cursor.getInt(id), cursor.getString(query)));
                }
                return result;
            } finally {
                cursor.close();
            }
        });
    }

    @Override
    public Single<Long> insert(final RecentSearchEntity entity) {
        return Single.fromCallable(() -> {
            db.beginTransaction();
            try {
                long id = insertionAdapter.insertAndReturnId(entity);
                // Without this call, the endTransaction in finally rolls the insert back, which is
                // what happens when insertAndReturnId throws.
                db.setTransactionSuccessful();
                return id;
            } finally {
                db.endTransaction();
            }
        });
    }

    @Override
    public Completable clear() {
        return Completable.fromAction(() -> {
            SupportSQLiteStatement stmt = deleteAll.acquire();
            db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                // The shared statement is returned only after the transaction ends, even when the
                // delete throws.
                deleteAll.release(stmt);
            }
        });
    }
}

/*
 * Implements BlogDao on a Room database for the blog table. The constructor builds one insert
 * adapter and one delete adapter, and insert and delete run them inside transactions, deferred
 * into Singles. getAllBlogs wraps a query in an RxRoom Observable that watches the blog table, so
 * completed writes through this class make it re-run the query and emit a fresh list. All three
 * paths share the one db passed to the constructor.
 */
package app.pill.db;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import com.dorleza.customers.data.db.entities.BlogEntity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;


/**
 * Each write runs between db.beginTransaction() and db.endTransaction(), and db.endTransaction() sits in a finally block so every db.beginTransaction() is
 * paired with it.
 */
public final class BlogDaoImpl implements BlogDao {

    /**
     * Used by the adapters, the transactions and the observed query alike, so writes made here
     * notify the Observable from getAllBlogs.
     */
    private final RoomDatabase db;
    private final EntityInsertionAdapter<BlogEntity> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<BlogEntity> deletionAdapter;

    public BlogDaoImpl(RoomDatabase db) {
        this.db = db;
        // OR REPLACE makes insert an upsert: an entity whose key clashes with an existing row
        // replaces that row instead of failing with a constraint error.
        this.insertionAdapter = new EntityInsertionAdapter<BlogEntity>(db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `blog` (`id`,`savedAt`,`image`,`category`,`title`,`author`,`time`,`content`,`hasDrugLeafletTag`,`isLocalSaved`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, BlogEntity entity) {
                // Indices 1 to 10 follow the column list in createQuery, so adding or reordering a
                // column means changing both together. bindString rejects null, so each string
                // getter must return a value.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getSavedAt());
                statement.bindString(3, entity.getImage());
                statement.bindString(4, entity.getCategory());
                statement.bindString(5, entity.getTitle());
                statement.bindString(6, entity.getAuthor());
                statement.bindString(7, entity.getTime());
                statement.bindString(8, entity.getContent());
                final int _tmp;
                // Booleans are stored as 1 or 0, and getAllBlogs reads any nonzero value back as
                // true.
                _tmp = entity.getHasDrugLeafletTag() ? 1 : 0;
                statement.bindLong(9, _tmp);
                final int _tmp_1;
                _tmp_1 = entity.isLocalSaved() ? 1 : 0;
                statement.bindLong(10, _tmp_1);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<BlogEntity>(db) {
            @Override
            protected String createQuery() {
                // Only the id is matched, so the other fields of the entity passed to delete play
                // no part.
                return "DELETE FROM `blog` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, BlogEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
    }

    /**
     * Returns Collections.emptyList(), which is immutable, so callers must not add to it.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Single<Long> insert(final BlogEntity entity) {
        // The insert happens inside the Callable, so nothing is written until the returned Single
        // invokes it.
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                db.beginTransaction();
                try {
                    // insertAndReturnId yields the SQLite row id of the written row, which the
                    // Single then emits.
                    Long _result = insertionAdapter.insertAndReturnId(entity);
                    // Reached only when the write returns normally. If the write throws, this call
                    // is skipped, but db.endTransaction() still runs.
                    db.setTransactionSuccessful();
                    return _result;
                } finally {
                    db.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<Integer> delete(final BlogEntity entity) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int _total = 0;
                db.beginTransaction();
                try {
                    // handle returns how many rows matched the id, so the Single emits 0 when no
                    // blog has that id rather than failing.
                    _total += deletionAdapter.handle(entity);
                    db.setTransactionSuccessful();
                    return _total;
                } finally {
                    db.endTransaction();
                }
            }
        });
    }

    @Override
    public Observable<List<BlogEntity>> getAllBlogs() {
        // Rows with the largest savedAt come first; the query sets no order among ties.
        final String _sql = "select * from blog ORDER BY savedAt DESC";
        // Takes zero arguments; the statement lives as long as the Callable below and is released
        // in its finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query does not run inside a transaction. The Callable re-runs each time Room reports
        // a change to the blog table, and each run emits a new list.
        return androidx.room.RxRoom.createObservable(db, false, new String[]{ "blog" }, new Callable<List<BlogEntity>>() {
            @Override
            public List<BlogEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Indices are looked up by name on every run; getColumnIndexOrThrow throws
                    // IllegalArgumentException if the result lacks any of these columns.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSavedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAt");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfHasDrugLeafletTag = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDrugLeafletTag");
                    final int _cursorIndexOfIsLocalSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalSaved");
                    // The list is sized from the row count; an empty table yields an empty list,
                    // not null.
                    final List<BlogEntity> _result = new ArrayList<BlogEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BlogEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final long _tmpSavedAt;
                        _tmpSavedAt = _cursor.getLong(_cursorIndexOfSavedAt);
                        final String _tmpImage;
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        final String _tmpCategory;
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpAuthor;
                        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                        final String _tmpTime;
                        _tmpTime = _cursor.getString(_cursorIndexOfTime);
                        final String _tmpContent;
                        _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        final boolean _tmpHasDrugLeafletTag;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfHasDrugLeafletTag);
                        _tmpHasDrugLeafletTag = _tmp != 0;
                        final boolean _tmpIsLocalSaved;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocalSaved);
                        _tmpIsLocalSaved = _tmp_1 != 0;
                        // Argument order must match the BlogEntity constructor; id, savedAt and
                        // the two flags are the only values that are not strings.
                        _item = new BlogEntity(_tmpId, _tmpSavedAt, _tmpImage, _tmpCategory, _tmpTitle, _tmpAuthor, _tmpTime, _tmpContent, _tmpHasDrugLeafletTag, _tmpIsLocalSaved);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes the cursor even when a column lookup or the mapping throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement goes back only when this Callable is collected, because the
                // Observable may re-run the same query many times.
                _statement.release();
            }
        });
    }
}

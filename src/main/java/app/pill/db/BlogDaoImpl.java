package app.pill.db;

import android.database.Cursor;

import com.dorleza.customers.data.db.entities.BlogEntity;

import f6.q_2;

import database.k_2;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;


/**
 * Each write runs between db.e() and db.i(), and db.i() sits in a finally block so every db.e() is
 * paired with it.
 */
public final class BlogDaoImpl implements BlogDao {

    private final q_2 db;
    private final f6.i_2<BlogEntity> insertionAdapter;
    private final f6.h_2<BlogEntity> deletionAdapter;

    public BlogDaoImpl(q_2 db) {
        this.db = db;
        this.insertionAdapter = new f6.i_2<BlogEntity>(db) {
            @Override
            protected String e() {
                // INSERT OR REPLACE: an entity whose id already exists overwrites the whole row
                // instead of failing.
                return "INSERT OR REPLACE INTO `blog` (`id`,`savedAt`,`image`,`category`,`title`,`author`,`time`,`content`,`hasDrugLeafletTag`,`isLocalSaved`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void i(k_2 statement, BlogEntity entity) {
                // Bind indexes 1 to 10 must follow the column order of the statement above.
                statement.F0(1, entity.getId());
                statement.F0(2, entity.getSavedAt());
                statement.t0(3, entity.getImage());
                statement.t0(4, entity.getCategory());
                statement.t0(5, entity.getTitle());
                statement.t0(6, entity.getAuthor());
                statement.t0(7, entity.getTime());
                statement.t0(8, entity.getContent());
                final int _tmp;
                // Booleans are stored as 1 or 0. getAllBlogs reads any nonzero value back as true.
                _tmp = entity.getHasDrugLeafletTag() ? 1 : 0;
                statement.F0(9, _tmp);
                final int _tmp_1;
                _tmp_1 = entity.isLocalSaved() ? 1 : 0;
                statement.F0(10, _tmp_1);
            }
        };
        this.deletionAdapter = new f6.h_2<BlogEntity>(db) {
            @Override
            protected String e() {
                // Matches on id only, so the other fields of the entity are ignored.
                return "DELETE FROM `blog` WHERE `id` = ?";
            }

            @Override
            protected void i(k_2 statement, BlogEntity entity) {
                statement.F0(1, entity.getId());
            }
        };
    }

    /**
     * Empty because every column binds as a number or a string.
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
                db.e();
                try {
                    Long _result = insertionAdapter.k(entity);
                    // Reached only when the write returns normally. If the write throws, this call
                    // is skipped, but db.i() still runs.
                    app.locationaccess.B();
                    return _result;
                } finally {
                    db.i();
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
                db.e();
                try {
                    // Counts the removed rows. It is 0 when no row has that id.
                    _total += deletionAdapter.j(entity);
                    app.locationaccess.B();
                    return _total;
                } finally {
                    db.i();
                }
            }
        });
    }

    @Override
    public Observable<List<BlogEntity>> getAllBlogs() {
        // Newest savedAt first.
        final String _sql = "select * from blog ORDER BY savedAt DESC";
        final f6.t_2 _statement = f6.t_2.c(_sql, 0);
        // The table array names blog as the table this stream reads from.
        return androidx.room.RxRoom.c(db, false, new String[]{ "blog" }, new Callable<List<BlogEntity>>() {
            @Override
            public List<BlogEntity> call() throws Exception {
                final Cursor _cursor = h6.b_2.b(db, _statement, false, null);
                try {
                    // Indexes are looked up by name once, before the loop, so the column order of
                    // SELECT * does not matter.
                    final int _cursorIndexOfId = h6.a_2.e(_cursor, "id");
                    final int _cursorIndexOfSavedAt = h6.a_2.e(_cursor, "savedAt");
                    final int _cursorIndexOfImage = h6.a_2.e(_cursor, "image");
                    final int _cursorIndexOfCategory = h6.a_2.e(_cursor, "category");
                    final int _cursorIndexOfTitle = h6.a_2.e(_cursor, "title");
                    final int _cursorIndexOfAuthor = h6.a_2.e(_cursor, "author");
                    final int _cursorIndexOfTime = h6.a_2.e(_cursor, "time");
                    final int _cursorIndexOfContent = h6.a_2.e(_cursor, "content");
                    final int _cursorIndexOfHasDrugLeafletTag = h6.a_2.e(_cursor, "hasDrugLeafletTag");
                    final int _cursorIndexOfIsLocalSaved = h6.a_2.e(_cursor, "isLocalSaved");
                    // Sized by the row count. An empty table yields an empty list, never null.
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
                        _item = new BlogEntity(_tmpId, _tmpSavedAt, _tmpImage, _tmpCategory, _tmpTitle, _tmpAuthor, _tmpTime, _tmpContent, _tmpHasDrugLeafletTag, _tmpIsLocalSaved);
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
                // The same _statement is reused by every call() of this Callable, so it is
                // released only when the Callable itself is finalized.
                _statement.g();
            }
        });
    }
}

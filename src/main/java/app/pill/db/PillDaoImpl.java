/*
 * Stores and reads pill schedules through Room. The constructor builds one adapter or shared
 * statement for each write shape, and each public method wraps either an adapter call inside a
 * transaction or a pooled, pre-bound query in an RxJava Completable or Single. Nothing touches the
 * database until the returned Rx type is subscribed, and each new subscription repeats the work.
 * Dates cross the boundary as epoch milliseconds through DateConverter: a null Date is written as
 * SQL NULL and a NULL column is read back as null. Reads bind their arguments when the method is
 * called, not when the Single is subscribed, so a Date passed in is fixed at that moment.
 */
package app.pill.db;

import android.database.Cursor;

import com.dorleza.customers.data.db.entities.PillDayEntity;
import com.dorleza.customers.data.db.entities.PillEntity;
import com.dorleza.customers.data.db.entities.PillTakenTimeEntity;
import com.dorleza.customers.data.db.entities.PillTimeEntity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RxRoom;

import app.util.date.DateConverter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;


// Room DAO implementation for the pills, pill_days, pill_times and pill_time_taken tables.
public final class PillDaoImpl implements PillDao {
    /**
     * Every transaction and query in this class goes through this database, so each
     * beginTransaction here is paired with an endTransaction in a finally block.
     */
    private final RoomDatabase database;
    /**
     * Writes whole pills rows with INSERT OR REPLACE. insertPill uses it and emits the row id that
     * SQLite reports.
     */
    private final EntityInsertionAdapter<PillEntity> pillInsertionAdapter;
    /**
     * Writes pill_days rows with INSERT OR REPLACE. insertPillDays uses it for batches.
     */
    private final EntityInsertionAdapter<PillDayEntity> pillDayInsertionAdapter;
    /**
     * Writes pill_times rows with INSERT OR REPLACE. insertPillTimes uses it for batches.
     */
    private final EntityInsertionAdapter<PillTimeEntity> pillTimeInsertionAdapter;
    /**
     * Writes pill_time_taken rows with INSERT OR REPLACE. savePillTakenTime uses it for single
     * rows.
     */
    private final EntityInsertionAdapter<PillTakenTimeEntity> pillTakenTimeInsertionAdapter;
    /**
     * Deletes pill_days rows by id alone; the other fields of the entity passed in play no part in
     * which row goes. deletePills uses it.
     */
    private final EntityDeletionOrUpdateAdapter<PillDayEntity> pillDayDeletionAdapter;
    /**
     * Deletes pill_times rows by id alone. deletePillTimes uses it.
     */
    private final EntityDeletionOrUpdateAdapter<PillTimeEntity> pillTimeDeletionAdapter;
    /**
     * Rewrites every column of a pills row, found by its id, with UPDATE OR ABORT. updatePill uses
     * it.
     */
    private final EntityDeletionOrUpdateAdapter<PillEntity> pillUpdateAdapter;
    /**
     * Rewrites a pill_days row found by its id, with UPDATE OR ABORT. updatePillDays uses it.
     */
    private final EntityDeletionOrUpdateAdapter<PillDayEntity> pillDayUpdateAdapter;
    /**
     * UPDATE OR REPLACE form for pill_times. On a uniqueness clash SQLite deletes the other row
     * and goes on, where the OR ABORT form would fail.
     */
    private final EntityDeletionOrUpdateAdapter<PillTimeEntity> pillTimeReplaceAdapter;
    /**
     * UPDATE OR ABORT form for pill_times. updatePillTimes uses it, so a clash fails the whole
     * batch.
     */
    private final EntityDeletionOrUpdateAdapter<PillTimeEntity> pillTimeUpdateAdapter;
    /**
     * Rewrites a pill_time_taken row found by its id, with UPDATE OR ABORT.
     */
    private final EntityDeletionOrUpdateAdapter<PillTakenTimeEntity> pillTakenTimeUpdateAdapter;
    /**
     * Delete statement for one pills row, reused across calls. Each acquire must be matched by a
     * release, as deletePillById does, so the statement can be used again.
     */
    private final SharedSQLiteStatement pillDeleteStatement;
    /**
     * Delete statement for one pill_times row, built the same way as the pills delete.
     */
    private final SharedSQLiteStatement pillTimeDeleteStatement;

    /**
     * Builds each adapter and statement once. Room prepares the SQL on first use and reuses it
     * afterwards. Changing a column list means editing both createQuery and bind, so that the
     * placeholder numbers still line up with the columns.
     */
    public PillDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.pillInsertionAdapter = new EntityInsertionAdapter<PillEntity>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite pick the id. A
                // nonzero id that already exists is replaced under OR REPLACE instead of raising a
                // conflict. Example: id 0 adds a new row, while id 7 deletes row 7 and writes the
                // new values under id 7.
                return "INSERT OR REPLACE INTO `pills` (`id`,`user_id`,`drug_name`,`notes`,`in_take_qty`,`repeat_type`,`start_date`,`end_date`,`duration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PillEntity entity) {
                // Placeholder numbers follow the column list in the query above, from 1 for id to
                // 9 for duration. Reordering either side without the other would put values into
                // the wrong columns.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getUser_id());
                statement.bindString(3, entity.getDrug_name());
                statement.bindString(4, entity.getNotes());
                statement.bindLong(5, entity.getIn_take_qty());
                statement.bindLong(6, entity.getRepeat_type());
                Long lEpochMillis = null;
                // Dates are stored as epoch milliseconds. A null start_date skips DateConverter
                // entirely and is bound as SQL NULL, so the column keeps the absence instead of
                // getting a number.
                Long lEpochMillis2 = entity.getStart_date() == null ? null : DateConverter.toEpochMillis(entity.getStart_date());
                if (lEpochMillis2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, lEpochMillis2);
                }
                // end_date reuses the variable declared above as null, so it stays null and is
                // bound as NULL unless the entity has an end date.
                if (entity.getEnd_date() != null) {
                    lEpochMillis = DateConverter.toEpochMillis(entity.getEnd_date());
                }
                if (lEpochMillis == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, lEpochMillis);
                }
                statement.bindLong(9, entity.getDuration());
            }
        };
        this.pillDayInsertionAdapter = new EntityInsertionAdapter<PillDayEntity>(database) {
            @Override
            protected String createQuery() {
                // Same nullif rule as the pills insert: day entities with id 0 get a new id, and
                // nonzero ids overwrite their row. day is stored as epoch milliseconds, or NULL
                // when absent.
                return "INSERT OR REPLACE INTO `pill_days` (`id`,`pill_id`,`day`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PillDayEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getPill_id());
                Long lEpochMillis = entity.getDay() == null ? null : DateConverter.toEpochMillis(entity.getDay());
                if (lEpochMillis == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, lEpochMillis);
                }
            }
        };
        this.pillTimeInsertionAdapter = new EntityInsertionAdapter<PillTimeEntity>(database) {
            @Override
            protected String createQuery() {
                // time is stored as epoch milliseconds, or NULL when absent. id 0 is turned into
                // NULL so that SQLite assigns the id.
                return "INSERT OR REPLACE INTO `pill_times` (`id`,`pill_id`,`time`,`alarmRequestCode`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PillTimeEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getPill_id());
                Long lEpochMillis = entity.getTime() == null ? null : DateConverter.toEpochMillis(entity.getTime());
                if (lEpochMillis == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, lEpochMillis);
                }
                // alarmRequestCode is written as a plain number. getPillTimes reads it back with
                // getInt, so the value has to fit in an int to come back unchanged.
                statement.bindLong(4, entity.getAlarmRequestCode());
            }
        };
        this.pillTakenTimeInsertionAdapter = new EntityInsertionAdapter<PillTakenTimeEntity>(database) {
            @Override
            protected String createQuery() {
                // Same insert pattern for taken marks: id 0 gets a fresh id, and a nonzero
                // existing id replaces that row.
                return "INSERT OR REPLACE INTO `pill_time_taken` (`id`,`pill_id`,`is_taken`,`time_id`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PillTakenTimeEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getPill_id());
                // The boolean is stored as 1 or 0. Readers in this class treat any nonzero value
                // as true.
                statement.bindLong(3, entity.is_taken() ? 1L : 0L);
                statement.bindLong(4, entity.getTime_id());
                Long lEpochMillis = entity.getDate() == null ? null : DateConverter.toEpochMillis(entity.getDate());
                if (lEpochMillis == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, lEpochMillis);
                }
            }
        };
        this.pillDayDeletionAdapter = new EntityDeletionOrUpdateAdapter<PillDayEntity>(database) {
            @Override
            protected String createQuery() {
                // Only the id is bound. An entity whose id has no row deletes nothing and raises
                // no error.
                return "DELETE FROM `pill_days` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PillDayEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.pillTimeDeletionAdapter = new EntityDeletionOrUpdateAdapter<PillTimeEntity>(database) {
            @Override
            protected String createQuery() {
                // Deletes by id only, like the pill_days deletion above.
                return "DELETE FROM `pill_times` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PillTimeEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.pillUpdateAdapter = new EntityDeletionOrUpdateAdapter<PillEntity>(database) {
            @Override
            protected String createQuery() {
                // id appears twice: placeholder 1 writes id and placeholder 10 picks the row, both
                // from the same getter, so the key itself never changes. OR ABORT makes a
                // constraint clash throw, and that exception rolls back the transaction of the
                // calling method.
                return "UPDATE OR ABORT `pills` SET `id` = ?,`user_id` = ?,`drug_name` = ?,`notes` = ?,`in_take_qty` = ?,`repeat_type` = ?,`start_date` = ?,`end_date` = ?,`duration` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PillEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getUser_id());
                statement.bindString(3, entity.getDrug_name());
                statement.bindString(4, entity.getNotes());
                statement.bindLong(5, entity.getIn_take_qty());
                statement.bindLong(6, entity.getRepeat_type());
                Long lEpochMillis = null;
                Long lEpochMillis2 = entity.getStart_date() == null ? null : DateConverter.toEpochMillis(entity.getStart_date());
                if (lEpochMillis2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, lEpochMillis2);
                }
                if (entity.getEnd_date() != null) {
                    lEpochMillis = DateConverter.toEpochMillis(entity.getEnd_date());
                }
                if (lEpochMillis == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, lEpochMillis);
                }
                statement.bindLong(9, entity.getDuration());
                // The trailing WHERE key is bound last, after the nine SET values, to match the
                // statement's placeholder order.
                statement.bindLong(10, entity.getId());
            }
        };
        this.pillDayUpdateAdapter = new EntityDeletionOrUpdateAdapter<PillDayEntity>(database) {
            @Override
            protected String createQuery() {
                // Same shape for pill_days: three SET values, then the id again at placeholder 4
                // as the WHERE key.
                return "UPDATE OR ABORT `pill_days` SET `id` = ?,`pill_id` = ?,`day` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PillDayEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getPill_id());
                Long lEpochMillis = entity.getDay() == null ? null : DateConverter.toEpochMillis(entity.getDay());
                if (lEpochMillis == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, lEpochMillis);
                }
                // The WHERE key repeats the id bound at placeholder 1, so the update only ever
                // touches the row with that id.
                statement.bindLong(4, entity.getId());
            }
        };
        this.pillTimeReplaceAdapter = new EntityDeletionOrUpdateAdapter<PillTimeEntity>(database) {
            @Override
            protected String createQuery() {
                // OR REPLACE lets the update go through even when the new values clash with a
                // uniqueness rule on another row. SQLite deletes that other row first.
                return "UPDATE OR REPLACE `pill_times` SET `id` = ?,`pill_id` = ?,`time` = ?,`alarmRequestCode` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PillTimeEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getPill_id());
                Long lEpochMillis = entity.getTime() == null ? null : DateConverter.toEpochMillis(entity.getTime());
                if (lEpochMillis == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, lEpochMillis);
                }
                statement.bindLong(4, entity.getAlarmRequestCode());
                // Placeholder 5 is the WHERE key. It comes from the same getter as placeholder 1.
                statement.bindLong(5, entity.getId());
            }
        };
        this.pillTimeUpdateAdapter = new EntityDeletionOrUpdateAdapter<PillTimeEntity>(database) {
            @Override
            protected String createQuery() {
                // Same statement as the replace adapter above, but a clash throws instead of
                // deleting the other row.
                return "UPDATE OR ABORT `pill_times` SET `id` = ?,`pill_id` = ?,`time` = ?,`alarmRequestCode` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PillTimeEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getPill_id());
                Long lEpochMillis = entity.getTime() == null ? null : DateConverter.toEpochMillis(entity.getTime());
                if (lEpochMillis == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, lEpochMillis);
                }
                statement.bindLong(4, entity.getAlarmRequestCode());
                statement.bindLong(5, entity.getId());
            }
        };
        this.pillTakenTimeUpdateAdapter = new EntityDeletionOrUpdateAdapter<PillTakenTimeEntity>(database) {
            @Override
            protected String createQuery() {
                // Five SET values, then the id again at placeholder 6 as the WHERE key.
                return "UPDATE OR ABORT `pill_time_taken` SET `id` = ?,`pill_id` = ?,`is_taken` = ?,`time_id` = ?,`date` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PillTakenTimeEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getPill_id());
                // Written as 1 or 0, the same as in the insert adapter, so reads stay consistent.
                statement.bindLong(3, entity.is_taken() ? 1L : 0L);
                statement.bindLong(4, entity.getTime_id());
                Long lEpochMillis = entity.getDate() == null ? null : DateConverter.toEpochMillis(entity.getDate());
                if (lEpochMillis == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, lEpochMillis);
                }
                // Binds the WHERE key. An entity whose id has no row updates nothing.
                statement.bindLong(6, entity.getId());
            }
        };
        this.pillDeleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The SQL names only the pills table. Whether pill_days, pill_times or
                // pill_time_taken rows go with it depends on the schema, not on this statement.
                return "Delete from pills WHERE id = ?";
            }
        };
        this.pillTimeDeleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // SQLite matches table names without regard to case, so PILL_TIMES addresses the
                // same pill_times table used elsewhere in this class.
                return "Delete from PILL_TIMES WHERE id = ?";
            }
        };
    }

    /**
     * Returns the shared immutable empty list from Collections; adding to it throws
     * UnsupportedOperationException. The raw List type means the compiler checks no element type
     * for callers.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }

    /**
     * Deletes the given pill_days rows by id inside one transaction. Either every deletion commits
     * or, if one throws, endTransaction rolls all of them back. An empty list opens and commits an
     * empty transaction.
     */
    @Override
    public Completable deletePills(List<PillDayEntity> pills) {
        // fromCallable defers the work until subscription. Nothing here picks a scheduler, so the
        // deletion runs on the thread that subscribes. Each new subscription runs the deletion
        // again.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                PillDaoImpl.this.database.beginTransaction();
                try {
                    PillDaoImpl.this.pillDayDeletionAdapter.handleMultiple(pills);
                    // Marking the transaction successful is the last step inside try, so a batch
                    // is committed only once all of it has finished. endTransaction in finally
                    // commits a marked transaction and rolls back any other.
                    PillDaoImpl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    PillDaoImpl.this.database.endTransaction();
                }
            }
        });
    }

    /**
     * Lists the user's pills with repeat_type 2 whose start_date is at or before today; end_date
     * is not checked. Example: start_date 1,000 ms with today at 2,000 ms matches, while
     * start_date 3,000 ms does not. A NULL start_date never matches, because a comparison with
     * NULL is not true in SQL.
     */
    @Override
    public Single<List<PillEntity>> getIntervalPillsForDate(Date today, long id) {
        // The query is taken from Room's pool, sized for two arguments. That count must match the
        // placeholders bound below.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from pills WHERE repeat_type = 2 And start_date <=? AND user_id=?", 2);
        // Arguments are bound now, when the method is called. Every later subscription to the
        // returned Single reuses this same today value.
        query.bindLong(1, DateConverter.toEpochMillis(today));
        query.bindLong(2, id);
        // createSingle runs the Callable on subscription and emits the list it returns. With no
        // matching rows the list is empty, which still counts as a success.
        return RxRoom.createSingle(new Callable<List<PillEntity>>() {
            @Override
            public List<PillEntity> call() {
                Date date;
                Date date2;
                // false means the cursor is not copied into memory first. null means no
                // cancellation signal, so the query runs to completion.
                Cursor cursorQuery = DBUtil.query(PillDaoImpl.this.database, query, false, null);
                try {
                    // Column indexes are looked up by name once per run, so the column order in
                    // the table does not matter. A column missing from the result throws before
                    // any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "user_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "drug_name");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "notes");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "in_take_qty");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "repeat_type");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "start_date");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "end_date");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "duration");
                    // Sized from the row count, so the list does not need to grow while it fills.
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        long j = cursorQuery.getLong(columnIndexOrThrow);
                        long j2 = cursorQuery.getLong(columnIndexOrThrow2);
                        String string = cursorQuery.getString(columnIndexOrThrow3);
                        String string2 = cursorQuery.getString(columnIndexOrThrow4);
                        int i = cursorQuery.getInt(columnIndexOrThrow5);
                        int i2 = cursorQuery.getInt(columnIndexOrThrow6);
                        // isNull is checked before getLong, so a NULL column becomes a null Date.
                        // What Cursor returns from getLong on NULL is left to the implementation.
                        Long lValueOf = cursorQuery.isNull(columnIndexOrThrow7) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow7));
                        if (lValueOf == null) {
                            date = null;
                        } else {
                            DateConverter dateConverter = DateConverter.INSTANCE;
                            date = DateConverter.fromEpochMillis(lValueOf);
                        }
                        Long lValueOf2 = cursorQuery.isNull(columnIndexOrThrow8) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow8));
                        if (lValueOf2 == null) {
                            date2 = null;
                        } else {
                            DateConverter dateConverter2 = DateConverter.INSTANCE;
                            date2 = DateConverter.fromEpochMillis(lValueOf2);
                        }
                        // Constructor arguments follow the column order read above, with duration
                        // read last, directly into the call. Adding a column means extending both
                        // the index lookups and this call.
                        arrayList.add(new PillEntity(j, j2, string, string2, i, i2, date, date2, cursorQuery.getInt(columnIndexOrThrow9)));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed in finally, so a missing column or a conversion error
                    // still frees it.
                    cursorQuery.close();
                }
            }

            // The pooled query goes back to Room's pool only when this Callable is garbage
            // collected. Until then it stays bound, which lets the Single be subscribed again with
            // the same arguments.
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Inserts or replaces one taken mark and emits the row id SQLite reports. An entity with id 0
     * gets a fresh id; a nonzero id that already exists overwrites that row and keeps its id.
     */
    @Override
    public Single<Long> savePillTakenTime(final PillTakenTimeEntity pillTakenTime) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                // Even a single insert runs inside a transaction here, so a failure leaves nothing
                // half written, and the Single emits an error instead of an id.
                PillDaoImpl.this.database.beginTransaction();
                try {
                    long jInsertAndReturnId = PillDaoImpl.this.pillTakenTimeInsertionAdapter.insertAndReturnId(pillTakenTime);
                    PillDaoImpl.this.database.setTransactionSuccessful();
                    return Long.valueOf(jInsertAndReturnId);
                } finally {
                    PillDaoImpl.this.database.endTransaction();
                }
            }
        });
    }

    /**
     * Filters on both id and user_id, so the list is empty when the pill belongs to another user
     * or does not exist. No repeat_type filter applies.
     */
    @Override
    public Single<List<PillEntity>> getPillsByIdForCaregiver(long id, long userId) {
        // Two placeholders, two bound values. The order of bindLong calls must follow id first,
        // then user_id.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from pills WHERE id = ? AND user_id=?", 2);
        query.bindLong(1, id);
        query.bindLong(2, userId);
        return RxRoom.createSingle(new Callable<List<PillEntity>>() {
            @Override
            public List<PillEntity> call() {
                Date date;
                Date date2;
                Cursor cursorQuery = DBUtil.query(PillDaoImpl.this.database, query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "user_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "drug_name");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "notes");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "in_take_qty");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "repeat_type");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "start_date");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "end_date");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "duration");
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        long j = cursorQuery.getLong(columnIndexOrThrow);
                        long j2 = cursorQuery.getLong(columnIndexOrThrow2);
                        String string = cursorQuery.getString(columnIndexOrThrow3);
                        String string2 = cursorQuery.getString(columnIndexOrThrow4);
                        int i = cursorQuery.getInt(columnIndexOrThrow5);
                        int i2 = cursorQuery.getInt(columnIndexOrThrow6);
                        Long lValueOf = cursorQuery.isNull(columnIndexOrThrow7) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow7));
                        if (lValueOf == null) {
                            date = null;
                        } else {
                            DateConverter dateConverter = DateConverter.INSTANCE;
                            date = DateConverter.fromEpochMillis(lValueOf);
                        }
                        Long lValueOf2 = cursorQuery.isNull(columnIndexOrThrow8) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow8));
                        if (lValueOf2 == null) {
                            date2 = null;
                        } else {
                            DateConverter dateConverter2 = DateConverter.INSTANCE;
                            date2 = DateConverter.fromEpochMillis(lValueOf2);
                        }
                        // Dates are rebuilt from epoch milliseconds, keeping NULL columns as null,
                        // in the same way as the other pills queries.
                        arrayList.add(new PillEntity(j, j2, string, string2, i, i2, date, date2, cursorQuery.getInt(columnIndexOrThrow9)));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                }
            }

            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Deletes the given pill_times rows by id in one transaction. Entities whose id matches no row
     * are skipped without error, since the Completable does not report a count.
     */
    @Override
    public Completable deletePillTimes(final List<PillTimeEntity> pills) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                PillDaoImpl.this.database.beginTransaction();
                try {
                    PillDaoImpl.this.pillTimeDeletionAdapter.handleMultiple(pills);
                    PillDaoImpl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    PillDaoImpl.this.database.endTransaction();
                }
            }
        });
    }

    /**
     * Deletes one pills row through the shared statement. The row count from executeUpdateDelete
     * is dropped, so a missing id still completes normally.
     */
    @Override
    public Completable deletePillById(final long id) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // The statement is acquired and bound before the transaction opens, and released
                // in the outer finally. It therefore returns for reuse even when beginTransaction
                // or the delete throws.
                SupportSQLiteStatement statement = PillDaoImpl.this.pillDeleteStatement.acquire();
                statement.bindLong(1, id);
                try {
                    // The transaction is nested inside the release block, so it is ended before
                    // the statement goes back to be reused.
                    PillDaoImpl.this.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        PillDaoImpl.this.database.setTransactionSuccessful();
                        return null;
                    } finally {
                        PillDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    PillDaoImpl.this.pillDeleteStatement.release(statement);
                }
            }
        });
    }

    /**
     * Updates pill_days rows matched by id, all in one transaction. handleMultiple adds up the
     * per-row counts. Example: three entities where one id has no row emit 2.
     */
    @Override
    public Single<Integer> updatePillDays(final List<PillDayEntity> pills) {
        // Single.fromCallable cannot emit null, so the count of updated rows is returned.
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() {
                PillDaoImpl.this.database.beginTransaction();
                try {
                    // An OR ABORT clash on any entity throws here, skipping
                    // setTransactionSuccessful, so every update in the list is rolled back.
                    int total = PillDaoImpl.this.pillDayUpdateAdapter.handleMultiple(pills);
                    PillDaoImpl.this.database.setTransactionSuccessful();
                    return total;
                } finally {
                    PillDaoImpl.this.database.endTransaction();
                }
            }
        });
    }

    /**
     * Lists the pill's times with the latest first. SQLite sorts NULL below every other value, so
     * rows with no time come last in this descending order.
     */
    @Override
    public Single<List<PillTimeEntity>> getPillTimes(long id) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from pill_times WHERE pill_id=? ORDER BY time DESC", 1);
        query.bindLong(1, id);
        return RxRoom.createSingle(new Callable<List<PillTimeEntity>>() {
            @Override
            public List<PillTimeEntity> call() {
                Date date;
                // Runs the query without copying the cursor and without a cancellation signal, as
                // the other reads do.
                Cursor cursorQuery = DBUtil.query(PillDaoImpl.this.database, query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "pill_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "time");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "alarmRequestCode");
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        long j = cursorQuery.getLong(columnIndexOrThrow);
                        long j2 = cursorQuery.getLong(columnIndexOrThrow2);
                        // A NULL time column becomes a null Date rather than being passed to
                        // DateConverter.
                        Long lValueOf = cursorQuery.isNull(columnIndexOrThrow3) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow3));
                        if (lValueOf == null) {
                            date = null;
                        } else {
                            DateConverter dateConverter = DateConverter.INSTANCE;
                            date = DateConverter.fromEpochMillis(lValueOf);
                        }
                        // alarmRequestCode is read with getInt and handed to the entity directly.
                        arrayList.add(new PillTimeEntity(j, j2, date, cursorQuery.getInt(columnIndexOrThrow4)));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                }
            }

            // Releases the pooled query once this Callable is garbage collected, as in the other
            // reads.
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Lists the user's pills with repeat_type 4. There is no date filter, so every such pill is
     * returned whatever its start and end dates.
     */
    @Override
    public Single<List<PillEntity>> getPillsByCaregiver(long userId) {
        // One placeholder, so the query is acquired with an argument count of 1.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from pills WHERE repeat_type = 4 AND user_id=?", 1);
        query.bindLong(1, userId);
        return RxRoom.createSingle(new Callable<List<PillEntity>>() {
            @Override
            public List<PillEntity> call() {
                Date date;
                Date date2;
                Cursor cursorQuery = DBUtil.query(PillDaoImpl.this.database, query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "user_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "drug_name");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "notes");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "in_take_qty");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "repeat_type");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "start_date");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "end_date");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "duration");
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        long j = cursorQuery.getLong(columnIndexOrThrow);
                        long j2 = cursorQuery.getLong(columnIndexOrThrow2);
                        String string = cursorQuery.getString(columnIndexOrThrow3);
                        String string2 = cursorQuery.getString(columnIndexOrThrow4);
                        int i = cursorQuery.getInt(columnIndexOrThrow5);
                        int i2 = cursorQuery.getInt(columnIndexOrThrow6);
                        Long lValueOf = cursorQuery.isNull(columnIndexOrThrow7) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow7));
                        if (lValueOf == null) {
                            date = null;
                        } else {
                            DateConverter dateConverter = DateConverter.INSTANCE;
                            date = DateConverter.fromEpochMillis(lValueOf);
                        }
                        Long lValueOf2 = cursorQuery.isNull(columnIndexOrThrow8) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow8));
                        if (lValueOf2 == null) {
                            date2 = null;
                        } else {
                            DateConverter dateConverter2 = DateConverter.INSTANCE;
                            date2 = DateConverter.fromEpochMillis(lValueOf2);
                        }
                        // Each row becomes one PillEntity, built in the same column order as in
                        // the other pills queries.
                        arrayList.add(new PillEntity(j, j2, string, string2, i, i2, date, date2, cursorQuery.getInt(columnIndexOrThrow9)));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                }
            }

            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Lists the user's pills with repeat_type 3 whose date range contains today, with both ends
     * included. Example: start 100 and end 300 match today at 300 but not at 301. A NULL
     * start_date or end_date never matches.
     */
    @Override
    public Single<List<PillEntity>> getScheduledPillsForDate(Date today, long id) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from pills WHERE repeat_type = 3 And start_date <= ? And ? <= end_date AND user_id=?", 3);
        // today is bound twice, once for each placeholder, because each positional placeholder
        // takes its own value. Both bind the same instant, so the range test uses one moment.
        query.bindLong(1, DateConverter.toEpochMillis(today));
        query.bindLong(2, DateConverter.toEpochMillis(today));
        // The user id fills the third placeholder, matching the argument count of 3 given to
        // acquire.
        query.bindLong(3, id);
        return RxRoom.createSingle(new Callable<List<PillEntity>>() {
            @Override
            public List<PillEntity> call() {
                Date date;
                Date date2;
                Cursor cursorQuery = DBUtil.query(PillDaoImpl.this.database, query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "user_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "drug_name");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "notes");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "in_take_qty");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "repeat_type");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "start_date");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "end_date");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "duration");
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        long j = cursorQuery.getLong(columnIndexOrThrow);
                        long j2 = cursorQuery.getLong(columnIndexOrThrow2);
                        String string = cursorQuery.getString(columnIndexOrThrow3);
                        String string2 = cursorQuery.getString(columnIndexOrThrow4);
                        int i = cursorQuery.getInt(columnIndexOrThrow5);
                        int i2 = cursorQuery.getInt(columnIndexOrThrow6);
                        Long lValueOf = cursorQuery.isNull(columnIndexOrThrow7) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow7));
                        if (lValueOf == null) {
                            date = null;
                        } else {
                            DateConverter dateConverter = DateConverter.INSTANCE;
                            date = DateConverter.fromEpochMillis(lValueOf);
                        }
                        Long lValueOf2 = cursorQuery.isNull(columnIndexOrThrow8) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow8));
                        if (lValueOf2 == null) {
                            date2 = null;
                        } else {
                            DateConverter dateConverter2 = DateConverter.INSTANCE;
                            date2 = DateConverter.fromEpochMillis(lValueOf2);
                        }
                        arrayList.add(new PillEntity(j, j2, string, string2, i, i2, date, date2, cursorQuery.getInt(columnIndexOrThrow9)));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                }
            }

            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Matches day exactly in epoch milliseconds, so the Date passed in must carry the very
     * millisecond that was stored. A Date one millisecond later matches nothing.
     */
    @Override
    public Single<List<PillDayEntity>> getPillDaysForDate(long pillId, Date day) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from pill_days WHERE pill_id=? AND day=? ORDER BY day DESC", 2);
        query.bindLong(1, pillId);
        // The Date is converted now, at call time, so the millisecond value is fixed before any
        // subscription.
        query.bindLong(2, DateConverter.toEpochMillis(day));
        return RxRoom.createSingle(new Callable<List<PillDayEntity>>() {
            @Override
            public List<PillDayEntity> call() {
                Date date;
                Cursor cursorQuery = DBUtil.query(PillDaoImpl.this.database, query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "pill_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "day");
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        long j = cursorQuery.getLong(columnIndexOrThrow);
                        long j2 = cursorQuery.getLong(columnIndexOrThrow2);
                        Long lValueOf = cursorQuery.isNull(columnIndexOrThrow3) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow3));
                        if (lValueOf == null) {
                            date = null;
                        } else {
                            DateConverter dateConverter = DateConverter.INSTANCE;
                            date = DateConverter.fromEpochMillis(lValueOf);
                        }
                        // Each row becomes a PillDayEntity with a day that may be null.
                        arrayList.add(new PillDayEntity(j, j2, date));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                }
            }

            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Lists the user's pills with repeat_type 1 whose start_date equals startDate to the
     * millisecond. Example: a pill stored at 5,000 ms is found with 5,000 ms and missed with 5,001
     * ms.
     */
    @Override
    public Single<List<PillEntity>> getPillsForDate(Date startDate, long userId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from pills WHERE start_date=? AND repeat_type = 1 AND user_id=? ORDER BY start_date DESC", 2);
        // The start date goes in as epoch milliseconds, the same form the insert adapter wrote.
        query.bindLong(1, DateConverter.toEpochMillis(startDate));
        query.bindLong(2, userId);
        return RxRoom.createSingle(new Callable<List<PillEntity>>() {
            @Override
            public List<PillEntity> call() {
                Date date;
                Date date2;
                Cursor cursorQuery = DBUtil.query(PillDaoImpl.this.database, query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "user_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "drug_name");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "notes");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "in_take_qty");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "repeat_type");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "start_date");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "end_date");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "duration");
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        long j = cursorQuery.getLong(columnIndexOrThrow);
                        long j2 = cursorQuery.getLong(columnIndexOrThrow2);
                        String string = cursorQuery.getString(columnIndexOrThrow3);
                        String string2 = cursorQuery.getString(columnIndexOrThrow4);
                        int i = cursorQuery.getInt(columnIndexOrThrow5);
                        int i2 = cursorQuery.getInt(columnIndexOrThrow6);
                        Long lValueOf = cursorQuery.isNull(columnIndexOrThrow7) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow7));
                        if (lValueOf == null) {
                            date = null;
                        } else {
                            DateConverter dateConverter = DateConverter.INSTANCE;
                            date = DateConverter.fromEpochMillis(lValueOf);
                        }
                        Long lValueOf2 = cursorQuery.isNull(columnIndexOrThrow8) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow8));
                        if (lValueOf2 == null) {
                            date2 = null;
                        } else {
                            DateConverter dateConverter2 = DateConverter.INSTANCE;
                            date2 = DateConverter.fromEpochMillis(lValueOf2);
                        }
                        arrayList.add(new PillEntity(j, j2, string, string2, i, i2, date, date2, cursorQuery.getInt(columnIndexOrThrow9)));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                }
            }

            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Lists every day recorded for one pill, latest first. Rows with a NULL day sort last because
     * SQLite places NULL below every other value.
     */
    @Override
    public Single<List<PillDayEntity>> getPillDays(long id) {
        // One placeholder for the pill id, and no date filter.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from pill_days WHERE pill_id=? ORDER BY day DESC", 1);
        query.bindLong(1, id);
        return RxRoom.createSingle(new Callable<List<PillDayEntity>>() {
            @Override
            public List<PillDayEntity> call() {
                Date date;
                Cursor cursorQuery = DBUtil.query(PillDaoImpl.this.database, query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "pill_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "day");
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        long j = cursorQuery.getLong(columnIndexOrThrow);
                        long j2 = cursorQuery.getLong(columnIndexOrThrow2);
                        Long lValueOf = cursorQuery.isNull(columnIndexOrThrow3) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow3));
                        if (lValueOf == null) {
                            date = null;
                        } else {
                            DateConverter dateConverter = DateConverter.INSTANCE;
                            date = DateConverter.fromEpochMillis(lValueOf);
                        }
                        arrayList.add(new PillDayEntity(j, j2, date));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                }
            }

            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Inserts all days in one transaction and emits their row ids in the same order as the input
     * list. An empty input emits an empty list. If any insert throws, none of the rows are kept.
     */
    @Override
    public Single<List<Long>> insertPillDays(final List<PillDayEntity> ids) {
        return Single.fromCallable(new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                PillDaoImpl.this.database.beginTransaction();
                try {
                    // Each entity with id 0 gets a new id, and each nonzero id replaces its row;
                    // either way its position in the returned list holds the resulting row id.
                    List<Long> listInsertAndReturnIdsList = PillDaoImpl.this.pillDayInsertionAdapter.insertAndReturnIdsList(ids);
                    PillDaoImpl.this.database.setTransactionSuccessful();
                    return listInsertAndReturnIdsList;
                } finally {
                    PillDaoImpl.this.database.endTransaction();
                }
            }
        });
    }

    /**
     * Inserts all times in one transaction and emits their row ids in input order. A failure
     * part-way rolls back the whole batch.
     */
    @Override
    public Single<List<Long>> insertPillTimes(final List<PillTimeEntity> pills) {
        return Single.fromCallable(new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                PillDaoImpl.this.database.beginTransaction();
                try {
                    List<Long> listInsertAndReturnIdsList = PillDaoImpl.this.pillTimeInsertionAdapter.insertAndReturnIdsList(pills);
                    PillDaoImpl.this.database.setTransactionSuccessful();
                    return listInsertAndReturnIdsList;
                } finally {
                    PillDaoImpl.this.database.endTransaction();
                }
            }
        });
    }

    /**
     * Looks up the taken marks for one pill, one time slot and one date. All three must match
     * exactly, the date to the millisecond. The list form allows more than one row for the same
     * three values.
     */
    @Override
    public Single<List<PillTakenTimeEntity>> getPillTakenTimes(long pillId, long timeId, Date today) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from pill_time_taken WHERE pill_id=? AND time_id=? AND date=?", 3);
        query.bindLong(1, pillId);
        query.bindLong(2, timeId);
        // today is converted to epoch milliseconds now, so the date part of the filter is fixed
        // when the method is called.
        query.bindLong(3, DateConverter.toEpochMillis(today));
        return RxRoom.createSingle(new Callable<List<PillTakenTimeEntity>>() {
            @Override
            public List<PillTakenTimeEntity> call() {
                Date date;
                Cursor cursorQuery = DBUtil.query(PillDaoImpl.this.database, query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "pill_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "is_taken");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "time_id");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "date");
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        long j = cursorQuery.getLong(columnIndexOrThrow);
                        long j2 = cursorQuery.getLong(columnIndexOrThrow2);
                        // Any nonzero is_taken reads as true, which matches the 1 or 0 written by
                        // the adapters.
                        boolean z = cursorQuery.getInt(columnIndexOrThrow3) != 0;
                        long j3 = cursorQuery.getLong(columnIndexOrThrow4);
                        Long lValueOf = cursorQuery.isNull(columnIndexOrThrow5) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow5));
                        if (lValueOf == null) {
                            date = null;
                        } else {
                            DateConverter dateConverter = DateConverter.INSTANCE;
                            date = DateConverter.fromEpochMillis(lValueOf);
                        }
                        arrayList.add(new PillTakenTimeEntity(j, j2, z, j3, date));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                }
            }

            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Inserts or replaces one pill and emits the row id. With id 0 the row gets a new id; a
     * nonzero existing id overwrites the row in place under OR REPLACE.
     */
    @Override
    public Single<Long> insertPill(final PillEntity pill) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                PillDaoImpl.this.database.beginTransaction();
                try {
                    // insertAndReturnId gives the SQLite row id of the written row, which is then
                    // boxed for the Single.
                    long jInsertAndReturnId = PillDaoImpl.this.pillInsertionAdapter.insertAndReturnId(pill);
                    PillDaoImpl.this.database.setTransactionSuccessful();
                    return Long.valueOf(jInsertAndReturnId);
                } finally {
                    PillDaoImpl.this.database.endTransaction();
                }
            }
        });
    }

    /**
     * Updates pill_times rows by id in one transaction, using the OR ABORT adapter rather than the
     * replace one. A uniqueness clash throws and rolls back every update in the list. Otherwise it
     * emits the sum of rows changed.
     */
    @Override
    public Single<Integer> updatePillTimes(final List<PillTimeEntity> ids) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() {
                PillDaoImpl.this.database.beginTransaction();
                try {
                    int total = PillDaoImpl.this.pillTimeUpdateAdapter.handleMultiple(ids);
                    PillDaoImpl.this.database.setTransactionSuccessful();
                    return total;
                } finally {
                    PillDaoImpl.this.database.endTransaction();
                }
            }
        });
    }

    /**
     * Rewrites every column of one pills row, found by its id, inside a transaction. A constraint
     * clash raises through OR ABORT and the Single fails instead of emitting a count.
     */
    @Override
    public Single<Integer> updatePill(final PillEntity pill) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() {
                PillDaoImpl.this.database.beginTransaction();
                try {
                    // The affected-row count is returned; a pill whose id has no row gives 0.
                    int total = PillDaoImpl.this.pillUpdateAdapter.handle(pill);
                    PillDaoImpl.this.database.setTransactionSuccessful();
                    return total;
                } finally {
                    PillDaoImpl.this.database.endTransaction();
                }
            }
        });
    }

    /**
     * Reads the pill with this id and emits it. No user_id filter applies here, unlike
     * getPillsByIdForCaregiver.
     */
    @Override
    public Single<PillEntity> getPillById(long pillId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from pills WHERE id = ?", 1);
        query.bindLong(1, pillId);
        return RxRoom.createSingle(new Callable<PillEntity>() {
            @Override
            public PillEntity call() {
                // The cursor is neither copied nor cancellable. Only its first row is read, even
                // if more come back.
                Cursor c = DBUtil.query(PillDaoImpl.this.database, query, false, null);
                try {
                    // Single cannot carry null: a missing pill fails the Single.
                    if (!c.moveToFirst()) throw new IllegalStateException("No pill with id " + pillId);
                    // The start and end indexes are kept in locals because each is used twice,
                    // once for the null check and once for the read.
                    int start = CursorUtil.getColumnIndexOrThrow(c, "start_date");
                    int end = CursorUtil.getColumnIndexOrThrow(c, "end_date");
                    return new PillEntity(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "id")),
                            c.getLong(CursorUtil.getColumnIndexOrThrow(c, "user_id")),
                            c.getString(CursorUtil.getColumnIndexOrThrow(c, "drug_name")),
                            c.getString(CursorUtil.getColumnIndexOrThrow(c, "notes")),
                            c.getInt(CursorUtil.getColumnIndexOrThrow(c, "in_take_qty")),
                            c.getInt(CursorUtil.getColumnIndexOrThrow(c, "repeat_type")),
                            c.isNull(start) ? null : DateConverter.fromEpochMillis(c.getLong(start)),
                            c.isNull(end) ? null : DateConverter.fromEpochMillis(c.getLong(end)),
                            c.getInt(CursorUtil.getColumnIndexOrThrow(c, "duration")));
                } finally {
                    c.close();
                }
            }

            // Releases the pooled query once this Callable is garbage collected, so repeat
            // subscriptions reuse the same pill id.
            protected void finalize() {
                query.release();
            }
        });
    }
}

package app.pill.db;

import com.dorleza.customers.data.db.entities.PillDayEntity;
import com.dorleza.customers.data.db.entities.PillEntity;
import com.dorleza.customers.data.db.entities.PillTakenTimeEntity;
import com.dorleza.customers.data.db.entities.PillTimeEntity;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.Date;
import java.util.List;


/**
 * Pills, their days, times and taken marks. repeat_type 1 is one day (start_date), 2 every day from
 * start_date, 3 from start_date to end_date, 4 the days listed in pill_days.
 */
public interface PillDao {

    Single<Long> insertPill(PillEntity pillEntity);

    Single<List<Long>> insertPillTimes(List<PillTimeEntity> times);

    Single<List<Long>> insertPillDays(List<PillDayEntity> days);

    Single<PillEntity> getPillById(long pillId);

    Single<Integer> updatePill(PillEntity pill);

    Single<Integer> updatePillTimes(List<PillTimeEntity> times);

    Single<Integer> updatePillDays(List<PillDayEntity> days);

    /** repeat_type 1 pills whose start_date is the date. */
    Single<List<PillEntity>> getPillsForDate(Date date, long userId);

    Single<List<PillTimeEntity>> getPillTimes(long pillId);

    Single<List<PillDayEntity>> getPillDays(long pillId);

    Single<List<PillTakenTimeEntity>> getPillTakenTimes(long pillId, long timeId, Date date);

    /** repeat_type 4 pills; their dates are in pill_days. */
    Single<List<PillEntity>> getPillsByCaregiver(long userId);

    Single<List<PillDayEntity>> getPillDaysForDate(long pillId, Date day);

    Single<List<PillEntity>> getPillsByIdForCaregiver(long pillId, long userId);

    /** repeat_type 2 pills started on or before the date. */
    Single<List<PillEntity>> getIntervalPillsForDate(Date date, long userId);

    /** repeat_type 3 pills whose start_date..end_date holds the date. */
    Single<List<PillEntity>> getScheduledPillsForDate(Date date, long userId);

    /** Deletes the given pill days. */
    Completable deletePills(List<PillDayEntity> days);

    Single<Long> savePillTakenTime(PillTakenTimeEntity pillTakenTimeEntity);

    Completable deletePillTimes(List<PillTimeEntity> times);

    Completable deletePillById(long pillId);
}

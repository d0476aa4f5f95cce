package app.pill.db;

import com.dorleza.customers.data.db.entities.PillEntity;
import com.dorleza.customers.data.db.entities.PillTakenTimeEntity;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.Date;
import java.util.List;


/**
 * Most methods return a raw Single and take a raw List, so callers must cast the results themselves.
 */
public interface PillDao {

    Single insertPill(PillEntity pillEntity);

    /**
     * insertPills, deletePills and deletePillById return Completable rather than Single.
     */
    Completable insertPills(List pillEntities);

    Single insertPillTakenTime(PillTakenTimeEntity pillTakenTimeEntity);

    Single insertPillTakenTimes(List pillTakenTimeEntities);

    Single updatePill(PillEntity pill);

    Single updatePills(List pillEntities);

    Completable deletePills(List pillEntities);

    Completable deletePillById(long pillId);

    Single getPillById(long pillId);

    Single getPillsByIds(List ids);

    Single deletePillsByIds(List ids);

    Single getPillTakenTimes(long pillId);

    Single getPillTakenCount(long pillId, long userId);

    Single getPillTakenBefore(long pillId, long userId, Date before);

    Single getPillCount(long userId);

    Single markPillsTaken(Date date, long userId);

    Single getPillsFrom(Date from, long userId);

    Single getPillsBetween(long userId, Date currentDate);

    Single getPillsUntil(Date to, long userId);
}

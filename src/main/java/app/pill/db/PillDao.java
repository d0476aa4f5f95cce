package app.pill.db;

import com.dorleza.customers.data.db.entities.PillEntity;
import com.dorleza.customers.data.db.entities.PillTakenTimeEntity;

import java.util.Date;
import java.util.List;

import xu.t_2;

/**
 * Most methods return a raw t_2 and take a raw List, so callers must cast the results themselves.
 */
public interface PillDao {

    t_2 insertPill(PillEntity pillEntity);

    /**
     * insertPills, deletePills and deletePillById return xu.b_2 rather than t_2.
     */
    xu.b_2 insertPills(List pillEntities);

    t_2 insertPillTakenTime(PillTakenTimeEntity pillTakenTimeEntity);

    t_2 insertPillTakenTimes(List pillTakenTimeEntities);

    t_2 updatePill(PillEntity pill);

    t_2 updatePills(List pillEntities);

    xu.b_2 deletePills(List pillEntities);

    xu.b_2 deletePillById(long pillId);

    t_2 getPillById(long pillId);

    t_2 getPillsByIds(List ids);

    t_2 deletePillsByIds(List ids);

    t_2 getPillTakenTimes(long pillId);

    t_2 getPillTakenCount(long pillId, long userId);

    t_2 getPillTakenBefore(long pillId, long userId, Date before);

    t_2 getPillCount(long userId);

    t_2 markPillsTaken(Date date, long userId);

    t_2 getPillsFrom(Date from, long userId);

    t_2 getPillsBetween(long userId, Date currentDate);

    t_2 getPillsUntil(Date to, long userId);
}

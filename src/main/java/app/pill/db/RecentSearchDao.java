/*
 * RxJava contract for stored search queries, with the SQL supplied by RecentSearchDaoImpl.
 */
package app.pill.db;

import com.dorleza.customers.data.db.entities.RecentSearchEntity;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * The search screen's recent queries, newest first.
 */
public interface RecentSearchDao {

    Flowable<List<RecentSearchEntity>> getRecentSearches();

    /**
     * Emits the id of the row written.
     */
    Single<Long> insert(RecentSearchEntity entity);

    Completable clear();
}

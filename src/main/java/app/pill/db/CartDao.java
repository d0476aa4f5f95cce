package app.pill.db;

import io.reactivex.rxjava3.core.Completable;

/**
 * Removes every cart row. Nothing is deleted until the returned Completable runs its Callable.
 */
public interface CartDao {

    public abstract Completable clearCartItems();
}

// Stand-in for RxRoom of Room's RxJava bindings (androidx.room:room-rxjava3 / room-rxjava2), which
// Maven Central does not serve; written over RxJava 3, which the app's DAOs use. createFlowable and
// createObservable run the query on subscription and again each time one of the tables changes
// (Room's InvalidationTracker), on the database's query (or transaction) executor; a null result is
// skipped. createSingle runs the query once.
package androidx.room;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;

public final class RxRoom {
    private static final Object CHANGED = new Object();

    private RxRoom() {}

    public static <T> Single<T> createSingle(Callable<T> callable) {
        return Single.fromCallable(callable);
    }

    public static <T> Flowable<T> createFlowable(RoomDatabase db, boolean inTransaction, String[] tableNames,
                                                 Callable<T> callable) {
        Scheduler scheduler = scheduler(db, inTransaction);
        Maybe<T> query = Maybe.fromCallable(callable);
        Flowable<Object> changes = Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) emitter.onNext(CHANGED);
                }
            };
            db.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposable.fromAction(() -> db.getInvalidationTracker().removeObserver(observer)));
            emitter.onNext(CHANGED);
        }, BackpressureStrategy.LATEST);
        // Each change signal runs the query again through concatMapMaybe, one run after another in
        // order; Room's own RxRoom uses flatMapMaybe here.
        return changes.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler)
                .concatMapMaybe(change -> query);
    }

    public static <T> Observable<T> createObservable(RoomDatabase db, boolean inTransaction, String[] tableNames,
                                                     Callable<T> callable) {
        Scheduler scheduler = scheduler(db, inTransaction);
        Maybe<T> query = Maybe.fromCallable(callable);
        Observable<Object> changes = Observable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    emitter.onNext(CHANGED);
                }
            };
            db.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposable.fromAction(() -> db.getInvalidationTracker().removeObserver(observer)));
            emitter.onNext(CHANGED);
        });
        return changes.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler)
                .concatMapMaybe(change -> query);
    }

    private static Scheduler scheduler(RoomDatabase db, boolean inTransaction) {
        return Schedulers.from(inTransaction ? db.getTransactionExecutor() : db.getQueryExecutor());
    }
}

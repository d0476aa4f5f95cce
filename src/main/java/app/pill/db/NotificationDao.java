/*
 * Contract for local notifications: a Flowable of those matching one countryIso, and an insert
 * that returns a Single.
 */
package app.pill.db;

import com.dorleza.customers.data.db.entities.LocalNotificationEntity;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;


public interface NotificationDao {

    Flowable<List<LocalNotificationEntity>> getNotifications(String countryIso);

    Single<Long> insert(LocalNotificationEntity t);

}

package app.pill.db;

import com.dorleza.customers.data.db.entities.LocalNotificationEntity;

import java.util.List;

import xu.t_2;

public interface NotificationDao {

    /**
     * Rows for one countryIso, with the highest id first.
     */
    xu.f_2<List<LocalNotificationEntity>> getNotifications(String countryIso);

    t_2<Long> insert(LocalNotificationEntity t);

}

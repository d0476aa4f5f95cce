/*
 * Abstract NotificationDao base whose static getRequiredConverters returns an immutable empty
 * list.
 */
package app.pill.db;

import java.util.Collections;
import java.util.List;

public abstract class AbstractDao implements NotificationDao {
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }
}

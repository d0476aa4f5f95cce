/*
 * Opens the app's Room database and checks, in one test, that its tables exist and that the pill,
 * blog, notification and recent-search DAOs store rows and read them back. Each write is
 * subscribed on the io scheduler and blocked on, so it finishes before the next read. Stream reads
 * are taken with blockingFirst, which gives their first emitted list.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.dorleza.customers.data.db.RoomDB;
import com.dorleza.customers.data.db.entities.BlogEntity;
import com.dorleza.customers.data.db.entities.LocalNotificationEntity;
import com.dorleza.customers.data.db.entities.PillEntity;
import com.dorleza.customers.data.db.entities.PillTakenTimeEntity;
import com.dorleza.customers.data.db.entities.PillTimeEntity;
import com.dorleza.customers.data.db.entities.RecentSearchEntity;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's Room database ("dorleza.db"), written and read back through its DAOs the way the repositories call them. */
@RunWith(RobolectricTestRunner.class)
public class LocalStorageTest {
    @After public void stopApp() { app.start.AppStart.stopApp(); }


    @Test
    public void databaseKeepsPillsBlogPostsNotificationsAndRecentSearches() {
        // All the DAOs below come from this one database object.
        RoomDB db = RoomDB.Companion.getDatabase(RuntimeEnvironment.getApplication());

        // Every table the DAOs' SQL names exists once the database opens.
        Set<String> tables = new HashSet<>();
        // sqlite_master lists the schema's tables, and asking for the writable database opens the
        // database, creating it if needed.
        try (Cursor c = db.getOpenHelper().getWritableDatabase().query("SELECT name FROM sqlite_master WHERE type = 'table'")) {
            while (c.moveToNext()) tables.add(c.getString(0));
        }
        // containsAll lets extra tables, such as Room's own, be present; on failure the message
        // shows the names that were found.
        assertTrue(tables.toString(), tables.containsAll(Arrays.asList(
                "pills", "pill_days", "pill_times", "pill_time_taken", "blog", "notifications", "cart", "recent_searches")));

        // A one-day reminder with two times, as RemainderViewModel.savePillWithSchedule stores it, read back as
        // PillRepository.getPillTimeline reads it.
        Date day = new Date(1_700_000_000_000L);
        // insertPill returns the new row's id, which the times, the taken record and getPillById
        // all use.
        long pillId = db.pillDao().insertPill(new PillEntity(0, 7, "Vitamin D", "after lunch", 1, 1, day, null, 1))
                .subscribeOn(Schedulers.io()).blockingGet();
        // One hour is 3,600,000 ms, so morning is the start date plus 28,800,000 ms (8 h) and
        // evening the start date plus 72,000,000 ms (20 h).
        Date morning = new Date(day.getTime() + 8 * 3_600_000L), evening = new Date(day.getTime() + 20 * 3_600_000L);
        db.pillDao().insertPillTimes(Arrays.asList(new PillTimeEntity(0, pillId, morning, 11), new PillTimeEntity(0, pillId, evening, 12)))
                .subscribeOn(Schedulers.io()).blockingGet();
        // The query gets the start date itself and the same 7 that was given as the pill's second
        // field, so the single pill must match.
        List<PillEntity> pills = db.pillDao().getPillsForDate(day, 7).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, pills.size());
        assertEquals("Vitamin D", pills.get(0).getDrug_name());
        assertEquals(day, pills.get(0).getStart_date());
        List<PillTimeEntity> times = db.pillDao().getPillTimes(pillId).subscribeOn(Schedulers.io()).blockingGet();
        // The DAO's order puts the evening time ahead of the morning time, so index 0 holds
        // evening with request code 12 and index 1 holds morning.
        assertEquals(Arrays.asList(evening, morning), Arrays.asList(times.get(0).getTime(), times.get(1).getTime()));
        assertEquals(12, times.get(0).getAlarmRequestCode());
        // This is the morning time's id, since index 1 holds the morning time.
        long timeId = times.get(1).getId();
        // Marks the morning dose as taken on that day; getPillTakenTimes then finds the record by
        // pill, time and date.
        db.pillDao().savePillTakenTime(new PillTakenTimeEntity(0, pillId, true, timeId, day)).subscribeOn(Schedulers.io()).blockingGet();
        List<PillTakenTimeEntity> taken = db.pillDao().getPillTakenTimes(pillId, timeId, day).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, taken.size());
        assertTrue(taken.get(0).is_taken());
        assertEquals("after lunch", db.pillDao().getPillById(pillId).subscribeOn(Schedulers.io()).blockingGet().getNotes());

        // A saved blog post (BlogRepository.saveArticle / fetchSavedArticles / removeArticle).
        BlogEntity post = new BlogEntity(4321, 1_700_000_000L, "https://img", "Health", "Sleep well", "Dr. A", "5 min", "<p>text</p>", true, true);
        db.blogDao().insert(post).subscribeOn(Schedulers.io()).blockingGet();
        // Compared with equals, so every field of the stored post must come back unchanged.
        assertEquals(Arrays.asList(post), db.blogDao().getAllBlogs().blockingFirst());
        // delete returns the number of rows removed, here 1, and the next read of the stream comes
        // back empty.
        assertEquals(1, (int) db.blogDao().delete(post).subscribeOn(Schedulers.io()).blockingGet());
        assertTrue(db.blogDao().getAllBlogs().blockingFirst().isEmpty());

        // A push notification stored by the messaging service and read by the inbox for its country.
        db.localNotificationDao().insert(new LocalNotificationEntity(0, "Order shipped", "On its way", "", "app://orders/5", "dorleza", "eg"))
                .subscribeOn(Schedulers.io()).blockingGet();
        // The inbox is filtered by country code: the row stored for "eg" shows under "eg" and not
        // under "sa".
        List<LocalNotificationEntity> inbox = db.localNotificationDao().getNotifications("eg").blockingFirst();
        assertEquals(1, inbox.size());
        assertEquals("app://orders/5", inbox.get(0).getUrl());
        assertTrue(db.localNotificationDao().getNotifications("sa").blockingFirst().isEmpty());

        // A recent search (SearchRepo.insertQuery / getRecentSearches / clearRecentSearch), newest first.
        db.recentSearchDao().insert(new RecentSearchEntity(0, "panadol")).subscribeOn(Schedulers.io()).blockingGet();
        db.recentSearchDao().insert(new RecentSearchEntity(0, "vitamin c")).subscribeOn(Schedulers.io()).blockingGet();
        List<RecentSearchEntity> recent = db.recentSearchDao().getRecentSearches().blockingFirst();
        // "panadol" was inserted first and "vitamin c" second, so newest first puts "vitamin c" at
        // index 0.
        assertEquals(Arrays.asList("vitamin c", "panadol"), Arrays.asList(recent.get(0).getQuery(), recent.get(1).getQuery()));
        // clear is a Completable, so it is waited on with blockingAwait rather than blockingGet.
        db.recentSearchDao().clear().subscribeOn(Schedulers.io()).blockingAwait();
        assertTrue(db.recentSearchDao().getRecentSearches().blockingFirst().isEmpty());
    }
}

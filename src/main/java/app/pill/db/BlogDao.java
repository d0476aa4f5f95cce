/*
 * Reactive contract for stored blogs: getAllBlogs emits the list as an Observable, while insert
 * and delete each emit one result.
 */
package app.pill.db;

import com.dorleza.customers.data.db.entities.BlogEntity;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;


public interface BlogDao {

    public abstract Observable<List<BlogEntity>> getAllBlogs();

    public abstract Single<Long> insert(BlogEntity entity);

    public abstract Single<Integer> delete(BlogEntity entity);
}

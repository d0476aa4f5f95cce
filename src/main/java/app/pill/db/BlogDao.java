package app.pill.db;

import com.dorleza.customers.data.db.entities.BlogEntity;

import java.util.List;

import xu.m_2;
import xu.t_2;

/**
 * Access to the blog table. Every result is wrapped in an xu type rather than returned directly.
 */
public interface BlogDao {

    public abstract m_2<List<BlogEntity>> getAllBlogs();

    public abstract t_2<Long> insert(BlogEntity entity);

    public abstract t_2<Integer> delete(BlogEntity entity);
}

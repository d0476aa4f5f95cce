package app.pill.db;

/**
 * Removes every cart row. Nothing is deleted until the returned xu.b_2 runs its Callable.
 */
public interface CartDao {

    public abstract xu.b_2 clear();
}

/*
 * Implements CartDao on a Room database for the cart table. clearCartItems empties the table
 * inside a transaction when its Completable is subscribed, using a shared DELETE statement built
 * in the constructor.
 */
package app.pill.db;

import androidx.room.EntityInsertionAdapter;
import com.dorleza.customers.data.db.entities.CartEntity;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.rxjava3.core.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class CartDaoImpl implements CartDao {

    private final RoomDatabase db;
    private final EntityInsertionAdapter<CartEntity> insertionAdapter;
    private final SharedSQLiteStatement deleteByIdAdapter;
    private final SharedSQLiteStatement deleteAllAdapter;

    public CartDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<CartEntity>(db) {
            @Override
            protected String createQuery() {
                // With OR REPLACE, an id already present has its row overwritten; bind indices 1
                // to 3 follow this column list.
                return "INSERT OR REPLACE INTO `cart` (`id`,`quantity`,`product`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, CartEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getQuantity());
                // bindString rejects null, so getProduct must return a value.
                statement.bindString(3, entity.getProduct());
            }
        };
        // A SharedSQLiteStatement is compiled once and reused between acquire and release; this
        // one expects the id bound at position 1.
        this.deleteByIdAdapter = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "Delete from cart WHERE id = ?";
            }
        };
        this.deleteAllAdapter = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // No arguments are bound, so the same compiled statement can be reused unchanged
                // on every call.
                return "DELETE FROM cart";
            }
        };
    }

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Completable clearCartItems() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The statement is taken before the transaction and handed back in the outer
                // finally. It is therefore returned even when db.beginTransaction() or executeUpdateDelete() throws.
                final SupportSQLiteStatement _stmt = deleteAllAdapter.acquire();
                try {
                    db.beginTransaction();
                    try {
                        // The affected-row count is dropped; an already empty cart completes
                        // normally with nothing deleted.
                        _stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        // Callable<Void> needs a return value, and null is the only Void value.
                        return null;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    deleteAllAdapter.release(_stmt);
                }
            }
        });
    }
}

package app.pill.db;

import com.dorleza.customers.data.db.entities.CartEntity;

import f6.q_2;
import f6.y_2;

import database.k_2;
import io.reactivex.rxjava3.core.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class CartDaoImpl implements CartDao {

    private final q_2 db;
    private final f6.i_2<CartEntity> insertionAdapter;
    private final y_2 deleteByIdAdapter;
    private final y_2 deleteAllAdapter;

    public CartDaoImpl(q_2 db) {
        this.db = db;
        this.insertionAdapter = new f6.i_2<CartEntity>(db) {
            @Override
            protected String e() {
                // INSERT OR REPLACE: a cart id that already exists overwrites that row.
                return "INSERT OR REPLACE INTO `cart` (`id`,`quantity`,`product`) VALUES (?,?,?)";
            }

            @Override
            protected void i(k_2 statement, CartEntity entity) {
                statement.F0(1, entity.getId());
                statement.F0(2, entity.getQuantity());
                statement.t0(3, entity.getProduct());
            }
        };
        this.deleteByIdAdapter = new y_2(db) {
            @Override
            public String e() {
                final String _query = "Delete from cart WHERE id = ?";
                return _query;
            }
        };
        this.deleteAllAdapter = new y_2(db) {
            @Override
            public String e() {
                // There is no WHERE clause, so every row is removed.
                final String _query = "DELETE FROM cart";
                return _query;
            }
        };
    }

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Completable clear() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The statement is taken before the transaction and handed back in the outer
                // finally. It is therefore returned even when db.e() or x() throws.
                final k_2 _stmt = deleteAllAdapter.b();
                try {
                    db.e();
                    try {
                        _stmt.x();
                        app.locationaccess.B();
                        // A Void Callable can only return null.
                        return null;
                    } finally {
                        db.i();
                    }
                } finally {
                    deleteAllAdapter.h(_stmt);
                }
            }
        });
    }
}

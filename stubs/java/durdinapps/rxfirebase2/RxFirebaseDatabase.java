// Stand-in for RxFirebaseDatabase of the RxFirebase library (not served by Maven Central), over
// RxJava 3 as the app uses it. observeSingleValueEvent reads the node once and emits its snapshot
// (also when the node is empty, so the caller's getValue sees null).
package durdinapps.rxfirebase2;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.rxjava3.core.Maybe;

public final class RxFirebaseDatabase {
    private RxFirebaseDatabase() {}

    public static Maybe<DataSnapshot> observeSingleValueEvent(DatabaseReference ref) {
        return Maybe.create(emitter -> ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                emitter.onSuccess(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                emitter.onError(error.toException());
            }
        }));
    }
}

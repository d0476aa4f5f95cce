// Stand-in for RxPermissions of com.github.tbruyelle:rxpermissions 0.12 (JitPack, which no registry here serves):
// request() emits true when every permission is granted, asking the user through a headless fragment otherwise.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Fragment host;

    public RxPermissions(Fragment fragment) {
        this.host = fragment;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> {
            // With no permissions the loop never runs and true is emitted at once, whereas the
            // library throws IllegalArgumentException for an empty request.
            boolean granted = true;
            for (String p : permissions)
                granted &= ContextCompat.checkSelfPermission(host.requireContext(), p) == PackageManager.PERMISSION_GRANTED;
            if (granted) return Observable.just(true);
            FragmentManager fm = host.getChildFragmentManager();
            RequestFragment f = (RequestFragment) fm.findFragmentByTag(TAG);
            if (f == null) {
                f = new RequestFragment();
                fm.beginTransaction().add(f, TAG).commitNow();
            }
            PublishSubject<Boolean> result = PublishSubject.create();
            f.result = result;
            f.requestPermissions(permissions, 42);
            return result.take(1);
        });
    }

    /** Receives the answer of the system's permission dialog. */
    public static class RequestFragment extends Fragment {
        PublishSubject<Boolean> result;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int g : grantResults) granted &= g == PackageManager.PERMISSION_GRANTED;
            if (result != null) result.onNext(granted);
        }
    }
}

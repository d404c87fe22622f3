// Stand-in for com.tbruyelle.rxpermissions3.RxPermissions (RxPermissions, JitPack only): asks through a headless fragment.
package com.tbruyelle.rxpermissions3;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;

public class RxPermissions {
    public interface Callback {
        void onResult(boolean granted);
    }

    private final Activity activity;

    public RxPermissions(Activity activity) { this.activity = activity; }

    public RxPermissions(Fragment fragment) { this.activity = fragment.requireActivity(); }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> ask(activity, permissions, granted -> {
            emitter.onNext(granted);
            emitter.onComplete();
        }));
    }

    /** Answers at once when every permission is held, else asks the user through a headless fragment. */
    public static void ask(Activity activity, String[] permissions, Callback callback) {
        // An empty permission list reports true here at once, whereas the library rejects a
        // request for no permissions with an exception.
        boolean all = true;
        for (String p : permissions) all &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
        // For an Activity that is not a FragmentActivity nothing is asked and the current state is
        // reported; the library's constructors accept only a FragmentActivity or a Fragment.
        if (all || !(activity instanceof FragmentActivity)) {
            callback.onResult(all);
            return;
        }
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        fm.beginTransaction().add(fragment, "RxPermissions").commitNow();
    }

    public static class RequestFragment extends Fragment {
        String[] permissions;
        Callback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) getParentFragmentManager().beginTransaction().remove(this).commit();
            else requestPermissions(permissions, 42);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] results) {
            boolean all = results.length == perms.length && results.length > 0;
            for (int r : results) all &= r == PackageManager.PERMISSION_GRANTED;
            if (callback != null) callback.onResult(all);
            getParentFragmentManager().beginTransaction().remove(this).commit();
        }
    }
}

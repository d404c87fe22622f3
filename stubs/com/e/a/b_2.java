// Stand-in: minified name of com.tbruyelle.rxpermissions2.RxPermissions (RxPermissions for RxJava 2); b is request.
package com.e.a;

import android.app.Activity;

import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.Observable;

public class b_2 {
    private final Activity activity;

    public b_2(Activity activity) { this.activity = activity; }

    public Observable<Boolean> b(String... permissions) {
        return Observable.create(emitter -> RxPermissions.ask(activity, permissions, granted -> {
            emitter.onNext(granted);
            emitter.onComplete();
        }));
    }
}

// Stand-in for com.tbruyelle.rxpermissions:rxpermissions (RxJava 1 edition; not served here). It asks
// Android for the permission's real state (ContextCompat.checkSelfPermission) and emits it; it shows
// no request dialog, so a permission not yet granted is emitted as refused.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import rx.Observable;

public class RxPermissions {

  private final Activity activity;

  public RxPermissions(Activity activity) {
    this.activity = activity;
  }

  public boolean isGranted(String permission) {
    return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
  }

  /** Emits once: true when every permission is granted. */
  public Observable<Boolean> request(String... permissions) {
    return Observable.fromCallable(() -> {
      for (String permission : permissions) {
        if (!isGranted(permission)) {
          return false;
        }
      }
      return true;
    });
  }
}

/*
 * Adapts a Play services task to a reactive emitter. A success result or a failure exception is
 * handed, with the stored emitter, to InAppMessageStreamManager.m or .f respectively, so one
 * instance registered for both outcomes covers the task.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class StreamManagerTaskListener implements OnSuccessListener, OnFailureListener {
    public final io.reactivex.l_2 emitter;

    public StreamManagerTaskListener(io.reactivex.l_2 emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onFailure(Exception exception) {
        InAppMessageStreamManager.f(this.emitter, exception);
    }

    @Override
    public void onSuccess(Object obj) {
        InAppMessageStreamManager.m(this.emitter, obj);
    }
}

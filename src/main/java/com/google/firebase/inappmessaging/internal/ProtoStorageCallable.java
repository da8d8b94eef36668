/*
 * Defers a ProtoStorageClient operation on a stored payload until call() runs, so the work happens
 * on whichever thread invokes it. Selector 0 casts the payload to c_2 for ProtoStorageClient.a;
 * any other value casts it to m2_2 for ProtoStorageClient.b.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.protobuf.c_2;
import com.google.protobuf.m2_2;

import java.util.concurrent.Callable;

public final class ProtoStorageCallable implements Callable {
    public final int selector;
    public final ProtoStorageClient client;
    public final Object payload;

    public ProtoStorageCallable(ProtoStorageClient protoStorageClient, Object obj, int i) {
        this.selector = i;
        this.client = protoStorageClient;
        this.payload = obj;
    }

    @Override
    public final Object call() {
        switch (this.selector) {
            case 0:
                return ProtoStorageClient.a(this.client, (c_2) this.payload);
            default:
                return ProtoStorageClient.b(this.client, (m2_2) this.payload);
        }
    }
}

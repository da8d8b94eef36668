/*
 * Wraps nine different deferred calls behind one Callable, picking the call by the integer given
 * at construction and passing it the stored object cast to the type that call needs. Types 0 to 7
 * map to fixed cases, and any other value runs the last case. A mismatch between type and object
 * shows up as ClassCastException inside call(), not at construction. A checked IOException from
 * the selected call propagates to whoever invokes call().
 */
package androidx.work.impl.utils;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.util.concurrent.Callable;

import pl.lordator.android.lib.apptemplate.internal.redirect.RedirectWebViewFragment;
import pl.lordator.android.lib.paywall.term.domain.GetTermsUseCase;

public final class a_2 implements Callable {
    public final int a;
    public final Object b;

    public a_2(Object obj, int type) {
        this.a = type;
        this.b = obj;
    }

    @Override
    public final Object call() throws IOException {
        // The type given at construction selects the call to run
        switch (this.a) {
            case 0:
                return IdGenerator.b((IdGenerator) this.b);
            case 1:
                return CrashlyticsCore.b((CrashlyticsCore) this.b);
            case 2:
                return CampaignCacheClient.a((CampaignCacheClient) this.b);
            case 3:
                return DisplayCallbacksImpl.e((TaskCompletionSource) this.b);
            case 4:
                return FirebaseInstallations.a((FirebaseInstallations) this.b);
            case 5:
                return ((RemoteConfigComponent) this.b).getDefault();
            case 6:
                return ((ConfigStorageClient) this.b).read();
            case 7:
                return RedirectWebViewFragment.bulletGapsLambda((RedirectWebViewFragment) this.b);
            default:
                // Reached for type 8 and for every unlisted value, negatives included.
                return GetTermsUseCase.executeLambda((GetTermsUseCase) this.b);
        }
    }
}

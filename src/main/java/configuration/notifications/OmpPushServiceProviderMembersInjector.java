/*
 * Static helpers that write the two injected fields of an OmpPushServiceProvider, one setter per
 * field, each a plain assignment with no checks.
 */
package configuration.notifications;

import dagger.MembersInjector;

import ppg.PpgRepository;

import push.PushDataSource;

public abstract class OmpPushServiceProviderMembersInjector implements MembersInjector {
    public static void injectPpgRepository(OmpPushServiceProvider instance, PpgRepository ppgRepository) {
        instance.ppgRepository = ppgRepository;
    }

    public static void injectPushDataSource(OmpPushServiceProvider instance, PushDataSource pushDataSource) {
        instance.pushDataSource = pushDataSource;
    }
}

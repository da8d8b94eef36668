/*
 * Adapts an Account into a PaywallAccount by taking the Account from its provider and passing it
 * to providesPaywallAccount on the stored module. Every get() call fetches the Account again, runs
 * the module method again and checks the result for null.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.paywall.PaywallAccount;

public final class ApplicationModule_ProvidesPaywallAccountFactory implements Factory<PaywallAccount> {
    private final ApplicationModule module;
    /**
     * This is read lazily, so the Account is obtained only when a PaywallAccount is requested.
     */
    private final dagger.internal.Provider<Account> accountProvider;

    public ApplicationModule_ProvidesPaywallAccountFactory(ApplicationModule module, dagger.internal.Provider<Account> accountProvider) {
        this.module = module;
        this.accountProvider = accountProvider;
    }

    @Override
    public PaywallAccount get() {
        return providesPaywallAccount(module, accountProvider.get());
    }

    public static ApplicationModule_ProvidesPaywallAccountFactory create(ApplicationModule module, Provider<Account> accountProvider) {
        // Wraps the javax.inject provider so it fits the dagger.internal.Provider field.
        return new ApplicationModule_ProvidesPaywallAccountFactory(module, Providers.asDaggerProvider(accountProvider));
    }

    public static ApplicationModule_ProvidesPaywallAccountFactory create(ApplicationModule module, dagger.internal.Provider<Account> accountProvider) {
        return new ApplicationModule_ProvidesPaywallAccountFactory(module, accountProvider);
    }

    public static PaywallAccount providesPaywallAccount(ApplicationModule instance, Account account) {
        PaywallAccount value = instance.providesPaywallAccount(account);
        // A null PaywallAccount from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(value);
    }
}

/*
 * Fills AgreementActivity's injected account field. injectMembers takes one Account from the
 * provider on each call and writes it through the static injectAccount. injectAccount sets the
 * public field directly and can also be called on its own.
 */
package pl.lordator.android.lib.apptemplate.view.activity.onetaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.account.Account;

public final class AgreementActivity_MembersInjector implements MembersInjector<AgreementActivity> {
    private final Provider<Account> accountProvider;

    public AgreementActivity_MembersInjector(Provider<Account> accountProvider) {
        this.accountProvider = accountProvider;
    }

    public static MembersInjector<AgreementActivity> create(Provider<Account> accountProvider) {
        return new AgreementActivity_MembersInjector(accountProvider);
    }

    public static void injectAccount(AgreementActivity instance, Account account) {
        instance.account = account;
    }

    @Override
    public void injectMembers(AgreementActivity instance) {
        // The provider is asked on every call, so each injected activity gets whatever the
        // provider returns at that moment.
        injectAccount(instance, accountProvider.get());
    }
}

/*
 * A single function object that routes its argument to one of three AccountMediator static
 * handlers, chosen by kind. It passes the stored mediator along and returns whatever that handler
 * returns.
 */
package pl.lordator.android.lib.apptemplate.internal.account;

import functions.UnaryFunction;

public final class AccountMediatorRouter implements UnaryFunction {
    public final int kind;
    public final AccountMediator mediator;

    public AccountMediatorRouter(AccountMediator accountMediator, int kind) {
        this.kind = kind;
        this.mediator = accountMediator;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 reports a login failure and kind 1 handles an account event; every other kind
        // reports a login success. The value is cast to the type the chosen handler expects, so a
        // mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                return AccountMediator.reportLoginFailure(mediator, (Account.AuthenticationFlow) value);
            case 1:
                return AccountMediator.handleAccountEvent(mediator, (AccountEvent) value);
            default:
                return AccountMediator.reportLoginSuccess(mediator, (Account.AuthenticationFlow) value);
        }
    }
}

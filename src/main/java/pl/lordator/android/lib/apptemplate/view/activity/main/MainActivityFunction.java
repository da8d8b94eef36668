/*
 * Kotlin Function1 bound to a MainActivity that passes its String argument to one of two
 * MainActivity static methods, chosen by the constructor id, and returns that method's result.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import kotlin.jvm.functions.Function1;

public final class MainActivityFunction implements Function1 {
    public final int id;
    public final MainActivity activity;

    public MainActivityFunction(MainActivity mainActivity, int i) {
        this.id = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 maps to openAccountUrl and any other id to openWebViewUrl; a non-String argument
        // fails the cast.
        switch (this.id) {
            case 0:
                return MainActivity.openAccountUrl(this.activity, (String) obj);
            default:
                return MainActivity.openWebViewUrl(this.activity, (String) obj);
        }
    }
}

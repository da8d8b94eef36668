/*
 * Contract for a view that can redirect to a non-null URL or add a single detail, optionally
 * selecting it.
 */
package pl.lordator.android.lib.apptemplate.view;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.apptemplate.model.DetailModel;

public interface DetailUrlView {

    void redirectUrl(@NonNull final String url);
    void addDetail(@NonNull final DetailModel detail, final boolean select);
}

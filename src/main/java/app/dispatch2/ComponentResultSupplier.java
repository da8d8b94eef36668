/*
 * invoke casts the stored target to the class picked by kind, passes it to one static method of
 * that class and returns the result as T through an unchecked cast. Kind and target are fixed at
 * construction, so every call repeats the same dispatch. A target whose type does not match its
 * kind fails with ClassCastException inside invoke, while a result of the wrong type fails only
 * later, where the caller uses it as T.
 */
package app.dispatch2;

import functions.Factory;

import pl.lordator.android.appcoral.configuration.push.PushReceiver;
import pl.lordator.android.appcoral.internal.plugin.PdfViewerActivity;
import pl.lordator.android.lib.apptemplate.internal.MainUrlHandler;
import pl.lordator.android.lib.apptemplate.paywall.dialog.PaywallBottomSheetDialog;
import pl.lordator.android.lib.apptemplate.search.SearchActivity;
import pl.lordator.android.lib.paywall.devicelimit.api.DeviceLimitApi;

/** Produces a value from one of several components, selected by kind; any unknown kind falls back to the search activity. */
@SuppressWarnings( "unchecked" )
public final class ComponentResultSupplier< T > implements Factory< T >
{
    public final    int    kind;
    public final Object target;

    public ComponentResultSupplier( Object instance, int kind )
    {
        this.kind   = kind;
        this.target = instance;
    }

    @Override
    public T invoke()
    {
        @SuppressWarnings( { "RedundantCast", "RedundantSuppression" } )
        T result = null;

        // Kinds 0 to 4 each select one class; for example kind 2 casts target to DeviceLimitApi
        // and returns createApiDefinition of it. Any other value, negative ones included, reaches
        // the default.
        switch ( kind )
        {
            case 0:
                result = ( T ) PushReceiver.createDelegate( ( PushReceiver ) target );
                break;
            case 1:
                result = ( T ) PdfViewerActivity.presenterFor( ( PdfViewerActivity ) target );
                break;
            case 2:
                result = ( T ) DeviceLimitApi.createApiDefinition( ( DeviceLimitApi ) target );
                break;
            case 3:
                result = ( T ) MainUrlHandler.createUrlBrowser( ( MainUrlHandler ) target );
                break;
            case 4:
                result = ( T ) PaywallBottomSheetDialog.resolveDialogModel( ( PaywallBottomSheetDialog ) target );
                break;
            default:
                result = ( T ) SearchActivity.clearActivity( ( SearchActivity ) target );
                break;
        }

        return result;
    }
}

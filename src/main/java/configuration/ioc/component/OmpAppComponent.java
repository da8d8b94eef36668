package configuration.ioc.component;

import configuration.notifications.OmpPushServiceProvider;

import pl.lordator.android.lib.apptemplate.ioc.component.AppTemplateComponent;

/**
 * The app's additions to the template graph: the push service provider, which injects itself once
 * the component is ready, reaches its data sources through this type.
 */
public interface OmpAppComponent extends AppTemplateComponent {

    void inject(OmpPushServiceProvider provider);
}

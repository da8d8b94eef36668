package pl.lordator.android.lib.widget;

/**
 * Application Widget Provider is a receiver that listens to widget events.
 *
 * @see BaseWidgetProvider
 */
public class LifestyleWidgetProvider extends BaseWidgetProvider {
}

package pl.lordator.android.lib.apptemplate.view.fragment.news;

/**
 * An ad source of a list screen, driven by the list's lifecycle: cached ads are cleared when the
 * list is replaced, requested when the list is visible and idle, rendered into bound rows, and
 * released with the screen.
 */
public interface LifecycleAdProvider {

    void clear();

    void executePendingAdRequests();

    void destroy();

    void render();
}

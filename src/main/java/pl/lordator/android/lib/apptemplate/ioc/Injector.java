package pl.lordator.android.lib.apptemplate.ioc;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.apptemplate.ioc.component.AppTemplateComponent;

/**
 * Process-wide holder of the application component. The application stores the component here
 * before injecting itself, so objects built during that injection already see it as initialized.
 */
public final class Injector {

    /**
     * Told once the component it waits for has been stored and the application is injected.
     */
    public interface InitListener {
        void onComponentInitialized();
    }

    private static volatile Injector injector;

    /**
     * Listeners registered while a component is being built; each is told once and then dropped.
     */
    private static final List<InitListener> initListeners = new ArrayList<>();

    @NonNull
    private final AppTemplateComponent component;

    private Injector(@NonNull AppTemplateComponent component) {
        this.component = component;
    }

    /**
     * @throws IllegalStateException when no component has been stored yet
     */
    @NonNull
    public static Injector obtain() {
        final Injector current = injector;
        if (current == null) {
            throw new IllegalStateException("Injector is not initialized");
        }
        return current;
    }

    public static boolean isInitialized() {
        return injector != null;
    }

    /**
     * Stores the component; any earlier one is replaced.
     */
    public static void initialize(@NonNull AppTemplateComponent component) {
        injector = new Injector(component);
    }

    /**
     * Registers a listener for the next {@link #notifyInitListeners()}. Listeners register while
     * the component they need is being built, which always ends with that call.
     */
    public static void addInitListener(@NonNull InitListener listener) {
        synchronized (initListeners) {
            initListeners.add(listener);
        }
    }

    /**
     * Tells every waiting listener that the stored component is ready, then forgets them.
     */
    public static void notifyInitListeners() {
        final List<InitListener> listeners;
        synchronized (initListeners) {
            listeners = new ArrayList<>(initListeners);
            initListeners.clear();
        }
        for (InitListener listener : listeners) {
            listener.onComponentInitialized();
        }
    }

    @NonNull
    public AppTemplateComponent component() {
        return component;
    }
}

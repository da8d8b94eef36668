package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import com.annimon.stream.function.Predicate;

/**
 * Chooses a key test by kind: 0 uses isNotAppName, and any other value uses isAuthorAllowed.
 */
public final class CustomDataFilter implements Predicate {

    public final CustomDataRenderer renderer;
    public final int kind;

    public CustomDataFilter(CustomDataRenderer renderer, int kind) {
        this.kind = kind;
        this.renderer = renderer;
    }

    /**
     * The id must be a String, or null. Any other type throws ClassCastException.
     */
    @Override
    public final boolean test(Object id) {
        return kind == 0
                ? CustomDataRenderer.isNotAppName(renderer, (String) id)
                : CustomDataRenderer.isAuthorAllowed(renderer, (String) id);
    }
}

package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import com.annimon.stream.function.Predicate;

/**
 * Chooses a key test by kind: 0 uses acceptDataKey, and any other value uses acceptOtherDataKey.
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
                ? CustomDataRenderer.acceptDataKey(renderer, (String) id)
                : CustomDataRenderer.acceptOtherDataKey(renderer, (String) id);
    }
}

/*
 * Holds two captured objects and a type so one class can serve as several mapping functions for
 * MagazinePresenter. apply compares the captured pair at the index passed in: type 0 compares two
 * Magazines, type 1 two Categories, and any other type two model lists. call treats the first
 * object as the presenter. Type 3 sets category flags on a model and passes the model through;
 * other types build an observable for a category with the captured AtomicInteger.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import com.annimon.stream.function.Function;

import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

import rx.functions.Func1;

/**
 * Shared callback; {@code type} selects which target is invoked.
 * @see MagazinePresenter
 */
public final class MagazineFunctionAdapter implements Function, Func1 {
    /**
     * What first and second hold depends on both type and the interface method called; a mismatch
     * fails with a ClassCastException.
     */
    public final int type;
    public final Object first, second;

    public MagazineFunctionAdapter(final Object first, final Object second, final int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(final Object o) {
        switch (this.type) {
            default: {
                // The argument is unboxed from an Integer, so a null index throws a
                // NullPointerException.
                return MagazineComparator.modelsMatchAt((List<BaseSneakPeekModel>) this.first, (List<BaseSneakPeekModel>) this.second, (Integer) o);
            }
            case 1: {
                return MagazineComparator.entriesMatchAt((Category) this.first, (Category) this.second, (Integer) o);
            }
            case 0: {
                return MagazineComparator.magazineCategoriesMatchAt((Magazine) this.first, (Magazine) this.second, (Integer) o);
            }
        }
    }

    @Override
    public Object call(final Object o) {
        switch (this.type) {
            default: {
                // The same AtomicInteger goes to every category this instance maps, so any count
                // it keeps is shared across them.
                return ((MagazinePresenter) this.first).buildCategoryObservable((AtomicInteger) this.second, (Category) o);
            }
            case 3: {
                ((MagazinePresenter) this.first).setCategoryFlags((Category) this.second, (BaseSneakPeekModel) o);
                // Returns the model it received, so setCategoryFlags acts as a side effect inside
                // a mapping chain.
                return o;
            }
        }
    }
}

/*
 * Bundles several unrelated one-argument callbacks into one class that implements the Annimon
 * Stream Predicate and Function interfaces and the RxJava Func1 interface. The int given to the
 * constructor picks the branch each interface method runs. test, apply and call each switch on
 * type separately, so one number can mean different work in each method. For example, type 4 makes
 * apply map a model to a SelectedArticle, while test and call fall to their default branches. The
 * casts are unchecked, so a caller must pass the argument type its branch expects or a
 * ClassCastException follows.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import android.view.ViewGroup;

import java.util.List;
import java.util.Objects;

import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;

import rx.functions.Func1;

/**
 * Shared callback; {@code type} selects which target is invoked.
 * @see MagazinePresenter
 */
public final class MagazineDispatchFunction implements Predicate, Function, Func1 {
    /**
     * Set once at construction and read on every test, apply and call to choose the branch.
     */
    public final int type;

    public MagazineDispatchFunction(final int type) {
        this.type = type;
    }

    /**
     * The function DetailPagerPresenter maps with; apply() of any type but 3 gives
     * SelectedArticle.fromModel.
     */
    public static Function<BaseSneakPeekModel, SelectedArticle> mapSelectedArticle() {
        // A new instance is built on each call rather than shared.
        return new MagazineDispatchFunction(4);
    }

    @Override
    public boolean test(final Object o) {
        // Types 0 to 2 pass the argument as a Boolean to a MagazineComparator check; every other
        // type, 4 included, treats it as a BaseSneakPeekModel.
        switch (this.type) {
            default: {
                // Keeps only models whose preferred display type is anything but -1; a null
                // argument throws a NullPointerException here.
                return ((BaseSneakPeekModel) o).getPreferredDisplayType() != -1;
            }
            case 0: {
                return MagazineComparator.isDifferentCategory((Boolean) o);
            }
            case 1: {
                return MagazineComparator.isDifferentEntry((Boolean) o);
            }
            case 2: {
                return MagazineComparator.isDifferentModel((Boolean) o);
            }
        }
    }

    @Override
    public Object apply(final Object o) {
        // Type 3 is the only one that converts layout params; the type 4 instance from
        // mapSelectedArticle reaches default.
        switch (this.type) {
            default: {
                return SelectedArticle.fromModel((BaseSneakPeekModel) o);
            }
            case 3: {
                return HeaderRenderer.toMarginLayoutParams((ViewGroup.LayoutParams) o);
            }
        }
    }

    @Override
    public Object call(final Object o) {
        // Type 7 and the default branch run the same non-null test, so only 5 and 8 behave
        // differently; type 5 returns its argument unchanged, cast to a List.
        switch (this.type) {
            case 5: {
                return (List) o;
            }
            case 7: {
                return Objects.nonNull((BaseSneakPeekModel) o);
            }
            case 8: {
                // Type 8 turns a domain SneakPeek into a presentation model through
                // MagazinePresenter.
                return MagazinePresenter.createSneakPeekModel((SneakPeek) o);
            }
            default: {
                return Objects.nonNull((BaseSneakPeekModel) o);
            }
        }
    }
}

package pl.lordator.android.lib.apptemplate.view.presenter;

import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.annimon.stream.IntPair;

import java.util.Objects;

import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.functions.Action1;
import rx.functions.Func2;

/**
 * Shared callback of the splash and main presenters; the type picks the role. The error-to-false
 * mapping is SplashPresenter::mapErrorToFalse, since a Func1&lt;Throwable, Boolean&gt; cannot stand
 * beside Action1 in one class (both erase to call(Object)).
 */
public final class SplashResultHandler
implements Action1<Throwable>, Function<IntPair<Category>, Integer>,
	Predicate<Category>, Func2<Unit, Boolean, Boolean> {

	public final int type;

	public SplashResultHandler(int purpose) {
		type = purpose;
	}

	@Override
	public void call(Throwable throwable) {
		SplashPresenter.logPrefetchError(throwable);
	}

	@Override
	public Integer apply(IntPair<Category> pixelCopyEngine) {
		return pixelCopyEngine.getFirst();
	}

	/**
	 * Drops null categories, such as when getFirst yields nothing.
	 */
	@Override
	public boolean test(Category o) {
		return Objects.nonNull(o);
	}

	@Override
	public Boolean call(Unit unit, Boolean aBoolean) {
		return SplashPresenter.mapToTrue(unit, aBoolean);
	}

}

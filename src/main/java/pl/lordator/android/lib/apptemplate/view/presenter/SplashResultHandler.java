/*
 * Groups small callbacks for the splash and push-settings flows. Only call(Object) reads type: 0
 * treats the argument as a String for PushSettingsPresenter.logError, and any other value treats
 * it as a Throwable for SplashPresenter.logPrefetchError. The other methods ignore type: apply
 * takes the int index out of an IntPair, test drops null categories, and the two remaining calls
 * hand off to SplashPresenter's mapToTrue and mapErrorToFalse.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.annimon.stream.IntPair;

import java.util.Objects;

import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.functions.Action1;
import rx.functions.Func2;

public final class SplashResultHandler
implements Action1, Function<IntPair<Category>, Integer>,
	Predicate<Category>, Func2<Unit, Boolean, Boolean> {

	public final int type;

	public SplashResultHandler(int purpose) {
		type = purpose;
	}

	@Override
	public void call(Object o) {
		switch (type) {
			case 0:
				PushSettingsPresenter.logError((String) o);
				break;
			default:
				SplashPresenter.logPrefetchError((Throwable) o);
		}
	}

	@Override
	public Integer apply(IntPair<Category> pixelCopyEngine) {
		return pixelCopyEngine.getFirst();
	}

	@Override
	public boolean test(Category o) {
		return Objects.nonNull(o);
	}

	@Override
	public Boolean call(Unit unit, Boolean aBoolean) {
		return SplashPresenter.mapToTrue(unit, aBoolean);
	}

	// The Func1 body: Action1.call has the same erasure, so onErrorReturn takes it as a method
	// reference.
	public Boolean call(Throwable throwable) {
		return SplashPresenter.mapErrorToFalse(throwable);
	}

}

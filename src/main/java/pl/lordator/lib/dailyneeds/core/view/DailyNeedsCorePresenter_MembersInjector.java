/*
 * Dagger members injector that fills the presenter's headerActionPropagator field from a provider.
 * The create method builds one injector per provider. injectMembers fetches a value from that
 * provider and passes it to the static setter.
 */
package pl.lordator.lib.dailyneeds.core.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.lib.dailyneeds.core.presentation.model.DailyNeedsContentModel;

public final class DailyNeedsCorePresenter_MembersInjector<T extends DailyNeedsContentModel> implements MembersInjector<DailyNeedsCorePresenter<T>> {
    private final Provider<HeaderActionPropagator> headerActionPropagatorProvider;

    public DailyNeedsCorePresenter_MembersInjector(Provider<HeaderActionPropagator> headerActionPropagatorProvider) {
        this.headerActionPropagatorProvider = headerActionPropagatorProvider;
    }

    public static <T extends DailyNeedsContentModel> MembersInjector<DailyNeedsCorePresenter<T>> create(Provider<HeaderActionPropagator> headerActionPropagatorProvider) {
        return new DailyNeedsCorePresenter_MembersInjector<T>(headerActionPropagatorProvider);
    }

    @Override
    public void injectMembers(DailyNeedsCorePresenter<T> instance) {
        // The provider is asked once per injection, so its binding decides whether presenters
        // share one propagator.
        injectHeaderActionPropagator(instance, headerActionPropagatorProvider.get());
    }

    /**
     * The setter is static so it can be called without an injector instance; it writes the
     * protected field directly, which works because both classes share a package.
     */
    public static <T extends DailyNeedsContentModel> void injectHeaderActionPropagator(DailyNeedsCorePresenter<T> instance, HeaderActionPropagator headerActionPropagator) {
        instance.headerActionPropagator = headerActionPropagator;
    }
}

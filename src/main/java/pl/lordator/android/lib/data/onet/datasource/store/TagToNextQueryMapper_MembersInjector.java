/*
 * Fills TagToNextQueryMapper's Moshi field from a provider, whether the instance comes from the
 * factory or from elsewhere.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagToNextQueryMapper_MembersInjector implements MembersInjector<TagToNextQueryMapper> {
  private final Provider<Moshi> moshiProvider;

  public TagToNextQueryMapper_MembersInjector(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<TagToNextQueryMapper> create(Provider<Moshi> moshiProvider) {
    return new TagToNextQueryMapper_MembersInjector(moshiProvider);
  }

  @Override
  public void injectMembers(TagToNextQueryMapper instance) {
    // Fetches Moshi from the provider on every injection.
    injectMoshi(instance, moshiProvider.get());
  }

  public static void injectMoshi(TagToNextQueryMapper instance, Moshi moshi) {
    // The field has no access modifier, so this direct write works only from the same package.
    instance.moshi = moshi;
  }
}

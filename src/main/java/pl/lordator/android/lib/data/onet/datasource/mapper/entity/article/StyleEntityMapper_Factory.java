/*
 * Dagger factory for StyleEntityMapper: the holder class keeps one lazily created factory that
 * every create call returns, while get and newInstance each construct a fresh mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class StyleEntityMapper_Factory implements Factory<StyleEntityMapper> {
  @Override
  public StyleEntityMapper get() {
    return newInstance();
  }

  public static StyleEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StyleEntityMapper newInstance() {
    return new StyleEntityMapper();
  }

  public static final class InstanceHolder {
    private static final StyleEntityMapper_Factory INSTANCE = new StyleEntityMapper_Factory();

    private InstanceHolder() {}
  }
}

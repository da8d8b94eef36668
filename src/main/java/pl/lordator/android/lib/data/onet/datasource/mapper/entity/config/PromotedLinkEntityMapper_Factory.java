/*
 * Hands out PromotedLinkEntityMapper objects. Every create call returns the one factory kept in
 * InstanceHolder, and get constructs a new mapper on each call because the mapper takes no
 * dependencies.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.config;

import dagger.internal.Factory;

public final class PromotedLinkEntityMapper_Factory implements Factory {
  @Override
  public PromotedLinkEntityMapper get() {
    return newInstance();
  }

  public static PromotedLinkEntityMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PromotedLinkEntityMapper newInstance() {
    return new PromotedLinkEntityMapper();
  }

  public static final class InstanceHolder {
    /**
     * This field is initialized when InstanceHolder is first loaded.
     */
    private static final PromotedLinkEntityMapper_Factory INSTANCE = new PromotedLinkEntityMapper_Factory();

    private InstanceHolder() {
    }

    public static PromotedLinkEntityMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}

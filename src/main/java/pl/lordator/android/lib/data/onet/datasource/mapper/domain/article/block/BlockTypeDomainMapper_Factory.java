/*
 * Dagger factory that builds a new BlockTypeDomainMapper on every get(), since the mapper has no
 * dependencies, while create() hands out one shared factory instance.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import dagger.internal.Factory;

public final class BlockTypeDomainMapper_Factory implements Factory<BlockTypeDomainMapper> {
  @Override
  public BlockTypeDomainMapper get() {
    return newInstance();
  }

  public static BlockTypeDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlockTypeDomainMapper newInstance() {
    return new BlockTypeDomainMapper();
  }

  /**
   * Holder idiom: the JVM creates the single factory when create() first touches this class.
   */
  public static final class InstanceHolder {
    private static final BlockTypeDomainMapper_Factory INSTANCE = new BlockTypeDomainMapper_Factory();

    private InstanceHolder() {
    }
  }
}

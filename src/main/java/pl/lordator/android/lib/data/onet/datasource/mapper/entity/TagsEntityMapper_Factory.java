/*
 * Dagger Factory for the dependency-free TagsEntityMapper. One factory instance is shared through
 * InstanceHolder, while every get() builds a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class TagsEntityMapper_Factory implements Factory<TagsEntityMapper> {

    @Override
    public TagsEntityMapper get() {
        return newInstance();
    }

    public static TagsEntityMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TagsEntityMapper newInstance() {
        return new TagsEntityMapper();
    }

    /**
     * INSTANCE is created when InstanceHolder is first initialized, which happens on the first
     * create() call.
     */
    public static final class InstanceHolder {
        private static final TagsEntityMapper_Factory INSTANCE = new TagsEntityMapper_Factory();

        private InstanceHolder() {
        }
    }
}

package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import com.annimon.stream.function.Predicate;

import io.realm.Realm;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.VideoHeaderDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.store.PermanentStore;

import rx.functions.Action1;

/**
 * Binds a target so one of its static helpers can be passed on as a callback; index picks the
 * helper, so each index only makes sense through the method that handles it.
 */
public final class SwitchDispatcher implements Action1, Predicate {
    public final Object target;
    public final int index;

    public SwitchDispatcher(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void call(Object obj) {
        // Index 15: stores the bound region through the given Realm.
        PermanentStore.saveRegionToRealm((RegionEntity) this.target, (Realm) obj);
    }

    @Override
    public final boolean test(Object obj) {
        // Index 4: keeps video and embedded application blocks of the bound mapper.
        return VideoHeaderDomainMapper.checkVideoBlockType((VideoHeaderDomainMapper) this.target, (BlockEntity) obj);
    }
}

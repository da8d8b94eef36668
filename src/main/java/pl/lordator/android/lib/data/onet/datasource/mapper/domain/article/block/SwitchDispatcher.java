package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

import io.realm.Realm;
import io.realm.RealmList;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.VideoHeaderDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.store.PermanentStore;

import rx.functions.Action1;

/**
 * Binds a target so one of its static helpers can be passed on as a callback; index picks the
 * helper, so each index only makes sense through the method that handles it.
 */
public final class SwitchDispatcher implements Action1, Predicate, Function {
    public final Object target;
    public final int index;

    public SwitchDispatcher(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    public SwitchDispatcher(int index) {
        this(null, index);
    }

    @Override
    public final Object apply(Object obj) {
        // Indexes 12, 17 and 18 walk an article's contents down to its blocks; 17 and 18 give an
        // empty stream for null, not a null value.
        switch (this.index) {
            case 12:
                return ((ContentEntity) obj).getBlocks();
            case 17:
                return Stream.ofNullable((ContentEntity) obj);
            default:
                return Stream.ofNullable((RealmList) obj);
        }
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

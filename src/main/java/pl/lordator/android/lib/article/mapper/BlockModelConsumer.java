/*
 * A stream Consumer whose kind decides how the stored target is used. With kind 0 the target is a
 * BlockModelDataMapper, and each IntPair is passed to applyPaywallPosition. With any other kind
 * the target is a List, and each element is appended as a BlockModel.
 */
package pl.lordator.android.lib.article.mapper;

import com.annimon.stream.IntPair;

import java.util.List;

import com.annimon.stream.function.Consumer;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;

public final class BlockModelConsumer implements Consumer {
    public final int kind;
    /**
     * The runtime type of the target must match kind, or accept throws ClassCastException on the
     * cast.
     */
    public final Object target;

    public BlockModelConsumer(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BlockModelDataMapper.applyPaywallPosition((BlockModelDataMapper) this.target, (IntPair) obj);
                return;
            default:
                ((List) this.target).add((BlockModel) obj);
                return;
        }
    }
}

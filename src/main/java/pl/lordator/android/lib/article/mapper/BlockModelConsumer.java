package pl.lordator.android.lib.article.mapper;

import stream.PixelCopyEngine;

import java.util.List;

import app.util.functional.ValueConsumer;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;

/**
 * Kind 0 applies the paywall position to a mapper target. Any other kind appends to a List target,
 * so the target's type must match the kind.
 */
public final class BlockModelConsumer implements ValueConsumer {
    public final int kind;
    public final Object target;

    public BlockModelConsumer(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BlockModelDataMapper.applyPaywallPosition((BlockModelDataMapper) this.target, (PixelCopyEngine) obj);
                return;
            default:
                ((List) this.target).add((BlockModel) obj);
                return;
        }
    }
}

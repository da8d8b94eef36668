/*
 * Adapts a MagazineMapper to an Rx Func1, picking one of its two mappings by the constructor's
 * mode, so the same class can sit at either map step of a magazine stream.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.MagazineMapper;
import pl.lordator.lib.api.onet.response.MagazineResult;

import rx.functions.Func1;

public final class MagazineMapFunction implements Func1 {

    private final MagazineMapper mapper;
    private final int mode;

    public MagazineMapFunction(MagazineMapper mapper, int mode) {
        this.mode = mode;
        this.mapper = mapper;
    }

    @Override
    public final Object call(Object obj) {
        switch (mode) {
            case 0:
                return mapper.toEntity((MagazineResult) obj);
            default:
                return mapper.toDomain((MagazineEntity) obj);
        } // switch
    } // call
}

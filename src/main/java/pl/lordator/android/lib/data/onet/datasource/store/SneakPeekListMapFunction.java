/*
 * Adapts a SneakPeekListMapper to an Rx Func1 so one class can do either mapping step of a
 * sneak-peek list stream, with the step fixed by the constructor's mode.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.SneakPeekListMapper;
import pl.lordator.lib.api.onet.response.ListResult;

import rx.functions.Func1;

public final class SneakPeekListMapFunction implements Func1 {

    private final SneakPeekListMapper mapper;
    private final int mode;

    public SneakPeekListMapFunction(SneakPeekListMapper mapper, int mode) {
        this.mode = mode;
        this.mapper = mapper;
    }

    @Override
    public final Object call(Object obj) {
        switch (mode) {
            case 0:
                return mapper.toEntity((ListResult) obj);
            default:
                return mapper.toDomain((SneakPeekListEntity) obj);
        } // switch
    } // call
}

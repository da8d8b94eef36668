/*
 * Adapts a ConfigMapper to an Rx Func1 so one class can serve either mapping step of a config
 * stream, with the step fixed by the mode given at construction.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ConfigMapper;
import pl.lordator.lib.api.onet.response.ConfigResult;

import rx.functions.Func1;

public final class ConfigMapFunction implements Func1 {

    private final ConfigMapper mapper;
    private final int mode;

    public ConfigMapFunction(ConfigMapper mapper, int mode) {
        this.mode = mode;
        this.mapper = mapper;
    }

    @Override
    public final Object call(Object obj) {
        switch (mode) {
            case 0:
                return mapper.toEntity((ConfigResult) obj);
            default:
                return mapper.toDomain((ConfigEntity) obj);
        } // switch
    } // call
}

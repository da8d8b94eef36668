/*
 * Parameterises ItemMapper for ListResult responses, SneakPeekListEntity entities and
 * SneakPeekList domain objects, and adds a mapping step that stamps request details onto the new
 * entity. The response is converted with the inherited toEntity. The NextQuery that describes the
 * request then supplies the method for the response's own next query, the entity's id and its
 * current query.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ItemMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekListEntityMapper;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.lib.api.onet.response.ListResult;

public class SneakPeekListMapper extends ItemMapper<ListResult, SneakPeekListEntity, SneakPeekList> {

    @Inject
    public SneakPeekListMapper(@NonNull SneakPeekListEntityMapper entityMapper,
                               @NonNull SneakPeekListDomainMapper domainMapper) {
        super(entityMapper, domainMapper);
    }

    /**
     * nextQuery must not be null: it is read on every path, including when the response carries no
     * next query, so a null argument throws NullPointerException.
     */
    public SneakPeekListEntity mapToEntityAndSetInfoFromQuery(ListResult listResult, NextQuery nextQuery) {
        var listEntity = toEntity(listResult);
        var next = listEntity.getNextQueryEntity();
        // A response with no next query leaves it null. Only an existing next query gets its
        // method overwritten with the request's method.
        if (next != null) {
            next.setMethod(nextQuery.getMethod());
        }
        // The id is taken from the request's query string, not from anything in the response.
        listEntity.updateId(nextQuery.getQuery());
        listEntity.setCurrentQueryEntity(NextQueryEntity.from(nextQuery));
        return listEntity;
    }
}

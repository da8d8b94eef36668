/*
 * Converts a list of disclaimer entities into domain Disclaimer objects, copying the name, display
 * name, type and uuid of each one.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.DisclaimerEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.article.model.Disclaimer;

/**
 * The item type is a whole list, so a single mapItem call maps one list of entities to one list of
 * disclaimers.
 */
public class DisclaimerDomainMapper extends RealmListToListMapper<List<DisclaimerEntity>, List<Disclaimer>> {

    @Nullable
    @Override
    public List<Disclaimer> mapItem(@Nullable List<DisclaimerEntity> input) {
        if (input != null) {
            // Entries keep their input order, and the nonNull filter drops any null that the
            // per-item mapping yields.
            return input
                    .stream()
                    .map(this::mapSingleItem)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());
        }
        // A null input produces a new empty list rather than null, so callers can iterate over the
        // result without a null check.
        return new ArrayList<>();
    }

    private Disclaimer mapSingleItem(@Nullable DisclaimerEntity input) {

        return Disclaimer.builder()
                .name(input.getName())
                .displayName(input.getDisplayName())
                .type(input.getType())
                .uuid(input.getUuid())
                .build();
    }

    @Inject
    public DisclaimerDomainMapper() {

    }
}

/*
 * Realm-persisted promo link holding a title and url.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;

import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PromoLinkEntity extends RealmObject {

    /**
     * Builder.Default gives builder-made instances a random UUID id unless id(...) is called.
     */
    @Builder.Default
    private String id = UUID.randomUUID().toString();
    private String title;
    private String url;

}

/*
 * Realm record storing flags as one raw JSON string, which may be null, while the field
 * initializer gives each new instance a random UUID id.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import androidx.annotation.Nullable;

import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@ToString
public class FlagsEntity extends RealmObject {

    @Getter
    @Setter
    private String id = UUID.randomUUID().toString();

    @Nullable
    @Getter
    @Setter
    private String flagsJson;
}

/*
 * Describes one native ad slot, holding the unit and custom format ids that NativeAdItemView
 * passes to AdLoader, along with slot and structure values.
 */
package pl.lordator.android.lib.article.presentation.view.component.related.nativeads;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import pl.lordator.android.lib.article.presentation.model.block.BaseAdvertisementModel;

@Getter
@Setter
@ToString(callSuper = true)
@SuperBuilder
public class NativeAdModel extends BaseAdvertisementModel {

    /**
     * Used as the slot when the builder does not set one.
     */
    public static final String DEFAULT_NATIVE_SLOT = "nativestd";

    private String unitId;

    private String adFormatId;

    @Structure
    private String structure;

    private boolean adExist;

    /**
     * Builder.Default makes the builder keep this default when slot is not set, instead of leaving
     * it null.
     */
    @Builder.Default
    private String slot = DEFAULT_NATIVE_SLOT;

    /**
     * Source-only marker for the allowed structure values, detail or list; nothing checks it at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Structure {

        String STRUCTURE_DETAIL = "detal";
        String STRUCTURE_LIST = "lista";
    }
}

/*
 * Mutable value object describing a link by title, code name, URL, icon URL and an integer type,
 * built through a Lombok builder or all-args constructor.
 */
package pl.lordator.android.lib.domain.onet.model.config;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@Builder
@ToString
public class PromotedLink {

    public static final int UNKNOWN = -1;

    public static final int TYPE_LINK = 1;

    /**
     * Source-retained IntDef that lets lint check type values; only TYPE_LINK is listed.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_LINK})
    public @interface PromotedLinkType {
    }


    @Getter
    @Setter
    private String title;

    @Getter
    @Setter
    private String codeName;

    @Getter
    @Setter
    private String url;

    @Getter
    @Setter
    private String iconUrl;

    @PromotedLinkType
    private int type;

    /**
     * These accessors are written by hand so the IntDef annotation sits on the return value and
     * the parameter, letting lint check callers.
     */
    @PromotedLinkType
    public int getType() {
        return type;
    }

    public void setType(@PromotedLinkType int type) {
        this.type = type;
    }
}

/*
 * One news item with an id and a title; the publication time and the image address are optional.
 */
package pl.lordator.android.lib.widget.domain.model;

import androidx.annotation.Nullable;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@AllArgsConstructor
@Getter
@Builder
public class WidgetNews {
    private String id;
    private String title;
    /**
     * Null when the item has no time, so check before formatting or comparing it.
     */
    @Nullable
    private Date time;
    /**
     * Null when no image is available, for example when news is fetched without images.
     */
    @Nullable
    private String imageUrl;
}

/*
 * A Consumer whose action depends on kind. Kind 0 passes each CategoryExtended, together with the
 * target list, to SneakPeekEntityMapper.addUuid. Kind 1 turns each BookmarkEntity into a request
 * item and appends it to the target list. Any other kind copies the target Category's extra info
 * onto each Document it receives.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import java.util.ArrayList;
import java.util.function.Consumer;

import pl.lordator.android.lib.data.onet.datasource.entity.BookmarkEntity;
import pl.lordator.lib.api.onet.request.PredefinedListWithIdsRequestItem;
import pl.lordator.lib.api.onet.response.list.CategoryExtended;
import pl.lordator.lib.api.onet.response.list.Document;
import pl.lordator.lib.api.onet.response.magazine.Category;

public final class DispatchConsumer implements Consumer {
    public final int kind;

    public final Object target;

    public DispatchConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // The target's runtime type must match the kind; a mismatch is only caught as a
        // ClassCastException on the first accept call, not in the constructor.
        switch (this.kind) {
            case 0:
                SneakPeekEntityMapper.addUuid((ArrayList) target, (CategoryExtended) obj);
                return;
            case 1:
                // The built request item takes only the bookmark's uuid and serviceUuid; all other
                // bookmark fields are left out.
                BookmarkEntity bookmark = (BookmarkEntity) obj;
                ((ArrayList) target).add(PredefinedListWithIdsRequestItem.builder()
                        .uuid(bookmark.getUuid())
                        .serviceUuid(bookmark.getServiceUuid())
                        .build());
                return;
            // Every kind other than 0 and 1 lands here, so a negative or unknown kind also treats
            // target as a Category and obj as a Document.
            default:
                ((Document) obj).setExtraInfo(((Category) target).getExtraInfo());
        }
    }
}

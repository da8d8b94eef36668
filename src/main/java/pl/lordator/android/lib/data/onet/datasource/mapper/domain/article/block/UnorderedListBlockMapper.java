/*
 * Turns a list of promo link entities into an unordered list block whose items are HTML anchor
 * strings, keeping the input order.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import com.annimon.stream.Stream;

import io.realm.RealmList;

import pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity;
import pl.lordator.android.lib.domain.article.model.block.list.UnorderedListBlock;

public class UnorderedListBlockMapper {
    private static final String A_HREF_BEGIN = "<a href=\"";
    private static final String A_HREF_CLOSE = "\">";
    private static final String A_CLOSE = "</a>";

    private String buildHTMLToDisplay(String url, String text) {
        // For example, url "x" and text "Y" give <a href="x">Y</a>. Both values are inserted
        // verbatim, and a null value becomes "null" through string concatenation.
        return A_HREF_BEGIN + url + A_HREF_CLOSE + text + A_CLOSE;
    }

    private String promoLinkToHtml(PromoLinkEntity promoLinkEntity) {
        return buildHTMLToDisplay(promoLinkEntity.getUrl(), promoLinkEntity.getTitle());
    }


    /**
     * Each promo link becomes one anchor string, built from its URL and title.
     */
    public UnorderedListBlock map(RealmList<PromoLinkEntity> list) {
        return UnorderedListBlock.builder()
                .list(Stream.of(list)
                        .map(this::promoLinkToHtml)
                        .toList())
                .build();
    }
}

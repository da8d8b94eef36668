package pl.lordator.lib.api.onet.response.list;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.lib.api.onet.response.base.Image;
import pl.lordator.lib.api.onet.response.base.Uuid;

/**
 * Extra data of a list document; where set, SneakPeekEntityMapper prefers these values over the
 * document's own (kind, image, authors, tags, title extras, content sources).
 */
@Getter
@Setter
@ToString
public class ExtraData {

    private MaterialKind materialKind;
    private Settings settings;
    private List<String> allAuthors;
    private List<Uuid> tagsList;
    private List<TitleExtras> titleExtras;
    private List<String> allContentSources;
    private Image originalImage;

    /**
     * The material kind; its code becomes the sneak peek's kind.
     */
    @Getter
    @Setter
    @ToString
    public static class MaterialKind {

        private String code;
    }

    /**
     * Display settings; galleryItem is the image url shown instead of the document's image.
     */
    @Getter
    @Setter
    @ToString
    public static class Settings {

        private String galleryItem;
    }
}

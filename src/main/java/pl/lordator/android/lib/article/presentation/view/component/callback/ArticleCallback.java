/*
 * Combines the header, blocks, social, speech, comments, related, custom-section and tag listener
 * contracts into one type, adding a scroll notification that takes x and y offsets.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

public interface ArticleCallback extends
        HeaderCallback,
        BlocksCallback,
        SocialCallback,
        TextToSpeechCallback,
        CommentsCallback,
        RelatedCallback,
        CustomSectionCallback,
        TagsCallback {

    void onVerticalScrollChanged(int scrollX, int scrollY);
}

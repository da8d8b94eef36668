/*
 * Binds a quote block layout. bind checks two IDs in order, first the quote root LinearLayout and
 * then the quote text view; the first one missing stops the search, and its resource name goes
 * into the thrown NullPointerException. The root LinearLayout is only checked for presence and is
 * not kept, so the binding exposes just the given root view and the quote text. inflate attaches
 * the layout to the parent and binds the parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ViewIds;
import pl.lordator.android.lib.article.presentation.view.component.block.TextBlockView;

public final class ArticleQuoteBlockBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextBlockView quoteText;

    public ArticleQuoteBlockBinding(@NonNull View rootView,
                                    @NonNull TextBlockView quoteText) {
        this.rootView = rootView;
        this.quoteText = quoteText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ArticleQuoteBlockBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.article_quote_root;
            LinearLayout quoteRoot = ViewBindings.findChildViewById(rootView, id);
            if (quoteRoot == null) {
                break missingId;
            }

            // id is overwritten before each lookup so the error path reports whichever view was
            // missing; for example, if the root is found but the text is not, the text ID is
            // named.
            id = ViewIds.article_quote_text;
            TextBlockView quoteText = ViewBindings.findChildViewById(rootView, id);
            if (quoteText == null) {
                break missingId;
            }

            return new ArticleQuoteBlockBinding((View) rootView, quoteText);
        }
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ArticleQuoteBlockBinding inflate(@NonNull LayoutInflater inflater,
                                                   @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            inflater.inflate(LayoutIds2.layout_quote_block, parent);
            return bind(parent);
        }
    }
}

/*
 * Wraps a frame button layout in a binding that exposes its TextBlockView. bind searches below the
 * root for the required button ID and throws a NullPointerException naming that ID's resource when
 * nothing is found. inflate attaches the layout to the parent and binds the parent, so getRoot
 * returns the parent rather than the inflated view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ViewIds;
import pl.lordator.android.lib.article.presentation.view.component.block.TextBlockView;

public final class ArticleFrameButtonBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextBlockView button;

    public ArticleFrameButtonBinding(@NonNull View rootView,
                                     @NonNull TextBlockView button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ArticleFrameButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.article_frame_button;
            TextBlockView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            return new ArticleFrameButtonBinding((View) rootView, button);
        }
        // Reached only by breaking out of the labeled block, so id is the constant whose lookup
        // just failed.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ArticleFrameButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent) {
        // A null parent is rejected up front because the layout is always attached to it and it
        // becomes the binding's root.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            inflater.inflate(LayoutIds2.layout_frame_button_block, parent);
            return bind(parent);
        }
    }
}

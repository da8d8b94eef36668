/*
 * Binds an inflated frame block layout to a typed holder. bind looks up the single required child
 * by ID under the given root and returns a binding holding the root and that LinearLayout, or
 * throws a NullPointerException naming the ID's resource when the child is missing. inflate adds
 * the layout to the parent first and then binds the parent itself, so the parent becomes the
 * binding's root.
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

public final class ArticleFrameBlockBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final LinearLayout frameRoot;

    public ArticleFrameBlockBinding(@NonNull View rootView,
                                    @NonNull LinearLayout frameRoot) {
        this.rootView = rootView;
        this.frameRoot = frameRoot;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ArticleFrameBlockBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump past the return to the shared error path,
        // with id still holding the ID that was not found.
        missingId:
        {
            id = ViewIds.article_frame_root;
            LinearLayout frameRoot = ViewBindings.findChildViewById(rootView, id);
            if (frameRoot == null) {
                break missingId;
            }

            return new ArticleFrameBlockBinding((View) rootView, frameRoot);
        }
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ArticleFrameBlockBinding inflate(@NonNull LayoutInflater inflater,
                                                  @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            inflater.inflate(LayoutIds2.layout_frame_block, parent);
            return bind(parent);
        }
    }
}

// Stand-in: androidx form of com.pedrogomez.renderers.RendererViewHolder (renderers 3.3.3 is served, but built on the pre-androidx
// support RecyclerView, which is not on the class path). Same members; it takes the AAR's class's place.
package com.pedrogomez.renderers;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder holding the Renderer whose root view it shows.
 */
public class RendererViewHolder extends RecyclerView.ViewHolder {

    private final Renderer renderer;

    public RendererViewHolder(Renderer renderer) {
        super(renderer.getRootView());
        this.renderer = renderer;
    }

    public Renderer getRenderer() {
        return renderer;
    }
}

// Stand-in: androidx form of com.pedrogomez.renderers.RVRendererAdapter (renderers 3.3.3 is served, but built on the pre-androidx
// support RecyclerView, which is not on the class path; no androidx version is served). Same members; it takes the AAR's class's place.
package com.pedrogomez.renderers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pedrogomez.renderers.exception.NullRendererBuiltException;

import java.util.Collection;

/**
 * RecyclerView adapter that builds one Renderer per view type with the RendererBuilder and hands
 * each bound item to its holder's renderer.
 */
public class RVRendererAdapter<T> extends RecyclerView.Adapter<RendererViewHolder> {

    private final RendererBuilder<T> rendererBuilder;
    private AdapteeCollection<T> collection;

    public RVRendererAdapter(RendererBuilder<T> rendererBuilder) {
        this(rendererBuilder, new ListAdapteeCollection<T>());
    }

    public RVRendererAdapter(RendererBuilder<T> rendererBuilder, AdapteeCollection<T> collection) {
        this.rendererBuilder = rendererBuilder;
        this.collection = collection;
    }

    @Override
    public int getItemCount() {
        return collection.size();
    }

    public T getItem(int position) {
        return collection.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setCollection(AdapteeCollection<T> collection) {
        if (collection == null) {
            throw new IllegalArgumentException("The AdapteeCollection configured can't be null");
        }
        this.collection = collection;
    }

    @Override
    public int getItemViewType(int position) {
        return rendererBuilder.getItemViewType(getItem(position));
    }

    @Override
    public RendererViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        rendererBuilder.withParent(viewGroup);
        rendererBuilder.withLayoutInflater(LayoutInflater.from(viewGroup.getContext()));
        rendererBuilder.withViewType(viewType);
        RendererViewHolder viewHolder = rendererBuilder.buildRendererViewHolder();
        if (viewHolder == null) {
            throw new NullRendererBuiltException("RendererBuilder has to return a not null viewHolder");
        }
        return viewHolder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RendererViewHolder viewHolder, int position) {
        T content = getItem(position);
        Renderer<T> renderer = viewHolder.getRenderer();
        if (renderer == null) {
            throw new NullRendererBuiltException("RendererBuilder has to return a not null renderer");
        }
        renderer.setContent(content);
        updateRendererExtraValues(content, renderer, position);
        renderer.render();
    }

    public boolean add(T element) {
        return collection.add(element);
    }

    public boolean remove(Object element) {
        return collection.remove(element);
    }

    public boolean addAll(Collection<? extends T> elements) {
        return collection.addAll(elements);
    }

    public boolean removeAll(Collection<?> elements) {
        return collection.removeAll(elements);
    }

    public void clear() {
        collection.clear();
    }

    protected AdapteeCollection<T> getCollection() {
        return collection;
    }

    /** Hook for subclasses: called with every bound item before its renderer renders. */
    protected void updateRendererExtraValues(T content, Renderer<T> renderer, int position) {
    }
}

/*
 * Appends one model to a renderer adapter and removes the first item of that model's type, keeping
 * the RecyclerView informed. The model given to the constructor is both the item that gets
 * inserted and, through its runtime class, the type searched for on removal.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.controler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pedrogomez.renderers.RVRendererAdapter;

import com.annimon.stream.Stream;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class ModelItemController<T extends BaseSneakPeekModel> {

    private final @NonNull T model;

    public ModelItemController(@NonNull T model) {
        this.model = model;
    }

    public void insertItem(@NonNull RVRendererAdapter modelItems, @Nullable RecyclerView recyclerView) {
        // Inserts whenever a RecyclerView is given, because the condition always passes.
        insertItem(modelItems, recyclerView, modelItemsAdapter -> true);
    }

    public void insertItem(@NonNull RVRendererAdapter modelItems, @Nullable RecyclerView recyclerView, @NonNull AdapterCondition condition) {
        if (null == recyclerView || !condition.check(modelItems)) return;

        insertItem(modelItems, model, recyclerView);
    }

    public void removeFirstItem(@NonNull RVRendererAdapter modelItems) {
        // The count guard turns removal into a no-op on an empty adapter.
        removeFirstItem(modelItems, model.getClass(), modelItemsAdapter -> modelItemsAdapter.getItemCount() > 0);
    }

    private void removeFirstItem(@NonNull RVRendererAdapter modelItems, Class<?> modelClass, @NonNull AdapterCondition condition) {
        if (!condition.check(modelItems)) return;

        // Scans positions in order and stops after the first item that is an instance of the
        // model's class, subclasses included. Example: with items [news, loading, news, loading]
        // and a loading model, only position 1 is removed and notified.
        Stream.range(0, modelItems.getItemCount())
                .filter(integer -> modelClass.isInstance(modelItems.getItem(integer)))
                .limit(1)
                .forEach(integer -> {
                    modelItems.remove((BaseSneakPeekModel) modelItems.getItem(integer));
                    modelItems.notifyItemRemoved(integer);
                });
    }

    private void insertItem(@NonNull RVRendererAdapter modelItems, @NonNull BaseSneakPeekModel modelToAdd, @NonNull RecyclerView recyclerView) {
        int lastPosition = modelItems.getItemCount();
        modelItems.add(modelToAdd);
        // With no adapter attached, attaching this one shows every item, the new one included, so
        // no insert notification is needed. Otherwise the old count is the new item's index: with
        // 5 items, position 5 is notified.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(modelItems);
        } else {
            modelItems.notifyItemInserted(lastPosition);
        }
    }

    public interface AdapterCondition {
        boolean check(RVRendererAdapter modelItemsAdapter);
    }
}

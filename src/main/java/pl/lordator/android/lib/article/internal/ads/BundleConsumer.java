package pl.lordator.android.lib.article.internal.ads;

import android.os.Bundle;

import com.annimon.stream.function.Consumer;

import pl.lordator.android.lib.article.presentation.view.component.SectionView;

/**
 * Hands the saved state to each article section: id 1 restores it, any other id saves into it.
 */
public final class BundleConsumer implements Consumer<SectionView<?>> {
   public final Bundle bundle;
   public final int id;

   public BundleConsumer(Bundle bundle, int id) {
      this.bundle = bundle;
      this.id = id;
   }

   @Override
   public void accept(SectionView<?> section) {
      switch(this.id) {
         case 1:
            section.restoreState(this.bundle);
            break;
         default:
            section.saveState(this.bundle);
      }
   }
}

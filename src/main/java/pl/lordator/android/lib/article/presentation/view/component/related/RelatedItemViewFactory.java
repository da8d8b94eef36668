/*
 * Declares the int constants for related view types; the source-only IntDef lets lint restrict
 * Type-annotated ints to these three values.
 */
package pl.lordator.android.lib.article.presentation.view.component.related;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RelatedItemViewFactory {
	@Retention(RetentionPolicy.SOURCE)
	@IntDef({Type.NORMAL, Type.LIFESTYLE, Type.NATIVE_ADS})
	public @interface Type {
		int NORMAL = 2;
		int LIFESTYLE = 1;
		int NATIVE_ADS = 3;
	}
}

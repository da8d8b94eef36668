/*
 * Implements ten callback interfaces in one class and chooses each one's behaviour from the kind
 * given at construction, so one small object can act as a predicate, mapper, interpolator, bundle
 * creator and more. Each method either ignores kind or switches on it and forwards its arguments
 * to a static helper. A kind meant for another interface lands in that method's default branch, so
 * callers must pair each kind with the interface they use the object as.
 */
package app.dispatch3;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;

import androidx.compose.foundation.gestures.snapping.SnapPositionInLayout;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Bundleable;
import androidx.media3.common.ColorInfo;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.DeviceInfo;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

import com.facebook.internal.FeatureManager;
import com.evrolio.player.EvroLioPlayerViewController;

import model.ModelItem;

import java.util.Objects;

import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.ModelItemController;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.PlayerItemController;

public final class ValueDispatcher
	implements FeatureManager.Callback, ModelItemController.AdapterCondition, Predicate, Function, SnapPositionInLayout, DoubleFunction, VisualTransformation, Interpolator, Bundleable.Creator, DebugViewProvider {
	public final int kind;
	public ValueDispatcher(int data) {
		this.kind = data;
	}
	@Override
	public final Object apply(Object value) {
		switch (kind) {
			case 4:  return ((RecyclerView) value).getLayoutManager();
			case 6:  return PlayerItemController.toLinearLayoutManager((RecyclerView.LayoutManager) value);
			case 7:  return ((SneakPeekListConfiguration) value).getAnalytics();
			case 8:  return ((View) value).getTag();
			default: return PlayerItemController.castToNewsVideoRenderer(value);
		}
	}
	@Override
	public final boolean check(ModelItem item) {
		switch (kind) {
			case 1:
				return ModelItemController.hasItems(item);
			default:
				return ModelItemController.alwaysTrue(item);
		}
	}
	@Override
	public final TransformedText filter(AnnotatedString string) {
		return VisualTransformation.Companion.a(string);
	}
	@Override
	public final Bundleable fromBundle(Bundle bundle) {
		switch (kind) {
			case 24:  return AdPlaybackState.fromBundle(bundle);
			case 27:  return ColorInfo.fromBundle(bundle);
			case 26:  return AudioAttributes.fromBundle(bundle);
			case 25:  return AdPlaybackState.AdGroup.fromBundle(bundle);
			default:  return DeviceInfo.fromBundle(bundle);
		}
	}
	@Override
	public final SurfaceView getDebugPreviewSurfaceView(int i10, int i11) {
		return DebugViewProvider.a(i10, i11);
	}
	@Override
	public final float getInterpolation(float f) {
		switch (kind) {
			case 19:  return Transition.f(f);
			case 17:  return Transition.a(f);
			case 18:  return Transition.h(f);
			case 20:  return Transition.e(f);
			case 21:  return Transition.c(f);
			case 22:  return Transition.g(f);
			default:  return Transition.b(f);
		}
	}
	@Override
	public final double invoke(double d10) {
		switch (kind) {
			case 13:  return ColorSpaces.a(d10);
			case 14:  return ColorSpaces.b(d10);
			default:  return Rgb.h(d10);
		}
	}
	@Override
	public final void onCompleted(boolean z10) {
		CaptureContext.onFeatureCompleted(z10);
	}
	@Override
	public final int position(int i10, int i11, int i12, int i13, int i14) {
		switch (kind) {
			case 11:  return SnapPositionInLayout.Companion.a(i10, i11, i12, i13, i14);
			default:  return PagerStateKt.a(i10, i11, i12, i13, i14);
		}
	}
	@Override
	public final boolean test(Object value) {
		switch (kind) {
			case 3: 
				return Objects.nonNull((EvroLioPlayerViewController) value);
			case 5: 
				return PlayerItemController.isLinearLayoutManager((RecyclerView.LayoutManager) value);
			default: 
				return PlayerItemController.isNewsVideoRenderer(value);
		}
	}
}

/*
 * Shows a remote image through Fresco as a thumb view. setUrl builds a request sized to the view's
 * current size and tinted by colorMask, wraps it in a controller and installs it. When the final
 * image arrives, the overridable onFinalImageSet hook runs first and then the optional callback
 * gets the image info. On failure the callback gets null instead. colorMask is shared by the
 * postprocessor's drawing and its cache key, and comes from XML only through the two-argument
 * constructor, or from setColorMask.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.GenericDraweeView;
import com.facebook.imagepipeline.common.Priority;

import com.facebook.drawee.controller.BaseControllerListener;

import lombok.Setter;

import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.internal.thumb.ThumbView;
import pl.lordator.android.lib.toolkit.basic.L;

import com.facebook.imagepipeline.image.ImageInfo;

import rx.functions.Action1;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class UrlDrawView extends GenericDraweeView implements ThumbView
{

	/**
	 * Zero means no mask; any other ARGB value is drawn over every decoded pixel.
	 */
	private int colorMask = 0;
	/**
	 * Lombok generates setOnFinalImageSet, which the thumb view factory uses.
	 */
	@Nullable @Setter private Action1<ImageInfo> onFinalImageSet;


	public UrlDrawView(Context context, com.facebook.drawee.generic.GenericDraweeHierarchy hierarchy)
	{
		super(context, hierarchy);
	}


	public UrlDrawView(Context context)
	{
		super(context);
	}


	public UrlDrawView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		if(isInEditMode())
			return;
		// The mask is read only in this constructor, so views built in code must call setColorMask
		// to get one.
		TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.UrlDrawView);
		if (typedArray != null)
		{
			colorMask = typedArray.getColor(R.styleable.UrlDrawView_colorMask, 0);
			typedArray.recycle();
		}
	}


	public UrlDrawView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}


	public UrlDrawView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
	}


	@Override
	public void clear()
	{

	}


	@Override
	public void release()
	{

	}


	private ImageRequest createRequest(@Nullable String url)
	{
		L.flow("IMAGE_FLOW");
		// setUrl only calls this with a non-empty url.
		return ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
				 .setRequestPriority(Priority.HIGH)
				 .setPostprocessor(getColorMaskPostprocessor())
				 .setResizeOptions(getResizeOptions())
				 .build();
	}


	public com.facebook.drawee.interfaces.DraweeController createController(ImageRequest webImageRequest)
	{
		// The old controller is reused where possible, and the last image stays on screen if a
		// later load fails.
		return com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
					 .setImageRequest(webImageRequest)
					 .setRetainImageOnFailure(true)
					 .setOldController(getController())
					 .setAutoPlayAnimations(true)
					 .setControllerListener(new BaseControllerListener<ImageInfo>()
					 {
						 @Override
						 public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable)
						 {
							 // The call is qualified because the listener's own three-argument
							 // onFinalImageSet hides the view's no-argument method by name.
							 UrlDrawView.this.onFinalImageSet();
							 if (onFinalImageSet != null)
								 onFinalImageSet.call(imageInfo);
						 }


						 @Override
						 public void onFailure(String id, Throwable throwable)
						 {
							 super.onFailure(id, throwable);
							 // Failure reaches the callback as null image info, so callbacks must
							 // accept null.
							 if (onFinalImageSet != null)
								 onFinalImageSet.call(null);
						 }

					 })
        			.build();
	}


	/**
	 * Hook for subclasses that runs before the callback; here it does nothing.
	 */
	public void onFinalImageSet()
	{

	}


	@NonNull private com.facebook.imagepipeline.request.BasePostprocessor getColorMaskPostprocessor()
	{
		return new com.facebook.imagepipeline.request.BasePostprocessor()
		{
			@Override public String getName()
			{
				return getClass().getSimpleName();
			}


			@Override public com.facebook.cache.common.CacheKey getPostprocessorCacheKey()
			{
				// The key includes the mask, so bitmaps processed with different masks are cached
				// apart.
				return new com.facebook.cache.common.SimpleCacheKey("color=" + colorMask);
			}


			@Override public void process(Bitmap bitmap, Bitmap sourceBitmap)
			{
				super.process(bitmap, sourceBitmap);
				// This runs before the early return, so the output is marked as having alpha even
				// when there is no mask.
				bitmap.setHasAlpha(true);

				if (!hasColorMask())
					return;

				final Paint paint = new Paint();
				paint.setAntiAlias(true);
				// SRC_OVER puts the mask color over each source pixel: a mask of half-transparent
				// black (0x80000000) halves every color channel of an opaque pixel, darkening it.
				final ColorFilter filter = new PorterDuffColorFilter(colorMask, PorterDuff.Mode.SRC_OVER);
				paint.setColorFilter(filter);
				final Canvas canvas = new Canvas(bitmap);
				canvas.drawBitmap(sourceBitmap, 0, 0, paint);
			}
		};
	}


	@Nullable
	private com.facebook.imagepipeline.common.ResizeOptions getResizeOptions()
	{
		// The size is read when the request is built. A view not yet laid out reports zero here
		// and gets a full-size decode.
		final int reqWidth = getWidth();
		final int reqHeight = getHeight();

		// Only resize once both dimensions are known
		if (reqWidth > 0 && reqHeight > 0)
			return new com.facebook.imagepipeline.common.ResizeOptions(reqWidth, reqHeight);
		else
			return null;
	}


	public int getColorMask()
	{
		return colorMask;
	}


	public void setColorMask(int color)
	{
		// The current image is not reloaded; only later processing sees the new value, for example
		// after setUrl is called again.
		colorMask = color;
	}


	private boolean hasColorMask()
	{
		// Because zero is the "no mask" value, fully transparent black can never be used as a
		// mask.
		return colorMask != 0;
	}


	@Override
	public void setImageUrl(String imageUrl)
	{
		setUrl(imageUrl);
	}


	public void setUrl(@Nullable String url)
	{
		// Each call replaces the controller, and an empty or null url builds one with a null
		// request.
		setController(
				createController(
        						TextUtils.isEmpty(url)
									? null
									: createRequest(url)));
	}


	@Override
	public void show()
	{
		setVisibility(VISIBLE);
	}


	@Override
	public void hide()
	{
		// Unlike INVISIBLE, GONE also gives up the view's layout space.
		setVisibility(GONE);
	}


	@Override
	public View getView()
	{
		return this;
	}
}

/*
 * TabLayout that applies fonts loaded from asset paths in XML attributes to its tabs and tells a
 * listener whether a selection came from a tap or elsewhere. The constructor reads the fonts and
 * registers the layout as its own selection listener. Touch events seen through
 * onInterceptTouchEvent and onTouchEvent set down and up flags; onTabSelected reports a click only
 * when both are set, then clears them. Tabs with a custom view get the selected font in bold when
 * selected and the normal font otherwise.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.labeltextview.LabelTextView;

public class TypefaceTabLayout extends TabLayout implements TabLayout.OnTabSelectedListener {

	protected Typeface typeFace;
	protected Typeface typeFaceSelected;

	/**
	 * Both must be true for the next selection to count as a click; they are cleared on
	 * ACTION_CANCEL or once that click is reported.
	 */
	private boolean actionDown;
	private boolean actionUp;

	@Nullable
	private AppTemplateTabLayoutListener listener;

	public TypefaceTabLayout(Context context) {
		this(context, null);
	}

	public TypefaceTabLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TypefaceTabLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		obtainFontFace(context, attrs);
		addOnTabSelectedListener(this);
	}

	private void obtainFontFace(Context context, AttributeSet attrs) {
		// Without XML attributes both typefaces stay null, and every font method then leaves the
		// tab text untouched.
		if (attrs == null) return;

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTabLayout);
		try {
			String fontPath = a.getString(R.styleable.TypefaceTabLayout_tabTypeFace);
			if (fontPath != null) {
				// Typeface.createFromAsset throws a RuntimeException if the asset cannot be
				// loaded.
				typeFace = Typeface.createFromAsset(context.getAssets(), fontPath);
			}
			String fontPathSelected = a.getString(R.styleable.TypefaceTabLayout_tabTypeFaceSelected);
			if (fontPathSelected != null) {
				typeFaceSelected = Typeface.createFromAsset(context.getAssets(), fontPathSelected);
			}
		} finally {
			// Recycling in finally releases the TypedArray even when loading a font throws.
			a.recycle();
		}
	}

	private void onMotionEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			actionDown = true;
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			actionUp = true;
		} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
			actionUp = false;
			actionDown = false;
		}
	}

	private void setCustomTabSelectionFont(Tab tab, boolean selected) {
		final View customView = tab.getCustomView();
		if (customView != null) {
			LabelTextView tabText = customView.findViewById(R.id.tabText);
			setTextFont(tabText, selected);
		}
	}

	private void setTabTypeface(@NonNull Tab tab) {
		final int tabPos = tab.getPosition();
		TabLayout mTabLayout = (TabLayout) this;

		// Relies on the first child being the strip of tab views, with this tab at index tabPos;
		// only direct TextView children get the normal font, style 0.
		ViewGroup vg = (ViewGroup) mTabLayout.getChildAt(0);
		ViewGroup tabSelected = (ViewGroup) vg.getChildAt(tabPos);
		int tabChildCount = tabSelected.getChildCount();
		for (int i = 0; i < tabChildCount; i++) {
			View tabViewChild = tabSelected.getChildAt(i);
			if (typeFace != null && tabViewChild instanceof TextView) {
				((TextView) tabViewChild).setTypeface(typeFace, 0);
			}
		}
	}

	@Override
	public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
		super.addTab(tab, position, setSelected);
		setTabTypeface(tab);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		onMotionEvent(ev);
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public void onTabReselected(Tab tab) {
	}

	@Override
	public void onTabSelected(Tab tab) {
		setCustomTabSelectionFont(tab, true);

		if (listener == null) {
			return;
		}

		// For example, ACTION_DOWN then ACTION_UP then a selection counts as a click; a selection
		// made from code with no prior touch goes to onTabSelected.
		if (actionDown && actionUp) {
			actionUp = false;
			actionDown = false;
			listener.onTabSelectedByClick(tab);
		} else {
			listener.onTabSelected(tab);
		}
	}

	@Override
	public void onTabUnselected(Tab tab) {
		setCustomTabSelectionFont(tab, false);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		onMotionEvent(event);
		return super.onTouchEvent(event);
	}

	public void setAppTemplateTabLayoutListener(@Nullable AppTemplateTabLayoutListener listener) {
		this.listener = listener;
	}

	public void setTextFont(@NonNull LabelTextView tabText, boolean selected) {
		if (typeFace != null) {
			// If only the selected font is configured, nothing changes, because the outer check
			// needs typeFace.
			if (selected && typeFaceSelected != null) {
				tabText.setTypeface(typeFaceSelected, Typeface.BOLD);
			} else {
				tabText.setTypeface(typeFace, Typeface.NORMAL);
			}
		}
	}

	public interface AppTemplateTabLayoutListener {

		void onTabSelected(Tab tab);

		void onTabSelectedByClick(Tab tab);
	}
}

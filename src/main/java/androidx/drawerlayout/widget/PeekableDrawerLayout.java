package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.lang.reflect.Field;

import timber.log.Timber;

/**
 * Drawer layout that can briefly peek its drawers open.
 * <p>
 * Peeks three times, with 250ms between each peek.
 */
public class PeekableDrawerLayout extends DrawerLayout {
	public Field mLeftDraggerField;
	public Field mRightDraggerField;
	public ViewDragHelper mLeftDragger;
	public ViewDragHelper mRightDragger;
	public WindowManager windowManager;
	public int mPeekCount;

	public PeekableDrawerLayout(Context context) {
		super(context);
		init();
	}

	public PeekableDrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PeekableDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void peekDrawerInternal(final float maxWidth, @Nullable final OnPeekCompleteListener onPeekCompleteListener) {
		try {
			post(() -> {
				openDrawerToOffset(maxWidth);
				// short pause, close to effectively peek.
				postDelayed(() -> {
					closeDrawers();
					// Each call to peekDrawer resets this to 0, so the listener fires after
					// exactly three open/close cycles. Each cycle is 350ms open plus a 250ms gap,
					// so the last close comes about 1550ms after the first post.
					mPeekCount++;
					if (mPeekCount < 3) {
						//peek again
						postDelayed(() -> peekDrawerInternal(maxWidth, onPeekCompleteListener), 250);
					} else if (onPeekCompleteListener != null) {
						onPeekCompleteListener.onComplete();
					}
				}, 350);
			});
		} catch (Exception e) {
			Timber.e("CustomContentView: error peeking drawer, %s", e.getMessage());
		}
	}

	public int getDisplayWidth() {
		Display d = windowManager.getDefaultDisplay();
		Point p = new Point();
		d.getSize(p);
		return p.x;
	}


	public ViewDragHelper getLeftDragger() {
		// The dragger is read by reflection once, then cached.
		if (mLeftDragger == null) {
			try {
				mLeftDragger = (ViewDragHelper) mLeftDraggerField.get(this);
			} catch (IllegalAccessException e) {
				Timber.e(e, "unfortunate and unforeseen problem manipulating ");

				// need to re throw otherwise flow will continue
				throw new RuntimeException(e);
			}
		}
		return mLeftDragger;
	}

	public ViewDragHelper getRightDragger() {
		if (mRightDragger == null) {
			try {
				mRightDragger = (ViewDragHelper) mRightDraggerField.get(this);
			} catch (IllegalAccessException e) {
				Timber.e(e, "unfortunate and unforeseen problem manipulating ");

				// need to re throw otherwise flow will continue
				throw new RuntimeException(e);
			}
		}
		return mRightDragger;
	}

	public void init() {
		this.windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		try {
			// Reads DrawerLayout's private fields by name. If either name is absent, construction
			// fails with a RuntimeException.
			mLeftDraggerField = DrawerLayout.class.getDeclaredField("mLeftDragger");
			mLeftDraggerField.setAccessible(true);
			mRightDraggerField = DrawerLayout.class.getDeclaredField("mRightDragger");
			mRightDraggerField.setAccessible(true);
		} catch (NoSuchFieldException e) {
			Timber.e(e, "unfortunate and unforeseen problem manipulating ");
			throw new RuntimeException(e);
		}
	}

	/**
	 * like openDrawer but to a chosen peek, not a full sliding transition
	 *
	 * @param peek, width of peek
	 */
	public void openDrawerToOffset(float peek) {
		final int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = getChildAt(i);

			if (child == null || !isDrawerView(child)) {
				continue;
			}
			ViewDragHelper vdh;
			int leftOffset = 0;
			final int absGravity = GravityCompat.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity, ViewCompat.getLayoutDirection(this));
			// Any gravity other than absolute LEFT is treated as the right drawer.
			if (absGravity == Gravity.LEFT) {
				vdh = getLeftDragger();
				// Places the drawer's left edge so that only `peek` pixels show. For example, a
				// 300px drawer with a 180px peek sits at -120.
				leftOffset = (int) (peek - child.getWidth());
			} else {
				vdh = getRightDragger();
				// Uses the display width, not this layout's width. For example, 1080 - 180 = 900.
				leftOffset = (int) (getDisplayWidth() - peek);
			}
			// Stops any slide already in progress so the new target takes over.
			vdh.cancel();
			vdh.smoothSlideViewTo(child, leftOffset, child.getTop());
			// Redraws so the helper's settle animation keeps advancing.
			invalidate();
		}
	}

	/**
	 * Peeks the drawer 3 times, 180 pixels wide, and calls the listener when done.
	 *
	 * @param onPeekComplete listener called after the last peek, may be null
	 */
	public void peekDrawer(@Nullable final PeekableDrawerLayout.OnPeekCompleteListener onPeekComplete) {
		this.mPeekCount = 0;
		peekDrawerInternal(180, onPeekComplete);
	}


	public interface OnPeekCompleteListener {

		public void onComplete();
	}
}

/*
 * Keeps the menu as the bottom child and the content above it. Opening shows the menu and shifts
 * the content left by 60% of the width; closing undoes both. Transformers only ever get 0 or 1,
 * because the state switches at once.
 */
package com.galvelor.nineexpress.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A menu behind the content: showing it slides the content aside. Each transformer is applied to
 * its view's canvas while drawing, with how far the menu is open.
 */
public class SlidingMenu extends FrameLayout {
	public interface CanvasTransformer {
		void transform(Canvas canvas, float percentOpen);
	}

	private static final float CONTENT_OFFSET = 0.6f;
	private View menu;
	private View content;
	private CanvasTransformer behindTransformer;
	private CanvasTransformer aboveTransformer;
	private boolean menuShowing;

	public SlidingMenu(Context context) {
		super(context);
	}

	public void setMenu(View menu) {
		this.menu = menu;
		menu.setVisibility(View.INVISIBLE);
		// Index 0 puts the menu beneath any content already added, so it draws first and stays
		// behind.
		addView(menu, 0);
	}

	public void setContent(View content) {
		this.content = content;
		addView(content);
	}

	public void setBehindCanvasTransformer(CanvasTransformer transformer) {
		behindTransformer = transformer;
	}

	public void setAboveCanvasTransformer(CanvasTransformer transformer) {
		aboveTransformer = transformer;
	}

	/** Whether the menu shows. */
	public boolean isMenuShowing() {
		return menuShowing;
	}

	/** Switches the menu: opens it when closed, closes it when open. */
	public void toggle() {
		show(!menuShowing);
	}

	private void show(boolean showMenu) {
		menuShowing = showMenu;
		menu.setVisibility(showMenu ? View.VISIBLE : View.INVISIBLE);
		// For example, a 1000 px wide layout moves the content to x = -600 when open.
		content.setTranslationX(showMenu ? -getWidth() * CONTENT_OFFSET : 0);
		invalidate();
	}

	@Override
	protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
		// Every child that is not the menu, content included, uses the above transformer.
		CanvasTransformer transformer = child == menu ? behindTransformer : aboveTransformer;
		if (transformer == null) {
			return super.drawChild(canvas, child, drawingTime);
		}
		// Saving and restoring around each child keeps one transformer's changes out of the next
		// child's drawing.
		canvas.save();
		transformer.transform(canvas, menuShowing ? 1 : 0);
		boolean more = super.drawChild(canvas, child, drawingTime);
		canvas.restore();
		return more;
	}
}

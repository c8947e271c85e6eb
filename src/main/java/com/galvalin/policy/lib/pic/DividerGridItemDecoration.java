/*
 * Spaces out RecyclerView items and paints into the gaps: getItemOffsets reserves spacing pixels
 * around each item, and onDraw fills strips of that thickness with the divider drawable, the
 * paint, or both. The layout manager picks the painter: a LinearLayoutManager that is not a
 * GridLayoutManager gets strips in one direction, while anything else goes to one of two grid
 * painters chosen by mode. Each painter walks the currently attached children and derives every
 * strip from the child's edges, margins and measured size, and for grids from the span count. When
 * both divider and paint are set, the paint rectangle is drawn over the drawable.
 */
package com.galvalin.policy.lib.pic;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

	/**
	 * Either may be null; each strip is drawn with whichever is present.
	 */
	private Drawable divider;
	private Paint paint;
	/**
	 * Gap size in pixels, used both for item offsets and as strip thickness.
	 */
	private int spacing;
	/**
	 * 0 selects the compact grid painter; any other value selects the full one.
	 */
	private int mode;

	private void drawGridDividersCompact(Canvas c, RecyclerView parent) {
		GridLayoutManager lm = (GridLayoutManager) parent.getLayoutManager();

		int childCount = parent.getChildCount();
		// Leading children that get a strip beneath them, counted as rows minus one with a floor
		// of 1: 7 children in 3 spans give 7/3-1=1 row, so 3 children; 12 children give 3 rows, so
		// 9.
		int headInt = parent.getChildCount() / lm.getSpanCount() - 1;
		if (headInt < 1)
			headInt = 1;
		int headItemShouldCount = headInt * lm.getSpanCount();
		int headCount;
		// With fewer children than spans, such as 2 children in 3 spans, only those 2 count
		// instead of a full row of 3.
		if (parent.getChildCount() < lm.getSpanCount())
			headCount = parent.getChildCount();
		else
			headCount = headItemShouldCount;
		// Index of the current row's last column: with 3 spans it is 2, and the else branch moves
		// it to 5, then 8, so those children get no strip on their right.
		int gridSpanCount = lm.getSpanCount() - 1;

		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			if (i < headCount) {
				// Strip under the child, from its bottom margin down by spacing; its horizontal
				// start and end both grow with i, the end adding one measured width and one
				// spacing per earlier child.
				final int left = (params.leftMargin + spacing) * (i + 1);
				final int right = child.getBottom() + params.bottomMargin;
				final int top = right + spacing;
				final int bottom = left + (child.getMeasuredWidth()) * (i + 1) + spacing * i;
				if (divider != null) {
					divider.setBounds(left, right, bottom, top);
					divider.draw(c);
				}
				if (paint != null) {
					c.drawRect(left, right, bottom, top, paint);
				}
			}
			if (i != gridSpanCount) {
				// Strip to the right of the child; its vertical extent scales with the row number
				// i / spanCount + 1, so i=4 with 3 spans uses row 2.
				final int left = (params.topMargin + spacing) * (i / lm.getSpanCount() + 1);
				final int right = (child.getMeasuredHeight() + spacing) * (i / lm.getSpanCount() + 1) + spacing;
				final int top = child.getRight() + params.rightMargin;
				final int bottom = top + spacing;
				if (divider != null) {
					divider.setBounds(top, left, bottom, right);
					divider.draw(c);
				}
				if (paint != null) {
					c.drawRect(top, left, bottom, right, paint);
				}
			} else {
				gridSpanCount += lm.getSpanCount();
			}
		}
	}

	/**
	 * Unlike the compact painter, draws a strip below and one to the right of every child, then
	 * adds a top strip for the first spanCount children and a left strip for each child whose
	 * index is a multiple of spanCount.
	 */
	private void drawGridDividers(Canvas c, RecyclerView parent) {
		GridLayoutManager lm = (GridLayoutManager) parent.getLayoutManager();
		int childCount = parent.getChildCount();
		final int gridSpanCount = lm.getSpanCount();

		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

			final int left = child.getBottom() + params.bottomMargin;
			final int right = left + spacing;
			final int top = params.leftMargin + child.getPaddingLeft() + spacing;
			final int bottom = top + (child.getMeasuredWidth()) * (i + 1) + spacing * i;
			if (divider != null) {
				divider.setBounds(top, left, bottom, right);
				divider.draw(c);
			}
			if (paint != null) {
				c.drawRect(top, left, bottom, right, paint);
			}

			final int l = (params.topMargin + spacing) * (i / lm.getSpanCount() + 1);
			final int r = (child.getMeasuredHeight() + spacing) * (i / lm.getSpanCount() + 1) + spacing;
			final int t = child.getRight() + params.rightMargin;
			final int b = t + spacing;
			if (divider != null) {
				divider.setBounds(t, l, b, r);
				divider.draw(c);
			}
			if (paint != null) {
				c.drawRect(t, l, b, r, paint);
			}

			// First row in child order, such as i 0 to 2 with 3 spans.
			if (i < gridSpanCount) {
				final int le = child.getTop() + params.topMargin;
				final int ri = le + spacing;
				final int to = (params.leftMargin + spacing) * (i + 1);
				final int bo = to + (child.getMeasuredWidth()) * (i + 1) + spacing * i;
				if (divider != null) {
					divider.setBounds(to, le, bo, ri);
					divider.draw(c);
				}
				if (paint != null) {
					c.drawRect(to, le, bo, ri, paint);
				}
			}

			// First column in child order, such as i 0, 3, 6 with 3 spans.
			if (i % gridSpanCount == 0) {
				final int lef = (params.topMargin + spacing) * (i / lm.getSpanCount() + 1);
				final int righ = (child.getMeasuredHeight() + spacing) * (i / lm.getSpanCount() + 1) + spacing;
				final int to = child.getLeft() + params.leftMargin;
				final int bom = to + spacing;
				if (divider != null) {
					divider.setBounds(to, lef, bom, righ);
					divider.draw(c);
				}
				if (paint != null) {
					c.drawRect(to, lef, bom, righ, paint);
				}
			}
		}
	}

	/**
	 * Used for vertical lists: one full-width bar, inset by the parent's padding, under each
	 * child.
	 */
	private void drawHorizontal(Canvas c, RecyclerView parent) {
		final int left = parent.getPaddingLeft();
		final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			final int top = child.getBottom() + params.bottomMargin;
			final int bottom = top + spacing;
			if (divider != null) {
				divider.setBounds(left, top, right, bottom);
				divider.draw(c);
			}
			if (paint != null) {
				c.drawRect(left, top, right, bottom, paint);
			}
		}
	}

	/**
	 * Used for horizontal lists: one full-height bar, inset by the parent's padding, right of each
	 * child.
	 */
	private void drawVertical(Canvas c, RecyclerView parent) {
		final int top = parent.getPaddingTop();
		final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			final int left = child.getRight() + params.rightMargin;
			final int right = left + spacing;
			if (divider != null) {
				divider.setBounds(left, top, right, bottom);
				divider.draw(c);
			}
			if (paint != null) {
				c.drawRect(left, top, right, bottom, paint);
			}
		}
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {//间距
		// Without a layout manager outRect is left as passed in.
		if (null == parent.getLayoutManager()) {
			return;
		}
		// GridLayoutManager extends LinearLayoutManager, so it has to be excluded first; grids and
		// other managers fall to the else branch and get spacing on all four sides.
		if (!(parent.getLayoutManager() instanceof GridLayoutManager) && parent.getLayoutManager() instanceof LinearLayoutManager) {
			if (((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == LinearLayoutManager.HORIZONTAL) {
				// Spacing on both sides of each item, so neighbouring items sit 2 × spacing apart.
				outRect.set(spacing, 0, spacing, 0);
			} else {
				outRect.set(0, spacing, 0, spacing);
			}
		} else {
			outRect.set(spacing, spacing, spacing, spacing);
		}
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		super.onDraw(c, parent, state);
		if (parent.getLayoutManager() == null) {
			return;
		}
		if (!(parent.getLayoutManager() instanceof GridLayoutManager) && parent.getLayoutManager() instanceof LinearLayoutManager) {
			// A horizontal list has its gaps between columns, so it gets vertical bars; a vertical
			// list gets horizontal bars.
			if (((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == LinearLayoutManager.HORIZONTAL) {
				drawVertical(c, parent);
			} else {
				drawHorizontal(c, parent);
			}
		} else {
			if (mode == 0)
				drawGridDividersCompact(c, parent);
			else
				drawGridDividers(c, parent);
		}
	}
}

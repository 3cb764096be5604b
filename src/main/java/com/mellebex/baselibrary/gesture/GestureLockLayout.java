/*
 * Lays out a square grid of dot views, tracks the dots a finger passes over, draws the connecting
 * line and judges the pattern when the finger lifts. onTouchEvent drives the flow: ACTION_DOWN
 * clears the grid and starts a drawing, each move runs select to add newly hit dots to choices,
 * and ACTION_UP or CANCEL passes a non-empty choices list to finish. In RESET_MODE, finish keeps
 * the first pattern that is long enough in answer and compares the next one with it. In
 * VERIFY_MODE it compares the pattern with the answer given to setAnswer and counts failures. The
 * pattern, error colour included, stays on screen until the next touch or a resetGesture call.
 */
package com.mellebex.baselibrary.gesture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Gesture lock: a dotCount x dotCount grid of dots (JDLockView) joined by dragging a finger.
 * The dots are numbered row by row from 0. In RESET_MODE a pattern is drawn twice and the two are
 * compared; in VERIFY_MODE a pattern is checked against the answer, with a limited number of
 * tries. The listeners hear the outcome; the owner calls resetGesture to clear the drawing.
 */
public class GestureLockLayout extends ViewGroup {

    public static final int RESET_MODE = 0;
    public static final int VERIFY_MODE = 1;

    /**
     * Holds one entry per dot, in the same order as the child views, so lockViews.get(i) and
     * getChildAt(i) are the same dot.
     */
    private final List<GestureLockDisplay> lockViews = new ArrayList<>();
    /**
     * Holds the dot indices in the order the finger reached them. Each index appears at most once.
     */
    private final List<Integer> choices = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureLockProvider provider = () -> new JDLockView(getContext());

    private int dotCount;
    private int minCount = 4;
    private int mode = RESET_MODE;
    private int tryTimes = 5;
    /**
     * Counts wrong VERIFY_MODE patterns. Only setMode sets it back to zero; a correct pattern does
     * not.
     */
    private int failedTimes;
    /**
     * In VERIFY_MODE this is the answer parsed by setAnswer. In RESET_MODE, finish replaces it
     * with the first accepted pattern.
     */
    private List<Integer> answer = new ArrayList<>();
    /**
     * Tells finish whether the next valid RESET_MODE pattern is the first one or the confirmation.
     */
    private boolean firstPasswordSet;
    private boolean touchable = true;
    /**
     * Turns the connecting line red in dispatchDraw until resetGesture clears it.
     */
    private boolean error;
    private float fingerX;
    private float fingerY;
    /**
     * Stays true while a finger is down, so dispatchDraw adds a trailing segment out to the
     * finger.
     */
    private boolean drawing;

    private OnLockResetListener onLockResetListener;
    private OnLockVerifyListener onLockVerifyListener;

    public GestureLockLayout(Context context) {
        this(context, null);
    }

    public GestureLockLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // Sets the line width to 3dp in pixels, for example 6 px at density 2.
        linePaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        setDotCount(3);
    }

    public void setDotCount(int dotCount) {
        this.dotCount = dotCount;
        // Clears the old children and the old list together, so child index and lockViews index
        // keep matching the dot number that select, onLayout and dispatchDraw rely on.
        removeAllViews();
        lockViews.clear();
        for (int i = 0; i < dotCount * dotCount; i++) {
            GestureLockDisplay display = provider.getLockView();
            lockViews.add(display);
            addView(display.getView());
        }
    }

    /**
     * Fewest dots a new pattern must join.
     */
    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public void setMode(int mode) {
        this.mode = mode;
        // A mode change starts over: RESET_MODE needs two fresh drawings and VERIFY_MODE gets back
        // its full count of tries.
        firstPasswordSet = false;
        failedTimes = 0;
    }

    /**
     * Wrong patterns allowed in VERIFY_MODE before onGestureTryTimesBoundary.
     */
    public void setTryTimes(int tryTimes) {
        this.tryTimes = tryTimes;
    }

    /**
     * The pattern to verify, as saved: its dot numbers in order, e.g. "[0, 1, 2, 5]".
     */
    public void setAnswer(String answer) {
        List<Integer> list = new ArrayList<>();
        // Splitting on runs of non-digits turns "[0, 1, 2, 5]" into "", "0", "1", "2" and "5". The
        // empty leading piece is skipped.
        for (String part : answer.split("\\D+")) {
            if (!part.isEmpty()) {
                list.add(Integer.parseInt(part));
            }
        }
        this.answer = list;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public void setOnLockResetListener(OnLockResetListener listener) {
        onLockResetListener = listener;
    }

    public void setOnLockVerifyListener(OnLockVerifyListener listener) {
        onLockVerifyListener = listener;
    }

    /**
     * Clears the drawn pattern.
     */
    public void resetGesture() {
        choices.clear();
        error = false;
        drawing = false;
        for (GestureLockDisplay display : lockViews) {
            display.showNormal();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // When the height is UNSPECIFIED, as inside a scrolling parent, the height follows the
        // width. Otherwise it is capped by the height on offer.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? width : Math.min(width, MeasureSpec.getSize(heightMeasureSpec));
        int size = Math.min(width, height);
        // Each dot is measured at 60% of a cell. For example, size 300 with dotCount 3 gives cells
        // of 100 and dots of 60 px.
        int dot = MeasureSpec.makeMeasureSpec((int) (size / (float) dotCount * 0.6f), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(dot, dot);
        }
        // The full width is kept but the height is set to size, so the grid area is square.
        // onLayout centres the grid horizontally.
        setMeasuredDimension(width, size);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float cell = Math.min(r - l, b - t) / (float) dotCount;
        // For example, a 400x300 layout gives cell 100 and offsetX 50, so dot 4 is centred at
        // (200, 150).
        float offsetX = ((r - l) - cell * dotCount) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cx = (int) (offsetX + (i % dotCount + 0.5f) * cell);
            int cy = (int) ((i / dotCount + 0.5f) * cell);
            int half = child.getMeasuredWidth() / 2;
            child.layout(cx - half, cy - half, cx + half, cy + half);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the event go to views below, and this view gets no further events
        // of that gesture.
        if (!touchable) {
            return false;
        }
        fingerX = event.getX();
        fingerY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch wipes the previous pattern and error colour first. drawing is set
                // after the call because resetGesture clears it.
                resetGesture();
                drawing = true;
                select();
                break;
            case MotionEvent.ACTION_MOVE:
                select();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                // A touch that hit no dot is ignored rather than judged as a short or wrong
                // pattern.
                if (!choices.isEmpty()) {
                    finish();
                }
                break;
            default:
                break;
        }
        // Redraws on every event so the trailing segment follows the finger.
        invalidate();
        return true;
    }

    private void select() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A dot counts only when the finger is inside its child's bounds, which cover 60% of a
            // cell, so the gaps between dots select nothing. A dot already chosen is not added
            // again.
            if (!choices.contains(i) && fingerX >= child.getLeft() && fingerX <= child.getRight()
                    && fingerY >= child.getTop() && fingerY <= child.getBottom()) {
                choices.add(i);
                lockViews.get(i).showSelected();
                if (mode == VERIFY_MODE && onLockVerifyListener != null) {
                    onLockVerifyListener.onGestureSelected(i);
                }
            }
        }
    }

    private void finish() {
        // Copies the choices, because the next touch clears choices and answer may keep this list.
        List<Integer> drawn = new ArrayList<>(choices);
        if (mode == RESET_MODE) {
            // A pattern that is too short leaves firstPasswordSet as it was, so the same step has
            // to be drawn again.
            if (drawn.size() < minCount) {
                showError();
                if (onLockResetListener != null) {
                    onLockResetListener.onConnectCountUnmatched(drawn.size(), minCount);
                }
            } else if (!firstPasswordSet) {
                firstPasswordSet = true;
                answer = drawn;
                if (onLockResetListener != null) {
                    onLockResetListener.onFirstPasswordFinished(drawn);
                }
            } else {
                // List.equals checks both the dots and their order, so [0, 1, 2, 5] does not match
                // [5, 2, 1, 0]. On a mismatch, answer and firstPasswordSet stay as they are, and
                // the next pattern is compared with the first again.
                boolean equals = answer.equals(drawn);
                if (!equals) {
                    showError();
                }
                if (onLockResetListener != null) {
                    onLockResetListener.onSetPasswordFinished(equals, drawn);
                }
            }
        } else {
            // Unlike RESET_MODE, verification does not check minCount.
            boolean success = answer.equals(drawn);
            if (!success) {
                failedTimes++;
                showError();
            }
            if (onLockVerifyListener != null) {
                onLockVerifyListener.onGestureFinished(success);
                // For example, with tryTimes 5 the fifth wrong pattern fires this, and so does
                // every later wrong pattern, because failedTimes is not cleared here. It is heard
                // only when a verify listener is set.
                if (!success && failedTimes >= tryTimes) {
                    onLockVerifyListener.onGestureTryTimesBoundary();
                }
            }
        }
    }

    private void showError() {
        error = true;
        // Only the chosen dots switch to the error look. The error flag colours the line.
        for (int index : choices) {
            lockViews.get(index).showError();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Calls super first so the lines are drawn over the dot children.
        super.dispatchDraw(canvas);
        if (choices.isEmpty()) {
            return;
        }
        linePaint.setColor(error ? Color.RED : Color.parseColor("#1D6CF7"));
        // Joins the centres of the chosen children in the order they were chosen. The first chosen
        // dot is the starting point.
        View last = getChildAt(choices.get(0));
        for (int i = 1; i < choices.size(); i++) {
            View next = getChildAt(choices.get(i));
            canvas.drawLine(centerX(last), centerY(last), centerX(next), centerY(next), linePaint);
            last = next;
        }
        if (drawing) {
            canvas.drawLine(centerX(last), centerY(last), fingerX, fingerY, linePaint);
        }
    }

    private static float centerX(View view) {
        return (view.getLeft() + view.getRight()) / 2f;
    }

    private static float centerY(View view) {
        return (view.getTop() + view.getBottom()) / 2f;
    }

    public interface OnLockResetListener {
        /**
         * The pattern joined fewer than minCount dots.
         */
        void onConnectCountUnmatched(int connectCount, int minCount);

        /**
         * Called when a RESET_MODE pattern of at least minCount dots is accepted as the first. The
         * same list becomes answer.
         */
        void onFirstPasswordFinished(List<Integer> answerList);

        /**
         * equals tells whether the second pattern matches the first, dot for dot and in order.
         */
        void onSetPasswordFinished(boolean equals, List<Integer> answerList);
    }

    public interface OnLockVerifyListener {
        /**
         * Called in VERIFY_MODE each time a dot joins, with that dot's index.
         */
        void onGestureSelected(int id);

        void onGestureFinished(boolean success);

        /**
         * The allowed wrong tries are used up.
         */
        void onGestureTryTimesBoundary();
    }
}

/*
 * Custom view that sizes itself to the grid's aspect ratio and paints hint circles, answered
 * lines, the live selection and finally the letters. It turns a touch drag into a straight run of
 * cells: onTouchEvent maps the finger to a cell, selectTo snaps the end to one of 8 directions,
 * and on release the OnLetterSelectedListener gets the line. As an Observer of its adapter, it
 * lays out and redraws again whenever the adapter notifies. Touches do nothing until an adapter is
 * set and input is enabled. Answered lines and hints are added from outside, and nothing in this
 * class removes them.
 */
package com.garterel.engwordsearch.presentation.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Draws the letters of a LetterGridDataAdapter in square cells and lets the player drag a straight
 * line across them, in one of 8 directions. The answered lines and the hinted cells stay drawn.
 */
public class LetterBoard extends View implements Observer {

    /**
     * Told of each line the player selected: its first and its last cell.
     */
    public interface OnLetterSelectedListener {
        /**
         * Indices are zero-based and always inside the grid. The line runs along a row, a column
         * or a 45-degree diagonal, and it is one cell long after a tap.
         */
        void onLetterSelected(int startRow, int startCol, int endRow, int endCol);
    }

    private LetterGridDataAdapter mDataAdapter;
    private OnLetterSelectedListener mListener;
    private boolean mInputEnabled;
    /**
     * Each entry is {startRow, startCol, endRow, endCol}, the same layout as mSelection, so
     * drawLine paints both.
     */
    private List<int[]> mAnsweredLines = new ArrayList<>();
    private List<int[]> mHintCells = new ArrayList<>();
    // {startRow, startCol, endRow, endCol} while the player drags, else null
    private int[] mSelection;

    private Paint mLetterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mAnsweredPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mSelectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mHintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LetterBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLetterPaint.setColor(Color.BLACK);
        mLetterPaint.setTextAlign(Paint.Align.CENTER);
        mAnsweredPaint.setColor(0x8066BB6A);
        mAnsweredPaint.setStrokeCap(Paint.Cap.ROUND);
        mSelectionPaint.setColor(0x80FFC107);
        mSelectionPaint.setStrokeCap(Paint.Cap.ROUND);
        mHintPaint.setColor(0x8042A5F5);
    }

    /**
     * Unregisters from the previous adapter so its changes stop redrawing this view, then
     * registers with the new one and redraws at once. A null adapter fails at addObserver.
     */
    public void setDataAdapter(LetterGridDataAdapter dataAdapter) {
        if (mDataAdapter != null) mDataAdapter.deleteObserver(this);
        mDataAdapter = dataAdapter;
        mDataAdapter.addObserver(this);
        update(dataAdapter, null);
    }

    @Override
    public void update(Observable observable, Object arg) {
        // requestLayout is needed because the row and column counts decide onMeasure's height;
        // invalidate alone would keep the old size.
        requestLayout();
        invalidate();
    }

    public void setOnLetterSelectedListener(OnLetterSelectedListener listener) {
        mListener = listener;
    }

    public void setInputEnabled(boolean inputEnabled) {
        mInputEnabled = inputEnabled;
    }

    public void addAnsweredLine(int startRow, int startCol, int endRow, int endCol) {
        mAnsweredLines.add(new int[]{startRow, startCol, endRow, endCol});
        invalidate();
    }

    public void addHintCell(int row, int col) {
        mHintCells.add(new int[]{row, col});
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width comes from the spec and height follows the grid ratio. For example, a 900 px width
        // with 10 rows and 12 columns asks for 900*10/12 = 750 px, which resolveSize may still
        // shrink to the parent's limit.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = width;
        if (mDataAdapter != null) height = width * mDataAdapter.getRowCount() / mDataAdapter.getColCount();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    private float getCellSize() {
        // The smaller of the two sizes makes the whole grid fit even when the final height breaks
        // the ratio. For 900 x 750 px with 12 columns and 10 rows, both give 75 px. Any leftover
        // space falls on the right or the bottom.
        return Math.min(getWidth() / (float) mDataAdapter.getColCount(), getHeight() / (float) mDataAdapter.getRowCount());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDataAdapter == null) return;

        float cell = getCellSize();
        for (int[] hint : mHintCells) {
            canvas.drawCircle((hint[1] + 0.5f) * cell, (hint[0] + 0.5f) * cell, cell * 0.45f, mHintPaint);
        }
        mAnsweredPaint.setStrokeWidth(cell * 0.8f);
        for (int[] line : mAnsweredLines) {
            drawLine(canvas, line, cell, mAnsweredPaint);
        }
        if (mSelection != null) {
            mSelectionPaint.setStrokeWidth(cell * 0.8f);
            drawLine(canvas, mSelection, cell, mSelectionPaint);
        }
        // Letters are drawn last, so they sit on top of the circles and lines.
        mLetterPaint.setTextSize(cell * 0.6f);
        for (int row = 0; row < mDataAdapter.getRowCount(); row++) {
            for (int col = 0; col < mDataAdapter.getColCount(); col++) {
                // drawText's y is the text baseline, so 0.7 of a cell places the 0.6-cell-high
                // letter near the middle of the row.
                canvas.drawText(String.valueOf(mDataAdapter.getLetter(row, col)),
                        (col + 0.5f) * cell, (row + 0.7f) * cell, mLetterPaint);
            }
        }
    }

    private void drawLine(Canvas canvas, int[] line, float cell, Paint paint) {
        // Arrays are in {row, col} order, while the canvas takes x then y, hence index 1 before 0
        // and 3 before 2. Both ends sit at cell centres.
        canvas.drawLine((line[1] + 0.5f) * cell, (line[0] + 0.5f) * cell,
                (line[3] + 0.5f) * cell, (line[2] + 0.5f) * cell, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch fall through, and the view then gets no more events from
        // that gesture.
        if (!mInputEnabled || mDataAdapter == null) return false;

        float cell = getCellSize();
        // The touch is turned into cell indices and clamped, so a drag past the edge stays on the
        // border cell. With 75 px cells, y = 160 is row 2, and y = 2000 on a 10-row grid becomes
        // row 9.
        int row = Math.max(0, Math.min(mDataAdapter.getRowCount() - 1, (int) (event.getY() / cell)));
        int col = Math.max(0, Math.min(mDataAdapter.getColCount() - 1, (int) (event.getX() / cell)));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press selects one cell as both start and end, so a tap without moving reports
                // a one-cell line.
                mSelection = new int[]{row, col, row, col};
                break;
            case MotionEvent.ACTION_MOVE:
                selectTo(row, col);
                break;
            case MotionEvent.ACTION_UP:
                selectTo(row, col);
                int[] line = mSelection;
                mSelection = null;
                if (mListener != null) {
                    mListener.onLetterSelected(line[0], line[1], line[2], line[3]);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mSelection = null;
                break;
        }
        invalidate();
        // Consuming the event is what keeps the MOVE and UP events arriving after DOWN.
        return true;
    }

    /**
     * Ends the selection at the cell nearest to (row, col) that lies on one of the 8 straight
     * lines through its start.
     */
    private void selectTo(int row, int col) {
        int rowDiff = row - mSelection[0];
        int colDiff = col - mSelection[1];
        // Snapping rule: a drag more than twice as long in rows as in columns becomes vertical,
        // the reverse becomes horizontal, and anything in between becomes a diagonal as long as
        // the shorter side. From start (2,2), a touch at (5,3) gives diffs 3 and 1 and snaps to
        // (5,2). A touch at (5,4) gives 3 and 2 and becomes the diagonal to (4,4).
        if (Math.abs(rowDiff) > 2 * Math.abs(colDiff)) {
            colDiff = 0;
        } else if (Math.abs(colDiff) > 2 * Math.abs(rowDiff)) {
            rowDiff = 0;
        } else {
            int length = Math.min(Math.abs(rowDiff), Math.abs(colDiff));
            rowDiff = Integer.signum(rowDiff) * length;
            colDiff = Integer.signum(colDiff) * length;
        }
        mSelection[2] = mSelection[0] + rowDiff;
        mSelection[3] = mSelection[1] + colDiff;
    }
}

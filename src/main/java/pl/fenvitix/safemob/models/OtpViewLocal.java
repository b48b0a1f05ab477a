package pl.fenvitix.safemob.models;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import pl.fenvitix.safemob.R;

/**
 * Code/PIN entry field. While it holds text it is in state_filled: it shows the filled item
 * background and draws its line in the colour the line colour list gives for that state.
 */
public class OtpViewLocal extends AppCompatEditText {

    private static final int[] FILLED_STATE = {R.attr.state_filled};

    private final Paint linePaint = new Paint();
    private Drawable itemBackgroundFilled;
    private Drawable itemBackgroundNotFilled;
    private ColorStateList lineColor;

    public OtpViewLocal(Context context) {
        super(context);
    }

    public OtpViewLocal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OtpViewLocal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setItemBackgroundFilled(Drawable drawable) {
        itemBackgroundFilled = drawable;
        updateItemBackground();
    }

    public void setItemBackgroundNotFilled(Drawable drawable) {
        itemBackgroundNotFilled = drawable;
        updateItemBackground();
    }

    public void setLineColor(ColorStateList colors) {
        lineColor = colors;
        invalidate();
    }

    private boolean isFilled() {
        return getText() != null && getText().length() > 0;
    }

    private void updateItemBackground() {
        Drawable background = isFilled() ? itemBackgroundFilled : itemBackgroundNotFilled;
        if (background != null) {
            setBackground(background);
        }
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (isFilled()) {
            mergeDrawableStates(state, FILLED_STATE);
        }
        return state;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Called from the TextView constructor too, before the fields here are set.
        if (linePaint != null) {
            refreshDrawableState();
            updateItemBackground();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (lineColor != null) {
            linePaint.setColor(lineColor.getColorForState(getDrawableState(), lineColor.getDefaultColor()));
            float lineWidth = getResources().getDisplayMetrics().density * 2;
            canvas.drawRect(getScrollX(), getHeight() - lineWidth, getScrollX() + getWidth(), getHeight(), linePaint);
        }
    }
}

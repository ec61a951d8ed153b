// Stand-in for the TitleBar library (com.hjq.bar), not served by the registry.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hjq.shape.R;

/**
 * A bar with a left part (icon, a back arrow unless set otherwise), a centred title and a right
 * text. XML: android:title, leftIcon, rightTitle, titleColor (TitleBar styleable).
 */
public class TitleBar extends FrameLayout {

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = dp(12);
        setMinimumHeight(dp(48));

        leftView = newPart(Gravity.START | Gravity.CENTER_VERTICAL, padding);
        titleView = newPart(Gravity.CENTER, 0);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setMaxWidth(getResources().getDisplayMetrics().widthPixels * 3 / 5);
        rightView = newPart(Gravity.END | Gravity.CENTER_VERTICAL, padding);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyleAttr, 0);
        try {
            if (a.hasValue(R.styleable.TitleBar_titleColor)) {
                int color = a.getColor(R.styleable.TitleBar_titleColor, 0);
                leftView.setTextColor(color);
                titleView.setTextColor(color);
                rightView.setTextColor(color);
            }
            setTitle(a.getText(R.styleable.TitleBar_android_title));
            // leftIcon="@null" leaves the left part empty
            Drawable icon = a.getDrawable(R.styleable.TitleBar_leftIcon);
            boolean set = icon != null || isWritten(attrs, R.attr.leftIcon);
            setLeftIcon(set ? icon : new BackArrow(titleView.getCurrentTextColor(), dp(20)));
            setRightTitle(a.getText(R.styleable.TitleBar_rightTitle));
        } finally {
            a.recycle();
        }
    }

    /** Whether the layout writes the attribute at all (a written @null holds no value). */
    private static boolean isWritten(AttributeSet attrs, int attr) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeNameResource(i) == attr) {
                return true;
            }
        }
        return false;
    }

    /** The title keeps between the left and right parts: centred where it fits, else beside them and cut. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int room = getMeasuredWidth() - partWidth(leftView) - partWidth(rightView);
        if (titleView.getMeasuredWidth() > room) {
            titleView.measure(MeasureSpec.makeMeasureSpec(Math.max(room, 0), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(titleView.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The parts' edges as laid out (the left part is at the right in a right-to-left layout).
        TextView start = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? rightView : leftView;
        TextView end = start == leftView ? rightView : leftView;
        int from = partWidth(start);
        int to = getWidth() - partWidth(end);
        int width = titleView.getMeasuredWidth();
        int x = Math.max(from, Math.min((getWidth() - width) / 2, to - width));
        titleView.layout(x, titleView.getTop(), x + width, titleView.getBottom());
    }

    private static int partWidth(TextView part) {
        return part.getVisibility() == View.VISIBLE ? part.getMeasuredWidth() : 0;
    }

    private TextView newPart(int gravity, int padding) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        if (listener == null) {
            leftView.setOnClickListener(null);
            titleView.setOnClickListener(null);
            rightView.setOnClickListener(null);
            return;
        }
        leftView.setOnClickListener(listener::onLeftClick);
        titleView.setOnClickListener(listener::onTitleClick);
        rightView.setOnClickListener(listener::onRightClick);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(int id) {
        setTitle(getResources().getText(id));
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    /** The left icon; null leaves the left part empty. */
    public void setLeftIcon(Drawable drawable) {
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        refreshVisibility(leftView);
    }

    public void setLeftIcon(int id) {
        setLeftIcon(id != 0 ? ContextCompat.getDrawable(getContext(), id) : null);
    }

    /** The right text; null or empty hides the right part. */
    public void setRightTitle(CharSequence title) {
        rightView.setText(title);
        refreshVisibility(rightView);
    }

    public void setRightTitle(int id) {
        setRightTitle(getResources().getText(id));
    }

    public CharSequence getRightTitle() {
        return rightView.getText();
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }

    private static void refreshVisibility(TextView view) {
        boolean empty = TextUtils.isEmpty(view.getText());
        for (Drawable d : view.getCompoundDrawablesRelative()) {
            empty &= d == null;
        }
        view.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
    }

    /** A "<" chevron, the default left icon. */
    private static final class BackArrow extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int size;

        BackArrow(int color, int size) {
            this.size = size;
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(Math.max(2f, size / 10f));
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            path.reset();
            path.moveTo(b.left + b.width() * 0.65f, b.top + b.height() * 0.2f);
            path.lineTo(b.left + b.width() * 0.35f, b.centerY());
            path.lineTo(b.left + b.width() * 0.65f, b.top + b.height() * 0.8f);
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}

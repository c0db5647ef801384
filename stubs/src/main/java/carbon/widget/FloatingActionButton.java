/*
 * Stand-in for Carbon's FloatingActionButton (tk.zielony:carbon is not served). The app only sets
 * its image, so this is a plain ImageView with a round accent background.
 */
package carbon.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

public class FloatingActionButton extends ImageView {

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedValue accent = new TypedValue();
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)) {
            circle.setColor(accent.data);
        }
        setBackground(circle);
    }
}

/*
 * A data-binding adapter that replaces a view's background with a rounded, stroked
 * GradientDrawable built from the StrokeColor, StrokeWidth and Radius attributes, given in dp.
 */
package flc.ast.utils;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.SizeUtils;

public class ShapeBindingAdapter {
    /**
     * 设置边框宽度、颜色和圆角
     *
     * @param view        View
     * @param color       边框颜色
     * @param strokeWidth 边框宽度dp
     * @param radius      圆角dp
     */
    @BindingAdapter(requireAll = false, value = {"StrokeColor", "StrokeWidth", "Radius"})
    public static void setStrokeAndRadius(View view, int color, int strokeWidth, int radius) {
        strokeWidth = SizeUtils.dp2px(strokeWidth);
        radius = SizeUtils.dp2px(radius);

        GradientDrawable drawable = new GradientDrawable();
        // Only a plain ColorDrawable colour is kept, as the fill; any other background is replaced
        // by an unfilled shape.
        if (view.getBackground() != null && view.getBackground() instanceof ColorDrawable) { //获取已有颜色
            int backgroundColor = ((ColorDrawable) view.getBackground()).getColor(); // 获取背景颜色
            drawable.setColor(backgroundColor);
        }
        drawable.setStroke(strokeWidth, color);
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }
}

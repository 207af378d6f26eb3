/*
 * Draws outlined text by keeping a second, stroke-painted TextView built from the same attributes.
 * That border view mirrors this view's layout params, measure specs and bounds. onDraw paints it
 * first, so the normal fill text lands on top, and copies this view's text into it whenever the
 * two differ.
 */
package com.alrivia.lemon.wine.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.alrivia.lemon.wine.R

import androidx.core.content.ContextCompat

class StrokeTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {

    var borderView:TextView
    init {
        borderView = TextView(context,attrs)
        borderView.paint.also { p ->
            borderView.setTextColor(ContextCompat.getColor(this.context, R.color.black))
            p.style = Paint.Style.STROKE
            // 8 px stroke; Paint centers a stroke on the glyph edge, so about 4 px of black shows
            // outside the fill.
            p.strokeWidth = 8f //描边宽度
            borderView.gravity = this@StrokeTextView.gravity
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Copy the new text and request another draw, so the outline follows text changes on the
        // next frame.
        if (borderView.text != this.text){
            borderView.text = this.text
            this.postInvalidate()
        }
        borderView.draw(canvas)
        super.onDraw(canvas)

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        borderView.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        borderView.measure(widthMeasureSpec,heightMeasureSpec)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        borderView.layoutParams = params
    }



}

/*
 * Text view that picks its typeface from bundled font assets. It defaults to TheSans-Plain and
 * switches by the view's tag: "0" and "2" give TheSans-Bold, "1" gives Soura1 and "3" gives
 * DS-DIGIB. Each constructor repeats the same selection right after the superclass constructor, so
 * only a tag that exists at that moment takes effect. With the one-argument constructor no tag is
 * set yet, so the plain font is always used.
 */
package com.jaltevik.models;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FontTextView extends AppCompatTextView
{
    public FontTextView(Context context)
    {
        super(context);
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "TheSans-Plain.otf");

        // getTag() returns an Object and equals compares it with the string, so only a tag equal
        // to one of "0" to "3" changes the font; any other tag keeps the plain default.
        if(getTag()!=null) {


            if (getTag().equals("0")) {
                tf = Typeface.createFromAsset(context.getAssets(), "TheSans-Bold.otf");
            }else if (getTag().equals("1")) {
                tf = Typeface.createFromAsset(context.getAssets(),"Soura1.otf");
            }else if(getTag().equals("2")){
                tf = Typeface.createFromAsset(context.getAssets(), "TheSans-Bold.otf");}
            // This check stands outside the else-if chain, but tags "0" to "2" never equal "3", so
            // its body runs only for tag "3".
            if(getTag().equals("3")){
                tf = Typeface.createFromAsset(context.getAssets(), "DS-DIGIB.TTF");}

        }

        setTypeface(tf);




    }

    public FontTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Inflation from XML passes attrs here, and the superclass constructor reads the
        // android:tag attribute from them, so the tag checked below is the one set in the layout.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "TheSans-Plain.otf");

        if(getTag()!=null) {


            if (getTag().equals("0")) {
                tf = Typeface.createFromAsset(context.getAssets(), "TheSans-Bold.otf");
            }else if (getTag().equals("1")) {
               tf = Typeface.createFromAsset(context.getAssets(),"Soura1.otf");
            }else if(getTag().equals("2")){
                tf = Typeface.createFromAsset(context.getAssets(), "TheSans-Bold.otf");}
            if(getTag().equals("3")){
                tf = Typeface.createFromAsset(context.getAssets(), "DS-DIGIB.TTF");}

        }

        setTypeface(tf);



    }

 public FontTextView(Context context, AttributeSet attrs, int defStyle)
   {
       super(context, attrs, defStyle);

       // Same selection as the other constructors, applied after a styled construction.
       Typeface tf = Typeface.createFromAsset(context.getAssets(), "TheSans-Plain.otf");

       if(getTag()!=null) {


           if (getTag().equals("0")) {
               tf = Typeface.createFromAsset(context.getAssets(), "TheSans-Bold.otf");
           }else if (getTag().equals("1")) {
               tf = Typeface.createFromAsset(context.getAssets(),"Soura1.otf");
           }else if(getTag().equals("2")){
               tf = Typeface.createFromAsset(context.getAssets(), "TheSans-Bold.otf");}
           if(getTag().equals("3")){
               tf = Typeface.createFromAsset(context.getAssets(), "DS-DIGIB.TTF");}

       }

       setTypeface(tf);



   }

    /**
     * Draws exactly as the parent class does; the font is fixed at construction.
     */
    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
    }
}

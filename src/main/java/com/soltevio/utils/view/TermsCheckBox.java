/*
 * Check box whose label becomes a tappable link when its tag holds a URL, opening that URL through
 * an ACTION_VIEW intent. It registers itself as the platform's checked-change listener and keeps
 * any caller's listener in its own field, forwarding each change to it, so the internal
 * registration is never replaced.
 */
package com.soltevio.utils.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

/**
 * CheckBox that can link to a URL -> Must use the tag of the checkbox to add the link to the terms
 */
public class TermsCheckBox extends AppCompatCheckBox implements CompoundButton.OnCheckedChangeListener {

    private OnCheckedChangeListener mOnCheckedChangeListener;

    public TermsCheckBox(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    private void init()
    {
        super.setOnCheckedChangeListener(this);

        // The tag is read only in the constructor, so it must come from the layout attributes; a
        // tag set later has no effect.
        final String url = (String) getTag();
        if (!TextUtils.isEmpty(url))
        {
            CharSequence originalText = getText();
            // Pads the label with one space on each side; for "Terms" (length 5) the new text is "
            // Terms " (length 7).
            SpannableString newText = new SpannableString(" " + originalText + " ");
            URLSpan urlSpan = new URLSpan(url)
            {
                @Override
                public void onClick(View widget) {
                    try
                    {
                        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                    catch(Exception ignored) {}
                }
            };
            // In that example the span runs from 1 to 6, covering the original label but not the
            // padding spaces.
            newText.setSpan(urlSpan, 1, originalText.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(newText);
            // Without this movement method, taps would not reach the URLSpan.
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener)
    {
        mOnCheckedChangeListener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if (mOnCheckedChangeListener != null)
            mOnCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
    }
}

/*
 * Binds the question and answer TextViews of a FaqAnswerDetailsActivity from its view hierarchy,
 * and clears both references again in reset.
 */
package com.soltevio.vikingapp.ui.faq;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltevio.vikingapp.R;

public class FaqAnswerDetailsActivity$$ViewInjector<T extends com.soltevio.vikingapp.ui.faq.FaqAnswerDetailsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted field name appears in that
    // error; castView then converts the view to the field's TextView type.
    view = finder.findRequiredView(source, R.id.faq_question, "field 'text_question'");
    target.text_question = finder.castView(view, R.id.faq_question, "field 'text_question'");
    view = finder.findRequiredView(source, R.id.faq_answer, "field 'text_answer'");
    target.text_answer = finder.castView(view, R.id.faq_answer, "field 'text_answer'");
  }

  @Override public void reset(T target) {
    target.text_question = null;
    target.text_answer = null;
  }
}

/*
 * Shows one FAQ entry. The question and an HTML answer arrive as intent extras under FaqFragment's
 * keys. The answer is parsed into styled text whose links can be tapped, and the screen is
 * reported to the tracking manager.
 */
package com.soltevio.vikingapp.ui.faq;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import butterknife.InjectView;

import com.soltevio.utils.tracking.TrackingManager;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;
import com.soltevio.vikingapp.ui.common.AppActivity;

import javax.inject.Inject;

public class FaqAnswerDetailsActivity extends AppActivity {

    @InjectView(R.id.faq_question)
    TextView text_question;

    @InjectView(R.id.faq_answer)
    TextView text_answer;

    private String question;
    private Spanned answer;

    @Inject
    TrackingManager mTrackingManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to run before mTrackingManager is read at the end of this method; without
        // it that field would be null.
        VikingApplication.get(this).component().inject(this);

        setContentView(R.layout.activity_answer_faq);

        // If an extra is absent, its field stays null, and that null is passed straight to
        // setText.
        if (getIntent() != null) {
            if (getIntent().hasExtra(FaqFragment.INTENT_QUESTION)) {
                question = getIntent().getStringExtra(FaqFragment.INTENT_QUESTION);
            }
            if (getIntent().hasExtra(FaqFragment.INTENT_ANSWER)) {
                answer = Html.fromHtml(getIntent().getStringExtra(FaqFragment.INTENT_ANSWER));
            }
        }

        text_question.setText(question);
        text_answer.setText(answer);
        // Without LinkMovementMethod, links in the parsed HTML would be drawn but would not
        // respond to taps.
        text_answer.setMovementMethod(LinkMovementMethod.getInstance());

        mTrackingManager.trackScreen("HelpdeskFaqDetailScreen");
    }
}

/*
 * Handles a tap on the other answer view. The tap counts as correct only while colorAShown is
 * clear, the opposite of AnswerClickListener; otherwise it records the outcome, reports to
 * MainActivity, toasts and advances in the same way.
 */
package app.login;

import android.view.View;
import android.widget.Toast;

import com.brilerel.dcwallet.activity.MainActivity;

public class InvertedAnswerClickListener implements View.OnClickListener {

    public final FunRewardFragment quizFragment;

    public InvertedAnswerClickListener(FunRewardFragment quizFragment)
    {
        this.quizFragment = quizFragment;
    }

    @Override
    public void onClick(View v) {
        String msg;
        if (!quizFragment.colorAShown) {
            quizFragment.answeredCorrectly = true;
            ((MainActivity)quizFragment.context).onCorrectAnswer();

            msg = "Correct Answer";
        } else {
            quizFragment.answeredCorrectly = false;
            ((MainActivity)quizFragment.context).onWrongAnswer();
            msg = "Wrong Answer";
        }

        Toast.makeText(quizFragment.context, msg, Toast.LENGTH_SHORT).show();

        quizFragment.nextQuestion();
    }
}

/*
 * Handles a tap on one quiz answer view. The tap counts as correct only while the fragment's
 * colorAShown flag is set. It records the outcome in answeredCorrectly, reports it to the hosting
 * MainActivity and shows a toast.
 */
package app.login;

import android.view.View;
import android.widget.Toast;

import com.brilerel.dcwallet.activity.MainActivity;

public class AnswerClickListener implements View.OnClickListener {

    public final FunRewardFragment quizFragment;

    public AnswerClickListener(FunRewardFragment quizFragment)
    {
        this.quizFragment = quizFragment;
    }

    @Override
    public void onClick(View v) {
        String msg;
        if (quizFragment.colorAShown) {
            quizFragment.answeredCorrectly = true;

            ((MainActivity)quizFragment.context).onCorrectAnswer();

            msg = "Correct Answer";
        } else {
            quizFragment.answeredCorrectly = false;

            ((MainActivity)quizFragment.context).onWrongAnswer();

            msg = "Wrong Answer";
        }

        // The next question follows in either case.
        Toast.makeText(quizFragment.context, msg, Toast.LENGTH_SHORT).show();

        quizFragment.nextQuestion();
    }
}

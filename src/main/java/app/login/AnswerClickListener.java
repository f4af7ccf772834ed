package app.login;

import android.view.View;
import android.widget.Toast;

import com.brilerel.dcwallet.activity.MainActivity;

/**
 * Counts as correct only while colorAShown is true. The inverted listener uses the opposite rule.
 */
public class AnswerClickListener implements View.OnClickListener {

    public final FunRewardFragment quizFragment;

    public AnswerClickListener(FunRewardFragment quizFragment)
    {
        this.quizFragment = quizFragment;
    }

    @Override
    public void onClick(View v) {
        String msg;
        int type;
        if (quizFragment.colorAShown) {
            quizFragment.answeredCorrectly = true;

            ((MainActivity)quizFragment.context).onCorrectAnswer();

            msg = "Correct Answer";
            type = 1;
        } else {
            quizFragment.answeredCorrectly = false;

            ((MainActivity)quizFragment.context).onWrongAnswer();

            msg = "Wrong Answer";
            type = 3;
        }

        // Type 1 marks a correct answer and 3 a wrong one. The next question follows in either
        // case.
        Toast.makeText(quizFragment.context, msg, Toast.LENGTH_SHORT).show();

        quizFragment.nextQuestion();
    }
}

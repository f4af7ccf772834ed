/*
 * Runs a color quiz: each round paints the background with a random palette color and asks whether
 * it is a named color, and the two answer images get click listeners built on this fragment.
 * nextQuestion first scores the round just answered and then draws the next one, moving a disabled
 * seek bar forward on correct answers. Reaching progress 10, or the bar's maximum, posts the score
 * through ParamsRequest, with RewardResponseHandler and RewardErrorHandler taking the reply.
 */
package app.login;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.support.v4.app.Fragment;

import app.wallet.core.AdManager;
import app.wallet.core.ColorPalette;
import app.wallet.core.DatabaseHelper;
import app.wallet.core.RequestManager;
import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;
import com.brilerel.dcwallet.R;
import com.brilerel.dcwallet.other.Constant;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;
import java.util.Random;

public class FunRewardFragment extends Fragment {


    public Context context;
    public DatabaseHelper prefs;
    public BubbleSeekBar seekBar;
    public TextView questionText;
    public ImageView funBackground,correctImage, wrongImage;
    /**
     * progress starts at 1 to match the seek bar's starting value; correctIndex is the color named
     * in the question and otherIndex is the decoy.
     */
    public int progress = 1, randomValue = 0,currentColor,correctIndex,otherIndex;
    /**
     * firstRound makes the first nextQuestion call skip scoring because nothing has been answered
     * yet; colorAShown records whether the painted color is the one asked about.
     */
    public boolean answeredCorrectly = false,colorAShown = false,firstRound = true;
    public ColorPalette.ColorEntry colorA,colorB;
    public ColorPalette colorSource;
    public ArrayList<ColorPalette.ColorEntry> colorList;
    public Random random;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view = inflater.inflate(R.layout.frag_fun_reward, container, false);

        prefs = new DatabaseHelper(context);
        seekBar = view.findViewById(R.id.seekbar);
        questionText = view.findViewById(R.id.question);
        funBackground = view.findViewById(R.id.fun_back);
        correctImage = view.findViewById(R.id.correct);
        wrongImage = view.findViewById(R.id.wrong);

        colorSource = new ColorPalette();

        LinearLayout fun_banner = view.findViewById(R.id.fun_adll);

        AdManager.attachBanner(fun_banner,context);

        firstRound = true;

        colorList = new ArrayList<ColorPalette.ColorEntry>();
        colorList = colorSource.getColors();

        random = new Random();

        // The shared progress dialog must be created here, before submitScore calls show on it.
        Constant.initProgressDialog(context);

        // The bar is display-only and moves only when nextQuestion advances progress.
        seekBar.setEnabled(false);

        seekBar.setProgress(1);

        correctImage.setOnClickListener(new AnswerClickListener(this));

        wrongImage.setOnClickListener(new InvertedAnswerClickListener(this));

        // This first call only clears firstRound and draws a question, with no result dialog.
        nextQuestion();

        return view;
    }

    /**
     * Shows the shared progress dialog and queues a POST (method 1) to the third configured URL.
     */
    public void submitScore() {
        Constant.loadDailyCheckInList();
        Constant.progressDialog.show();
        ParamsRequest request = new ParamsRequest(FunRewardFragment.this, 1, Constant.urls.get(2).toString(), new RewardResponseHandler(FunRewardFragment.this), new RewardErrorHandler(FunRewardFragment.this));
        RequestManager.getInstance(context).addToRequestQueue(request);
    }

    /**
     * Scores the previous round from answeredCorrectly, then always draws a new question, even
     * right after a score submission.
     */
    public void nextQuestion() {

        if(!firstRound) {
            // At or past the bar's maximum the round is not scored, and the score is submitted
            // instead.
            if (progress<seekBar.getMax()) {
                if (answeredCorrectly) {
                    progress++;
                    seekBar.setProgress(progress);

                    // Example: at progress 9 a correct answer makes it 10, which submits the score
                    // instead of showing the Correct dialog; any other new value shows the dialog.
                    if (progress == 10)
                        submitScore();
                    else {
                        DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(context);
                        builder.title = getResources().getString(com.karumi.dexter.R.string.app_name);
                        builder.message = "Correct Answer";
                        builder.positiveText = "Ok";
                        builder.type = DialogType.POP;
                        builder.cancelable = false;
                        builder.icon = R.drawable.ic_star_border;
                        builder.visibility = Visibility.Visible;
                        builder.positiveListener = new ShowQuizDialogAction(this);
                        builder.show();
                    }
                }
                else
                {
                    // A wrong answer leaves progress unchanged, and the dialog's Ok does nothing
                    // further.
                    DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(context);
                    builder.title = getResources().getString(com.karumi.dexter.R.string.app_name);
                    builder.message = "Wrong Answer";
                    builder.positiveText = "Ok";
                    builder.type = DialogType.POP;
                    builder.cancelable = false;
                    builder.icon = R.drawable.ic_star_border;
                    builder.visibility = Visibility.Visible;
                    builder.positiveListener = new NoOpAction(this);
                    builder.show();
                }
            }
            else
                submitScore();
        }
        else
            firstRound = false;

        // Both indexes fall in 0 to size-1, and they always differ once pickOtherIndex returns.
        correctIndex = random.nextInt(colorList.size());

        pickOtherIndex();

        randomValue = random.nextInt(1000);

        colorA = colorList.get(correctIndex);
        colorB = colorList.get(otherIndex);

        // Show either the asked color or a different one at random
        if(randomValue%2==0)
        {
            // Example: randomValue 42 is even, so colorA is painted and the true answer is yes; 7
            // paints colorB, so the answer is no.
            currentColor = Color.argb(255,colorA.red,colorA.green,colorA.blue);
            colorAShown = true;
        }
        else
        {
            currentColor = Color.argb(255,colorB.red,colorB.green,colorB.blue);
            colorAShown = false;
        }

        funBackground.setBackgroundColor(currentColor);
        // The question always names colorA, whichever color is painted.
        questionText.setText("Is it " + colorA.name + " Color ?");
    }

    /**
     * Draws again recursively until otherIndex differs from correctIndex, so the palette needs at
     * least two colors for this to end.
     */
    public void pickOtherIndex() {
        otherIndex = random.nextInt(colorList.size());

        if(correctIndex == otherIndex)
            pickOtherIndex();
    }

    /**
     * onAttach runs before onCreateView, so the context set here is then replaced by getActivity()
     * there.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

}

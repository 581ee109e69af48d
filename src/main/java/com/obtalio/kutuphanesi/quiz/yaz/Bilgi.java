/*
 * Runs a ten-round picture quiz in which each round shows a drawable chosen by a random index and
 * checks the typed text against the word at the same index. The confirm button drives each round:
 * checkAnswer scores the answer and plays a sound, then showResultColors marks that round's box
 * and loads the next picture, and the button locks for three seconds. Two joker buttons share one
 * ten-second lock and show either a clue or a letter pattern, each with a countdown bar. The
 * picture, answer, clue and pattern lists must stay in the same order, because one index reads all
 * four. The end dialogs report the score and finish the activity, and views are reached through
 * findCachedView.
 */
package com.obtalio.kutuphanesi.quiz.yaz;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.ViewIds;
import com.skydoves.progressview.ProgressView;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Bilgi extends AppCompatActivity {

    /**
     * Maps layout ids to views that findCachedView has already looked up; it is filled lazily and
     * kept for the activity's whole life.
     */
    public Map<Integer,View> viewCache=new LinkedHashMap<>();
    /**
     * One position shared by the answer, picture, clue and pattern lists. chooseWord replaces it
     * at start and after each submitted round, and both jokers read it for the picture currently
     * on screen.
     */
    private int wordIndex;
    /**
     * This is the same view as the quiz picture (R.id.image_view), so animateRocket spins the
     * picture itself.
     */
    private View rocket;
    /**
     * Nothing in this class assigns it, so it stays 0 and translationY leaves the view where it
     * is.
     */
    private float rocketTranslationY;
    /**
     * wrongCount and correctCount are the totals shown in the end dialogs, and their sum gates
     * scoring in checkAnswer.
     */
    private int wrongCount;
    private int correctCount;
    /**
     * Recomputed from the two counts at the start of checkAnswer, before the current answer is
     * added.
     */
    private int answeredCount;
    /**
     * correctProgress and wrongProgress rise in step with correctCount and wrongCount and only
     * feed the labels of the two progress views.
     */
    private int correctProgress;
    private int wrongProgress;
    /**
     * Number of submitted rounds, from 0 to 10. Submit N colors box tv_N, and once the value is 10
     * the confirm button opens the end dialog instead of scoring.
     */
    private int roundNumber;
    /**
     * False for three seconds after each submit, so repeated taps are ignored until
     * scheduleAnswerReady sets it back.
     */
    private boolean answerReady = true;
    /**
     * Starts at 5, matching the max of progressBar_pv, and is decremented only when it is above 0,
     * so the bar steps from 5 down to 0.
     */
    private int tipJokers = 5;
    /**
     * One lock for both joker buttons, so using either one blocks both for ten seconds.
     */
    private boolean hintReady = true;
    /**
     * Starts at 5, matching the max of progressBar_hv, and is decremented only when it is above 0.
     */
    private int letterJokers = 5;
    /**
     * Set on a back press; each running countdown checks it on its next tick and cancels itself.
     */
    private boolean finishing = false;
    // When false, closing the custom alert keeps the activity open (used by the intro dialog)
    private boolean finishOnDismiss = true;
    /**
     * Created once in onCreate. releaseSounds sets both players to null, and the play methods then
     * skip them.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    /**
     * Toggled by the two volume buttons; it only decides whether a clip starts, and the players
     * exist either way.
     */
    private boolean soundEnabled = true;
    /**
     * Whole seconds left on the current joker countdown. onTick writes it, and it is read back
     * through getSecondsLeft.
     */
    private int secondsLeft;

    public Bilgi(){
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState){

        // Hides the status bar: API 30 and later use the insets controller, older releases use the
        // fullscreen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().getDecorView().getWindowInsetsController().hide(WindowInsets.Type.statusBars());
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        // Must come before the first findCachedView, because the joker bars read on the next lines
        // live in this layout, and a null lookup is not cached.
        setContentView(R.layout.activity_bilgi);

        ((ProgressBar) findCachedView(ViewIds.progressBar_hv)).setMax(5);
        ((ProgressBar) findCachedView(ViewIds.progressBar_hv)).setProgress(letterJokers);
        ((ProgressBar) findCachedView(ViewIds.progressBar_pv)).setMax(5);
        ((ProgressBar) findCachedView(ViewIds.progressBar_pv)).setProgress(tipJokers);
        // MediaPlayer.create returns null when the resource cannot be prepared; the play methods
        // check for that.
        correctSound = MediaPlayer.create(this, R.raw.soundinspectortwo);
        wrongSound = MediaPlayer.create(this, R.raw.sounerorbac);

        // bilb opens the intro dialog, which leaves the activity open once it is closed, while
        // gerb finishes the activity at once.
        findViewById(R.id.bilb).setOnClickListener(v -> showIntroDialog());

        findViewById(R.id.gerb).setOnClickListener(v -> finish());

        // The two volume buttons swap visibility so only the opposite action is offered: tapping
        // volUpb turns sound on and reveals volOfb, and tapping volOfb does the reverse.
        findViewById(R.id.volUpb).setOnClickListener(v -> {
            soundEnabled = true;
            findCachedView(ViewIds.volUpb).setVisibility(View.INVISIBLE);
            findCachedView(ViewIds.volOfb).setVisibility(View.VISIBLE);
        });

        findViewById(R.id.volOfb).setOnClickListener(v -> {
            soundEnabled = false;
            findCachedView(ViewIds.volOfb).setVisibility(View.INVISIBLE);
            findCachedView(ViewIds.volUpb).setVisibility(View.VISIBLE);
        });

        rocket = findViewById(R.id.image_view);
        // wordIndex must be chosen before showNextImage, which reads it to pick the first picture.
        chooseWord();
        showNextImage();
        // The first ten accepted taps score rounds 1 to 10. The next tap finds roundNumber at 10,
        // relabels the button "Bitir" and opens the end dialog.
        findViewById(R.id.button_onay).setOnClickListener(view -> {
            if (roundNumber == 10) {
                ((Button)findCachedView(ViewIds.button_onay)).setText("Bitir");
            }
            // checkAnswer must run before showResultColors, because showResultColors bumps
            // roundNumber, draws a new wordIndex and clears the text field. In the reverse order,
            // the answer would be scored against the next picture.
            if (roundNumber < 10) {
                if (answerReady) {
                    answerReady = false;
                    checkAnswer();
                    showResultColors();
                    animateRocket();
                    // The three-second lock starts only after the round has been scored and the
                    // next picture is loaded.
                    scheduleAnswerReady();
                }
            } else {
                showEndDialog();
            }
        });
        findViewById(R.id.button_ip).setOnClickListener(view -> {
            // The lock is taken even when no jokers are left, so the empty-joker toast also blocks
            // both joker buttons for ten seconds.
            if (hintReady) {
                hintReady = false;
                if (tipJokers > 0) {
                    useTipJoker();
                } else {
                    Toast.makeText(this, "İpucu jokeriniz kalmadı", Toast.LENGTH_SHORT).show();
                }
                scheduleHintReady();
            }
        });
        findViewById(R.id.button_hint).setOnClickListener(view -> {
            if (hintReady) {
                hintReady = false;
                if (letterJokers > 0) {
                    useLetterJoker();
                } else {
                    Toast.makeText(this, "Harf jokeriniz kalmadı", Toast.LENGTH_SHORT).show();
                }
                scheduleHintReady();
            }
        });
    }
    /**
     * Scores the typed text with an exact String.equals against the answer at wordIndex, so case,
     * spaces and Turkish letters must all match. For example, "delta" passes while "Delta" or
     * "delta " fails.
     */
    private void checkAnswer() {
        String answer = ((EditText)findCachedView(ViewIds.word_text)).getText().toString();
        List<String> wordList = Arrays.asList("kırgıbayır", "peri bacaları",
                "dev kazanı", "boğaz vadi",
                "kanyon vadi", "plato","çentik vadi", "delta", "birikinti konisi"
                , "menderes","ırmak adası","hörgüç kaya","buzul vadisi", "sirk gölü","moren",
                "sander düzlükleri","drumlin","falez","doğal köprü","haliç",
                "lagün", "kumsal", "tombolo", "meşe", "geven",
                "sığır kuyruğu", "yonca", "gelincik",
                "dikit sarkıt sütun", "lapya", "obruk", "traverten",
                "mağara", "düden", "fay kaynağı", "artezyen", "gayzer", "karstik kaynak",
                "enine kıyı", "boyuna kıyı", "ria kıyı", "dalmaçya kıyı", "skayer kıyı", "mercan kıyı",
                "limanlı kıyı", "fiyortlu kıyı", "watt kıyı", "kalanklı kıyı", "alpin çayırları",
                "bozkır", "çöl bitkileri", "garik", "karışık ormanlar",
                "maki", "muson", "psödomaki", "savan", "tayga", "tropikal orman", "tundra",
                "tofoni", "kumul", "hamada", "barkan", "mantar kaya", "yardang", "obsidiyen",
                "kömür", "kumtaşı", "kalker", "pomza");
        // Counts answers before this one. The button calls this method only while roundNumber is
        // below 10, so on that path the value is 0 to 9, and the else branch runs only if ten
        // answers were already counted.
        answeredCount = correctCount + wrongCount;
        if (answeredCount < 10) {
            if (wordList.get(wordIndex).equals(answer)) {
                correctCount++;
                playCorrectSound();
                ((ProgressView)findCachedView(ViewIds.progressView1)).setProgress(((ProgressView)findCachedView(ViewIds.progressView1)).getProgress() + 10);
                correctProgress++;
                ((ProgressView)findCachedView(ViewIds.progressView1)).setLabelText("Doğru " + correctProgress);
            } else {
                wrongCount++;
                playWrongSound();
                ((ProgressView)findCachedView(ViewIds.progressView2)).setProgress(((ProgressView)findCachedView(ViewIds.progressView2)).getProgress() + 10);
                wrongProgress++;
                ((ProgressView)findCachedView(ViewIds.progressView2)).setLabelText("Yanlış " + wrongProgress);
            }
        } else {
            showEndDialog();
        }
    }
    /**
     * Bumps roundNumber first, so the first submit colors tv_1. It compares the same text with the
     * same wordIndex as checkAnswer, because showNextImage clears the field only at the end.
     */
    private void showResultColors() {
        roundNumber++;
        String answer = ((EditText)findCachedView(ViewIds.word_text)).getText().toString();
        List<String> wordList = Arrays.asList("kırgıbayır", "peri bacaları",
                "dev kazanı", "boğaz vadi",
                "kanyon vadi", "plato","çentik vadi", "delta", "birikinti konisi"
                , "menderes","ırmak adası","hörgüç kaya","buzul vadisi", "sirk gölü","moren",
                "sander düzlükleri","drumlin","falez","doğal köprü","haliç",
                "lagün", "kumsal", "tombolo", "meşe", "geven",
                "sığır kuyruğu", "yonca", "gelincik",
                "dikit sarkıt sütun", "lapya", "obruk", "traverten",
                "mağara", "düden", "fay kaynağı", "artezyen", "gayzer", "karstik kaynak",
                "enine kıyı", "boyuna kıyı", "ria kıyı", "dalmaçya kıyı", "skayer kıyı", "mercan kıyı",
                "limanlı kıyı", "fiyortlu kıyı", "watt kıyı", "kalanklı kıyı", "alpin çayırları",
                "bozkır", "çöl bitkileri", "garik", "karışık ormanlar",
                "maki", "muson", "psödomaki", "savan", "tayga", "tropikal orman", "tundra",
                "tofoni", "kumul", "hamada", "barkan", "mantar kaya", "yardang", "obsidiyen",
                "kömür", "kumtaşı", "kalker", "pomza");
        // Only the block whose number equals roundNumber runs, and a value outside 1 to 10 colors
        // no box.
        if (roundNumber == 1) {
            if (wordList.get(wordIndex).equals(answer)) {
                ((TextView)findCachedView(ViewIds.tv_1)).setBackgroundResource(R.drawable.correct_option_border_bg);
            } else {
                ((TextView)findCachedView(ViewIds.tv_1)).setBackgroundResource(R.drawable.wrong_option_border_bg);
            }
        }
        if (roundNumber == 2) {
            if (wordList.get(wordIndex).equals(answer)) {
                ((TextView)findCachedView(ViewIds.tv_2)).setBackgroundResource(R.drawable.correct_option_border_bg);
            } else {
                ((TextView)findCachedView(ViewIds.tv_2)).setBackgroundResource(R.drawable.wrong_option_border_bg);
            }
        }
        if (roundNumber == 3) {
            if (wordList.get(wordIndex).equals(answer)) {
                ((TextView)findCachedView(ViewIds.tv_3)).setBackgroundResource(R.drawable.correct_option_border_bg);
            } else {
                ((TextView)findCachedView(ViewIds.tv_3)).setBackgroundResource(R.drawable.wrong_option_border_bg);
            }
        }
        if (roundNumber == 4) {
            if (wordList.get(wordIndex).equals(answer)) {
                ((TextView)findCachedView(ViewIds.tv_4)).setBackgroundResource(R.drawable.correct_option_border_bg);
            } else {
                ((TextView)findCachedView(ViewIds.tv_4)).setBackgroundResource(R.drawable.wrong_option_border_bg);
            }
        }
        if (roundNumber == 5) {
            if (wordList.get(wordIndex).equals(answer)) {
                ((TextView)findCachedView(ViewIds.tv_5)).setBackgroundResource(R.drawable.correct_option_border_bg);
            } else {
                ((TextView)findCachedView(ViewIds.tv_5)).setBackgroundResource(R.drawable.wrong_option_border_bg);
            }
        }
        if (roundNumber == 6) {
            if (wordList.get(wordIndex).equals(answer)) {
                ((TextView)findCachedView(ViewIds.tv_6)).setBackgroundResource(R.drawable.correct_option_border_bg);
            } else {
                ((TextView)findCachedView(ViewIds.tv_6)).setBackgroundResource(R.drawable.wrong_option_border_bg);
            }
        }
        if (roundNumber == 7) {
            if (wordList.get(wordIndex).equals(answer)) {
                ((TextView)findCachedView(ViewIds.tv_7)).setBackgroundResource(R.drawable.correct_option_border_bg);
            } else {
                ((TextView)findCachedView(ViewIds.tv_7)).setBackgroundResource(R.drawable.wrong_option_border_bg);
            }
        }
        if (roundNumber == 8) {
            if (wordList.get(wordIndex).equals(answer)) {
                ((TextView)findCachedView(ViewIds.tv_8)).setBackgroundResource(R.drawable.correct_option_border_bg);
            } else {
                ((TextView)findCachedView(ViewIds.tv_8)).setBackgroundResource(R.drawable.wrong_option_border_bg);
            }
        }
        if (roundNumber == 9) {
            if (wordList.get(wordIndex).equals(answer)) {
                ((TextView)findCachedView(ViewIds.tv_9)).setBackgroundResource(R.drawable.correct_option_border_bg);
            } else {
                ((TextView)findCachedView(ViewIds.tv_9)).setBackgroundResource(R.drawable.wrong_option_border_bg);
            }
        }
        if (roundNumber == 10) {
            if (wordList.get(wordIndex).equals(answer)) {
                ((TextView)findCachedView(ViewIds.tv_10)).setBackgroundResource(R.drawable.correct_option_border_bg);
            } else {
                ((TextView)findCachedView(ViewIds.tv_10)).setBackgroundResource(R.drawable.wrong_option_border_bg);
            }
        }
        // Loads the next round: a new index first, then its picture and an empty field. Each draw
        // is independent, so a picture may repeat.
        chooseWord();
        showNextImage();
    }
    /**
     * The null check covers both a failed create and a player already released; start on a
     * finished player plays the clip again.
     */
    private void playCorrectSound() {
        if (soundEnabled && correctSound != null) {
            correctSound.start();
         }
        }
    /**
     * Same guard as playCorrectSound, for the wrong-answer clip.
     */
    private void playWrongSound() {
        if (soundEnabled && wrongSound != null) {
            wrongSound.start();
        }
    }
    /**
     * Shows the bottom-anchored custom dialog. Its button runs positiveClick and then finishes the
     * activity, unless finishOnDismiss was cleared just before this call. The flag is reset to
     * true afterwards, or when the dialog is cancelled, so that later dialogs finish again.
     */
    private void showAlert(CustomAlert alert, Function0<Unit> positiveClick) {
        Dialog dialog = new Dialog(this, R.style.AlertDialogSlideAnim);
        dialog.setContentView(R.layout.custom_alert_dialog);

        Window window = dialog.getWindow();
        // The transparent window background and bottom gravity leave only the layout's own
        // drawing, anchored at the screen's bottom edge.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }

        TextView title = dialog.findViewById(R.id.tvTitleAlert);
        TextView message = dialog.findViewById(R.id.tvMsgAlert);
        ImageView icon = dialog.findViewById(R.id.ivIconAlert);
        Button positiveBtn = dialog.findViewById(R.id.btnPositiveAlert);
        // The four ids must exist in custom_alert_dialog, otherwise these calls fail on a null
        // view.
        title.setText(alert.getTitle());
        message.setText(alert.getMessage());
        icon.setImageResource(alert.getIcon());
        positiveBtn.setText(alert.getBtnPositiveText());
        // The action runs first, then the dismiss and the finish check. The flag reset comes last,
        // so a cleared flag affects only this one dialog.
        positiveBtn.setOnClickListener(v -> {
            positiveClick.invoke();
            dialog.dismiss();
            if (finishOnDismiss) {
                finish();
            }
            finishOnDismiss = true;
        });
        // A cancel, such as back or a tap outside, does not finish the activity; it only restores
        // the flag.
        dialog.setOnCancelListener(d -> finishOnDismiss = true);

        dialog.show();
    }
    /**
     * Setting each player to null after release makes a second call do nothing (first from
     * onBackPressed, then from onDestroy) and keeps the play methods off released players.
     */
    private void releaseSounds() {
        if (correctSound != null) {
            correctSound.release();
            correctSound = null;
        }
        if (wrongSound != null) {
            wrongSound.release();
            wrongSound = null;
        }
    }
    // Picks a random question index in 0..69
    private void chooseWord() {
        // ints(0, 70) is an unbounded stream with an exclusive upper bound. findFirst takes its
        // first value, so 69 is the largest index possible.
        Random r = new Random();
        wordIndex = r.ints(0,  70 ).findFirst().getAsInt();
    }

    /**
     * Static accessors that take the instance explicitly; the joker countdowns read secondsLeft
     * through getSecondsLeft.
     */
    public static final int getSecondsLeft(Bilgi bilgi) {
        return bilgi.secondsLeft;
    }

    public static final boolean getFinishing(Bilgi bilgi) {
        return bilgi.finishing;
    }

    public static final void setSecondsLeft(Bilgi bilgi, int secondsLeft) {
        bilgi.secondsLeft = secondsLeft;
    }
    /**
     * Used below API 24. The dialog is non-cancelable, so only "Tamam" closes it, and that button
     * also finishes the activity.
     */
    private void showResultDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Doğru sayınız " + correctCount + " " + "Yanlış sayınız " + wrongCount)
                .setCancelable(false)
                .setPositiveButton("Tamam", (dialog, id) -> {
                    dialog.cancel();
                    finish();
                });
        AlertDialog alert = builder.create();
        alert.setTitle("Haydi Yaz !");
        alert.show();
    }
    /**
     * rotationBy adds 360 degrees to the current rotation on each call, so the picture makes one
     * full turn in 100 ms and ends at the same visible angle.
     */
    private void animateRocket() {
        rocket.animate()
                .translationY(rocketTranslationY)
                .rotationBy(360f)
                .setDuration(100)
                .start();
    }
    private void scheduleAnswerReady() {
        // Posting to the main looper makes the flag change on the UI thread, where the click
        // handler reads it.
        new Handler(Looper.getMainLooper()).postDelayed(() -> answerReady = true, 3000);
    }
    private void scheduleHintReady() {
        // Ten seconds, the same length as a joker countdown.
        new Handler(Looper.getMainLooper()).postDelayed(() -> hintReady = true, 10000);
    }
    private void useTipJoker() {
        // The caller enters only when tipJokers is above 0, so the count and its bar bottom out at
        // 0.
        tipJokers--;
        ((ProgressBar)findCachedView(ViewIds.progressBar_pv)).setProgress(tipJokers);
        List<String> ipucuList = Arrays.asList("Kurak dölgelerde görülür",
                "Tüf kayaçları yaygındır",
                "Şelalelerin altında oluşur",
                "Akarsular dağları dik keser",
                "Farklı türden kayaçların olduğu yerdedir",
                "Orta Anadolu'da yaygın bir şekil",
                "Akarsuyun kaynak kesiminde oluşur",
                "Deniz kıyısında oluşan birikim şekli",
                "Dağın eteğinde oluşur",
                "Eğimin azaldığı yerde kıvrılarak akar",
                "Akarsu eğiminin azaldığı yerde oluşur",
                "Buzların kayaları çizmesi ile oluşur",
                "Buzulun vadi içinde hareket etmesi ile oluşur",
                "Önceden buz kaplı olan çukur",
                "Diğer ismi buzultaş",
                "Buzuldan çıkan suların morenleri yayması ile oluşur",
                "Balık sırtına benzer",
                "Dağların kıyıya paralel uzandığı kıyılarda oluşur",
                "Dalga aşındırması ile oluşur",
                "Okyanusa dökülen akarsu ağızlarında oluşur",
                "Deniz kulağı olarakta bilinir",
                "Dalgaların biriktirmesi ile oluşur",
                "Örnek Kapıdağ yarımadası",
                "Türkiye'de iç bölge ormanlarıda sık rastlanır",
                "Bozkır türüdür",
                "Karasal iklim bölgelerinde görülür",
                "Yaz kuraklığı yoğun bölgelerde yetişir",
                "Step bitkilerinden birisidir",
                "Mağaralarda rastlanan karstik şekller",
                "En küçük erime şekilleri",
                "Mağara tavanlarının çökmesi ile oluşur",
                "Pamukkalede örnekleri mevcuttur",
                "Ballıca, damlataş gibi farklı isimler almıştır",
                "Suyutan olarak da bilinir",
                "Deprem bölgelerinde fazladır",
                "İki geçirimsiz tabaka arasında bulunan su kaynağıdır",
                "Volkanik bölgelerde rastlanır",
                "Antalya bölümünde yaygındır",
                "Dağların denize dik uzandığı yerlerde görülür",
                "Dağların denize paralel uzandığı yerlerde görülür",
                "İstanbul boğazı çevresinde görülür",
                "Adaların fazla olduğu bir kıyı tipidir",
                "Buzul birikiminin yaygın olduğu yerlerde görülebilir",
                "Sıcak okyanuslarda yaşayan canlıların kalıntıları ile oluşan kıyıdır",
                "Doğal gemi barınağı olarak bilinen kıyılar",
                "Yüksek enlemlerde ve okyanus kıyısında oluşabilir",
                "Gel-git genliği yüksek kıyıların ismidir",
                "Kalkerin yaygın olduğu kıyılardır",
                "Yüksek yerlerde görülür",
                "Karasal iklim bitki örtüsüdür",
                "Çöllerde görülür",
                "Makilerin tahrip edilmesi ile ortaya çıkar",
                "Orta kuşakta nemli iklim bitki örtüsüdür",
                "Akdeniz ikliminde oluşan kısa boylu ağaç ve çalılar",
                "En önemli türü teak ağacıdır",
                "Yalancı maki olarak bilinir",
                "Uzun boylu otlardan oluşur",
                "Soğuk ve nemli iklim bölgelerinde görülür",
                "Ekvatorun mevcut bitki örtüsüdür",
                "Kutup altı iklim bölgesinde görülür",
                "Çölde oluşan çözünme kaynaklı aşınım şekli",
                "Çöllerde fazla miktardadır",
                "Çöl kaldırımı olarakta bilinir",
                "Hilal şeklindeki birikim şekilleridir",
                "Rüzgarın bir kayacın altını aşındırmadıyla oluşur",
                "Rüzgarın tortul tabakaları aşındırması ile oluşur",
                "Diğer ismi volkan camıdır",
                "I. jeolojik devirde oluşmuştur",
                "Kolay parçalanabilen tortul bir kayaç türüdür",
                "Kireç taşı olarakta bilinir kolay erir",
                "Gözenekli bir kayaçtır");
        ((TextView)findViewById(R.id.ip_ucutv)).setText(ipucuList.get(wordIndex));
        // The clue at wordIndex belongs to the picture on screen. ip_con is shown here, but
        // onFinish hides only the clue text, bar and label.
        findCachedView(ViewIds.ip_con).setVisibility(View.VISIBLE);
        findCachedView(ViewIds.ip_ucutv).setVisibility(View.VISIBLE);
        findCachedView(ViewIds.progressBar_p).setVisibility(View.VISIBLE);
        findCachedView(ViewIds.text_view_progress).setVisibility(View.VISIBLE);
        // Runs ten seconds with one-second ticks, and each tick refreshes the bar (max 10) and the
        // label from secondsLeft.
        new CountDownTimer(10000,1000) {
            @Override
            public void onFinish() {
                findCachedView(ViewIds.ip_ucutv).setVisibility(View.INVISIBLE);
                findCachedView(ViewIds.progressBar_p).setVisibility(View.INVISIBLE);
                findCachedView(ViewIds.text_view_progress).setVisibility(View.INVISIBLE);
            }


            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {

                // Integer division truncates, so 9500 ms left gives 9.
                secondsLeft = (int) (millisUntilFinished / 1000);
                ((ProgressBar) findCachedView(ViewIds.progressBar_p)).setMax(10);
                ((ProgressBar) findCachedView(ViewIds.progressBar_p)).setProgress(Bilgi.this.getSecondsLeft(Bilgi.this));
                ((TextView) findCachedView(ViewIds.text_view_progress)).setText(String.valueOf(getSecondsLeft(Bilgi.this)));
                // After a back press the timer stops at its next tick and no longer updates the
                // views.
                if (finishing) {
                    cancel();
                }
            }
        }.start();
    }
    private void showEndDialog() {
        // On API 24 and later, the custom alert uses a no-op action, and its button then finishes
        // the activity because finishOnDismiss is true here. Older releases get showResultDialog
        // with the same counts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            showAlert(new CustomAlert(R.drawable.ic_medal_svgrepo_com,
                    "Haydi Yaz!",
                    "Doğru sayınız " + correctCount + " Yanlış sayınız " + wrongCount, "Tamam", null, null,
                    48, null), NoOpAction.INSTANCE);
        } else {
            showResultDialog();
        }
    }
    private void showIntroDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Cleared just before showAlert so that closing the intro keeps the game running.
            // Below API 24 the info button shows nothing.
            finishOnDismiss = false;
            showAlert(new CustomAlert(R.drawable.ic_medal_svgrepo_com,
                    "Haydi Yaz!",
                    "Bu oyun coğrafi kavramları öğretmek için hazırlanmıştır \n" +
                            "Oyunda 10 görsel gösterilmektedir  \n" +
                            "Yazımda sadece küçük harf kullanınız \n" +
                            "Toplam 5 ipucu joker hakkınız bulunmaktadır \n Toplam 5 harf görme jokeriniz vardır", "Tamam", null, null,
                    48, null), NoOpAction.INSTANCE);
        }
    }
    @SuppressLint("Range")
    private void showNextImage() {
        // Must follow the answer list's order, since only the entry at wordIndex is shown.
        List<Integer> imageIdList = Arrays.asList(
                R.drawable.akara1,
                R.drawable.akara2,
                R.drawable.akara3,
                R.drawable.akara5,
                R.drawable.akara6,
                R.drawable.akara7,
                R.drawable.akara8,
                R.drawable.akarb1,
                R.drawable.akarb2,
                R.drawable.akarb3,
                R.drawable.akarb4,
                R.drawable.buzul1,
                R.drawable.buzul2,
                R.drawable.buzul3,
                R.drawable.buzul4,
                R.drawable.buzul5,
                R.drawable.buzul6,
                R.drawable.dalga1,
                R.drawable.dalga2,
                R.drawable.dalga4,
                R.drawable.dalga5,
                R.drawable.dalga6,
                R.drawable.dalga7,
                R.drawable.gen1,
                R.drawable.gev1,
                R.drawable.gev2,
                R.drawable.gev5,
                R.drawable.gev6,
                R.drawable.kalker1,
                R.drawable.kalker2,
                R.drawable.kalker3,
                R.drawable.kalker4,
                R.drawable.kalker5,
                R.drawable.kalker6,
                R.drawable.kaynak1,
                R.drawable.kaynak2,
                R.drawable.kaynak3,
                R.drawable.kaynak4,
                R.drawable.kt1,
                R.drawable.kt2,
                R.drawable.kt3,
                R.drawable.kt4,
                R.drawable.kt5,
                R.drawable.kt7,
                R.drawable.kt8,
                R.drawable.kt9,
                R.drawable.kt10,
                R.drawable.kt12,
                R.drawable.oalp,
                R.drawable.oboz,
                R.drawable.ocol,
                R.drawable.ogar,
                R.drawable.okar,
                R.drawable.omak,
                R.drawable.omus,
                R.drawable.ops,
                R.drawable.osav,
                R.drawable.otay,
                R.drawable.otrp,
                R.drawable.otun,
                R.drawable.ruzgar1,
                R.drawable.ruzgar2,
                R.drawable.ruzgar3,
                R.drawable.ruzgar4,
                R.drawable.ruzgar5,
                R.drawable.ruzgar6,
                R.drawable.tkob,
                R.drawable.tkom,
                R.drawable.tkum,
                R.drawable.tor4,
                R.drawable.tpon);

        // The picture goes in as the view's background, and the answer field is emptied for the
        // next entry.
        findViewById(R.id.image_view).setBackgroundResource(imageIdList.get(wordIndex));
        ((EditText)findCachedView(ViewIds.word_text)).setText("");
    }
    @SuppressLint("SetTextI18n")
    private void useLetterJoker() {
        // The caller enters only when letterJokers is above 0.
        letterJokers--;
        TextView textView = findViewById(R.id.ip_ucutv);
        // Each pattern reveals some letters of the answer, with underscores for hidden letters and
        // spaces kept; for example, "delta" appears as "d___a". Entries follow the answer list's
        // order.
        List<String> patternList = Arrays.asList("k________r", "p___ _______ı",
                "d__ _____ı", "b____ ___i",
                "k_____ ___i", "p___o","ç_____ ___i", "d___a", "b_______i _____i", "m______s"
                , "ı____ ____ı","h_____ ___a","b____ _____i", "s___ ___ü","m___n",
                "s_____ _________i","d_____n","f___z","d____ ____ü","h___ç",
                "l___n", "k____l", "t_____o", "m__e", "g___n",
                "s____ ______u", "y___a", "g______k",
                "d____ s_____ ____n", "l___a", "o___k", "t_______n",
                "m____a", "d___n", "f__ ______ı", "a______n",
                "g____r", "k______ _____k", "e____ ___ı", "b_____ ___ı", "r__ ___ı",
                "d_______ ___ı", "s_____ ___ı", "m_____ ___ı", "l______ ___ı", "f_______ ___ı",
                "w___ ___ı", "k_______ ___ı", "a____ ________ı", "b____r", "ç__ ________i",
                "g___k", "k______ _______r", "m__i", "m___n", "p_______i",
                "s___n", "t___a", "t_______ ____n", "t____a", "t____i",
                "k___l", "h____a", "b____n", "m_____ ___a", "y_____g",
                "o_______n", "k___r", "k_____ı", "k____r", "p___a");
        ((ProgressBar)findCachedView(ViewIds.progressBar_hv)).setProgress(letterJokers);
        // Uses the same ip_ucutv view as the clue, so the pattern replaces any clue text shown
        // there.
        textView.setText(patternList.get(wordIndex));
        findCachedView(ViewIds.ip_con).setVisibility(View.VISIBLE);
        findCachedView(ViewIds.ip_ucutv).setVisibility(View.VISIBLE);
        findCachedView(ViewIds.progressBar_p).setVisibility(View.VISIBLE);
        findCachedView(ViewIds.text_view_progress).setVisibility(View.VISIBLE);
        // Same ten-second countdown as in useTipJoker, and it is driven by the same secondsLeft
        // field.
        new CountDownTimer(10000,1000) {
            public void onFinish() {
                findCachedView(ViewIds.ip_ucutv).setVisibility(View.INVISIBLE);
                findCachedView(ViewIds.progressBar_p).setVisibility(View.INVISIBLE);
                findCachedView(ViewIds.text_view_progress).setVisibility(View.INVISIBLE);
            }
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                secondsLeft = (int) (millisUntilFinished / 1000);
                ((ProgressBar) findCachedView(ViewIds.progressBar_p)).setMax(10);
                ((ProgressBar) findCachedView(ViewIds.progressBar_p)).setProgress(Bilgi.this.getSecondsLeft(Bilgi.this));
                ((TextView) findCachedView(ViewIds.text_view_progress)).setText(String.valueOf(getSecondsLeft(Bilgi.this)));
                // A back press stops this timer at its next tick.
                if (finishing) {
                    cancel();
                }
            }
        }.start();
    }
    // Looks a view up once and keeps it in the cache by id
    public View findCachedView(int id) {
        // A lookup that returns null is not stored, so later calls try again. A stored view stays
        // tied to the content view set in onCreate.
        Map cache = this.viewCache;
        Integer key = id;
        Object value = cache.get(key);
        if (value == null) {
            View found = (View)this.findViewById(id);
            if (found == null) {
                return (View)null;
            }

            value = found;
            cache.put(key, found);
        }

        return (View)value;
    }
    @Override
    public void onBackPressed() {
        // Sounds are released and further ticks are stopped; the registered callback then finishes
        // the activity when super hands it this press.
        releaseSounds();
        finishing = true;
        // The callback is tied to this activity's lifecycle. super.onBackPressed passes the press
        // to enabled callbacks, so this one finishes the activity. Each back press registers one
        // more callback.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Covers exits that do not go through back; releaseSounds does nothing on its second call.
        releaseSounds();
        super.onDestroy();
    }
}

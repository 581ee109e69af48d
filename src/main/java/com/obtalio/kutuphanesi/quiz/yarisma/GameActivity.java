/*
 * Runs a timed multiple-choice quiz screen. A fixed bank of questions is shuffled, and each
 * question's four options are shown in shuffled order on radio buttons. A submit listener checks
 * the picked text against the first option stored for that question. questionIndex,
 * currentQuestion and answers are shared by the submit and pass listeners and move together,
 * because loadQuestion rebuilds currentQuestion and answers from questionIndex. Correct and wrong
 * answers are counted, and a pass spends one of three lives. When correct plus wrong reaches ten,
 * a score is computed and shown in a dialog whose button stores the summary through DBHelper,
 * writes the score to shared preferences and finishes the activity.
 */
package com.obtalio.kutuphanesi.quiz.yarisma;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.anasayfa.ThemePrefs;
import com.obtalio.kutuphanesi.akk.ViewIds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every game counter lives in instance fields of this activity. The submit listener reads and
 * writes them through the static accessors below, while the pass listener calls onLifeLost
 * directly on the outer instance.
 */
public final class GameActivity extends AppCompatActivity {
    /**
     * Length of the countdown in milliseconds. The constructor sets 180000, which is 180 seconds
     * and matches the fixed 180 that updateScoreDisplay subtracts secondsLeft from, so the two
     * values have to change together.
     */
    private int timeLimitMillis;
    /**
     * Player for the correct-answer sound, created in onCreate. It is null if creation failed or
     * after releasePlayers, which is why each play method checks for null before starting it.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer skipSound;
    /**
     * Starts false and is exposed through isPaused for code that holds the activity.
     */
    private boolean paused;
    /**
     * Set to true when the back button is pressed and again in onStop, and exposed through
     * isExiting so code holding the activity can tell the screen is closing.
     */
    private boolean exiting;
    /**
     * Question bank built in the constructor. shuffleQuestions reorders this same list in place,
     * and questionIndex walks forward through it one step per answer or pass.
     */
    private final List<Question> questions;
    /**
     * Shuffled copy of the current question's options in on-screen order: index 0 to 3 maps to the
     * first to fourth radio button. A fresh copy is made by each loadQuestion call.
     */
    private List<String> answers;
    /**
     * Question whose options are expected to be on screen. loadQuestion resets it from questions
     * at questionIndex, so any value written elsewhere lasts only until the next load.
     */
    private Question currentQuestion;
    /**
     * Position in questions used by loadQuestion. After shuffleQuestions resets it to 0, the code
     * in this class moves it up by one for each answer, each spent pass and each navigation step
     * in onCreate.
     */
    private int questionIndex;
    /**
     * Number of correct submissions. Together with wrongCount it drives the answered-count bar and
     * the ten-answer end check in updateProgress, and it sets the base of the score.
     */
    private int correctCount;
    /**
     * Number of wrong submissions. Passes add to neither this count nor correctCount, so they do
     * not bring the game closer to its end.
     */
    private int wrongCount;
    /**
     * Text field that receives the end-of-game summary line in updateScoreDisplay and is read back
     * by saveName. It is assigned in onCreate after the first questions are drawn, which do not
     * need it.
     */
    private EditText nameEditText;
    /**
     * Seconds remaining as used by scoring. It starts at 1, is changed through setSecondsLeft, and
     * updateScoreDisplay lifts values of zero or below to 5.
     */
    private int secondsLeft;
    /**
     * Last score computed by updateScoreDisplay; saveScore persists whatever value is here at the
     * time the dialog button is pressed.
     */
    private int score;
    /**
     * Passes left, starting at 3. Each spent pass takes one, and at the end any remaining count
     * multiplies the points for correct answers.
     */
    private int lives;
    /**
     * Checked by each play method before starting a player; the two volume buttons wired in
     * onCreate switch it off and on.
     */
    private boolean soundEnabled;
    /**
     * Created with this activity as its context while the instance is constructed, before onCreate
     * runs; saveName inserts into it.
     */
    private final DBHelper dbHelper;
    private ThemePrefs saveData;
    private AdView mAdView;
    /**
     * Cache for _$_findCachedViewById, keyed by view id. It holds only views that were actually
     * found.
     */
    public Map<Integer, View> viewCache;
    /**
     * Bonus points from remaining time, secondsLeft divided by 5 with integer division, stored by
     * updateScoreDisplay.
     */
    private int timeBonus;
    /**
     * Seconds used, 180 minus secondsLeft, stored by updateScoreDisplay and shown in the summary
     * line.
     */
    private int timeSpent;

    /**
     * Builds the state that exists before onCreate: the view cache, the 180 second limit, the
     * DBHelper, the question bank, and the starting secondsLeft, lives and sound flag.
     */
    public GameActivity() {
        this.viewCache = new LinkedHashMap<>();
        // 180000 milliseconds is handed to createTimer in onCreate as the total countdown, ticking
        // every 1000 milliseconds.
        this.timeLimitMillis = 180000;
        this.dbHelper = new DBHelper(this, null);
        // Each Question holds its text and four options with the correct option first. The submit
        // listener compares the chosen text with getAnswers().get(0), and loadQuestion shuffles
        // only a copy, so new entries must keep the correct option in first place and have four
        // options for showQuestion.
        this.questions = CollectionsKt.listOf(
                new Question(
                        "Verilenlerden hangisi Türkiye ekonomisini etkilemez?",
                        CollectionsKt.listOf("Yerel saat", "İklim özellikleri", "Coğrafi konum", "Nüfus"))
                , new Question(
                "Aşağıdaki hayvancılık faaliyetlerinden hangisinin iklim bağımlılığı azdır?",
                CollectionsKt.listOf("Kümes hayvancılığı", "Küçükbaş hayvancılık", "Mera hayvancılığı", "Arıcılık"))
                , new Question(
                "Sanayi bölgelerinden uzakta gerçekleştirilmesi gereken hayvancılık türü hangisidir?",
                CollectionsKt.listOf("Arıcılık", "Balıkçılık", "İpek böcekçiliği", "Kümes hayvancılığı"))
                , new Question(
                "Türkiyede demir madeni ile ilgili verilenlerden hangisi yanlıştır?",
                CollectionsKt.listOf("Ülkemizde sadece İç Anadoluda bulunur", "Hekimhan Havran ve Divriğide çıkarım yapılır", "Metal sanayisinin ham maddesidir", "Türkiye dünyada 8. sıradadır"))
                , new Question(
                "Gemi yapımında ve çeliğe sertlik vermede kullanılan maden hangisidir?",
                CollectionsKt.listOf("Krom", "Bor", "Bakır", "Barit"))
                , new Question(
                "Hangisi Bor madeninin özellikleri arasında gösterilemez?",
                CollectionsKt.listOf("Çıkarılan madenin tamamı ihraç edilir", "Kütahya Balıkesir Eskişehir ve Bursadan çıkartılır", "250 farklı alanda kullanılır", "Türkiye dünyada ilk sıradadır"))
                , new Question(
                "Aşağıda verilen madenlerin hangisini ülkemiz ihraç etmez?",
                CollectionsKt.listOf("Fosfat", "Krom", "Mermer", "Bor"))
                , new Question(
                "Türkiyede elektirik üretiminde en fazla paya sahip kaynak hangisidir?",
                CollectionsKt.listOf("Doğalgaz", "Linyit", "Petrol", "Hidroelektirik"))
                , new Question(
                "Aşağıda verilen sanayi kollarından hangisinin hammaddeye yakın kurulmasına gerek yoktur?",
                CollectionsKt.listOf("Demir-Çelik fabrikası", "Şekerpancarı Fabrikası", "Meyve suyu fabrikası", "Çay fabrikası"))
                , new Question(
                "Deprem riskine rağmen nüfusun büyük kısmı Türkiyede neden fay hatlarına yakın bölgelerde yaşamaktadır?",
                CollectionsKt.listOf("Verimli ovalar", "Madencilik", "İklim", "Mecburiyet"))
                , new Question(
                "Orman yangınları ihbar hattı kaçtır?",
                CollectionsKt.listOf("177", "156", "155", "112"))
                , new Question(
                "Hangisi Türk kültürü simgesi değildir?",
                CollectionsKt.listOf("Matruşka", "Lale", "At", "Kahve"))
                , new Question(
                "Hangisi Türk kültürünün özellikleri arasında gösterilemez?",
                CollectionsKt.listOf("Hiç bir kültürden etkilenmemiştir", "İnsan sevgisini temel alır", "Hem göçebe hem yerleşik hayat etkisi vardır", "Çok köklü ve eskidir"))
                , new Question(
                "Aşağıdaki eserlerden hangisi dünyanın yedi harikasından biri değildir?",
                CollectionsKt.listOf("Kurtarıcı İsa heykeli", "İskenderiye feneri", "Babilin asma bahçeleri", "Keops piramidi"))
                , new Question(
                "Doğal kaynakları kısıtlı olmasına rağmen hammadde ithal ederek bunları işleyip gelişen ülke hangisidir?",
                CollectionsKt.listOf("Japonya", "İngiltere", "İtalya", "ABD"))
                , new Question(
                "Sanayi devrimi ilk olarak hangi ülkede ortaya çıkmıştır?",
                CollectionsKt.listOf("İngiltere", "ABD", "Fransa", "Almanya"))
                , new Question(
                "Toprakların önemli bir kısmı sular altında olmasına rağmen deniz kıyılarını doldurarak tarım yapan ülke hangisidir?",
                CollectionsKt.listOf("Hollanda", "Fransa", "Portekiz", "İtalya"))
                , new Question(
                "Aşağıdaki örgütlerden hangisine Türkiye üye değildir?",
                CollectionsKt.listOf("OPEC", "NATO", "BM", "İKÖ"))
                , new Question(
                "Aşağıdaki örgütlerden hangisi çevre örgütüdür?",
                CollectionsKt.listOf("Greenpeace", "AB", "NATO", "AGİT"))
                , new Question(
                "Aşağıdaki örgütlerden hangisi küreseldir?",
                CollectionsKt.listOf("BM", "AB", "NAFTA", "KEİ"))
                , new Question(
                "Aşağıdakilerden hangisi coğrafyanın doğuşunda etkili olan ihtiyaçlardan değildir?",
                CollectionsKt.listOf("Petrol kuyularının tespiti", "Göçebe kabilelerin yön bulma arayışı", "Taşkın alanlarını belirleme", "Su kaynaklarının dağılışını belirleme"))
                , new Question(
                "İnsanların doğal çevreden faydalanırken karşılaştığı zorluklar arasında hangisi bulunmaz?",
                CollectionsKt.listOf("Alçak platolar", "Sık ormanlar", "Yüksek sıcaklık", "Kuraklık"))
                , new Question(
                "Verilenlerden hangisi coğrafyanın inceleme alanları arasında bulunmaz?",
                CollectionsKt.listOf("Gezegenlerin hareketleri", "Doğal kaynakların dağılışı", "Ekosistemlerin işleyişi", "Canlıların yaşam alanları"))
                , new Question(
                "-Yıllık sıcaklık ortalaması yüksek, yaz aylarında bol yağış alan bölgede ............ oluşur, cümlesindeki boşluğa hangi bitki türü getirilmelidir?",
                CollectionsKt.listOf("Muson ormanları", "Çayırlar", "Makiler", "Tayga ormanları"))
                , new Question(
                "Aşağıdaki ekstrem olaylardan hangisi jeolojik ve jeomorfolojik kökenli değildir?",
                CollectionsKt.listOf("Tornado", "Kütle hareketleri", "Tsunami", "Volkanizma"))
                , new Question(
                "Dilovası, Çayırova gibi ovalarımız, aşağıdaki tehditlerden hangisi altındadır?",
                CollectionsKt.listOf("Yapılaşma ve sanayi", "Erezyon", "Sel ve taşkın", "Tropikal rüzgarlar"))
                , new Question(
                "Türkiye'nin yüz ölçümünün içerisinde verilenlerden hangisi daha az yer kaplar?",
                CollectionsKt.listOf("Bataklık alanları", "Sarp arazi", "Tektoniz ovalar", "Platolar"))
                , new Question(
                "Aşağıda verilen illerin hangisinde tarımsal verimin düşük olduğu alan daha fazladır?",
                CollectionsKt.listOf("Ardahan", "Adana", "Samsun", "Bursa"))
                , new Question(
                "Türkiye'nin 1923-1960 ekonomi politikalarında hangisi bulunmaz?",
                CollectionsKt.listOf("Döviz alım-satımının serbest bırakılması", "Aşar vergisinin kaldırılması", "Gümrük düzenlemelerinin yapılması", "Kalkınma planlarının hazırlanması"))
                , new Question(
                "Matbacılık, ilaç ve cam sanayinde kullanılan maden hangisidir?",
                CollectionsKt.listOf("Antimon", "Volfram", "Nikel", "Bakır"))
                , new Question(
                "Sondaj çamurları, spor eşyaları yapımında kullunılan maden hangisidir?",
                CollectionsKt.listOf("Barit", "Lüle taşı", "Krom", "Kükürt"))
                , new Question(
                "Aşağıda verilen madenler ile çıkarıldıkları yerler eşleştirmelerinden hangisi yanlıştır?",
                CollectionsKt.listOf("Bor-Artvin ve Denizli", "Felspat-Manisa ve Simav", "Fosfat-Mardin ve Adıyaman", "Boksit-Akseki ve Seydişehir"))
                , new Question(
                "GAP projesi kapsamında yapılan çalışmalar arasında, hangisi ile ilgili çalışma yoktur?",
                CollectionsKt.listOf("Kış turizmi", "Tarım", "Ticaret", "Enerji"))
                , new Question(
                "Türkiye'nin jeopolitik önemi üzerinde hangisinin etkisi daha azdır?",
                CollectionsKt.listOf("Dört mevsimin belirgin görülmesi", "Enerji taşımacılığı koridorunda bulunması", "Üç kıtanın merkezi konumunda olması", "Deniz taşımacılığında önemli bir bölgede yer alması"))
                , new Question(
                "Aşağıdaki bölümlerin hangisinde demir yolu yapım maliyeti daha azdır?",
                CollectionsKt.listOf("Yukarı Sakarya B.", "Doğu Karadeniz B.", "Antalya B.", "Menteşe B."))
                , new Question(
                "Aşağıdaki turizm amaçlı gezilerden hangisi yanlış eşleştirilmiştir?",
                CollectionsKt.listOf("Kültür-Norveç fiyortları", "Termal-Kızılcahamam kaplıcaları", "İnanç-Arabistan'a hac ziyareti", "Kış turizmi-İsviçre kayak sporu"))
                , new Question(
                "Doğal koşulları gereği Almanya'nın yenilenebilir enerji kaynaklarından hangisine yatırım yapması beklenmez?",
                CollectionsKt.listOf("Jeotermal enerji", "Gelgit enerjisi", "Biyokütle enerjisi", "Rüzgar enerjsi"))
                , new Question(
                "Aşağıdakilerden hangisi modern tarım yapan bir ülkedeki üretim özelliği değildir?",
                CollectionsKt.listOf("Üretimin çoğu iç pazara yöneliktir", "Su ve gübre kullanımı yaygındır", "İnsan gücüne duyulan ihtiyaç azalmıştır", "İklime bağımlılık azdır"))
                , new Question(
                "Aşağıdakilerden hangisi ilk yerleşmelerin kurulduğu nehirlerden biri değildir?",
                CollectionsKt.listOf("Volga nehri", "Nil nehri", "Sarı ırmak", "Ganj nehri"))
                , new Question(
                "Mezopotamya'dan başlayıp Manisa'nın Salihli(Sardes)ilçesine kadar uzanan yol hangisidir?",
                CollectionsKt.listOf("Kral", "Baharat", "İpek", "Taşyol"))
                , new Question(
                "Aşağıdakilerden hangisi beşeri bölgelerden birisi değildir?",
                CollectionsKt.listOf("Menteşe yöresi", "Avrupa birliği", "Türkçe konuşan ülkeler bölgesi", "OPEC üyeleri bölgesi"))
                , new Question(
                "Aşağıdaki kayaç ve oluşum türü eşleştirmelerinden hamgisi yanlıştır?",
                CollectionsKt.listOf("Andezit-Metamorfik", "Jips-Kimyasal tortul", "Konglomera-Fiziksel tortul", "Bazalt-Dış püskürük"))
                , new Question(
                "Aşağıda verilen illerden hangileri arasında fön rüzgarı olşmaz?",
                CollectionsKt.listOf("Edirne-Bursa", "Trabzon-Gümüşhane", "Mersin-Konya", "Sinop-Çankırı"))
                , new Question(
                "Denizden esen rüzgarların kışın ılıtıcı yazın serinletici etki yapması hangisi ile açıklanabilir?",
                CollectionsKt.listOf("Karasallık-Denizellik", "Okyanus akıntıları", "Güneşlenme süresi", "Yer şekilleri"))
                , new Question(
                "Coğrafi konumu etkisi ile ticaretin yoğun olduğu ilk uygarlık hangisidir?",
                CollectionsKt.listOf("Akdeniz", "Mezapotamya", "İnka", "Çin"))
                , new Question(
                "Temel hedefi liman yapma, verimli maden damarları seçme gibi amaçları olan bölgesel kalkınma planı hangisidir?",
                CollectionsKt.listOf("ZBK", "DAP", "DOKAP", "KOP"))
                , new Question(
                "Temel amacı, bölgenin doğal dokusunu korumak, turizm faaliyetlerini ve ulaşımı güçlendirmek olan bölgesel kalkınma planı hangisidir?",
                CollectionsKt.listOf("DOKAP", "KOP", "YHGP", "ZBK"))
                , new Question(
                "Aşağıda verilenlerden hangisi jeopolitik olarak değişmeyen unsurdur?",
                CollectionsKt.listOf("Coğrafi konum", "Ekonomik değerler", "Politik değerler", "Askere değerler"))
                , new Question(
                "Aşağıda verilen bölgelerin hangisi sıcak çatışma bölgesi değildir?",
                CollectionsKt.listOf("Kanada", "Afganistan", "Kuzey Afrika", "Orta doğu"))
                , new Question(
                "Hangisi ekosistemlerdeki cansız ögelerden kimyasal etmen değildir?",
                CollectionsKt.listOf("Yağış", "Karbondioksit", "Oksijen", "Su"))
                , new Question(
                "Hangisi ekosistemlerdeki cansız ögelerden fiziksel etmen değildir?",
                CollectionsKt.listOf("Karbonhidrat", "Işık", "Rüzgar", "Sıcaklık"))
                , new Question(
                "Bitkiler besin zincirinde hangi konumda bulunurlar?",
                CollectionsKt.listOf("Üretici", "Otçul", "Tüketici", "Ayrıştırıcı"))
                , new Question(
                "Doğada karbon hangi şekilde bulunmaz?",
                CollectionsKt.listOf("Hidrosferde Kireç", "Canlılarda Organik Moleküler", "Litosferde Kömür", "Atmosferde CO2"))
                , new Question(
                "Hangisi karbondioksit tüketimi olamaz?",
                CollectionsKt.listOf("Canlıların solunum yapması", "Ölen canlıların petrol ve kömüre dönüşmesi", "Deniz hayvanlarının kabuk oluşumu", "Fotosentez"))
                , new Question(
                "Bir bölge içerisinde bulunan canlı ve cansız varlıkların karşılıklı oluşturdukları sisteme ne ad verilir?",
                CollectionsKt.listOf("Ekosistem", "Doğa", "Biyom", "Habitat"))
                , new Question(
                "Fransa, Almanya gibi gelişmiş ülkerin uyguladığı nüfus politikası nedir?",
                CollectionsKt.listOf("Artırma", "Mevcudu koruma", "Nitelik yönünden geliştirme", "Azaltma"))
                , new Question(
                "Nijerya, Kenya gibi geri kalmış ülkerin uyguladığı nüfus politikası nedir?",
                CollectionsKt.listOf("Azaltma", "Mevcudu koruma", "Nitelik yönünden geliştirme", "Artırma"))
                , new Question(
                "Bir ülkede bilimsel çalışmalarını yürütemeyen bilim insanlarının ülke dışına göç etmesine ne ad verilir?",
                CollectionsKt.listOf("Beyin göçü", "Mülteci", "Mübadele", "İşçi göçü"))
                , new Question(
                "Bir ülkede dini inançları gereği dışlanan insanların ülke dışına göç etmesi şeklindeki göçlere ne ad verilir?",
                CollectionsKt.listOf("Mülteci", "Mübadele", "Geçici göç", "Beyin göçü"))
                , new Question(
                "Aşağıdaki şehirlerin hangisi liman özelliği ile ön plana çıkmaz?",
                CollectionsKt.listOf("Cannes", "Marsilya", "Hamburg", "Amsterdam"))
                , new Question(
                "Dünyada on milyon nüfus sınırını ilk aşan şehir hangisidir?",
                CollectionsKt.listOf("New York", "Pekin", "Londra", "Tokyo"))
                , new Question(
                "Aşağıda verilenlerden hangisi bir ekonomik faaliyet türü değildir?",
                CollectionsKt.listOf("Takas", "Üretim", "Tüketim", "Dağıtım"))
                , new Question(
                "Ekonomide verilenlerden hangisi dağıtımı etkilemez?",
                CollectionsKt.listOf("Temel ihtiyaçlar", "İnsan kaynakları", "İletişim", "Teknoloji"))
                , new Question(
                "Hangisi tükenmeyen enerji kaynaklarındandır?",
                CollectionsKt.listOf("Dalga", "Jeotermal", "Orman", "Toprak"))
                , new Question(
                "Aşağıdakilerden hangisi derinlik volkanizması ile oluşmaz?",
                CollectionsKt.listOf("Lapilli", "Dayk", "Lakolit", "Batolit"))
                , new Question(
                "Hangisi yüzey volkanizması ürünüdür?",
                CollectionsKt.listOf("Volkan bombası", "Seki", "Batolit", "Sill"))
                , new Question(
                "Hangisi akarsu aşındırma şekli değildir?",
                CollectionsKt.listOf("Delta", "Kanyon vadi", "Plato", "Kırgıbayır"))
                , new Question(
                "Hangisi bir delta örneği olamaz?",
                CollectionsKt.listOf("Antalya ovası", "Çukurova", "Balat ovası", "Bafra ovası"))
                , new Question(
                "Bir bölgede delta oluşumu hızlı ise hangisi hakkında kesin bilgi sahibi olunamaz?",
                CollectionsKt.listOf("Tarımsal üretim fazladır", "Hidroelektirik potansiyel yüksektir", "Bölge peneplen haline gelmemiştir", "Akarsu aşındırması fazladır"))
                , new Question(
                "Türkiyedeki akarsular hakkında verilen bilgilerden hangisi yanlıştır?",
                CollectionsKt.listOf("Rejimleri düzenlidir", "Hidroelektirik potansiyelleri fazladır", "Rafting sporuna uygun akarsularımız bulunur", "Taşımacılığa elverişsizdirler"))
                , new Question(
                "Barkan ve mantarkaya görülen bir topografya ile ilgili hangi yorum yapılamaz?",
                CollectionsKt.listOf("Ekvatora yakın konumdadır", "Gece gündüz sıcaklık farkı fazladır", "Yağış miktarı azdır", "Bitki örtüsünden yoksundur"))
                , new Question(
                "Travertenler ile ilgili yorumlardan hangisi doğrudur?",
                CollectionsKt.listOf("Karstik birikim şeklidir", "Turistik potansiyeli azdır", "Her yerde görülebilir", "Oluşumunda rüzgar en önemli kuvvettir"))
                , new Question(
                "Hangisi karstik ova değildir?",
                CollectionsKt.listOf("Konya", "Kestel", "Acıpayam", "Elmalı"))
                , new Question(
                "Aşağıdaki bölgelerin hangisinde karstik kayaçlar yaygındır?",
                CollectionsKt.listOf("Teke yarımadası", "Trakya", "Çatalca-Kocaeli", "Erzurum yöresi"))
                , new Question(
                "Eğimi az bölgede akarsuların bükülümler yaparak akmasına ne ad verilir?",
                CollectionsKt.listOf("Menderes", "Düzenli akarsu", "Düzenli rejim", "Taban vadi"))
                , new Question(
                "Aşağıdaki ülkelerin hangisinde buzul aşındırma ve biriktirme şekilleri yaygındır?",
                CollectionsKt.listOf("Danimarka", "Yunanistan", "Hollanda", "Tayland"))
                , new Question(
                "Aşığıda verilen kıyı tiplerinden hangisinin Türkiyede görülmemesinin nedeni özel konumdur?",
                CollectionsKt.listOf("Watt Tipi kıyılar", "Skayer tipi kıyılar", "Fiyortlu kıyılar", "Mercanlı kıyılar"))
                , new Question(
                "Hava yollarının avantajları ve dezavantajları vardır. Aşağıda verilenlerden hangisi hava yollarının avantajlarından birisi değildir?",
                CollectionsKt.listOf("Hava şartlarından etkilenmemesi", "Kıtalar arası ulaşımı mümkün kılması", "Güvenilir olması", "Hızlı olması"))
                , new Question(
                "İlk uygarlıklar kurulurken yer seçiminde hangisi etkili olmamıştır?",
                CollectionsKt.listOf("Madenler", "İklim", "Toprak türleri", "Su kaynakları"))
                , new Question(
                "Fonksiyonuna göre düşündüğümüz zaman Kudüs ve Mekke hangi fonksiyonu ile ön plana çıkmaktadır?",
                CollectionsKt.listOf("Dini", "İdari", "Sanayi", "Eğitim"))
                , new Question(
                "Fonksiyonuna göre Paris ve Kahire hangi fonksiyonu ile ön plana çıkmaktadır?",
                CollectionsKt.listOf("İdari", "Sanayi", "Madencilik", "Tarım"))
                , new Question(
                "Fonksiyonuna göre Batman ve Essen hangi fonksiyonu ile ön plana çıkmaktadır?",
                CollectionsKt.listOf("Madencilik", "İdari", "Turizm", "Tarım"))
                , new Question(
                "Fonksiyonuna göre Antalya  hangi fonksiyonu ile ön plana çıkmaktadır?",
                CollectionsKt.listOf("Turizm", "Askeri", "İdari", "Ulaşım"))
                , new Question(
                "Aşağıda verilen şehirlerden hangisi daha büyük etki alanına sahiptir?",
                CollectionsKt.listOf("Londra", "Yeni Delhi", "Riyad", "Ankara"))
                , new Question(
                "İnsanların yerleşik hayata geçtiği dönem hangidir?",
                CollectionsKt.listOf("Neolitik", "Kalkolitik", "Mezolitik", "Paleolitik"))
                , new Question(
                "Aşağıda verilenlerden hangisi canlıların dağılışını etkileyen fiziki faktörlerden değildir?",
                CollectionsKt.listOf("Kıtaların kayması", "Yer Şekilleri", "İklim", "Toprak"))
                , new Question(
                "Aşağıda verilen biyomlardan hangiside bulunan canlı çeşitliliği daha fazladır?",
                CollectionsKt.listOf("Yağmur ormanları", "Tundra", "Çöl", "Savan"))
                , new Question(
                "Olgun bir toprakta, toprağın horizonlarından hangisinde humus oranı daha fazladır?",
                CollectionsKt.listOf("A horizonu", "B horizonu", "C horizonu", "D horizonu"))
                , new Question(
                "Aşağıdakilerden hangisi coğrafyanın konularından değildir?",
                CollectionsKt.listOf("İnsanlar arası etkileşim", "Doğal sistemler", "İnsanların dağılışı", "Doğal süreçlerin işleyişi"))
                , new Question(
                "Aşağıdakilerden hangisinin haritalarda her zaman bulunması zorunlu değildir?",
                CollectionsKt.listOf("Yön oku", "Lejant", "Başlık", "Ölçek"))
                , new Question(
                "Meridyenlerle ilgili hangisi yanlış bir ifadedir?",
                CollectionsKt.listOf("Aralarındaki mesafe 111 kilometredir", "Başlangıç meridyeni Greenwitch'den geçer", "Toplam 360 meridyen vardır", "Aralarındaki zaman farkı 4 dakikadır"))
                , new Question(
                "Paralellerle ilgili hangisi yanlış bir ifadedir?",
                CollectionsKt.listOf("Boyları birbirine eşittir", "90 kuzey 90 güney olmak üzere toplam 180 tanedir", "En büyük paralel ekvatordur", "Aralarındaki mesafe 111 kilometredir"))
                , new Question(
                "Verilen unsurlardan hangisi izohips haritalarında gösterilmez?",
                CollectionsKt.listOf("Deprem", "Falez", "Delta", "Boyun"))
                , new Question(
                "İzohipslerle ilgili ifadelerden hangisi yanlıştır?",
                CollectionsKt.listOf("En büyük izohips eğrisi en yüksek noktayı gösterir", "Eküidistans değeri tüm haritada eşittir", "İzohipsler zirvede nokta şeklini alır", "Eğimin arttığı yerde sıklaşırlar"))
                , new Question(
                "Renklendirme yöntemi ile çizilen haritalarda yeşil renk neyi göstermektedir?",
                CollectionsKt.listOf("Deniz seviyesine yakın alçak bölgeleri", "Düz bölgeleri", "Doğal alanları", "Orman alanlarını"))
                , new Question(
                "Gerçeğe en yakın haritalar hangi yöntem ile hazırlanır?",
                CollectionsKt.listOf("Kabartma", "Gölgelendirme", "İzohips", "Renklendirme"))
                , new Question(
                "Tarama yöntemi ile hazırlanan haritalarda eğimi fazla bölge nasıl gösterilir?",
                CollectionsKt.listOf("Kısa ve kalın çizgiler", "Uzun çizgiler", "Uzun ve ince çizgiler", "Uzun ve kalın çizgiler"))
                , new Question(
                "Güneş ışınlarının bir bölgeye düşme açısının yıl içerisinde değişmesinin nedeni nedir?",
                CollectionsKt.listOf("Eksen eğikliği", "Kara ve denizlerin dağılışı", "Dünyanın şekli", "Dünyanın günlük hareketi"))
                , new Question(
                "Güneş ışınlarının bir bölgeye düşme açısının gün içerisinde değişmesinin nedeni nedir?",
                CollectionsKt.listOf("Dünyanın günlük hareketi", "Okyanus akıntıları", "Atmosfer", "Eksen eğikliği"))
                , new Question(
                "Hangisi atmosferin katmanlarından değildir?",
                CollectionsKt.listOf("Litosfer", "Troposfer", "Stratosfer", "Mezosfer"))
                , new Question(
                "Hangisi su buharının bulunduğu atmosfer katmanıdır?",
                CollectionsKt.listOf("Troposfer", "Mezosfer", "Ekzosfer", "İyonosfer"))
                , new Question(
                "Hangisi güneşten gelen zararlı ışınları süzer?",
                CollectionsKt.listOf("Ozon", "Troposfer", "İyonosfer", "Karbonmonoksit"))
                , new Question(
                "Hangisi uzaydan gelen meteorların parçalandığı atmosfer katmanıdır?",
                CollectionsKt.listOf("Mezosfer", "Termosfer", "Biyosfer", "Ekzosfer"))
                , new Question(
                "Hangisi sıcaklığı etkileyen faktörlerden birisi değildir?",
                CollectionsKt.listOf("Boylam etkisi", "Eksen eğikliği", "Rüzgarlar", "Enlem"))
                , new Question(
                "Aşağıda verilen akıntıların hangisi soğuktur?",
                CollectionsKt.listOf("Labrador", "Madagaskar", "Brezilya", "Doğu Avustralya"))
                , new Question(
                "Aşağıda verilen akıntıların hangisi sıcaktır?",
                CollectionsKt.listOf("Gulf Stream", "Batı Avustralya", "Kroşiva", "Humbold"))
                , new Question(
                "Basınç hangi aletle ölçülür?",
                CollectionsKt.listOf("Barometre", "Nefometre", "Altimetre", "Richter"))
                , new Question(
                "Troposfer katmanında yükseldikçe kaç metrede sıcaklık 1 derece düşer?",
                CollectionsKt.listOf("200", "10", "100", "300"))
                , new Question(
                "Aşağıdaki rüzgarlardan hangisi sıcak eser?",
                CollectionsKt.listOf("Kıble", "Poyraz", "Krivetz", "Bora"))
                , new Question(
                "Aşağıdaki rüzgarlardan hangisi soğuk eser?",
                CollectionsKt.listOf("Yıldız", "Samyeli", "Hamsin", "Sirocco"))
                , new Question(
                "Hangisi yerde yoğunlaşma ürünü değildir?",
                CollectionsKt.listOf("Dolu", "Çiy", "Kırağı", "Jivr"))
                , new Question(
                "Hangisi yüksek bulutlara verilen isimdir?",
                CollectionsKt.listOf("Sirüs", "Nimbüs", "Stratüs", "Kümülüs"))
                , new Question(
                "Aşağıdaki bölgelerin hangisi yıl içerisinde diğerlerinden daha az yağış alır?",
                CollectionsKt.listOf("Batı Avustralya", "Güney Doğu Asya", "Ekvator", "Batı Avrupa"))
                , new Question(
                "Aşağıdaki bölgelerin hangisi yıl içerisinde diğerlerinden daha fazla yağış alır?",
                CollectionsKt.listOf("Anadolu", "Kutuplar", "Kuzey Afrika", "Orta Asya"))
                , new Question(
                "Aşağıdakilerden hangisi havadaki mevcut nemi ifade eder?",
                CollectionsKt.listOf("Mutlak nem", "Nısbi nem", "Bağıl nem", "Maksimum nem"))
                , new Question(
                "Aşağıdakilerden hangisi belirli bir sıcaklıkta hava kütlesinin en fazla taşıyabileceği nem miktarını ifade eder?",
                CollectionsKt.listOf("Maksimum nem", "Mutlak nem", "Bağıl nem", "Nısbi nem"))
                , new Question(
                "Hangisi su döngüsünün aşamalarından biri değildir?",
                CollectionsKt.listOf("Sürüklenme", "Yoğunlaşma", "Buharlaşma", "Terleme"))
                , new Question(
                "Hangi iklim türü orta kuşakta görülmez?",
                CollectionsKt.listOf("Tundra", "Karasal", "Ilıman okyanusal", "Akdeniz"))
                , new Question(
                "Türkiyede aşağıda verilen iklimlerden hangisi görülmez?",
                CollectionsKt.listOf("Muson", "Akdeniz", "Karasal", "Karadeniz"))
                , new Question(
                "Verilenlerden hangisi yerkürenin katmanlarından değildir?",
                CollectionsKt.listOf("Hidrosfer", "Yer kabuğu", "Manto", "Çekirdek"))
                , new Question(
                "İç çekirdekle ilgili ifadelerden hangisi doğrudur",
                CollectionsKt.listOf("Nikel-Demir gibi ağır maddelerden oluşur", "Sıcaklık 100 dereceye kadar çıkar", "Silisyum ve Magnezyumdan oluşur", "Manto katmanının üzerinde yer alır"))
                , new Question(
                "Yer kabuğu ile ilgili bilgilerden hangisi yanlıştır?",
                CollectionsKt.listOf("Tek parça halindedir", "Derine doğru her 33 metrede sıcaklık 1 derece artar", "Katmanlardan en ince olanıdır", "Sial-Sima olarak ikiye ayrılır"))
                , new Question(
                "Belirtilen verilerden hangisi yerin iç yapısı ile ilgili bilgiler vermez?",
                CollectionsKt.listOf("Organik atıklar", "Lavlar", "Kayaçların yapısı", "Deprem dalgaları"))
                , new Question(
                "Kıtaların kayma teorisine göre önceki yıllarda tek bir kıta vardı ve bu kıta zamanla ayrılarak gününmüz kıtalarını oluşturdu.Verilen bilgilerden hangisi kıtaların kayma teorisini desteklemez?",
                CollectionsKt.listOf("Bazı dönemlerde meteorların dünyaya düşmesi ", "Farklı kıtalarda aynı dönem yaşamış fosillere rastlanması", "Kıtaların hala birbirinden ayrılması", "Kıtaların yap-boz gibi birbirini tamamlaması"))
                , new Question(
                "Dinozorlar hangi dönemde yaşamıştır?",
                CollectionsKt.listOf("Mezozoik", "Kuaterner", "Tersiyer", "İlkel zaman"))
                , new Question(
                "İnsanlar jeolojik devirlerin hangisinde ortaya çıkmıştır?",
                CollectionsKt.listOf("Kuaterner", "Prekambriyen", "Mezozoik", "Palezoik"))
                , new Question(
                "Hangisi kıtaların hareket etmesinin nedenlerinden biri değildir?",
                CollectionsKt.listOf("Yoğun yapılaşma", "Aşınma ve tortullaşma", "Yeni dağ oluşumu", "İklim değişiklikleri"))
                , new Question(
                "Verilen kavramlardan hangisi orojenezde kıvrım dağlarını ifade eder?",
                CollectionsKt.listOf("Antiklinal", "Senklinal", "Horst", "Graben"))
                , new Question(
                "Verilen kavramlardan hangisi orojenezde kırık dağları ifade eder?",
                CollectionsKt.listOf("Horst", "Graben", "Antiklinal", "Senklinal"))
                , new Question(
                "Hangisi doğal afet değildir?",
                CollectionsKt.listOf("Trafik kazası", "Deprem", "Sel Ve Taşkın", "Kuraklık"))
                , new Question(
                "Aşağıda verilen coğrafyaya katkı yapmış kişiliklerden hangisi ilk çağda yaşamıştır?",
                CollectionsKt.listOf("Strabon", "Humbold", "Ali Kuşcu", "İdrisi"))
                , new Question(
                "Verilen isimlerden hangisi beşeri coğrafyanın kurucusudur?",
                CollectionsKt.listOf("Carl Ritter", "Piri Reis", "Merkator", "Hayati Doğanay"))
                , new Question(
                "Verilen şekillerden hangisini akarsular oluşturur?",
                CollectionsKt.listOf("Kırgıbayır", "Barkan", "Aysberg", "Krater"))
                , new Question(
                "Hangisi karstik şekil değildir?",
                CollectionsKt.listOf("Peri bacası", "Traverten", "Dikit, Sarkıt, Sütun", "Düden"))
                , new Question(
                "Aşağıdakilerden hangisi dış kuvvet değildir?",
                CollectionsKt.listOf("Tsunami", "Akarsular", "Buzullar", "Rüzgar"))
                , new Question(
                "Hangisi coğrafyanın faydalarından değildir?",
                CollectionsKt.listOf("Canlı anatomisini analiz eder", "Çevre bilinci oluşturur", "Doğal kaynakları korur", "Enerji tasarrufu sağlar"))
                , new Question(
                "Hangisi beşeri unsur değildir?",
                CollectionsKt.listOf("Falez", "Köprü", "Tarım", "Sanayi"))
                , new Question(
                "Aşağıda verilen özelliklerden hangisi coğrafyayı diğer bilimlerden ayırır?",
                CollectionsKt.listOf("Dağılış ilkesi", "Neden-sonuç ilişkisi", "Pozitif bilim olması", "Nesnel yaklaşım"))
                , new Question(
                "Verilenlerden hangisi fiziki coğrafyanın alt dallarından birisi değildir?",
                CollectionsKt.listOf("Tarım coğrafyası", "Klimatoloji", "Biyocoğrafya", "Jeomorfoloji"))
                , new Question(
                "Aşağıda verilenlerden hangisi doğal ortamı oluşturan temel ortamlardan değildir?",
                CollectionsKt.listOf("Jeoloji", "Atmosfer", "Hidrosfer", "Biyosfer"))
                , new Question(
                "Coğrafyanın dallarından hangisi yerkabuğu ve yeryüzü şekillerini inceler?",
                CollectionsKt.listOf("Jeomorfoloji", "Kartografya", "Hidrografya", "Klimatoloji"))
                , new Question(
                "Aşağıda verilenlerden hangisi nüfus artışının doğaya olumsuz etkisine örnek değildir?",
                CollectionsKt.listOf("Şehirlerdeki dinlenme alanları", "Doğal kaynakların aşırı tüketilmesi", "Çarpık kentleşme", "Hızlı nüfus artışı"))
                , new Question(
                "Verilen faliyetlerden hangisi doğal ortamın değişmesine neden olan faaliyetlerden değildir?",
                CollectionsKt.listOf("Baraj gölleri", "Volkanizma", "Orojenez", "Epirojenez"))
                , new Question(
                "Verilenlerden hangisi biyosferde insan yaşamını zorlaştıran faktörlerden değildir?",
                CollectionsKt.listOf("Deltalar", "Kutuplar", "Ekvator", "Yüksak dağlar"))
                , new Question(
                "İnsanların yeryüzünde dağılışını etkilen temel faktör hagisidir?",
                CollectionsKt.listOf("İklim", "Atmosfer", "Toprak yapısı", "Madenler"))
                , new Question(
                "Bir topografik haritada izohipsler hangisini göstermez?",
                CollectionsKt.listOf("Okyanus tabanı", "Boyun", "Kıyı çizgisi", "Vadi"))
                , new Question(
                "Aynı bölgeyi gösteren farklı ölçekli iki harita da hangi özellik aynıdır?",
                CollectionsKt.listOf("Matematik konum", "İzohips aralığı", "Ayrıntıyı gösterme gücü", "Harita uzunluğu"))
                , new Question(
                "Aşağıdaki bölgelerin hangisi 1/10000 ölçeği kullanılarak çizimesi doğru olur?",
                CollectionsKt.listOf("Ankara", "Türkiye", "Avrupa", "Dünya"))
                , new Question(
                "Bütün haritalardan faydalanarak hangisi belirlenmez?",
                CollectionsKt.listOf("Profil", "Uzunluk", "Konum", "Yön"))
                , new Question(
                "1/1000000 ve 1/2000000 ölçekli iki Türkiye haritasının ortak özelliği hangisidir?",
                CollectionsKt.listOf("Gerçek alan", "Bozulma oranı", "Küçültme miktarı", "Harita alanı"))
                , new Question(
                "Aşağıda verilenlerden hangisi dünyanın eksen hareketi sonucu oluşmaz?",
                CollectionsKt.listOf("Muson rüzgarları", "Basınç kuşakları", "Fiziksel parçalanma", "Yerel saat farkı"))
                , new Question(
                "Yerel saatleri aynı olan iki merkezin yıl boyunca hangi özelliği ortaktır?",
                CollectionsKt.listOf("Gün içi gölge boyunun en kısa olduğu an", "Gündüz uzunlukları", "Güneş ışınlarının düşme aşısı", "Greenwitch'e uzaklıkları"))
                , new Question(
                "Kuzey ve Güney yarım kürede aynı enlem ve boylam değerine sahip iki bölge hangi bakımdan aynı özelliğe sahiptir?",
                CollectionsKt.listOf("Çizgisel hız", "Yaşanılan mevsim", "Kuzey kutbuna mesafeleri", "Ekonomik faaliyetler"))
                , new Question(
                "Verilenlerden hangisi bir ülkenin güney yarım kürede yer aldığını kanıtlamaz?",
                CollectionsKt.listOf("Dört mevsimi belirgin yaşaması", "Güneyden esen rüzgarların sıcaklığı azaltması", "28 Aralık tarihinde güneş ışınlarının düşme açısının azalma durumun olması", "21 Mart tarihinde sonbaharın başlaması"))
                , new Question(
                "Dünyanın eksen hareketi 26 saat olsaydı hangisi değişmezdi?",
                CollectionsKt.listOf("Gece-gündüz ardalanması", "Gurub ve tan süresi", "Yerel saat farkı", "Ardışık meridyenler arası zaman farkı"))
                , new Question(
                "Kuzey kutbunda 6 ay gündüz yaşanmasına rağmen sıcaklık değerlerinde fazla artış olmamasının nedeni nedir?",
                CollectionsKt.listOf("Güneş ışınları", "Yerçekimi", "Soğuk akıntılar", "Soğuk yerel rüzgarlar"))
                , new Question(
                "İndirgenmiş sıcaklık haritalarında bölgenin hangi özelliği ile ilgili yorum yapılamaz?",
                CollectionsKt.listOf("Yükselti değeri", "Karasallık-denizellik durumu", "Bulunduğu yarım küre", "Enlemin sıcaklık üzerindeki etkisi"))
                , new Question(
                "Gerçek sıcaklığı 12 indirgenmiş sıcaklığı 21 olan bir merkez kaç metre yükseltiye sahiptir?",
                CollectionsKt.listOf("1800m", "900m", "450m", "2700m"))
                , new Question(
                "Aşağıdakilerden hangisi basıncı etkileyen faktörlerden birisi değildir?",
                CollectionsKt.listOf("Bitki örtüsü", "Yerçekimi", "Yükselti", "Eksen hareketi"))
                , new Question(
                "30 enlemlerinde yıl boyu yüksek 60 enlemlerinde ise alçak basınç özelliğinin görülmesinin nedeni nedir?",
                CollectionsKt.listOf("Dinamik etkenler", "Eksen eğikliği", "Dünyanın geoid olması", "Yörünge şeklinin elips olması"))
                , new Question(
                "Ekvator çevresinde termik alçak basınç özelliğinin görülmesinin nedeni nedir?",
                CollectionsKt.listOf("Dünyanın şekli", "Eksen eğikliği", "Denizellik", "Okyanus akıntıları"))
                , new Question(
                "Verilenlerden hangisi Türkiye'nin mutlak konumunun sonucudur?",
                CollectionsKt.listOf("Cephe yağışları görülmesi", "Yüksek bir ülke olması", "Üç tarafının denizlerle çevrilmesi", "İstanbul boğazının varlığı"))
                , new Question(
                "Almanya verilen maden rezervlerinin hangisi bakımından daha zengindir?",
                CollectionsKt.listOf("Kömür", "Petrol", "Doğalgaz", "Bor"))
                , new Question(
                "Verilenlerden hangisi bir ülkende okuryazarlık durumu hakkında daha fazla bilgi verir?",
                CollectionsKt.listOf("Gelişmişlik seviyesi", "Nüfus yoğunluğu", "İklim özellikleri", "Matematik konumu"))
                , new Question(
                "Verilenlerden hangisi Nijerya'nın genel özelliklerinden biri değildir?",
                CollectionsKt.listOf("Ortalama yaşam süresi uzundur", "Nüfusun büyük bölümüm kırsal kesimde yaşar", "Nüfus artış hızı yüksektir", "Kişi başına düşen milli gelir düşüktür"))
                , new Question(
                "Aşağıda verilen akarsulardan hangisi Almanya'dan geçmez?",
                CollectionsKt.listOf("Tuna", "Elbe", "Wesser", "Ren"))
                , new Question(
                "Ülkelerin gelişmişlik seviyesini belirlemede hangi ölçüt daha önemlidir?",
                CollectionsKt.listOf("Sağlık ve eğitim hizmetlerindeki yaygınlık", "Aritmatik yoğunluk", "Enerji üretimi", "Kişi başına düşen milli gelir"))
                , new Question(
                "Aşağıda verilen ülkelerden hangisi Hazar Petrol Bölgesi'nde yer almaz?",
                CollectionsKt.listOf("Ukrayna", "Türkmenistan", "Azerbaycan", "Rusya"))
                , new Question(
                "Aşağıdaki çöllerden hangisi Güney Afrika Cumhuriyeti'de bulunur?",
                CollectionsKt.listOf("Kalahari", "Gibson", "Tar", "Gobi"))
                , new Question(
                "Aşağıda verilen bölgelerden hangisi yerşekilleri özelliğine göre farklı katagoride bulunur?",
                CollectionsKt.listOf("Menteşe Yöresi", "Ergene Havzası", "Şanlıurfa platosu", "Konya Ovası"))
                , new Question(
                "İstanbul'un coğrafi özelliklere göre sınıflandırılmasında hangisi kullanılmaz?",
                CollectionsKt.listOf("Tarım Bölgesi", "Turizm Bölgesi", "Ulaşım Bölgesi", "Ticaret Bölgesi"))
                , new Question(
                "Türkiye'nin ihraç ürünlerinden hangisinin payı daha azdır?",
                CollectionsKt.listOf("Bakır", "Krom", "Mermer", "Bor"))
                , new Question(
                "İnsanların geçimlerini sağlamak amacıyla yaptığı faaliyetlerden hangisi doğaya  daha fazla zarar verir?",
                CollectionsKt.listOf("Termik santraller", "Tatlı su balıkçılığı", "Çayır ve mera hayvancılığı", "Ekolojik tarım"))
                , new Question(
                "Aşağıda verilenlerden hangisi atmosferin dengesini daha fazla bozar?",
                CollectionsKt.listOf("Fosil yakıt kullanımı", "Organik tarım", "Turizm faaliyetleri", "Ulusal parkların artırılması"))
                , new Question(
                "Verilenlerden hangisi insan faaliyetleri ile çevrede oluşan sorunlardan birisi değildir?",
                CollectionsKt.listOf("Ürün çeşitliliğinin artması", "Sera gazının artması", "Doğal kaynakların azalması", "Su kaynaklarının kirlenmesi"))
                , new Question(
                "Aşağıda verilen insan ihtiyaçları ve faaliyet eşlemelerinden hangisi yanlıştır?",
                CollectionsKt.listOf("Eğlenme ihtiyacı-Sanayi faaliyeti", "Enerji ihtiyacı-Santral yapımı", "Barınma ihtiyacı-Konut yapımı", "Beslenme ihtiyacı-Tarım ve hayvancılık"))
                , new Question(
                "Türkiye’de aşağıda verilen ayların hangisinde gece süresi 12 saatin üzerindedir?",
                CollectionsKt.listOf("Aralık", "Nisan", "Haziran", "Temmuz"))
                , new Question(
                "Aşağıda verilen gezegenlerden hangisi karasal yapıya sahip değildir?",
                CollectionsKt.listOf("Jüpiter", "Dünya", "Merkür", "Venüs"))
                , new Question(
                "Magellan 1522 yılında dünyayı dolaşmak için yola çıkmıştır. Magellan bu yolculuğunda dünya ile ilgili neyi ispatlamak istemiştir?",
                CollectionsKt.listOf("Küre biçimde olduğunu", "Geoid olduğunu", "Çok küçük olduğunu", "Eksen eğikliğini"))
                , new Question(
                "Roma döneminde yaşamış 17 ciltlik coğrafya eserinin yazarı kimdir?",
                CollectionsKt.listOf("Strabon", "İdrisi", "Evliya Çelebi", "Piri Reis"))
                , new Question(
                "Aynı meridyen üzerinde yer alan  C ve B noktaları arasında 3663 km bulunmaktadır. Buna göre C noktası Ekvator üzerinde ise B noktasının paralel değeri kaçtır?",
                CollectionsKt.listOf("33", "333", "111", "66"))
                , new Question(
                "A noktası 10 batı B noktası 40 doğu meridyeni üzerinde yer almaktadır. Buna göre A noktasında yerel saat 10:40 iken B noktasında yerel saat kaçtır?",
                CollectionsKt.listOf("14:00", "11:00", "12:10", "8:20"))
                , new Question(
                "Aynı meridyen üzerinde bulunan ve aralarında 18 meridyen fark olan iki nokta arsındaki kuş uçuşu uzaklık kaç kilometredir?",
                CollectionsKt.listOf("1998", "1111", "19998", "18000"))
                , new Question(
                "Aşağıda verilen illeri aynı boyuttaki kağıda kağıdın tamamı kullanılacak şekilde çizdiğimizde hangi haritanın ölçeği daha büyük olur?",
                CollectionsKt.listOf("Rize", "Konya", "Erzurum", "Sivas"))
                , new Question(
                "Aşağıda verilen unsurların hangisi haritaya aktarırken noktalama yöntemi kullanmak uygun olmaz?",
                CollectionsKt.listOf("İdari bölge", "Okul", "Nüfus", "Yerleşmeler"))
                , new Question(
                "Tematik haritalar belirli bir alana yönelik hazırlanır. Aşağıda verilen haritalardan hangisi tematik harita değildir?",
                CollectionsKt.listOf("Siyasi ve İdari harita", "Hidrografya haritası", "Bitki örtüsü haritası", "Jeomorfoloji haritası"))
                , new Question(
                "Aşağıda verilen ülkelerin hangisinin gerçek alanı ile izdüşüm alanı arasındaki fark daha fazladır?",
                CollectionsKt.listOf("Türkiye", "Mısır", "Hollanda", "İngiltere"))
                , new Question(
                "Ekvator iklimi hakkında bilgi toplamak isteyen bir bilim insanın hangi ülkeye gitmesi doğru olur?",
                CollectionsKt.listOf("Nijerya", "Japonya", "Fransa", "Hindistan"))
                , new Question(
                "Aşağıda verilenlerden hangisi  sıcaklığın dağılışı üzerinde daha az etkiye sahiptir?",
                CollectionsKt.listOf("Doğal bitki örtüsü", "Okyanus akıntıları", "Eksen eğikliği", "Enlem"))
                , new Question(
                "Aşağıda verilenlerden hangisi güneş ışınlarının düşme açısını etkilemez?",
                CollectionsKt.listOf("Rüzgarlar", "Günlük hareket", "Yıllık hareket", "Bakı"))
                , new Question(
                "Aşağıda verilen ülkelerin hangisi Gulf Stream sıcak su akıntısından etkilenmez?",
                CollectionsKt.listOf("Kanada", "İngiltere", "Danimarka", "Hollanda"))
                , new Question(
                "Rüzgar sıcaklığını belirleyen durum genelde enlem etkisidir. Bununla birlikte hangi rüzgar tipi enlemden bağımsız olarak sıcak esebilir?",
                CollectionsKt.listOf("Fhön", "Alize", "Muson", "Meltem"))
                , new Question(
                "Türkiye'nin haritası hangi projeksiyon yöntemiyle çizilirse hata oranı az olur?",
                CollectionsKt.listOf("Konik", "Düzlem", "Alansal", "Silindirik"))
                , new Question(
                "Ekosistemdeki canlılar arasındaki madde ve enerji alışverişine besin zinciri denir. Aşağıdakilerden hangisi besin zincirindeki temel üretici durumundadır?",
                CollectionsKt.listOf("Bitkiler", "Mantarlar", "Hayvanlar", "Ayrıştırıcılar"))
                , new Question(
                "Ekosistem belirli şartlar dahilinde kendisini yenileyebilmektedir. Ekosistemin bu özelliği hangisiyle açıklanır?",
                CollectionsKt.listOf("Enerji akışı ve madde döngüsü", "Canlı türlerinin azalması", "Karbon oranının artması", "İnsan müdehalesinin olması"))
                , new Question(
                "Aşağıda verilen ifadelerden hangisi yanlıştır?",
                CollectionsKt.listOf("Canlılar enerji ihtiyaçlarını yanlızca topraktan karşılar", "Suyun atmosfer ve yeryüzü arasındaki hareketi hidrolik döngüdür", "Karbonun doğal ortamlar arası dolaşımına karbon döngüsü denir", "Canlı ve cansız maddelerin dolaşımına madde döngüsü denir"))
                , new Question(
                "Aşağıda verilen maddelerden hangisi inorganik madde değildir?",
                CollectionsKt.listOf("Karbonhidrat", "Azot", "Su", "Oksijen"))
                , new Question(
                "Kozmik radrasyon, yıldırım, şimşek ve volkanik olaylar sonucu havadaki gazlarla birleşerek ekosisteme giren ve yaşamın devamına önemli katkı sağlayan madde hangisidir?",
                CollectionsKt.listOf("Azot", "Karbon", "Hidrojen", "Oksijen"))
                , new Question(
                "Yeryüzünde yaşamın devamlılığı aşağıda verilenlerin hangi ile gerçekleşir?",
                CollectionsKt.listOf("Enerji akışı ve madde döngüsünün devamlılığı", "Besinlerin olduğu yere göç etmekle", "Orta kuşakta kalmakla", "Volkanik patlamaların olmaması ile"))
                , new Question(
                "Azotun bitkiler tarafından kullanılabilmesi verilenlerden hangisi öncelikle gereklidir?",
                CollectionsKt.listOf("Yıldırım", "Nemli ortam", "Sıcaklık artışı", "Rüzgarlar"))
                , new Question(
                "Aşağıda verilenlerden hangisi birincil tüketicidir?",
                CollectionsKt.listOf("Tavuk", "İnsan", "Kurt", "Kartal"))
                , new Question(
                "Aşağıda verlin biyomlardan hangisi Türkiye'de görülür?",
                CollectionsKt.listOf("Çalı", "Kutup", "Çöl", "Savan"))
                , new Question(
                "Ekosistemle ilgili verilenlerden hangisi yanlıştır?",
                CollectionsKt.listOf("Enerji piramidinin en geniş kısmını üçüncül tüketiciler oluşturur", "Bitkiler fotosentez yaparak enerji üretir", "Mantar ve bakteriler ölü organizmaları ayrıştırır ve minerallere ayırır", "Bitkiler ile beslenen otçullar birincil tüketicilerdir"))
                , new Question(
                "Atmosfere oksijen sağlayan en önemli kaynak krolofilli bitkilerdir. Buna göre verilen bölgelerden hangisinin sağladığı oksijen daha fazladır?",
                CollectionsKt.listOf("Amazon ormanları", "Orta Asya", "Kuzey Afrika", "Avustralya"))
                , new Question(
                "Aşağıda verilen öğelerden hangisi canlı öğeler arasında gösterilemez?",
                CollectionsKt.listOf("İnorganik bileşikler", "Mikroorganizmalar", "Ağaçlar", "Birincil tüketiciler"))
                , new Question(
                "Aşağıda verilenlerden hangisi karbondioksit miktarının artmasının nedenlerinden biri değildir?",
                CollectionsKt.listOf("Fotosentez olayı", "Orman yangınları", "Solunum", "Ölü canlıların çürümesi"))
                , new Question(
                "Verilen su ekosistemlerinden hangisi diğerlerinden farklıdır?",
                CollectionsKt.listOf("Deniz ekosistemi", "Göl ekosistemi", "Bataklık ekosistemi", "Akarsu ekosistemi"))
                , new Question(
                "Aşağıda verilen canlılardan hangisi besin piramidinin en tepesinde yer alır?",
                CollectionsKt.listOf("Aslan", "Fare", "Ot", "Geyik"))
                , new Question(
                "Karasal biyomların sınıflandırılmasında aşağıda verilenlerden hangisi daha çok kullanılır?",
                CollectionsKt.listOf("Doğal bitki örtüsü", "Ortalama yükselti", "Hayvan türleri", "Yer şekilleri"))
                , new Question(
                "Aşağıda verilenlerden hangisi yer kabuğundaki karbon kaynaklarından biridir?",
                CollectionsKt.listOf("Kalker", "Granit", "Volkan camı", "Bazalt"))
                , new Question(
                "Bulut oluşumunda ve toprağın mineral düzeyinin artmasında rol oynayan aeresollerin atmosfere dahil olmasındaki en önemli kaynak hangisidir?",
                CollectionsKt.listOf("Okyanuslar", "Yeraltı suları", "Bataklıklar", "Akarsular"))
                , new Question(
                "Bir organizmanın doğal ortamda yaşadığı ve çoğaldığı bölgeye ne ad verilir?",
                CollectionsKt.listOf("Habitat", "Flora", "Fauna", "Ekosfer"))
                , new Question(
                "Aşağıdakilerden hangisi ekosfer içerisindeki kimyasal unsurları oluşturan organik maddelerden değildir?",
                CollectionsKt.listOf("Oksijen", "Vitamin", "Protein", "Yağ"))
                , new Question(
                "Çöl biyomu aşağıda verilen kıtaların hangisinde görülmez?",
                CollectionsKt.listOf("Avrupa", "Asya", "G.Amerika", "Avustralya"))
                , new Question(
                "Aşağıda verilenlerden hangisi Türkiye'nin Ramsar Sözleşmesi ile koruma altına aldığı sulak alanlardan birisidir?",
                CollectionsKt.listOf("Sultan Sazlığı", "Van Gölü", "Abant Gölü", "Silifke Deltası"))
                , new Question(
                "Ekvator çok sıcak bir bölge olması rağmen iğne yapraklı ormanlar katına rastlanması verilenlerden hangis ile açıklanabilir?",
                CollectionsKt.listOf("Yükselti", "Işınların düşme açısı", "Bakı", "Rüzgarlar"))
                , new Question(
                "Doğal ortam özellikleri gözönünde bulundurulduğunda aşağıda verilen ortamların hangisinde biyoçeşiltlik daha azdır?",
                CollectionsKt.listOf("Çöller", "Resifler", "Bataklıklar", "Delta ovaları"))
                , new Question(
                "Nüfus artış hızını yükseltmeye yönelik politika izleyen bir ülke için hangisi söylenebilir?",
                CollectionsKt.listOf("Doğum oranı düşüktür", "Gecekondulaşma fazladır", "Ham madde ihraç eder", "Göç verir"))
                , new Question(
                "Aşağıda verilen ülkelerin hangisinde ortanca yaş daha azdır?",
                CollectionsKt.listOf("Gürcistan", "Almanya", "Fransa", "İsviçre"))
                , new Question(
                "Aşağıda verilenlerden hangisi yüksek nüfus artışının meyadana getirdiği sorunlardan biri değildir?",
                CollectionsKt.listOf("İş gücü açığının yaşanması", "Doğal kaynak tüketiminin artması", "Demografik yatırımların artması", "Kalkınma hızının yavaşlaması"))
                , new Question(
                "Aşağıda verilenlerden hangisi Türkiye'nin nüfus artış hızının değişmesinde doğrudan etkilidir?",
                CollectionsKt.listOf("Dış göç hareketleri", "Kırsal ve kentsel nüfus oranı", "Ekonomik faaliyetler", "Ülke içi göç hareketi"))
                , new Question(
                "Aşağıda verilenlerden hangisi Türkiye'de nüfus artış hızını düşürmeye yönelik politikalardan biridir?",
                CollectionsKt.listOf("Doğum kontrol ilaçlarının ücretsiz dağıtılması", "Evlilik yaşının düşürülmesi", "Çok çocuklu ailelerden bazı vergilerin alınması", "Doğum sonrası izin sürelerinin uzatılması"))
                , new Question(
                "Cumhuriyetin kuruluşundan günümüze kadar geçen sürede kaç kez nüfus artış hızını yükseltmeye yönelik politika uygulanmıştır?",
                CollectionsKt.listOf("2", "1", "3", "4"))
                , new Question(
                "İlk şehirlerin kurulduğu bölgeler verilen ülkelerin hangisinin sınırları içerisinde yer almaz?",
                CollectionsKt.listOf("Kanada", "Mısır", "Çin", "Hindistan"))
                , new Question(
                "Aşağıda verilen şehirlerin hangisi eğitim fonksiyonu ile öne çıkmaktadır?",
                CollectionsKt.listOf("Oxford", "Paris", "Medine", "Los Angales"))
                , new Question(
                "Aşağıda verilenlerden hangisi şehirlerin fonksiyonlara ayrılmasında kullanılan kriterleden biri değildir?",
                CollectionsKt.listOf("Yüz ölçümü", "Ekonomik faaliyetler", "İdari ve siyasi yapı", "Ticari faaliyetler"))
                , new Question(
                "Verilenlerden hangisi şehirleşme sürecini hızlandıran en önemli etkendir?",
                CollectionsKt.listOf("Sanayi devrimi", "Tarımda makineleşme", "Madencilik faaliyetleri", "Sabanın keşfedilmesi"))
                , new Question(
                "Günümüzde bazı şehirler 10 milyon nüfus barajını geçmiştir. Aşağıda verilen kıtaların hangisinde 10 milyon nüfus barajını geçen şehir bulunmaz?",
                CollectionsKt.listOf("Avustralya", "Avrupa", "Kuzey Amerika", "Asya"))
                , new Question(
                "Verilen ülkelerden hangisi %100 oranında şehirleşmiştir?",
                CollectionsKt.listOf("Singapur", "İngiltere", "Hollanda", "Almanya"))
                , new Question(
                "Bazı şehirler varlıklarını orta çağdan beri devam ettirmektedir. Verilen şehirlerden hangisi bu katagoride yer almaz?",
                CollectionsKt.listOf("New York", "Roma", "İstanbul", "Pekin"))
                , new Question(
                "Aşağıda verilen şehirlerden hangisi küresel düzeyde turizm faaliyetleri bulundurmaktadır?",
                CollectionsKt.listOf("Roma", "Essen", "Tokyo", "Hong Kong"))
                , new Question(
                "Verilen şehirlerin hangisinde gelişmiş bir liman bulanmamaktadır?",
                CollectionsKt.listOf("Frankfurt", "Şangay", "Rotterdam", "Singapur"))
                , new Question(
                "Aşağıda verilen şehirlerden hangisi etki bakımından diğerlerinden farklıdır?",
                CollectionsKt.listOf("Antalya", "Tokyo", "Los Angales", "Kudüs"))
                , new Question(
                "Aşağıda verilen şehirlerin hangisi ilk Türk-İslam şehirleri arasında yer almaz?",
                CollectionsKt.listOf("İstanbul", "Buhara", "Semerkant", "Taşkent"))
                , new Question(
                "İlk şehirlerin Ortadoğu'da ortaya çıkmasında verilenlerden hangisi etkili olmuştur?",
                CollectionsKt.listOf("Tarımsal faaliyetlerin başlaması", "Sanat anlayışının gelişmesi", "Avcılık ve toplayıcılık faaliyetleri", "Devlet yapılanmasının ortaya çıkması"))
                , new Question(
                "Aşağıda verilen illerden hangisinin kırsal kesiminde dağınık yerleşmeler hakimdir?",
                CollectionsKt.listOf("Rize", "Konya", "Bursa", "Edirne"))
                , new Question(
                "Aşağıda verilen birimlerin hangisinde tarım faliyetleri yoğundur?",
                CollectionsKt.listOf("Çiftlik", "Kom", "Ağıl", "Yayla"))
                , new Question(
                "Aşağıda verilen şehirlerin hangisinde baskın faaliyet sanayi değildir?",
                CollectionsKt.listOf("Tunceli", "İzmit", "Bursa", "Denizli"))
                , new Question(
                "Köyden küçük köy altı yerleşmelerinde en önemli geçim kaynağı verilenlerden hangisidir?",
                CollectionsKt.listOf("Tarım ve hayvancılık", "Madencilik", "Ticaret", "Turizm"))
                , new Question(
                "Aşağıda verilen şehirlerden hangisi Cittaslow ünvanına sahip şehirlerden biri değildir?",
                CollectionsKt.listOf("Gebze", "Şavşat", "Göynük", "Vize"))
                , new Question(
                "Aşağıda verilen köy altı yerleşmelerinin hangisinde farklı bir ekonomik faaliyet yürütülmektedir?",
                CollectionsKt.listOf("Dalyan", "Kom", "Ağıl", "Oba"))
                , new Question(
                "Verilen bölgelerin hangisinde dağınık yerleşmeler hakimdir?",
                CollectionsKt.listOf("Doğu Karadeniz", "Ergene Havzası", "Konya Ovası", "Yukarı Sakarya Bölümü"))
                , new Question(
                "Köyaltı yerleşmelerinin devamlı ya da geçici yerleşme özelliği göstermesi verilen durumların hangisi ile ilgilidir?",
                CollectionsKt.listOf("Ekonomik faaliyet türü", "Ortalama yükselti", "Bakı etkisi", "İklim özellikleri"))
                , new Question(
                "Doğal kaynakların bazıları koşullar ne olursa olsun tükenmemektedir.Verilen kaynaklardan hangisi bu kategoride yer alır?",
                CollectionsKt.listOf("Rüzgar", "Toprak", "Doğalgaz", "Petrol"))
                , new Question(
                "Aşağıda verilenlerden hangisi tüketimin üretim üzerindeki etkisine örnektir?",
                CollectionsKt.listOf("Deveci armudu tüketiminin artması sonucu bu armut türünün üretim alanının genişlemesi", "Çay üretiminin az olduğu yıllarfa fiyatların artması", "Et üretimi azaldığında ithalat yapılması", "Fiyatlar arttığında bazı ürünlerin tüketiminin azalması"))
                , new Question(
                "Verilenlerden hangisi insanların yaşamlarını devam ettirmek için yaptığı üretim faaliyetlerini etkilen doğal faktörlerden biri değildir?",
                CollectionsKt.listOf("Ticaret", "Yer Şekilleri", "Bitki örtüsü", "Yükselti"))
                , new Question(
                "Verilen faaliyetlerin hangisinde iklimin etkisi en azdır?",
                CollectionsKt.listOf("Optik araç üretimi", "Uçak üretimi", "Fındık üretimi", "Çay üretimi"))
                , new Question(
                "Et ve süt fabrikalarının büyük şehirlerin etrafında kurulması hangisine örnektir?",
                CollectionsKt.listOf("Tüketimin üretime etkisi", "Üretimin tüketime etkisi", "Dağıtımın üretime etkisi", "Üretimin dağıtıma etkisi"))
                , new Question(
                "Aşağıda verilen etkinliklerin hangisi üzerinde iklim etkisi yoktur?",
                CollectionsKt.listOf("Jeotermal enerji", "Mera hayvancılığı", "Tarımsal faaliyetler", "Arıcılık faaliyetleri"))
                , new Question(
                "Aşağıdaki faaliyetlerden hangisi diğerlerinden sonra başlamıştır?",
                CollectionsKt.listOf("Sanayi", "Tarım", "Ticaret", "Madencilik"))
                , new Question(
                "Verilen fabrikalardan hangisinin yeri seçilirken öncelikli kriterlerden birisi iklimdir?",
                CollectionsKt.listOf("Çay fabrikaları", "Demir-çelik fabrikaları", "İlaç fabrikaları", "Dokuma fabrikaları"))
                , new Question(
                "Aşağıda verilenlerden hangisi doğal kaynakların önemini artırmaz?",
                CollectionsKt.listOf("İhtiyaçların azalması", "Nüfusun artması", "Sanayinin gelişmesi", "Teknolojinin gelişmesi"))
                , new Question(
                "Verilen kaynakların hangisinin kullanımı diğerlerinden daha eskidir?",
                CollectionsKt.listOf("Taş", "Toprak", "Tahıllar", "Petrol"))
                , new Question(
                "Aşağıdakilerden hangisi Türkiye ekonomisini etkilemez?",
                CollectionsKt.listOf("Boylam derecesi", "Coğrafi konum", "Yer şekilleri", "Nüfus özellikleri"))
                , new Question(
                "Ülkenin kalkınması için dışardan yatırımlara ihtiyaç duyulması verilenlerden hangisinin ülkede eksikliğini göstermektedir?",
                CollectionsKt.listOf("Sermaye", "İç gücü", "Ham madde", "Enerji"))
                , new Question(
                "Aşağıdaki bitki topluluklarından hangisi Akdeniz ikliminde görülür?",
                CollectionsKt.listOf("Maki", "Bozkır", "Tundra", "Tayga ve Boreal ormanları")));
        // Starting value until setSecondsLeft updates it; scoring with this value would give
        // timeBonus 1 / 5 = 0 and timeSpent 179.
        this.secondsLeft = 1;
        // Matches the max and progress of 3 that onCreate gives the lives progress bar, so the bar
        // starts full.
        this.lives = 3;
        // Sound starts on; the volumUp and volumMute buttons in onCreate turn it off and on again.
        this.soundEnabled = true;
    }

    // Static accessors used by the listeners and the countdown timer
    public static final void setQuestionIndex(GameActivity activity, int index) {
        // Moves the index without loading anything. The submit listener pairs it with
        // setCurrentQuestion and reloadQuestion so the screen follows the new index.
        activity.questionIndex = index;
    }

    public static final void triggerWrongAnswer(GameActivity activity) {
        // Counts a wrong answer, updates progress, which can end the game at ten answers, and
        // plays the wrong sound.
        activity.onWrongAnswer();
    }

    public static final void triggerLifeLost(GameActivity activity) {
        // Same effect as pressing the pass button without the radio clear: spends a life and loads
        // the next question when any life is left.
        activity.onLifeLost();
    }

    public static final List getCurrentAnswers(GameActivity activity) {
        // Returns the shuffled on-screen option order, not the question's stored order, so a radio
        // button index can be used on it directly.
        return activity.answers;
    }

    public static final Question getCurrentQuestion(GameActivity activity) {
        // Null before the first loadQuestion; the submit listener checks for that before reading
        // the stored options.
        return activity.currentQuestion;
    }

    public static final int getWrongCount(GameActivity activity) {
        return activity.wrongCount;
    }

    public static final int getSecondsLeft(GameActivity activity) {
        return activity.secondsLeft;
    }

    public static final int getQuestionIndex(GameActivity activity) {
        // Read by the submit listener to step one question forward.
        return activity.questionIndex;
    }

    public static final List getQuestions(GameActivity activity) {
        // Returns the shuffled bank; the submit listener indexes it with getQuestionIndex to fetch
        // the next question.
        return activity.questions;
    }

    public static final int getCorrectCount(GameActivity activity) {
        return activity.correctCount;
    }

    public static final boolean isExiting(GameActivity activity) {
        return activity.exiting;
    }

    public static final boolean isPaused(GameActivity activity) {
        // Starts false in this class, as the field shows.
        return activity.paused;
    }

    public static final void handleCorrectAnswer(GameActivity activity) {
        // Routes to onCorrectAnswer, which updates the score label and bars and can show the
        // result dialog on the tenth answer.
        activity.onCorrectAnswer();
    }

    public static final void setCurrentQuestion(GameActivity activity, Question question) {
        // The value lasts only until the next loadQuestion, which reads questions at questionIndex
        // again.
        activity.currentQuestion = question;
    }

    public static final void setSecondsLeft(GameActivity activity, int seconds) {
        // updateScoreDisplay reads this value for the bonus and time spent, and may overwrite it
        // with 5 when it is zero or below.
        activity.secondsLeft = seconds;
    }

    public static final void reloadQuestion(GameActivity activity) {
        // Loads the question at questionIndex with freshly shuffled options and redraws the four
        // buttons.
        activity.loadQuestion();
    }

    /**
     * Result dialog used below Android N. It shows the correct and wrong counts, and with
     * setCancelable(false) the back button does not dismiss it, so the game ends through its
     * single button, which saves and finishes.
     */
    private final void showResultDialog() {
        AlertDialog.Builder builder = (new AlertDialog.Builder(this))
                .setMessage("Doğru sayınız " + this.correctCount + " Yanlış sayınız " + this.wrongCount)
                .setCancelable(false).setPositiveButton((CharSequence) "Tamam", (new
                        DialogInterface.OnClickListener() {
                    public final void onClick(DialogInterface dialog, int id) {
                        // The dialog closes first; finish then only schedules the activity to end,
                        // so saveScore after it still runs within this click.
                        dialog.cancel();
                        // Stores the summary line that updateScoreDisplay wrote into nameEditText.
                        GameActivity.this.saveName();

                        finish();
                        GameActivity.this.saveScore();

                    }
                }));
        AlertDialog alert = builder.create();
        alert.setTitle((CharSequence) "Quiz Sonucu");
        // Title is set on the built dialog before it is shown.
        alert.show();
    }

    /**
     * Counter first, so updateProgress sees the new total. Example: 6 correct and 3 wrong becomes
     * 6 and 4, total 10, which shows the result before the wrong sound plays.
     */
    private final void onWrongAnswer() {
        ++this.wrongCount;
        this.updateProgress();
        this.playWrongSound();
    }

    /**
     * Spends a pass. With lives 3 it plays the skip sound, drops to 2, writes "2" to the pass
     * label and sets the lives bar to 2 of 3, then moves to the next question. With lives at 0
     * nothing changes, so this method never takes lives below zero.
     */
    private final void onLifeLost() {
        if (this.lives > 0) {
            this.playSkipSound();
            --this.lives;
            ((TextView) this._$_findCachedViewById(ViewIds.pasBoardT)).setText((CharSequence) String.valueOf(this.lives));
            ((ProgressBar) this._$_findCachedViewById(ViewIds.progressBar)).setProgress(this.lives);
            // Pre-increments the index, and loadQuestion reads that same slot, so the skipped
            // question is left behind; a pass adds to neither counter.
            this.currentQuestion = (Question) this.questions.get(++this.questionIndex);
            this.loadQuestion();
        }

    }

    /**
     * Steps forward one question, clears any checked option so no earlier choice carries over, and
     * shows the new question with shuffled options.
     */
    private final void nextQuestion() {
        List<Question> questionList = this.questions;
        int index = ++this.questionIndex;
        // currentQuestion is set here, but loadQuestion resets it from the same index, so the
        // question displayed is the one at the new index.
        this.currentQuestion = (Question) questionList.get(index);
        ((RadioGroup) this._$_findCachedViewById(ViewIds.questionRadioGroup)).clearCheck();
        this.loadQuestion();
    }

    /**
     * Loads and shows the question at the current index, then moves the index and currentQuestion
     * one step on without refreshing answers or the screen. Until the next loadQuestion, answers
     * and the screen belong to the shown question while currentQuestion points at the following
     * one.
     */
    private final void advanceQuestion() {
        this.loadQuestion();
        List<Question> questionList = this.questions;
        int index = ++this.questionIndex;
        this.currentQuestion = (Question) questionList.get(index);
    }

    /**
     * Writes currentQuestion's text and the four entries of answers to the text view and the four
     * radio buttons in order. answers needs at least four entries, or get throws
     * IndexOutOfBoundsException.
     */
    private final void showQuestion() {
        TextView questionView = (TextView) this._$_findCachedViewById(ViewIds.questionText);
        Question question = this.currentQuestion;
        // A null field raises UninitializedPropertyAccessException naming the field, rather than a
        // NullPointerException on the next line.
        if (question == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentQuestion");
        }

        questionView.setText((CharSequence) question.getText());
        RadioButton button = (RadioButton) this._$_findCachedViewById(ViewIds.firstAnswerRadioButton);
        List<String> answerList = this.answers;
        if (answerList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("answers");
        }

        // Button order 0 to 3 here is the same mapping the submit listener uses to turn a checked
        // button back into an index.
        button.setText((CharSequence) answerList.get(0));
        button = (RadioButton) this._$_findCachedViewById(ViewIds.secondAnswerRadioButton);
        answerList = this.answers;
        if (answerList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("answers");
        }

        button.setText((CharSequence) answerList.get(1));
        button = (RadioButton) this._$_findCachedViewById(ViewIds.thirdAnswerRadioButton);
        answerList = this.answers;
        if (answerList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("answers");
        }

        button.setText((CharSequence) answerList.get(2));
        button = (RadioButton) this._$_findCachedViewById(ViewIds.fourthAnswerRadioButton);
        answerList = this.answers;
        if (answerList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("answers");
        }

        // The fourth button takes index 3, the last of the four options.
        button.setText((CharSequence) answerList.get(3));
    }

    /**
     * Shows answered questions on the progress bar whose max onCreate sets to 10, then checks for
     * the end of the game.
     */
    private final void updateProgress() {
        ((ProgressBar) this._$_findCachedViewById(ViewIds.progressAS)).setProgress(this.correctCount + this.wrongCount);
        // Exact equality: the result appears once, when the total first hits ten; totals of 11 or
        // more do not bring it back.
        if (this.correctCount + this.wrongCount == 10) {
            this.showResult();
            // showResult already ran updateScoreDisplay. Calling it again with unchanged counters,
            // lives and seconds gives the same score and text, since the first call already lifted
            // a zero secondsLeft to 5 and clamped lives.
            updateScoreDisplay();
        }

    }

    /**
     * Reorders the question bank in place and loads its first entry; onCreate calls it once,
     * before the other navigation steps.
     */
    private final void shuffleQuestions() {
        // Shuffles the list object itself, so getQuestions and every later index lookup see the
        // same new order.
        Collections.shuffle(this.questions);
        // Reset after the shuffle so the first entry of the new order is the one loaded.
        this.questionIndex = 0;
        this.loadQuestion();
    }

    /**
     * Called from both result dialogs after saveName; it stores score as last set by
     * updateScoreDisplay.
     */
    @SuppressLint({"CommitPrefEdits"})
    private final void saveScore() {
        // The score is kept under the key "STRING_KEY" in this file, and
        // each save overwrites the previous value.
        SharedPreferences sharedPref = this.getSharedPreferences("obtalio.oyun.kaydety", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("STRING_KEY", this.score);
        // apply writes in the background and returns at once, so the activity can finish right
        // after without waiting for the write.
        editor.apply();
    }

    /**
     * Correct path: increments the count, shows it on the score label and on a bar out of 10, then
     * checks for the end of the game and plays the sound. Example: from 4 correct the label reads
     * 5 and the bar shows 5 of 10.
     */
    private final void onCorrectAnswer() {
        ++this.correctCount;
        ((TextView) this._$_findCachedViewById(ViewIds.skorBoard)).setText((CharSequence) String.valueOf(this.correctCount));
        ((ProgressBar) this._$_findCachedViewById(ViewIds.progressBarskor)).setMax(10);
        ((ProgressBar) this._$_findCachedViewById(ViewIds.progressBarskor)).setProgress(this.correctCount);
        // Runs after the label and bar are set, so on the tenth answer they already show the final
        // count when the result appears.
        this.updateProgress();
        this.playCorrectSound();
    }

    /**
     * Plays only when sound is on and the player exists; a player that failed to create or was
     * released is null and is skipped.
     */
    private final void playCorrectSound() {
        if (this.soundEnabled) {

            MediaPlayer player = this.correctSound;
            if (player != null) {

                player.start();
            }
        }

    }

    /**
     * Played by onLifeLost when a pass is spent, under the same sound and null checks.
     */
    private final void playSkipSound() {
        if (this.soundEnabled) {
            MediaPlayer player = this.skipSound;
            if (player != null) {

                player.start();
            }
        }

    }

    /**
     * Played by onWrongAnswer after the counter and progress are updated, under the same sound and
     * null checks.
     */
    private final void playWrongSound() {
        if (this.soundEnabled) {
            MediaPlayer player = this.wrongSound;
            if (player != null) {

                player.start();
            }
        }

    }

    /**
     * Takes the question at questionIndex, copies and shuffles its options into answers and
     * redraws the screen. Every path in this class that should show a new question ends here,
     * which keeps the three shared fields consistent.
     */
    private final void loadQuestion() {
        // Throws IndexOutOfBoundsException if questionIndex has moved past the end of the bank.
        this.currentQuestion = (Question) this.questions.get(this.questionIndex);
        Question question = this.currentQuestion;
        if (question == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentQuestion");
        }

        // Shuffle a copy so the first entry of the question's own list stays the correct answer
        this.answers = CollectionsKt.toMutableList(question.getAnswers());
        List<String> answerList = this.answers;
        if (answerList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("answers");
        }

        // Only the copy is shuffled; since the submit check compares option text rather than
        // position, the order here does not affect which choice counts as correct.
        Collections.shuffle(answerList);
        // Redraws from the fields just set, so the buttons match answers index for index.
        this.showQuestion();
    }

    /**
     * Bottom-anchored custom dialog filled from CustomAlert: title, message, icon and button text.
     * Its positive button runs the given callback, closes the dialog, saves the summary and score
     * and finishes the activity.
     */
    private final void showAlertDialog(CustomAlert alertParams, Function0<Unit> positiveClick) {

        // findViewById on the dialog searches the custom_alert_dialog layout, so the ids used
        // below must exist in it.
        final Dialog dialog = new Dialog(this, R.style.AlertDialogSlideAnim);
        dialog.setContentView(R.layout.custom_alert_dialog);

        // A transparent window background lets the layout's own shape show; getWindow is checked
        // because it can return null.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        if (dialog.getWindow() != null) {
            // Anchors the dialog at the bottom edge of the screen.
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }

        ((TextView) dialog.findViewById(R.id.tvTitleAlert)).setText(alertParams.getTitle());
        ((TextView) dialog.findViewById(R.id.tvMsgAlert)).setText(alertParams.getMessage());
        ((ImageView) dialog.findViewById(R.id.ivIconAlert)).setImageResource(alertParams.getIcon());
        // Button text comes from CustomAlert; showResult passes "Tamam".
        Button btnPositive = (Button) dialog.findViewById(R.id.btnPositiveAlert);
        btnPositive.setText(alertParams.getBtnPositiveText());
        btnPositive.setOnClickListener((new View.OnClickListener() {
            public final void onClick(View view) {
                // The callback runs before the dialog goes and the activity finishes; showResult
                // passes one that returns Unit and does nothing else.
                positiveClick.invoke();
                dialog.dismiss();
                // Saves before finish; saveName reads nameEditText, whose text still holds the
                // summary line at this point.
                GameActivity.this.saveName();

                GameActivity.this.saveScore();
                // Ends the activity after both saves were requested.
                finish();
            }
        }));
        // Shown after all fields and the listener are set.
        dialog.show();
    }

    /**
     * Frees each MediaPlayer and clears its field, so a second call skips them and the play
     * methods see null.
     */
    private final void releasePlayers() {
        if (this.correctSound != null) {
            MediaPlayer player = this.correctSound;
            Intrinsics.checkNotNull(player);

            // release frees the native player; the object cannot be started afterwards, hence the
            // null assignment next.
            player.release();
            this.correctSound = null;
        }

        if (this.wrongSound != null) {
            MediaPlayer player = this.wrongSound;
            Intrinsics.checkNotNull(player);

            player.release();
            this.wrongSound = null;
        }

        if (this.skipSound != null) {
            MediaPlayer player = this.skipSound;
            Intrinsics.checkNotNull(player);

            player.release();
            this.skipSound = null;
        }

    }

    /**
     * Wraps CountdownTimer, handing it the total and the tick interval in milliseconds along with
     * this activity; onCreate passes 180000 and 1000.
     */
    private final CountDownTimer createTimer(long millisInFuture, long
            countDownInterval) {
        return new CountdownTimer(millisInFuture, countDownInterval, this);
    }

    /**
     * Computes score, time spent and the summary line. Example: 7 correct, 3 wrong, 2 lives and 97
     * seconds left give timeBonus 97 / 5 = 19, score 7 * 10 * 2 + 19 = 159 and timeSpent 180 - 97
     * = 83.
     */
    private final void updateScoreDisplay() {
        // With zero or negative seconds, secondsLeft is raised to 5, so the bonus becomes 1 and
        // timeSpent 175; the raised value stays in the field.
        if (this.secondsLeft <= 0) {
            this.secondsLeft = 5;
        }

        // Integer division: 4 seconds gives 0, 5 to 9 give 1, 97 gives 19.
        int timeBonus = this.secondsLeft / 5;
        this.timeBonus = timeBonus;
        // Ten points per correct answer, multiplied by the remaining passes when any are left
        if (this.lives <= 0) {
            // Clamps a negative count to 0 before the no-lives formula; for example 6 correct with
            // 0 lives and 12 seconds gives 60 + 2 = 62.
            this.lives = 0;
            this.score = this.correctCount * 10 + timeBonus;
        }

        // With lives left the correct-answer points are multiplied; for example 6 correct with 3
        // lives and 12 seconds gives 180 + 2 = 182.
        if (this.lives > 0) {
            this.score = this.correctCount * 10 * this.lives + timeBonus;
        }


        // Uses a fixed 180 seconds, the same span as timeLimitMillis.
        this.timeSpent = 180 - this.secondsLeft;

        // Summary line with correct count, wrong count, seconds used, lives left and score, each
        // after a symbol; with the example above it lists 7, 3, 83, 2 and 159.
        String text = " \u2705 " + this.correctCount + " \u274C " + this.wrongCount + " \u23F1\uFE0F " + this.timeSpent + " \u27A1\uFE0F " + this.lives + "    SKOR => " + score + " ";
        EditText nameEditText = this.nameEditText;
        if (nameEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nameEditText");
        }

        // Writing into this field is what saveName later persists, unless the player edits the
        // text first.
        nameEditText.setText((CharSequence) text);

        // The score alone also goes to the final score label.
        String scoreText = String.valueOf(this.score);
        ((TextView) this._$_findCachedViewById(ViewIds.nameSonSkor)).setText((CharSequence) scoreText);
    }

    /**
     * Reads the text field and inserts it through dbHelper, then confirms with a short toast;
     * after updateScoreDisplay this text is the summary line.
     */
    public final void saveName() {

        EditText editText = this.nameEditText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nameEditText");
        }

        // An empty field gives an empty string, which is passed to insertUser as well.
        String name = editText.getText().toString();

        this.dbHelper.insertUser(name);

        // The toast is shown right after insertUser returns.
        Toast.makeText(this, "Kaydedildi", Toast.LENGTH_SHORT).show();
    }

    /**
     * Recomputes the score, then shows the custom bottom dialog on Android N and newer or the
     * plain AlertDialog otherwise; both carry the same counts and save on confirm.
     */
    public final void showResult() {
        this.updateScoreDisplay();
        // The branch picks between the custom Dialog path and the AlertDialog path; both end with
        // saveName, saveScore and finish.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The message shows correctCount and wrongCount, the same text as the older dialog.
            CustomAlert alertParams = new CustomAlert(R.drawable.ic_competition_award_svgrepo_com, "Quiz Sonucu", "Doğru sayınız " + this.correctCount + " Yanlış sayınız " + this.wrongCount, "Tamam", null, null, 48, null);
            // No extra action for the positive button; saving and finishing are done in
            // showAlertDialog's own listener.
            this.showAlertDialog(alertParams, (new Function0<Unit>() {
                public final Unit invoke() {
                    return Unit.INSTANCE;
                }
            }));
        } else {
            // Older devices get showResultDialog, whose button saves and finishes in the same way.
            this.showResultDialog();
        }

    }

    /**
     * Looks up a view once and keeps it. A null result from findViewById is not stored, so a
     * missing id is searched again on every call.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                // Only non-null views are cached.
                cache.put(id, view);
            }
        }
        return view;
    }

    /**
     * Marks the screen as exiting, lets the back dispatcher handle the press with a callback that
     * finishes the activity, and plays a fade transition.
     */
    @Override
    @SuppressLint("PrivateResource")
    public void onBackPressed() {
        this.exiting = true;
        // Registered with this activity as lifecycle owner; super.onBackPressed forwards to the
        // dispatcher, which runs the most recently added enabled callback, so finish runs from
        // there.
        this.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
        super.onBackPressed();
        // Replaces the default exit animation with the appcompat fade in and fade out.
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    /**
     * Applies the saved theme, hides the status bar, inflates the layout, creates the sounds,
     * wires the volume, pass and submit buttons, loads an ad, prepares the first question and
     * starts the countdown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.saveData = new ThemePrefs(this);
        // setTheme must come before super.onCreate and setContentView, or the inflated views keep
        // the default theme.
        setTheme(saveData.isDarkTheme() ? R.style.Darktheme : R.style.AppTheme);

        // Android R and newer hide the status bar through the window insets controller; older
        // versions use the fullscreen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().getDecorView().getWindowInsetsController().hide(WindowInsets.Type.statusBars());
        } else {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }


        // Runs after the theme is set and before setContentView, so the layout inflates with the
        // chosen theme.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        // MediaPlayer.create returns null when the resource cannot be prepared; the play methods
        // tolerate that.
        correctSound = MediaPlayer.create(this, R.raw.soundinspectortwo);
        wrongSound = MediaPlayer.create(this, R.raw.sounerorbac);
        skipSound = MediaPlayer.create(this, R.raw.skipklick);



        ((Button) this.findViewById(R.id.volumUp)).setOnClickListener((new View.OnClickListener() {
            public final void onClick(View it) {
                // Mute: turns sound off and swaps which volume button is visible, so the button on
                // screen is the one that reverses the change.
                soundEnabled = false;
                ((Button) _$_findCachedViewById(ViewIds.volumMute)).setVisibility(View.VISIBLE);
                ((Button) _$_findCachedViewById(ViewIds.volumUp)).setVisibility(View.INVISIBLE);
            }
        }));
        ((Button) this.findViewById(R.id.volumMute)).setOnClickListener((new View.OnClickListener() {
            public final void onClick(View it) {
                // Unmute: the mirror of the volumUp listener, turning sound back on and swapping
                // visibility again.
                soundEnabled = true;
                ((Button) _$_findCachedViewById(ViewIds.volumMute)).setVisibility(View.INVISIBLE);
                ((Button) _$_findCachedViewById(ViewIds.volumUp)).setVisibility(View.VISIBLE);
            }
        }));

        // Reads a string under STRING_KEY from a preferences file other than the one saveScore
        // writes; a stored value that is not a whole number makes parseInt throw
        // NumberFormatException here.
        SharedPreferences shared = getSharedPreferences("sharedPreferencestakim4a", MODE_PRIVATE);
        String name = shared.getString("STRING_KEY", null);
        if (name != null) {
            Integer.parseInt(name);
        }

        View adContainer = this.findViewById(R.id.adViewGame);
        Intrinsics.checkNotNullExpressionValue(adContainer, "findViewById(R.id.adViewGame)");
        // The cast throws ClassCastException if the adViewGame view is not an AdView.
        this.mAdView = (AdView) adContainer;
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
        AdView adView = this.mAdView;
        if (adView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdView");
        }

        // Requests an ad with a default request.
        adView.loadAd(adRequest);
        // Shuffles the bank, sets questionIndex to 0 and shows that question.
        this.shuffleQuestions();
        // Redraws the question already on screen; no state changes.
        this.showQuestion();
        View editTextView = this.findViewById(R.id.nameEditTextt);
        Intrinsics.checkNotNullExpressionValue(editTextView, "findViewById(R.id.nameEditTextt)");
        // Must be set before any call reaches updateScoreDisplay or saveName, which both read this
        // field.
        this.nameEditText = (EditText) editTextView;
        ((ProgressBar) this._$_findCachedViewById(ViewIds.progressBar)).setMax(3);
        ((ProgressBar) this._$_findCachedViewById(ViewIds.progressBar)).setProgress(3);
        ((ProgressBar) this._$_findCachedViewById(ViewIds.progressAS)).setMax(10);
        ((Button) this._$_findCachedViewById(ViewIds.buttonPasG)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                // Pass button: spends a life through onLifeLost, then clears the checked option;
                // with no lives left only the clear happens.
                GameActivity.this.onLifeLost();
                ((RadioGroup) GameActivity.this._$_findCachedViewById(ViewIds.questionRadioGroup)).clearCheck();
            }
        });
        // After shuffleQuestions, advanceQuestion reloads index 0 and moves to 1, then
        // nextQuestion moves to 2 and loads it, so the first question the player sees is the third
        // in the shuffled bank, with questionIndex 2.
        this.advanceQuestion();
        this.nextQuestion();


        // Starts the 180 second countdown, ticking every second.
        this.createTimer((long) this.timeLimitMillis, 1000L).start();
        ((Button) this._$_findCachedViewById(ViewIds.buttonsab)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                // Submit button: maps the checked radio button to an index, reads that option from
                // answers and compares it with the question's first stored option.
                int selectedAnswerId = ((RadioGroup) GameActivity.this._$_findCachedViewById(ViewIds.questionRadioGroup)).getCheckedRadioButtonId();
                // With no radio button checked, pressing submit does nothing.
                if (View.NO_ID != selectedAnswerId) {
                    int selectedAnswerIndex;
                    // Any id other than the second, third and fourth buttons, including the first
                    // button, maps to index 0.
                    if (selectedAnswerId == R.id.fourthAnswerRadioButton) {
                        selectedAnswerIndex = 3;
                    } else if (selectedAnswerId == R.id.secondAnswerRadioButton) {
                        selectedAnswerIndex = 1;
                    } else if (selectedAnswerId == R.id.thirdAnswerRadioButton) {
                        selectedAnswerIndex = 2;
                    } else {
                        selectedAnswerIndex = 0;
                    }

                    // Uses the shuffled on-screen list, so the index from the button maps to the
                    // text the player saw.
                    List answerList = getCurrentAnswers(GameActivity.this);
                    if (answerList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("answers");
                    }

                    // Option text as shown on the chosen button.
                    Object selectedAnswer = answerList.get(selectedAnswerIndex);
                    Question question = getCurrentQuestion(GameActivity.this);
                    if (question == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentQuestion");
                    }

                    // Text equality against the stored first option. For example, if answers is
                    // shuffled to C, A, D, B and A is stored first, checking the second button
                    // picks A and counts as correct.
                    if (Intrinsics.areEqual(selectedAnswer, question.getAnswers().get(0))) {
                        GameActivity activity = GameActivity.this;
                        // The index moves before the counters change, so it already points at the
                        // next question when onCorrectAnswer may show the result.
                        setQuestionIndex(activity, getQuestionIndex(activity) + 1);
                        ((RadioGroup) GameActivity.this._$_findCachedViewById(ViewIds.questionRadioGroup)).clearCheck();
                        // Runs onCorrectAnswer: counter, score label and bars, the ten-answer
                        // check, then the sound.
                        handleCorrectAnswer(GameActivity.this);
                        // After ten answers updateProgress has shown the result and no further
                        // question is loaded.
                        if (getCorrectCount(GameActivity.this) + getWrongCount(GameActivity.this) >= 10) {
                        } else {
                            GameActivity nextActivity = GameActivity.this;
                            // With fewer than ten answers, the next question is fetched and shown
                            // with shuffled options.
                            question = (Question) getQuestions(nextActivity).get(getQuestionIndex(GameActivity.this));
                            setCurrentQuestion(nextActivity, question);
                            // reloadQuestion resets currentQuestion from the same index, so
                            // setCurrentQuestion above only matters until then.
                            reloadQuestion(GameActivity.this);
                        }
                    } else {
                        GameActivity activity = GameActivity.this;
                        // This path moves on and loads the next question before counting, so when
                        // this is the tenth answer the next question is already drawn under the
                        // result dialog.
                        setQuestionIndex(activity, getQuestionIndex(activity) + 1);
                        GameActivity nextActivity = GameActivity.this;
                        question = (Question) getQuestions(nextActivity).get(getQuestionIndex(GameActivity.this));
                        setCurrentQuestion(nextActivity, question);
                        ((RadioGroup) GameActivity.this._$_findCachedViewById(ViewIds.questionRadioGroup)).clearCheck();
                        // Loads from the incremented index, giving the next question fresh
                        // shuffled options.
                        reloadQuestion(GameActivity.this);
                        // Counting and the possible end of the game come last on this path.
                        triggerWrongAnswer(GameActivity.this);
                    }


                }

            }
        });

    }

    /**
     * Leaving the screen ends the game: players are released, exiting is set and the activity
     * finishes.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Frees the native players as soon as the screen is hidden; later play calls find null
        // fields and stay silent.
        this.releasePlayers();
        this.exiting = true;
        // Finishing in onStop means the game does not continue after the app goes to the
        // background.
        this.finish();
    }

    /**
     * A simple data class to hold a question and its possible answers.
     */
    public static final class Question {
        private final String text;

        /**
         * Options with the correct one at index 0; this order is kept, and loadQuestion shuffles a
         * copy of it.
         */
        private final List<String> answers;

        /**
         * Stores both references as given, and null arguments throw. The list is not copied, so
         * reordering the caller's list would change which option counts as correct.
         */
        public Question(String text, List<String> answers) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(answers, "answers");
            this.text = text;
            this.answers = answers;
        }

        public final String getText() {
            return this.text;
        }

        public final List<String> getAnswers() {
            return this.answers;
        }

        /**
         * Value equality: same text and equal answer lists in the same order, with an identity
         * check first.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Question)) {
                return false;
            } else {
                Question otherQuestion = (Question) other;
                if (!Intrinsics.areEqual(this.text, otherQuestion.text)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.answers, otherQuestion.answers);
                }
            }
        }

        /**
         * Combines the text and list hashes with factor 31, matching equals so that equal
         * questions hash alike.
         */
        public final int hashCode() {
            int textHash = this.text.hashCode();
            return textHash * 31 + this.answers.hashCode();
        }

        /**
         * Renders as Question(text=..., answers=[...]), using the list's own formatting for the
         * options.
         */
        public final String toString() {
            StringBuilder builder = (new StringBuilder()).append("Question(text=");
            String questionText = this.text;
            builder = builder.append(questionText).append(", answers=");
            List<String> answerList = this.answers;
            return builder.append(answerList).append(")").toString();
        }

    }
}

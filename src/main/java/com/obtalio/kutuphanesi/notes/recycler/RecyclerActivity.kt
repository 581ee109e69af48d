/*
 * Shows a searchable list of geography note cards inside a themed screen with a toolbar and a back
 * arrow. onCreate builds the master list of 103 NoteItem entries, copies it into a second list,
 * and hands that second list to a NoteAdapter on a vertical RecyclerView. The toolbar search box
 * later rewrites only that second list in place from the master list, so the adapter and the
 * filter share one ArrayList instance. The adapter is detached both on a back press and in
 * onDestroy.
 */
package com.obtalio.kutuphanesi.notes.recycler

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obtalio.kutuphanesi.akk.R
import com.obtalio.kutuphanesi.akk.ViewIds
import com.obtalio.kutuphanesi.akk.anasayfa.ThemePrefs
import java.util.Locale

/**
 * Keeps two lists. arrayList is the fixed catalogue. filteredItems is what the RecyclerView
 * actually shows, and it is changed in place as the user types in the search box.
 */
class RecyclerActivity : AppCompatActivity() {
    /**
     * Master list of every note, filled once in onCreate and only read afterwards. Each search is
     * rebuilt from it, so removing a note from the screen never loses it. Its order is the order
     * in which results appear.
     */
    var arrayList = ArrayList<NoteItem>()
    /**
     * This same instance is passed to NoteAdapter. It must be modified with clear/add rather than
     * replaced, because the adapter keeps reading this exact object. A new list would never reach
     * the screen.
     */
    val filteredItems = ArrayList<NoteItem>()
    /**
     * Theme preferences helper. It must be created before setTheme in onCreate, because the
     * dark/light choice is read from it before any view is inflated.
     */
    private lateinit var saveData: ThemePrefs

    /**
     * Back-press path out of the screen. It detaches the adapter first, while the activity is
     * still fully alive, then lets the system handle the back press and closes the activity.
     */
    override fun onBackPressed() {
        // Setting the adapter to null makes RecyclerView release the current adapter. This happens
        // before super.onBackPressed so the release runs before the activity starts finishing.
        findViewById<RecyclerView>(ViewIds.recyclerView).adapter = null
        super.onBackPressed()
        finish()
    }

    override fun onDestroy() {
        // Detaching the adapter here as well shuts its speech engine down on every way out.
        findViewById<RecyclerView>(ViewIds.recyclerView).adapter = null
        super.onDestroy()
    }

    /**
     * Sets the theme, builds the toolbar, fills the note catalogue and wires the list to its
     * adapter, in that order. A configuration change creates a new activity instance, so the lists
     * start empty each time and are not filled twice.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
      saveData = ThemePrefs(this)
        // setTheme has to run before super.onCreate and setContentView. Otherwise the layout would
        // be inflated with the manifest theme and the dark/light preference would not apply to
        // these views.
        setTheme(if (saveData.isDarkTheme()) R.style.Darktheme
        else R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById below. Both the toolbar and the
        // RecyclerView lookups depend on this layout.
        setContentView(R.layout.activity_recycler)

        val toolbar = findViewById<Toolbar>(R.id.my_toolbar)
        // Making the toolbar the support action bar is what lets onCreateOptionsMenu place the
        // search item on it.
        setSupportActionBar(toolbar)
        toolbar?.title = "Coğrafya Kütüphanesi"
        toolbar?.subtitle = "Bilgi Kartları"
        // The navigation icon only draws the arrow. The click behaviour comes from the listener
        // set just below.
        toolbar?.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_baseline_arrow_back_24b)
        // The toolbar back arrow closes the screen directly, without going through onBackPressed,
        // so the adapter is detached only in onDestroy on this path.
        toolbar?.setNavigationOnClickListener {_ ->
            finish()
        }

        // Each NoteItem takes an id string, a title and a body. In the body, lines are separated
        // by "\n" and each starts with "-". Ids run from "1" to "103" in insertion order. Only the
        // title is searched, so a word that appears only in a body, such as "Muson" inside note 9,
        // will not bring that note up in a search.
        arrayList.add(NoteItem("1", "Coğrafyanın İlkeleri","-Karşılıklı İlgi \n-Neden-Sonuç \n-Dağılış"))
        arrayList.add(NoteItem("2", "Muhteşem Dörtlü","-Atmosfer(Hava Küre) \n-Litosfer(Taş Küre)\n-Hidrosfer(Su Küre) \n-Biyosfer(Canlılar Küresi)"))
        arrayList.add(NoteItem("3", "Ekvator","-En uzun paralel \n-Dünyayı iki eşit parçaya ayırır \n-Çizgisel hız en fazla \n-Gece gündüz yıl boyu eşit \n-Termik alçak basınç alanı \n-Yıl boyu yağışlı"))
        arrayList.add(NoteItem("4", "Paraleller","-Ekvator'a paralel uzanırlar \n-Uzunlukları Ekvator'dan kutuplara doğru kısalır \n- 90 tanesi Kuzey Yarım Küre'de, 90 tanesi Güney Yarım Küre'de bulunur \n-Araları 111 kilometre"))
        arrayList.add(NoteItem("5", "Dönenceler","-Güneşin 90 dereceyle geldiği son yerler \n- 23º27' dan geçerler \n-Kuzey Yengeç, güney Oğlak dönencesi"))
        arrayList.add(NoteItem("6", "Meridyenler","-Kutuplar arasında uzanan yarım yaylar \n-Başlangıç meridyeni Greenwitch'ten geçer \n- 180 tane doğuda 180 tane batıda uzanır \n-Aralarındaki mesafe Ekvatorda 111 km. Kutuba doğru mesafe azalır \n-Aralarındaki zaman farkı 4 dakikadır"))
        arrayList.add(NoteItem("7", "Ekvatordan Kutuplara","-Sıcaklık azalır \n-Buharlaşma azalır \n-Denizlerdeki tuzluluk azalır \n-Kalıcı kar seviyesi düşer \n-Çizgisel hız azalır \n-Grup ve tan süresi uzar \n-Gece gündüz süre farkı artar \n-Yer çekimi artar"))
        arrayList.add(NoteItem("8", "Yörünge Şekli","-Elipstir \n-Dünyanın güneşe olan mesafesi değişir \n-Şubat 28 gün sürer \n-Temmuz ve Ağustos 31 gün sürer  \n-Eylül ekinoksu 23'ünde yaşanır \n-Sıcaklık üzerinde etki bulunmaz"))
        arrayList.add(NoteItem("9", "Eksen Eğikliği","-Güneş ışınlarının düşme açısı değişir \n-Sıcaklık, gölge boyu değişir \n-Gece-gündüz süresi değişir \n-Aydınlanma çemberi hareket eder \n-Mevsimler oluşur \n-Muson rüzgarları oluşur \n-Matematik iklim kuşakları oluşur"))
        arrayList.add(NoteItem("10", "Mutlak Konum","-Paralel ve meridyen \n-Matematik iklim kuşakları \n-Saat dilimleri \n-Gece gündüz süresi \n-Ekvatora ve kutuplara olan mesafe"))
        arrayList.add(NoteItem("11", "Özel Konum","-İklim koşulları \n-Denizler ve boğazlar \n-Yer şekilleri ve yükselti \n-Komşular \n-Madenler \n-Siyasi ve kültürel yapı"))
        arrayList.add(NoteItem("12", "Atmosfer","-Troposfer \n-Stratosfer \n-Mezosfer \n-Termosfer \n-Ekzosfer"))
        arrayList.add(NoteItem("13", "Sıcaklığa Etki Eden Faktörler","-Dünya’nın Şekli \n-Dünya’nın Eksen Eğikliği ve Yıllık Hareketi \n-Dünya’nın Günlük Hareketi \n-Eğim ve Bakı \n-Yükselti \n-Kara ve Deniz Dağılışı \n-Atmosferdeki Nem Oranı  \n-Okyanus Akıntıları \n-Rüzgarlar \n-Zeminin Yapısı"))
        arrayList.add(NoteItem("14", "Basınç Etmenleri","-Sıcaklık (Termik Etken) \n-Yükselti \n-Yerçekimi \n-Mevsim \n-Dünya’nın Günlük Hareketi"))
        arrayList.add(NoteItem("15", "Rüzgarın Hızını Etkileyen Etmenler","-Basınç Farkı \n-Basınç Merkezlerinin Yakınlığı \n-Dünya’nın Günlük Hareketi \n-Yer şekilleri"))
        arrayList.add(NoteItem("16", "Rüzgarın Yönü","-Basınç merkezlerinin konumu \n-Yer şekilleri \n-Dünya’nın Günlük Hareketi"))
        arrayList.add(NoteItem("17", "Sürekli Rüzgarlar","-Alizeler \n-Batı Rüzgarları \n-Kutup Rüzgarları"))
        arrayList.add(NoteItem("18", "Mevsimlik Rüzgarlar","-Yaz Musonları \n-Kış Musonları"))
        arrayList.add(NoteItem("19", "Yerel Rüzgarlar","-Meltemler \n-Föhn Rüzgarı"))
        arrayList.add(NoteItem("20", "Sıcak Yerel Rüzgarlar","-Srikko \n-Hamsin \n-Samyeli (Keşişleme) \n-Lodos \n-Kıble"))
        arrayList.add(NoteItem("21", "Soğuk Yerel Rüzgarlar","-Mistral  \n-Bora \n-Krivetz \n-Etezien \n-Karayel  \n-Yıldız \n-Poyraz "))
        arrayList.add(NoteItem("22", "Tropikal Siklonlar","-Tayfun \n-Hurricane \n-Siklon \n-Tornado(Hortum)"))
        arrayList.add(NoteItem("23", "Nem Üzerinde Etkili Faktörler","-Buharlaşma \n-Sıcaklık \n-Yükseklik \n-Basınç"))
        arrayList.add(NoteItem("24", "Nem","-Mutlak Nem: Havadaki mevcut nem \n-Maksimum Nem:Havanın belirli bir sıcaklıkta en fazla taşıyabileceği nem miktarı  \n-Bağıl Nem:Mutlak Nem (Varolan Nem) x 100/Maksimum nem"))
        arrayList.add(NoteItem("25", "Havada Yoğunlaşma","-Sis \n-Bulut"))
        arrayList.add(NoteItem("26", "Yerde Yoğunlaşma","-Çiy \n-Kırağı \n-Kırç(Jivr)"))
        arrayList.add(NoteItem("27", "Yağış","-Yağmur \n-Kar \n-Dolu"))
        arrayList.add(NoteItem("28", "Yağışı Etkiler","-Hava Kütlesi  \n-Yükselti ve Yer şekilleri \n-Denize Etkisine Kapalılık \n-Akıntılar \n-Bitki Örtüsü"))
        arrayList.add(NoteItem("29", "Yağış Tipleri","-Yükselim (Konveksiyon) \n-Yamaç (Orografik) \n-Cephe(Frontal)"))
        arrayList.add(NoteItem("30", "İklim Tipleri","-Ekvatoral İklim \n-Yazları Yağışlı Tropikal İklim (Savan) \n-Muson İklimi \n-Çöl İklimi \n-Akdeniz İklimi \n-Ilıman Kuşak Okyanus İklimi \n-Ilıman Kuşak Karasal İklim \n-Soğuk Kuşak Karasal İklim \n-Tundra İklimi \n-Kutup İklimi"))
        arrayList.add(NoteItem("31", "Türkiye’de İklim Tipleri","-Karadeniz İklimi \n-Akdeniz İklimi \n-Karasal İklim \n-Sert Karasal İklim "))
        arrayList.add(NoteItem("32", "İklimin Etkileri","-Yer şekillerine \n-Doğal Bitki Örtüsüne \n-Tarım Koşullarına \n-Kara ve Deniz Sularına \n-Nüfus ve Yerleşmeler Üzerine \n-Konut Tiplerine \n-Turizme"))
        arrayList.add(NoteItem("33", "Yerleşmeyi Sınırlayan Etmenler","-Denizler \n-Kutuplar \n-Çöller \n-Ormanlar \n-Yer şekilleri \n-Toprak özellikleri \n-Ekonomik özellikler \n-Ulaşım olanakları"))
        arrayList.add(NoteItem("34", "Konut Tipleri","-Doğal Barınaklar \n-Çadırlar \n-Kulübeler  \n-Kerpiç evler  \n-Taş evler  \n-Ahşap evler \n-Betonarme evler"))
        arrayList.add(NoteItem("35", "Dünya’nın İç Yapısı","-Sial \n-Sima \n-Manto \n-Dış Çekirdek \n-İç Çekirdek"))
        arrayList.add(NoteItem("36", "Dış Püskürük Taşlar","-Bazalt \n-Andezit \n-Obsidyen (Volkan Camı)  \n-Volkanik Tüf"))
        arrayList.add(NoteItem("37", "İç Püskürük Taşlar","-Granit \n-Siyenit \n-Diyorit \n-Gabro"))
        arrayList.add(NoteItem("38", "Kimyasal Tortul Taşlar","-Kalker (Kireçtaşı) \n-Jips (Alçıtaşı) \n-Kaya tuzu \n-Çakmaktaşı (Silex) "))
        arrayList.add(NoteItem("39", "Fiziksel Tortul Taşlar ","-Kiltaşı (Şist) \n-Kumtaşı (Gre) \n-Çakıltaşı (Konglomera)"))
        arrayList.add(NoteItem("40", "Organik Tortul Taşlar","-Mercan Kalkeri  \n-Tebeşir \n-Kömür"))
        arrayList.add(NoteItem("41", "Başkalaşmış (Metamorfik) Taşlar","-Mermer  \n-Gnays \n-Filat \n-Elmas \n-Kuvarsit"))
        arrayList.add(NoteItem("42", "İç Kuvvetler","-Epirojenez  \n-Orojenez  \n-Volkanizma  \n-Depremler(Tsnami dahil)"))
        arrayList.add(NoteItem("43", "Fay Hatların Görülenler","-Deprem \n-Jeotermal kaynak \n-Volkanizma "))
        arrayList.add(NoteItem("44", "Dış Kuvvetler","-Fiziksel (Mekanik) Çözülme  \n-Kimyasal Çözülme \n-Toprak kayması ve göçme (heyelan)  \n-Erozyon"))
        arrayList.add(NoteItem("45", "Akarsu Aşınım","-Vadi  \n-Dev Kazanı  \n-Kırgıbayır \n-Plato \n-Peribacası"))
        arrayList.add(NoteItem("46", "Akarsu Birikim","-Birikinti Konisi  \n-Dağ Eteği Ovası \n-Dağ İçi Ovası  \n-Kum Adası (Irmak Adası) \n-Delta"))
        arrayList.add(NoteItem("47", "Hem Aşınım Hem Birikim","-Menderes \n-Seki(Taraça)"))
        arrayList.add(NoteItem("48", "Karstik Aşınım Şekilleri ","-Lapya  \n-Dolin \n-Uvala \n-Polye \n-Obruk \n-Mağara-Galeri \n-Kör vadi"))
        arrayList.add(NoteItem("49", "Karstik Birikim Şekilleri","-Sarkıt-Dikit-Sütun \n-Traverten"))
        arrayList.add(NoteItem("50", "Rüzgar Aşındırması","-Yardang \n-Mantarkaya \n-Şahitkaya \n-Tafoni \n-Hamada(Çöl kaldırımı)"))
        arrayList.add(NoteItem("51", "Rüzgar Biriktirmesi ","-Kumullar \n-Barkan"))
        arrayList.add(NoteItem("52", "Buzul Türleri ","-Sirk buzulu \n-Vadi buzulu \n-Örtü buzulu \n-Takke buzulu \n-Bankiz \n-Aysberg"))
        arrayList.add(NoteItem("53", "Buzulların Aşındırma Şekilleri ","-Buzul Vadisi \n-Sirk (Buz Yalağı) \n-Hörgüç Kaya"))
        arrayList.add(NoteItem("54", "Buzulların Biriktirme Şekilleri","-Moren \n-Sander Düzlükleri \n-Drumlin"))
        arrayList.add(NoteItem("55", "Dalga Aşındırma Şekilleri ","-Falez (Yalıyar) \n-Kıyı Aşınım Düzlüğü"))
        arrayList.add(NoteItem("56", "Dalga Biriktirme Şekilleri ","-Kumsal \n-Kıyı Kordonu (Kıyı Oku) \n-Lagün (Deniz Kulağı) \n-Tombolo (Bağlama Seti)"))
        arrayList.add(NoteItem("57", "Kıyı Tipleri ","-Boyuna Kıyılar \n-Dalmaçya Tipi Kıyılar \n-Enine Kıyılar \n-Watt Kıyı Tipi \n-Rialı Kıyılar \n-Haliçli Kıyılar \n-Limanlı Kıyılar  \n-Fiyord Kıyılar \n-Skyer Kıyılar  \n-Resifli (Mercanlı) Kıyılar"))
        arrayList.add(NoteItem("58", "Su Kaynakları","-Okyanus ve Denizler \n-Buzullar \n-Yeraltı Suları \n-Göller \n-Akarsular \n-Bataklıklar"))
        arrayList.add(NoteItem("59", "Deniz Ve Okyanuslar","-Büyük okyanus, Atlas okyanusu, Hint okyanusu \n-Kenar Deniz: Okyanustan boğazla ayrılmayan \n-İç Deniz: Okyanustan bir boğazla ayrılan"))
        arrayList.add(NoteItem("60", "Göller","-Gidegeni varsa tatlı yoksa tuzlu yada acı \n-Doğal ve yapay olarak ikiye ayrılır \n-Yer kabuğundaki çukurluklardaki durgun sular"))
        arrayList.add(NoteItem("61", "Göl Tipleri","-Tektonik Göller \n-Volkanik Göller  \n-Karstik Göller \n-Buzul Gölleri"))
        arrayList.add(NoteItem("62", "Set Gölleri ","-Alüvyal Set Gölleri  \n-Kıyı Set Gölleri \n-Moren Set Gölleri  \n-Heyelan Set Gölleri \n-Volkanik Set Gölleri  \n-Yapay Set Gölleri"))
        arrayList.add(NoteItem("63", "Akarsular","-Denize ulaşırsa açık ulaşamazsa kapalı havza \n-Debi: Bir kesitten 1 saniyede geçen su \n-Debi çok değişirse düzensiz çok değişmez ise düzenli rejim \n-Tatlı su kaynakları \n-Enerji üretimi, sulama, içme, turizm ve balıkçılık"))
        arrayList.add(NoteItem("64", "Akarsu Akımı (Debisi)","-Yağış miktarı rejimi \n-Yağış tipi \n-Zeminin özelliği \n-Kaynak suları \n-Sıcaklık ve buharlaşma koşulları etkiler."))
        arrayList.add(NoteItem("65", "Toprak Tipleri ","-Yerli (Zonal) Topraklar: İklim ve bitki örtüsü etkisi ile oluşur  \n-İntrazonal Topraklar: Ana kaya ve yer şekilleri etkisi ile oluşur \n-Taşınmış(Azonal) Topraklar: Dış kuvvetler etkisi ile oluşur "))
        arrayList.add(NoteItem("66", "Yerli Topraklar ","-Tundra Toprakları  \n-Podzol Topraklar \n-Kahverengi Orman Toprakları \n-Kırmızı Topraklar \n-Lateritler  \n-Çernozyemler  \n-Kestane ve Kahverenkli Step Toprakları \n-Çöl Toprakları "))
        arrayList.add(NoteItem("67", "İntrazonal Topraklar","-Halomorfik Topraklar \n-Hidromorfik Topraklar \n-Kalsimorfik topraklar: 1-Vertisol 2-Rendzina"))
        arrayList.add(NoteItem("68", "Taşınmış Topraklar","-Alüvyal(Akarsu) \n-Lös(Rüzgar) \n-Moren(Buzul) \n-Litosol \n-Kolüvyal \n-Regosol"))
        arrayList.add(NoteItem("69", "Bitki Toplulukları","-İklim Etkisi \n-Yer Şekillerinin Etkisi \n-Toprak \n-Beşeri Faktörler"))
        arrayList.add(NoteItem("70", "Bitki Kavramları","-Endemik: Sadece belirli bir yörede görülen \n-Relikt(Kalıntı): Önceki iklimlerden kalma \n-Anıt Ağaç: Çok yaşlı ağaçlar"))
        arrayList.add(NoteItem("71", "Ormanlar","-Tropikal Orman \n-Muson Ormanları \n-Karışık Ormanlar \n-Tayga Ve Boreal Ormanları"))
        arrayList.add(NoteItem("72", "Çalılar","-Maki \n-Psodömaki \n-Garik"))
        arrayList.add(NoteItem("73", "Otlar","-Step(Bozkır) \n-Çayır \n-Çöl bitkileri \n-Tundra \n-Savan \n-Antropojen Bozkır"))
        arrayList.add(NoteItem("74", "Nüfus Dağılışını Etkiler","-İklim \n-Bitki Örtüsü \n-Yer Şekilleri \n-Tarım \n-Endüstri \n-Madenler \n-Ulaşım \n-Ticaret"))
        arrayList.add(NoteItem("75", "Nüfus Yoğunlukları","-Aritmetik =Toplam Nüfus/Toplam Yüzölçümü  \n-Tarımsal Yoğunluk =Tarımda çalışan nüfus/ Tarım Alanları \n-Fizyolojik Yoğunluk= Toplam Nüfus /Tarım Alanları"))
        arrayList.add(NoteItem("76", "Gelişmiş Ülkelerde Nüfus","-Nüfus artış hızı azdır \n-Doğum oranı düşük olduğu için, 0-14 yaş arası nüfus azdır \n-Çocuk ölüm oranı azdır \n-Ortalama yaşam süresi uzun \n-Okur yazar fazla \n-Nüfusun büyük bölümü kentlerde yaşar"))
        arrayList.add(NoteItem("77", "Gelişmemiş Ülkelerde Nüfus","-Nüfus artış hızı fazla \n-Doğum oranı yüksek olduğu için, 0-14 yaş arası nüfus fazla \n-Çocuk ölüm oranı fazla \n-Ortalama yaşam süresi kısa \n-Okur yazar az \n-Kentleşme oranı az"))
        arrayList.add(NoteItem("78", "Nüfusun Sıçrama Yaptığı Dönemler","-Alet kullanmayı keşfetme \n-Tarımın keşfi \n-Sanayi devrimi"))
        arrayList.add(NoteItem("79", "Tarihte Büyük Göçler","-Türklerin Orta Asya’dan Göçü  \n-Kavimler Göçü \n-Yeni Dünya’ya Göçler"))
        arrayList.add(NoteItem("80", "Göç Türleri","-İşçi Göçleri \n-Mübadele Göçleri \n-Beyin Göçleri \n-Doğa Olayları Nedeniyle Gerçekleşen Göçler \n-Mülteci Göçleri"))
        arrayList.add(NoteItem("81", "Biyolojik Çeşitliliği Etkileyen Faktörler","-İklim(Sıcaklık, Yağış) \n-Yer Şekilleri(Yükselti, Eğim, Bakı, Kara ve Denizlerin Dağılışı) \n-Toprak ve Biyoçeşitlilik \n-Biyolojik Faktörler(İnsanlar, Diğer Canlılar) \n-Paleocoğrafya Faktörleri(Kıtaların Kayması, İklim Değişiklikleri) \n-"))
        arrayList.add(NoteItem("82", "Bitoçeşitlilik Kavramlar","-Biyosfer: Canlılar küresi \n-Biyoçeşitlilik: Bir bölgedeki türler genler  \n-Ekosistem: Canlı ve cansız unsurların etkileşimi \n-Habitat: Bir organizmadın yaşadığı yer  \n-Adaptasyon: Canlının koşullara uyum sağlaması \n-Biyom:Benzer bitki ve hayvan topluluklarını barındıran bölgeler"))
        arrayList.add(NoteItem("83", "Karbon","-Atmosfer'de karbondioksit (CO2) halinde \n-Hidrosfer'de karbondioksit ve bikarbonat halinde \n-Litosfer'de kömür, doğalgaz, petrol ve kireç taşı halinde \n-Biyosfer'de ise moleküler karbon olarak bulunur"))
        arrayList.add(NoteItem("84", "Oksijen","-Oksijen solunum için gerekli \n-Ayrıca kömür, doğalgaz ve odun gibi maddelerin yanması sırasında büyük ölçüde tüketilir"))
        arrayList.add(NoteItem("85", "Azot ","-Atmosferin %78'i azot gazıdır \n-Yıldırım-Şimşek-Volkanik Patlaması sonucu nitrit ve nitrata dönüşür  \n-Baklagiller nitrit ve nitratları kullanır"))
        arrayList.add(NoteItem("86", "Fosfor","-Kabuk, kemik ve dişlerde bulunur \n-Erozyon sonucu karalardan denizlere taşınır"))
        arrayList.add(NoteItem("87", "Biyomlar","-Tropikal yağmur ormanları \n-Savan \n-Çöl \n-Ilıman yaprak döken ormanlar \n-Ilıman çayırlar \n-Çalılık \n-İğne yapraklı ormanlar \n-Tundra \n-Deniz biyomları \n-Tatlısu biyomları \n-Kutup biyomu \n-Dağ biyomu"))
        arrayList.add(NoteItem("88", "İlk Medeniyetler","-Ilıman iklim bölgeleri \n-Sulak alanlar \n-Verimli tarım topraklarının bulunduğu alanlarda kuruldu"))
        arrayList.add(NoteItem("89", "Mezopotamya Medeniyetleri","- Fırat ve Dicle nehirleri arasındaki bölgede \n-Sümerler, Akadlar, Elamlar, Asurlar  \n-Yazıyı ilk kez kullanan medeniyet Sümerlerdir \n-Dört işlemi kullanmış ve dairenin alanını hesaplamışlardır \n-“Hammurabi Kanunları” ise ilk yazılı anayasa olarak kabul edilmektedir \n-Tarımda kanallar yolu ile sulama yapmışlardır"))
        arrayList.add(NoteItem("90", "Mısır Medeniyeti","-Afrika Kıtası’nın kuzeydoğusunda Nil Nehri ve etrafında kurulmuştur \n-Kuzeyinden Akdeniz, güneyden çöller ile izole olmuştur \n-Nil Nehri’nin taşma zamanlarını önceden hesaplayabilmek amacıyla ilk güneş takvimi yaptılar \n-Matematik ve geometrinin gelişmesine katkı sağladılar \n-Piramitleri inşa etmişlerdir"))
        arrayList.add(NoteItem("91", "İnka Medeniyeti","-And Dağları üzerindeki akarsu vadileri, İnkaların başlıca yaşam alanı \n-Patates tarımını gerçekleştiren ilk medeniyettir \n-Astronomi alanında da ilerlemiş ve güneş saatini yapmışlardır \n-Teraslama yaparak yamaçlarda piriç yetiştirmişlerdir "))
        arrayList.add(NoteItem("92", "Maya Medeniyeti","-Meksika’nın güneyi ile Orta Amerika’nın bir bölümünde kurulmuştur \n-Piramit yapmışlardır \n-Patates ve mısır yetiştirmişlerdir \n-Yazıyı kullandılar ve takvim yaptılar \n-Ay tutulmalarını önceden tahmin ettiler"))
        arrayList.add(NoteItem("93", "Aztek Medeniyeti","-Mayalardan sonra Yucatan yarımadsında kuruldu \n-Savaşçı bir millet"))
        arrayList.add(NoteItem("94", "Çin Medeniyeti","-Gökırmak ve Sarıırmak’ın kıyısında kurulmuştur \n-Çinicilik yaygın \n-İpek üretimi var \n-Kâğıdı, barut ve pusulayı buldular \n-Çin seddini yaptılar \n-Konfüçyüs ve Tao bu medeniyetin önemli filozofları"))
        arrayList.add(NoteItem("95", "Akdeniz Medeniyetleri","-İklim koşulları ve su kaynakları elverişl \n-Tarımın yanı sıra balıkçılık ve denizcilikle de uğraşmışlar \n-Coğrafi konum ticareti desteklemiştir \n-İlk kez parayı kullandılar \n-Mermer ve kireç taşından yapılar inşa ettiler \n-İlk takvimi yaptılar"))
        arrayList.add(NoteItem("96", "Hint Medeniyeti","-İndus ve Ganj nehirlerinin kıyılarında kurulmuştur \n-İklim tarıma uygun ve prinç tarımı yapılarak çok fazla nüfus beslenebilmiştir \n-Yapılarda daha çok taş kullanılmıştır"))
        arrayList.add(NoteItem("97", "Ekonomiyi Etkileyen Faktörler ","-Coğrafi Konum \n-Yer Şekiller \n-İklim \n-Nüfus ve Yerleşme \n-Su kaynakları \n-Bitki örtüsü ve toprak türleri \n-Yer Şekilleri"))
        arrayList.add(NoteItem("98", "Tarımı Etkileyen Etmenler","-Toprak Bakımı ve Islahı \n-Sulama \n-Gübreleme \n-Tohum Islahı \n-Makineleşme \n-Pazarlama \n-Tarımsal Kuruluşlar"))
        arrayList.add(NoteItem("99", "Devlet Kontrolünde Ekilenler ","-Haşhaş \n-Keten \n-Kenevir \n-Pirinç \n-Tütün"))
        arrayList.add(NoteItem("100", "Tükenen Doğal Kaynaklar","-Taşkömürü \n-Linyit \n-Doğalgaz \n-Uranyum-Toryum \n-Madenler"))
        arrayList.add(NoteItem("101", "Belirli Şartlarda Yenilenebilenler","-Jeotermal Enerji \n-Toprak \n-Orman"))
        arrayList.add(NoteItem("102", "Yenilenebilen Kaynaklar","-Güneş \n-Rüzgar \n-Dalga ve gel-git \n-Su"))
        arrayList.add(NoteItem("103", "Endüstriyi Etkileyen Etmenler","-Sermaye \n-Hammadde \n-Enerji \n-İşgücü \n-Ulaşım \n-Pazarlama"))

        // The screen starts with every note visible. filteredItems is a separate list holding the
        // same NoteItem objects, so clearing it during a search leaves arrayList untouched.
        filteredItems.addAll(arrayList)

        // The adapter gets the filtered list, not the master list, plus the activity as its
        // context. Every later change to filteredItems is shown only after the adapter is
        // notified.
        val noteAdapter = NoteAdapter(filteredItems, this)
        // LinearLayoutManager with only a context lays the cards out in one vertical, scrolling
        // column.
        findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = LinearLayoutManager(this)
        // Attaching the adapter here is what the two detach calls in onBackPressed and onDestroy
        // later undo.
        findViewById<RecyclerView>(ViewIds.recyclerView).adapter = noteAdapter
    }
    /**
     * Inflates the toolbar menu and turns its search item into a live filter over the note titles.
     * Filtering starts with the first typed character and needs no submit.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_recyc, menu)
        // The !! assumes the framework always passes a menu here. If R.id.recy_search is not in
        // the inflated menu, findItem returns null and the search setup below is skipped.
        val searchItem = menu!!.findItem(R.id.recy_search)
        if (searchItem != null) {
            // The cast expects the menu item's action view to be the androidx SearchView imported
            // above. A different view class in the menu resource would make this cast throw.
            val searchView = searchItem.actionView as SearchView
            searchView.queryHint = "Ara"
            // One listener handles both typing and submitting. Only typing changes the list;
            // submitting is passed back to the SearchView.
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onQueryTextChange(newText: String?): Boolean {
                    // The !! assumes the SearchView never reports a null query. Non-empty text
                    // filters the list; empty text restores the full list in the else branch.
                    if (newText!!.isNotEmpty()) {
                        filteredItems.clear()
                        // The query and each title are lowercased with the same fixed locale. This
                        // makes the match ignore case and behave the same whatever the device
                        // language is.
                        val search = newText.lowercase(Locale.UK)
                        // This is a substring match on the title, in master-list order. For
                        // example, typing "Rüzgar" becomes "rüzgar" and keeps 9 notes: 15, 16, 17,
                        // 18, 19, 20, 21, 50 and 51. Note 9 stays hidden because the word appears
                        // only in its body.
                        for (item in arrayList) {
                            if (item.title.lowercase(Locale.UK).contains(search)) {
                                filteredItems.add(item)
                            }
                        }
                    } else {
                        // Clearing the box, for example by deleting the last character, puts all
                        // 103 notes back in their original order.
                        filteredItems.clear()
                        filteredItems.addAll(arrayList)
                    }
                    // The adapter reads filteredItems directly, and the list may have shrunk,
                    // grown or been reordered. A full data-set refresh is used rather than
                    // per-item notifications. The SuppressLint on this method silences the lint
                    // warning about that broad refresh.
                    findViewById<RecyclerView>(ViewIds.recyclerView).adapter!!.notifyDataSetChanged()

                    // Returning true tells the SearchView the text change has been handled here.
                    return true
                }

                // Submitting adds nothing, since the list already matches the typed text.
                // Returning false leaves the SearchView to perform its own default submit
                // behaviour.
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }
            }
            )
        }
        // The search item is configured before this call, and the superclass result decides
        // whether the menu is shown.
        return super.onCreateOptionsMenu(menu)
    }
}

/*
 * Supplies a fixed set of thirty-four four-by-four matching questions on Turkish geography, held
 * by one shared QuestionBank reached through its static instance field. Callers ask that instance
 * for getQuestions, which builds and returns a fresh ArrayList of MatchEntry objects on every
 * call, so no list is kept between calls. Each MatchEntry is built from a sequential id, four
 * left-hand prompts, four right-hand prompts and four integers that tie the two columns together.
 * The class keeps no other state and needs no setup before use.
 */
package com.obtalio.kutuphanesi.esleme;

import java.util.ArrayList;

/** Eşleme — Soru Bankası */
public final class QuestionBank {

    /**
     * The constructor is private, so no other class can create a bank and the instance field below
     * is the only QuestionBank there is.
     */
    private QuestionBank() {}

    /**
     * This is created once, when the class is initialised. It is final and the class has no
     * mutable fields, so callers sharing it pass no state to each other through it.
     */
    public static final QuestionBank instance = new QuestionBank();

    /**
     * Rebuilds the whole list each time, which costs thirty-four new MatchEntry objects per call.
     * The caller owns the result and may sort, shuffle or remove entries without changing what
     * later calls return. Entries come back in id order, 1 through 34, and the list is never
     * empty.
     */
    public ArrayList<MatchEntry> getQuestions() {
        ArrayList<MatchEntry> list = new ArrayList<>();
        // Every row passes its arguments in the same order: the id, the four left-hand strings,
        // the four right-hand strings, then four integers. In all thirty-four rows those integers
        // are a permutation of 1 to 4. Read against the text, each integer gives, for the
        // right-hand string in the same position, the 1-based index of the left-hand string it
        // matches. Here Alanı en büyük bölge gets 4, which is Doğu Anadolu Bölgesi, and Alanı en
        // küçük bölge gets 1, which is Güneydoğu Anadolu Bölgesi.
        list.add(new MatchEntry(1, "Güneydoğu Anadolu Bölgesi", "Marmara Bölgesi", "Akdeniz Bölgesi", "Doğu Anadolu Bölgesi", "Alanı en büyük bölge", "En alçak bölge", "Kışın en ılık bölge", "Alanı en küçük bölge", 4, 2, 3, 1));
        list.add(new MatchEntry(2, "Ege Bölgesi", "Marmara Bölgesi", "Karadeniz Bölgesi", "İç Anadolu Bölgesi", "Bakı etkisine ters durumlar yaşanır", "Sermaye birikimi en fazla", "Kırıklı yapısı nedeniyle jeotermal potansiyel en fazla", "Etrafı dağlarla çevrili olduğu için yağış miktarı az", 3, 2, 1, 4));
        list.add(new MatchEntry(3, "Doğu Anadolu Bölgesi", "Güneydoğu Anadolu Bölgesi", "Marmara Bölgesi", "Akdeniz Bölgesi", "Gap projesi sonrası pamuk üretimi artmıştır", "Et, süt ve deri sanayi gelişmiştir", "Karstik kayaçların en fazla bulunduğu bölgemizdir", "Nüfus yoğunluğu en fazla olan bölgemiz", 2, 1, 4, 3));
        list.add(new MatchEntry(4, "Doğu Anadolu Bölgesi", "Karadeniz Bölgesi", "Güneydoğu Anadolu Bölgesi", "Akdeniz Bölgesi", "Orman varlığı en fakir bölge", "Seracılığıın en fazla geliştiği bölge", "En yüksek bölge", "Orman varlığı en zengin bölge", 3, 4, 1, 2));
        list.add(new MatchEntry(5, "Doğu Anadolu Bölgesi", "Akdeniz Bölgesi", "Marmara Bölgesi", "Karadeniz Bölgesi", "Heyelanın en çok görüldüğü bölge", "İklim çeşitliliği en fazla olan bölge", "Seracılığıın en fazla geliştiği bölge", "Volkanizmanın en etkin olduğu bölge", 4, 3, 2, 1));
        // From here the rows move from regions to hazards, farming, industry and other topics. The
        // argument layout does not change, so a new row keeps the pattern only with the next
        // unused id and a fresh permutation of 1 to 4.
        list.add(new MatchEntry(6, "Londra tipi hava kirliliği", "Mutlak konumundan dolayı Türkiye'de görülmez", "Los Angales tipi hava kirliliği", "Deprem", "Fay hatlarında meydana gelir", "Kömür ve petrol yanma ürünlerinin sislekarışmasıyla oluşan kirlilik", "Fırtınalar ve hortumlar", "Arabalardan çıkan egzos gazlarının oluşturduğu kirlilik", 4, 1, 2, 3));
        list.add(new MatchEntry(7, "Tsunami", "Çığ", "Sel ve taşkın", "Kuraklık", "Yavaş oluşur etkisi çok uzun yıllar sürer", "Yer şekillerinin engebeli ve kar yağışlarının bol olduğu yerlerde görülür", "Deniz ve okyanuslardaki depremler sonucu oluşur", "Drenaj sistemi yetersiz düz bölgelerde bol yağış sonucu oluşur", 4, 2, 1, 3));
        list.add(new MatchEntry(8, "Tahıllar", "Şekerpancarı", "Büyükbaş hayvancılık", "Sebze", "Erzurum-Kars ve Doğu Karadeniz çevresinde yapılır", "Akdeniz ve Ege'de gelişmiştir. Konserve sanayisini destekler", "En yaygın sanayi kolu Orta Anadolu'da fazla", "Her bölgemizde vardır ve besi hayvancılığını destekler", 3, 4, 1, 2));
        list.add(new MatchEntry(9, "Kağıt fabrikası", "Yünlü dokuma", "İpekli dokuma", "Konserve", "Bursa", "Çanakkale", "Kastamonu", "İzmit", 3, 4, 1, 2));
        // Direction matters in the pairing. Batman, Kütahya, İskenderun and Aydın carry 1, 3, 4
        // and 2, so they point to Petrol sanayi, Çini Porselen, Demir-Çelik and Bitkisel yağ.
        // Reading the numbers the other way round would wrongly pair Bitkisel yağ with İskenderun.
        list.add(new MatchEntry(10, "Petrol sanayi", "Bitkisel yağ", "Çini Porselen", "Demir-Çelik", "Batman", "Kütahya", "İskenderun", "Aydın", 1, 3, 4, 2));
        list.add(new MatchEntry(11, "Şekerpancarı fabrikası", "Un fabrikası", "Petrol rafinerisi", "Kağıt sanayi", "İzmir", "Erzurum", "Muğla", "Konya", 3, 1, 4, 2));
        list.add(new MatchEntry(12, "Mutlak konum", "Göreceli konum", "Türkiye'nin çevresindeki denizlerin etkisi", "Türkiye'nin çevresindeki kara kütlelerinin etkisi", "Sibiryadan kışın gelen soğuk hava dalgası ülkemizdeki sıcaklığı düşürmektedir.", "Dağların doğu-batı doğrultusunda uzanması", "Türkiye’de dört mevsim belirgin olarak yaşanır.", "Kıyılarda ve deniz etkisine açık yerlerde nem oranı genellikle daha fazladır.", 4, 2, 1, 3));
        // This left-hand column is repeated word for word in row 15 with different right-hand
        // strings. Row 14 and row 22 likewise both match border gates. The prompt text alone does
        // not tell these questions apart, but the id does.
        list.add(new MatchEntry(13, "Akdeniz iklimi", "Karadeniz iklimi", "Karasal iklim", "Sert karasal iklim", "Orman", "Bozkır", "Maki", "Çayır", 2, 3, 1, 4));
        // Here the integers 2, 4, 1, 3 put İpsala with Yunanistan, Gürbulak with İran, Dilucu with
        // Nahçıvan and Habur with Irak.
        list.add(new MatchEntry(14, "Nahçıvan-Türkiye arasında sınır kapısı", "Yunanistan-Türkiye arasında sınır kapısı", "Irak-Türkiye arasında sınır kapısı", "İran-Türkiye arasında sınır kapısı", "İpsala sınır kapısı", "Gürbulak sınır kapısı", "Dilucu sınır kapısı", "Habur sınır kapısı", 2, 4, 1, 3));
        list.add(new MatchEntry(15, "Akdeniz iklimi", "Karadeniz iklimi", "Karasal iklim", "Sert karasal iklim", "Erzurum-Kars çevresi görülür", "Akdeniz, Ege ve Güney Marmara'da görülür", "Karadeniz ve Marmara'nın kuzeyinde görülür", "İç Anadolu, Trakya, Doğu Anadolu'nun alçak kesimleri ve Güneydoğu Anadoluda görülür", 4, 1, 2, 3));
        list.add(new MatchEntry(16, "Kıble", "Lodos", "Poyraz", "Yıldız", "Güneybatıdan eser ve sıcaktır", "Kuzeyden eser ve soğuktur", "Güneyden esen sıcak bir rüzgardır", "Kuzeydoğudan eser ve soğuktur", 2, 4, 1, 3));
        list.add(new MatchEntry(17, "Yükselim (konveksiyonel) yağışları", "Yamaç (orografik) yağışları", "Cephe (frontal) yağışları", "Ülkemizin mutlak konumu sonucu oluşur", "Doğu Karadeniz bölgesi", "Orta Anadolu’da ilkbaharda, Doğu Anadolu’da ilkbahar ve yaz başları", "Cephe yağışları", "Ege ve Akdeniz bölgesi", 2, 1, 4, 3));
        list.add(new MatchEntry(18, "En yağışlı mevsim sonbahar", "En yağışlı mevsim kış", "En yağışlı mevsim ilkbahar", "En yağışlı mevsim Yaz", "Akdeniz İklimi", "Karasal İklim", "Karadeniz İklimi", "Sert Karasal İklim", 2, 3, 1, 4));
        list.add(new MatchEntry(19, "Turunçgil yetişmesi", "Pamuk yetişmesi", "Zeytin yetişmesi", "Muz yetişmesi", "Artvin'de mikroklima özelliklerinden kaynaklanır", "Rize'de mikroklima özelliklerinden kaynaklanır", "Akdeniz'de mikroklima özelliklerinden kaynaklanır", "Iğdır'da mikroklima özelliklerinden kaynaklanır", 3, 1, 4, 2));
        list.add(new MatchEntry(20, "Paraleller", "Meridyenler", "Ekvator", "Döneceler", "Dünyayı iki eşit yarım küreye ayıran çizgidir", "Güneş ışınlarının dik düştüğü son yerlerdir", "Toplam 180 tanedir", "Toplam 360 tanedir", 3, 4, 1, 2));
        list.add(new MatchEntry(21, "Türkiye'nin en kuzeyi", "Türkiye'nin en doğusu", "Türkiye'nin en güneyi", "Türkiye'nin en batısı", "Sinop İnce Burun", "Çanakkale Avlaka Burnu", "Iğdır Dilucu", "Hatay Topraktutan", 1, 4, 2, 3));
        list.add(new MatchEntry(22, "Bulgaristan-Türkiye arasında sınır kapısı", "Gürcistan-Türkiye arasında sınır kapısı", "Suriye-Türkiye arasında sınır kapısı", "İran-Türkiye arasında sınır kapısı", "Hamzabeyli sınır kapısı", "Esendere sınır kapısı", "Ceylanpınar sınır kapısı", "Sarp sınır kapısı", 1, 4, 3, 2));
        list.add(new MatchEntry(23, "Demir", "Bakır", "Krom", "Bor Mineralleri (Boraks)", "Elektrik elektronik sanayisinde hammadde olarak kullanılır", "Kimya endüstrisinin en önemli hammaddesidir.", "Demir–çelik endüstrisinin en önemli hammaddesidir.", "Çok sert, iyi cilalanabilen ve paslanmayan bir madendir.", 2, 4, 1, 3));
        list.add(new MatchEntry(24, "Kükürt", "Boksit", "Volfram (Tungstein)", "Manganez", "Yapay gübre üretimi ve tarım ilaçları başta olmak üzere kimya endüstrisinde kullanılır", "Uzay ve savaş endüstrisinde kullanılan, bulunan madendir", "Pil, cam, seramik, elektrolitik çinko üretiminde kullanılır", "Özellikle uçak gövdelerinin yapımında yaygın olarak kullanılmaktadır", 1, 3, 4, 2));
        list.add(new MatchEntry(25, "Civa", "Zımpara Taşı", "Tuz", "Lüle taşı", "Törpüleme yapan aletlerin yapımında kullanılır", "Süs eşyası yapımında kullanılır", "Aynaların sırlanmasında kullanılır", "Derilerin tabaklanmasında ve gıda sanayisinde kullanılır", 2, 4, 1, 3));
        list.add(new MatchEntry(26, "Taşkömürü", "Linyit", "Petrol", "Doğalgaz", "Trakya ve Mardin-Çamurluda rezervleri vardır", "Zonguldak çevresinden çıkarılır", "Her bölgemizde bulunsa da en fazla rezerv Ege Bölgesi'ndedir", "Rezervleri; Adıyaman, Batman, Siirt ve Diyarbakır'da bulunur", 4, 1, 2, 3));
        // The integers 4, 3, 2, 1 reverse the columns. Uranyum ve toryum ile çalışır points to the
        // fourth left-hand entry, Akkuyu Nükleer Santrali, and Sıcak su kaynakları ile çalışır
        // points to the first, Sarayköy Termik Santrali.
        list.add(new MatchEntry(27, "Sarayköy Termik Santrali", "Ovaakça Doğalgaz Çevrim Santrali", "Çatalağzı Termik Santrali", "Akkuyu Nükleer Santrali", "Uranyum ve toryum ile çalışır", "Kömür ile çalışır", "Doğalgaz ile çalışır", "Sıcak su kaynakları ile çalışır", 4, 3, 2, 1));
        list.add(new MatchEntry(28, "Toplu yerleşmeler", "Dağınık yerleşmeler", "Devamlı yerleşmedir", "Geçici yerleşmeler", "Yer şekiller engebelidir ve evler birbirinden uzaktır", "Oba, yayla, ağıl, kom", "Yer şekilleri sadedir ve evler birbirine yakındır", "Mahalle, mezra, çiftlik, divan", 2, 4, 1, 3));
        list.add(new MatchEntry(29, "Kapalı havza", "Su bölümü çizgisi", "Açık havza", "Debi", "İki havzayı birbirinden ayıran sınır", "Akarsuyun herhangi bir kesitinden 1 saniyede geçen su miktarı", "Suların deniz ya da okyanusa ulaşabilmesi", "Suların denize ya da okyanusa ulaşamaması", 2, 4, 3, 1));
        // A right-hand slot may hold a whole comma-separated list of names, as in this row. The
        // list is still passed as one string, so every row keeps exactly four right-hand
        // arguments.
        list.add(new MatchEntry(30, "Tektonik göller", "Volkanik göller", "Karstik göller", "Buzul gölleri", "Beyşehir Gölü, Kovada Gölü, Suğla Gölü, Seyfe Gölü, Tuzla Gölü", "Sultan Obruk Gölü, Çıralıdeniz Gölü, Meyil Gölü, Pozan Gölü, Avlan Gölü, Karagöl", "Uludağ, Geyik , Boklar, Aladağ, Munzur, Cilo ve Doğu Karadeniz Dağlarında görülür", "Acıgöl (Konya), Acıgöl (Nevşehir), Nemrut Gölü", 1, 3, 4, 2));
        list.add(new MatchEntry(31, "Alüvyal Set Gölleri ", "Kıyı Set Gölleri", "Volkanik Set Gölleri", "Heyelan Set Gölleri", "Çıldır Gölü, Erçek Gölü, Haçlı Gölü, Nazik Gölü", "Terkos, Büyükçekmece, Küçükçekmece", "Yedigöller, Abant Gölü, Borabay Gölü, Sera Gölü, Tortum Gölü", "Akgöl, Eymir Gölü, Mogan Gölü, Marmara Gölü, Bafa Gölü, Köyceğiz Gölü", 3, 2, 4, 1));
        list.add(new MatchEntry(32, "Podzollar", "Kahverengi Orman Toprakları", "Kırmızı Topraklar", "Kestane ve Kahverenkli Bozkır Toprakları", "Orman örtüsü altında oluşan topraklardır.Humus yönünden zengindirler.", "Yarı kurak iklim koşulları ve step bitki örtüsü altında oluşan topraklardır.", "İğne yapraklı orman örtüsü altında oluşan topraklardır", "Kızılçam ve maki örtüsü altında oluşan topraklardır", 2, 4, 1, 3));
        // The permutation 4, 3, 1, 2 here is not its own inverse. Swapping the roles of the two
        // columns would change which plant list goes with which vegetation type, so the numbers
        // must be read from the right-hand side.
        list.add(new MatchEntry(33, "Garig", "Psodömaki", "Bozkır", "Maki", "defne, sandal, keçi boynuzu, koca yemiş, menengiç, akçakesme, tesbih", "çoban yastığı, kekik, gelincik, yavşan otu, üzerlik, sığır kuyruğu", "laden, nane, funda, diken çalısı, abdestbozan", "fındık, yabani elma, kızılcık, şimşir", 4, 3, 1, 2));
        list.add(new MatchEntry(34, "Vertisoller", "Litosoller", "Alüvyal Topraklar", "Çernezyom", "Dağlık alanlarda oluşan taşlı topraklardır", "Çok verimlidir", "Aşırı miktarda kil içeren bu toprak Trakya'da yaygındır", "Akarsu biriktirmesi sonucu oluşan verimli topraktır", 2, 4, 1, 3));
        // The list goes back to the caller unwrapped, so it stays modifiable. Only that caller's
        // copy changes, because the next call builds a new one.
        return list;
    }
}

/*
 * Holds the content of the swipe pages as three parallel lists, where index i of colors,
 * resourceIds and titles together make page i. The titles are Turkish geography study notes; each
 * item pairs a mnemonic word with the names its letters stand for. Items are separated by blank
 * lines so the TextView shows them as spaced paragraphs. The getters hand out the lists
 * themselves, so any change made through them reaches every page built afterwards.
 */
package com.obtalio.kutuphanesi.akk.swipe;

import android.graphics.Color;

import com.obtalio.kutuphanesi.akk.R;

import java.util.ArrayList;
import java.util.Arrays;

public final class SwipeData {

    /**
     * Background colours, one per page, parsed from hex strings once when the class loads.
     */
    private static final ArrayList<Integer> colors = new ArrayList<>(Arrays.asList(
            Color.parseColor("#6200EE"),
            Color.parseColor("#9FD29D"),
            Color.parseColor("#AFE1F0"),
            Color.parseColor("#F6D336"),
            Color.parseColor("#FA796B")
    ));

    /**
     * Lottie animation resources from res/raw, which DummyFragment passes to
     * LottieAnimationView.setAnimation.
     */
    private static final ArrayList<Integer> resourceIds = new ArrayList<>(Arrays.asList(
            R.raw.bot,
            R.raw.ener,
            R.raw.lem,
            R.raw.mon,
            R.raw.fac
    ));

    /**
     * Entry 0 covers lakes and dams, entry 1 power plants and mines, entry 2 farm produce, entry 3
     * plateaus, mountains and plains, and entry 4 factories, border gates, winds, region factors
     * and map elevation colours. The size of this list sets the page cycle. SwipePagerAdapter and
     * SwipeActivity use it as the modulus and as the base of the page count, so colors and
     * resourceIds need at least as many entries or the lookup by position throws.
     */
    private static final ArrayList<String> titles = new ArrayList<>(Arrays.asList(
            "Tektonik Göller: MUSİBET: Manyas, Ulubat, Sapanca, İznik, Beyşehir, Eğirdir, Tuz Gölü \n\n" +
                    "Heyelan Set Gölleri: UYSAT: Uzungöl, Yedigöller, Sera, Abant, Tortum \n\n" +
                    "Volkanik Set Gölleri: ERÇEKli NAZİK, HAÇLIy’la beraber VAN GÖLÜ’nde BALIK tutarken ÇILDIRdı. Erçek gölü, Nazik gölü, Haçlı gölü, Van gölü, Balık gölü, Çıldır gölü \n\n" +
                    "Enerji üretilen Göller: \"HET\"... Hazar gölü, Eğridir gölü, Tortum gölü. \n\n" +
                    "Marmara’daki Tektonik Gölleri: KULİS: Kuş(manyas) gölü, Ulubat gölü, İznik gölü, Sapanca gölü\n\n" +
                    "Karstik Göller: SOKAK Suğla Obruk Kestel Avlan Kızılören \n\n" +
                    "Kızılırmak Üzerinde Bulunan Barajlar: HOKKA Hirfanlı, O, Kesikköprü, Kapulukaya, Altınkaya barajları \n" +
                    "Yeşilırmak Üzerinde Bulunan Barajlar: HAS Hasan uğurlu, Almus, Suat uğurlu \n\n" +
                    "Fırat Nehri Üzerinde Bulunan Barajlar: KAK Keban, Atatürk, Karakaya ",
            "Ülkemizde Doğalgaz Santralleri: OHA: Ovaakça, Hamitabat, Ambarlı \n\n" +
                    "İhrac Ettiğimiz Madenlerimiz: BaCaK MaBeT Bakır, Cıva, Krom, Magnezyum, Bor,Tuz \n\n" +
                    "DEMİR çıkarılan ve İşlenen Yerler; SAMİ (Sivas-Divriği ve Kangal) (Adana-Feke ve Kozan) (Malatya-Hekimhan ve Hasançelebi) (İzmir-Dikili ve Torbalı) İşletmeler ise S ve A harfleridir.(Sivas ve İzmir) \n\n" +
                    "Doğu Anadolu’daki Madenler MeraKLı KABakçı DEMİR: Manganez, Krom, Linyit, Kükürt, Krom, Kaya tuzu, Çinko Demir \n\n" +
                    "Ege Bölgesi Maden ve Enerji Kaynakları: JETKiLiMCiZADe  jeotermalenerji, Krom, Linyit, Mermer, Cıva, Zımparataşı, Altın, Demir\n\n" +
                    "Zımpara taşı çıkan yerler: İDAM İzmir, Denizli, Aydın, Muğla \n\n" +
                    "Egede İlk Sırada Yer Alan Maden Yatakları: LAZCUMa Linyit Altın Zımpara Taşı Civa Uranyum Mermer \n\n" +
                    "Ülkemizde Olmayan Madenler: TaKiP Titanyum Kobalt Platin \n\n" +
                    "Kapatılacak Madenler: CıVıK Civa ( kanserojen) Volfram (rezerv az) Kükürt ( rezerv az) \n\n" +
                    "Bakırın Çıkarıldığı Yerler: KADER Kastamonu-küre Artvin- murgul  Diyarbakır- ergani Elazığ- maden Rize- çayeli \n\n" +
                    "Civanın Çıkarıldığı Yerler: KİM Bu Konya İzmir Manisa B(joker) Uşak \n\n" +
                    "Bor Madeni: BEBeK Balıkesir,bigadiç,susurluk Eskişer-seyitgazi Bursa-mustafa kemal paşa e(joker) Kütahya- emet ",
            "\n" +
                    "İhrac Ettiğimiz Ürünler: SıNıF TAKİM ve Çay Sebze, Nohut, Fındık, Turuncgil, Antepfıstığı, Kayısı, İncir, Mercimek, Çay \n\n" +
                    "İç Anadolu’daki ürünler: BEŞPAY Buğday Elma Şeker pancarı Patates Arpa Yeşil mercimek \n\n" +
                    "Ege bölgesindeki tarım ürünleri: ZÜHTİ  Zeytin Üzüm Haşhaş Tütün İncir \n\n" +
                    "Dünya genelinde ilk sırada yer aldığımız ürünler KÜFİ Kayısı Üzüm Fındık İncir \n\n" +
                    "GAP tamamlanınca artacak ürünler: PASPaS Pamuk Ayçiçeği Soyafasülyesi Pirinç a(joker) Sebze Dab. \n\n" +
                    "Bütün bölgelerimizde olan ürünler (ekim alanı en geniş-BETÜŞ) Buğday Elma Tütün Üzüm Şekerpancarı ",
            "İç Anadolu’daki Platolar HUCOB: Haymana, Uzunyayla, Cihanbeyli Obruk Bozok \n\n" +
                    "Ege’deki Kırık Dağlar: MaYBAM Madra, Yunt, Bozdağlar, Aydın dağları, Menteşe \n\n" +
                    "Akdenizdeki Karstik Ovalar : TAKKE Tefenni, Acıpayam, Korkuteli, Kestel, Elmalı \n\n" +
                    "Ege’deki platolar: YUBBİ... Yazılıkaya, Uşak, Banaz, Bayat... \n\n" +
                    "GüneyDoğu’daki Platolar: DUAA... Diyarbakır, Urfa, Antep, Adıyaman \n\n" +
                    "Batı Karadeniz Dağları: KILIBIK Köroğlu Ilgaz ı(joker) Bolu ı(joker) Küre ",
            "Sigara fabrikası bulunan İller: SİİMBAAT: Samsun, İzmir, İstanbul, Malatya, Bitlis, Adana, Tokat\n\n" +
                    "Türkiye’deki kağıt fabrikaları: KAZMaM GİBİ K(Kastamonu-Taşköprü),A(Afyon),Z(Zonguldak-Çaycuma),M(Mersin-Taşucu),A,M(MuğlaDalaman) G(Giresun-Aksu),İ,B(balıkesir),İ(İzmit) \n\n" +
                    "İpekli dokumanın yapıldığı yerler: BİG Bursa İstanbul Gemlik\n\n" +
                    "Gübre Fabrikaları: Bİ-SİMGEM: Bandırma, İstanbul, Sivas, İzmir, Mardin, Giresun, Elazığ, Mersin\n\n" +
                    "Suriye Sınır Kapılarımız : C-CANeY Cilvegözü, Ceylanpınar, Akçakale, Nusaybin, Yayladağ Rüzgârlar: KaYıP SaKaL Karayel, Yıldız, Poyraz, Samyeli, Kıble, Lodos\n" +
                    " \n" +
                    "Bölgelerin Ayrılmasında Etkili Olan Faktörler :YENİDEN Yerşekilleri  Ekonomi Nüfus ve yerleşme İklim ve bitki örtüsü DENize göre konum\n\n" +
                    "Haritalarda Hangi Yükseltide Hangi Renk Kullanılır YaSTıK : -Yeşil : (0-500 metre arası yükseltilerde kullanılır) -Sarı : (500-1000 metre arası yükseltilerde kullanılır) -Turuncu : (1000-1500 metre arası yükseltilerde kullanılır) -Kahverengi : (1500-2000 metre arası yükseltilerde kullanılır) "
    ));

    /**
     * Returns the shared list itself; entry i is the background colour of page i.
     */
    public static final ArrayList<Integer> getColors() {
        return colors;
    }

    /**
     * Returns the shared list itself; entry i is the animation shown on page i.
     */
    public static final ArrayList<Integer> getResourceIds() {
        return resourceIds;
    }

    /**
     * Returns the shared list itself. Its size, currently five, drives both the adapter's page
     * count and its mapping from position to topic.
     */
    public static final ArrayList<String> getTitles() {
        return titles;
    }

}

/*
 * Registration screen where the player picks one of 24 avatars, types a name of up to 8 characters
 * and chooses a province from a spinner. Each avatar tap swaps the large preview image and writes
 * the chosen number to preferences at once. The name and province are written only when the save
 * card is tapped and the length check passes. onSaveClick stores the name first and the province
 * second, and storing the province also finishes the activity, so no later step may expect the
 * screen to stay open. The close button and the back press both finish with a fade animation and
 * store nothing further.
 */
package com.obtalio.kutuphanesi.quiz.yarisma

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.obtalio.kutuphanesi.akk.R
import com.obtalio.kutuphanesi.akk.ViewIds
import de.hdodenhof.circleimageview.CircleImageView

class Kayit : AppCompatActivity() {
    /**
     * Assigned in onCreate from R.id.txtEdit and afterwards written only by the spinner listener;
     * reading it before onCreate assigns it throws, as with any lateinit property.
     */
    lateinit var provinceText: TextView
    private lateinit var provinceSpinner: Spinner

    /**
     * Pattern shared by all 24 selectAvatarN methods: show the matching drawable in the large
     * preview, record N in avatarId, then persist it, so the stored value follows the last tap
     * without needing the save button. The order matters because saveAvatar reads avatarId;
     * calling it first would store the previous choice.
     */
    private fun selectAvatar1(iconAvatar: CircleImageView, kayit: Kayit, it: View) {
        iconAvatar.setImageResource(R.drawable.avatar1)
        kayit.avatarId = 1
        kayit.saveAvatar()
    }

    private fun selectAvatar2(iconAvatar: CircleImageView, kayit: Kayit, it: View) {
        iconAvatar.setImageResource(R.drawable.avatar2)
        kayit.avatarId = 2
        kayit.saveAvatar()
    }

    private fun selectAvatar11(iconAvatar: CircleImageView, kayit: Kayit, it: View) {
        iconAvatar.setImageResource(R.drawable.avatar11)
        kayit.avatarId = 11
        kayit.saveAvatar()
    }

    private fun selectAvatar12(iconAvatar: CircleImageView, kayit: Kayit, it: View) {
        iconAvatar.setImageResource(R.drawable.avatar12)
        kayit.avatarId = 12
        kayit.saveAvatar()
    }

    private fun selectAvatar13(iconAvatar: CircleImageView, kayit: Kayit, it: View) {
        iconAvatar.setImageResource(R.drawable.avatar13)
        kayit.avatarId = 13
        kayit.saveAvatar()
    }

    private fun selectAvatar14(iconAvatar: CircleImageView, kayit: Kayit, it: View) {
        iconAvatar.setImageResource(R.drawable.avatar14)
        kayit.avatarId = 14
        kayit.saveAvatar()
    }

    private fun selectAvatar15(iconAvatar: CircleImageView, kayit: Kayit, it: View) {
        iconAvatar.setImageResource(R.drawable.avatar15)
        kayit.avatarId = 15
        kayit.saveAvatar()
    }

    private fun selectAvatar16(iconAvatar: CircleImageView, kayit: Kayit, it: View) {
        iconAvatar.setImageResource(R.drawable.avatar16)
        kayit.avatarId = 16
        kayit.saveAvatar()
    }

    private fun selectAvatar17(iconAvatar: CircleImageView, kayit: Kayit, it: View) {
        iconAvatar.setImageResource(R.drawable.avatar17)
        kayit.avatarId = 17
        kayit.saveAvatar()
    }

    private fun selectAvatar18(iconAvatar: CircleImageView, kayit: Kayit, it: View) {
        iconAvatar.setImageResource(R.drawable.avatar18)
        kayit.avatarId = 18
        kayit.saveAvatar()
    }

    private fun selectAvatar19(iconAvatar: CircleImageView, kayit: Kayit, it: View) {
        iconAvatar.setImageResource(R.drawable.avatar19)
        kayit.avatarId = 19
        kayit.saveAvatar()
    }

    private fun selectAvatar20(iconAvatar: CircleImageView, kayit: Kayit, it: View) {
        iconAvatar.setImageResource(R.drawable.avatar20)
        kayit.avatarId = 20
        kayit.saveAvatar()
    }

    private fun selectAvatar3(iconAvatar: CircleImageView, kayit: Kayit, it: View) {
        iconAvatar.setImageResource(R.drawable.avatar3)
        kayit.avatarId = 3
        kayit.saveAvatar()
    }

    /**
     * Writes avatarId under INT_KEY in its own preference file, separate from the name and
     * province files. apply() updates the in-memory preferences at once and writes to disk in the
     * background, so a reader in the same process sees the new number immediately.
     */
    private fun saveAvatar() {
        val editor = getSharedPreferences("avatar.dene", Context.MODE_PRIVATE).edit()
        val intKey = "INT_KEY"
        editor.putInt(intKey, avatarId)
        editor.apply()
    }

    private fun selectAvatar21(iconAvatar: CircleImageView, kayit: Kayit, it: View) {
        iconAvatar.setImageResource(R.drawable.avatar21)
        kayit.avatarId = 21
        kayit.saveAvatar()
    }

    private fun selectAvatar22(iconAvatar: CircleImageView, kayit: Kayit, it: View) {
        iconAvatar.setImageResource(R.drawable.avatar22)
        kayit.avatarId = 22
        kayit.saveAvatar()
    }

    private fun selectAvatar23(iconAvatar: CircleImageView, kayit: Kayit, it: View) {
        iconAvatar.setImageResource(R.drawable.avatar23)
        kayit.avatarId = 23
        kayit.saveAvatar()
    }

    private fun selectAvatar24(iconAvatar: CircleImageView, kayit: Kayit, it: View) {
        iconAvatar.setImageResource(R.drawable.avatar24)
        kayit.avatarId = 24
        kayit.saveAvatar()
    }

    /**
     * Checks the name field by length only and reports the outcome with a single toast. For
     * example, "ABCDEFGHI" (9 characters) is rejected, an empty field is rejected, and any name of
     * 1 to 8 characters is saved. A rejected name leaves the screen open so the user can edit it.
     */
    private fun onSaveClick(kayit: Kayit, it: View) {
        try {
            val message = when {
                // The when branches are tested in order, so a name of 9 or more characters is
                // rejected here and never reaches the empty check below.
                kayit.findViewById<EditText>(ViewIds.takimAEdit).length() >= 9 -> {
                    "İsminiz en fazla 8 karakterden oluşabilir"
                }
                kayit.findViewById<EditText>(ViewIds.takimAEdit).length() == 0 -> {
                    "İsim giriniz"
                }
                else -> {
                    // The name is saved first because saveProvince calls finish(); the success
                    // toast is still shown after the screen is closing.
                    kayit.saveName()
                    kayit.saveProvince()
                    "Kaydedildi"
                }
            }
            Toast.makeText(kayit, message, Toast.LENGTH_SHORT).show()
        } catch (e: IllegalArgumentException) {
            // If saveName throws, saveProvince never runs, so the province is not stored, finish()
            // is not called, and the user stays on the form with the generic message.
            kayit.showInvalidNameError()
        }
    }

    /**
     * Closes without writing the name or the province. An avatar tapped before closing is already
     * stored, because selectAvatarN saved it immediately.
     */
    private fun onCloseClick(kayit: Kayit, it: View) {
        kayit.finish()
        // Placed right after finish() so the fade replaces the default exit animation for this
        // close.
        kayit.overridePendingTransition(androidx.appcompat.R.anim.abc_fade_in, androidx.appcompat.R.anim.abc_fade_out)
    }

    private fun selectAvatar4(iconAvatar: CircleImageView, kayit: Kayit, it: View) {
        iconAvatar.setImageResource(R.drawable.avatar4)
        kayit.avatarId = 4
        kayit.saveAvatar()
    }

    private fun selectAvatar5(iconAvatar: CircleImageView, kayit: Kayit, it: View) {
        iconAvatar.setImageResource(R.drawable.avatar5)
        kayit.avatarId = 5
        kayit.saveAvatar()
    }

    private fun selectAvatar6(iconAvatar: CircleImageView, kayit: Kayit, it: View) {
        iconAvatar.setImageResource(R.drawable.avatar6)
        kayit.avatarId = 6
        kayit.saveAvatar()
    }

    private fun selectAvatar7(iconAvatar: CircleImageView, kayit: Kayit, it: View) {
        iconAvatar.setImageResource(R.drawable.avatar7)
        kayit.avatarId = 7
        kayit.saveAvatar()
    }

    private fun selectAvatar8(iconAvatar: CircleImageView, kayit: Kayit, it: View) {
        iconAvatar.setImageResource(R.drawable.avatar8)
        kayit.avatarId = 8
        kayit.saveAvatar()
    }

    private fun selectAvatar9(iconAvatar: CircleImageView, kayit: Kayit, it: View) {
        iconAvatar.setImageResource(R.drawable.avatar9)
        kayit.avatarId = 9
        kayit.saveAvatar()
    }

    private fun selectAvatar10(iconAvatar: CircleImageView, kayit: Kayit, it: View) {
        iconAvatar.setImageResource(R.drawable.avatar10)
        kayit.avatarId = 10
        kayit.saveAvatar()
    }

    /**
     * Copies the name field's current text into its own preference file under STRING_KEY without
     * checking it. onSaveClick is its only caller and runs the 1 to 8 length check first.
     */
    private fun saveName() {
        val nameEdit = findViewById<EditText>(ViewIds.takimAEdit)
        val name = nameEdit.text.toString()
        // STRING_KEY is also used in the province file; the two values stay apart only because the
        // file names differ.
        val sharedPrefs = getSharedPreferences("sharedPreferencestakim1a", Context.MODE_PRIVATE).edit()
        val strKey = "STRING_KEY"
        sharedPrefs.putString(strKey, name)
        sharedPrefs.apply()
    }

    /**
     * Stores whatever the label shows at this moment under STRING_KEY in a separate file, then
     * finishes the activity. Calling it therefore ends the screen even if the caller has more
     * steps after it.
     */
    private fun saveProvince() {
        val province = findViewById<TextView>(ViewIds.txtEdit).text
        val sharedPrefs = getSharedPreferences("sharedPreferencestakim2a", Context.MODE_PRIVATE).edit()
        val strKey = "STRING_KEY"
        sharedPrefs.putString(strKey, province as String)
        sharedPrefs.apply()
        finish()
    }

    /**
     * Fallback for the catch in onSaveClick; it only shows a toast and leaves the fields and the
     * preferences unchanged.
     */
    private fun showInvalidNameError() {
        val invalidName = "Lütfen geçerli bir isim giriniz"
        Toast.makeText(this, invalidName, Toast.LENGTH_SHORT).show()
    }
    /**
     * Last avatar number chosen, from 1 to 24 through the tap handlers. It starts at 1 each time
     * the activity is created and is not read back from preferences here, so it matches a stored
     * choice only after a tap in this instance. The private setter still lets selectAvatarN assign
     * it through the kayit parameter, because those methods are members of this class.
     */
    var avatarId = 1
        private set

    /**
     * Back is routed through the dispatcher. A callback that finishes is registered with this
     * activity as lifecycle owner, and the immediate dispatch runs the most recently added enabled
     * callback, which is that one. The fade is set afterwards so it applies to the close that
     * finish() just requested.
     */
    @SuppressLint("PrivateResource")
    override fun onBackPressed() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        onBackPressedDispatcher.onBackPressed()
        overridePendingTransition(androidx.appcompat.R.anim.abc_fade_in, androidx.appcompat.R.anim.abc_fade_out)
    }
    @SuppressLint("PrivateResource")
    override fun onCreate(savedInstanceState: Bundle?) {
        // API 30 (Build.VERSION_CODES.R) and later hide the status bar through the insets
        // controller; older releases use the deprecated fullscreen window flag instead. Both paths
        // run before super.onCreate and setContentView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController!!.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kayit)
        // The large preview that every avatar tap updates. In this code the 24 small views only
        // receive click listeners.
        val iconAvatar = findViewById<CircleImageView>(R.id.icon_avatarK)
        // Captured so the listener lambdas can pass the activity explicitly to the handler
        // methods.
        val kayit = this
        // Each icon_avatarKN view is wired to selectAvatarN with the same N, so the view id, the
        // drawable and the stored number agree. Adding an avatar means keeping all three in step.
        findViewById<CircleImageView>(R.id.icon_avatarK1).setOnClickListener {
            selectAvatar1(
                iconAvatar,
                kayit,
                it
            )
        }
        findViewById<CircleImageView>(R.id.icon_avatarK2).setOnClickListener {
            selectAvatar2(
                iconAvatar,
                kayit,
                it
            )
        }
        findViewById<CircleImageView>(R.id.icon_avatarK3).setOnClickListener {
            selectAvatar3(
                iconAvatar,
                kayit,
                it
            )
        }
        findViewById<CircleImageView>(R.id.icon_avatarK4).setOnClickListener {
            selectAvatar4(
                iconAvatar,
                kayit,
                it
            )
        }
        findViewById<CircleImageView>(R.id.icon_avatarK5).setOnClickListener {
            selectAvatar5(
                iconAvatar,
                kayit,
                it
            )
        }
        findViewById<CircleImageView>(R.id.icon_avatarK6).setOnClickListener {
            selectAvatar6(
                iconAvatar,
                kayit,
                it
            )
        }
        findViewById<CircleImageView>(R.id.icon_avatarK7).setOnClickListener {
            selectAvatar7(
                iconAvatar,
                kayit,
                it
            )
        }
        findViewById<CircleImageView>(R.id.icon_avatarK8).setOnClickListener {
            selectAvatar8(
                iconAvatar,
                kayit,
                it
            )
        }
        findViewById<CircleImageView>(R.id.icon_avatarK9).setOnClickListener {
            selectAvatar9(
                iconAvatar,
                kayit,
                it
            )
        }
        findViewById<CircleImageView>(R.id.icon_avatarK10).setOnClickListener {
            selectAvatar10(
                iconAvatar,
                kayit,
                it
            )
        }
        findViewById<CircleImageView>(R.id.icon_avatarK11).setOnClickListener {
            selectAvatar11(
                iconAvatar,
                kayit,
                it
            )
        }
        findViewById<CircleImageView>(R.id.icon_avatarK12).setOnClickListener {
            selectAvatar12(
                iconAvatar,
                kayit,
                it
            )
        }
        findViewById<CircleImageView>(R.id.icon_avatarK13).setOnClickListener {
            selectAvatar13(
                iconAvatar,
                kayit,
                it
            )
        }
        findViewById<CircleImageView>(R.id.icon_avatarK14).setOnClickListener {
            selectAvatar14(
                iconAvatar,
                kayit,
                it
            )
        }
        findViewById<CircleImageView>(R.id.icon_avatarK15).setOnClickListener {
            selectAvatar15(
                iconAvatar,
                kayit,
                it
            )
        }
        findViewById<CircleImageView>(R.id.icon_avatarK16).setOnClickListener {
            selectAvatar16(
                iconAvatar,
                kayit,
                it
            )
        }
        findViewById<CircleImageView>(R.id.icon_avatarK17).setOnClickListener {
            selectAvatar17(
                iconAvatar,
                kayit,
                it
            )
        }
        findViewById<CircleImageView>(R.id.icon_avatarK18).setOnClickListener {
            selectAvatar18(
                iconAvatar,
                kayit,
                it
            )
        }
        findViewById<CircleImageView>(R.id.icon_avatarK19).setOnClickListener {
            selectAvatar19(
                iconAvatar,
                kayit,
                it
            )
        }
        findViewById<CircleImageView>(R.id.icon_avatarK20).setOnClickListener {
            selectAvatar20(
                iconAvatar,
                kayit,
                it
            )
        }
        findViewById<CircleImageView>(R.id.icon_avatarK21).setOnClickListener {
            selectAvatar21(
                iconAvatar,
                kayit,
                it
            )
        }
        findViewById<CircleImageView>(R.id.icon_avatarK22).setOnClickListener {
            selectAvatar22(
                iconAvatar,
                kayit,
                it
            )
        }
        findViewById<CircleImageView>(R.id.icon_avatarK23).setOnClickListener {
            selectAvatar23(
                iconAvatar,
                kayit,
                it
            )
        }
        findViewById<CircleImageView>(R.id.icon_avatarK24).setOnClickListener {
            selectAvatar24(
                iconAvatar,
                kayit,
                it
            )
        }
        // This save card is the only path that writes the name and the province, through
        // onSaveClick.
        findViewById<CardView>(R.id.playSave).setOnClickListener {
            onSaveClick(
                kayit,
                it
            )
        }
        // provinceText is assigned here, before the listener that writes to it is installed
        // further down, so the lateinit is always initialised when that listener runs.
        provinceSpinner = findViewById(R.id.spinner)
        provinceText = findViewById(R.id.txtEdit)

        // Province list shown in the spinner, each of the 81 once; the spinner position indexes
        // this exact array, so reordering changes which text is stored.
        val provinces = arrayOf(
            "Adana",
            "Adıyaman",
            "Afyonkarahisar",
            "Ağrı",
            "Aksaray",
            "Amasya",
            "Ankara",
            "Antalya",
            "Ardahan",
            "Artvin",
            "Aydın",
            "Balıkesir",
            "Bartın",
            "Batman",
            "Bayburt",
            "Bilecik",
            "Bingöl",
            "Bitlis",
            "Bolu",
            "Burdur",
            "Bursa",
            "Çanakkale",
            "Çankırı",
            "Çorum",
            "Denizli",
            "Diyarbakır",
            "Edirne",
            "Elazığ",
            "Erzincan",
            "Erzurum",
            "Eskişehir",
            "Gaziantep",
            "Giresun",
            "Gümüşhane",
            "Hakkari",
            "Hatay",
            "Iğdır",
            "Isparta",
            "İstanbul",
            "İzmir",
            "Kahramanmaraş",
            "Karabük",
            "Karaman",
            "Kars",
            "Kastamonu",
            "Kayseri",
            "Kırıkkale",
            "Kırklareli",
            "Kırşehir",
            "Kilis",
            "Kocaeli",
            "Konya",
            "Kütahya",
            "Malatya",
            "Manisa",
            "Mardin",
            "Mersin",
            "Muğla",
            "Muş",
            "Nevşehir",
            "Niğde",
            "Ordu",
            "Osmaniye",
            "Rize",
            "Sakarya",
            "Samsun",
            "Siirt",
            "Sinop",
            "Sivas",
            "Şanlıurfa",
            "Tekirdağ",
            "Tokat",
            "Trabzon",
            "Tunceli",
            "Uşak",
            "Van",
            "Yozgat",
            "Zonguldak",
            "Şırnak",
            "Yalova",
            "Düzce"
        )
        // simple_list_item_1 renders each province as one plain text row. Because no separate
        // dropdown layout is set, ArrayAdapter uses the same layout for both the closed spinner
        // and its dropdown list.
        provinceSpinner.adapter =

            ArrayAdapter(this, android.R.layout.simple_list_item_1, provinces)
        provinceSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                @SuppressLint("SetTextI18n")
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // Shows a prompt asking the user to choose a province whenever the spinner
                    // reports that nothing is selected.
                    provinceText.text = "Lütfen ilinizi seçiniz"
                }

                // Fires once when the adapter is set with position 0, so provinceText holds "Adana"
                // before any user choice.
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    clicked: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position maps straight to the array; for example, position 6 gives "Ankara".
                    provinceText.text = provinces[position]

                    // In a Spinner the first child is the view that shows the current selection,
                    // so this recolours the closed spinner's text to white at 18sp. The cast holds
                    // because the root of simple_list_item_1 is a TextView; the null check skips
                    // styling when no parent is passed.
                    if (parent != null) {
                        (parent.getChildAt(0) as TextView).setTextColor(Color.WHITE)
                        (parent.getChildAt(0) as TextView).textSize =
                            18f
                    }
                }
            }
        // Closing neither validates nor saves the form; see onCloseClick.
        findViewById<ImageButton>(R.id.btn_closeKayit).setOnClickListener {
            onCloseClick(
                kayit,
                it
            )
        }
    }
}

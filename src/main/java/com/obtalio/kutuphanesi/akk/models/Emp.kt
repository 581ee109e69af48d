/*
 * A Firebase record with five defaulted fields that ignores unknown properties when mapped.
 */
package com.obtalio.kutuphanesi.akk.models

import com.google.firebase.database.IgnoreExtraProperties

@IgnoreExtraProperties
data class Emp(var soy: String = "", var sehir: String? = "", var skor: Int = 0, var avatar: String?="", var hed:Int = 0){
}

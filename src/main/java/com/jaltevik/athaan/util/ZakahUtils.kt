package com.jaltevik.athaan.util

import android.content.Context
import android.util.Log
import com.jaltevik.athaan.R
import java.util.Locale

/**
 * Null weight or price yields "0". Below 594.124 it yields the no_zakat text, otherwise 2.5% of
 * weight times price, e.g. 600 × 0.025 × 2.0 = "30.00".
 */
fun calculateSilver(context: Context, weight: Double?, price: Double?): String {
    Log.v("TAG", "calculateSilver: $weight $price")
    var silver = "0"
    if (weight != null && price != null) {
        try {
            if (weight < 594.124) {
                silver = context.getString(R.string.no_zakat)
            } else {
                // The English locale keeps a '.' decimal separator and Latin digits whatever the
                // device language is.
                silver = String.format(Locale("en"), "%.2f", weight * 0.025 * price)
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }
    return silver
}

/**
 * Only 18 and 21 carat are scaled to 24-carat weight; any other value is used as given. Null input
 * returns " ", not "0".
 */
fun calculateGold(weight: Double?, price: Double?, goldCarats: Int): String {
    if (weight != null && price != null) {
        var goldPureWeight = weight
        //change gold carats to pureGold weight (24carats)
        if (goldCarats == 18 || goldCarats == 21) {
            goldPureWeight = weight * goldCarats / 24
        }

        var zakat = "0"
        //حد النصاب الواحد = 85 جرام من عيار 24

        // Nisab of gold is 85g of 24 carat gold
        if (goldPureWeight >= 85) {
            // Inclusive threshold, e.g. 100 g of 21 carat → 87.5 g pure → 87.5 × 0.025 × price.
            zakat = String.format(Locale("en"), "%.2f", goldPureWeight * 0.025 * price,)
        }
        return zakat
    } else {
        return " "
    }
}

/**
 * Bands are checked in order. Above 400 the count is shown as sheeps / 100 without rounding, e.g.
 * 450 → "4.5".
 */
fun zakaSheeps(context: Context, sheeps: Double): String {
    // الغنم = 40
    // from 40----> 120 sheeps :1 sheep
    // from 121---->200: 2 sheeps
    // from 201---->400: 3
    // above 400 each 100 :1 sheep
    val zakah: String
    if (sheeps <= 39) {
        zakah = context.getString(R.string.sheepszaka1)
    } else if (40 <= sheeps && sheeps <= 120) {
        zakah = context.getString(R.string.sheepszaka2)
    } else if (121 <= sheeps && sheeps <= 200) {
        zakah = context.getString(R.string.sheepszaka3)
    } else if (201 <= sheeps && sheeps <= 400) {
        zakah = context.getString(R.string.sheepszaka4)
    } else {
        zakah = "${context.getString(R.string.sheepszaka)} ${(sheeps / 100)} ${context.getString(R.string.Shah)}"
    }
    return zakah
}

/**
 * Up to 4 camels, including negative counts, gives camelzaka1. 5–24 is paid in sheep, 25–75 in one
 * camel of rising age, and 76 and above via calcEbils.
 */
fun zakaEbils(context: Context, camels: Int): String {
    /**
     * from 5 ->9 camels:  1 sheep
     * from 10 ->14 :  2 sheeps
     * from 15 ->19 :  3 sheeps
     * from 20 ->24 :  4 sheeps
     * from 25 ->35 camels:  1 camel  سنة عمرها انثي بنت مخاض
     * from 36 ->45 camels:  1 camel  سنة عمرها انثي بنت لبون
     * from 46 ->60 :  1 camel  سنة عمرة ذكر حقة
     * from 61 ->75 :  1 camel  سنة عمرة انثي جذعة
     * **/
    var zakah = ""
    if (camels <= 4) {
        zakah = context.getString(R.string.camelzaka1)
    } else if (5 <= camels && camels < 10) {
        zakah =
            "${context.getString(R.string.camelzaka)} 1 ${context.getString(R.string.shah)}"
    } else if (10 <= camels && camels < 15) {
        zakah =
            "${context.getString(R.string.camelzaka)} 2 ${context.getString(R.string.shah)}"
    } else if (15 <= camels && camels < 20) {
        zakah =
            "${context.getString(R.string.camelzaka)} 3 ${context.getString(R.string.shah)}"
    } else if (20 <= camels && camels < 25) {
        zakah =
            "${context.getString(R.string.camelzaka)} 4 ${context.getString(R.string.shah)}"
    } else if (25 <= camels && camels < 36) {
        zakah = "${context.getString(R.string.camelzaka)} " +
                context.getString(R.string.bintMakhad)
    } else if (36 <= camels && camels < 46) {
        zakah = "${context.getString(R.string.camelzaka)} " +
                context.getString(R.string.bintlabun)
    } else if (46 <= camels && camels < 61) {
        zakah = "${context.getString(R.string.camelzaka)} " +
                context.getString(R.string.Hiqqah)
    } else if (61 <= camels && camels < 76) {
        zakah = "${context.getString(R.string.camelzaka)} " +
                context.getString(R.string.jazah)
    } else if (76 <= camels && camels < 200) {
        // Relies on calcEbils returning exactly "hiqqah:bintlabun"; any other shape breaks the
        // two-part destructuring.
        val (hiqah, binLabun) = calcEbils(camels).split(":").map { it.toInt() }
        zakah = context.getString(R.string.camelzaka) + " " + hiqah +
                " " + context.getString(R.string.Hiqqah) + " " +
                context.getString(R.string.and) + " " + binLabun +
                " " + context.getString(R.string.bintlabun)

    } else if (camels >= 200) {
        var hiqi = 0
        var binLa = 0
        var tempCamels = camels
        // Each pass consumes 200 camels; the loop stops once 75 or fewer remain.
        while (tempCamels > 75) {
            var h = 0
            var b = 0
            if (tempCamels > 199) {
                // The argument reduces to 199 whatever tempCamels is.
                val (hiqah, binLabun) = calcEbils(tempCamels - (tempCamels - 199)).split(":").map { it.toInt() }
                tempCamels -= 200
                h = hiqah
                b = binLabun
            } else {
                val (hiqah, binLabun) = calcEbils(tempCamels).split(":").map { it.toInt() }
                tempCamels -= 200
                h = hiqah
                b = binLabun
            }
            if (h > 0 || b > 0) {
                hiqi += h
                binLa += b
            }

        }
        zakah = context.getString(R.string.camelzaka) + " " + hiqi +
                " " + context.getString(R.string.Hiqqah) + " " +
                context.getString(R.string.and) + " " + binLa +
                " " + context.getString(R.string.bintlabun)
    }
    return zakah
}

/**
 * Returns "hiqqah:bintlabun". Ranges overlap at 40, 60, 70, 80, 90 and 100, so the earlier branch
 * wins, e.g. 40 → "0:2". Counts below 30 give "0:0"; 85 → "3:0". Above 120, one hiqqah is due for
 * every 50 and one bint labun for every 40, with as many hiqqah as the count allows: 130 → "1:2".
 */
fun calcEbils(ebil: Int): String {
    var hiqi = 0
    var binlabun = 0
    if (30 <= ebil && ebil < 41) {
        hiqi = 0
        binlabun = 2
    } else if (40 <= ebil && ebil < 61) {
        hiqi = 2
        binlabun = 0
    } else if (60 <= ebil && ebil < 71) {
        hiqi = 1
        binlabun = 0
    } else if (70 <= ebil && ebil < 81) {
        hiqi = 2
        binlabun = 1
    } else if (80 <= ebil && ebil < 91) {
        hiqi = 3
        binlabun = 0
    } else if (90 <= ebil && ebil < 101) {
        hiqi = 2
        binlabun = 1
    } else if (100 <= ebil && ebil < 121) {
        hiqi = 2
        binlabun = 2
    } else if (ebil > 120) {
        hiqi = (ebil / 50 downTo 0).first { (ebil - 50 * it) % 40 < 10 }
        binlabun = (ebil - 50 * hiqi) / 40
    }
    return "$hiqi:$binlabun"
}

/**
 * Below 30 there is no zakah; 30–129 uses fixed bands of 10 or 20.
 */
fun zakaCows(context: Context, cows: Int): String {
    //from 30 to 39 cows: 1 cow تبيع / تبيعه two ages.
    //from 40 ----59: 1 cow بنت لبون / بنت لبونه two ages.
    //from 60---69: 1 cow تبيعان / تبيعتان two ages .
    //70---79: 1 tableaa + 1 بنت لبون
    //80---89: 2   بنت لبون
    //90---99: 3  تبيعات
    //100---109: بنت لبون + تبيعان
    //110---119: 2 بنت لبون + 1 تبيعه

    var str = ""
    if (cows < 30) {
        str = context.getString(R.string.cowszaka1)
    } else if (30 <= cows && cows < 40) {
        str =
            context.getString(R.string.cowszaka) + " " + context.getString(R.string.tabea)
    } else if (40 <= cows && cows < 60) {
        str =
            context.getString(R.string.cowszaka) + " " + context.getString(R.string.bintlabun)
    } else if (60 <= cows && cows < 70) {
        str = context.getString(R.string.cowszaka) + " " +
                context.getString(R.string.tabeaan)
    } else if (70 <= cows && cows < 80) {
        str = context.getString(R.string.cowszaka) + " " +
                context.getString(R.string.mosenaTabea)
    } else if (80 <= cows && cows < 90) {
        str = context.getString(R.string.cowszaka) + " " +
                context.getString(R.string.mosenan)
    } else if (90 <= cows && cows < 100) {
        str = context.getString(R.string.cowszaka) + " " +
                context.getString(R.string.thlathaAtbaaa)
    } else if (100 <= cows && cows < 110) {
        str = context.getString(R.string.cowszaka) + " " +
                context.getString(R.string.mosenaTabeaan)
    } else if (110 <= cows && cows < 120) {
        str = context.getString(R.string.cowszaka) + " " +
                context.getString(R.string.mosenanTabea)
    } else if (120 <= cows && cows < 130) {
        str = context.getString(R.string.cowszaka) + " " +
                context.getString(R.string.thlathaMosenen)
    } else if (cows >= 130) {
        var extraMosena = ""
        // One more mosena for every 40 cows past 120, from 160 cows: 159 gives 39 / 40 = 0.
        if ((cows - 120) / 40 > 0) {
            extraMosena =
                " ${context.getString(R.string.mosena, (cows - 120) / 40)}"
        }
        str = context.getString(R.string.cowszaka) + " " +
                context.getString(R.string.thlathaMosenen) + extraMosena
    }
    return str
}

fun zakaCrops(withCost: Boolean, productPrice: String, context: Context): String {
    // Unparseable text counts as 0, which falls below the nisab and gives no_zakat.
    val price = productPrice.toDoubleOrNull() ?: 0.0
    val crestNisab = 300
    // if the product harvested by cost, 1 of 20 of product should be paid,
    // if the product harvested auto with no cost, 1 of 10 of product should be paid

    val zaka = if (price < crestNisab) context.getString(R.string.no_zakat) else {
        val m = price * 0.05
        // Without cost the rate doubles to 10%, e.g. 400 → "40.00" followed by the Saa unit.
        val z = if (!withCost) m * 2 else m
        val str = String.format(Locale("en"), "%.2f", z)
        "$str ${context.getString(R.string.Saa)}"

    }
    return zaka
}

/**
 * The nisab is 85 × goldPrice, and cash must exceed it strictly, e.g. goldPrice 60 → nisab 5100;
 * cash 10000 → 250.0.
 */
fun zakaCash(goldPrice: Double, cash: Double): Double {
    val NsabAlGold = 85
    val nisab = NsabAlGold * goldPrice
    var zaka = 0.0
    if (cash > nisab) {
        zaka = cash * 0.025
    }
    return zaka
}

/*
 * Plain value holder of three strings and a mutable ArrayList of strings.
 */
package com.jaltevik.athaan.data.model.hijri

import java.util.ArrayList

data class HijriDay(val dayName:String,val hijriDate:String,val meldaiDate:String, val prayers:ArrayList<String>)

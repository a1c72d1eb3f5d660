// Stand-in for Firebase Analytics KTX (com.google.firebase:firebase-analytics-ktx), which no
// registry here serves: the Firebase.analytics accessor over the analytics stand-in.
@file:JvmName("AnalyticsKt")

package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(null)

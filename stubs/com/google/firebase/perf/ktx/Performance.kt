/*
 * Stand-in for com.google.firebase.perf.ktx (Firebase.performance) of firebase-perf-ktx, which is not
 * served here; it hands out the stand-in FirebasePerformance, whose traces measure nothing.
 */
package com.google.firebase.perf.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()

// Stand-in for Firebase's Kotlin extensions entry point `Firebase` (firebase-common-ktx is not
// served): the receiver of the per-product extension properties.
package com.google.firebase.ktx

object Firebase

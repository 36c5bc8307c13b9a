// Stand-in for Firebase's Kotlin entry point com.google.firebase.ktx.Firebase, which the product
// extensions (here only storage) hang from.
package com.google.firebase.ktx

object Firebase

/*
 * Returns the ViewModelStore of the owner held in ownerDelegate, resolving that lazy owner the
 * first time it is called.
 */
package com.tormerex.geografiaespana.ui.game

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>)
    : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}

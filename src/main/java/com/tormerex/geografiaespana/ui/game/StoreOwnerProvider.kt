/*
 * Returns whatever ownerProducer yields, cast to ViewModelStoreOwner; any other result makes the
 * cast throw.
 */
package com.tormerex.geografiaespana.ui.game

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val ownerProducer: () -> Any?)
    : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}

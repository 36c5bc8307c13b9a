/*
 * Exposes the saved Stat rows to the UI as LiveData. Calling getStats starts a read from
 * StatRepository on the IO dispatcher, and observers of stats get the result when it arrives.
 */
package com.tormerex.geografiaespana.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tormerex.geografiaespana.data.entities.Stat
import com.tormerex.geografiaespana.data.repository.StatRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class StatViewModel @Inject constructor(private val statRepository: StatRepository) : ViewModel() {

    /**
     * The list and its entries are nullable, so observers must handle a null list and null Stat
     * entries.
     */
    private val _stats = MutableLiveData<List<Stat?>?>()
    val stats: LiveData<List<Stat?>?>

    get() = _stats

    /**
     * Loads all stats from the repository.
     *
     */
    fun getStats() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // postValue is needed because this runs off the main thread, where LiveData's
                // setValue would throw.
                _stats.postValue(statRepository.getStats())
            }
        }
    }

}

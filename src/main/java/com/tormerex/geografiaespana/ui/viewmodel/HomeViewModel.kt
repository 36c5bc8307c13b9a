/*
 * Keeps the time of the last gift, stored under the key last_gift through ParameterRepository, as
 * LiveData. loadLastGift reads it on the IO dispatcher and posts it to observers; saveLastGift
 * stores the current time under the same key without touching the LiveData, so observers see it
 * only after another load.
 */
package com.tormerex.geografiaespana.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tormerex.geografiaespana.data.entities.Parameter
import com.tormerex.geografiaespana.data.repository.ParameterRepository

import java.util.Calendar
import java.util.Date

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class HomeViewModel @Inject constructor( private val parameterRepository: ParameterRepository ) : ViewModel() {

    private val _lastGift = MutableLiveData<Date>()
    val lastGift: LiveData<Date> get() = _lastGift

    fun loadLastGift() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // postValue, not setValue, because this runs off the main thread.
                _lastGift.postValue(parameterRepository.getParameter("last_gift"))
            }
        }
    }

    fun saveLastGift() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                parameterRepository.updateParameter(Parameter("last_gift", Calendar.getInstance().time))
            }
        }
    }
}

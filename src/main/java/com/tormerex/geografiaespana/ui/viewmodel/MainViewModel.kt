/*
 * Reads the time of the last update, stored under the key last_update through ParameterRepository,
 * and exposes it as read-only LiveData.
 */
package com.tormerex.geografiaespana.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tormerex.geografiaespana.data.repository.ParameterRepository

import java.util.Date

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MainViewModel @Inject constructor(private val parameterRepository: ParameterRepository ) : ViewModel() {

    private val _lastUpdate = MutableLiveData<Date>()
    val lastUpdate: LiveData<Date> get() = _lastUpdate

    fun loadLastUpdate() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Runs on the IO dispatcher, so postValue delivers the result to observers on the
                // main thread; each call does one read.
                _lastUpdate.postValue(parameterRepository.getParameter("last_update"))
            }
        }
    }
}

package app.data.viewmodel

import androidx.lifecycle.LiveDataScope
import app.ads.DataRepository
import app.ads2.Resource
import app.ads2.ResourceStatus

suspend fun LiveDataScope<Resource<Boolean?>>.cacheAllData() {
    emit(Resource(ResourceStatus.Loading))
    try {
        DataRepository.enrichAppData()
        emit(Resource(ResourceStatus.Success, true))
    } catch (e: Throwable) {
        // Every Throwable ends as an Error resource carrying false; a null message becomes
        // "Error".
        emit(Resource(ResourceStatus.Error, false, e.message ?: "Error"))
    }
}

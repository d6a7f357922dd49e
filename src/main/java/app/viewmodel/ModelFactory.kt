/*
 * ViewModel factory that ignores the creation extras and has ActivityResolver build the requested
 * class, then casts the result to T.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.lifecycle.ActivityResolver
import kotlin.reflect.KClass

object ModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {

        return ActivityResolver.createViewModel(modelClass.java) as T
    }
}

/*
 * Builds the quiz view model over the shared idiom database, the stored counters and the IO
 * dispatcher.
 */
package com.mc.cpyr.module_phrase.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dn.vi.app.base.app.AppContextHolder
import com.mc.cpyr.module_phrase.config.impl.PhraseConfigImpl
import com.mc.cpyr.module_phrase.config.impl.PhraseProviderImpl
import com.mc.cpyr.module_phrase.db.PhraseDatabase
import kotlinx.coroutines.Dispatchers
import kotlin.random.Random

/**
 * Makes the quiz's view model over the idiom database and the stored counters.
 */
class PhraseViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The provider gets its own java.util.Random for its fallback pick, while the view model
        // draws with Kotlin's Random.Default.
        val provider = PhraseProviderImpl(PhraseDatabase.getInstance(AppContextHolder.getContext()), java.util.Random())
        return PhraseViewModel(provider, PhraseConfigImpl(), Random.Default, Dispatchers.IO) as T
    }
}

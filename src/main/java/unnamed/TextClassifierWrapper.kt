/*
 * Classifies a text range with a platform TextClassifier and keeps only the most recent result in
 * a StateFlow. A mutex guards the cache check and the cache write, but the classifyText call runs
 * outside the lock. Default locales come from the given settings or, when those are null, from the
 * current locale.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext
import androidx.compose.ui.text.intl.LocaleList as ComposeLocaleList

class TextClassifierWrapper(
    val coroutineContext: CoroutineContext,
    val context: Context,
    val config: ClassifierConfig,
    val localeSettings: ComposeLocaleList?
) : TextClassifierProvider {
    var textClassifier: TextClassifier? = null
    val mutex: Mutex = Mutex()
    val resultCache: MutableStateFlow<ClassificationResult?> = MutableStateFlow(null)
    val lock: Any = Any()

    suspend fun classifyText(text: CharSequence, range: TextRange, classifier: TextClassifier) {
        mutex.withLock {
            val cached = resultCache.value
            // Skip classification when the same text and range were already classified
            if (cached != null && cached.range == range && cached.text == text) {
                // This return leaves classifyText from inside the inline withLock, and the mutex
                // is released on the way out.
                return
            }
        }
        val classification = classifier.classifyText(
            TextClassification.Request.Builder(text, range.min, range.max)
                .setDefaultLocales(buildLocaleList())
                .build()
        )
        mutex.withLock {
            // The new result overwrites the previous entry, so only one result is ever cached.
            resultCache.value = ClassificationResult(text, range, classification)
        }
    }

    fun buildLocaleList(): LocaleList {
        val locales = localeSettings
        if (locales != null) {
            // Each Compose locale maps to its platform Locale, and the given order is kept.
            return LocaleList(*locales.map { it.platformLocale }.toTypedArray())
        }
        // With no settings, only the first entry of the current locale list is used.
        return LocaleList(ComposeLocaleList.current[0].platformLocale)
    }
}

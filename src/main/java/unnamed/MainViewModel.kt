package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import eu.chakmakovi.yogazateb.YogaApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel(application: Application) : AndroidViewModel(application) {
    val prefs: EncryptedPrefs = (application as YogaApplication).prefs
    val api: ApiClient = ApiClient(prefs)
    val state: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val stateFlow: StateFlow<UiState> = state

    /**
     * Sync on creation so notifications arriving while the app was closed are shown; any stale
     * error is cleared.
     */
    init {
        viewModelScope.launch {
            runRequest(clearError = true) { syncNotifications() }
        }
    }

    fun resetState() {
        state.value = state.value.copy(detail = null)
    }

    fun applyResult(params: SearchParams, message: String?) {
        val items = params.items
        state.value = state.value.copy(
            selected = params,
            items = items,
            error = null,
            message = message
        )

        // Fetch a fallback list only when the params carry no items; a failed fetch is ignored and
        // the list stays empty.
        if (items.isEmpty()) {
            runCatching {
                api.fetchItems()
            }.onSuccess { list ->
                state.value = state.value.copy(items = list)
            }
        }

        runCatching {
            syncNotifications()
        }
    }

    fun startSearch(query: String): Job {
        return viewModelScope.launch {
            runRequest(clearError = true) { api.search(query) }
        }
    }

    /**
     * The error is kept unless clearError is set, and the finally block always resets isLoading,
     * even on failure.
     */
    suspend fun runRequest(clearError: Boolean, block: suspend () -> Unit) {
        state.value = state.value.copy(
            isLoading = true,
            error = if (clearError) null else state.value.error
        )
        try {
            // Only the block runs on the IO dispatcher; the state updates around it stay on the
            // caller's context.
            withContext(Dispatchers.IO) {
                block()
            }
        } catch (e: Throwable) {
            val message = e.message
            // An expired session invalidates everything stored locally
            if (message != null && message.contains("\u0441\u0435\u0441\u0438\u044f", ignoreCase = true)) {
                // Clearing every stored value also drops the notification cursor and flag, so the
                // next sync acts as a first sync again.
                prefs.sharedPreferences.edit().clear().apply()
            }
            // Exceptions without a message fall back to a fixed text.
            state.value = state.value.copy(
                error = e.message
                    ?: "\u041d\u044f\u043c\u0430 \u0432\u0440\u044a\u0437\u043a\u0430 \u0441\u044a\u0441 \u0441\u0438\u0441\u0442\u0435\u043c\u0430\u0442\u0430."
            )
        } finally {
            state.value = state.value.copy(isLoading = false)
        }
    }

    fun syncNotifications() {
        val prefs = prefs
        val initialized = prefs.decrypt(prefs.sharedPreferences.getString("notifications_initialized", null)) == "1"
        val storedCursor = prefs.decrypt(prefs.sharedPreferences.getString("notification_cursor", null))
        // A missing or non-numeric cursor starts from 0.
        val cursor = storedCursor?.toIntOrNull() ?: 0
        val (nextCursor, notifications) = api.fetchNotifications(cursor)
        // The cursor is saved before the first-sync check, so even the first sync advances it.
        prefs.putEncrypted("notification_cursor", nextCursor.toString())
        // The first sync only records the cursor so old notifications are not shown
        if (!initialized) {
            prefs.putEncrypted("notifications_initialized", "1")
            return
        }
        for (notification in notifications) {
            showNotification(getApplication(), notification)
        }
    }
}

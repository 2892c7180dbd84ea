/*
 * Holds the app's UI state in one StateFlow and updates it with copy after each server call. Most
 * public actions launch on viewModelScope and pass their work to runRequest, which sets isLoading,
 * runs the work on the IO dispatcher and turns failures into an error text. Profile answers go
 * through applyAnswer and applyResult: they replace the account, fetch events when the profile has
 * no items, and sync notifications. Card actions update the open client instead. The token, role
 * and notification cursor are kept encrypted in prefs: login writes them, and logout or a session
 * error removes them.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import eu.chakmakovi.yogazateb.YogaApplication
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class MainViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The cast requires the Application to be a YogaApplication; any other class throws here when
     * the view model is built.
     */
    val prefs: EncryptedPrefs = (application as YogaApplication).prefs
    val api: ApiClient = ApiClient(prefs)
    val state: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    /**
     * This is the same flow object as state, exposed as a read-only type for observers.
     */
    @JvmField val uiState: StateFlow<UiState> = state

    init {
        // With no stored session the screens open at once; a stored one opens them once "me" is loaded.
        val stored = prefs.decrypt(prefs.sharedPreferences.getString("token", null)) != null
        // When a stored token decrypts, ready starts false and the screens wait for the profile
        // load below; without one they open at once.
        state.value = UiState(ready = !stored)
        viewModelScope.launch {
            // Notifications are synced before the profile loads, in the same coroutine.
            runRequest(clearError = true) { syncNotifications() }
            if (stored) {
                // clearError is false so an error from the notification sync above stays visible.
                runRequest(clearError = false) { applyResult(api.getProfile(), null) }
                // ready becomes true even when the profile call failed, because runRequest catches
                // the failure and leaves it in error.
                state.value = state.value.copy(ready = true)
            }
        }
    }

    fun closeAdminEvent() {
        state.value = state.value.copy(adminEvent = null)
    }

    /**
     * Callers run this inside runRequest, so it executes on the IO thread and any exception it
     * throws becomes the shown error.
     */
    fun applyResult(params: SearchParams, message: String?) {
        val items = params.items
        state.value = state.value.copy(
            account = params,
            items = items,
            error = null,
            message = message
        )

        // An empty item list triggers a separate events fetch; if that fetch fails it is ignored
        // and the list stays empty.
        if (items.isEmpty()) {
            runCatching {
                api.getEvents()
            }.onSuccess { list ->
                state.value = state.value.copy(items = list)
            }
        }

        // A failed sync is ignored so it cannot undo the profile update written above.
        runCatching {
            syncNotifications()
        }
    }

    /**
     * Cancelling the returned Job stops the search, and runRequest rethrows the cancellation, so
     * no error is shown for it.
     */
    fun startSearch(query: String): Job {
        return viewModelScope.launch {
            runRequest(clearError = true) { state.value = state.value.copy(clients = api.search(query)) }
        }
    }

    /**
     * isLoading is set before the work starts and reset in finally. With clearError false, the
     * previous error is kept during the request.
     */
    suspend fun runRequest(clearError: Boolean, block: suspend () -> Unit) {
        state.value = state.value.copy(
            isLoading = true,
            error = if (clearError) null else state.value.error
        )
        try {
            // MutableStateFlow updates are thread-safe, so blocks may write state from the IO
            // thread.
            withContext(Dispatchers.IO) {
                block()
            }
        } catch (e: CancellationException) {
            // A cancelled request is no error to show; the cancellation goes on to the caller.
            throw e
        } catch (e: Throwable) {
            val message = e.message
            // An expired session invalidates everything stored locally
            if (message != null && message.contains("\u0441\u0435\u0441\u0438\u044f", ignoreCase = true)) {
                // clear() removes every key, including the notification cursor and flag, so the
                // next sync is treated as a first sync again.
                prefs.sharedPreferences.edit().clear().apply()
            }
            // A fixed fallback text is shown when the throwable carries no message.
            state.value = state.value.copy(
                error = e.message
                    ?: "\u041d\u044f\u043c\u0430 \u0432\u0440\u044a\u0437\u043a\u0430 \u0441\u044a\u0441 \u0441\u0438\u0441\u0442\u0435\u043c\u0430\u0442\u0430."
            )
        } finally {
            // This also runs on cancellation, so isLoading never stays true after a cancelled
            // request.
            state.value = state.value.copy(isLoading = false)
        }
    }

    fun syncNotifications() {
        val prefs = prefs
        val initialized = prefs.decrypt(prefs.sharedPreferences.getString("notifications_initialized", null)) == "1"
        val storedCursor = prefs.decrypt(prefs.sharedPreferences.getString("notification_cursor", null))
        // A missing or non-numeric cursor starts from 0; for example, a stored "abc" gives 0.
        val cursor = storedCursor?.toIntOrNull() ?: 0
        val (nextCursor, notifications) = api.getNotifications(cursor)
        // The new cursor is saved before the first-sync check, so even the first call advances it.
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

    /** Signs in; the token and role are stored first, as request and parseProfile read them. */
    fun login(login: String, password: String, role: String): Job = viewModelScope.launch {
        runRequest(clearError = true) {
            val answer = api.login(login, password, role)
            val data = answer.getJSONObject("data")
            prefs.putEncrypted("token", data.getString("token"))
            // When the answer has no role, the role the user asked for is stored.
            prefs.putEncrypted("role", data.optString("role", role))
            applyAnswer(answer)
        }
    }

    fun logout() {
        // Only the token and role are removed; the notification cursor survives, unlike after a
        // session error.
        prefs.sharedPreferences.edit().remove("token").remove("role").apply()
        // A fresh UiState drops the account, items, clients, admin views and any message.
        state.value = UiState(ready = true)
    }

    fun refresh(): Job = viewModelScope.launch {
        runRequest(clearError = true) { applyResult(api.getProfile(), null) }
    }

    fun register(event: EventEntry): Job = viewModelScope.launch {
        runRequest(clearError = true) { applyAnswer(api.book(event.id)) }
    }

    fun cancelBooking(event: EventEntry): Job = viewModelScope.launch {
        runRequest(clearError = true) { applyAnswer(api.cancelBooking(event.id)) }
    }

    fun openAdminEvent(event: EventEntry): Job = viewModelScope.launch {
        runRequest(clearError = true) { state.value = state.value.copy(adminEvent = api.getEvent(event.id)) }
    }

    fun openAdminClient(id: Int): Job = viewModelScope.launch {
        runRequest(clearError = true) { state.value = state.value.copy(adminClient = api.getClient(id)) }
    }

    fun closeAdminClient() {
        state.value = state.value.copy(adminClient = null)
    }

    fun issuePass(clientId: Int, visits: Int): Job = changeClient { api.issuePass(clientId, visits) }

    fun reissuePass(passId: Int): Job = changeClient { api.reissuePass(passId) }

    fun cancelPass(passId: Int): Job = changeClient { api.cancelPass(passId) }

    /** The card's holder and candidate events, or null (the error is shown) for an unknown or inactive card. */
    suspend fun lookupCard(code: String): ScanResult? {
        var result: ScanResult? = null
        // result stays null when the block throws, and the error is already in state by then.
        runRequest(clearError = true) { result = ScanResult(api.scan(code)) }
        return result
    }

    /** The server's check-in data (duplicate, message, client, pass), or null on failure. */
    suspend fun checkIn(code: String, eventId: Int): JSONObject? {
        var data: JSONObject? = null
        runRequest(clearError = true) { data = api.checkIn(code, eventId) }
        return data
    }

    fun clearMessage() {
        // Both the message and the error are cleared, so one dismissal clears whichever is shown.
        state.value = state.value.copy(message = null, error = null)
    }

    // A profile answer replaces the account; its message goes to the snackbar.
    private fun applyAnswer(answer: JSONObject) =
        applyResult(api.parseProfile(answer.getJSONObject("data")), answer.optString("message", null))

    // A card action's answer is the open client's new profile.
    private fun changeClient(call: () -> JSONObject): Job = viewModelScope.launch {
        // call runs on the IO thread; its profile replaces adminClient, not the signed-in account.
        runRequest(clearError = true) {
            val answer = call()
            state.value = state.value.copy(
                adminClient = api.parseProfile(answer.getJSONObject("data")),
                message = answer.optString("message", null)
            )
        }
    }
}

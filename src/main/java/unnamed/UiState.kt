package unnamed

/** What the screens show; the Java screens read the fields. */
data class UiState(
    @JvmField val account: SearchParams? = null,
    // the events: the account's, else the public list
    @JvmField val items: List<*> = emptyList<EventEntry>(),
    // an admin's client search results
    @JvmField val clients: List<Profile> = emptyList(),
    @JvmField val adminClient: SearchParams? = null,
    @JvmField val adminEvent: EventEntry? = null,
    @JvmField val isLoading: Boolean = false,
    // false until the start-up load is done
    @JvmField val ready: Boolean = false,
    @JvmField val message: String? = null,
    @JvmField val error: String? = null
)

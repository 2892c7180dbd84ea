package unnamed;

/**
 * Status of the request stream.
 */
public enum StreamStatus {

    /**
     * Stream has started.
     */
    STARTED,

    /**
     * Frame info complete.
     */
    FRAME_INFO_COMPLETE,

    /**
     * Stream results complete.
     */
    STREAM_RESULTS_COMPLETE,

    /**
     * Stream has completed.
     */
    COMPLETE,
}

// Stand-in for Room's journal modes.
package unnamed;

public enum JournalSetting {
    /**
     * AUTOMATIC is missing here, though Room's JournalMode also has it.
     */
    TRUNCATE, WRITE_AHEAD_LOGGING
}

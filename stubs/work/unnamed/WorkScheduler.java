// Stand-in for WorkManager's scheduler interface.
package unnamed;

/**
 * No methods here, unlike WorkManager's Scheduler, which declares schedule, cancel and
 * hasLimitedSchedulingSlots.
 */
public interface WorkScheduler {
}

// Stand-in for the base of WorkManager's constraint states that stop work.
package unnamed;

public abstract class Failure {
}

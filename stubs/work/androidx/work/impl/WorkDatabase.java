// Stand-in for WorkManager's database class; Room generates its implementation, WorkDatabase_Impl.
package androidx.work.impl;

import unnamed.RoomDatabaseBase;

public abstract class WorkDatabase extends RoomDatabaseBase {
}

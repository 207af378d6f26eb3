/*
 * Wraps a WorkManager WorkDatabase so it can be passed as one value.
 */
package system

import androidx.work.impl.WorkDatabase

class WorkDatabaseHolder(val workDatabase: WorkDatabase)

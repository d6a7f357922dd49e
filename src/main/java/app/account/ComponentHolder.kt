/*
 * Serves several unrelated interfaces from three untyped fields, which each method casts to the
 * type it needs. As a dependency store over a WorkDatabase_Impl, it runs Room queries on the
 * dependency table. As a credential source, it deletes or releases cached crash reports. It also
 * finds class data for deserialization and builds objects chosen by kind. Each query obtains a
 * statement, binds its single argument (null as SQL NULL) and then runs it. It always closes the
 * cursor and releases the statement in finally. The constructor used decides which methods can run
 * without a ClassCastException.
 */
package app.account

import android.accounts.AccountManager
import android.content.Context
import android.util.Log
import androidx.room.RoomDatabase
import androidx.work.impl.WorkDatabase_Impl
import com.google.android.gms.tasks.Task
import app.core.CrashlyticsHandler
import app.core.ServiceProvider
import deserialization.ClassDescriptorAdapter
import deserialization.DeserializerAdapter
import tasks.CredentialSource
import tasks.Task2
import tasks.TaskResults
import crash.CrashReportManager
import files.FileArray
import files.FileDeleter
import app.network.api.ClientInfo
import app.errormapping.CommonErrorHolder
import app.errormapping.ErrorMapper
import inject.Factory
import inject.DeviceInfoProvider
import providers.Provider
import room.RoomStatement
import dbutil.DbQueries
import work.DependencyStore
import work.DependencyEntry
import work.DependencyInsertAdapter
import names.ClassIdentifier
import binaryclass.ClassDataResolver
import binaryclass.ClassFinders
import metadata.MetadataVersions
import reflectclass.ReflectClassFinder
import reflectclass.ReflectBinaryClass
import reflectutil.ClassIds
import java.io.File
import java.util.ArrayList

class ComponentHolder : Factory, DependencyStore, CredentialSource,
    DeserializerAdapter
{


    // Only get() reads this. The WorkDatabase_Impl constructor sets it to 1.
    val kind: Int
    // Holds the WorkDatabase_Impl for the dependency methods, a Task2 for onResult, a
    // ReflectClassFinder for findClass, or a Provider or ServiceProvider for get().
    val classLoader: Any
    // Holds a DependencyInsertAdapter, CrashReportManager, ClassDataResolver or
    // DeviceInfoProvider, depending on the method that will use it.
    val owner: Any

    constructor(kind: Int, owner: Any, classLoader: Any, flag: Boolean) {
        this.kind = kind
        this.owner = owner
        this.classLoader = classLoader
    }

    // Sets the same fields as the four-argument constructor. Only the argument order differs.
    constructor(classLoader: Any, kind: Int, owner: Any) {
        this.kind = kind
        this.classLoader = classLoader
        this.owner = owner
    }

    constructor(classLoader: WorkDatabase_Impl) {
        this.kind = 1
        this.classLoader = classLoader
        // The adapter is built over the same database, so insert() writes inside the transaction
        // it opens on classLoader.
        this.owner = DependencyInsertAdapter(classLoader)
    }

    override fun getDependentIds(prerequisiteId: String?): ArrayList<String?> {
        // The count of 1 matches the single ? placeholder bound below.
        val statement = RoomStatement.obtain(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        if (prerequisiteId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, prerequisiteId)
        }
        val db: RoomDatabase = classLoader as WorkDatabase_Impl
        // Fails at once when called from a suspending Room transaction, where this blocking query
        // is not allowed.
        db.assertNotSuspendingTransaction()
        val cursor = DbQueries.query(db, statement)
        try {
            // The list is sized to the row count. A null work_spec_id is kept as a null entry.
            val ids = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                ids.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            return ids
        } finally {
            cursor.close()
            statement.release()
        }
    }

    override fun onResult(result: Any?): Task<*> {
        val enabled = result as Boolean
        val manager = owner as CrashReportManager
        val task: Task<*>
        if (!enabled) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val filter = CrashReportManager.reportFileFilter
            // Only files the report filter accepts are removed from reportDir. The three
            // file-store directories below are emptied completely.
            for (file in FileArray.toList(manager.storage.reportDir.listFiles(filter))) {
                (file as File).delete()
            }
            val store = manager.sessions.reporter.fileStore
            FileDeleter.deleteAll(FileArray.toList(store.reportsDir.listFiles()))
            FileDeleter.deleteAll(FileArray.toList(store.priorityReportsDir.listFiles()))
            FileDeleter.deleteAll(FileArray.toList(store.nativeReportsDir.listFiles()))
            // pendingReports is completed before an already finished task is returned, so waiters
            // on either one see the delete finish.
            manager.pendingReports.complete(null)
            task = TaskResults.completed(null)
        } else {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
            }
            val gate = manager.dataCollection
            if (!enabled) {
                throw IllegalStateException("An invalid data collection token was used.")
            }
            // Releasing the permission lets collection go on. CrashlyticsHandler is then chained
            // after the Task2 in classLoader and runs on the worker executor.
            gate.permission.complete(null)
            val executor = manager.worker.executor
            task = (classLoader as Task2).chain(executor, CrashlyticsHandler(5, this))
        }
        return task
    }

    override fun allPrerequisitesDone(workSpecId: String?): Boolean {
        // The query yields 1 when no prerequisite is in a state other than 2. A spec with no
        // dependencies therefore counts as done. With two prerequisites in states 2 and 1, the
        // count is 1, the query yields 0 and the result is false.
        val statement = RoomStatement.obtain(1,
            "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)")
        if (workSpecId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, workSpecId)
        }
        val db: RoomDatabase = classLoader as WorkDatabase_Impl
        db.assertNotSuspendingTransaction()
        val cursor = DbQueries.query(db, statement)
        try {
            // An empty cursor gives false.
            return cursor.moveToFirst() && cursor.getInt(0) != 0
        } finally {
            cursor.close()
            statement.release()
        }
    }

    override fun findClass(classId: ClassIdentifier): ClassDescriptorAdapter? {
        val resolver = owner as ClassDataResolver
        val version = MetadataVersions.versionOf(resolver.components().configuration)
        // If no binary class matches the id under the configured metadata version, nothing is read
        // and the result is null.
        val binaryClass = ClassFinders.find(classLoader as ReflectClassFinder, classId, version) ?: return null
        // The comparison result is not used
        ClassIds.idOf((binaryClass as ReflectBinaryClass).klass).equals(classId)
        return resolver.readClassData(binaryClass)
    }

    override fun hasDependents(prerequisiteId: String?): Boolean {
        val statement = RoomStatement.obtain(1, "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?")
        if (prerequisiteId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, prerequisiteId)
        }
        val db: RoomDatabase = classLoader as WorkDatabase_Impl
        db.assertNotSuspendingTransaction()
        val cursor = DbQueries.query(db, statement)
        try {
            return cursor.moveToFirst() && cursor.getInt(0) != 0
        } finally {
            cursor.close()
            statement.release()
        }
    }

    override fun insert(dependency: DependencyEntry) {
        val db: RoomDatabase = classLoader as WorkDatabase_Impl
        db.assertNotSuspendingTransaction()
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        db.beginTransaction()
        try {
            (owner as DependencyInsertAdapter).insert(dependency)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    // kind 0 builds the account store, any other kind the error mapper
    override fun get(): Any = when (kind) {
        // This branch needs a Provider in classLoader and a DeviceInfoProvider in owner.
        0 -> AccountStore(
                ((classLoader as Provider).get() as Context),
                ((owner as DeviceInfoProvider).get() as AccountManager)
            )

        else -> (owner as DeviceInfoProvider).run {
            // Inside run, get() is the DeviceInfoProvider's own, which yields the ClientInfo. The
            // error holder comes from classLoader as a ServiceProvider.
            ErrorMapper((get() as ClientInfo), (classLoader as ServiceProvider).run { get() as CommonErrorHolder }) }
    }
}

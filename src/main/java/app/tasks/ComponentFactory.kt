package app.tasks

import app.components.DependencyContainer
import app.components.InstanceFactory
import app.taskresult.TaskResultMapper
import com.google.android.gms.tasks.Task
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import java.util.concurrent.ScheduledExecutorService

/**
 * Creates instances for a dependency container, depending on [holder]:
 *
 * 1) holder = 0: returns the `ScheduledExecutorService` held by [ExecutorsRegistrar].
 * 2) otherwise: delegates the creation to [FirebaseInstallationsRegistrar].
 *
 * As a task result mapper it always returns 403.
 *
 * @param holder Indicates which branch of logic to run.
 */
class ComponentFactory(
    val holder: Int
) : InstanceFactory, TaskResultMapper {

    /**
     * Implementation of [InstanceFactory].
     *
     * @param from The container passed on to the installations registrar.
     * @return A ScheduledExecutorService if [holder] is 0, otherwise the registrar's instance.
     */
    override fun create(from: DependencyContainer): Any? {
        when (holder) {
            0 -> {
                // The nullable cast lets a null held value be returned instead of throwing.
                val result = ExecutorsRegistrar.a.get() as ScheduledExecutorService?
                return result
            }
            else -> {
                // Every holder other than 0, including negative ones, takes this branch.
                return FirebaseInstallationsRegistrar.a(from)
            }
        }
    }

    /**
     * Implementation of [TaskResultMapper]. Ignores the task and returns 403.
     */
    override fun statusOf(task: Task<*>): Any {
        // Always the boxed Int 403, whatever the task's state.
        return 403
    }

    companion object {
        /**
         * Returns [value] as built by a StringBuilder with the given initial [capacity].
         * [expression] is not used.
         */
        @JvmStatic
        fun withCapacity(value: String?, capacity: Int, expression: String?): String {
            // A null value is appended as the text "null"; capacity only presizes the buffer, and
            // a negative one throws NegativeArraySizeException.
            val built = StringBuilder(capacity).append(value).toString()
            return built
        }
    }
}

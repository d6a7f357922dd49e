package app.ui2

/**
 * Supplies the default value of [ModifierLocals.modifierLocal].
 */
object ModifierLocalsDefaultFactory : () -> DashboardState {
    /**
     * Used when no ancestor provides a value for modifierLocal.
     */
    override fun invoke(): DashboardState = DashboardState(0)
}

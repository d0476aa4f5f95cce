package app.work.constraints2

sealed class ConstraintState {

    object Satisfied : ConstraintState()

    /**
     * Holder for the constraints which are currently not met.
     *
     * @param reason the reason the constraints are not met.
     */
    data class NotMet(val reason: Int) : ConstraintState() {
        /**
         * Replaces the default data-class text; equality still compares only reason.
         */
        override fun toString(): String = "ConstraintsNotMet(reason=$reason)"
    }
}

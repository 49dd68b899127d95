package routing

/** Gives the warnings currently shown along the driven route. */
interface RouteMultiPointViewModel {
    /** The warnings shown now, as map sprites. */
    fun currentWarnings(): Collection<Any?>
}

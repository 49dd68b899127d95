package bubbles

/**
 * Makes the information bubbles shown over the trip map (see BubbleFactoryImpl).
 */
interface BubbleFactory

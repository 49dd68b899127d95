package flow

import kotlinx.coroutines.flow.FlowCollector

/** Receiver of the values of a flow of untyped values. */
typealias ValueCollector = FlowCollector<Any?>

/** Predicate of a drop-while: values are dropped as long as it answers true. */
typealias SkipCondition = suspend (Any?) -> Boolean

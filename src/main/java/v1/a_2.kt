package v1

/** The edit command that inserts text at the cursor (compose's CommitTextCommand). */
typealias a_2 = androidx.compose.ui.text.input.CommitTextCommand

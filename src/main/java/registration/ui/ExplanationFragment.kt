/*
 * Shows a single text screen whose text comes from the explanation.text argument; with no
 * arguments or no such key the layout's own text stays.
 */
package registration.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.welrira.R
import com.welrira.view.NaviTextView

class ExplanationFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_explanation, null, false).apply {
            arguments?.getString("explanation.text")?.run {
                // The !! throws if the layout lacks this view.
                findViewById<NaviTextView>(R.id.explanation)!!.text = this
            }
        }
}

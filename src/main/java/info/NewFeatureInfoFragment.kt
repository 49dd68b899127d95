package info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.feature.NewFeatureData
import app.ui.binding2.TextImageAltBinding
import app.ui.binding2.TextImageBinding
import com.welrira.R
import androidx.core.os.BundleCompat
import summary.SummaryViewModel

/**
 * Shows one new feature: its title, description and image, taken from the NewFeatureData passed
 * under "args.view.model". The host activity may refresh the shown texts later through [viewModel].
 */
class NewFeatureInfoFragment : Fragment() {

    /** Null until onCreate has read the arguments. */
    var viewModel: SummaryViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = SummaryViewModel()
        val feature = arguments?.let { BundleCompat.getParcelable(it, "args.view.model", NewFeatureData::class.java) }
        if (feature != null) {
            model.titleRes.set(feature.titleResource)
            model.valueRes.set(feature.descriptionResource)
            model.iconRes.set(feature.imageResource)
        }
        viewModel = model
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.new_feature_info_fragment, container, false)
        // Portrait and landscape layouts have their own binding classes.
        when (binding) {
            is TextImageBinding -> binding.setViewModel(viewModel)
            is TextImageAltBinding -> binding.setViewModel(viewModel)
        }
        return binding.root
    }
}

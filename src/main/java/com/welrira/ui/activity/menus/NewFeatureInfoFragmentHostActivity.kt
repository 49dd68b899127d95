/*
 * Shows a NewFeatureInfoFragment in the fragment container, fed with a NewFeatureData read from
 * the launching intent. The data arrives either as one parcelable extra or as three int extras. A
 * fragment already in the container has its view model updated in place; otherwise a new fragment
 * receives the data as an argument. Either way, one replace transaction puts the fragment into the
 * container.
 */
package com.welrira.ui.activity.menus

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import app.permission.ServiceBoundActivity
import com.welrira.R
import compat.IntentExtras
import app.feature.NewFeatureData
import info.NewFeatureInfoFragment

class NewFeatureInfoFragmentHostActivity : ServiceBoundActivity() {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(2131558786)
        val t = supportFragmentManager.beginTransaction()
        var currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        val intent = getIntent()
        // A missing intent is logged and fails before any fragment work starts.
        if (intent == null) {
            NewFeatureData.logger.error("Intent must not be null, IllegalArgumentException will be thrown")
            throw IllegalArgumentException("Intent must not be null")
        }
        // The parcelable extra wins when present, and the !! throws if that lookup returns null;
        // otherwise each absent int extra defaults to 0.
        val feature = if (intent.hasExtra("extra.feature.data")) {
            IntentExtras.getParcelable(intent, "extra.feature.data", NewFeatureData::class.java)!!
        } else {
            NewFeatureData(
                intent.getIntExtra("extra.feature.data.image", 0),
                intent.getIntExtra("extra.feature.data.title", 0),
                intent.getIntExtra("extra.feature.data.description", 0)
            )
        }
        // Only the description and image reach an existing fragment's view model. A fragment of
        // another type gets no update but is still re-added by the replace below.
        if (currentFragment != null) {
            (currentFragment as? NewFeatureInfoFragment)?.viewModel?.apply {
                descriptionView.set(feature.descriptionResource)
                imageView.set(feature.imageResource)
            }
        } else {
            currentFragment = NewFeatureInfoFragment().apply {
                arguments = Bundle()
                arguments!!.putParcelable("args.view.model", feature)
            }
        }
        t.replace(R.id.fragment_container, currentFragment, "new_feature_info_fragment")
        t.commit()
    }
}

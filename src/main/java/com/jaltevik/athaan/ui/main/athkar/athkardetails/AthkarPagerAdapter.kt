/*
 * Pages through a list of Theker items with ViewPager2, building one AthkarItemFragment per
 * position. Each page gets the language, a callback that forwards its dot click to dotClicked, and
 * its own item as an argument.
 */
package com.jaltevik.athaan.ui.main.athkar.athkardetails

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jaltevik.athaan.data.model.athkar.Theker
import com.jaltevik.athaan.ui.main.athkar.athkardetails.athkaritem.AthkarItemFragment

class AthkarPagerAdapter(
    val lang: String,
    fragment: Fragment,
    private val athkarList: List<Theker>,
    val dotClicked: () -> Unit
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = athkarList.size
    override fun createFragment(position: Int): Fragment {
        val fragment = AthkarItemFragment(lang) { dotClicked() }
        fragment.arguments = Bundle().apply {
            // Under this key the page gets a single Theker, not the MainTheker that
            // AthkarDetailsFragmentArgs stores under the same name.
            putParcelable("athkar", athkarList[position])
        }
        return fragment
    }
}

/*
 * Inflates screen layouts and binds them through their generated view-binding classes, so a layout
 * that lacks a view a binding requires makes the test fail. The article rows are created and
 * filled by HoroscopeArticlesAdapter itself, and their texts are checked through the bindings. The
 * single-card layout is also checked for which side shows before and after a flip. The native ad
 * and articles screen layouts only need to inflate.
 */
package com.app.horoscope.lib.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.app.horoscope.lib.R
import com.app.horoscope.lib.articles.HoroscopeArticlesAdapter
import com.wajahatkarim3.easyflipview.EasyFlipView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewBindingLayoutsTest {

    /**
     * Wraps the application in AppTheme so that theme attributes used by the layouts resolve
     * during inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun screenLayoutsBindThroughTheirBindings() {
        // The home hub's article rows, as its adapter makes and fills them.
        val adapter = HoroscopeArticlesAdapter(context, null)
        val parent = FrameLayout(context)
        // A content row bound with "Stars align" must show that text in the view its binding calls
        // overallReportText.
        val content = adapter.onCreateViewHolder(inflater, parent, HoroscopeArticlesAdapter.TYPE_CONTENT)
        adapter.onBindViewHolder(content, HoroscopeArticlesAdapter.ContentItem("Stars align"), 0)
        assertEquals("Stars align", ZodiacContentItemBinding.bind(content.itemView).overallReportText.text.toString())
        val title = adapter.onCreateViewHolder(inflater, parent, HoroscopeArticlesAdapter.TYPE_TITLE_CENTERED)
        adapter.onBindViewHolder(title, HoroscopeArticlesAdapter.TitleItem("Aries", true, false), 0)
        assertEquals("Aries", ZodiacCenteredTitleItemBinding.bind(title.itemView).title.text.toString())
        // Only binding is checked here; bind throws if a required view is missing from the plain
        // title row.
        ZodiacTitleItemBinding.bind(adapter.onCreateViewHolder(inflater, parent, HoroscopeArticlesAdapter.TYPE_TITLE).itemView)
        val button = adapter.onCreateViewHolder(inflater, parent, HoroscopeArticlesAdapter.TYPE_BUTTON)
        // assertSame shows that the holder's resetButton is the very view the binding finds, not a
        // separately created one.
        assertSame((button as HoroscopeArticlesAdapter.ButtonHolder).resetButton, ZodiacButtonItemBinding.bind(button.itemView).resetButton)

        // A spread's card: dealt on its back, flipped to its face.
        val flip = FragmentSingleCardBinding.inflate(inflater).viewGroup.getChildAt(0) as EasyFlipView
        val back = FlipBackItemBinding.bind(flip.getChildAt(0))
        val face = FlipFrontItemBinding.bind(flip.getChildAt(1))
        // A freshly inflated card shows its back and hides its face, and one flipTheView call
        // swaps the two visibilities.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(back.root.visibility, face.root.visibility))
        flip.flipTheView()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(back.root.visibility, face.root.visibility))

        // The native ad layouts the ad renderers are given.
        NovaNativeAdMdAdmobBinding.inflate(inflater)
        NovaNativeAdMdFacebookBinding.inflate(inflater)
        NovaNativeAdMdMopubBinding.inflate(inflater)
        ActivityZodiacArticlesBinding.inflate(inflater)
    }
}

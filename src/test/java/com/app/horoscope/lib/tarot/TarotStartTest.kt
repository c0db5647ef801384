/*
 * Opens the tarot menu through the home hub and follows each launched activity by building it from
 * the recorded start intent. The tests cover the menu's three entries and its reminder work, and
 * the daily reading's reveal, reset and app bar fade. They also cover the seven spreads with
 * dealing and flipping one card, and leaving a spread by its next-feature button. Last come the
 * 78-card deck and one card's meanings, checked against the raw card_N JSON resources.
 */
package com.app.horoscope.lib.tarot

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.app.horoscope.home.AppStart
import com.app.horoscope.lib.R
import com.app.horoscope.lib.tarot.daily.DailyTarotActivity
import com.app.horoscope.lib.tarot.explore.ExploreTarotCardActivity
import com.app.horoscope.lib.tarot.explore.ExploreTarotDeckActivity
import com.app.horoscope.lib.tarot.models.Card
import com.app.horoscope.lib.tarot.models.Reading
import com.app.horoscope.lib.tarot.models.TarotCard
import com.google.gson.Gson
import com.app.horoscope.lib.tarot.spreads.SpreadActivity
import com.app.horoscope.lib.tarot.spreads.SpreadListActivity
import com.wajahatkarim3.easyflipview.EasyFlipView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.InputStreamReader
import java.time.Duration

/** Each tarot job reached from the home hub's tarot card, the way a user taps through. */
@RunWith(RobolectricTestRunner::class)
class TarotStartTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds the class named in the intent's component with that same intent, so the screen
     * receives its extras, and runs it through setup to resumed.
     */
    private fun start(intent: Intent): Activity = Robolectric.buildActivity(
        Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    /**
     * Clicks, then up to 100 times advances the main looper 20 ms and sleeps 20 ms until a started
     * activity is recorded. It takes that intent off the queue, so each call opens exactly one
     * screen, and throws if nothing was started.
     */
    private fun tap(activity: Activity, view: View): Activity {
        view.performClick()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            shadowOf(activity).peekNextStartedActivity()?.let { return start(shadowOf(activity).nextStartedActivity) }
            Thread.sleep(20)
        }
        throw AssertionError("nothing started")
    }

    /**
     * Only rows currently attached as children, not every adapter item, so an index works only for
     * a row that has been laid out.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    private fun tarotMenu(): MainTarotActivity =
        AppStart.openFromHub(R.string.tarot_readings, MainTarotActivity::class.java)

    @Test
    fun menuOpensItsThreeScreensAndSchedulesTheReminder() {
        val menu = tarotMenu()
        assertEquals(app.getString(R.string.tarot_title), menu.binding.tarotHeader.mTitleText.text.toString())
        val rows = listOf(menu.binding.todaysTarot, menu.binding.advSpreads, menu.binding.explore)
        assertEquals(listOf(DailyTarotActivity::class.java, SpreadListActivity::class.java, ExploreTarotDeckActivity::class.java),
            rows.map { tap(menu, it)::class.java })
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("TarotCardNotifyWorker").get().size)
    }

    @Test
    fun todaysThreeCardsRevealAndReset() {
        val menu = tarotMenu()
        val daily = tap(menu, menu.binding.todaysTarot) as DailyTarotActivity
        // Read from the adapter on every call, so the same function shows the cards' state after
        // reveal and after reset.
        fun cards() = daily.mCardsAdapter.items.map { it as TarotCard }
        // Three distinct names means the day's three cards never repeat a card.
        assertEquals(3, cards().map { it.name }.distinct().size)
        assertFalse(cards().any { it.revealed })
        // Today's cards stay the same when the screen is opened again (the stored seed).
        val again = tap(menu, menu.binding.todaysTarot) as DailyTarotActivity
        assertEquals(cards(), again.mCardsAdapter.items)

        daily.binding.btnReveal.performClick()
        // Runs frames in batches until mRevealed turns true, for at most 100 batches, then a
        // longer run lets the card views settle before their names are read.
        repeat(100) { if (!daily.mRevealed) AppStart.runFrames(daily, 16) }
        AppStart.runFrames(daily, 100)
        val shown = rows(daily.binding.cardsRecyclerView).map { it.findViewById<TextView>(R.id.card_name) }
        assertTrue(shown.all { it.visibility == View.VISIBLE })
        // The shown names follow adapter order, so row i displays card i.
        assertEquals(cards().map { it.name }, shown.map { it.text.toString() })
        // Each reading is its card's advice for the row's theme: love, work, fortune.
        val readings = daily.mReadingsAdapter.items.map { it as Reading }
        assertEquals(cards().map { it.name }, readings.map { it.title })
        assertTrue(readings[0].reading.startsWith("In love, ${cards()[0].name}"))
        assertTrue(readings[2].reading.startsWith("For your fortune, ${cards()[2].name}"))

        // After the reset item is handled, no card stays revealed, and the reveal button is
        // visible again once frames have run.
        assertTrue(shadowOf(daily).clickMenuItem(R.id.item_reset))
        assertFalse(cards().any { it.revealed })
        AppStart.runFrames(daily, 16)
        assertTrue(daily.binding.btnReveal.isShown)
        // The cards fade out as the app bar collapses (CollapsibleToolbar follows its offset).
        daily.binding.appBar.setExpanded(false, false)
        AppStart.runFrames(daily, 100)
        // The bar is collapsed fully with no animation, so the cards' alpha must land exactly on
        // 0.
        assertEquals(0f, daily.binding.cardsRecyclerView.alpha)
    }

    /**
     * Taps the advanced spreads entry and returns that screen with the rows laid out in
     * layout_list.
     */
    private fun spreadList(): Pair<Activity, List<View>> {
        val menu = tarotMenu()
        val list = tap(menu, menu.binding.advSpreads)
        AppStart.runFrames(list, 16, 1080, 8000)
        return list to rows(list.findViewById(R.id.layout_list))
    }

    @Test
    fun spreadListShowsTheSevenSpreadsAndOpensOne() {
        val (list, rows) = spreadList()
        // Expected row order, so rows[6] is the Celtic cross and rows[1] the three-card spread.
        val names = listOf(R.string.single_card, R.string.three_card, R.string.love, R.string.success,
            R.string.career, R.string.horseshoe, R.string.celtic_cross).map { app.getString(it) }
        assertEquals(names, rows.map { it.findViewById<TextView>(R.id.layout_name).text.toString() })
        val spread = tap(list, rows[6]) as SpreadActivity
        assertEquals(names[6], spread.supportActionBar!!.title)
    }

    /**
     * Collects every EasyFlipView depth-first in child order, so index 0 is the first card in
     * layout order.
     */
    private fun flips(view: View): List<EasyFlipView> = when (view) {
        is EasyFlipView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { flips(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun spreadDealsItsCardsAndFlipsOne() {
        val (list, rows) = spreadList()
        val spread = tap(list, rows[1]) as SpreadActivity
        AppStart.runFrames(spread, 100)
        // SpreadActivity.cards is read statically and must hold three cards at distinct positions
        // for the three-card spread.
        assertEquals(3, SpreadActivity.cards.map { it.position }.distinct().size)
        val cards = flips(spread.fragment.requireView())
        assertEquals(3, cards.size)

        cards[0].performClick()
        assertEquals(EasyFlipView.FlipState.BACK_SIDE, cards[0].currentFlipState)
        val helpList = spread.helpFragment.requireView().findViewById<RecyclerView>(R.id.help_list)
        var scrolledTo = -1
        // The layout manager is replaced so the smooth scroll asked for by the card tap is
        // recorded instead of animated; scrolledTo stays -1 if no scroll is asked for.
        helpList.layoutManager = object : LinearLayoutManager(spread) {
            override fun smoothScrollToPosition(view: RecyclerView, state: RecyclerView.State, position: Int) {
                scrolledTo = position
            }
        }
        cards[0].findViewById<ImageView>(R.id.card_image).performClick()
        AppStart.runFrames(spread, 100)
        // Tapping the flipped card's image moves the pager to page 1, where the help row at index
        // 1 names card 0 and the list was asked to scroll to position 1.
        assertEquals(1, spread.binding.viewPager.currentItem)
        val help = rows(helpList)
        assertEquals(SpreadActivity.cards[0].card.name, help[1].findViewById<TextView>(R.id.card_title).text.toString())
        assertEquals(1, scrolledTo)
    }

    @Test
    fun aSpreadLeftByTheNextFeatureButtonLeavesNoCardToTheNextSpread() {
        // The three-card spread is opened and then left through fab_next_container before a fresh
        // list opens the one-card spread.
        val three = spreadList().let { (list, rows) -> tap(list, rows[1]) }
        three.findViewById<View>(R.id.fab_next_container).performClick()
        val single = spreadList().let { (list, rows) -> tap(list, rows[0]) } as SpreadActivity
        AppStart.runFrames(single, 100)
        // Cards left over from the three-card spread would raise this count above the one-card
        // spread's 2.
        assertEquals(2, single.helpFragment.requireView().findViewById<RecyclerView>(R.id.help_list).adapter!!.itemCount)
    }

    /**
     * Looks up raw resource card_n by name and parses it with Gson, so the expected texts come
     * from the data files rather than literals.
     */
    private fun card(n: Int): Card = InputStreamReader(app.resources.openRawResource(
        app.resources.getIdentifier("card_$n", "raw", app.packageName))).use { Gson().fromJson(it, Card::class.java) }

    /**
     * Taps the explore entry and returns the deck screen with its card_list RecyclerView.
     */
    private fun deck(): Pair<Activity, RecyclerView> {
        val menu = tarotMenu()
        val deck = tap(menu, menu.binding.explore)
        AppStart.runFrames(deck, 16, 1080, 8000)
        return deck to deck.findViewById(R.id.card_list)
    }

    @Test
    fun deckListsTheSeventyEightCardsAndOpensOne() {
        val (deck, list) = deck()
        assertEquals(78, list.adapter!!.itemCount)
        // card_0 to card_77 carry 78 different names, so each index maps to a distinct card.
        assertEquals(78, (0..77).map { card(it).name }.distinct().size)
        val row = rows(list)[2]
        assertEquals(card(2).name, row.findViewById<TextView>(R.id.card_name).text.toString())
        assertEquals(card(2).light, row.findViewById<TextView>(R.id.card_description).text.toString())
        val opened = tap(deck, row)
        // The opened screen gets the tapped row's index as the "card" extra; the -1 default makes
        // a missing extra fail.
        assertEquals(2, opened.intent.getIntExtra("card", -1))
    }

    @Test
    fun oneCardShowsItsMeanings() {
        val (deck, list) = deck()
        val screen = tap(deck, rows(list)[5]) as ExploreTarotCardActivity
        AppStart.runFrames(screen, 16, 1080, 8000)
        val card = card(5)
        assertEquals(card.name, screen.supportActionBar!!.title)
        // Rows checked: 0 light text, 1 keywords joined by ", ", 2 shadow text, 4 love advice; row
        // 3 is not checked.
        val meanings = rows(screen.findViewById(R.id.card_info))
        fun text(row: Int, id: Int) = meanings[row].findViewById<TextView>(id).text.toString()
        assertEquals(card.light, text(0, R.id.description))
        assertEquals(card.keywords.joinToString(", "), text(1, R.id.keywords))
        assertEquals(card.shadow, text(2, R.id.summary))
        assertEquals(card.advice.love, text(4, R.id.summary))
    }
}

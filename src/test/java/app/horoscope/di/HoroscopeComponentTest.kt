/*
 * Checks the Hilt wiring of HoroscopeApplication. The application builds one
 * HoroscopeComponentImpl and returns it again on later calls. An activity gets its injected fields
 * and a Hilt view model that the provider keeps per activity. The worker factory, reached through
 * an entry point, builds MineBexSyncAndNotifyWorker.
 */
package app.horoscope.di

import androidx.lifecycle.ViewModelProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.app.horoscope.home.HoroscopeApplication
import com.app.horoscope.lib.compatibility.CompatibilityActivity
import com.app.horoscope.lib.compatibility.CompatibilityViewModel
import com.app.horoscope.lib.worker.MineBexSyncAndNotifyWorker
import com.belmerix.launcher3.app.WorkManagerInitializer
import dagger.hilt.EntryPoints
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class HoroscopeComponentTest {

    /**
     * A getter, so each use reads the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as HoroscopeApplication

    @Test
    fun applicationBuildsItsComponentOnce() {
        val component = app.generatedComponent()
        assertTrue(component is HoroscopeComponentImpl)
        assertSame(component, app.generatedComponent())
    }

    @Test
    fun screenGetsItsFieldsAndItsHiltViewModel() {
        val activity = Robolectric.buildActivity(CompatibilityActivity::class.java).setup().get()
        assertNotNull(activity.interstitialService)
        // The default factory could not build this view model: its constructor takes the API and
        // the repository.
        val viewModel = ViewModelProvider(activity)[CompatibilityViewModel::class.java]
        // A second lookup on the same activity returns the same instance from that activity's view
        // model store.
        assertSame(viewModel, ViewModelProvider(activity)[CompatibilityViewModel::class.java])
    }

    @Test
    fun workerIsCreatedThroughTheAppWorkerFactory() {
        val factory = EntryPoints.get(app, WorkManagerInitializer.HiltWorkerFactoryProvider::class.java)
            .getWorkerFactory()
        // A direct executor runs each task on the calling thread.
        val executor = Executor { it.run() }
        // Built by hand with empty input, no tags, run attempt 0 and updaters whose futures never
        // complete; only the worker's construction is checked.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, executor,
            WorkManagerTaskExecutor(executor), factory, ProgressUpdater { _, _, _ -> SettableFuture.create() },
            ForegroundUpdater { _, _, _ -> SettableFuture.create() }
        )
        val worker = factory.createWorker(app, MineBexSyncAndNotifyWorker::class.java.name, params)
        assertTrue(worker is MineBexSyncAndNotifyWorker)
    }
}

package app.horoscope.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.app.horoscope.lib.worker.MineBexSyncAndNotifyWorker;
import com.app.horoscope.lib.worker.MineBexSyncAndNotifyWorker_AssistedFactory;

/**
 * Keeps the component so that each new worker gets the API service and database when the worker
 * is created, not when this factory is built.
 */
public class MineBexWorkerFactory implements MineBexSyncAndNotifyWorker_AssistedFactory {

    public final HoroscopeComponentImpl appComponent;

    public MineBexWorkerFactory(HoroscopeComponentImpl component) {
        this.appComponent = component;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters params) {
        // Argument order must match the worker's constructor: context, params, API service, then
        // database.
        return new MineBexSyncAndNotifyWorker(
                context,
                params,
                appComponent.provideApiService(),
                appComponent.provideHoroscopeDatabase()
        );
    }
}

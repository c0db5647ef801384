/*
 * Assisted factory that builds a FortuneCookieNotifyWorker from the context and worker parameters
 * it is given. The component passed to the constructor is not kept, so the worker gets only those
 * two arguments.
 */
package app.horoscope.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.app.horoscope.lib.worker.FortuneCookieNotifyWorker;
import com.app.horoscope.lib.worker.FortuneCookieNotifyWorker_AssistedFactory;

public class FortuneCookieWorkerFactory implements FortuneCookieNotifyWorker_AssistedFactory {
    public FortuneCookieWorkerFactory(HoroscopeComponentImpl component) {
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters params) {
        return new FortuneCookieNotifyWorker(context, params);
    }
}

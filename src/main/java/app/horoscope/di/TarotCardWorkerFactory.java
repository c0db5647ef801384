/*
 * Assisted factory that builds a TarotCardNotifyWorker from the context and worker parameters it
 * is given. The component passed to the constructor is not kept, so the worker gets only those two
 * arguments.
 */
package app.horoscope.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.app.horoscope.lib.worker.TarotCardNotifyWorker;
import com.app.horoscope.lib.worker.TarotCardNotifyWorker_AssistedFactory;

public class TarotCardWorkerFactory implements TarotCardNotifyWorker_AssistedFactory {
    public TarotCardWorkerFactory(HoroscopeComponentImpl component) {
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters params) {
        return new TarotCardNotifyWorker(context, params);
    }
}

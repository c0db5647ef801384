/*
 * Assisted factory that builds a LuckyNumbersNotifyWorker from the context and worker parameters
 * it is given. The component passed to the constructor is not kept, so the worker gets only those
 * two arguments.
 */
package app.horoscope.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.app.horoscope.lib.worker.LuckyNumbersNotifyWorker;
import com.app.horoscope.lib.worker.LuckyNumbersNotifyWorker_AssistedFactory;

public class LuckyNumbersWorkerFactory implements LuckyNumbersNotifyWorker_AssistedFactory {
    public LuckyNumbersWorkerFactory(HoroscopeComponentImpl component) {
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters params) {
        return new LuckyNumbersNotifyWorker(context, params);
    }
}

package com.app.horoscope.lib.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

/**
 * Builds FortuneCookieNotifyWorker for HiltWorkerFactory, which finds it under the worker's class name.
 */
public interface FortuneCookieNotifyWorker_AssistedFactory extends WorkerAssistedFactory<ListenableWorker> {
}

package com.app.horoscope.lib.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

/**
 * Builds MineBexSyncAndNotifyWorker for HiltWorkerFactory, which finds it under the worker's class name.
 */
public interface MineBexSyncAndNotifyWorker_AssistedFactory extends WorkerAssistedFactory<ListenableWorker> {
}

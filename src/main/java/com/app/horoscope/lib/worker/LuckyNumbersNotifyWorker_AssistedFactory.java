package com.app.horoscope.lib.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

/**
 * Builds LuckyNumbersNotifyWorker for HiltWorkerFactory, which finds it under the worker's class name.
 */
public interface LuckyNumbersNotifyWorker_AssistedFactory extends WorkerAssistedFactory<ListenableWorker> {
}

package com.app.horoscope.lib.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

/**
 * Builds TarotCardNotifyWorker for HiltWorkerFactory, which finds it under the worker's class name.
 */
public interface TarotCardNotifyWorker_AssistedFactory extends WorkerAssistedFactory<ListenableWorker> {
}

// Stand-in for androidx.work.RxWorker (work-rxjava2): the served work-rxjava2 2.11.2 needs
// work-runtime 2.11 (TaskExecutor.getSerialTaskExecutor), and the app runs work-runtime 2.7.1 (see
// README, "Stand-ins"). A worker whose createWork() Single runs on the worker's background executor
// and completes the future WorkManager waits on; only the members ServerValuesWorker uses.
package androidx.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public abstract class RxWorker extends ListenableWorker {

    public RxWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    public abstract Single<Result> createWork();

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        SettableFuture<Result> future = SettableFuture.create();
        createWork().subscribeOn(Schedulers.from(getBackgroundExecutor()))
                .subscribe(future::set, future::setException);
        return future;
    }
}

package unnamed;

import com.google.android.gms.common.api.Batch;
import com.google.android.gms.common.api.BatchResult;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/**
 * Counts finished calls in a batch and delivers the combined result when the last one completes.
 */
public class BatchCompletionCallback
		implements PendingResult.BatchCallback {
	
	final Batch batch;
	
	public BatchCompletionCallback(Batch batch) {
		this.batch = batch;
	}

	@Override
	public void onComplete(Status status) {
		synchronized (Batch.a(batch)) {
			// Once the batch is cancelled, later completions are ignored.
			if (batch.isCanceled()) return;

			if (status.isCanceled()) Batch.a(batch,true);
			else if (!status.isSuccess()) Batch.b(batch,true);
			// Runs after the status flags are recorded, so the final result reflects this call
			// too.
			Batch.b(batch);
			if(Batch.c(batch) == 0) {
				if (Batch.d(batch)) Batch.e(batch);
				else {
					// Status 13 is used when any call failed without being cancelled. Otherwise
					// the batch reports the success status.
					Status s = Batch.f(batch)
								? new Status(13)
								: Status.zzaaD;
					batch.zza(new BatchResult(s,
					                          Batch.g(batch)));
				}
			}
		}
	}
}

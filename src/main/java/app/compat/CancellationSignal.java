package app.compat;

import androidx.annotation.Nullable;

/**
 * Cancellation happens at most once. The listener is always invoked outside the lock, so it may
 * call back into this object.
 */
public final class CancellationSignal {

   public boolean cancelInProgress;
   public boolean canceled;
   public CancelListener listener;

   public interface CancelListener {

      void onCancel();

   }

   public void cancel() {
      CancelListener listener;
      synchronized (this) {
         if (canceled) {
            return;
         }
         // Flags are set under the lock; the listener is read here and called after the lock is
         // released.
         canceled = true;
         cancelInProgress = true;
         listener = this.listener;
      }

      try {
         if (listener != null) {
            listener.onCancel();
         }
      } finally {
         // Runs even if onCancel throws, and wakes any setter waiting on cancelInProgress.
         synchronized (this) {
            cancelInProgress = false;
            notifyAll();
         }
      }
   }

   public void setOnCancelListener(@Nullable CancelListener listener) {
      synchronized (this) {
         // A new listener is not installed while onCancel is running. Interrupts are swallowed and
         // the wait repeats.
         while (cancelInProgress) {
            try {
               wait();
            } catch (InterruptedException e) {
            }
         }

         // Setting the same listener again never re-delivers a cancel.
         if (this.listener == listener) {
            return;
         }
         this.listener = listener;

         // When the listener is actually assigned, and the signal cancel happens at this moment,
         // we need to call the new listener once in order to send the pending cancellation down.
         if (!canceled || listener == null) {
            return;
         }
      }

      // Called outside the lock, after the new listener is stored.
      listener.onCancel();
   }

}

/*
 * Adapts an Android Handler to Executor: each command is posted to the handler's thread, and a
 * failed post is turned into an exception.
 */
package app.compat;

import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class HandlerExecutor implements Executor {

   public final @NonNull Handler handler;

   public HandlerExecutor(@NonNull Handler handler) {
      this.handler = Objects.requireNonNull(handler);
   }

   @Override
   public void execute(@NonNull Runnable command) {
      // post returns false when the handler's looper is quitting, so the command would never run
      // and the caller is told instead.
      if (!handler.post(Objects.requireNonNull(command))) {
         throw new RejectedExecutionException(handler + " is shutting down");
      }

   }

}

/*
 * Supplies one component per get call, chosen by kind from the stored target: a field of a
 * dispatcher, a new task built from a config, a stage created by reflection, or a player value
 * built by a library helper.
 */
package app.mediation;

import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.exoplayer.ExoPlayer;
import io.bidmachine.media3.exoplayer.RenderersFactory;
import io.bidmachine.media3.exoplayer.source.MediaSource;

import app.inject.Provider;
import app.media.source.Stages;
import app.tasks.TaskFactory;
import app.tasks.TaskSpec;

public final class ComponentSupplier implements Provider {
  public final int kind;
  public final Object target;

  public ComponentSupplier(Object obj, int kind) {
    this.kind = kind;
    this.target = obj;
  }

  @Override // app.inject.Provider
  public final Object get() {
    switch (this.kind) {
      case 0:
        return ((AdDispatcher) this.target).callbacks;
      case 1:
        TaskSpec.Config config = (TaskSpec.Config) this.target;
        return new TaskFactory.Task(config.key, config.value);
      case 2:
        Class cls = (Class) this.target;
        // A public no-argument constructor is required. A missing constructor, a constructor that
        // throws, or a class that is not a Stage each end in an IllegalStateException wrapping the
        // cause, because the cast also runs inside the try.
        try {
          return (Stages.Stage) cls.getConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
          throw new IllegalStateException(e);
        }
      case 3:
        return SimpleBasePlayer.ᄩ((SimpleBasePlayer.State) this.target);
      case 4:
        return ExoPlayer.Builder.ʨ((RenderersFactory) this.target);
      default:
        return ExoPlayer.Builder.Ԫ((MediaSource.Factory) this.target);
    }
  }
}

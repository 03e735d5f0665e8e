/*
 * Coroutine body that builds and configures a media player for the video path held in a Compose
 * state. invoke creates a fresh copy through create, bound to the given continuation, and runs
 * invokeSuspend on it once. invokeSuspend reads the path and, if it is non-null, builds an o5.y_2
 * from an o5.l_2 builder, passes h5.t_2.a of the file URI to x, calls Q, X and U(1, true), and
 * then registers a PlayerEventListener carrying the same id. Ids 0 and 1 run identical steps.
 */
package app.workout2;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import app.workout.WorkoutViewModel;

public final class VideoPlayerLoader extends ki.i_2 implements kotlin.jvm.functions.Function2 {

    public final Context $context;

    public final androidx.compose.runtime.MutableState $videoPath$delegate;

    public final WorkoutViewModel $viewModel;

    public final int $$default;

    public VideoPlayerLoader(androidx.compose.runtime.MutableState state,
          Context context,
          WorkoutViewModel workoutViewModel,
          ii.c_2 continuation,
          int id) {
        super(2, continuation);
        this.$$default = id;
        this.$videoPath$delegate = state;
        this.$context = context;
        this.$viewModel = workoutViewModel;
    }

    @Override
    public final ii.c_2 create(Object value, ii.c_2 completion) {
        // create copies the captured state, context and view model into a new instance tied to
        // completion, and the value argument is ignored. Id 0 is carried over as 0, and any other
        // id becomes 1; id 5, for example, yields a copy with id 1.
        switch (this.$$default) {
            case 0:
            return new VideoPlayerLoader(this.$videoPath$delegate,
                  this.$context,
                  this.$viewModel,
                  completion,
                  0);
            default:
            return new VideoPlayerLoader(this.$videoPath$delegate,
                  this.$context,
                  this.$viewModel,
                  completion,
                  1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$$default) {
            case 0:
            // A fresh instance per call means that no coroutine state is shared between
            // invocations.
            VideoPlayerLoader videoPlayerLoader0 =
                  (VideoPlayerLoader) create(p1, (ii.c_2) p2);
            kotlin.Unit unit0 = kotlin.Unit.INSTANCE;
            // The return value of invokeSuspend is discarded and Unit is returned. Since
            // invokeSuspend always returns Unit itself, the whole body finishes within this call.
            videoPlayerLoader0.invokeSuspend(unit0);
            return unit0;
            default:
            VideoPlayerLoader videoPlayerLoader =
                  (VideoPlayerLoader) create(p1,
                  (ii.c_2) p2);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            videoPlayerLoader.invokeSuspend(unit);
            return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.$$default) {
            case 0:
            ji.a_2 coroutineSuspended =
                  ji.a_2.COROUTINE_SUSPENDED;
            c9.f.K(result);
            androidx.compose.runtime.d3_2 videoPath = this.$videoPath$delegate;
            // The path is read once, at the start. Later changes to the state do not affect a
            // player that has already been built here.
            String str = (String) videoPath.getValue();
            // A null path skips everything, so no player and no listener are created.
            if(str != null) {
                Context context = this.$context;
                WorkoutViewModel workoutViewModel = this.$viewModel;
                o5.l_2 builder = new o5.l_2(context);
                // k5.a_2.i is passed the negation of builder.r before r is set to true, and only
                // after that is the builder handed to o5.y_2.
                k5.a_2.i(!builder.r);
                builder.r = true;
                o5.y_2 exoPlayer$Builder$build = new o5.y_2(builder);
                File file = new File(str);
                exoPlayer$Builder$build.x(h5.t_2.a(
                      Uri.fromFile(file)));
                exoPlayer$Builder$build.Q();
                exoPlayer$Builder$build.X();
                exoPlayer$Builder$build.U(1,
                      true);
                PlayerEventListener playerEventListener = new PlayerEventListener(exoPlayer$Builder$build,
                      workoutViewModel,
                      0);
                // Registering the listener on the player's S field links this player to the view
                // model, because PlayerEventListener.m reacts to state 4.
                exoPlayer$Builder$build.S.a(playerEventListener);
            }
            break;
            default:
            ji.a_2 coroutineSuspended1 =
                  ji.a_2.COROUTINE_SUSPENDED;
            c9.f.K(result);
            androidx.compose.runtime.d3_2 videoPath1 = this.$videoPath$delegate;
            String $this$invoke$iv$iv$iv = (String) videoPath1.getValue();
            // The steps match the id 0 branch; only the listener's id differs, and
            // PlayerEventListener treats both ids alike.
            if($this$invoke$iv$iv$iv != null) {
                Context builder$iv = this.$context;
                WorkoutViewModel workoutViewModel1 = this.$viewModel;
                o5.l_2 builder$ivx = new o5.l_2(builder$iv);
                k5.a_2.i(!builder$ivx.r);
                builder$ivx.r = true;
                o5.y_2 object = new o5.y_2(builder$ivx);
                File file$iv1 = new File($this$invoke$iv$iv$iv);
                Uri fromFile1 = Uri.fromFile(file$iv1);
                object.x(h5.t_2.a(fromFile1));
                object.Q();
                object.X();
                object.U(1,
                      true);
                PlayerEventListener this_$iv =
                      new PlayerEventListener(object,
                      workoutViewModel1,
                      1);
                object.S.a(this_$iv);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

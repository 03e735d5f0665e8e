/*
 * Player event listener bound to one o5.y_2 player and a WorkoutViewModel. Only m reacts: when the
 * reported state is 4 it calls R on the player and then clearMessage on the view model. Every
 * other callback switches on the id with only a default label and does nothing. VideoPlayerLoader
 * registers one instance, with id 0 or 1, on each player it builds.
 */
package app.workout2;

import java.util.List;

import app.workout.WorkoutViewModel;

public final class PlayerEventListener implements h5.d0_2 {

    public final o5.y_2 $player;

    public final WorkoutViewModel $viewModel;

    /**
     * The constructor sets this value, but in m both branches run identical code, so the id does
     * not change behaviour anywhere in this class.
     */
    public final int $$default;

    public PlayerEventListener(o5.y_2 exoPlayer, WorkoutViewModel workoutViewModel, int id) {
        super();
        this.$$default = id;
        this.$player = exoPlayer;
        this.$viewModel = workoutViewModel;
    }

    /**
     * This handler is empty: the switch has only a default label, so any id falls through to
     * nothing.
     */
    @Override
    public final void A(boolean flag) {
        int id = this.$$default;
        switch (id) {
            default:
        }
    }

    @Override
    public final void a(int value) {
        int id = this.$$default;
        switch (id) {
            default:
        }
    }

    @Override
    public final void c(h5.u0_2 value) {
        int id = this.$$default;
        switch (id) {
            default:
        }
    }

    @Override
    public final void e(boolean flag) {
        int id = this.$$default;
        switch (id) {
            default:
        }
    }

    @Override
    public final void f(h5.b0_2 value) {
        int id = this.$$default;
        switch (id) {
            default:
        }
    }

    @Override
    public final void g(j5.d_2 value) {
        int id = this.$$default;
        switch (id) {
            default:
        }
    }

    @Override
    public final void h(h5.c0_2 value) {
        int id = this.$$default;
        switch (id) {
            default:
        }
    }

    @Override
    public final void i(h5.x_2 value) {
        int id = this.$$default;
        switch (id) {
            default:
        }
    }

    @Override
    public final void j(int value, boolean flag) {
        int id = this.$$default;
        switch (id) {
            default:
        }
    }

    @Override
    public final void k(int value) {
        int id = this.$$default;
        switch (id) {
            default:
        }
    }

    @Override
    public final void l(int value, h5.e0_2 first, h5.e0_2 second) {
        int id = this.$$default;
        switch (id) {
            default:
        }
    }

    // Stops the player and notifies the view model once state 4 is reported.
    @Override
    public final void m(int state) {
        int id = this.$$default;
        // Case 0 and default are identical, so ids 0, 1 and any other value all take the same
        // path.
        switch (id) {
            case 0:
                // The check runs on each state report. Other states, such as 3, are ignored, and
                // if 4 is reported again both calls below repeat.
                if (state == 4) {
                    // R is called on the player first, so clearMessage runs only after that call
                    // has returned.
                    this.$player.R();
                    this.$viewModel.clearMessage();
                }
                return;
            default:
                if (state == 4) {
                    this.$player.R();
                    this.$viewModel.clearMessage();
                }
                return;
        }
    }

    /**
     * This handler is empty like the other overrides; only m has behaviour.
     */
    @Override
    public final void n(h5.v_2 value) {
        int id = this.$$default;
        switch (id) {
            default:
        }
    }

    @Override
    public final void q(int value) {
        int id = this.$$default;
        switch (id) {
            default:
        }
    }

    @Override
    public final void r(boolean flag) {
        int id = this.$$default;
        switch (id) {
            default:
        }
    }

    @Override
    public final void s(List items) {
        int id = this.$$default;
        switch (id) {
            default:
        }
    }

    @Override
    public final void t(int value, boolean flag) {
        int id = this.$$default;
        switch (id) {
            default:
        }
    }

    @Override
    public final void u(h5.a0_2 value) {
        int id = this.$$default;
        switch (id) {
            default:
        }
    }

    @Override
    public final void v(int first, int second) {
        int id = this.$$default;
        switch (id) {
            default:
        }
    }

    /**
     * This handler is empty whatever the id.
     */
    @Override
    public final void w(h5.q0 value) {
        int id = this.$$default;
        switch (id) {
            default:
        }
    }

    @Override
    public final void x(h5.a0_2 value) {
        int id = this.$$default;
        switch (id) {
            default:
        }
    }

    /**
     * This handler is empty: the item and the code are received and dropped.
     */
    @Override
    public final void z(h5.t_2 item, int code) {
        int id = this.$$default;
        switch (id) {
            default:
        }
    }
}

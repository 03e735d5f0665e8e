/*
 * Passes each callback's source and event unchanged to the object held by the handler, adding no
 * logic of its own.
 */
package com.norvitia.valrotec.screens;

import i0.p3;

final class PlansScreenLifecycleObserver implements androidx.lifecycle.r_2 {
    public final p3 handler;

    public PlansScreenLifecycleObserver(p3 handler$delegate) {
        this.handler = handler$delegate;
    }

    /**
     * The handler is read on every call, not stored at construction, so each call reaches whatever
     * object the handler holds then.
     */
    @Override // androidx.lifecycle.r_2
    public final void e(androidx.lifecycle.t_2 source, androidx.lifecycle.n_2 event) {
        ((za.e_2)this.handler.getValue()).g(source,event);
    }
}

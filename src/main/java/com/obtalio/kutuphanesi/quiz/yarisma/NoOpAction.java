/*
 * Kotlin zero-argument function object whose invoke does nothing and returns Unit; INSTANCE lets
 * every user share one object, and super(0) declares its arity.
 */
package com.obtalio.kutuphanesi.quiz.yarisma;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Callback that does nothing.
final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE =
            new NoOpAction();


    NoOpAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}

package com.cydaria.cydariaVocab.presentation.activities.other;

import ad.n_2;

import cd.d_2;

import ed.e_2;
import ed.h_2;

import jd.p_2;

import userdata.UserRepository;

/**
 * Coroutine body started from CreateProfile.onStop that hands the activity to a new
 * UserRepository.
 */
@e_2(c = "com.cydaria.cydariaVocab.presentation.activities.other.CreateProfile$onStop$1", f = "CreateProfile.kt", l = {}, m = "invokeSuspend")
public final class OnStopCoroutine extends h_2 implements p_2 {
    public final CreateProfile profile;

    public OnStopCoroutine(CreateProfile profile, d_2<? super OnStopCoroutine> continuation) {

        super(2, (d_2) continuation);
        this.profile = profile;
    }

    @Override
    public final Object l(Object obj) {
        // Rethrows if the coroutine resumed with a failure before any work.
        d5.e_2.o(obj);

        CreateProfile profile2 = this.profile;
        // The result passed back to the callback is discarded.
        new UserRepository(profile2).b(OnStopBlock.INSTANCE);

        return n_2.a;
    }

    @Override
    public final d_2<n_2> d(Object obj, d_2<?> continuation) {

        return (d_2<n_2>) (d_2) new OnStopCoroutine(this.profile, (d_2) continuation);
    }

    @Override
    public Object e(Object obj, Object obj2) {
        return ((OnStopCoroutine) d(obj, (d_2) obj2)).
                l(n_2.a);

    }
}

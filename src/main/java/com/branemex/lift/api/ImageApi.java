package com.branemex.lift.api;

import h.a.e_2;

import l.g0;

import app.annotation.m_2;
import app.annotation.u;
import app.annotation.v;

public interface ImageApi {

    /**
     * The address comes in with each call through url, since m_2 is given no path here.
     */
    @u
    @m_2
    e_2<g0> getImage(@v String url);
}

package com.qualedex.DummyModel;

// Declared by MyCartActivity; no member of it is used.
public class MycartModel {
}

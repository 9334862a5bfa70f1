package com.sun.grizzly.util;

/** An object that copies its settings to another of its kind. */
public interface Copyable {
    void copyTo(Copyable copy);
}

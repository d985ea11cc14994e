// Stand-in for the engine's file type, written from the project's callers.
package com.badlogic.gdx.c;

public enum b {
    Internal, Local
}

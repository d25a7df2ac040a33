// Replacement for Fast Android Networking's Priority (com.androidnetworking, not served by any
// registry), written from this project's callers: they only ever ask for HIGH.
package com.androidnetworking.common;

public enum Priority {
    HIGH
}

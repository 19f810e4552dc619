// Stand-in for the GDT ad SDK's validity of a loaded video.
package com.qq.e.comm.util;

public enum VideoAdValidity {
    VALID, SHOWED
}

/*
 * Declares a public interface in the jni package that has no members.
 */
package com.zenvebex.perfectcommon.jni;

public interface coreConstants {
}

/*
 * Stand-in for the native switch library kaiguan, which can't be had here.
 * a(String) answers 0; b() answers the ad switch level, taken from the
 * environment variable KAIGUAN_LEVEL, or 3 (MyUtils' starting level) when it is unset.
 */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jint JNICALL Java_com_gallafen_swcjzs_nearme_gamecenter_a_a(JNIEnv *env, jclass cls, jstring src) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_gallafen_swcjzs_nearme_gamecenter_a_b(JNIEnv *env, jclass cls) {
    const char *level = getenv("KAIGUAN_LEVEL");
    return level ? atoi(level) : 3;
}

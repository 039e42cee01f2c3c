// Stand-in for the Mono runtime's native side: each bound native hands its call to Runtime.call.
#include <jni.h>

static jclass runtime;
static jmethodID call;
static int argc[8];

#define T(i) static void t##i (JNIEnv *e, jobject self, jobject a, jobject b) { (*e)->CallStaticVoidMethod (e, runtime, call, i, argc[i], self, argc[i] ? a : 0, argc[i] > 1 ? b : 0); }
T(0) T(1) T(2) T(3) T(4) T(5) T(6) T(7)
static void *trampolines[] = { t0, t1, t2, t3, t4, t5, t6, t7 };

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *e, jclass r, jclass c, jstring name, jstring sig, jint i, jint n)
{
	JNINativeMethod m = { (char *) (*e)->GetStringUTFChars (e, name, 0), (char *) (*e)->GetStringUTFChars (e, sig, 0), trampolines[i] };
	if (!runtime) {
		runtime = (*e)->NewGlobalRef (e, r);
		call = (*e)->GetStaticMethodID (e, r, "call", "(IILjava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;)V");
	}
	argc[i] = n;
	(*e)->RegisterNatives (e, c, &m, 1);
}

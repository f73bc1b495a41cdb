/* Stand-in for the Xamarin.Android runtime's native side: one trampoline per n_ method shape boxes the
   arguments, calls mono.android.Runtime.call and unboxes its result. */
#include <jni.h>
#include <string.h>

static jclass runtime, integer;
static jmethodID call, valueOf, intValue, booleanValue;

static jobject box (JNIEnv *env, jint i) { return (*env)->CallStaticObjectMethod (env, integer, valueOf, i); }
static jobject forward (JNIEnv *env, jobject self, jobject a, jobject b, jobject c) { return (*env)->CallStaticObjectMethod (env, runtime, call, self, a, b, c); }
static jint unboxI (JNIEnv *env, jobject r) { return r ? (*env)->CallIntMethod (env, r, intValue) : 0; }
static jboolean unboxZ (JNIEnv *env, jobject r) { return r ? (*env)->CallBooleanMethod (env, r, booleanValue) : JNI_FALSE; }

static jint t_I (JNIEnv *env, jobject self) { return unboxI (env, forward (env, self, NULL, NULL, NULL)); }
static jboolean t_Z (JNIEnv *env, jobject self) { return unboxZ (env, forward (env, self, NULL, NULL, NULL)); }
static jboolean t_IIZ (JNIEnv *env, jobject self, jint a, jint b) { return unboxZ (env, forward (env, self, box (env, a), box (env, b), NULL)); }
static jobject t_LIL (JNIEnv *env, jobject self, jobject a, jint b) { return forward (env, self, a, box (env, b), NULL); }
static void t_LIV (JNIEnv *env, jobject self, jobject a, jint b) { forward (env, self, a, box (env, b), NULL); }
static void t_LV (JNIEnv *env, jobject self, jobject a) { forward (env, self, a, NULL, NULL); }
static jint t_LLI (JNIEnv *env, jobject self, jobject a, jobject b) { return unboxI (env, forward (env, self, a, b, NULL)); }
static jboolean t_LLLZ (JNIEnv *env, jobject self, jobject a, jobject b, jobject c) { return unboxZ (env, forward (env, self, a, b, c)); }
static void t_LLV (JNIEnv *env, jobject self, jobject a, jobject b) { forward (env, self, a, b, NULL); }

static const struct { const char *shape; void *fn; } shapes[] = {
	{ "()I", t_I }, { "()Z", t_Z }, { "(II)Z", t_IIZ }, { "(LI)L", t_LIL }, { "(LI)V", t_LIV },
	{ "(L)V", t_LV }, { "(LL)I", t_LLI }, { "(LLL)Z", t_LLLZ }, { "(LL)V", t_LLV },
};

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass rt, jclass cls, jstring name, jstring signature, jstring shape)
{
	if (!runtime) {
		runtime = (*env)->NewGlobalRef (env, rt);
		call = (*env)->GetStaticMethodID (env, rt, "call", "(Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;");
		integer = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Integer"));
		valueOf = (*env)->GetStaticMethodID (env, integer, "valueOf", "(I)Ljava/lang/Integer;");
		intValue = (*env)->GetMethodID (env, integer, "intValue", "()I");
		booleanValue = (*env)->GetMethodID (env, (*env)->FindClass (env, "java/lang/Boolean"), "booleanValue", "()Z");
	}
	const char *s = (*env)->GetStringUTFChars (env, shape, NULL);
	JNINativeMethod method = { (char *) (*env)->GetStringUTFChars (env, name, NULL), (char *) (*env)->GetStringUTFChars (env, signature, NULL), NULL };
	for (size_t i = 0; i < sizeof shapes / sizeof *shapes; i++)
		if (!strcmp (shapes[i].shape, s))
			method.fnPtr = shapes[i].fn;
	if (method.fnPtr)
		(*env)->RegisterNatives (env, cls, &method, 1);
	else
		(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/UnsatisfiedLinkError"), method.signature);
	(*env)->ReleaseStringUTFChars (env, shape, s);
	(*env)->ReleaseStringUTFChars (env, name, method.name);
	(*env)->ReleaseStringUTFChars (env, signature, method.signature);
}

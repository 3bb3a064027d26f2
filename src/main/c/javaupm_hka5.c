#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <unistd.h>

#define NATIVE(type, name) JNIEXPORT type JNICALL Java_dordetix_javaupm_1hka5JNI_##name
#define SENSOR_ARGUMENTS JNIEnv *env, jclass jcls, jlong pointer, jobject object
#define SENSOR ((hka5 *) pointer)

typedef struct {
  FILE *line;
  int set_pin, reset_pin;
  jlong pm1, pm2_5, pm10;
} hka5;

static void fail(JNIEnv *env, const char *message) {
  (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/RuntimeException"), message);
}

static FILE *open_file(JNIEnv *env, const char *format, long number, const char *mode) {
  const char *root = getenv("HKA5_ROOT");
  char path[4096];
  snprintf(path, sizeof path, format, root ? root : "", number);
  FILE *file = fopen(path, mode);
  if (!file)
    fail(env, path);
  return file;
}

static int write_pin(JNIEnv *env, int pin, const char *value) {
  FILE *file = open_file(env, "%s/sys/class/gpio/gpio%ld/value", pin, "w");
  if (file) {
    fputs(value, file);
    fclose(file);
  }
  return file != NULL;
}

static int word(unsigned char *at) {
  return at[0] << 8 | at[1];
}

NATIVE(jlong, new_1HKA5)(JNIEnv *env, jclass jcls, jlong line, jint set_pin, jint reset_pin) {
  FILE *file = open_file(env, "%s/dev/ttyS%ld", line, "r");
  if (!file)
    return 0;
  hka5 *sensor = malloc(sizeof *sensor);
  *sensor = (hka5) {file, set_pin, reset_pin};
  return (jlong) sensor;
}

NATIVE(void, delete_1HKA5)(JNIEnv *env, jclass jcls, jlong pointer) {
  fclose(SENSOR->line);
  free(SENSOR);
}

NATIVE(void, HKA5_1enable)(SENSOR_ARGUMENTS, jboolean on) {
  write_pin(env, SENSOR->set_pin, on ? "1" : "0");
}

NATIVE(void, HKA5_1reset)(SENSOR_ARGUMENTS) {
  if (write_pin(env, SENSOR->reset_pin, "0")) {
    usleep(100000);
    write_pin(env, SENSOR->reset_pin, "1");
  }
}

NATIVE(void, HKA5_1update)(SENSOR_ARGUMENTS) {
  unsigned char frame[32] = {0};
  int sum = -1;
  while (sum != word(frame + 30)) {
    int byte;
    do {
      frame[0] = frame[1];
      frame[1] = byte = getc(SENSOR->line);
    } while (byte != EOF && word(frame) != 0x424d);
    if (byte == EOF || fread(frame + 2, 1, 30, SENSOR->line) != 30) {
      fail(env, "no valid frame read");
      return;
    }
    sum = 0;
    for (int at = 0; at < 30; at++)
      sum += frame[at];
  }
  SENSOR->pm1 = word(frame + 4);
  SENSOR->pm2_5 = word(frame + 6);
  SENSOR->pm10 = word(frame + 8);
}

NATIVE(jlong, HKA5_1getPM1)(SENSOR_ARGUMENTS) {
  return SENSOR->pm1;
}

NATIVE(jlong, HKA5_1getPM2_15)(SENSOR_ARGUMENTS) {
  return SENSOR->pm2_5;
}

NATIVE(jlong, HKA5_1getPM10)(SENSOR_ARGUMENTS) {
  return SENSOR->pm10;
}

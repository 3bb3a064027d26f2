/*
 * Wraps a native object held as a raw pointer: the public constructor creates it through the JNI
 * class and takes ownership, each instance method forwards the pointer and this object to a native
 * call, and delete frees the native object at most once, only if owned, then zeroes the pointer.
 */
package dordetix;

public class HKA5 {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected HKA5(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(HKA5 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Clearing ownership before the native delete and zeroing the pointer afterwards make repeat
   * calls, including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        javaupm_hka5JNI.delete_HKA5(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public HKA5(long line, int set_pin, int reset_pin) {
    this(javaupm_hka5JNI.new_HKA5(line, set_pin, reset_pin), true);
  }

  public void enable(boolean enable) {
    javaupm_hka5JNI.HKA5_enable(swigCPtr, this, enable);
  }

  public void reset() {
    javaupm_hka5JNI.HKA5_reset(swigCPtr, this);
  }

  public void update() {
    javaupm_hka5JNI.HKA5_update(swigCPtr, this);
  }

  public long getPM1() {
    return javaupm_hka5JNI.HKA5_getPM1(swigCPtr, this);
  }

  public long getPM2_5() {
    return javaupm_hka5JNI.HKA5_getPM2_5(swigCPtr, this);
  }

  public long getPM10() {
    return javaupm_hka5JNI.HKA5_getPM10(swigCPtr, this);
  }

}
